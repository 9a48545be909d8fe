/*
 * Shows a three-column grid of browser games and runs one interstitial ad tied to the fragment's
 * view. onCreateView builds the view, creates the ad with this fragment as its load listener and
 * revenue listener, starts the first load and fills the grid from a fixed list. The ad callbacks
 * handle the rest: a successful load shows the ad at once and clears the failure count, a failed
 * load schedules a delayed retry on the shared handler, and onDestroyView cancels those retries
 * and destroys the ad.
 */
package app.games2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualador.games_news.R;
import com.qualador.games_news.activity.MainActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.AdView;

import app.adapters.GameGridAdapter;
import app.models.GameItem;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Implements both MAX listener interfaces itself, so every callback below belongs to the single
 * interstitialAd that onCreateView registers this instance on.
 */
public class AdGamesFragment extends Fragment implements MaxAdListener, MaxAdRevenueListener {
    public static final String TAG = AdGamesFragment.class.getSimpleName();

    public Adapter adapter;
    public View rootView;
    /**
     * Replaced by a fresh list in each onCreateView, so a recreated view never carries entries
     * over from the previous one.
     */
    public ArrayList<GameItem> gameList = new ArrayList<>();

    public AdView bannerAd;

    /**
     * Created per view in onCreateView and destroyed in onDestroyView; the callbacks and
     * onDestroyView dereference it without a null check, so they rely on onCreateView having run
     * first.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Counts failed interstitial loads since the last successful one; after the sixth failure
     * every retry waits the 64-second cap.
     */
    public int retryCount;
    /**
     * Runs the delayed load retries; onDestroyView drops the pending ones.
     */
    public Handler handler = new Handler();

