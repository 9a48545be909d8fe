/*
 * Shows a three-column grid of casual game tiles and, alongside it, loads an AppLovin MAX
 * interstitial that is shown as soon as it finishes loading. onCreateView wires the back button,
 * creates the ad with this fragment as both its ad listener and revenue listener, starts the first
 * load, then builds a fixed game list and hands it to a GameGridAdapter. Load failures raise
 * failedAdLoads and post a backed-off reload on handler, and a successful load clears the counter.
 * onDestroyView cancels pending reloads and destroys the ad, so each ad lives only as long as one
 * view. A failed display reloads at once, while the other ad callbacks and the pause, resume and
 * attach hooks only log.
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

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Implementing both MAX listener interfaces lets the interstitial built in onCreateView report
 * straight back to this instance, which keeps all ad state in the fields below.
 */
public class CasualGamesFragment extends Fragment implements MaxAdListener, MaxAdRevenueListener {

    public static final String TAG = CasualGamesFragment.class.getSimpleName();
    public AdView adView;
    public MaxInterstitialAd interstitialAd;
    /**
     * Counts consecutive load failures and sets the retry delay in onAdLoadFailed. Only onAdLoaded
     * sets it back to 0; building a new view and a new ad leaves it as it was.
     */
    public int failedAdLoads = 0;
    /**
     * Runs the delayed load retries; onDestroyView drops the pending ones.
     */
    public Handler handler = new Handler();
    /**
     * This initial list is replaced in onCreateView, which builds a fresh one each time the view
     * is made.
     */
    public ArrayList<GameItem> games= new ArrayList<>();
    public Adapter adapter;

    /**
     * Takes no arguments and sets no Bundle, so the fragment keeps nothing in its arguments across
     * re-creation.
     */
    public static CasualGamesFragment newInstance() {
        return new CasualGamesFragment();
    }

    public View rootView;


