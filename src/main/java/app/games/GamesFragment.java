/*
 * Shows a fixed catalogue of web games in a grid, opens the tapped one in a Chrome Custom Tab, and
 * places an AppLovin MAX interstitial between visits. onCreateView builds the ad, the list of
 * GameItem entries and the RecyclerView with its GameAdapter, whose taps come back to onGameClick.
 * The ad cycle follows lifecycle callbacks: onPause starts a load, onResume shows a ready ad, and
 * the showingAd flag keeps the pause caused by the ad itself from loading another. Failed loads
 * are retried through handler with a growing delay, and onDestroyView clears pending retries and
 * destroys the ad.
 */
package app.games;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.res.Configuration;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import app.adapters.GameAdapter;
import app.models.GameItem;
import com.qualador.games_news.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Acts as three listeners at once: onCreateView registers it as the interstitial's ad listener and
 * revenue listener, and hands onGameClick to GameAdapter, so ad events and grid taps all arrive on
 * this one instance.
 */
public class GamesFragment extends Fragment implements GameAdapter.GameClickListener, MaxAdListener, MaxAdRevenueListener {
    /**
     * Log tag for every Log.i call in this class; getSimpleName gives the unqualified class name.
     */
    public static final String TAG = GamesFragment.class.getSimpleName();
    /**
     * Set in onCreateView to the inflated fragment_games layout and returned from there; the
     * RecyclerView is looked up inside it.
     */
    public View rootView;
    public Adapter adapter;
    /**
     * Rebuilt in every onCreateView and destroyed in onDestroyView, so onResume, onPause and the
     * retry runnables act on the ad of the current view; all of them assume onCreateView has
     * already run.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Counts load failures to size the retry delay in onAdLoadFailed, which adds one per failure;
     * onAdLoaded starts it again from 0.
     */
    public int adLoadRetries = 0;
    /**
     * Runs the delayed load retries; onDestroyView drops the pending ones.
     */
    public Handler handler = new Handler();
    /**
     * Set while the ad shown in onResume is on screen, so the pause that it causes loads no other.
     */
    public boolean showingAd;
    /**
     * Catalogue handed to GameAdapter; this initial empty list is replaced in onCreateView.
     */
    public ArrayList<GameItem> games = new ArrayList<>();


