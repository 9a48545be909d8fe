/*
 * Shows a three-column grid of browser games and opens a tapped game's URL in a Chrome Custom Tab,
 * while running one interstitial ad for each created view. onCreateView inflates the layout, wires
 * the back button, creates the interstitial and starts loading it, then builds the game list and
 * hands it to a GameAdapter with this fragment as the click listener, so taps come back to
 * onGameClick. The fragment is also the ad's load and revenue listener. A successful load shows
 * the ad and clears retryAttempt, a failed load schedules a delayed reload on handler, and a
 * failed display reloads at once. onDestroyView cancels pending reloads and destroys the ad, so
 * the ad callbacks and retries rely on onCreateView having set interstitialAd first.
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
 * Implements GameAdapter.GameClickListener so the adapter built in onCreateView can report taps,
 * and both AppLovin MAX listener interfaces so the interstitial reports straight to this fragment.
 */
public class AtmeGamesFragment extends Fragment implements GameAdapter.GameClickListener, MaxAdListener, MaxAdRevenueListener {
    public static final String TAG = AtmeGamesFragment.class.getSimpleName();
    /**
     * A new ad is created in each onCreateView and destroyed in onDestroyView; the ad callbacks
     * and the retry runnable read this field, so it is null until the first view exists.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Counts consecutive load failures and sets the exponent of the next retry delay; a successful
     * load sets it back to 0.
     */
    public int retryAttempt;
    /**
     * Runs the delayed load retries; onDestroyView drops the pending ones.
     */
    public Handler handler = new Handler();
    public View rootView;
    public Adapter adapter;
    public ArrayList<GameItem> games = new ArrayList<>();
    public AdView adView;

    /**
     * Used by the retry runnable. It reads the field when the runnable fires, so the reload goes
     * to whatever ad the fragment holds at that moment rather than to a reference captured when
     * the retry was posted.
     */
    public static MaxInterstitialAd getInterstitialAd(AtmeGamesFragment fragment) {
        return fragment.interstitialAd;
    }

    public static AtmeGamesFragment newInstance() {
        return new AtmeGamesFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.i(TAG, "onAttach");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The ad and its retries belong to this view: a new view makes a new ad.
        handler.removeCallbacksAndMessages(null);
        // The ad is destroyed only after the queue is cleared, so no queued retry can call loadAd
        // on a destroyed ad.
        interstitialAd.destroy();
        super.onDestroyView();
    }

