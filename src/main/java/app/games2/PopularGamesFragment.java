/*
 * Shows a three-column grid of popular game tiles and opens a tapped game's URL in a Custom Tab,
 * while an AppLovin MAX interstitial loads and is shown as soon as it is ready. onCreateView wires
 * the back button, creates and loads the ad with this fragment as its listener, and passes the
 * game list to a GameAdapter together with onGameClick. Load failures post backed-off reloads on
 * handler, and a success resets failedAdLoads. onDestroyView cancels those reloads and destroys
 * the ad, tying each ad to one view.
 */
package app.games2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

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

import app.adapters.GameAdapter;
import app.adapters.GameAdapter.GameClickListener;
import app.models.GameItem;
import androidx.core.content.ContextCompat;
import androidx.browser.customtabs.CustomTabsIntent;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * GameClickListener lets the adapter hand tapped items back to onGameClick. The two MAX interfaces
 * route the ad's callbacks to this same instance.
 */
public class PopularGamesFragment extends Fragment implements GameClickListener, MaxAdListener, MaxAdRevenueListener {

    public static final String TAG = PopularGamesFragment.class.getSimpleName();
    public AdView adView;
    public MaxInterstitialAd interstitialAd;
    /**
     * Consecutive load failures. It sets the retry delay, is cleared only in onAdLoaded, and is
     * not reset when a new view is built.
     */
    public int failedAdLoads = 0;
    /**
     * Runs the delayed load retries; onDestroyView drops the pending ones.
     */
    public Handler handler = new Handler();
    public ArrayList<GameItem> games= new ArrayList<>();
    public Adapter adapter;

    public static PopularGamesFragment newInstance() {
        return new PopularGamesFragment();
    }

