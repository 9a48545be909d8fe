/*
 * Shows a three-column grid of fixed web games and opens the tapped game's page in a Custom Tab,
 * while loading an interstitial ad that is shown as soon as it loads. onCreateView builds the
 * list, the grid and the ad. The ad's callbacks come back to this fragment, which retries failed
 * loads through the handler with growing delays. The retry count is shared between the failure and
 * success callbacks. onDestroyView clears pending retries and destroys the ad, so each new view
 * makes and loads its own ad.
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

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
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

import app.adapters.GameAdapter;
import app.models.GameItem;
import com.qualador.games_news.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * The fragment is its own tile-click listener and the interstitial's ad and revenue listener, so
 * every callback the grid and the ad raise lands in this class.
 */
public class GameListFragment3 extends Fragment implements GameAdapter.GameClickListener,
        MaxAdListener, MaxAdRevenueListener {
    public static final String TAG = GameListFragment3.class.getSimpleName();

    /**
     * Replaced with a new list on each onCreateView and handed to the adapter there.
     */
    public ArrayList<GameItem> games = new ArrayList<>();

    public AdView bannerAd;

    public MaxInterstitialAd interstitialAd;
    /**
     * Counts load failures since the last successful load: onAdLoadFailed raises it and onAdLoaded
     * sets it back to 0, and it alone sets the retry delay.
     */
    public int retryCount;
    /**
     * Runs the delayed load retries; onDestroyView drops the pending ones.
     */
    public Handler handler = new Handler();

    public View rootView;

    public Adapter adapter;

    /**
     * Takes no arguments and sets no argument bundle, so a new instance carries no state.
     */
    public static GameListFragment3 newInstance() {

        GameListFragment3 fragment = new GameListFragment3();
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.i(TAG, "onAttach");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_games, container, false);


        // Captured once per view so the click listener can read the back-stack count at the time
        // of the tap.
        final FragmentManager fragmentManager = getFragmentManager();

        ImageView backArrow = rootView.findViewById(R.id.back_arrow);

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new MainActivity is started only when the back stack holds more than one
                // entry; with zero or one entry the tap has no effect.
                if (fragmentManager.getBackStackEntryCount() > 1) {

                    Intent intent = new Intent(GameListFragment3.this.getActivity(), MainActivity.class);
                    startActivity(intent);

                }
            }
        });

        // The ad is bound to the host activity, and both listeners are set before loadAd so the
        // first load result already reaches this fragment.
        interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", getActivity());
        interstitialAd.setListener(this);
        interstitialAd.setRevenueListener(this);


        interstitialAd.loadAd();
        // A fresh list here means a rebuilt view starts from empty instead of appending a second
        // copy of every game to the old list.
        games = new ArrayList<>();
        // Each entry pairs a display name and a page URL with a drawable for its tile; the names
        // keep their leading and trailing spaces as written, and the two empty strings are passed
        // as they stand.
        games.add(new GameItem("Vikings-vs-skeletons ", "https://gamesworld.atmegame.com/gamesintro/vikings-vs-skeletons", "", "", R.drawable.vikings_vs_skeletons));
        games.add(new GameItem("Viking-escape ", "https://gamesworld.atmegame.com/gamesintro/viking-escape", "", "", R.drawable.viking_escape));
        games.add(new GameItem(" Viking-attack", "https://gamesworld.atmegame.com/gamesintro/viking-attack", "", "", R.drawable.viking_attack));
        games.add(new GameItem("Mad-scientist ", "https://gamesworld.atmegame.com/gamesintro/mad-scientist", "", "", R.drawable.mad_scientist));
        games.add(new GameItem("Zombie-shooter ", "https://gamesworld.atmegame.com/gamesintro/zombie-shooter", "", "", R.drawable.zombie_shooter));
        games.add(new GameItem(" Knife-vs-zombies", "https://gamesworld.atmegame.com/gamesintro/knife-vs-zombies", "", "", R.drawable.knife_vs_zombies));
        games.add(new GameItem("Super-cowboy-run ", "https://gamesworld.atmegame.com/gamesintro/super-cowboy-run", "", "", R.drawable.super_cowboy_run));
        games.add(new GameItem("The-bandit-hunter ", "https://gamesworld.atmegame.com/gamesintro/the-bandit-hunter", "", "", R.drawable.the_bandit_hunter));
        games.add(new GameItem("Zombie-buster ", "https://gamesworld.atmegame.com/gamesintro/zombie-buster", "", "", R.drawable.zombie_buster));
        games.add(new GameItem("Swat-vs-zombies ", "https://gamesworld.atmegame.com/gamesintro/swat-vs-zombies", "", "", R.drawable.swat_vs_zombies));
        games.add(new GameItem("Wothan-escape ", "https://gamesworld.atmegame.com/gamesintro/wothan-escape", "", "", R.drawable.wothan_escape));
        games.add(new GameItem("Ranger-vs-zombies ", "https://gamesworld.atmegame.com/gamesintro/ranger-vs-zombies", "", "", R.drawable.ranger_vs_zombies));


        games.add(new GameItem("At the end zombies win ", "https://gamesworld2.atmegame.com/games/at-the-end-zombies-win", "", "", R.drawable.at_the_end_zombies_win));
        games.add(new GameItem("Alien Shoot Zombies ", "https://gamesworld2.atmegame.com/games/alien-shoot-zombies", "", "", R.drawable.alien_shoot_zombies));
        games.add(new GameItem("Zombie Crashing ", "https://gamesworld2.atmegame.com/games/zombie-crashing", "", "", R.drawable.zombie_crashing));
        games.add(new GameItem("Castle Defense Online ", "https://gamesworld2.atmegame.com/games/castle-defense-online", "", "", R.drawable.castle_defense_online));
        games.add(new GameItem(" Zombie Trigger", "https://gamesworld2.atmegame.com/games/zombie-trigger", "", "", R.drawable.zombie_trigger));
        games.add(new GameItem("Zombies at the Beach ", "https://gamesworld2.atmegame.com/games/zombies-at-the-beach", "", "", R.drawable.zombies_at_the_beach));
        games.add(new GameItem(" Zombie Getaway ", "https://gamesworld2.atmegame.com/games/zombie-getaway", "", "", R.drawable.zombie_getaway));
        games.add(new GameItem(" Zombie Run", "https://gamesworld2.atmegame.com/games/zombie-run", "", "", R.drawable.zombie_run));
        games.add(new GameItem("  Zombie Killers", "https://gamesworld2.atmegame.com/games/zombie-killers", "", "", R.drawable.zombie_killers));
        games.add(new GameItem("Zombie Gunpocalypse ", "https://gamesworld2.atmegame.com/games/zombie-gunpocalypse", "", "", R.drawable.zombie_gunpocalypse));


        games.add(new GameItem("Shoot Angry Zombies ", "https://gameskite.com/game/shoot-angry-zombies-online?id=YOUR_PARTNER_ID ", "", "", R.drawable.shoot_angry_zombies));
        games.add(new GameItem("Cowboy Shoot Zombies ", "https://gameskite.com/game/cowboy-shoot-zombies-online?id=YOUR_PARTNER_ID ", "", "", R.drawable.cowboy_shoot_zombies));
        games.add(new GameItem("Bazooka Gun Boy ", "https://gameskite.com/game/bazooka-gun-boy-online?id=YOUR_PARTNER_ID ", "", "", R.drawable.bazooka_gun_boy));

        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        // Tapping a tile calls onGameClick with that tile's item.
        GameAdapter gameAdapter = new GameAdapter(games, getActivity(), this::onGameClick);
        // Span count 3 gives three tiles per row: the 25 entries above fill 8 full rows plus a
        // ninth row holding one tile.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(gameAdapter);


        return rootView;


    }

    @Override
    public void onGameClick(GameItem game) {
        // Builds and launches a Custom Tab for the tapped item's URL, parsed with Uri.parse.
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

        // The toolbar colour is set only on API 23 and up; older devices get the tab's default
        // toolbar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.toolbar_color));

        }
        CustomTabsIntent customTabsIntent = builder.build();
        // Pinning the intent to one browser package means launchUrl throws
        // ActivityNotFoundException when that package is not installed; the catch below swallows
        // it, so the tap then opens nothing.
        customTabsIntent.intent.setPackage("com.android.chrome");

        try {

            customTabsIntent.launchUrl(getContext(), Uri.parse(game.getUrl()));
        } catch (ActivityNotFoundException exception) {
        }

    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The ad and its retries belong to this view: a new view makes a new ad.
        handler.removeCallbacksAndMessages(null);
        // Runs after the callbacks are removed, so no queued retry can call loadAd on the
        // destroyed ad.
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
    public void onAdLoaded(MaxAd ad) {
        // Resetting here makes the next run of failures start again at the shortest delay.
        retryCount = 0;


        // interstitialAd loaded successfully - show interstitialAd

        if (interstitialAd.isReady()) {
            // The ad is shown the moment it is ready, so it appears on the first successful load
            // of each view and after any successful retry.
            interstitialAd.showAd();
        }
        Log.i(TAG, "AdLoaded");
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

        Log.i(TAG, "AdDisplayed");
    }

    @Override
    public void onAdHidden(MaxAd ad) {

        Log.i(TAG, "onAdHidden");
    }

    @Override
    public void onAdClicked(MaxAd ad) {

        Log.i(TAG, "onAdClicked");
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {


        retryCount++;
        // Exponential backoff, capped at 2^6 seconds
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));

        // The handler posts to the looper of the thread that made this fragment, the main thread.
        // The reload runs there.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                interstitialAd.loadAd();
            }
        }, delayMillis);
        Log.i(TAG, "AdLoadFailed");
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

        // A display failure reloads at once, without a delay and without changing retryCount; if
        // that load succeeds, onAdLoaded shows the new ad straight away.
        interstitialAd.loadAd();
        Log.i(TAG, "dDisplayFailed");
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {

        // Paid revenue is only logged; nothing else reads it.
        Log.i(TAG, "AdRevenuePaid");
    }
}