    /**
     * Called by GameAdapter with the tapped item. getContext() is read for the color and the
     * launch, so this needs the fragment to be attached.
     */
    @Override
    public void onGameClick(GameItem item) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        // ContextCompat.getColor works on every API level; the check only means that devices below
        // API 23 keep the tab's default toolbar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.toolbar_color));
        }
        CustomTabsIntent intent = builder.build();
        // Setting the package makes the tab open only in Chrome. If Chrome is missing or disabled,
        // launchUrl throws ActivityNotFoundException, the catch below swallows it, and the tap
        // does nothing.
        intent.intent.setPackage("com.android.chrome");

        try {
            intent.launchUrl(getContext(), Uri.parse(item.getUrl()));
        } catch (ActivityNotFoundException e) {
            // No app can open the link
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        this.rootView = inflater.inflate( R.layout.fragment_atme_games, container, false);


        // Captured once here and read later inside the click listener.
        final FragmentManager fragmentManager = getFragmentManager();
        rootView.findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // The click starts MainActivity only when the back stack holds more than one entry;
            // with zero or one entry it does nothing.
            if (fragmentManager.getBackStackEntryCount() > 1) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
            }
        }
        });

        // One ad object per view. Both listeners are set before loadAd so that no load result or
        // revenue event arrives before the fragment can receive it.
        this.interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", getActivity());
        this.interstitialAd.setListener(this);
        this.interstitialAd.setRevenueListener(this);
        this.interstitialAd.loadAd();

        // Rebuilt on every view creation, so recreating the view gives the same 19 items again
        // instead of appending a second copy.
        games = new ArrayList<>();

        // Each entry is a title, a game URL, two empty strings and a drawable for the grid cell;
        // list order is grid order, filled three per row.
        games.add(new GameItem("Paint The House ", "https://gamesworld2.atmegame.com/games/paint-the-house ", "", "", R.drawable.paint_the_house));
        games.add(new GameItem("Plug it! ", "https://gamesworld2.atmegame.com/games/plug-it ", "", "", R.drawable.plug_it));
        games.add(new GameItem("Hexa Match ", "https://gamesworld2.atmegame.com/games/hexa-match ", "", "", R.drawable.hexa_match));
        games.add(new GameItem("Turbo Stars ", "https://gamesworld2.atmegame.com/games/turbo-stars ", "", "", R.drawable.turbo_stars));
        games.add(new GameItem(" Magic Bubble Fox ", "https://gamesworld2.atmegame.com/games/magic-bubble-fox ", "", "", R.drawable.magic_bubble_fox));
        games.add(new GameItem("Battleship Arena ", " https://gamesworld2.atmegame.com/games/battleship-arena", "", "", R.drawable.battleship_arena));
        games.add(new GameItem(" Golf Park ", " https://gamesworld2.atmegame.com/games/golf-park", "", "", R.drawable.golf_park));
        games.add(new GameItem("Backflip Dive 3D ", "https://gamesworld2.atmegame.com/games/backflip-dive-3d ", "", "", R.drawable.backflip_dive_3d));
        games.add(new GameItem("Knife Dart ", " https://gamesworld2.atmegame.com/games/knife-dart", "", "", R.drawable.knife_dart));
        games.add(new GameItem("Holi Shooter ", "https://gamesworld2.atmegame.com/games/holi-shooter ", "", "", R.drawable.holi_shooter));
        games.add(new GameItem("Jungle Boy ", "https://gamesworld2.atmegame.com/games/jungle-boy ", "", "", R.drawable.jungle_boy));
        games.add(new GameItem("Cannon Shot ", "https://gamesworld2.atmegame.com/games/cannon-shot ", "", "", R.drawable.cannon_shot));
        games.add(new GameItem(" Dino Jump", " https://gamesworld2.atmegame.com/games/dino-jump", "", "", R.drawable.dino_jump));
        games.add(new GameItem("Happy Popcorn ", "https://gamesworld2.atmegame.com/games/happy-popcorn ", "", "", R.drawable.happy_popcorn));
        games.add(new GameItem("Desert Champion ", "https://gamesworld2.atmegame.com/games/desert-champion", "", "", R.drawable.desert_champion));
        games.add(new GameItem("Space Bubble Hero ", "https://gamesworld2.atmegame.com/games/space-bubble-hero ", "", "", R.drawable.space_bubble_hero));
        games.add(new GameItem(" Cube Ninja", "https://gamesworld2.atmegame.com/games/cube-ninja ", "", "", R.drawable.cube_ninja));
        games.add(new GameItem(" Brick Breaker Bash", "https://gamesworld2.atmegame.com/games/brick-breaker-bash ", "", "", R.drawable.brick_breaker_bash));
        games.add(new GameItem(" Crossy Traffic ", "https://gamesworld2.atmegame.com/games/crossy-traffic", "", "", R.drawable.crossy_traffic));

        RecyclerView recyclerView = rootView.findViewById(R.id.atme_recycler_view);
        // Passing this as the listener routes every tap to onGameClick.
        GameAdapter adapter = new GameAdapter(games, getActivity(), this);
        // With three columns, the 19 items fill six full rows plus one item in a seventh row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);


        return rootView;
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
    public void onAdLoaded( final MaxAd ad )
    {
        // Reset first, so the next failure after any success waits 2 seconds again.
        retryAttempt = 0;


        // Show the interstitial as soon as it has loaded
        if ( interstitialAd.isReady() )
        {
            // Because the show happens in the load callback, the ad appears as soon as a load
            // succeeds, including a load started by a retry or by onAdDisplayFailed.
            interstitialAd.showAd();
        }
        Log.i(TAG, "AdLoaded");
    }

    @Override
    public void onAdLoadFailed( final String adUnitId, final MaxError error )
    {
        // Interstitial ad failed to load
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)

        retryAttempt++;
        // The counter is raised first, so the retries wait 2, 4, 8, 16 and 32 seconds and then 64
        // seconds from the sixth failure on. onAdLoaded resets the counter.
        final long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt ) ) );

        // The handler posts to the looper of the thread that made this fragment, the main thread.
        handler.postDelayed( new Runnable()
        {
            @Override
            public void run()
            {
                // Runs on the main thread after the delay; if onDestroyView ran in the meantime,
                // removeCallbacksAndMessages has already dropped it.
                getInterstitialAd(AtmeGamesFragment.this).loadAd();
            }
        }, delayMillis );
        Log.i(TAG, "AdLoadFailed");
    }

    @Override
    public void onAdDisplayed(final MaxAd ad)
    {
        Log.i(TAG, "AdDisplayed");
    }

    /**
     * Only logs, so closing the ad starts no new load; another ad comes only from a new view or
     * from a display failure.
     */
    @Override
    public void onAdHidden(final MaxAd ad)
    {
        Log.i(TAG, "onAdHidden");
    }

    @Override
    public void onAdClicked(final MaxAd ad)
    {
        Log.i(TAG, "onAdClicked");
    }

    /**
     * Reloads at once without changing retryAttempt or waiting; the next onAdLoaded then shows the
     * new ad.
     */
    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error)
    {
        // Interstitial ad failed to display. Load the next ad
        interstitialAd.loadAd();
        Log.i(TAG, "dDisplayFailed");
    }


    /**
     * Only logs; the MaxAd passed in is never read.
     */
    @Override
    public void onAdRevenuePaid(final MaxAd ad)
    {
        Log.i(TAG, "AdRevenuePaid");
    }
}
