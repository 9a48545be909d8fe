/*
 * Shows a three-column grid of Gamezop games listed in code and runs one interstitial ad for each
 * created view. onCreateView inflates the layout, wires the back button, creates the interstitial
 * with this fragment as its load and revenue listener, starts a load, and then hands the game list
 * to a GameGridAdapter. The adapter receives only the list and a context, so this fragment handles
 * no taps itself. A successful load shows the ad and clears retryAttempt, a failed load schedules
 * a delayed reload on handler, a failed display reloads at once, and onDestroyView cancels pending
 * reloads and destroys the ad.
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

import androidx.annotation.NonNull;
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

import app.adapters.GameGridAdapter;
import app.models.GameItem;
import com.qualador.games_news.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Implements only the AppLovin MAX listener interfaces; it registers itself on the interstitial in
 * onCreateView and receives all of its load, display and revenue events.
 */
public class GamezopFragment extends Fragment implements MaxAdListener, MaxAdRevenueListener {
    public static final String TAG = GamezopFragment.class.getSimpleName();
    /**
     * A new ad is created in each onCreateView and released in onDestroyView; the callbacks below
     * and the retry runnable read this field, so it is null before the first view is created.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Counts consecutive load failures; onAdLoadFailed raises it to pick the next delay, and
     * onAdLoaded puts it back to 0.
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
     * Called from the retry runnable. The field is read when the runnable fires, not when it is
     * posted, so a retry always targets the ad the fragment currently holds.
     */
    public static MaxInterstitialAd getInterstitialAd(GamezopFragment fragment) {
        return fragment.interstitialAd;
    }