    /**
     * Sets no arguments, so this is the same as the public no-argument constructor that the
     * framework also uses when it recreates the fragment.
     */
    public static GamesFragment newInstance() {
        GamesFragment fragment = new GamesFragment();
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

        // getActivity is the hosting activity here, since a fragment is attached before
        // onCreateView; the ad is bound to that activity.
        interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", getActivity());
        // Both listeners must be set before the first loadAd in onPause, or load results and
        // revenue events would not reach this fragment.
        interstitialAd.setListener(this);
        interstitialAd.setRevenueListener(this);

        // A new list is needed because this method runs again for each new view; adding to the old
        // list would put a second copy of every entry in the grid.
        games = new ArrayList<>();
        // Each entry gives a title, whose leading and trailing spaces are kept as written, a game
        // page URL, two empty strings and the drawable for its tile; adding a game means adding
        // one such line.
        games.add(new GameItem("New Games ", "https://arcade.example", "", "", R.drawable.new_games));
        games.add(new GameItem("Fruit slasher ", "https://arcade.example/gamesintro/fruitslasher", "", "", R.drawable.fruit_slasher));
        games.add(new GameItem("Strike expert ", "https://arcade.example/gamesintro/strike-expert", "", "", R.drawable.strike_expert));
        games.add(new GameItem(" Knife vs zombies", "https://arcade.example/gamesintro/knife-vs-zombies", "", "", R.drawable.knife_vs_zombies));
        games.add(new GameItem("Stickman table tennis ", "https://arcade.example/gamesintro/stickman-table-tennis", "", "", R.drawable.stickman_table_tennis));
        games.add(new GameItem("Alien hunter-2 ", "https://arcade.example/gamesintro/alien-hunter-2", "", "", R.drawable.alien_hunter_2));
        games.add(new GameItem("Gold miner jack", "https://arcade.example/gamesintro/gold-miner-jack", "", "", R.drawable.gold_miner_jack));
        games.add(new GameItem("Tank defender ", "https://arcade.example/gamesintro/tank-defender", "", "", R.drawable.tank_defender));
        games.add(new GameItem("Ninja run ", "https://arcade.example/gamesintro/ninja-run", "", "", R.drawable.ninja_run));
        games.add(new GameItem("Tank wars", "https://arcade.example/gamesintro/tank-wars", "", "", R.drawable.tank_wars));
        games.add(new GameItem("Stack jump ", "https://arcade.example/gamesintro/stack-jump", "", "", R.drawable.stack_jump));
        games.add(new GameItem("Vikings vs skeletons ", "https://arcade.example/gamesintro/vikings-vs-skeletons", "", "", R.drawable.vikings_vs_skeletons));
        games.add(new GameItem("Viking escape ", "https://arcade.example/gamesintro/viking-escape", "", "", R.drawable.viking_escape));
        games.add(new GameItem(" Viking attack", "https://arcade.example/gamesintro/viking-attack", "", "", R.drawable.viking_attack));
        games.add(new GameItem(" Traffic", "https://arcade.example/gamesintro/traffic", "", "", R.drawable.traffic));
        games.add(new GameItem("Super pon goal ", "https://arcade.example/gamesintro/super-pon-goal", "", "", R.drawable.super_pon_goal));
        games.add(new GameItem("Super cowboy run ", "https://arcade.example/gamesintro/super-cowboy-run", "", "", R.drawable.super_cowboy_run));
        games.add(new GameItem("Stick panda ", "https://arcade.example/gamesintro/stick-panda", "", "", R.drawable.stick_panda));
        games.add(new GameItem(" Stick monkey", "https://arcade.example/gamesintro/stick-monkey", "", "", R.drawable.stick_monkey));
        games.add(new GameItem("Speedy driving ", "https://arcade.example/gamesintro/speedy-driving", "", "", R.drawable.speedy_driving));
        games.add(new GameItem("Space purge  ", "https://arcade.example/gamesintro/space-purge", "", "", R.drawable.space_purge));
        games.add(new GameItem("Shoot robbers ", "https://arcade.example/gamesintro/shoot-robbers", "", "", R.drawable.shoot_robbers));
        games.add(new GameItem("Popstar dress up", "https://arcade.example/gamesintro/popstar-dress-up", "", "", R.drawable.popstar_dress_up));
        games.add(new GameItem("Pops billiards ", "https://arcade.example/gamesintro/pops-billiards", "", "", R.drawable.pops_billiards));
        games.add(new GameItem("Piggybank adventure ", "https://arcade.example/gamesintro/piggybank-adventure", "", "", R.drawable.piggybank_adventure));
        games.add(new GameItem("Penalty challenge ", "https://arcade.example/gamesintro/penalty-challenge", "", "", R.drawable.penalty_challenge));
        games.add(new GameItem("Monster truck football ", "https://arcade.example/gamesintro/monster-truck-football", "", "", R.drawable.monster_truck_football));
        games.add(new GameItem("Jungle treasure ", "https://arcade.example/gamesintro/jungle-treasure", "", "", R.drawable.jungle_treasure));
        games.add(new GameItem(" Jumpers", "https://arcade.example/gamesintro/jumpers", "", "", R.drawable.jumpers));
        games.add(new GameItem("Hexa puzzle ", "https://arcade.example/gamesintro/hexa-puzzle", "", "", R.drawable.hexa_puzzle));
        games.add(new GameItem("Happy halloween ", "https://arcade.example/gamesintro/happy-halloween", "", "", R.drawable.happy_halloween));
        games.add(new GameItem("Halloween bubble shooter ", "https://arcade.example/gamesintro/halloween-bubble-shooter", "", "", R.drawable.halloween_bubble_shooter));
        games.add(new GameItem("Gold miner ", "https://arcade.example/gamesintro/gold-miner", "", "", R.drawable.gold_miner));
        games.add(new GameItem("Girl dress up ", "https://arcade.example/gamesintro/girl-dress-up", "", "", R.drawable.girl_dress_up));
        games.add(new GameItem("Funny animals match3 ", "https://arcade.example/gamesintro/funny-animals-match3", "", "", R.drawable.funny_animals_match3));
        games.add(new GameItem("Fruit-snake ", "https://arcade.example/gamesintro/fruit-snake", "", "", R.drawable.fruit_snake));
        games.add(new GameItem("Frog super bubbles ", "https://arcade.example/gamesintro/frog-super-bubbles", "", "", R.drawable.frog_super_bubbles));
        games.add(new GameItem("Floor jumper escape ", "https://arcade.example/gamesintro/floor-jumper-escape", "", "", R.drawable.floor_jumper_escape));
        games.add(new GameItem("Flappy pig ", "https://arcade.example/gamesintro/flappy-pig", "", "", R.drawable.flappy_pig));
        games.add(new GameItem("Fishing frenzy ", "https://arcade.example/gamesintro/fishing-frenzy", "", "", R.drawable.fishing_frenzy));
        games.add(new GameItem("Fire soldier ", "https://arcade.example/gamesintro/fire-soldier", "", "", R.drawable.fire_soldier));
        games.add(new GameItem("Duck shooter ", "https://arcade.example/gamesintro/duck-shooter", "", "", R.drawable.duck_shooter));
        games.add(new GameItem("Duck hunter ", "https://arcade.example/gamesintro/duck-hunter", "", "", R.drawable.duck_hunter));
        games.add(new GameItem("Defence champion ", "https://arcade.example/gamesintro/defence-champion", "", "", R.drawable.defence_champion));
        games.add(new GameItem(" Creepy day", "https://arcade.example/gamesintro/creepy-day", "", "", R.drawable.creepy_day));
        games.add(new GameItem("Crazy runner ", "https://arcade.example/gamesintro/crazy-runner", "", "", R.drawable.crazy_runner));
        games.add(new GameItem("Cars ", "https://arcade.example/gamesintro/cars", "", "", R.drawable.cars));
        games.add(new GameItem("Burger time ", "https://arcade.example/gamesintro/burger-time", "", "", R.drawable.burger_time));
        games.add(new GameItem("Bubblegum balloon ", "https://arcade.example/gamesintro/bubblegum-balloon", "", "", R.drawable.bubblegum_balloon));
        games.add(new GameItem("Breakfast time ", "https://arcade.example/gamesintro/breakfast-time", "", "", R.drawable.breakfast_time));
        games.add(new GameItem("Block pile ", "https://arcade.example/gamesintro/block-pile", "", "", R.drawable.block_pile));
        games.add(new GameItem("Assassin knight ", "https://arcade.example/gamesintro/assassin-knight", "", "", R.drawable.assassin_knight));
        games.add(new GameItem("Animals crush match3 ", "https://arcade.example/gamesintro/animals-crush-match3", "", "", R.drawable.animals_crush_match3));
        games.add(new GameItem("Fruits lasher ", "https://arcade.example/gamesintro/fruitslasher", "", "", R.drawable.fruits_lasher));
        games.add(new GameItem("Angry cat shot ", "https://arcade.example/gamesintro/angry-cat-shot", "", "", R.drawable.angry_cat_shot));
        games.add(new GameItem("Scary run ", "https://arcade.example/gamesintro/scary-run", "", "", R.drawable.scary_run));
        games.add(new GameItem("Truck parking pro ", "https://arcade.example/gamesintro/truck-parking-pro", "", "", R.drawable.truck_parking_pro));
        games.add(new GameItem("Zombie buster ", "https://arcade.example/gamesintro/zombie-buster", "", "", R.drawable.zombie_buster));
        games.add(new GameItem("The bandit hunter ", "https://arcade.example/gamesintro/the-bandit-hunter", "", "", R.drawable.the_bandit_hunter));
        games.add(new GameItem("Rocky jetpack ", "https://arcade.example/gamesintro/rocky-jetpack", "", "", R.drawable.rocky_jetpack));
        games.add(new GameItem("Santa run", "https://arcade.example/gamesintro/santa-run", "", "", R.drawable.santa_run));
        games.add(new GameItem("Billiards ", "https://arcade.example/gamesintro/billiards", "", "", R.drawable.billiards));
        games.add(new GameItem("Speed racer ", "https://arcade.example/gamesintro/speed-racer", "", "", R.drawable.speed_racer));
        games.add(new GameItem("Swat vs zombies ", "https://arcade.example/gamesintro/swat-vs-zombies", "", "", R.drawable.swat_vs_zombies));
        games.add(new GameItem("Road racer ", "https://arcade.example/gamesintro/road-racer", "", "", R.drawable.road_racer));
        games.add(new GameItem("Basketball ", "https://arcade.example/gamesintro/basketball", "", "", R.drawable.basketball));
        games.add(new GameItem("Block snake ", "https://arcade.example/gamesintro/block-snake", "", "", R.drawable.block_snake));
        games.add(new GameItem("Mad shark ", "https://arcade.example/gamesintro/mad-shark", "", "", R.drawable.mad_shark));
        games.add(new GameItem("Air warfare ", "https://arcade.example/gamesintro/air-warfare", "", "", R.drawable.air_warfare));
        games.add(new GameItem("Plumber ", "https://arcade.example/gamesintro/plumber", "", "", R.drawable.plumber));
        games.add(new GameItem("Handless millionaire ", "https://arcade.example/gamesintro/handless-millionaire", "", "", R.drawable.handless_millionaire));
        games.add(new GameItem("Great air battles ", "https://arcade.example/gamesintro/great-air-battles", "", "", R.drawable.great_air_battles));
        games.add(new GameItem("Mummy candies ", "https://arcade.example/gamesintro/mummy-candies", "", "", R.drawable.mummy_candies));
        games.add(new GameItem("Monster rush ", "https://arcade.example/gamesintro/monster-rush", "", "", R.drawable.monster_rush));
        games.add(new GameItem("Joee adventure ", "https://arcade.example/gamesintro/joee-adventure", "", "", R.drawable.joee_adventure));
        games.add(new GameItem("Pool 8 ball ", "https://arcade.example/gamesintro/pool-8-ball", "", "", R.drawable.pool_8_ball));
        games.add(new GameItem("Ranger vs zombies ", "https://arcade.example/gamesintro/ranger-vs-zombies", "", "", R.drawable.ranger_vs_zombies));
        games.add(new GameItem("Going nuts ", "https://arcade.example/gamesintro/going-nuts", "", "", R.drawable.going_nuts));
        games.add(new GameItem("Playful kitty ", "https://arcade.example/gamesintro/playful-kitty", "", "", R.drawable.playful_kitty));
        games.add(new GameItem("Cyber slashman ", "https://arcade.example/gamesintro/cyber-slashman", "", "", R.drawable.cyber_slashman));
        games.add(new GameItem("Wothan escape ", "https://arcade.example/gamesintro/wothan-escape", "", "", R.drawable.wothan_escape));
        games.add(new GameItem("Mad scientist ", "https://arcade.example/gamesintro/mad-scientist", "", "", R.drawable.mad_scientist));
        games.add(new GameItem("Dark ninja ", "https://arcade.example/gamesintro/dark-ninja", "", "", R.drawable.dark_ninja));
        games.add(new GameItem("Traffic command ", "https://arcade.example/gamesintro/traffic-command", "", "", R.drawable.traffic_command));
        games.add(new GameItem("Dead land adventure-2 ", "https://arcade.example/gamesintro/dead-land-adventure-2", "", "", R.drawable.dead_land_adventure_2));
        games.add(new GameItem("Brickout ", "https://arcade.example/gamesintro/brickout", "", "", R.drawable.brickout));
        games.add(new GameItem("Air hockey ", "https://arcade.example/gamesintro/air-hockey", "", "", R.drawable.air_hockey));
        games.add(new GameItem("Cube ninja ", "https://arcade.example/gamesintro/cube-ninja", "", "", R.drawable.cube_ninja));
        games.add(new GameItem("Zombie shooter ", "https://arcade.example/gamesintro/zombie-shooter", "", "", R.drawable.zombie_shooter));
        games.add(new GameItem("Cyber soldier ", "https://arcade.example/gamesintro/cyber-soldier", "", "", R.drawable.cyber_soldier));
        games.add(new GameItem("Barn dash  ", "https://arcade.example/gamesintro/barn-dash", "", "", R.drawable.barn_dash));
        games.add(new GameItem("Cube dash ", "https://arcade.example/gamesintro/cube-dash", "", "", R.drawable.cube_dash));
        games.add(new GameItem("Dashers ", "https://arcade.example/gamesintro/dashers", "", "", R.drawable.dashers));
        games.add(new GameItem("Duosometric jump ", "https://arcade.example/gamesintro/duosometric-jump", "", "", R.drawable.duosometric_jump));
        games.add(new GameItem("Jump jump ", "https://arcade.example/gamesintro/jump-jump", "", "", R.drawable.jump_jump));
        games.add(new GameItem("Zoo run ", "https://arcade.example/gamesintro/zoo-run", "", "", R.drawable.zoo_run));

        // findViewById returns null if fragment_games has no recycler_view, and the
        // setLayoutManager calls below would then throw.
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);

