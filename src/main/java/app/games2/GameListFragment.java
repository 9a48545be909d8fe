/*
 * Shows a fixed grid of web games and, each time its view is created, loads one AppLovin MAX
 * interstitial ad and shows it as soon as it is ready. onCreateView inflates the layout, wires the
 * back button, creates the interstitial and starts its load, then rebuilds the game list and hands
 * it to a three-column grid adapter. The fragment is its own ad listener: a successful load resets
 * the failure count and shows the ad, a failed load schedules another load on the handler after a
 * growing delay, and a failed display starts a new load. onDestroyView cancels pending retries
 * before destroying the ad, because each retry reads the interstitialAd field only when it runs.
 * The remaining callbacks only log.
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

import app.adapters.GameGridAdapter;

import androidx.annotation.NonNull;

import app.models.GameItem;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Registered as both load/display listener and revenue listener of the interstitial in
 * onCreateView, so every ad event for the current view's ad lands in the callbacks below.
 */
public class GameListFragment extends Fragment implements MaxAdListener, MaxAdRevenueListener{

    /**
     * The framework recreates fragments through a public no-argument constructor, so this must
     * stay and take no parameters.
     */
    public GameListFragment(){
        // Constructor
    }

    /**
     * Replaced by a fresh list in every onCreateView call, so entries never pile up across view
     * recreations and this initial list is never shown.
     */
    public ArrayList<GameItem> games = new ArrayList<>();
    public Adapter adapter;
    public View rootView;
    /**
     * Created anew in each onCreateView and destroyed in onDestroyView; the ad callbacks and the
     * delayed retries all go through this field, so they act on whichever ad the current view
     * owns.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Counts consecutive load failures: onAdLoadFailed raises it before computing the retry delay
     * and onAdLoaded sets it back to 0. It starts at the int default of 0.
     */
    public int failedLoadCount;
    /**
     * Runs the delayed load retries; onDestroyView drops the pending ones.
     */
    public Handler handler = new Handler();
    /**
     * Shared log tag for every Log.i call in this class.
     */
    public static final String TAG = GameListFragment.class.getSimpleName();
    public AdView bannerAd;