    public View rootView;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        Log.i(TAG, "onAttach");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_popular_games, container, false);





        // Captured once, but the back-stack count is read when the button is tapped.
        FragmentManager fragmentManager = getFragmentManager();

        rootView.findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts MainActivity only when more than one entry is on the back stack.
                // Otherwise the tap does nothing.
                if (fragmentManager.getBackStackEntryCount() > 1){

                    Intent intent = new Intent(getActivity(), MainActivity.class);

                    startActivity(intent);


                }


            }
        });

            interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", getActivity());
            // Listeners are attached before loadAd so the first load's outcome reaches this
            // fragment.
            interstitialAd.setListener(this);
            interstitialAd.setRevenueListener(this);
            interstitialAd.loadAd();

            // A fresh list on each view creation keeps re-created views from duplicating entries.
            games= new ArrayList<>();
        games.add(new GameItem("candy crush saga King", "https://trynowgames.com/full/sweet-candy-saga/"
        ,"","", R.drawable.candy_crush_saga));


        // The two middle strings are passed to GameItem exactly as written. Most entries here
        // leave them empty.
        games.add(new GameItem("Worms.zone.io", "https://worms.zone/game/noso/  ", "2", "2", R.drawable.worms_zone));

        games.add(new GameItem(" Relicrunway", "https://gemioli.com/relicrunway/   ", "3", "3", R.drawable.relic_runway));
        games.add(new GameItem("Space Bubble Hero ", "https://gamesworld2.atmegame.com/games/space-bubble-hero "
        ,"","",R.drawable.space_bubble_hero));

        games.add(new GameItem("Cannon Shot ", "https://gamesworld2.atmegame.com/games/cannon-shot "
        ,"","",R.drawable.cannon_shot));

        games.add(new GameItem("Halloween bubble shooter ", "https://gamesworld.atmegame.com/gamesintro/halloween-bubble-shooter"
        ,"","",R.drawable.halloween_bubble_shooter));

        games.add(new GameItem("Brickout ", "https://gamesworld.atmegame.com/gamesintro/brickout"
        ,"","",R.drawable.brickout));

        games.add(new GameItem("Assassin-knight ", "https://gamesworld.atmegame.com/gamesintro/assassin-knight"
        ,"","",R.drawable.assassin_knight));

        games.add(new GameItem("Ludo Dash", "https://your-property-id.play.gamezop.com/g/SJRX12TXcRH"
        ,"","",R.drawable.ludo_dash));

        games.add(new GameItem("Ludo Life ", "https://gameskite.com/game/ludo-life-pvp-online?id=your-partner-id "
        ,"","",R.drawable.ludo_life));

        games.add(new GameItem("Swat vs zombies ", "https://gamesworld.atmegame.com/gamesintro/swat-vs-zombies"
        ,"","",R.drawable.swat_vs_zombies));


        games.add(new GameItem(" CPL Cricket Tournament", " https://gamesworld2.atmegame.com/games/cpl-cricket-tournament"
        ,"","",R.drawable.cpl_cricket_tournament));

        games.add(new GameItem("Pro Cricket Champion ", "https://gamesworld2.atmegame.com/games/pro-cricket-champion "
        ,"","",R.drawable.pro_cricket_champion));

        games.add(new GameItem("Moto X3M Pool Party ", " https://gamesworld2.atmegame.com/games/moto-x3m-pool-party"
        ,"","",R.drawable.moto_x3m_pool_party));

        games.add(new GameItem(" Brick Breaker Bash ", "https://gamesworld2.atmegame.com/games/brick-breaker-bash "
        ,"","",R.drawable.brick_breaker_bash));

        games.add(new GameItem(" Cricket World Cup ", "https://gamesworld2.atmegame.com/games/cricket-world-cup "
        ,"","",R.drawable.cricket_world_cup));

        games.add(new GameItem(" Guns & Bottles", "https://gamesworld2.atmegame.com/games/guns--bottles "
        ,"","",R.drawable.guns_and_bottles));
        games.add(new GameItem("Multiplayer cricket Live ", "https://gameskite.com/play/cricket-live?id=your-partner-id"
        ,"","",R.drawable.cricket_live));
        games.add(new GameItem("Billiards ", "https://gamesworld.atmegame.com/gamesintro/billiards"
        ,"","",R.drawable.billiards));

        games.add(new GameItem(" highway-rider-extrem", "https://gamesworld2.atmegame.com/games/highway-rider-extreme  "
        ,"764","764", R.drawable.highway_rider_extreme));




        // The id must be present in fragment_popular_games, or the calls below throw on a null
        // view.
        RecyclerView recycler = rootView.findViewById(R.id.popular_games_recycler_view);
        // Tile taps are routed back to onGameClick through this method reference.
        GameAdapter adapter = new GameAdapter(games,  getActivity(), this::onGameClick);
        // With the 20 entries above and three columns, the grid has six full rows and a seventh
        // row holding two tiles.
        recycler.setLayoutManager(new GridLayoutManager(getContext(),3));
        recycler.setAdapter(adapter);

        return rootView;
    }


    @Override
    public void onGameClick(GameItem item) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        // The toolbar color resource is resolved through ContextCompat and applied only on API 23
        // and above. Older devices get the default tab toolbar.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // M = 23
            builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.toolbar_color));
        }
        CustomTabsIntent customTabsIntent = builder.build();
        // Setting a package limits the intent to that one browser package. If it is not installed,
        // launchUrl throws ActivityNotFoundException, which is caught below, and the tap has no
        // visible effect.
        customTabsIntent.intent.setPackage("com.android.chrome");
        try {
            customTabsIntent.launchUrl(getContext(), Uri.parse(item.getUrl()));
        } catch (ActivityNotFoundException e) {
            // No activity can open the game's URL
        }
    }

    @Override
    public void onAdClicked(final MaxAd ad) {
        Log.i(TAG, "onAdClicked");

    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error  ) {


        // An immediate reload, outside the backoff, leaving failedAdLoads unchanged.
        interstitialAd.loadAd();
        Log.i(TAG, "dDisplayFailed");
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
        Log.i(TAG, "AdDisplayed");

    }

    @Override
    public void onAdHidden(final MaxAd ad) {



        // No reload follows a closed ad, so after one display this view shows no further
        // interstitial.
        Log.i(TAG, "onAdHidden");
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {



        // onAdLoaded resets it. Once it reaches six, every later retry waits the full 64 seconds.
        failedAdLoads++;

        // Retry with exponential backoff, capped at 64 seconds
        final long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, failedAdLoads ) ) );
        // The delay is 2^min(6, failures) seconds: 2 s after the first failure, 4 s after the
        // second, 8 s after the third, and 64 s (64000 ms) from the sixth on. The handler posts to
        // the looper of the thread that made this fragment.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // Reads the ad through the accessor at run time, so the retry loads whatever ad
                // the fragment holds when the delay expires.
                getInterstitialAd(PopularGamesFragment.this).loadAd();
            }
        }, delayMillis);
        Log.i(TAG, "AdLoadFailed");
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {
        // Clearing the streak makes the next failure wait 2 seconds again.
        failedAdLoads = 0;

        // Shows the ad only once the SDK reports it ready, right after loading.
        if(interstitialAd.isReady()){
            interstitialAd.showAd();

        }
        Log.i(TAG, "AdLoaded");

    }


    public static MaxInterstitialAd getInterstitialAd(PopularGamesFragment fragment) {
        return fragment.interstitialAd;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        // The ad and its retries belong to this view: a new view makes a new ad.
        handler.removeCallbacksAndMessages(null);
        // Runs after the pending retries have been removed, so no queued load reaches the
        // destroyed ad.
        interstitialAd.destroy();
        super.onDestroyView();
    }


    @Override
    public void onAdRevenuePaid( final MaxAd ad ) { Log.i(TAG, "AdRevenuePaid");}



    /**
     * Only logs. Ad loading and retries continue while the fragment is paused.
     */
    @Override
    public void onPause() {
        super.onPause();


        Log.i(TAG, "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.i(TAG, "onResume");
    }






}