        // The method reference forwards each tap to onGameClick; this local adapter, not the
        // adapter field, is the one attached below.
        GameAdapter adapter = new GameAdapter(games, getActivity(), this::onGameClick);

        // Portrait uses a 3-column grid, so the 96 entries above fill 32 rows. Only portrait and
        // landscape are handled; any other orientation value leaves the RecyclerView without a
        // layout manager or adapter, and it shows nothing.
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            RecyclerView.LayoutManager layoutManager;
            layoutManager = new GridLayoutManager(getContext(), 3);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }

        // Landscape uses 4 columns, so the same 96 entries take 24 rows instead of 32.
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            RecyclerView.LayoutManager layoutManager;
            layoutManager = new GridLayoutManager(getContext(), 4);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }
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
        // Removing the callbacks first means no queued retry runnable can call loadAd on the ad
        // destroyed here.
        interstitialAd.destroy();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        if (interstitialAd.isReady()) {
            showingAd = true;
            interstitialAd.showAd();
        }
        super.onResume();
        Log.i(TAG, "onResume");
    }

    @Override
    public void onPause() {

        // Opening a game pauses this fragment, so the next interstitial loads while the game is in
        // front. The pause that showing the ad causes loads none, or the next resume would show
        // another ad at once.
        if (!showingAd) {
            interstitialAd.loadAd();
        }
        // Cleared on every pause, so only the one pause right after a show is skipped and the
        // following pause loads again.
        showingAd = false;
        super.onPause();
        Log.i(TAG, "onPause");
    }

    @Override
    public void onGameClick(GameItem item) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        // setToolbarColor is applied only from API 23 up; on older versions the tab keeps its
        // default toolbar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.toolbar));
        }
        CustomTabsIntent customTabsIntent = builder.build();
        // Pinning the package makes the launch throw ActivityNotFoundException when Chrome is
        // absent or disabled, rather than opening another browser; the catch then leaves the tap
        // without effect, so no pause and no ad load follow.
        customTabsIntent.intent.setPackage("com.android.chrome");
        try {
            customTabsIntent.launchUrl(getContext(), Uri.parse(item.getUrl()));
        } catch (ActivityNotFoundException e) {
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        adLoadRetries = 0;
        Log.i(TAG, "AdLoaded");
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.i(TAG, "AdDisplayed");
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Log.i(TAG, "onAdClicked");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        Log.i(TAG, "onAdHidden");
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        interstitialAd.loadAd();
        Log.i(TAG, "dDisplayFailed");

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        adLoadRetries++;
        // Retry with exponential backoff, capped at 64 seconds.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, adLoadRetries)));
        // The handler posts to the looper of the thread that made this fragment, the main thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reads the field when the retry fires, so it reloads the ad of the view that is
                // current at that moment.
                interstitialAd.loadAd();
            }
        }, delayMillis);
        Log.i(TAG, "AdLoadFailed");

    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        Log.i(TAG, "AdRevenuePaid");
    }
}