    /**
     * Passes no arguments bundle, so the fragment's state comes only from what onCreateView
     * builds.
     */
    public static GameListFragment newInstance() {
        GameListFragment fragment = new GameListFragment();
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
        // Captured by the click listener below, which reads the back stack count at click time,
        // not at view creation.
        FragmentManager fm = getFragmentManager();
        ImageView back = rootView.findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only go back to the main screen when more than one entry is on the back stack
                if (fm.getBackStackEntryCount() > 1) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
                } else
                    return;
            }
        });
        // Needs the host activity, which is present here because onCreateView runs after onAttach.
        interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", getActivity());
        interstitialAd.setListener(this);
        interstitialAd.setRevenueListener(this);
        // Loading starts before the grid is filled; if it succeeds, onAdLoaded shows the ad
        // straight away over the grid.
        interstitialAd.loadAd();

        // Titles are not deduplicated: each add call becomes its own grid cell, so a game added
        // twice shows twice. The order of the calls is the order of the cells.
        games = new ArrayList<>();
        games.add(new GameItem("Bottle Shoot", "https://your-property-id.play.gamezop.com/g/B1fSpMkP51m","","",R.drawable.bottle_shoot));
        games.add(new GameItem("Slap Fest", "https://your-property-id.play.gamezop.com/g/ryN9EGAQa","","",R.drawable.slap_fest));
        games.add(new GameItem("Strike-expert ", "https://gamesworld.atmegame.com/gamesintro/strike-expert","","",R.drawable.strike_expert));
        games.add(new GameItem("Alien-hunter-2 ", "https://gamesworld.atmegame.com/gamesintro/alien-hunter-2","","",R.drawable.alien_hunter_2));
        games.add(new GameItem("Tank-defender ", "https://gamesworld.atmegame.com/gamesintro/tank-defender","","",R.drawable.tank_defender));
        games.add(new GameItem("Tank-wars", "https://gamesworld.atmegame.com/gamesintro/tank-wars","","",R.drawable.tank_wars));
        games.add(new GameItem("Shoot-robbers ", "https://gamesworld.atmegame.com/gamesintro/shoot-robbers","","",R.drawable.shoot_robbers));
        games.add(new GameItem("Gold-miner ", "https://gamesworld.atmegame.com/gamesintro/gold-miner","","",R.drawable.gold_miner));
        games.add(new GameItem("Fishing-frenzy ", "https://gamesworld.atmegame.com/gamesintro/fishing-frenzy","","",R.drawable.fishing_frenzy));
        games.add(new GameItem("Fire-soldier ", "https://gamesworld.atmegame.com/gamesintro/fire-soldier","","",R.drawable.fire_soldier));
        games.add(new GameItem("Duck-shooter ", "https://gamesworld.atmegame.com/gamesintro/duck-shooter","","",R.drawable.duck_shooter));
        games.add(new GameItem("Duck-hunter ", "https://gamesworld.atmegame.com/gamesintro/duck-hunter","","",R.drawable.duck_hunter));
        games.add(new GameItem("Burger-time ", "https://gamesworld.atmegame.com/gamesintro/burger-time","","",R.drawable.burger_time));
        games.add(new GameItem("Assassin-knight ", "https://gamesworld.atmegame.com/gamesintro/assassin-knight","","",R.drawable.assassin_knight));
        games.add(new GameItem("Fruitslasher ", "https://gamesworld.atmegame.com/gamesintro/fruitslasher","","",R.drawable.fruit_slasher));
        games.add(new GameItem("Mad-shark ", "https://gamesworld.atmegame.com/gamesintro/mad-shark","","",R.drawable.mad_shark));
        games.add(new GameItem("Air-warfare ", "https://gamesworld.atmegame.com/gamesintro/air-warfare","","",R.drawable.air_warfare));
        games.add(new GameItem("Great-air-battles ", "https://gamesworld.atmegame.com/gamesintro/great-air-battles","","",R.drawable.great_air_battles));
        games.add(new GameItem("Cyber-slashman ", "https://gamesworld.atmegame.com/gamesintro/cyber-slashman","","",R.drawable.cyber_slashman));
        games.add(new GameItem("Cyber-soldier ", "https://gamesworld.atmegame.com/gamesintro/cyber-soldier","","",R.drawable.cyber_soldier));
        games.add(new GameItem("Dashers ", "https://gamesworld.atmegame.com/gamesintro/dashers","","",R.drawable.dashers));
        games.add(new GameItem("Duosometric-jump ", "https://gamesworld.atmegame.com/gamesintro/duosometric-jump","","",R.drawable.duosometric_jump));
        games.add(new GameItem("Air-hockey ", "https://gamesworld.atmegame.com/gamesintro/air-hockey","","",R.drawable.air_hockey));
        games.add(new GameItem("Shoot robbers ", "https://trynowgames.com/full/shoot-robbers","","",R.drawable.shoot_robbers));
        games.add(new GameItem("Zoo run ", "https://trynowgames.com/full/zoo-run","","",R.drawable.zoo_run));
        games.add(new GameItem("Ranger vs zombies ", "https://trynowgames.com/full/ranger-vs-zombies","","",R.drawable.ranger_vs_zombies));
        games.add(new GameItem("Fruit-snake ", "https://trynowgames.com/full/fruit-snake-/","","",R.drawable.fruit_snake));
        games.add(new GameItem("Zombies Can't Jump 2", "https://your-property-id.play.gamezop.com/g/rkxMV8TI6Wg", "", "", R.drawable.zombies_cant_jump_2));
        games.add(new GameItem("Gun Master", "https://your-property-id.play.gamezop.com/g/REwFeKcoN", "", "", R.drawable.gun_master));
        games.add(new GameItem("Ooltaa", "https://your-property-id.play.gamezop.com/g/SJMB7qTb", "", "", R.drawable.ooltaa));
        games.add(new GameItem("Ninja Speed Runner", "https://your-property-id.play.gamezop.com/g/QPcVkaHi1", "", "", R.drawable.ninja_speed_runner));
        games.add(new GameItem("Aliens Attack", "https://your-property-id.play.gamezop.com/g/N1tgz_kzW5x", "", "", R.drawable.aliens_attack));
        games.add(new GameItem("Pumpkin Smasher", "https://your-property-id.play.gamezop.com/g/rJXlRtBWd4", "", "", R.drawable.pumpkin_smasher));
        games.add(new GameItem("Bottle Shoot", "https://your-property-id.play.gamezop.com/g/B1fSpMkP51m", "", "", R.drawable.bottle_shoot));
        games.add(new GameItem("Gerbil Jump", "https://your-property-id.play.gamezop.com/g/BJzGTMJv91Q", "", "", R.drawable.gerbil_jump));
        games.add(new GameItem("Crunching Ninjas", "https://your-property-id.play.gamezop.com/g/EJnzu1fb9g", "", "", R.drawable.crunching_ninjas));
        games.add(new GameItem("Troll Boxing", "https://your-property-id.play.gamezop.com/g/Hy2xAKHb_V", "", "", R.drawable.troll_boxing));
        games.add(new GameItem("Plane Fight", "https://your-property-id.play.gamezop.com/g/H1IEpMJP917", "", "", R.drawable.plane_fight));
        games.add(new GameItem("Shadow Run", "https://your-property-id.play.gamezop.com/g/S1kGWUim8Ux", "", "", R.drawable.shadow_run));
        games.add(new GameItem("Rocket Man", "https://your-property-id.play.gamezop.com/g/SyXuN7W1F", "", "", R.drawable.rocket_man));
        games.add(new GameItem("Boulder Blast", "https://your-property-id.play.gamezop.com/g/HkTQJhTXqRS", "", "", R.drawable.boulder_blast));
        games.add(new GameItem("Pixel Zombies", "https://your-property-id.play.gamezop.com/g/S14VrK8B", "", "", R.drawable.pixel_zombies));
        games.add(new GameItem("Savage Revenge", "https://your-property-id.play.gamezop.com/g/ry6bwfUt_Jg", "", "", R.drawable.savage_revenge));
        games.add(new GameItem("Pie Attack", "https://your-property-id.play.gamezop.com/g/NJ8gGuyMZ5e", "", "", R.drawable.pie_attack));
        games.add(new GameItem("Slap Fest", "https://your-property-id.play.gamezop.com/g/ryN9EGAQa", "", "", R.drawable.slap_fest));
        games.add(new GameItem("Valley of Terror", "https://your-property-id.play.gamezop.com/g/B1jZWUoXUIe", "", "", R.drawable.valley_of_terror));
        games.add(new GameItem("Defense of Karmax 3", "https://your-property-id.play.gamezop.com/g/r1zCFBZdV", "", "", R.drawable.defense_of_karmax_3));
        games.add(new GameItem("Cuby Zap", "https://your-property-id.play.gamezop.com/g/HJeMLsQI8x", "", "", R.drawable.cuby_zap));
        games.add(new GameItem("Blazing Blades", "https://your-property-id.play.gamezop.com/g/UYiznUAya", "", "", R.drawable.blazing_blades));
        games.add(new GameItem("Evil Wyrm", "https://your-property-id.play.gamezop.com/g/ry8RYrWu4", "", "", R.drawable.evil_wyrm));
        games.add(new GameItem("Pirate Hunt", "https://your-property-id.play.gamezop.com/g/B1gBpzJwqJQ", "", "", R.drawable.pirate_hunt));
        games.add(new GameItem("Sheriffs Wrath", "https://your-property-id.play.gamezop.com/g/BJlMwGUY_yl", "", "", R.drawable.sheriffs_wrath));
        games.add(new GameItem("Saloon Robbery", "https://your-property-id.play.gamezop.com/g/SJ8X6zyPcyX", "", "", R.drawable.saloon_robbery));
        games.add(new GameItem("Punch Heroes", "https://your-property-id.play.gamezop.com/g/Sy64_WbU", "", "", R.drawable.punch_heroes));
        games.add(new GameItem("Rabbit Punch", "https://your-property-id.play.gamezop.com/g/rkxMV8TI6W", "", "", R.drawable.rabbit_punch));
        games.add(new GameItem("Defender Mission ", "https://gameskite.com/game/defender-mission-online?id=your-partner-id ","","",R.drawable.defender_mission));
        games.add(new GameItem("Forest Warrior ", "https://gameskite.com/game/forest-warrior-online?id=your-partner-id ","","",R.drawable.forest_warrior));
        games.add(new GameItem("Fighting Aircraft Battle ", "https://gameskite.com/game/fighting-aircraft-battle-online?id=your-partner-id ","","",R.drawable.fighting_aircraft_battle));
        games.add(new GameItem("Captain War Monster Rage ", "https://gameskite.com/game/captain-war-monster-rage-online?id=your-partner-id ","","",R.drawable.captain_war_monster_rage));
        games.add(new GameItem("Ludo Life ", "https://gameskite.com/game/ludo-life-pvp-online?id=your-partner-id ","","",R.drawable.ludo_life));
        games.add(new GameItem("Golf Champion ", "https://gameskite.com/game/golf-park-pvp-online?id=your-partner-id ","","",R.drawable.golf_champion));
        games.add(new GameItem("Guns & Bottles ", "https://gameskite.com/game/guns-&-bottles-pvp-online?id=your-partner-id ","","",R.drawable.guns_and_bottles));
        games.add(new GameItem("Monsters Up ", "https://gameskite.com/game/monsters-up-pvp-online?id=your-partner-id ","","",R.drawable.monsters_up));
        games.add(new GameItem("Piggy Night ", "https://gameskite.com/game/piggy-night-pvp-online?id=your-partner-id ","","",R.drawable.piggy_night));
        // 64 items in 3 columns fill 21 full rows plus a last row holding a single cell, 22 rows
        // in all.
        RecyclerView recyclerView = rootView.findViewById(R.id.games_recycler);
        GameGridAdapter gameGridAdapter = new GameGridAdapter(games, getContext());
        // The span count of 3 fixes the number of columns regardless of screen width.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(gameGridAdapter);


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
        // Runs after the handler is cleared, so no retry queued earlier can call loadAd on an ad
        // that has already been destroyed.
        interstitialAd.destroy();
        super.onDestroyView();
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
    public void onAdLoaded(final MaxAd ad) {
        // A success breaks the failure streak, so the next failure waits 2 s again, not the capped
        // delay.
        failedLoadCount = 0;
        // Interstitial ad is ready to be shown. interstitialAd.isReady() will now return 'true'
        if (interstitialAd.isReady()) {
            // The ad is shown as soon as it loads, and onAdHidden starts no new load, so each view
            // normally shows at most one interstitial unless a display fails.
            interstitialAd.showAd();
        }
        Log.i(TAG, "AdLoaded");
    }


    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // Interstitial ad failed to load; retry with exponentially higher delays, capped at 64 seconds
        failedLoadCount++;
        // Delay is 2^min(6, failedLoadCount) seconds: the first failure waits 2 s, the second 4 s,
        // the fifth 32 s, and the sixth and every later one 64 s. onAdLoaded resets
        // failedLoadCount, so only a sixth failure in a row waits the full 64 s.
        final long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, failedLoadCount ) ) );

        // The failure count is not capped, but Math.min keeps the exponent at 6, so even a long
        // streak of failures never raises the delay above 64000 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Goes through the static getter at run time rather than capturing the ad now, so
                // the retry uses whatever ad the field holds when the delay ends.
                getInterstitialAd(GameListFragment.this).loadAd();
            }
        }, delayMillis );
        Log.i(TAG, "AdLoadFailed");
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
        Log.i(TAG, "AdDisplayed");
    }

    /**
     * Returns the field's current value with no null check; the pending retries rely on
     * onDestroyView removing them before the ad is torn down.
     */
    public static MaxInterstitialAd getInterstitialAd(GameListFragment gamefrag)
    {
        return gamefrag.interstitialAd;
    }
    @Override
    public void onAdClicked(final MaxAd ad) {
        Log.i(TAG, "onAdClicked");
    }

    @Override
    public void onAdHidden(final MaxAd ad) {
        // No reload happens here, so once the shown ad is closed this view has no ad waiting to
        // load.
        Log.i(TAG, "onAdHidden");
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        // Interstitial ad failed to display; reload it.
        interstitialAd.loadAd();
        // This reload goes through the normal listener path: if it succeeds, onAdLoaded tries to
        // show the ad again, and if it fails, the delayed retry logic applies.
        Log.i(TAG, "dDisplayFailed");
    }

    @Override
    public void onAdRevenuePaid(final MaxAd ad) {
        // Ad revenue paid.
        Log.i(TAG, "AdRevenuePaid");
    }
}