    /**
     * Only logs. All setup waits for onCreateView, which the fragment lifecycle runs after attach.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        Log.i(TAG, "onAttach");
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_casual_games, container, false);





        // The manager is captured here, but its back-stack count is read inside the click
        // listener, so the check uses the stack as it stands at tap time.
        FragmentManager fragmentManager = getFragmentManager();

        rootView.findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap starts MainActivity only when the back stack holds more than one entry.
                // With zero or one entry the tap does nothing. Starting the activity leaves the
                // fragment back stack unchanged.
                if (fragmentManager.getBackStackEntryCount() > 1){

                    Intent intent = new Intent(getActivity(), MainActivity.class);

                    startActivity(intent);


                }


            }
        });



        // A new interstitial is made for each created view and is bound to the hosting activity.
        // onDestroyView destroys it again.
        interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", getActivity());
        // Both listeners are set before loadAd, so the result of this first load reaches
        // onAdLoaded or onAdLoadFailed on this fragment.
        interstitialAd.setListener(this);
        interstitialAd.setRevenueListener(this);
        // Loading starts before the grid is filled. When it succeeds, onAdLoaded shows the ad
        // straight away over the grid.
        interstitialAd.loadAd();

        // Assigning a new list, rather than adding to the old one, keeps a re-created view from
        // listing each game twice.
        games= new ArrayList<>();
        // Each GameItem gets a name string, a URL string, two empty strings and a drawable
        // resource for its tile. The order of these adds is the order of tiles in the grid, filled
        // left to right, three per row.
        games.add(new GameItem("Angry-cat-shot ", "https://gamesworld.atmegame.com/gamesintro/angry-cat-shot"
        ,"","",R.drawable.angry_cat_shot));

        games.add(new GameItem("Animals-crush-match3 ", "https://gamesworld.atmegame.com/gamesintro/animals-crush-match3"
        ,"","",R.drawable.animals_crush_match3));

        games.add(new GameItem("Funny-animals-match3 ", "https://gamesworld.atmegame.com/gamesintro/funny-animals-match3"
        ,"","",R.drawable.funny_animals_match3));

        games.add(new GameItem("Happy-halloween ", "https://gamesworld.atmegame.com/gamesintro/happy-halloween"
        ,"","",R.drawable.happy_halloween));

        games.add(new GameItem("Halloween-bubble-shooter ", "https://gamesworld.atmegame.com/gamesintro/halloween-bubble-shooter"
        ,"","",R.drawable.halloween_bubble_shooter));

        games.add(new GameItem("Handless-millionaire ", "https://gamesworld.atmegame.com/gamesintro/handless-millionaire"
        ,"","",R.drawable.handless_millionaire));

        games.add(new GameItem("Rocky-jetpack ", "https://gamesworld.atmegame.com/gamesintro/rocky-jetpack"
        ,"","",R.drawable.rocky_jetpack));

        games.add(new GameItem("Popstar-dress-up", "https://gamesworld.atmegame.com/gamesintro/popstar-dress-up"
        ,"","",R.drawable.popstar_dress_up));

        games.add(new GameItem("Mummy-candies ", "https://gamesworld.atmegame.com/gamesintro/mummy-candies"
        ,"","",R.drawable.mummy_candies));

        games.add(new GameItem("Monster-rush ", "https://gamesworld.atmegame.com/gamesintro/monster-rush"
        ,"","",R.drawable.monster_rush));

        games.add(new GameItem("Hexa-puzzle ", "https://gamesworld.atmegame.com/gamesintro/hexa-puzzle"
        ,"","",R.drawable.hexa_puzzle));

        games.add(new GameItem("Going-nuts ", "https://gamesworld.atmegame.com/gamesintro/going-nuts"
        ,"","",R.drawable.going_nuts));

        games.add(new GameItem("Girl-dress-up ", "https://gamesworld.atmegame.com/gamesintro/girl-dress-up"
        ,"","",R.drawable.girl_dress_up));

        games.add(new GameItem("Burger-time ", "https://gamesworld.atmegame.com/gamesintro/burger-time"
        ,"","",R.drawable.burger_time));

        games.add(new GameItem("Brickout ", "https://gamesworld.atmegame.com/gamesintro/brickout"
        ,"","",R.drawable.brickout));

        games.add(new GameItem("Bubblegum-balloon ", "https://gamesworld.atmegame.com/gamesintro/bubblegum-balloon"
        ,"","",R.drawable.bubblegum_balloon));

        games.add(new GameItem("Block-snake ", "https://gamesworld.atmegame.com/gamesintro/block-snake"
        ,"","",R.drawable.block_snake));

        games.add(new GameItem("Breakfast-time ", "https://gamesworld.atmegame.com/gamesintro/breakfast-time"
        ,"","",R.drawable.breakfast_time));

        games.add(new GameItem("Block-pile ", "https://gamesworld.atmegame.com/gamesintro/block-pile"
        ,"","",R.drawable.block_pile));


        // The entries keep the same five-argument shape across every URL host, so the adapter
        // handles them in the same way.
        games.add(new GameItem("Veggi Rabbit", "https://your-property-id.play.gamezop.com/g/BkpeAKrW_E"
        ,"","",R.drawable.veggi_rabbit));

        games.add(new GameItem("Aquatic Rescue", "https://your-property-id.play.gamezop.com/g/r1xZj62MOe "
        ,"","",R.drawable.aquatic_rescue));


        games.add(new GameItem("Oh No", "https://your-property-id.play.gamezop.com/g/BkqTS_1b"
        ,"","",R.drawable.oh_no));

        games.add(new GameItem("Tower Loot", "https://your-property-id.play.gamezop.com/g/B1MXhUFQke"
        ,"","",R.drawable.tower_loot));


        games.add(new GameItem("Cyberfusion", "https://your-property-id.play.gamezop.com/g/HJXei0j"
        ,"","",R.drawable.cyberfusion));


        games.add(new GameItem("Fancy Diver", "https://your-property-id.play.gamezop.com/g/rkWemI2q"
        ,"","",R.drawable.fancy_diver));


        games.add(new GameItem("Alien Kindergarten", "https://your-property-id.play.gamezop.com/g/r1Xm38FQkl"
        ,"","",R.drawable.alien_kindergarten));

        games.add(new GameItem("Cubes Got Moves", "https://your-property-id.play.gamezop.com/g/S1JXaMJDqJX"
        ,"","",R.drawable.cubes_got_moves));


        games.add(new GameItem("Jelly Slice", "https://your-property-id.play.gamezop.com/g/SJ3 ELT8p x"
        ,"","",R.drawable.jelly_slice));


        games.add(new GameItem("Happy Kittens Puzzle", "https://your-property-id.play.gamezop.com/g/BJsmaGJw91m"
        ,"","",R.drawable.happy_kittens_puzzle));


        games.add(new GameItem("Slit Sight", "https://your-property-id.play.gamezop.com/g/Bk25EzR7T"
        ,"","",R.drawable.slit_sight));


        games.add(new GameItem("Laser Locked", "https://your-property-id.play.gamezop.com/g/Hk3bj6nMdgb"
        ,"","",R.drawable.laser_locked));

        games.add(new GameItem("Pixel Slime", "https://your-property-id.play.gamezop.com/g/Sk728YXJx"
        ,"","",R.drawable.pixel_slime));

        games.add(new GameItem("Swipe Art Puzzle", "https://your-property-id.play.gamezop.com/g/rJsl0KSbuN"
        ,"","",R.drawable.swipe_art_puzzle));

        games.add(new GameItem("Bubble Smash", "https://your-property-id.play.gamezop.com/g/ryJGkhT7qAB"
        ,"","",R.drawable.bubble_smash));

        games.add(new GameItem("Robotion", "https://your-property-id.play.gamezop.com/g/B1SlRFrWuN"
        ,"","",R.drawable.robotion));



        games.add(new GameItem("Cowboy vs Martians", "https://your-property-id.play.gamezop.com/g/SyTeia3fOeZ"
        ,"","",R.drawable.cowboy_vs_martians));

        games.add(new GameItem("Juicy Dash", "https://your-property-id.play.gamezop.com/g/H1lZem8hq"
        ,"","",R.drawable.juicy_dash));

        games.add(new GameItem("Oh Yes", "https://your-property-id.play.gamezop.com/g/SkyRBO1b"
        ,"","",R.drawable.oh_yes));

        games.add(new GameItem("Sudoku Classic", "https://your-property-id.play.gamezop.com/g/SJgx126Qc0H"
        ,"","",R.drawable.sudoku_classic));

        games.add(new GameItem("Nut Physics", "https://your-property-id.play.gamezop.com/g/BJdZ 8iXULl"
        ,"","",R.drawable.nut_physics));

        games.add(new GameItem("Drop Me", "https://your-property-id.play.gamezop.com/g/SJghvtd2_"
        ,"","",R.drawable.drop_me));

        games.add(new GameItem("Box Crush", "https://your-property-id.play.gamezop.com/g/S1Wrpf1v5ym"
        ,"","",R.drawable.box_crush));


        games.add(new GameItem("Candy Fiesta", "https://your-property-id.play.gamezop.com/g/r1zG1h6m90H"
        ,"","",R.drawable.candy_fiesta));

        games.add(new GameItem("2048", "https://your-property-id.play.gamezop.com/g/NyM_JGWcx"
        ,"","",R.drawable.game_2048));


        games.add(new GameItem("Jelly Doods", "https://your-property-id.play.gamezop.com/g/rJsWV8aIa l"
        ,"","",R.drawable.jelly_doods));

        games.add(new GameItem("Rescue Juliet", "https://your-property-id.play.gamezop.com/g/4ykgM_yzbcg"
        ,"","",R.drawable.rescue_juliet));

        games.add(new GameItem("Mirror Me", "https://your-property-id.play.gamezop.com/g/HJE oa2z_l "
        ,"","",R.drawable.mirror_me));

        games.add(new GameItem("Jello Go Round", "https://your-property-id.play.gamezop.com/g/SkRZZUoXI8g"
        ,"","",R.drawable.jello_go_round));


        games.add(new GameItem("Salazar", "https://your-property-id.play.gamezop.com/g/rJWX kadu"
        ,"","",R.drawable.salazar));

        games.add(new GameItem("Word Finder", "https://your-property-id.play.gamezop.com/g/r1K J3TQ5Ar"
        ,"","",R.drawable.word_finder));

        games.add(new GameItem("1212!", "https://your-property-id.play.gamezop.com/g/41FZfdyG 5x"
        ,"","",R.drawable.game_1212));

        games.add(new GameItem("Pop Soap", "https://your-property-id.play.gamezop.com/g/SJX7TGkDq1X"
        ,"","",R.drawable.pop_soap));

        games.add(new GameItem("Blackbeards Island", "https://your-property-id.play.gamezop.com/g/rk Rtrb_V"
        ,"","",R.drawable.blackbeards_island));

        games.add(new GameItem("Tic Tac Toe 11", "https://your-property-id.play.gamezop.com/g/Hk2yhp7cCH"
        ,"","",R.drawable.tic_tac_toe_11));


        // These last four entries close the list, so they fill the bottom rows of the grid.
        games.add(new GameItem("Aqua Blocks ", "https://gameskite.com/game/aqua-blocks-online?id=your-partner-id "
        ,"","",R.drawable.aqua_blocks));

        games.add(new GameItem("Light Rays ", "https://gameskite.com/game/light-rays-online?id=your-partner-id "
        ,"","",R.drawable.light_rays));
        games.add(new GameItem("Maze Lover ", "https://gameskite.com/game/maze-lover-online?id=your-partner-id "
        ,"","",R.drawable.maze_lover));
        games.add(new GameItem("Halloween Bingo ", "https://gameskite.com/game/halloween-bingo-online?id=your-partner-id "
        ,"","",R.drawable.halloween_bingo));





        // The id must exist in fragment_casual_games. If it does not, findViewById returns null
        // and the next call throws a NullPointerException.
        RecyclerView recycler = rootView.findViewById(R.id.casual_games_recycler_view);
        // Unlike the popular list, no click callback is handed to this adapter, and this fragment
        // has no onGameClick method.
        GameGridAdapter adapter = new GameGridAdapter(games,  getContext());
        // Three columns per row. With the 58 entries above, that gives 19 full rows and a 20th row
        // holding a single tile.
        recycler.setLayoutManager(new GridLayoutManager(getContext(),3));
        recycler.setAdapter(adapter);

        return rootView;
    }



    @Override
    public void onAdClicked(final MaxAd ad) {
        // Only logs. A click does not change the load state or the failure count.
        Log.i(TAG, "onAdClicked");

    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error  ) {


        // Reloads at once, with no backoff and no change to failedAdLoads. If the reload succeeds,
        // onAdLoaded shows the ad again.
        interstitialAd.loadAd();
        Log.i(TAG, "dDisplayFailed");
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
        Log.i(TAG, "AdDisplayed");

    }

    @Override
    public void onAdHidden(final MaxAd ad) {



        // Nothing reloads here, so once an ad has been shown and closed, this view loads no
        // further interstitial.
        Log.i(TAG, "onAdHidden");
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {



        // onAdLoaded resets it, so after six failures in a row every retry waits 64 seconds.
        failedAdLoads++;

        // Retry with exponential backoff, capped at 64 seconds
        final long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, failedAdLoads ) ) );
        // Delay = 2^min(6, failures) seconds. For example, the first failure gives 2 s (2000 ms),
        // the fourth 16 s, and the seventh still 64 s. The handler posts to the looper of the
        // thread that made this fragment.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // The runnable reads the field through the static accessor when it runs, not when
                // it is posted, so it loads whichever ad the fragment holds once the delay ends.
                getInterstitialAd(CasualGamesFragment.this).loadAd();
            }
        }, delayMillis);
        Log.i(TAG, "AdLoadFailed");
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {
        // A success ends the failure streak, so the next failure starts the backoff again at 2
        // seconds.
        failedAdLoads = 0;

        // showAd is called only when the SDK reports the ad ready. The result is that the
        // interstitial appears as soon as a load completes.
        if(interstitialAd.isReady()){
            interstitialAd.showAd();

        }
        Log.i(TAG, "AdLoaded");

    }


    /**
     * Returns the field as it is at the moment of the call; the delayed retry in onAdLoadFailed
     * relies on this.
     */
    public static MaxInterstitialAd getInterstitialAd(CasualGamesFragment fragment) {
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
        // Pending retries are removed first and the ad is destroyed before super.onDestroyView.
        // This order means no queued runnable can call loadAd on an ad that has already been
        // destroyed.
        interstitialAd.destroy();
        super.onDestroyView();
    }



    @Override
    public void onAdRevenuePaid( final MaxAd ad ) { Log.i(TAG, "AdRevenuePaid");}











    /**
     * Only logs. The interstitial and any pending retries keep running while the fragment is
     * paused.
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
