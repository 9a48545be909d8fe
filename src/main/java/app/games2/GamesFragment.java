/*
 * Shows a fixed list of 53 web games as a three-column grid and loads an interstitial ad as soon
 * as its view is built. onCreateView wires the back button, creates the ad with this fragment as
 * both listener and revenue listener, starts the first load, then builds the list and gives it to
 * GameGridAdapter. The ad callbacks share interstitialAd, retryAttempt and handler: a successful
 * load resets the counter and shows the ad straight away, a failed load posts a delayed reload
 * whose wait doubles per failure up to 64 seconds, and a failed display reloads at once.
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

import app.models.GameItem;
import app.adapters.GameGridAdapter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * It implements only the two ad listener interfaces; no tile click callback is declared here, so
 * this class itself receives no tile taps.
 */
public class GamesFragment extends Fragment implements MaxAdListener, MaxAdRevenueListener {

 public AdView bannerAdView;
 public Adapter adapter;
 /**
  * Starts empty and is replaced in onCreateView; that new list is the same object handed to the
  * adapter, so it holds exactly the tiles on screen.
  */
 public ArrayList<GameItem> games = new ArrayList<>();
 /**
  * Built from the simple class name, so every log line here is tagged "GamesFragment".
  */
 public static final String LOG_TAG = GamesFragment.class.getSimpleName();
 /**
  * Null until onCreateView runs; the ad callbacks and onDestroyView dereference it, so they depend
  * on a view having been built first.
  */
 public MaxInterstitialAd interstitialAd;
 public View rootView;
 /**
  * Counts failed interstitial loads since the last successful one; once it reaches 6 every
  * later retry waits the longest delay.
  */
 public int retryAttempt;
 /**
  * Runs the delayed load retries; onDestroyView drops the pending ones.
  */
 public Handler handler = new Handler();

    /**
     * The framework re-creates fragments through a public no-argument constructor, so this must
     * remain even though it is empty.
     */
    public GamesFragment() {

    }

    /**
     * Takes no parameters and sets no arguments bundle; everything the fragment shows is made in
     * onCreateView.
     */
    public static GamesFragment newInstance() {
        GamesFragment fragment = new GamesFragment();
        return fragment;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.i(LOG_TAG, "onAttach");
    }

