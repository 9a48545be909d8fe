/*
 * Shows a three-column grid of 44 browser games, opens a tapped game's address in a Custom Tab,
 * and runs one interstitial ad per fragment view. onCreateView builds the view, creates the ad
 * with this fragment as its listener and revenue listener, starts the first load, fills the list
 * and hands it to GameAdapter with a click callback that lands in onGameClick. The ad follows its
 * own cycle: a load shows the ad at once and clears the failure count, a failed load schedules a
 * growing delay on the shared handler, and onDestroyView cancels those retries and destroys the
 * ad.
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

import com.qualador.games_news.R;
import com.qualador.games_news.activity.MainActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.AdView;

import app.adapters.GameAdapter;
import app.models.GameItem;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Implements the adapter's click interface and both MAX listener interfaces, so game taps and
 * every callback of the single interstitialAd registered in onCreateView all arrive on this
 * instance.
 */
public class GamesFragment3 extends Fragment implements GameAdapter.GameClickListener, MaxAdListener, MaxAdRevenueListener {
    public static final String TAG = GamesFragment3.class.getSimpleName();

    public Adapter adapter;
    public View rootView;
    /**
     * Replaced in each onCreateView, so recreating the view rebuilds all 44 entries instead of
     * appending to the old ones.
     */
    public ArrayList<GameItem> gameList = new ArrayList<>();
    public AdView bannerAd;
    /**
     * Non-null from onCreateView onward; onDestroyView calls destroy on it without a check, so
     * that call relies on onCreateView having run for this view.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Failed-load counter for the backoff in onAdLoadFailed; onAdLoaded resets it.
     */
    public int retryCount;
    /**
     * Runs the delayed load retries; onDestroyView drops the pending ones.
     */
    public Handler handler = new Handler();
    /**
     * Plain factory with no arguments; the fragment keeps no Bundle state.
     */
    public static GamesFragment3 newInstance() { return new GamesFragment3(); }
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
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Pending retries are removed before destroy, so none of them can call loadAd on the ad
     * destroyed on the next line.
     */
    @Override
    public void onDestroyView() {
        // The ad and its retries belong to this view: a new view makes a new ad.
        handler.removeCallbacksAndMessages(null);
        interstitialAd.destroy();
        super.onDestroyView();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_games3, container, false);
        // Captured once and read inside the click listener, so each tap sees the current
        // back-stack count of this manager.
        FragmentManager fragmentManager = getFragmentManager();
        ImageView ivBack = rootView.findViewById(R.id.iv_select_account_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = fragmentManager.getBackStackEntryCount();

                // Zero or one entry means the tap is ignored; two or more start MainActivity on
                // top, leaving this fragment on the stack.
                if (count > 1) {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    startActivity(intent);
                }
            }
        });
        // A fresh ad per view, paired with the destroy in onDestroyView; registering this fragment
        // is what routes load results into onAdLoaded and onAdLoadFailed.
        interstitialAd = new MaxInterstitialAd( "YOUR_AD_UNIT_ID", getActivity() );
        interstitialAd.setListener( this );
        interstitialAd.setRevenueListener( this );


        // Load the first ad
        interstitialAd.loadAd();

        // Tiles keep list order; "Ludo Dash" appears twice with the same address but different
        // images, so both tiles open the same game.
        gameList = new ArrayList<>();

        gameList.add(new GameItem("Ludo Dash", "https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SJRX12TXcRH", "","",R.drawable.ludo_dash));
        gameList.add(new GameItem("Spell Wizard", "https://YOUR_GAMEZOP_ID.play.gamezop.com/g/zMxz8LNrp", "","",R.drawable.spell_wizard));
        gameList.add(new GameItem("Minesweeper Classic", "https://YOUR_GAMEZOP_ID.play.gamezop.com/g/rkmJ2aXcCS", "","",R.drawable.minesweeper_classic));
        gameList.add(new GameItem("Crazy Pizza", "https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SyN0KSWuV", "","",R.drawable.crazy_pizza));

        gameList.add(new GameItem("Yummy Taco", "https://YOUR_GAMEZOP_ID.play.gamezop.com/g/rJyWCKHbON", "","",R.drawable.yummy_taco));
        gameList.add(new GameItem("Carrom Hero", "https://YOUR_GAMEZOP_ID.play.gamezop.com/g/H1Hgyn6XqAS", "","",R.drawable.carrom_hero));
        gameList.add(new GameItem("Ludo Dash", "https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SJRX12TXcRH", "","",R.drawable.ludo_dash_2));
        gameList.add(new GameItem("Junior Chess", "https://YOUR_GAMEZOP_ID.play.gamezop.com/g/Hkh7azyv9km", "","",R.drawable.junior_chess));

        gameList.add(new GameItem("Jelly Bears", "https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SJcRYSbu4", "","",R.drawable.jelly_bears));
        gameList.add(new GameItem("Monsterjong", "https://YOUR_GAMEZOP_ID.play.gamezop.com/g/S1 bxXI39", "","",R.drawable.monsterjong));

        gameList.add(new GameItem("Save Your Pinky", "https://YOUR_GAMEZOP_ID.play.gamezop.com/g/H1pbZUoXIUl", "","",R.drawable.save_your_pinky));
        gameList.add(new GameItem("Ludo With Friends", "https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SkhljT2fdgb", "","",R.drawable.ludo_with_friends));
        gameList.add(new GameItem("Bubble Wipeout", "https://YOUR_GAMEZOP_ID.play.gamezop.com/g/H1AN6fkwqJ7", "","",R.drawable.bubble_wipeout));
        gameList.add(new GameItem("Merge Mania", "https://YOUR_GAMEZOP_ID.play.gamezop.com/g/hfPOimYqY", "","",R.drawable.merge_mania));


        gameList.add(new GameItem("Illuminate", "https://YOUR_GAMEZOP_ID.play.gamezop.com/g/rkHuVQ 1K", "","",R.drawable.illuminate));
        gameList.add(new GameItem("Greedy Gnomes", "https://YOUR_GAMEZOP_ID.play.gamezop.com/g/BydCYS ON", "","",R.drawable.greedy_gnomes));
        gameList.add(new GameItem("Pebble Boy", "https://YOUR_GAMEZOP_ID.play.gamezop.com/g/H1TbVUa8aWe", "","",R.drawable.pebble_boy));
        gameList.add(new GameItem("Snack Time", "https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SkKlAYSbuE", "","",R.drawable.snack_time));
        gameList.add(new GameItem("Kingdom Fight", "https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SyfxJ3a75Cr", "","",R.drawable.kingdom_fight));
        gameList.add(new GameItem("Let Me Grow", "https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SklmW1ad_", "","",R.drawable.let_me_grow));
        gameList.add(new GameItem("Pirates Pillage Aye Aye", "https://YOUR_GAMEZOP_ID.play.gamezop.com/g/r1fl9VzRX6", "","",R.drawable.pirates_pillage));
        gameList.add(new GameItem("Brick Plunge", "https://YOUR_GAMEZOP_ID.play.gamezop.com/g/BJ9bvzIKdJl", "","",R.drawable.brick_plunge));
        gameList.add(new GameItem("Tic Tac Toe", "https://YOUR_GAMEZOP_ID.play.gamezop.com/g/H1WmafkP9JQ", "","",R.drawable.tic_tac_toe));

        gameList.add(new GameItem("Zigzag Clash", "https://YOUR_GAMEZOP_ID.play.gamezop.com/g/BJlg94zA76", "","",R.drawable.zigzag_clash));
        gameList.add(new GameItem("Ship It Up", "https://YOUR_GAMEZOP_ID.play.gamezop.com/g/rJybo6nfdgb", "","",R.drawable.ship_it_up));
        gameList.add(new GameItem("Chess Grandmaster", "https://YOUR_GAMEZOP_ID.play.gamezop.com/g/rkAXTzkD5kX", "","",R.drawable.chess_grandmaster));

        gameList.add(new GameItem("Road Safety", "https://YOUR_GAMEZOP_ID.play.gamezop.com/g/r1z eQ8nq", "","",R.drawable.road_safety));
        gameList.add(new GameItem("Tiny Tripper", "https://YOUR_GAMEZOP_ID.play.gamezop.com/g/rkb  Io78Ux", "","",R.drawable.tiny_tripper));
        gameList.add(new GameItem("Hex Burst", "https://YOUR_GAMEZOP_ID.play.gamezop.com/g/H1abja2M_eb", "","",R.drawable.hex_burst));
        gameList.add(new GameItem("Battleships Armada", "https://YOUR_GAMEZOP_ID.play.gamezop.com/g/rkt7TzJv9k7", "","",R.drawable.battleships_armada));
        gameList.add(new GameItem("Coin Grab", "https://YOUR_GAMEZOP_ID.play.gamezop.com/g/HkSWia3f_g ", "","",R.drawable.coin_grab));
        gameList.add(new GameItem("Little Bouncing Guys", "https://YOUR_GAMEZOP_ID.play.gamezop.com/g/Sy6RYB u4", "","",R.drawable.little_bouncing_guys));
        gameList.add(new GameItem("Traffic Command", "https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SykGDfUKOkg", "","",R.drawable.traffic_command_2));

        // From here the entries point to a different host. onGameClick only uses getUrl, so they
        // open the same way as the entries above.
        gameList.add(new GameItem("Guns & Bottles ", "https://gameskite.com/game/guns-&-bottles-online?id=YOUR_PARTNER_ID ", "","",R.drawable.guns_and_bottles));
        gameList.add(new GameItem("Soldier Combat ", "https://gameskite.com/game/soldier-combat-online?id=YOUR_PARTNER_ID ", "","",R.drawable.soldier_combat));