    public static GamezopFragment newInstance() {
        return new GamezopFragment();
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
        // The ad is destroyed only after the pending retries are removed, so no queued runnable
        // can call loadAd on a destroyed ad.
        interstitialAd.destroy();
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        this.rootView = inflater.inflate( R.layout.fragment_gamezop, container, false);


        // Captured once so that the click listener reads the same manager each time the button is
        // pressed.
        final FragmentManager fragmentManager = getFragmentManager();
        rootView.findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // MainActivity is started only when the back stack has more than one entry; with zero
            // or one entry the click has no effect.
            if (fragmentManager.getBackStackEntryCount() > 1) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
            }
        }
        });

        // One ad object per view. The listeners are set before loadAd so that the first load
        // result and any revenue callback reach this fragment.
        this.interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", getActivity());
        this.interstitialAd.setListener(this);
        this.interstitialAd.setRevenueListener(this);
        this.interstitialAd.loadAd();

        // Rebuilt on every view creation, so a recreated view shows the same 33 entries instead of
        // a growing list.
        games = new ArrayList<>();

        // Each entry is a title, a game URL, two empty strings and the drawable for its cell;
        // entries appear in list order, three per row.
        games.add(new GameItem("Ludo Dash", "https://your-property-id.play.gamezop.com/g/SJRX12TXcRH", "", "", R.drawable.ludo_dash));
        games.add(new GameItem("Spell Wizard", "https://your-property-id.play.gamezop.com/g/zMxz8LNrp", "", "", R.drawable.spell_wizard));
        games.add(new GameItem("Minesweeper Classic", "https://your-property-id.play.gamezop.com/g/rkmJ2aXcCS", "", "", R.drawable.minesweeper_classic));
        games.add(new GameItem("Crazy Pizza", "https://your-property-id.play.gamezop.com/g/SyN0KSWuV", "", "", R.drawable.crazy_pizza));
        games.add(new GameItem("Yummy Taco", "https://your-property-id.play.gamezop.com/g/rJyWCKHbON", "", "", R.drawable.yummy_taco));
        games.add(new GameItem("Carrom Hero", "https://your-property-id.play.gamezop.com/g/H1Hgyn6XqAS", "", "", R.drawable.carrom_hero));
        games.add(new GameItem("Ludo Dash", "https://your-property-id.play.gamezop.com/g/SJRX12TXcRH", "", "", R.drawable.ludo_dash_2));
        games.add(new GameItem("Junior Chess", "https://your-property-id.play.gamezop.com/g/Hkh7azyv9km", "", "", R.drawable.junior_chess));
        games.add(new GameItem("Jelly Bears", "https://your-property-id.play.gamezop.com/g/SJcRYSbu4", "", "", R.drawable.jelly_bears));
        games.add(new GameItem("Monsterjong", "https://your-property-id.play.gamezop.com/g/S1 bxXI39", "", "", R.drawable.monsterjong));
        games.add(new GameItem("Save Your Pinky", "https://your-property-id.play.gamezop.com/g/H1pbZUoXIUl", "", "", R.drawable.save_your_pinky));
        games.add(new GameItem("Ludo With Friends", "https://your-property-id.play.gamezop.com/g/SkhljT2fdgb", "", "", R.drawable.ludo_with_friends));
        games.add(new GameItem("Bubble Wipeout", "https://your-property-id.play.gamezop.com/g/H1AN6fkwqJ7", "", "", R.drawable.bubble_wipeout));
        games.add(new GameItem("Merge Mania", "https://your-property-id.play.gamezop.com/g/hfPOimYqY", "", "", R.drawable.merge_mania));
        games.add(new GameItem("Illuminate", "https://your-property-id.play.gamezop.com/g/rkHuVQ 1K", "", "", R.drawable.illuminate));
        games.add(new GameItem("Greedy Gnomes", "https://your-property-id.play.gamezop.com/g/BydCYS ON", "", "", R.drawable.greedy_gnomes));
        games.add(new GameItem("Pebble Boy", "https://your-property-id.play.gamezop.com/g/H1TbVUa8aWe", "", "", R.drawable.pebble_boy));
        games.add(new GameItem("Snack Time", "https://your-property-id.play.gamezop.com/g/SkKlAYSbuE", "", "", R.drawable.snack_time));
        games.add(new GameItem("Kingdom Fight", "https://your-property-id.play.gamezop.com/g/SyfxJ3a75Cr", "", "", R.drawable.kingdom_fight));
        games.add(new GameItem("Let Me Grow", "https://your-property-id.play.gamezop.com/g/SklmW1ad_", "", "", R.drawable.let_me_grow));
        games.add(new GameItem("Pirates Pillage Aye Aye", "https://your-property-id.play.gamezop.com/g/r1fl9VzRX6", "", "", R.drawable.pirates_pillage_aye_aye));
        games.add(new GameItem("Brick Plunge", "https://your-property-id.play.gamezop.com/g/BJ9bvzIKdJl", "", "", R.drawable.brick_plunge));
        games.add(new GameItem("Tic Tac Toe", "https://your-property-id.play.gamezop.com/g/H1WmafkP9JQ", "", "", R.drawable.tic_tac_toe));
        games.add(new GameItem("Zigzag Clash", "https://your-property-id.play.gamezop.com/g/BJlg94zA76", "", "", R.drawable.zigzag_clash));
        games.add(new GameItem("Ship It Up", "https://your-property-id.play.gamezop.com/g/rJybo6nfdgb", "", "", R.drawable.ship_it_up));
        games.add(new GameItem("Chess Grandmaster", "https://your-property-id.play.gamezop.com/g/rkAXTzkD5kX", "", "", R.drawable.chess_grandmaster));
        games.add(new GameItem("Road Safety", "https://your-property-id.play.gamezop.com/g/r1z eQ8nq", "", "", R.drawable.road_safety));
        games.add(new GameItem("Tiny Tripper", "https://your-property-id.play.gamezop.com/g/rkb  Io78Ux", "", "", R.drawable.tiny_tripper));
        games.add(new GameItem("Hex Burst", "https://your-property-id.play.gamezop.com/g/H1abja2M_eb", "", "", R.drawable.hex_burst));
        games.add(new GameItem("Battleships Armada", "https://your-property-id.play.gamezop.com/g/rkt7TzJv9k7", "", "", R.drawable.battleships_armada));
        games.add(new GameItem("Coin Grab", "https://your-property-id.play.gamezop.com/g/HkSWia3f_g ", "", "", R.drawable.coin_grab));
        games.add(new GameItem("Little Bouncing Guys", "https://your-property-id.play.gamezop.com/g/Sy6RYB u4", "", "", R.drawable.little_bouncing_guys));
        games.add(new GameItem("Traffic Command", "https://your-property-id.play.gamezop.com/g/SykGDfUKOkg", "", "", R.drawable.traffic_command));
        // The recycler id must exist in fragment_gamezop; findViewById returns null otherwise, and
        // the calls below would fail.
        RecyclerView recyclerView = rootView.findViewById(R.id.gamezop_recycler_view);
        // Only the list and a context are passed in; this fragment registers no click listener on
        // the grid.
        GameGridAdapter adapter = new GameGridAdapter(games, getContext());
        // Three columns, so the 33 entries make exactly 11 full rows.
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
        // Cleared first, so after any success the next failure starts the backoff again at 2
        // seconds.
        retryAttempt = 0;


        // Show the interstitial as soon as it has loaded
        if ( interstitialAd.isReady() )
        {
            // Because the show happens in the load callback, the ad appears whenever a load
            // succeeds, whether that load came from onCreateView, a retry or onAdDisplayFailed.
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
        // retryAttempt is raised before the delay is computed, so the waits run 2, 4, 8, 16 and 32
        // seconds and then stay at 64 seconds from the sixth failure on, because Math.min caps the
        // exponent at 6. onAdLoaded resets the counter after a successful load.
        final long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt ) ) );

        // The handler posts to the looper of the thread that made this fragment, the main thread.
        handler.postDelayed( new Runnable()
        {
            @Override
            public void run()
            {
                // Posted on the main thread; if the view is destroyed before the delay ends,
                // onDestroyView removes this runnable before it can run.
                getInterstitialAd(GamezopFragment.this).loadAd();
            }
        }, delayMillis );
        // The log comes after the retry is posted, so each failure leaves exactly one pending
        // reload on the handler.
        Log.i(TAG, "AdLoadFailed");
    }

    @Override
    public void onAdDisplayed(final MaxAd ad)
    {
        Log.i(TAG, "AdDisplayed");
    }

    @Override
    public void onAdHidden(final MaxAd ad)
    {
        // Only logs, so dismissing the ad starts no further load; a new ad comes only from a new
        // view or a display failure.
        Log.i(TAG, "onAdHidden");
    }

    @Override
    public void onAdClicked(final MaxAd ad)
    {
        Log.i(TAG, "onAdClicked");
    }

    /**
     * Reloads immediately, without a delay and without changing retryAttempt; a successful reload
     * then reaches onAdLoaded, which shows the ad again.
     */
    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error)
    {
        // Interstitial ad failed to display. Load the next ad
        interstitialAd.loadAd();
        Log.i(TAG, "dDisplayFailed");
    }


    /**
     * Only logs; the revenue data in the MaxAd is not read.
     */
    @Override
    public void onAdRevenuePaid(final MaxAd ad)
    {
        Log.i(TAG, "AdRevenuePaid");
    }
}