    /**
     * Takes no arguments, so the fragment keeps no Bundle state; everything it shows is built in
     * onCreateView.
     */
    public static AdGamesFragment newInstance() { return new AdGamesFragment(); }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.i(TAG, "onAttach");
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume");
    }
    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause");
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_ad_games, container, false);
        // Captured here and read later by the click listener, so each tap checks the back stack of
        // this manager as it stands at that moment.
        FragmentManager fragmentManager = getFragmentManager();

        ImageView ivBack = rootView.findViewById(R.id.iv_select_account_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = fragmentManager.getBackStackEntryCount();

                // With zero or one back-stack entry the tap does nothing; with two or more it
                // starts MainActivity on top without popping this fragment.
                if (count > 1) {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    startActivity(intent);
                }
            }
        });
        // A new ad object for each view; because this fragment is both listener and revenue
        // listener, the callbacks below reach the ad through the field.
        interstitialAd = new MaxInterstitialAd( "YOUR_AD_UNIT_ID", getActivity() );
        interstitialAd.setListener( this );
        interstitialAd.setRevenueListener( this );


        // Load the first ad
        interstitialAd.loadAd();

        // Sixteen entries in a fixed order, shown three per row, so the last of six rows holds one
        // tile; "Scary run" appears twice, under two hosts, with the same image.
        gameList = new ArrayList<>();

        gameList.add(new GameItem("Rafting Adventure", "https://YOUR_GAMEZOP_ID.play.gamezop.com/g/4JcZiV3XWql", "","",R.drawable.rafting_adventure));
        gameList.add(new GameItem("Truck-parking-pro ", "https://gamesworld.atmegame.com/gamesintro/truck-parking-pro", "","",R.drawable.truck_parking_pro));
        gameList.add(new GameItem(" Traffic", "https://gamesworld.atmegame.com/gamesintro/traffic", "","",R.drawable.traffic));
        gameList.add(new GameItem("Speedy-driving ", "https://gamesworld.atmegame.com/gamesintro/speedy-driving", "","",R.drawable.speedy_driving));
        gameList.add(new GameItem(" Creepy-day", "https://gamesworld.atmegame.com/gamesintro/creepy-day", "","",R.drawable.creepy_day));
        gameList.add(new GameItem("Crazy-runner ", "https://gamesworld.atmegame.com/gamesintro/crazy-runner", "","",R.drawable.crazy_runner));
        gameList.add(new GameItem("Cars ", "https://gamesworld.atmegame.com/gamesintro/cars", "","",R.drawable.cars));
        gameList.add(new GameItem("Speed-racer ", "https://gamesworld.atmegame.com/gamesintro/speed-racer", "","",R.drawable.speed_racer));
        gameList.add(new GameItem("Road-racer ", "https://gamesworld.atmegame.com/gamesintro/road-racer", "","",R.drawable.road_racer));
        gameList.add(new GameItem("Traffic-command ", "https://gamesworld.atmegame.com/gamesintro/traffic-command", "","",R.drawable.traffic_command));
        gameList.add(new GameItem("Cube-dash ", "https://gamesworld.atmegame.com/gamesintro/cube-dash", "","",R.drawable.cube_dash));
        gameList.add(new GameItem("Scary-run ", "https://gamesworld.atmegame.com/gamesintro/scary-run", "","",R.drawable.scary_run));
        gameList.add(new GameItem("Cube-ninja ", "https://gamesworld.atmegame.com/gamesintro/cube-ninja", "","",R.drawable.cube_ninja));

        gameList.add(new GameItem("Santa-run", "https://gamesworld.atmegame.com/gamesintro/santa-run", "","",R.drawable.santa_run));
        gameList.add(new GameItem("Dark-ninja ", "https://gamesworld.atmegame.com/gamesintro/dark-ninja", "","",R.drawable.dark_ninja));
        gameList.add(new GameItem("Scary run ", "https://trynowgames.com/full/scary-run", "","",R.drawable.scary_run));


        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview);
        GameGridAdapter gameAdapter = new GameGridAdapter(gameList,  getContext());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),3);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(gameAdapter);


        return rootView;
    }

    // MAX Ad Listener
    @Override
    public void onAdLoaded(final MaxAd maxAd)
    {
        // Cleared on success so that the next failure restarts the backoff at 2 seconds.
        retryCount = 0;
        // Interstitial ad is ready to be shown
        if(interstitialAd.isReady()){
            // Every successful load is shown right away, including the first one started in
            // onCreateView; onAdHidden requests nothing, so once the user closes an ad no further
            // load is made for this view.
            interstitialAd.showAd();
        }
        Log.i(TAG, "AdLoaded" );
    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {
        Log.i(TAG, "AdDisplayed" );

    }

    @Override
    public void onAdHidden(final MaxAd maxAd) {
        // Interstitial ad is hidden
        Log.i(TAG, "onAdHidden" );
    }

    @Override
    public void onAdClicked(final MaxAd maxAd) {
        Log.i(TAG, "onAdClicked" );
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error)
    {
        // Interstitial ad failed to load
        // Retry with exponentially longer delays, up to 64 seconds

        retryCount++;
        // The exponent is capped at 6: the first failure waits 2^1 = 2 s (2000 ms), the third 2^3
        // = 8 s, and the seventh still uses min(6, 7) = 6, so 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryCount ) ) );

        // The handler posts to the looper of the thread that made this fragment, the main thread,
        // and the retry runs there.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reads the field when the retry fires instead of capturing the ad now; because
                // onDestroyView removes pending retries before destroying the ad, a retry still
                // waiting does not run against the destroyed ad.
                getInterstitialAd(AdGamesFragment.this).loadAd();
            }
        }, delayMillis );

        Log.i(TAG, "AdLoadFailed" );
    }

    /**
     * Reloads at once, with no backoff delay and without touching retryCount; the new ad, once
     * loaded, is shown through onAdLoaded.
     */
    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error)
    {
        // Interstitial ad failed to display; load the next ad
        interstitialAd.loadAd();
        Log.i(TAG, "dDisplayFailed" );
    }

    @Override
    public void onAdRevenuePaid(final MaxAd maxAd) {
        Log.i(TAG, "AdRevenuePaid");
    }

    /**
     * Static accessor the retry runnable uses to reach the fragment's current ad.
     */
    public static MaxInterstitialAd getInterstitialAd(AdGamesFragment adsFragment) {
        return adsFragment.interstitialAd;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The ad and its retries belong to this view: a new view makes a new ad.
        handler.removeCallbacksAndMessages(null);
        // Runs after the pending retries are removed and before the superclass tears the view
        // down.
        interstitialAd.destroy();
        super.onDestroyView();
    }
}