    @Override
    public void onPause()
    {
        super.onPause();
        Log.i(LOG_TAG, "onPause");

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState)
    {  rootView = inflater.inflate(R.layout.fragment_games, container, false);
        // Read once per view; the back button listener checks this manager's back stack count only
        // when it is clicked.
        final FragmentManager fragmentManager = getFragmentManager();
        ImageView imageView = rootView.findViewById(R.id.back_button);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // MainActivity is started only when getBackStackEntryCount() returns more than 1. Otherwise the back
                // button click has no effect.
                if (fragmentManager.getBackStackEntryCount() > 1) {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    startActivity(intent);

                }

            }
        });
        // A fresh ad object per view, bound to the activity; onDestroyView destroys it, so each
        // view owns exactly one instance.
        interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", getActivity());
        // Both listeners are registered before loadAd so the result of the first load already
        // reaches this fragment.
        interstitialAd.setListener(this);
        interstitialAd.setRevenueListener(this);
        interstitialAd.loadAd();

        // Rebuilding the list on each call keeps a re-created view from adding the 53 entries a
        // second time.
        games = new ArrayList<>();
        // Each entry gives a title, a web address, two empty strings and a drawable resource id
        // for its tile; the order here is the grid order, left to right, then row by row.
        games.add(new GameItem("Escape Run","https://YOUR_PROPERTY_ID.play.gamezop.com/g/Skz4pzkDqyX", "", "",R.drawable.escape_run));
        games.add(new GameItem("Fruit snake ","https://gamesworld.atmegame.com/gamesintro/fruit-snake", "","",R.drawable.fruit_snake));
        games.add(new GameItem("Gold miner jack","https://gamesworld.atmegame.com/gamesintro/gold-miner-jack","","",R.drawable.gold_miner_jack));
        games.add(new GameItem("Fruit slasher ","https://gamesworld.atmegame.com/gamesintro/fruitslasher","","",R.drawable.fruit_slasher));
        games.add(new GameItem("Defence champion ","https://gamesworld.atmegame.com/gamesintro/defence-champion","","",R.drawable.defence_champion));
        games.add(new GameItem("Dead-land-adventure-2 ","https://gamesworld.atmegame.com/gamesintro/dead-land-adventure-2","","",R.drawable.dead_land_adventure_2));
        games.add(new GameItem("Zoo run ","https://gamesworld.atmegame.com/gamesintro/zoo-run","","",R.drawable.zoo_run));
        games.add(new GameItem("Stick panda ","https://gamesworld.atmegame.com/gamesintro/stick-panda","","",R.drawable.stick_panda));
        games.add(new GameItem(" Stick monkey","https://gamesworld.atmegame.com/gamesintro/stick-monkey","","",R.drawable.stick_monkey));
        games.add(new GameItem("Stack jump ","https://gamesworld.atmegame.com/gamesintro/stack-jump","","",R.drawable.stack_jump));
        games.add(new GameItem("Floor jumper-escape ","https://gamesworld.atmegame.com/gamesintro/floor-jumper-escape","","",R.drawable.floor_jumper_escape));
        games.add(new GameItem("Ninja run ","https://gamesworld.atmegame.com/gamesintro/ninja-run","","",R.drawable.ninja_run));
        games.add(new GameItem("Flappy pig ","https://gamesworld.atmegame.com/gamesintro/flappy-pig","","",R.drawable.flappy_pig));
        games.add(new GameItem("Piggybank adventure ","https://gamesworld.atmegame.com/gamesintro/piggybank-adventure","","",R.drawable.piggybank_adventure));
        games.add(new GameItem("Plumber ","https://gamesworld.atmegame.com/gamesintro/plumber","","",R.drawable.plumber));
        games.add(new GameItem("Playful kitty ","https://gamesworld.atmegame.com/gamesintro/playful-kitty","","",R.drawable.playful_kitty));
        games.add(new GameItem("Jump jump ","https://gamesworld.atmegame.com/gamesintro/jump-jump","","",R.drawable.jump_jump));
        games.add(new GameItem("Joee adventure ","https://gamesworld.atmegame.com/gamesintro/joee-adventure","","",R.drawable.joee_adventure));
        games.add(new GameItem("Catchapult","https://YOUR_PROPERTY_ID.play.gamezop.com/g/SkRWoanGOx", "", "",R.drawable.catchapult));
        games.add(new GameItem("One More Flight","https://YOUR_PROPERTY_ID.play.gamezop.com/g/BJZsT2zOeZ", "", "",R.drawable.one_more_flight));
        games.add(new GameItem("Flying School","https://YOUR_PROPERTY_ID.play.gamezop.com/g/VJOGOyGb9l", "", "",R.drawable.flying_school));
        games.add(new GameItem("Jumpy The First Jumper","https://YOUR_PROPERTY_ID.play.gamezop.com/g/HkOwf8F_Jx", "", "",R.drawable.jumpy_the_first_jumper));
        games.add(new GameItem("Jumpy Ape Joe","https://YOUR_PROPERTY_ID.play.gamezop.com/g/S1Clo6hMdeb", "", "",R.drawable.jumpy_ape_joe));
        games.add(new GameItem("Dont Touch the Wall","https://YOUR_PROPERTY_ID.play.gamezop.com/g/rybx12amqCB", "", "",R.drawable.dont_touch_the_wall));
        games.add(new GameItem("Alfy","https://YOUR_PROPERTY_ID.play.gamezop.com/g/BJAqNMC7T", "", "",R.drawable.alfy));
        games.add(new GameItem("Snappy Spy","https://YOUR_PROPERTY_ID.play.gamezop.com/g/SysZvGUt_ye", "", "",R.drawable.snappy_spy));
        games.add(new GameItem("Dodge Bot","https://YOUR_PROPERTY_ID.play.gamezop.com/g/SJ2OGpIn", "", "",R.drawable.dodge_bot));
        games.add(new GameItem("Nosedive","https://YOUR_PROPERTY_ID.play.gamezop.com/g/SJXVafJP51Q", "", "",R.drawable.nosedive));
        games.add(new GameItem("Jimbo Jump","https://YOUR_PROPERTY_ID.play.gamezop.com/g/BkXW1a__", "", "",R.drawable.jimbo_jump));
        games.add(new GameItem("Enchanted Waters","https://YOUR_PROPERTY_ID.play.gamezop.com/g/HJskh679Cr", "", "",R.drawable.enchanted_waters));
        games.add(new GameItem("Penguin Skip","https://YOUR_PROPERTY_ID.play.gamezop.com/g/HJee0YHZ_E", "", "",R.drawable.penguin_skip));
        games.add(new GameItem("Aqua Thief","https://YOUR_PROPERTY_ID.play.gamezop.com/g/BJ9ZE86I6Wg", "", "",R.drawable.aqua_thief));
        games.add(new GameItem("Hero Archer","https://YOUR_PROPERTY_ID.play.gamezop.com/g/r1u7J3TmqCS", "", "",R.drawable.hero_archer));
        games.add(new GameItem("Monster Wants Candy","https://YOUR_PROPERTY_ID.play.gamezop.com/g/rkXGK1_L", "", "",R.drawable.monster_wants_candy));
        games.add(new GameItem("Astro Knot","https://YOUR_PROPERTY_ID.play.gamezop.com/g/HJD9VMRQa", "", "",R.drawable.astro_knot));
        games.add(new GameItem("Rope Ninja","https://YOUR_PROPERTY_ID.play.gamezop.com/g/r10NLT86bx", "", "",R.drawable.rope_ninja));
        games.add(new GameItem("Holiday Cheer","https://YOUR_PROPERTY_ID.play.gamezop.com/g/B1SmafkP5kQ", "", "",R.drawable.holiday_cheer));
        games.add(new GameItem("Odd One Out","https://YOUR_PROPERTY_ID.play.gamezop.com/g/Bk4ML6470x", "", "",R.drawable.odd_one_out));
        games.add(new GameItem("Knife Flip","https://YOUR_PROPERTY_ID.play.gamezop.com/g/H1PJn6mqAr", "", "",R.drawable.knife_flip));
        games.add(new GameItem("Rollout","https://YOUR_PROPERTY_ID.play.gamezop.com/g/HkRMTzJDck7", "", "",R.drawable.rollout));
        games.add(new GameItem("Submarine Dash","https://YOUR_PROPERTY_ID.play.gamezop.com/g/SJz7kTud", "", "",R.drawable.submarine_dash));
        games.add(new GameItem("Sir Bottomtight","https://YOUR_PROPERTY_ID.play.gamezop.com/g/rJDlAKHbdV", "", "",R.drawable.sir_bottomtight));
        games.add(new GameItem("Snakes and Ladders","https://YOUR_PROPERTY_ID.play.gamezop.com/g/rJWyhp79RS", "", "",R.drawable.snakes_and_ladders));
        games.add(new GameItem("Knight Ride","https://YOUR_PROPERTY_ID.play.gamezop.com/g/rkYbNLTITx", "", "",R.drawable.knight_ride));
        games.add(new GameItem("Saucer Dodge","https://YOUR_PROPERTY_ID.play.gamezop.com/g/B1Gbjphf_gZ", "", "",R.drawable.saucer_dodge));
        games.add(new GameItem("Battle Fish","https://YOUR_PROPERTY_ID.play.gamezop.com/g/ry3vtunu", "", "",R.drawable.battle_fish));
        games.add(new GameItem("Go Chicken Go","https://YOUR_PROPERTY_ID.play.gamezop.com/g/rJ57aMJDcJm", "", "",R.drawable.go_chicken_go));
        games.add(new GameItem("Sticky Goo","https://YOUR_PROPERTY_ID.play.gamezop.com/g/rJJMVIa8px", "", "",R.drawable.sticky_goo));
        games.add(new GameItem("Colour Chase","https://YOUR_PROPERTY_ID.play.gamezop.com/g/B1JBaM1D9y7", "", "",R.drawable.colour_chase));
        games.add(new GameItem("TheSea LionAct","https://YOUR_PROPERTY_ID.play.gamezop.com/g/SyQZs6nzueW", "", "",R.drawable.the_sea_lion_act));
        games.add(new GameItem("Sway Bay","https://YOUR_PROPERTY_ID.play.gamezop.com/g/B1PMIp4XCe", "", "",R.drawable.sway_bay));
        games.add(new GameItem("Terra Infirma","https://YOUR_PROPERTY_ID.play.gamezop.com/g/HkBWwMUFOye", "", "",R.drawable.terra_infirma));
        games.add(new GameItem("Twin Hop","https://YOUR_PROPERTY_ID.play.gamezop.com/g/BJrMI6E7Rl", "", "",R.drawable.twin_hop));
        RecyclerView recyclerView = rootView.findViewById(R.id.games_recycler_view);
        // The adapter receives only the list and a context, with no callback from this fragment.
        GameGridAdapter gameAdapter = new GameGridAdapter( this.games, getContext());
        // Three columns: 53 = 17 × 3 + 2, so there are 18 rows and the last one holds two tiles;
        // the final entry, index 52, lands in row 18, column 2.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(gameAdapter);


        // The view was inflated with attachToRoot false, so it is not yet inside container; the
        // framework adds the returned view itself.
        return rootView;
    }



    /**
     * Runs after each successful load, both the first one from onCreateView and any reached
     * through a retry or a display-failure reload.
     */
    @Override
    public void onAdLoaded(final MaxAd maxAd)
    {
        // Resetting here means a later failure starts the backoff over at 2 seconds instead of
        // continuing from the last delay.
        retryAttempt = 0;
        // Interstitial ad is ready to be shown. interstitialAd.isReady() will now return 'true'
        if (interstitialAd.isReady()) {
            // Shows the interstitial the moment it is ready, with no wait for any user action.
            interstitialAd.showAd();
        }
        Log.i(LOG_TAG, "AdLoaded");
    }
    /**
     * Each failure posts exactly one delayed loadAd; the chain stops when a load succeeds or when
     * onDestroyView clears the handler.
     */
    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error)
    {
        // Interstitial ad failed to load
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)
        retryAttempt++;
        // Worked values: attempt 2 gives 2^2 = 4 s = 4000 ms, attempt 5 gives 32000 ms, and
        // attempt 9 uses min(6, 9) = 6, so 64000 ms, the ceiling.
        long delayMillis = TimeUnit.SECONDS.toMillis( ( long ) Math.pow( 2, Math.min( 6, retryAttempt ) ) );

        // The handler posts to the looper of the thread that made this fragment, the main thread.
        // The runnable keeps a reference to this fragment until it fires or onDestroyView drops it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reloads the same interstitialAd instance instead of making a new one, so its
                // listeners remain attached.
                interstitialAd.loadAd();
            }
        }, delayMillis);
        Log.i(LOG_TAG, "AdLoadFailed");
    }

    /**
     * Reloads immediately and leaves retryAttempt and the handler as they are, so this path skips
     * the delay used for load failures.
     */
    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error)
    {
        // Interstitial ad failed to display, so load the next one.
        interstitialAd.loadAd();
        Log.i(LOG_TAG, "dDisplayFailed");
    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {
        Log.i(LOG_TAG, "AdDisplayed");
    }

    @Override
    public void onAdClicked(final MaxAd maxAd) {
        Log.i(LOG_TAG, "onAdClicked");
    }

    /**
     * Only logs; closing a shown ad starts no further load, so the next one comes only from a new
     * view or a failure path.
     */
    @Override
    public void onAdHidden(final MaxAd maxAd) {
        Log.i(LOG_TAG, "onAdHidden");
    }




    @Override
    public void onResume()
    {
        super.onResume();
        Log.i(LOG_TAG, "onResume");
    }

    /**
     * Only logs the revenue event; no state is changed.
     */
    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        Log.i(LOG_TAG, "AdRevenuePaid");
    }

    /**
     * Only calls through; the ad was released in onDestroyView, which the framework runs before
     * onDestroy.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The ad and its retries belong to this view: a new view makes a new ad.
        handler.removeCallbacksAndMessages(null);
        // Comes after the handler is cleared, so no pending retry can reach loadAd on an ad that
        // has been destroyed.
        interstitialAd.destroy();
        // The superclass call comes last, after the ad and its retries are torn down.
        super.onDestroyView();
    }



}