gameList.add(new GameItem("Jungle War ", "https://gameskite.com/game/jungle-war-online?id=YOUR_PARTNER_ID ", "","",R.drawable.jungle_war));
        gameList.add(new GameItem("Airplane Battle ", "https://gameskite.com/game/airplane-battle-online?id=YOUR_PARTNER_ID ", "","",R.drawable.airplane_battle));
gameList.add(new GameItem("Captain War Zombie Killer ", "https://gameskite.com/game/captain-war-zombie-killer-online?id=YOUR_PARTNER_ID ", "","",R.drawable.captain_war_zombie_killer));
gameList.add(new GameItem("Defender Mission ", "https://gameskite.com/game/defender-mission-online?id=YOUR_PARTNER_ID ", "","",R.drawable.defender_mission));
        gameList.add(new GameItem("Forest Warrior ", "https://gameskite.com/game/forest-warrior-online?id=YOUR_PARTNER_ID ", "","",R.drawable.forest_warrior));
gameList.add(new GameItem("Fighting Aircraft Battle ", "https://gameskite.com/game/fighting-aircraft-battle-online?id=YOUR_PARTNER_ID ", "","",R.drawable.fighting_aircraft_battle));
gameList.add(new GameItem("Captain War Monster Rage ", "https://gameskite.com/game/captain-war-monster-rage-online?id=YOUR_PARTNER_ID ", "","",R.drawable.captain_war_monster_rage));
gameList.add(new GameItem("Cupid Heart ", "https://gameskite.com/game/cupid-heart-online?id=YOUR_PARTNER_ID ", "","",R.drawable.cupid_heart));
// This is the 44th entry; with three columns the grid has 15 rows and the last row holds two
// tiles.
gameList.add(new GameItem("Alien Galaxy War ", "https://gameskite.com/game/alien-galaxy-war-online?id=YOUR_PARTNER_ID ", "","",R.drawable.alien_galaxy_war));


        // If fragment_games3 had no view with this id, findViewById would return null and
        // setLayoutManager below would throw.
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview_games);
        // The fragment implements GameClickListener but passes a method reference to onGameClick
        // as the callback.
        GameAdapter gameAdapter = new GameAdapter(gameList, getActivity(),this::onGameClick);
        // Three columns; GameAdapter decides how each tile is drawn and when the callback fires.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        recyclerView.setAdapter(gameAdapter);
        return rootView;
    }

    /**
     * Builds a Custom Tab for the item's address and opens it. On API 23 and above the toolbar
     * takes the base_1 color; below that the builder keeps its default toolbar.
     */
    @Override
    public void  onGameClick(GameItem gameItem){
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            //Changing the color of the toolbar
            builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.base_1));

        }
        CustomTabsIntent customTabsIntent = builder.build();
        // Restricts the intent to the Chrome package, so the tab opens only in that browser; if it
        // is not installed, launchUrl throws ActivityNotFoundException.
        customTabsIntent.intent.setPackage("com.android.chrome");

        try {
            // Uri.parse does no validation, so the item's address string is passed on unchanged;
            // only getUrl is read from the item, never its title or image.
            customTabsIntent.launchUrl(getContext(), Uri.parse(gameItem.getUrl()));
        }
        catch (ActivityNotFoundException e) {
        }
    }

    // MAX Ad Listener
    @Override
    public void onAdLoaded(final MaxAd maxAd)
    {
        // Clearing the count here means the next failed load waits 2 s again, not the delay
        // reached before this success.
        retryCount = 0;
        // Interstitial ad is ready to be shown
        if(interstitialAd.isReady()){
            // Shown as soon as it loads; since onAdHidden only logs, closing the ad does not
            // trigger another load, so the view shows at most one ad unless a display fails.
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
        // Worked delays: retryCount 1 gives 2^1 = 2 s, 2 gives 4 s, 5 gives 32 s, and 6 or more
        // gives 2^6 = 64 s, or 64000 ms.
        long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryCount ) ) );

        // The handler posts to the looper of the thread that made this fragment, the main thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Goes through the static accessor, so it loads whatever ad the field holds when
                // the delay expires; onDestroyView cancels this runnable before destroying that
                // ad.
                getInterstitialAd(GamesFragment3.this).loadAd();
            }
        }, delayMillis );

        Log.i(TAG, "AdLoadFailed" );
    }

    /**
     * Reloads immediately, bypassing the backoff and leaving retryCount as it is; if that load
     * succeeds, onAdLoaded shows the new ad.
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
     * Static accessor for the fragment's current interstitialAd, used by the delayed retry.
     */
    public static MaxInterstitialAd getInterstitialAd(GamesFragment3 adsFragment) {
        return adsFragment.interstitialAd;
    }



}
