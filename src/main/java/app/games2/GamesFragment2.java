/*
 * Shows a fixed catalogue of web games in a three-column grid, opens a tapped game's address in a
 * Custom Tab, and runs an interstitial ad beside it. onCreateView inflates the view and wires the
 * back button. It then creates the interstitial with this fragment as both its load and revenue
 * listener, starts the first load, fills the games list and hands the list to GameAdapter with
 * onGameClick as the tap callback. The ad callbacks form a loop: a successful load shows the ad at
 * once and clears failedLoadCount, a failed load schedules a retry on handler after a growing
 * delay, and a failed display starts a new load. onDestroyView cancels pending retries and
 * destroys the ad, so neither outlives the view that created it.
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
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualador.games_news.activity.MainActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.AdView;

import androidx.annotation.NonNull;

import app.adapters.GameAdapter;

import app.models.GameItem;

import androidx.browser.customtabs.CustomTabsIntent;

import com.qualador.games_news.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class GamesFragment2 extends Fragment implements GameAdapter.GameClickListener , MaxAdListener, MaxAdRevenueListener {

    public static final String TAG = GamesFragment2.class.getSimpleName();

    public View rootView;
    public AdView adView;
    public Adapter adapter;
    /**
     * A new ad is created in every onCreateView and destroyed in onDestroyView. The delayed
     * retries and onAdDisplayFailed reach the ad through this field, so they act on whichever ad
     * the current view created.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Counts load failures in a row since the last successful load. onAdLoadFailed raises it to
     * size the retry delay, and onAdLoaded sets it back to zero.
     */
    public int failedLoadCount;
    /**
     * Runs the delayed load retries; onDestroyView drops the pending ones.
     */
    public Handler handler = new Handler();

    /**
     * onCreateView replaces this list with a fresh one, so recreating the view rebuilds the
     * entries instead of appending a second copy to the old list.
     */
    public ArrayList<GameItem> games = new ArrayList<>();

    public GamesFragment2() {
    }

    public static GamesFragment2 newInstance() {
        GamesFragment2 fragment = new GamesFragment2();
        return fragment;
    }

    /**
     * The retry Runnable in onAdLoadFailed calls this, so it reads the field when the retry runs,
     * not when the retry was posted.
     */
    public static MaxInterstitialAd getInterstitialAd(GamesFragment2 fragment) {
        return fragment.interstitialAd;
    }

    /**
     * The toolbar colour is set only on API 23 and above, where the colour lookup through
     * ContextCompat is used. Older devices get the default toolbar.
     */
    @Override
    public void onGameClick(GameItem game) {

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            builder.setToolbarColor(
                    ContextCompat.getColor(getContext(), R.color.toolbar_color));
        }
        CustomTabsIntent myCustomTabIntent = builder.build();

        // The intent is pinned to a single browser package. On a device without that package,
        // launchUrl throws ActivityNotFoundException, the catch below swallows it, and the tap has
        // no visible effect.
        myCustomTabIntent.intent.setPackage("com.android.chrome");


        // and launch the desired Url with CustomTabsIntent.launchUrl()
        String url=game.getUrl();


        try {
            myCustomTabIntent.launchUrl(getContext(), Uri.parse(url));
        } catch (ActivityNotFoundException e) {
            // Ignored when no app can open the link
        }


    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.i(TAG, "onAttach");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_games2, container, false);


        // The manager is captured once here, but the back button reads its back stack count at
        // click time.
        FragmentManager fragmentManager = getFragmentManager();

        ImageView backbtn = rootView.findViewById(R.id.back_button);

        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int count = fragmentManager.getBackStackEntryCount();
                // With more than one back stack entry, a tap starts MainActivity afresh. With zero
                // or one entry, the tap does nothing.
                if (count>1){

                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    startActivity(intent);

                }

            }
        });

        // Create the interstitial ad.
        interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", getActivity());
        // Both listeners are set before loadAd, so the outcome of the first load reaches
        // onAdLoaded or onAdLoadFailed.
        interstitialAd.setListener(this);
        interstitialAd.setRevenueListener(this);
        interstitialAd.loadAd();

        games = new ArrayList<>();
        // Each entry takes a name, an address, two empty strings and a drawable resource, in that
        // order.
        games.add(new GameItem("Chess ", "https://gamesworld2.atmegame.com/games/chess ", "", "", R.drawable.chess));
        games.add(new GameItem("8 Ball Pool ", "https://gamesworld2.atmegame.com/games/8-ball-pool-multiplayer ", "", "",  R.drawable.eight_ball_pool));
        games.add(new GameItem("Drift Cup Racing ", "https://gamesworld2.atmegame.com/games/drift-cup-racing ", "", "", R.drawable.drift_cup_racing));
        games.add(new GameItem("100 Metres Game ", "https://gamesworld2.atmegame.com/games/100-metres-game ","","", R.drawable.hundred_metres_game));
        games.add(new GameItem("Tanko .io ", "https://gamesworld2.atmegame.com/games/tankoio", "", "",  R.drawable.tanko_io));
        games.add(new GameItem("Aim Clash ", "https://gamesworld2.atmegame.com/games/aim-clash ", "", "",  R.drawable.aim_clash));
        games.add(new GameItem("Clash of Armour ", " https://gamesworld2.atmegame.com/games/clash-of-armour", "", "", R.drawable.clash_of_armour));
        games.add(new GameItem("Rackem 8 Ball Pool ", "https://gamesworld2.atmegame.com/games/rackem-8-ball-pool ", "", "", R.drawable.rackem_eight_ball_pool));
        games.add(new GameItem("Chess ", "https://gamesworld2.atmegame.com/games/chess ", "", "", R.drawable.chess));
        games.add(new GameItem("Ludo Online ", "https://gamesworld2.atmegame.com/games/ludo-online ", "", "", R.drawable.ludo_online));
        games.add(new GameItem(" Brick Breaker Bash", "https://gamesworld2.atmegame.com/games/brick-breaker-bash ", "", "", R.drawable.brick_breaker_bash));
        games.add(new GameItem("  Zombie Killers", "https://gamesworld2.atmegame.com/games/zombie-killers", "", "", R.drawable.zombie_killers));
        games.add(new GameItem("Strike expert ", "https://gamesworld.atmegame.com/gamesintro/strike-expert", "", "", R.drawable.strike_expert));
        games.add(new GameItem("Multiplayer cricket Live ", "https://gameskite.com/play/cricket-live?id=YOUR_PARTNER_ID", "", "", R.drawable.cricket_live));
        games.add(new GameItem("Billiards ", "https://gamesworld.atmegame.com/gamesintro/billiards", "", "", R.drawable.billiards));



        RecyclerView rvGames = rootView.findViewById(R.id.rv_games);
        // The adapter gets the list and a method reference to onGameClick, so grid taps arrive
        // there with the tapped GameItem.
        GameAdapter itemsAdapter = new GameAdapter(games, getActivity(), this::onGameClick);
        // Three columns: the fifteen entries below fill exactly five rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        rvGames.setLayoutManager(gridLayoutManager);
        rvGames.setAdapter(itemsAdapter);

        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The ad and its retries belong to this view: a new view makes a new ad.
        handler.removeCallbacksAndMessages(null);
        // The pending retries are removed before destroy, so no posted Runnable can call loadAd on
        // an ad that has already been destroyed.
        interstitialAd.destroy();
        super.onDestroyView();
    }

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

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        // A success ends the failure streak, so the next failure starts again from the shortest
        // delay of 2 seconds.
        failedLoadCount = 0;
        // Interstitial ad is ready to be shown.

        if (interstitialAd.isReady()) {

            // The ad is shown as soon as it loads and passes the ready check, without waiting for
            // any user action.
            interstitialAd.showAd();
        }

        Log.i(TAG, "AdLoaded");

    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // Interstitial ad failed to load

        // Retry with exponentially higher delays,
        // up to a maximum delay of 64 seconds

        failedLoadCount++;
        // The delay is 2 to the power of the failure count, with the exponent capped at 6. One
        // failure waits 2 s, three failures wait 8 s, and six or more wait 64 s (64000 ms).
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, failedLoadCount)));

        // The retry is posted on the shared handler, so onDestroyView can cancel it. A retry that
        // has not yet run when the view goes away is dropped.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                getInterstitialAd(GamesFragment2.this).loadAd();
            }
        }, delayMillis);

        Log.i(TAG, "AdLoadFailed");

    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        Log.i(TAG, "AdDisplayed");

    }

    /**
     * A fresh load after a display failure goes back through onAdLoaded, which shows the next ad
     * once it is ready.
     */
    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        // Interstitial ad failed to display; load the next one.
        interstitialAd.loadAd();

        Log.i(TAG, "dDisplayFailed");
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
        Log.i(TAG, "onAdClicked");
    }

    /**
     * Only logs. No load starts here, so after an ad is dismissed, the next interstitial comes
     * only from a display failure or a new view.
     */
    @Override
    public void onAdHidden(MaxAd maxAd) {
        Log.i(TAG, "onAdHidden");

    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        Log.i(TAG, "AdRevenuePaid");
    }
}
