/*
 * Shows a fixed catalogue of web games in a three-column grid and, alongside it, loads an AppLovin
 * MAX interstitial ad and shows it as soon as it is ready. onCreateView does the setup in a fixed
 * order: it inflates the layout, wires a back button that opens MainActivity only when the back
 * stack holds more than one entry, starts the ad load, rebuilds the games list from hard-coded
 * entries, and hands that list to a GameGridAdapter. The fragment is its own ad listener. A
 * successful load resets the retry counter and shows the ad; a failed load schedules another load
 * on the shared Handler, with a delay that doubles up to a cap. The ad object exists only between
 * onCreateView and onDestroyView, and onDestroyView must drop pending retries before it destroys
 * the ad.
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.GameGridAdapter;
import app.models.GameItem;
import com.qualador.games_news.R;
import com.qualador.games_news.activity.MainActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Implementing both MAX listener interfaces lets the fragment pass itself to setListener and
 * setRevenueListener in onCreateView. Every ad callback below therefore runs on this instance and
 * acts on its interstitialAd field, which ties the ad flow to this fragment's view lifecycle
 * rather than to a separate helper object.
 */
public class GameListFragment2 extends Fragment implements MaxAdListener, MaxAdRevenueListener
 {
    /**
     * getSimpleName gives the bare class name, GameListFragment2. Every Log.i call in this class
     * uses it as the tag, so filtering logcat on that one name shows the lifecycle events and the
     * ad events together, in the order they happened.
     */
    public static final String TAG = GameListFragment2.class.getSimpleName();

    public Adapter adapter;
    /**
     * Set to an empty list at construction, then replaced with a new list on every onCreateView,
     * so a re-created view never sees entries left over from an earlier one. It is public, so
     * other code can read or change the same list object that the grid adapter was given.
     */
    public ArrayList<GameItem> games = new ArrayList<>();

    /**
     * Holds the view inflated in onCreateView. The back button and the RecyclerView are looked up
     * through it, and it is the value handed back to the fragment manager as this fragment's view.
     */
    public View rootView;
    public AdView adView;

    // AppLovin MAX interstitial
    public MaxInterstitialAd interstitialAd;
    /**
     * Starts at 0 and is raised by one in onAdLoadFailed before the retry delay is computed, so
     * the first failure already waits 2 seconds rather than 1. onAdLoaded sets it back to 0, so
     * a failure after a successful load waits 2 seconds again.
     */
    public int retryCount;
    /**
     * Runs the delayed load retries; onDestroyView drops the pending ones.
     */
    public Handler handler = new Handler();

    /**
     * Builds the fragment without an arguments Bundle, so it carries no state from the caller. The
     * result matches the public no-argument constructor, which the fragment manager also uses when
     * it re-creates the fragment, so nothing is lost on re-creation.
     */
    public static GameListFragment2 newInstance() {
        GameListFragment2 fragment = new GameListFragment2();
        return fragment;
    }

    /**
     * Only chains to the superclass and logs. The Context is not stored, so nothing here depends
     * on which activity the fragment is attached to; the activity is fetched later with
     * getActivity where it is needed.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.i(TAG,"onAttach");
    }


    /**
     * Logging only. The ad is neither shown nor reloaded here, so coming back to this screen does
     * not by itself bring up a new interstitial.
     */
    @Override
    public void onResume()
    {
        super.onResume();

        Log.i(TAG,"onResume");

    }//end of onResume()

    /**
     * Logging only. Pending load retries keep their schedule while the fragment is paused, because
     * the Handler is cleared only in onDestroyView.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG,"onPause");

    }

    /**
     * Adds nothing beyond the superclass. The ad and retry cleanup belong to the view and are done
     * in onDestroyView, which the fragment lifecycle runs before this method.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Precondition: onCreateView has run and set interstitialAd; otherwise the field is still null
     * and the destroy call throws. The two cleanup steps run in this order so that no retry left
     * on the Handler can call loadAd on the ad destroyed just below.
     */
    @Override
    public void onDestroyView() {
        // The ad and its retries belong to this view: a new view makes a new ad.
        handler.removeCallbacksAndMessages(null);
        // The field keeps pointing at the destroyed ad afterwards. Nothing may call loadAd or
        // showAd through it until the next onCreateView assigns a new MaxInterstitialAd.
        interstitialAd.destroy();
        // The superclass call comes last, after the ad cleanup, so the whole teardown of the ad
        // happens while the fragment is still in its normal view-destroy step.
        super.onDestroyView();
    }

    /**
     * Builds the whole screen in a fixed order: inflate, wire the back button, start the ad load,
     * fill the games list, then attach the grid. Each call creates a new list, a new adapter and a
     * new MaxInterstitialAd, so the view can be destroyed and re-created any number of times
     * without state leaking from one view to the next.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment

        rootView = inflater.inflate(R.layout.c, container, false);

        // Read once here and captured by the click listener as a final local. The back stack count
        // itself is read on each click, so it reflects the stack at the moment of the tap, not at
        // view creation.
        final FragmentManager fragmentManager = getFragmentManager();

        // R.id.i is looked up inside the inflated layout, so it must exist in R.layout.c. If it
        // does not, findViewById returns null and the setOnClickListener call below throws a
        // NullPointerException.
        ImageView backBtn = rootView.findViewById(R.id.i);
        // The anonymous listener keeps a reference to this fragment, which it needs for
        // getActivity and startActivity at tap time.
        backBtn.setOnClickListener(new View.OnClickListener()
            {
            @Override
            public void onClick(View view)
            {
                // Go to the main screen only when there is more than one back stack entry
                int entries = fragmentManager.getBackStackEntryCount();
                // Worked cases: with 2 or more entries, a tap opens MainActivity; with 0 or 1
                // entries, the tap does nothing at all. There is no else branch, and the back
                // stack is never popped here.
                if (entries > 1)
                {
                    // getActivity returns the host activity at tap time. The intent sets no flags,
                    // so how an already running MainActivity is treated follows that activity's
                    // declared launch mode.
                    Intent mainIntent = new Intent(getActivity(), MainActivity.class);
                    startActivity(mainIntent);
                }

            }
            });

        // The ad is bound to the host activity rather than to this fragment, and a new one is
        // created on every onCreateView; the previous one was destroyed in onDestroyView.
        interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", getActivity() );
        // The listener is set before loadAd below, so the load result, whether success or failure,
        // is delivered to this fragment's callbacks.
        interstitialAd.setListener(this);
        // Revenue events go to onAdRevenuePaid, which only logs them; setting this listener does
        // not affect loading or showing.
        interstitialAd.setRevenueListener(this);
        // Starts the first load and returns at once. From here, onAdLoaded shows the ad or
        // onAdLoadFailed schedules the next attempt, so nothing else in onCreateView waits on the
        // result.
        interstitialAd.loadAd();


        // A new list replaces the field each time, so the entries below are never appended to a
        // list from an earlier view. 554 entries follow, and the order of the add calls is the
        // order they take in the list.
        games = new ArrayList<>();
        // Each GameItem gets a display title, the page address, two more strings and a drawable
        // resource id, in that order. The two extra strings are non-empty in only three of the
        // first four entries and are empty strings everywhere else.
        games.add(new GameItem("Temple run-2","https://gamemonetize.co/game/pkyyuilfrqkcdnmrxsg60j22ypk0peje/ ","1000","1000", R.drawable.G4));
        // Titles and addresses are passed exactly as written, including any leading or trailing
        // spaces. Nothing in this class trims or checks them before they reach GameItem.
        games.add(new GameItem("candy crush saga King","https://trynowgames.com/full/sweet-candy-saga/","","", R.drawable.K4));
        games.add(new GameItem("Worms.zone.io","https://worms.zone/game/noso/  ","2","2", R.drawable.C4));
        games.add(new GameItem(" Relicrunway","https://gemioli.com/relicrunway/   ","3","3", R.drawable.D4));
        games.add(new GameItem("Space Bubble Hero ","https://gamesworld2.atmegame.com/games/space-bubble-hero ","","", R.drawable.i));
        games.add(new GameItem("Cannon Shot ","https://gamesworld2.atmegame.com/games/cannon-shot ","","", R.drawable.e));
        games.add(new GameItem("Halloween bubble shooter ","https://gamesworld.atmegame.com/gamesintro/halloween-bubble-shooter","","", R.drawable.o2));
        games.add(new GameItem("Brickout ","https://gamesworld.atmegame.com/gamesintro/brickout","","", R.drawable.v3));
        games.add(new GameItem("Assassin-knight ","https://gamesworld.atmegame.com/gamesintro/assassin-knight","","", R.drawable.K2));
        games.add(new GameItem("Ludo Dash","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SJRX12TXcRH","","", R.drawable.y8));
        games.add(new GameItem("Ludo Life ","https://gameskite.com/game/ludo-life-pvp-online?id=YOUR_PARTNER_ID ","","", R.drawable.z4));
        games.add(new GameItem("Swat vs zombies ","https://gamesworld.atmegame.com/gamesintro/swat-vs-zombies","","", R.drawable.X2));
        games.add(new GameItem(" CPL Cricket Tournament"," https://gamesworld2.atmegame.com/games/cpl-cricket-tournament","","", R.drawable.F0));
        games.add(new GameItem("Pro Cricket Champion ","https://gamesworld2.atmegame.com/games/pro-cricket-champion ","","", R.drawable.G0));
        games.add(new GameItem("Moto X3M Pool Party "," https://gamesworld2.atmegame.com/games/moto-x3m-pool-party","","", R.drawable.H0));
        games.add(new GameItem(" Brick Breaker Bash ","https://gamesworld2.atmegame.com/games/brick-breaker-bash ","","", R.drawable.I0));
        games.add(new GameItem(" Cricket World Cup ","https://gamesworld2.atmegame.com/games/cricket-world-cup ","","", R.drawable.M3));
        games.add(new GameItem(" Guns & Bottles","https://gamesworld2.atmegame.com/games/guns--bottles ","","", R.drawable.J0));
        games.add(new GameItem("Multiplayer cricket Live ","https://gameskite.com/play/cricket-live?id=YOUR_PARTNER_ID","","", R.drawable.N1));
        games.add(new GameItem("Billiards ","https://gamesworld.atmegame.com/gamesintro/billiards","","", R.drawable.V2));
        games.add(new GameItem("Strike-expert ","https://gamesworld.atmegame.com/gamesintro/strike-expert","","", R.drawable.b2));
        games.add(new GameItem("Alien-hunter-2 ","https://gamesworld.atmegame.com/gamesintro/alien-hunter-2","","", R.drawable.I2));
        games.add(new GameItem("Tank-defender ","https://gamesworld.atmegame.com/gamesintro/tank-defender","","", R.drawable.e3));
        games.add(new GameItem("Tank-wars","https://gamesworld.atmegame.com/gamesintro/tank-wars","","", R.drawable.A3));
        games.add(new GameItem("Shoot-robbers ","https://gamesworld.atmegame.com/gamesintro/shoot-robbers","","", R.drawable.d2));
        games.add(new GameItem("Gold-miner ","https://gamesworld.atmegame.com/gamesintro/gold-miner","","", R.drawable.p2));
        games.add(new GameItem("Fishing-frenzy ","https://gamesworld.atmegame.com/gamesintro/fishing-frenzy","","", R.drawable.w2));
        games.add(new GameItem("Fire-soldier ","https://gamesworld.atmegame.com/gamesintro/fire-soldier","","", R.drawable.y2));
        games.add(new GameItem("Duck-shooter ","https://gamesworld.atmegame.com/gamesintro/duck-shooter","","", R.drawable.z2));
        games.add(new GameItem("Duck-hunter ","https://gamesworld.atmegame.com/gamesintro/duck-hunter","","", R.drawable.A2));
        games.add(new GameItem("Burger-time ","https://gamesworld.atmegame.com/gamesintro/burger-time","","", R.drawable.F2));
        // The list accepts repeats. This entry has the same title, address and drawable as the
        // earlier Assassin-knight entry, so the grid holds two matching cells at different
        // positions.
        games.add(new GameItem("Assassin-knight ","https://gamesworld.atmegame.com/gamesintro/assassin-knight","","", R.drawable.K2));
        games.add(new GameItem("Fruitslasher ","https://gamesworld.atmegame.com/gamesintro/fruitslasher","","", R.drawable.M2));
        games.add(new GameItem("Mad-shark ","https://gamesworld.atmegame.com/gamesintro/mad-shark","","", R.drawable.b3));
        games.add(new GameItem("Air-warfare ","https://gamesworld.atmegame.com/gamesintro/air-warfare","","", R.drawable.c3));
        games.add(new GameItem("Great-air-battles ","https://gamesworld.atmegame.com/gamesintro/great-air-battles","","", R.drawable.g3));
        games.add(new GameItem("Cyber-slashman ","https://gamesworld.atmegame.com/gamesintro/cyber-slashman","","", R.drawable.o3));
        games.add(new GameItem("Cyber-soldier ","https://gamesworld.atmegame.com/gamesintro/cyber-soldier","","", R.drawable.z3));
        games.add(new GameItem("Dashers ","https://gamesworld.atmegame.com/gamesintro/dashers","","", R.drawable.D3));
        games.add(new GameItem("Duosometric-jump ","https://gamesworld.atmegame.com/gamesintro/duosometric-jump","","", R.drawable.E3));
        games.add(new GameItem("Air-hockey ","https://gamesworld.atmegame.com/gamesintro/air-hockey","","", R.drawable.w3));
        games.add(new GameItem("Zombies Can't Jump 2","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/rkxMV8TI6Wg","","", R.drawable.u8));
        games.add(new GameItem("Gun Master","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/REwFeKcoN","","", R.drawable.v8));
        games.add(new GameItem("Ooltaa","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SJMB7qTb","","", R.drawable.u6));
        games.add(new GameItem("Ninja Speed Runner","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/QPcVkaHi1","","", R.drawable.s8));
        games.add(new GameItem("Aliens Attack","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/N1tgz_kzW5x","","", R.drawable.I8));
        games.add(new GameItem("Pumpkin Smasher","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/rJXlRtBWd4","","", R.drawable.T8));
        games.add(new GameItem("Bottle Shoot","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/B1fSpMkP51m","","", R.drawable.e9));
        games.add(new GameItem("Gerbil Jump","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/BJzGTMJv91Q","","", R.drawable.p9));
        games.add(new GameItem("Crunching Ninjas","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/EJnzu1fb9g","","", R.drawable.A9));
        games.add(new GameItem("Troll Boxing","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/Hy2xAKHb_V","","", R.drawable.L9));
        games.add(new GameItem("Plane Fight","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/H1IEpMJP917","","", R.drawable.W9));
        games.add(new GameItem("Shadow Run","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/S1kGWUim8Ux","","", R.drawable.v6));
        games.add(new GameItem("Rocket Man","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SyXuN7W1F","","", R.drawable.F6));
        games.add(new GameItem("Boulder Blast","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/HkTQJhTXqRS","","", R.drawable.P6));
        games.add(new GameItem("Pixel Zombies","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/S14VrK8B","","", R.drawable.Z6));
        games.add(new GameItem("Savage Revenge","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/ry6bwfUt_Jg","","", R.drawable.k7));
        games.add(new GameItem("Pie Attack","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/NJ8gGuyMZ5e","","", R.drawable.v7));
        games.add(new GameItem("Slap Fest","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/ryN9EGAQa","","", R.drawable.G7));
        games.add(new GameItem("Valley of Terror","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/B1jZWUoXUIe","","", R.drawable.P7));
        games.add(new GameItem("Defense of Karmax 3","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/r1zCFBZdV","","", R.drawable.Y7));
        games.add(new GameItem("Cuby Zap","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/HJeMLsQI8x","","", R.drawable.i8));
        games.add(new GameItem("Blazing Blades","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/UYiznUAya","","", R.drawable.t8));
        games.add(new GameItem("Evil Wyrm","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/ry8RYrWu4","","", R.drawable.z8));
        games.add(new GameItem("Pirate Hunt","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/B1gBpzJwqJQ","","", R.drawable.A8));
        games.add(new GameItem("Sheriffs Wrath","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/BJlMwGUY_yl","","", R.drawable.B8));
        games.add(new GameItem("Saloon Robbery","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SJ8X6zyPcyX","","", R.drawable.C8));
        games.add(new GameItem("Punch Heroes","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/Sy64_WbU","","", R.drawable.D8));
        games.add(new GameItem("Rabbit Punch","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/rkxMV8TI6W","","", R.drawable.E8));
        games.add(new GameItem("Robo clone","https://gameskite.com/game/robo-clone-online?id=YOUR_PARTNER_ID","","", R.drawable.O1));
        games.add(new GameItem("Droid o","https://gameskite.com/game/droid-o-online?id=YOUR_PARTNER_ID","","", R.drawable.P1));
        games.add(new GameItem("Defender Mission ","https://gameskite.com/game/defender-mission-online?id=YOUR_PARTNER_ID ","","", R.drawable.o4));
        games.add(new GameItem("Forest Warrior ","https://gameskite.com/game/forest-warrior-online?id=YOUR_PARTNER_ID ","","", R.drawable.p4));
        games.add(new GameItem("Fighting Aircraft Battle ","https://gameskite.com/game/fighting-aircraft-battle-online?id=YOUR_PARTNER_ID ","","", R.drawable.q4));
        games.add(new GameItem("Captain War Monster Rage ","https://gameskite.com/game/captain-war-monster-rage-online?id=YOUR_PARTNER_ID ","","", R.drawable.r4));
        // Matches the earlier Ludo Life entry in every argument, so that game fills two cells of
        // the grid.
        games.add(new GameItem("Ludo Life ","https://gameskite.com/game/ludo-life-pvp-online?id=YOUR_PARTNER_ID ","","", R.drawable.z4));
        games.add(new GameItem("Golf Champion ","https://gameskite.com/game/golf-park-pvp-online?id=YOUR_PARTNER_ID ","","", R.drawable.A4));
        games.add(new GameItem("Guns & Bottles ","https://gameskite.com/game/guns-&-bottles-pvp-online?id=YOUR_PARTNER_ID ","","", R.drawable.B4));
        games.add(new GameItem("Monsters Up ","https://gameskite.com/game/monsters-up-pvp-online?id=YOUR_PARTNER_ID ","","", R.drawable.I3));
        games.add(new GameItem("Piggy Night ","https://gameskite.com/game/piggy-night-pvp-online?id=YOUR_PARTNER_ID ","","", R.drawable.J3));
        games.add(new GameItem("8 Ball Pool ","https://gamesworld2.atmegame.com/games/8-ball-pool-multiplayer ","","", R.drawable.Q));
        games.add(new GameItem("Drift Cup Racing ","https://gamesworld2.atmegame.com/games/drift-cup-racing ","","", R.drawable.S));
        games.add(new GameItem("100 Metres Game ","https://gamesworld2.atmegame.com/games/100-metres-game ","","", R.drawable.T));
        games.add(new GameItem("Tanko .io ","https://gamesworld2.atmegame.com/games/tankoio","","", R.drawable.U));
        games.add(new GameItem("Aim Clash ","https://gamesworld2.atmegame.com/games/aim-clash ","","", R.drawable.V));
        games.add(new GameItem("Clash of Armour "," https://gamesworld2.atmegame.com/games/clash-of-armour","","", R.drawable.W));
        games.add(new GameItem("Rackem 8 Ball Pool ","https://gamesworld2.atmegame.com/games/rackem-8-ball-pool ","","", R.drawable.X));
        games.add(new GameItem("Chess ","https://gamesworld2.atmegame.com/games/chess ","","", R.drawable.Y));
        games.add(new GameItem("Ludo Online ","https://gamesworld2.atmegame.com/games/ludo-online ","","", R.drawable.Z));
        // Same address as the earlier Brick Breaker Bash entry, but with a different drawable and
        // differently spaced title; a third copy, identical to this one, is added further down.
        games.add(new GameItem(" Brick Breaker Bash","https://gamesworld2.atmegame.com/games/brick-breaker-bash ","","", R.drawable.R));
        games.add(new GameItem("  Zombie Killers","https://gamesworld2.atmegame.com/games/zombie-killers","","", R.drawable.y1));
        games.add(new GameItem("Strike expert ","https://gamesworld.atmegame.com/gamesintro/strike-expert","","", R.drawable.b2));
        games.add(new GameItem("Multiplayer cricket Live ","https://gameskite.com/play/cricket-live?id=YOUR_PARTNER_ID","","", R.drawable.N1));
        games.add(new GameItem("Billiards ","https://gamesworld.atmegame.com/gamesintro/billiards","","", R.drawable.V2));
        games.add(new GameItem("Shoot Angry Zombies ","https://gameskite.com/game/shoot-angry-zombies-online?id=YOUR_PARTNER_ID ","","", R.drawable.u4));
        games.add(new GameItem("Cowboy Shoot Zombies ","https://gameskite.com/game/cowboy-shoot-zombies-online?id=YOUR_PARTNER_ID ","","", R.drawable.v4));
        games.add(new GameItem("Vikings-vs-skeletons ","https://gamesworld.atmegame.com/gamesintro/vikings-vs-skeletons","","", R.drawable.S1));
        games.add(new GameItem("Viking-escape ","https://gamesworld.atmegame.com/gamesintro/viking-escape","","", R.drawable.T1));
        games.add(new GameItem(" Viking-attack","https://gamesworld.atmegame.com/gamesintro/viking-attack","","", R.drawable.U1));
        games.add(new GameItem("Mad-scientist ","https://gamesworld.atmegame.com/gamesintro/mad-scientist","","", R.drawable.r3));
        games.add(new GameItem("Zombie-shooter ","https://gamesworld.atmegame.com/gamesintro/zombie-shooter","","", R.drawable.y3));
        games.add(new GameItem(" Knife-vs-zombies","https://gamesworld.atmegame.com/gamesintro/knife-vs-zombies","","", R.drawable.m2));
        games.add(new GameItem("Super-cowboy-run ","https://gamesworld.atmegame.com/gamesintro/super-cowboy-run","","", R.drawable.X1));
        games.add(new GameItem("The-bandit-hunter ","https://gamesworld.atmegame.com/gamesintro/the-bandit-hunter","","", R.drawable.R2));
        games.add(new GameItem("Zombie-buster ","https://gamesworld.atmegame.com/gamesintro/zombie-buster","","", R.drawable.Q2));
        games.add(new GameItem("Swat-vs-zombies ","https://gamesworld.atmegame.com/gamesintro/swat-vs-zombies","","", R.drawable.X2));
        games.add(new GameItem("Wothan-escape ","https://gamesworld.atmegame.com/gamesintro/wothan-escape","","", R.drawable.q3));
        games.add(new GameItem("Ranger-vs-zombies ","https://gamesworld.atmegame.com/gamesintro/ranger-vs-zombies","","", R.drawable.l3));
        games.add(new GameItem("At the end zombies win ","https://gamesworld2.atmegame.com/games/at-the-end-zombies-win","","", R.drawable.p1));
        games.add(new GameItem("Alien Shoot Zombies ","https://gamesworld2.atmegame.com/games/alien-shoot-zombies","","", R.drawable.r1));
        games.add(new GameItem("Zombie Crashing ","https://gamesworld2.atmegame.com/games/zombie-crashing","","", R.drawable.s1));
        games.add(new GameItem("Castle Defense Online ","https://gamesworld2.atmegame.com/games/castle-defense-online","","", R.drawable.t1));
        games.add(new GameItem(" Zombie Trigger","https://gamesworld2.atmegame.com/games/zombie-trigger","","", R.drawable.u1));
        games.add(new GameItem("Zombies at the Beach ","https://gamesworld2.atmegame.com/games/zombies-at-the-beach","","", R.drawable.v1));
        games.add(new GameItem(" Zombie Getaway ","https://gamesworld2.atmegame.com/games/zombie-getaway","","", R.drawable.w1));
        games.add(new GameItem(" Zombie Run","https://gamesworld2.atmegame.com/games/zombie-run","","", R.drawable.x1));
        // Repeats the earlier Zombie Killers entry argument for argument, so that game appears
        // twice.
        games.add(new GameItem("  Zombie Killers","https://gamesworld2.atmegame.com/games/zombie-killers","","", R.drawable.y1));
        games.add(new GameItem("Zombie Gunpocalypse ","https://gamesworld2.atmegame.com/games/zombie-gunpocalypse","","", R.drawable.q1));
        games.add(new GameItem("Bazooka Gun Boy ","https://gameskite.com/game/bazooka-gun-boy-online?id=YOUR_PARTNER_ID ","","", R.drawable.w4));
        games.add(new GameItem("Angry-cat-shot ","https://gamesworld.atmegame.com/gamesintro/angry-cat-shot","","", R.drawable.N2));
        games.add(new GameItem("Animals-crush-match3 ","https://gamesworld.atmegame.com/gamesintro/animals-crush-match3","","", R.drawable.L2));
        games.add(new GameItem("Funny-animals-match3 ","https://gamesworld.atmegame.com/gamesintro/funny-animals-match3","","", R.drawable.r2));
        games.add(new GameItem("Happy-halloween ","https://gamesworld.atmegame.com/gamesintro/happy-halloween","","", R.drawable.n2));
        // Same address and drawable as the earlier Halloween bubble shooter entry, with the title
        // written differently, so two cells lead to the same page.
        games.add(new GameItem("Halloween-bubble-shooter ","https://gamesworld.atmegame.com/gamesintro/halloween-bubble-shooter","","", R.drawable.o2));
        games.add(new GameItem("Handless-millionaire ","https://gamesworld.atmegame.com/gamesintro/handless-millionaire","","", R.drawable.f3));
        games.add(new GameItem("Rocky-jetpack ","https://gamesworld.atmegame.com/gamesintro/rocky-jetpack","","", R.drawable.S2));
        games.add(new GameItem("Popstar-dress-up","https://gamesworld.atmegame.com/gamesintro/popstar-dress-up","","", R.drawable.e2));
        games.add(new GameItem("Mummy-candies ","https://gamesworld.atmegame.com/gamesintro/mummy-candies","","", R.drawable.h3));
        games.add(new GameItem("Monster-rush ","https://gamesworld.atmegame.com/gamesintro/monster-rush","","", R.drawable.i3));
        games.add(new GameItem("Hexa-puzzle ","https://gamesworld.atmegame.com/gamesintro/hexa-puzzle","","", R.drawable.l2));
        games.add(new GameItem("Going-nuts ","https://gamesworld.atmegame.com/gamesintro/going-nuts","","", R.drawable.m3));
        games.add(new GameItem("Girl-dress-up ","https://gamesworld.atmegame.com/gamesintro/girl-dress-up","","", R.drawable.q2));
        games.add(new GameItem("Burger-time ","https://gamesworld.atmegame.com/gamesintro/burger-time","","", R.drawable.F2));
        games.add(new GameItem("Brickout ","https://gamesworld.atmegame.com/gamesintro/brickout","","", R.drawable.v3));
        games.add(new GameItem("Bubblegum-balloon ","https://gamesworld.atmegame.com/gamesintro/bubblegum-balloon","","", R.drawable.G2));
        games.add(new GameItem("Block-snake ","https://gamesworld.atmegame.com/gamesintro/block-snake","","", R.drawable.a3));
        games.add(new GameItem("Breakfast-time ","https://gamesworld.atmegame.com/gamesintro/breakfast-time","","", R.drawable.H2));
        games.add(new GameItem("Block-pile ","https://gamesworld.atmegame.com/gamesintro/block-pile","","", R.drawable.J2));
        games.add(new GameItem("Veggi Rabbit","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/BkpeAKrW_E","","", R.drawable.aa));
        games.add(new GameItem("Aquatic Rescue","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/r1xZj62MOe ","","", R.drawable.ba));
        games.add(new GameItem("Oh No","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/BkqTS_1b","","", R.drawable.ca));
        games.add(new GameItem("Tower Loot","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/B1MXhUFQke","","", R.drawable.da));
        games.add(new GameItem("Cyberfusion","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/HJXei0j","","", R.drawable.ea));
        games.add(new GameItem("Fancy Diver","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/rkWemI2q","","", R.drawable.fa));
        games.add(new GameItem("Alien Kindergarten","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/r1Xm38FQkl","","", R.drawable.ga));
        games.add(new GameItem("Cubes Got Moves","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/S1JXaMJDqJX","","", R.drawable.w6));
        games.add(new GameItem("Jelly Slice","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SJ3 ELT8p x","","", R.drawable.x6));
        games.add(new GameItem("Happy Kittens Puzzle","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/BJsmaGJw91m","","", R.drawable.y6));
        games.add(new GameItem("Slit Sight","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/Bk25EzR7T","","", R.drawable.z6));
        games.add(new GameItem("Laser Locked","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/Hk3bj6nMdgb","","", R.drawable.A6));
        games.add(new GameItem("Pixel Slime","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/Sk728YXJx","","", R.drawable.B6));
        games.add(new GameItem("Swipe Art Puzzle","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/rJsl0KSbuN","","", R.drawable.C6));
        games.add(new GameItem("Bubble Smash","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/ryJGkhT7qAB","","", R.drawable.D6));
        games.add(new GameItem("Robotion","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/B1SlRFrWuN","","", R.drawable.E6));
        games.add(new GameItem("Cowboy vs Martians","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SyTeia3fOeZ","","", R.drawable.G6));
        games.add(new GameItem("Juicy Dash","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/H1lZem8hq","","", R.drawable.H6));
        games.add(new GameItem("Oh Yes","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SkyRBO1b","","", R.drawable.I6));
        games.add(new GameItem("Sudoku Classic","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SJgx126Qc0H","","", R.drawable.J6));
        games.add(new GameItem("Nut Physics","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/BJdZ 8iXULl","","", R.drawable.K6));
        games.add(new GameItem("Drop Me","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SJghvtd2_","","", R.drawable.L6));
        games.add(new GameItem("Box Crush","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/S1Wrpf1v5ym","","", R.drawable.M6));
        games.add(new GameItem("Candy Fiesta","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/r1zG1h6m90H","","", R.drawable.N6));
        games.add(new GameItem("2048","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/NyM_JGWcx","","", R.drawable.O6));
        games.add(new GameItem("Jelly Doods","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/rJsWV8aIa l","","", R.drawable.Q6));
        games.add(new GameItem("Rescue Juliet","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/4ykgM_yzbcg","","", R.drawable.R6));
        games.add(new GameItem("Mirror Me","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/HJE oa2z_l ","","", R.drawable.S6));
        games.add(new GameItem("Jello Go Round","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SkRZZUoXI8g","","", R.drawable.T6));
        games.add(new GameItem("Salazar","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/rJWX kadu","","", R.drawable.U6));
        games.add(new GameItem("Word Finder","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/r1K J3TQ5Ar","","", R.drawable.V6));
        games.add(new GameItem("1212!","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/41FZfdyG 5x","","", R.drawable.W6));
        games.add(new GameItem("Pop Soap","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SJX7TGkDq1X","","", R.drawable.X6));
        games.add(new GameItem("Blackbeards Island","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/rk Rtrb_V","","", R.drawable.Y6));
        games.add(new GameItem("Tic Tac Toe 11","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/Hk2yhp7cCH","","", R.drawable.a7));
        games.add(new GameItem("Aqua Blocks ","https://gameskite.com/game/aqua-blocks-online?id=YOUR_PARTNER_ID ","","", R.drawable.c4));
        games.add(new GameItem("Light Rays ","https://gameskite.com/game/light-rays-online?id=YOUR_PARTNER_ID ","","", R.drawable.f4));
        games.add(new GameItem("Maze Lover ","https://gameskite.com/game/maze-lover-online?id=YOUR_PARTNER_ID ","","", R.drawable.g4));
        games.add(new GameItem("Halloween Bingo ","https://gameskite.com/game/halloween-bingo-online?id=YOUR_PARTNER_ID ","","", R.drawable.h4));
        // Ludo Dash is added three times with one address. This entry and the first share their
        // drawable, while the next one passes a different drawable, so the three cells need not
        // look alike.
        games.add(new GameItem("Ludo Dash","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SJRX12TXcRH","","", R.drawable.y8));
        games.add(new GameItem("Spell Wizard","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/zMxz8LNrp","","", R.drawable.J7));
        games.add(new GameItem("Minesweeper Classic","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/rkmJ2aXcCS","","", R.drawable.K7));
        games.add(new GameItem("Crazy Pizza","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SyN0KSWuV","","", R.drawable.L7));
        games.add(new GameItem("Yummy Taco","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/rJyWCKHbON","","", R.drawable.M7));
        games.add(new GameItem("Carrom Hero","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/H1Hgyn6XqAS","","", R.drawable.N7));
        games.add(new GameItem("Ludo Dash","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SJRX12TXcRH","","", R.drawable.O7));
        games.add(new GameItem("Junior Chess","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/Hkh7azyv9km","","", R.drawable.Q7));
        games.add(new GameItem("Jelly Bears","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SJcRYSbu4","","", R.drawable.R7));
        games.add(new GameItem("Monsterjong","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/S1 bxXI39","","", R.drawable.S7));
        games.add(new GameItem("Save Your Pinky","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/H1pbZUoXIUl","","", R.drawable.T7));
        games.add(new GameItem("Ludo With Friends","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SkhljT2fdgb","","", R.drawable.U7));
        games.add(new GameItem("Bubble Wipeout","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/H1AN6fkwqJ7","","", R.drawable.V7));
        games.add(new GameItem("Merge Mania","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/hfPOimYqY","","", R.drawable.W7));
        games.add(new GameItem("Illuminate","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/rkHuVQ 1K","","", R.drawable.X7));
        games.add(new GameItem("Greedy Gnomes","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/BydCYS ON","","", R.drawable.Z7));
        games.add(new GameItem("Pebble Boy","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/H1TbVUa8aWe","","", R.drawable.a8));
        games.add(new GameItem("Snack Time","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SkKlAYSbuE","","", R.drawable.b8));
        games.add(new GameItem("Kingdom Fight","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SyfxJ3a75Cr","","", R.drawable.c8));
        games.add(new GameItem("Let Me Grow","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SklmW1ad_","","", R.drawable.d8));
        games.add(new GameItem("Pirates Pillage Aye Aye","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/r1fl9VzRX6","","", R.drawable.e8));
        games.add(new GameItem("Brick Plunge","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/BJ9bvzIKdJl","","", R.drawable.f8));
        games.add(new GameItem("Tic Tac Toe","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/H1WmafkP9JQ","","", R.drawable.g8));
        games.add(new GameItem("Zigzag Clash","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/BJlg94zA76","","", R.drawable.h8));
        games.add(new GameItem("Ship It Up","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/rJybo6nfdgb","","", R.drawable.j8));
        games.add(new GameItem("Chess Grandmaster","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/rkAXTzkD5kX","","", R.drawable.k8));
        games.add(new GameItem("Road Safety","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/r1z eQ8nq","","", R.drawable.l8));
        games.add(new GameItem("Tiny Tripper","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/rkb  Io78Ux","","", R.drawable.m8));
        games.add(new GameItem("Hex Burst","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/H1abja2M_eb","","", R.drawable.n8));
        games.add(new GameItem("Battleships Armada","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/rkt7TzJv9k7","","", R.drawable.o8));
        games.add(new GameItem("Coin Grab","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/HkSWia3f_g ","","", R.drawable.p8));
        games.add(new GameItem("Little Bouncing Guys","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/Sy6RYB u4","","", R.drawable.q8));
        games.add(new GameItem("Traffic Command","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SykGDfUKOkg","","", R.drawable.r8));
        games.add(new GameItem("Truck-parking-pro ","https://gamesworld.atmegame.com/gamesintro/truck-parking-pro","","", R.drawable.P2));
        games.add(new GameItem(" Traffic","https://gamesworld.atmegame.com/gamesintro/traffic","","", R.drawable.V1));
        games.add(new GameItem("Speedy-driving ","https://gamesworld.atmegame.com/gamesintro/speedy-driving","","", R.drawable.a2));
        games.add(new GameItem(" Creepy-day","https://gamesworld.atmegame.com/gamesintro/creepy-day","","", R.drawable.C2));
        games.add(new GameItem("Crazy-runner ","https://gamesworld.atmegame.com/gamesintro/crazy-runner","","", R.drawable.D2));
        games.add(new GameItem("Cars ","https://gamesworld.atmegame.com/gamesintro/cars","","", R.drawable.E2));
        games.add(new GameItem("Speed-racer ","https://gamesworld.atmegame.com/gamesintro/speed-racer","","", R.drawable.W2));
        games.add(new GameItem("Road-racer ","https://gamesworld.atmegame.com/gamesintro/road-racer","","", R.drawable.Y2));
        games.add(new GameItem("Traffic-command ","https://gamesworld.atmegame.com/gamesintro/traffic-command","","", R.drawable.t3));
        games.add(new GameItem("Cube-dash ","https://gamesworld.atmegame.com/gamesintro/cube-dash","","", R.drawable.C3));
        games.add(new GameItem("Scary-run ","https://gamesworld.atmegame.com/gamesintro/scary-run","","", R.drawable.O2));
        games.add(new GameItem("Cube-ninja ","https://gamesworld.atmegame.com/gamesintro/cube-ninja","","", R.drawable.x3));
        games.add(new GameItem("Santa-run","https://gamesworld.atmegame.com/gamesintro/santa-run","","", R.drawable.U2));
        games.add(new GameItem("Dark-ninja ","https://gamesworld.atmegame.com/gamesintro/dark-ninja","","", R.drawable.s3));
        games.add(new GameItem("Catchapult","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SkRWoanGOx","","", R.drawable.F8));
        games.add(new GameItem("One More Flight","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/BJZsT2zOeZ","","", R.drawable.G8));
        games.add(new GameItem("Flying School","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/VJOGOyGb9l","","", R.drawable.H8));
        games.add(new GameItem("Jumpy The First Jumper","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/HkOwf8F_Jx","","", R.drawable.J8));
        games.add(new GameItem("Jumpy Ape Joe","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/S1Clo6hMdeb","","", R.drawable.K8));
        games.add(new GameItem("Dont Touch the Wall","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/rybx12amqCB","","", R.drawable.L8));
        games.add(new GameItem("Alfy","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/BJAqNMC7T","","", R.drawable.M8));
        games.add(new GameItem("Snappy Spy","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SysZvGUt_ye","","", R.drawable.N8));
        games.add(new GameItem("Dodge Bot","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SJ2OGpIn","","", R.drawable.O8));
        games.add(new GameItem("Nosedive","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SJXVafJP51Q","","", R.drawable.P8));
        games.add(new GameItem("Jimbo Jump","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/BkXW1a__","","", R.drawable.Q8));
        games.add(new GameItem("Enchanted Waters","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/HJskh679Cr","","", R.drawable.R8));
        games.add(new GameItem("Penguin Skip","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/HJee0YHZ_E","","", R.drawable.S8));
        games.add(new GameItem("Aqua Thief","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/BJ9ZE86I6Wg","","", R.drawable.U8));
        games.add(new GameItem("Hero Archer","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/r1u7J3TmqCS","","", R.drawable.V8));
        games.add(new GameItem("Monster Wants Candy","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/rkXGK1_L","","", R.drawable.W8));
        games.add(new GameItem("Astro Knot","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/HJD9VMRQa","","", R.drawable.X8));
        games.add(new GameItem("Rope Ninja","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/r10NLT86bx","","", R.drawable.Y8));
        games.add(new GameItem("Holiday Cheer","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/B1SmafkP5kQ","","", R.drawable.Z8));
        games.add(new GameItem("Odd One Out","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/Bk4ML6470x","","", R.drawable.a9));
        games.add(new GameItem("Knife Flip","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/H1PJn6mqAr","","", R.drawable.b9));
        games.add(new GameItem("Rollout","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/HkRMTzJDck7","","", R.drawable.c9));
        games.add(new GameItem("Submarine Dash","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SJz7kTud","","", R.drawable.d9));
        games.add(new GameItem("Sir Bottomtight","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/rJDlAKHbdV","","", R.drawable.f9));
        games.add(new GameItem("Snakes and Ladders","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/rJWyhp79RS","","", R.drawable.g9));
        games.add(new GameItem("Knight Ride","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/rkYbNLTITx","","", R.drawable.h9));
        games.add(new GameItem("Saucer Dodge","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/B1Gbjphf_gZ","","", R.drawable.i9));
        games.add(new GameItem("Battle Fish","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/ry3vtunu","","", R.drawable.j9));
        games.add(new GameItem("Go Chicken Go","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/rJ57aMJDcJm","","", R.drawable.k9));
        games.add(new GameItem("Sticky Goo","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/rJJMVIa8px","","", R.drawable.l9));
        games.add(new GameItem("Colour Chase","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/B1JBaM1D9y7","","", R.drawable.m9));
        games.add(new GameItem("TheSea LionAct","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SyQZs6nzueW","","", R.drawable.n9));
        games.add(new GameItem("Sway Bay","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/B1PMIp4XCe","","", R.drawable.o9));
        games.add(new GameItem("Terra Infirma","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/HkBWwMUFOye","","", R.drawable.q9));
        games.add(new GameItem("Twin Hop","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/BJrMI6E7Rl","","", R.drawable.r9));
        games.add(new GameItem("Escape Run","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/Skz4pzkDqyX","","", R.drawable.s9));
        games.add(new GameItem("Fruit snake ","https://gamesworld.atmegame.com/gamesintro/fruit-snake","","", R.drawable.s2));
        games.add(new GameItem("Gold miner jack","https://gamesworld.atmegame.com/gamesintro/gold-miner-jack","","", R.drawable.T2));
        games.add(new GameItem("Fruit slasher ","https://gamesworld.atmegame.com/gamesintro/fruitslasher","","", R.drawable.Q1));
        games.add(new GameItem("Defence champion ","https://gamesworld.atmegame.com/gamesintro/defence-champion","","", R.drawable.B2));
        games.add(new GameItem("Dead-land-adventure-2 ","https://gamesworld.atmegame.com/gamesintro/dead-land-adventure-2","","", R.drawable.u3));
        games.add(new GameItem("Zoo run ","https://gamesworld.atmegame.com/gamesintro/zoo-run","","", R.drawable.G3));
        games.add(new GameItem("Stick panda ","https://gamesworld.atmegame.com/gamesintro/stick-panda","","", R.drawable.Y1));
        games.add(new GameItem(" Stick monkey","https://gamesworld.atmegame.com/gamesintro/stick-monkey","","", R.drawable.Z1));
        games.add(new GameItem("Stack jump ","https://gamesworld.atmegame.com/gamesintro/stack-jump","","", R.drawable.R1));
        games.add(new GameItem("Floor jumper-escape ","https://gamesworld.atmegame.com/gamesintro/floor-jumper-escape","","", R.drawable.u2));
        games.add(new GameItem("Ninja run ","https://gamesworld.atmegame.com/gamesintro/ninja-run","","", R.drawable.p3));
        games.add(new GameItem("Flappy pig ","https://gamesworld.atmegame.com/gamesintro/flappy-pig","","", R.drawable.v2));
        games.add(new GameItem("Piggybank adventure ","https://gamesworld.atmegame.com/gamesintro/piggybank-adventure","","", R.drawable.g2));
        games.add(new GameItem("Plumber ","https://gamesworld.atmegame.com/gamesintro/plumber","","", R.drawable.d3));
        games.add(new GameItem("Playful kitty ","https://gamesworld.atmegame.com/gamesintro/playful-kitty","","", R.drawable.n3));
        games.add(new GameItem("Jump jump ","https://gamesworld.atmegame.com/gamesintro/jump-jump","","", R.drawable.F3));
        games.add(new GameItem("Joee adventure ","https://gamesworld.atmegame.com/gamesintro/joee-adventure","","", R.drawable.j3));
        games.add(new GameItem("Basket Champ ","https://gameskite.com/game/basket-champ-online?id=YOUR_PARTNER_ID ","","", R.drawable.H3));
        games.add(new GameItem("Feed Bobo ","https://gameskite.com/game/feed-bobo-online?id=YOUR_PARTNER_ID ","","", R.drawable.O3));
        games.add(new GameItem("Piggy Night ","https://gameskite.com/game/piggy-night-pvp-online?id=YOUR_PARTNER_ID ","","", R.drawable.J3));
        games.add(new GameItem("Monsters Up ","https://gameskite.com/game/monsters-up-pvp-online?id=YOUR_PARTNER_ID ","","", R.drawable.I3));
        games.add(new GameItem("Rolling Panda ","https://gameskite.com/game/rolling-panda-online?id=YOUR_PARTNER_ID ","","", R.drawable.P3));
        games.add(new GameItem("Ninja Action 2 ","https://gameskite.com/game/ninja-action-2-online?id=YOUR_PARTNER_ID ","","", R.drawable.Q3));
        games.add(new GameItem("Ninja Action ","https://gameskite.com/game/ninja-action-online?id=YOUR_PARTNER_ID ","","",R.drawable.R3));
        games.add(new GameItem("Rise Up ","https://gameskite.com/game/rise-up-online?id=YOUR_PARTNER_ID ","","", R.drawable.S3));
        games.add(new GameItem("Sumo Saga ","https://gameskite.com/game/sumo-saga-online?id=YOUR_PARTNER_ID ","","", R.drawable.T3));
        games.add(new GameItem("Paint The House ","https://gamesworld2.atmegame.com/games/paint-the-house ","","", R.drawable.b));
        games.add(new GameItem("Plug it! ","https://gamesworld2.atmegame.com/games/plug-it ","","", R.drawable.k));
        games.add(new GameItem("Hexa Match ","https://gamesworld2.atmegame.com/games/hexa-match ","","", R.drawable.l));
        games.add(new GameItem("Turbo Stars ","https://gamesworld2.atmegame.com/games/turbo-stars ","","", R.drawable.m));
        games.add(new GameItem(" Magic Bubble Fox ","https://gamesworld2.atmegame.com/games/magic-bubble-fox ","","", R.drawable.n));
        games.add(new GameItem("Battleship Arena "," https://gamesworld2.atmegame.com/games/battleship-arena","","", R.drawable.o));
        games.add(new GameItem(" Golf Park "," https://gamesworld2.atmegame.com/games/golf-park","","", R.drawable.p));
        games.add(new GameItem("Backflip Dive 3D ","https://gamesworld2.atmegame.com/games/backflip-dive-3d ","","", R.drawable.q));
        games.add(new GameItem("Knife Dart "," https://gamesworld2.atmegame.com/games/knife-dart","","", R.drawable.r));
        games.add(new GameItem("Holi Shooter ","https://gamesworld2.atmegame.com/games/holi-shooter ","","", R.drawable.c));
        games.add(new GameItem("Jungle Boy ","https://gamesworld2.atmegame.com/games/jungle-boy ","","", R.drawable.d));
        games.add(new GameItem("Cannon Shot ","https://gamesworld2.atmegame.com/games/cannon-shot ","","", R.drawable.e));
        games.add(new GameItem(" Dino Jump"," https://gamesworld2.atmegame.com/games/dino-jump","","", R.drawable.f));
        games.add(new GameItem("Happy Popcorn ","https://gamesworld2.atmegame.com/games/happy-popcorn ","","", R.drawable.g));
        games.add(new GameItem("Desert Champion ","https://gamesworld2.atmegame.com/games/desert-champion","","", R.drawable.h));
        // Identical to the Space Bubble Hero entry near the top of the list, just as the Cannon
        // Shot entry a few lines below matches its earlier twin.
        games.add(new GameItem("Space Bubble Hero ","https://gamesworld2.atmegame.com/games/space-bubble-hero ","","", R.drawable.i));
        games.add(new GameItem(" Cube Ninja","https://gamesworld2.atmegame.com/games/cube-ninja ","","", R.drawable.j));
        games.add(new GameItem(" Brick Breaker Bash","https://gamesworld2.atmegame.com/games/brick-breaker-bash ","","", R.drawable.R));
        games.add(new GameItem(" Crossy Traffic ","https://gamesworld2.atmegame.com/games/crossy-traffic","","", R.drawable.z0));
        games.add(new GameItem("Popstar Dress Up "," https://gamesworld2.atmegame.com/games/popstar-dress-up","","", R.drawable.t));
        games.add(new GameItem("Breakfast Time ","https://gamesworld2.atmegame.com/games/breakfast-time","","", R.drawable.E));
        games.add(new GameItem(" Burger Time"," https://gamesworld2.atmegame.com/games/burger-time","","", R.drawable.H));
        games.add(new GameItem("Italian Tiramisu "," https://gamesworld2.atmegame.com/games/italian-tiramisu","","", R.drawable.italian_tiramisu));
        games.add(new GameItem("Creamy Ice ","https://gamesworld2.atmegame.com/games/creamy-ice ","","", R.drawable.J));
        games.add(new GameItem("Cooking Super Girls ","https://gamesworld2.atmegame.com/games/cooking-super-girls ","","", R.drawable.K));
        games.add(new GameItem("Pizza Margherita "," https://gamesworld2.atmegame.com/games/pizza-margherita","","", R.drawable.L));
        games.add(new GameItem("Anna & Elsa Makeover "," https://gamesworld2.atmegame.com/games/anna-Elsa-Makeover","","", R.drawable.M));
        games.add(new GameItem("Nina Wedding ","https://gamesworld2.atmegame.com/games/nina-wedding ","","", R.drawable.N));
        games.add(new GameItem("Sery Runway Dolly "," https://gamesworld2.atmegame.com/games/sery-runway-dolly","","", R.drawable.u));
        games.add(new GameItem("Anne College Crush ","https://gamesworld2.atmegame.com/games/anne-college-crush ","","", R.drawable.v));
        games.add(new GameItem("Pizza Party "," https://gamesworld2.atmegame.com/games/pizza-party","","", R.drawable.w));
        games.add(new GameItem("Princess Beach Fashion "," https://gamesworld2.atmegame.com/games/princess-beach-fashion","","", R.drawable.x));
        games.add(new GameItem("Anna Wedding Cake And Decor "," https://gamesworld2.atmegame.com/games/anna-wedding-cake-and-decor","","", R.drawable.y));
        games.add(new GameItem("Emily's New Beginning ","https://gamesworld2.atmegame.com/games/emily-new-beginning ","","", R.drawable.z));
        games.add(new GameItem("Spongebob Pizza Restaurant ","https://gamesworld2.atmegame.com/games/spongebob-pizza-restaurant ","","", R.drawable.A));
        games.add(new GameItem("Homemade Pizza Cooking ","https://gamesworld2.atmegame.com/games/homemade-pizza-cooking ","","", R.drawable.B));
        games.add(new GameItem("Pony Ice Cream Cone "," https://gamesworld2.atmegame.com/games/pony-ice-cream-cone","","", R.drawable.C));
        games.add(new GameItem("Princess Balloon Festival ","https://gamesworld2.atmegame.com/games/princess-balloon-festival ","","", R.drawable.D));
        games.add(new GameItem("Perfect Cake Master ","https://gamesworld2.atmegame.com/games/perfect-cake-master ","","", R.drawable.F));
        games.add(new GameItem(" Chef Mix","https://gamesworld2.atmegame.com/games/chef-mix ","","", R.drawable.G));
        games.add(new GameItem("Hoopball Legends","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/H15Qk3pQ5CH","","", R.drawable.x8));
        games.add(new GameItem("Exoplanet Express","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SyEQTzyw91X","","", R.drawable.t9));
        games.add(new GameItem("Spinning Shooter","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/B19EafJP9JX","","", R.drawable.u9));
        games.add(new GameItem("Flexi Snake","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SkQwnwnbK","","", R.drawable.v9));
        games.add(new GameItem("Zoo Pinball","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SkeCtBbdV","","", R.drawable.w9));
        // Same address as the Hoopball Legends entry a few lines up, but with a differently spaced
        // title and a different drawable.
        games.add(new GameItem("Hoop ball Legends","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/H15Qk3pQ5CH","","", R.drawable.x9));
        games.add(new GameItem("Stay On The Road","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/HJ72IFXyg","","", R.drawable.y9));
        games.add(new GameItem("Sheep Stacking","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/V1IZG_1fqg","","", R.drawable.z9));
        games.add(new GameItem("Pizza Dash","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/wMm3YDfJC","","", R.drawable.B9));
        games.add(new GameItem("Cuby Dash","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/Sy6b98udz0","","", R.drawable.C9));
        games.add(new GameItem("Grumpy Gorilla","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/N1sZfO1fWqg","","", R.drawable.D9));
        games.add(new GameItem("Bouncing Beasts","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/H1Tz6z1Dqym","","", R.drawable.E9));
        games.add(new GameItem("Fruit Chop","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/rkWfy2pXq0r","","", R.drawable.F9));
        games.add(new GameItem("Vegetablesvs Chef","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/H1be5Ef0Qp","","", R.drawable.G9));
        games.add(new GameItem("Tower Twist","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/HJT46GkPcy7","","", R.drawable.H9));
        games.add(new GameItem("Rock the Dock","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/EJoezu1MWqg","","", R.drawable.I9));
        games.add(new GameItem("Snake King","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/ryTknTX5AS","","", R.drawable.J9));
        games.add(new GameItem("Dodgy","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/ryRWrDaNPF","","", R.drawable.K9));
        games.add(new GameItem("Car Flip","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/ByRkh6XcAB","","", R.drawable.M9));
        // Shares its title with the earlier Bouncing Beasts entry but passes a different address
        // and drawable, so the two cells cannot be told apart by title alone.
        games.add(new GameItem("Bouncing Beasts","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/4y6efOyf 5g","","", R.drawable.N9));
        games.add(new GameItem("Shade Shuffle","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SyFcNzAX6","","", R.drawable.O9));
        games.add(new GameItem("Falling Through","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/ByGqEfCXa","","", R.drawable.P9));
        games.add(new GameItem("Super Sprint","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/HyV_Nm kK","","", R.drawable.Q9));
        games.add(new GameItem("Jom Jom Jump","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SyjAFr dE","","", R.drawable.R9));
        games.add(new GameItem("Skill Shot","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/ByvOVQZkK","","", R.drawable.S9));
        games.add(new GameItem("Fidgety Frog","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/NkxfOJM qg","","", R.drawable.T9));
        games.add(new GameItem("Watch The Walls","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/BJm9VfCmp","","", R.drawable.U9));
        games.add(new GameItem("Fly Safe","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/Hkww3v3 F","","", R.drawable.V9));
        games.add(new GameItem("Fizz Fuss","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/S1VZ LjQUUl","","", R.drawable.X9));
        games.add(new GameItem("Dunk Draw","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/r1xZyhTQ50r","","", R.drawable.Y9));
        games.add(new GameItem("Tricky Trip","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/NJ3xGOyfb5l","","", R.drawable.Z9));
        // The nine entries from here through Sumo Saga repeat, argument for argument, the nine
        // entries from Basket Champ through Sumo Saga added earlier, so each appears twice. Piggy
        // Night and Monsters Up were also added once before that block, so each of them appears
        // three times.
        games.add(new GameItem("Basket Champ ","https://gameskite.com/game/basket-champ-online?id=YOUR_PARTNER_ID ","","", R.drawable.H3));
        games.add(new GameItem("Feed Bobo ","https://gameskite.com/game/feed-bobo-online?id=YOUR_PARTNER_ID ","","", R.drawable.O3));
        games.add(new GameItem("Piggy Night ","https://gameskite.com/game/piggy-night-pvp-online?id=YOUR_PARTNER_ID ","","", R.drawable.J3));
        games.add(new GameItem("Monsters Up ","https://gameskite.com/game/monsters-up-pvp-online?id=YOUR_PARTNER_ID ","","", R.drawable.I3));
        games.add(new GameItem("Rolling Panda ","https://gameskite.com/game/rolling-panda-online?id=YOUR_PARTNER_ID ","","", R.drawable.P3));
        games.add(new GameItem("Ninja Action 2 ","https://gameskite.com/game/ninja-action-2-online?id=YOUR_PARTNER_ID ","","", R.drawable.Q3));
        games.add(new GameItem("Ninja Action ","https://gameskite.com/game/ninja-action-online?id=YOUR_PARTNER_ID ","","",R.drawable.R3));
        games.add(new GameItem("Rise Up ","https://gameskite.com/game/rise-up-online?id=YOUR_PARTNER_ID ","","", R.drawable.S3));
        games.add(new GameItem("Sumo Saga ","https://gameskite.com/game/sumo-saga-online?id=YOUR_PARTNER_ID ","","", R.drawable.T3));
        games.add(new GameItem("Dino Jump ","https://gameskite.com/game/dino-jump-online?id=YOUR_PARTNER_ID ","","", R.drawable.U3));
        games.add(new GameItem("Pingu and Friends ","https://gameskite.com/game/pingu-and-friends-online?id=YOUR_PARTNER_ID ","","", R.drawable.V3));
        games.add(new GameItem("Jumpy Kangaroo ","https://gameskite.com/game/jumpy-kangaroo-online?id=YOUR_PARTNER_ID ","","", R.drawable.W3));
        games.add(new GameItem("Run Panda Run ","https://gameskite.com/game/run-panda-run-online?id=YOUR_PARTNER_ID ","","", R.drawable.X3));
        games.add(new GameItem("Jelly Jump ","https://gameskite.com/game/jelly-jump-online?id=YOUR_PARTNER_ID ","","", R.drawable.Y3));
        games.add(new GameItem("Hit The Glow ","https://gameskite.com/game/hit-the-glow-online?id=YOUR_PARTNER_ID ","","", R.drawable.Z3));
        games.add(new GameItem("Tomato Crush ","https://gameskite.com/game/tomato-crush-online?id=YOUR_PARTNER_ID ","","", R.drawable.a4));
        games.add(new GameItem("Jumping Angry Ape ","https://gameskite.com/game/jumping-angry-ape-online?id=YOUR_PARTNER_ID ","","", R.drawable.b4));
        games.add(new GameItem("Monkey Banana Jump ","https://gameskite.com/game/monkey-banana-jump-online?id=YOUR_PARTNER_ID ","","", R.drawable.d4));
        games.add(new GameItem("Cute Monster Jump ","https://gameskite.com/game/cute-monster-jump-online?id=YOUR_PARTNER_ID ","","", R.drawable.e4));
        games.add(new GameItem("Pilot Heros ","https://gamesworld2.atmegame.com/games/pilot-heros","","", R.drawable.M0));
        games.add(new GameItem("Pocket Wings WW2 ","https://gamesworld2.atmegame.com/games/pocket-wings-ww2","","", R.drawable.X0));
        games.add(new GameItem("Airplane Battle ","https://gamesworld2.atmegame.com/games/airplane-battle","","", R.drawable.e1));
        games.add(new GameItem("World War Pilot ","https://gamesworld2.atmegame.com/games/world-war-pilot","","", R.drawable.f1));
        games.add(new GameItem(" EG Plane Evo ","https://gamesworld2.atmegame.com/games/eg-plane-evo","","", R.drawable.g1));
        games.add(new GameItem("Space Frontier Online ","https://gamesworld2.atmegame.com/games/space-frontier-online","","", R.drawable.h1));
        games.add(new GameItem("Bionic Race","https://gamesworld2.atmegame.com/games/bionic-race","","", R.drawable.i1));
        games.add(new GameItem(" Jetpack Rusher","https://gamesworld2.atmegame.com/games/jetpack-rusher","","", R.drawable.j1));
        games.add(new GameItem(" Bird Simulator","https://gamesworld2.atmegame.com/games/bird-simulator","","", R.drawable.k1));
        games.add(new GameItem("Spike Bird","https://gamesworld2.atmegame.com/games/spike-bird","","", R.drawable.N0));
        games.add(new GameItem(" Crazy Balls","https://gamesworld2.atmegame.com/games/crazy-balls","","", R.drawable.O0));
        games.add(new GameItem(" Flight Sim ","https://gamesworld2.atmegame.com/games/flight-sim","","", R.drawable.P0));
        games.add(new GameItem(" Micro Pilots","https://gamesworld2.atmegame.com/games/micro-pilots","","", R.drawable.Q0));
        games.add(new GameItem(" Wind Soldier","https://gamesworld2.atmegame.com/games/wind-soldier","","", R.drawable.R0));
        games.add(new GameItem(" Airplane Fight","https://gamesworld2.atmegame.com/games/airplane-fight","","", R.drawable.S0));
        games.add(new GameItem("  Jetpack Santa","https://gamesworld2.atmegame.com/games/jetpack-santa","","", R.drawable.T0));
        games.add(new GameItem("Warrior Escape ","https://gamesworld2.atmegame.com/games/warrior-escape","","", R.drawable.U0));
        games.add(new GameItem("Stunt Planes ","https://gamesworld2.atmegame.com/games/stunt-planes","","", R.drawable.V0));
        games.add(new GameItem(" EG Save Pilot ","https://gamesworld2.atmegame.com/games/eg-save-pilot","","", R.drawable.W0));
        games.add(new GameItem("Sky Invasion ","https://gamesworld2.atmegame.com/games/sky-invasion","","", R.drawable.Y0));
        games.add(new GameItem("Swooop aeroplane ","https://gamesworld2.atmegame.com/games/swooop-aeroplane","","", R.drawable.Z0));
        games.add(new GameItem("  Flappy Dragon 2 ","https://gamesworld2.atmegame.com/games/flappy-dragon-2","","", R.drawable.a1));
        games.add(new GameItem(" Flying Turtle ","https://gamesworld2.atmegame.com/games/flying-turtle","","", R.drawable.b1));
        games.add(new GameItem("Airport Buzz ","https://gamesworld2.atmegame.com/games/airport-buzz","","", R.drawable.c1));
        games.add(new GameItem("AirWingsio ","https://gamesworld2.atmegame.com/games/airwingsio","","", R.drawable.d1));
        games.add(new GameItem(" BattleCubeonline","https://gamesworld2.atmegame.com/games/battlecubeonline","","", R.drawable.m0));
        games.add(new GameItem("Forest Wars ","https://gamesworld2.atmegame.com/games/forest-wars","","", R.drawable.b0));
        games.add(new GameItem(" Boxing Fighter Shadow Battle","https://gamesworld2.atmegame.com/games/boxing-fighter-shadow-battle","","", R.drawable.w0));
        games.add(new GameItem(" Army of Soldiers Resistance ","https://gamesworld2.atmegame.com/games/army-of-soldiers-resistance","","", R.drawable.x0));
        games.add(new GameItem("Baby Cow Launcher ","https://gamesworld2.atmegame.com/games/baby-cow-launcher","","", R.drawable.y0));
        games.add(new GameItem(" Crossy Traffic ","https://gamesworld2.atmegame.com/games/crossy-traffic","","", R.drawable.z0));
        games.add(new GameItem("Super Steve World ","https://gamesworld2.atmegame.com/games/super-steve-world","","", R.drawable.A0));
        games.add(new GameItem("Baby Animal Cookies ","https://gamesworld2.atmegame.com/games/baby-animal-cookies","","", R.drawable.B0));
        games.add(new GameItem("Pets Fashion Show ","https://gamesworld2.atmegame.com/games/pets-fashion-show","","", R.drawable.C0));
        games.add(new GameItem(" My Little Pony Winter Fashion 1","https://gamesworld2.atmegame.com/games/my-little-pony-winter-fashion-1","","", R.drawable.c0));
        games.add(new GameItem("Animal Detectives Investigation Mischief ","https://gamesworld2.atmegame.com/games/animal-detectives-investigation-mischief","","", R.drawable.d0));
        // The address carries a #fullscreen fragment part, which is stored as part of the string
        // like the rest of the address.
        games.add(new GameItem("Kitten Bath ","https://gamesworld2.atmegame.com/games/kitten-bath#fullscreen","","", R.drawable.e0));
        games.add(new GameItem(" Audrey Adopts a Puppy","https://gamesworld2.atmegame.com/games/audrey-adopts-a-puppy","","", R.drawable.f0));
        games.add(new GameItem("Magical Pet Maker ","https://gamesworld2.atmegame.com/games/magical-pet-maker","","", R.drawable.g0));
        games.add(new GameItem(" Jessies Pet Shop","https://gamesworld2.atmegame.com/games/jessies-pet-shop","","", R.drawable.h0));
        games.add(new GameItem(" Crystal Adopts a Bunny","https://gamesworld2.atmegame.com/games/crystal-adopts-a-bunny","","", R.drawable.i0));
        games.add(new GameItem("Playful Kitty ","https://gamesworld2.atmegame.com/games/playful-kitty","","", R.drawable.j0));
        games.add(new GameItem("Angela Twins Birth ","https://gamesworld2.atmegame.com/games/angela-twins-birth","","", R.drawable.k0));
        games.add(new GameItem("Angela and Tom Dream Wedding ","https://gamesworld2.atmegame.com/games/angela-and-tom-dream-wedding","","", R.drawable.l0));
        games.add(new GameItem("Kitty Beach Makeup ","https://gamesworld2.atmegame.com/games/kitty-beach-makeup","","", R.drawable.n0));
        games.add(new GameItem(" Unicorn Beauty Salon","https://gamesworld2.atmegame.com/games/unicorn-beauty-salon","","", R.drawable.o0));
        games.add(new GameItem(" Kitty Care and Grooming","https://gamesworld2.atmegame.com/games/kitty-care-and-grooming","","", R.drawable.p0));
        games.add(new GameItem("Zebra Caring ","https://gamesworld2.atmegame.com/games/zebra-caring","","", R.drawable.q0));
        games.add(new GameItem(" Horse Care and Riding","https://gamesworld2.atmegame.com/games/horse-care-and-riding","","", R.drawable.r0));
        games.add(new GameItem("Cute Bear Caring ","https://gamesworld2.atmegame.com/games/cute-bear-caring","","", R.drawable.s0));
        games.add(new GameItem("Cats Winter Fun ","https://gamesworld2.atmegame.com/games/cats-winter-fun","","", R.drawable.t0));
        games.add(new GameItem("Angie Spring Wedding ","https://gamesworld2.atmegame.com/games/angie-spring-wedding","","", R.drawable.u0));
        games.add(new GameItem("  Marry Me Kitty","https://gamesworld2.atmegame.com/games/marry-me-kitty","","", R.drawable.v0));
        // Third Billiards entry with the same address and drawable as the first two.
        games.add(new GameItem("Billiards ","https://gamesworld.atmegame.com/gamesintro/billiards","","", R.drawable.V2));
        games.add(new GameItem("Basketball ","https://gamesworld.atmegame.com/gamesintro/basketball","","", R.drawable.Z2));
        games.add(new GameItem("Pool-8-ball ","https://gamesworld.atmegame.com/gamesintro/pool-8-ball","","", R.drawable.k3));
        // Second Air-hockey entry with the same address and drawable as the earlier one.
        games.add(new GameItem("Air-hockey ","https://gamesworld.atmegame.com/gamesintro/air-hockey","","", R.drawable.w3));
        games.add(new GameItem("Stickman-table-tennis ","https://gamesworld.atmegame.com/gamesintro/stickman-table-tennis","","", R.drawable.x2));
        games.add(new GameItem("Barn-dash  ","https://gamesworld.atmegame.com/gamesintro/barn-dash","","", R.drawable.B3));
        games.add(new GameItem("Pops-billiards ","https://gamesworld.atmegame.com/gamesintro/pops-billiards","","", R.drawable.f2));
        games.add(new GameItem("Jungle-treasure ","https://gamesworld.atmegame.com/gamesintro/jungle-treasure","","", R.drawable.j2));
        games.add(new GameItem(" Jumpers","https://gamesworld.atmegame.com/gamesintro/jumpers","","", R.drawable.k2));
        games.add(new GameItem("Penalty-challenge ","https://gamesworld.atmegame.com/gamesintro/penalty-challenge","","", R.drawable.h2));
        games.add(new GameItem("Monster-truck-football ","https://gamesworld.atmegame.com/gamesintro/monster-truck-football","","", R.drawable.i2));
        games.add(new GameItem("Space-purge ","https://gamesworld.atmegame.com/gamesintro/space-purge","","", R.drawable.c2));
        games.add(new GameItem("Super-pon-goal ","https://gamesworld.atmegame.com/gamesintro/super-pon-goal","","", R.drawable.W1));
        // This entry and the later Pool Master entry share one address but pass different
        // drawables. This one also reuses the drawable given to Hoopball Legends.
        games.add(new GameItem("pool Master","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/hgempP8Sc","","", R.drawable.x8));
        games.add(new GameItem("Ramepage Racer","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/p7HOjYF4O","","", R.drawable.w8));
        games.add(new GameItem("Darts","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SkF7yhp7q0B","","", R.drawable.y8));
        games.add(new GameItem("Furious Speed","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/rkwCYBZuV","","", R.drawable.b7));
        games.add(new GameItem("Minigolf Kingdom","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/S1A0FBWuE","","", R.drawable.c7));
        games.add(new GameItem("City Cricket","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/HJP4afkvqJQ","","", R.drawable.d7));
        games.add(new GameItem("Table Tennis Shots","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/HJY4pfJP9JQ","","", R.drawable.e7));
        games.add(new GameItem("Archery Champs","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/Bk9ynTQqCB","","", R.drawable.f7));
        games.add(new GameItem("Foot Chinko","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/S1JfKuB9nR","","", R.drawable.g7));
        games.add(new GameItem("Foosball Kick","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/Sk1Wyn6XqRH","","", R.drawable.h7));
        games.add(new GameItem("Mafia Billiard Tricks","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SkkV6MJD51Q","","", R.drawable.i7));
        games.add(new GameItem("Basket Champs","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/S1_V6GyP5ym","","", R.drawable.j7));
        games.add(new GameItem("Rafting Adventure","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/4JcZiV3XWql","","", R.drawable.l7));
        games.add(new GameItem("Soccer Jerks","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/BJ8Wb8j7ILx","","", R.drawable.m7));
        games.add(new GameItem("Homerun Hit","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/B1H5NfCXa","","", R.drawable.n7));
        games.add(new GameItem("Pool Master","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/hgempP8Sc","","", R.drawable.o7));
        games.add(new GameItem("Dunk Shot","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/S1Ne12TQqCH","","", R.drawable.p7));
        games.add(new GameItem("Kickin It","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/r1ozpMkD5Jm","","", R.drawable.q7));
        games.add(new GameItem("Super Goalie Auditions","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SyO94GA7p","","", R.drawable.r7));
        games.add(new GameItem("Lets Go Fishing","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/B1hCYSbdN","","", R.drawable.s7));
        games.add(new GameItem("Clay Pigeon Tap and Shoot","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/HJKWbUj788l","","", R.drawable.t7));
        games.add(new GameItem("Cricket Gunda","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/BkzmafyPqJm","","", R.drawable.u7));
        games.add(new GameItem("Lane Battles","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/4kZgf_1z 9l","","", R.drawable.w7));
        games.add(new GameItem("Hats Off","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/HyIM86VXAe","","", R.drawable.x7));
        games.add(new GameItem("Groovy Ski","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/EJaG_JfW9l","","", R.drawable.y7));
        games.add(new GameItem("Crossbar Shots","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/H1CWk36mq0S","","", R.drawable.z7));
        games.add(new GameItem("Street Dunkies","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/rk7G6Mkvcym","","", R.drawable.A7));
        games.add(new GameItem("Flappy Foot Chinko","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/r1z13aXqAB","","", R.drawable.B7));
        games.add(new GameItem("Darts","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SkF7yhp7q0B","","", R.drawable.C7));
        games.add(new GameItem("8 Ball Pool","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/rJiWkhaQ9CS","","", R.drawable.D7));
        games.add(new GameItem("Quack Hunt","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SJXbW8smUUx","","", R.drawable.E7));
        games.add(new GameItem("Bowling Stars","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/BkdJhTX50B","","", R.drawable.F7));
        games.add(new GameItem("Dribble Kings","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/SkJf58Ouf0","","", R.drawable.H7));
        games.add(new GameItem("Basketball Master","https://YOUR_GAMEZOP_ID.play.gamezop.com/g/HyCKrWd4","","", R.drawable.I7));
        games.add(new GameItem("Super Pon Goal ","https://gameworld2.atmegame.com/games/super-pon-goal ","","", R.drawable.T4));
        games.add(new GameItem("Oddbods Soccer Challenge ","https://gameworld2.atmegame.com/games/oddbods-soccer-challenge  ","","", R.drawable.e5));
        games.add(new GameItem(" KiX Dream Soccer"," https://gameworld2.atmegame.com/games/kix-dream-soccer ","","", R.drawable.p5));
        games.add(new GameItem("Winter Soccer ","https://gameworld2.atmegame.com/games/winter-soccer  ","","", R.drawable.A5));
        games.add(new GameItem("  Penalty Challenge ","https://gameworld2.atmegame.com/games/penalty-challenge  ","","", R.drawable.u5));
        games.add(new GameItem(" Oddbods Soccer Challenge  "," https://gameworld2.atmegame.com/games/oddbods-soccer-challenge","","", R.drawable.L5));
        games.add(new GameItem(" Goal Keeper  "," https://gameworld2.atmegame.com/games/goal-keeper","","", R.drawable.V5));
        games.add(new GameItem("Ultimate Pong  "," https://gameworld2.atmegame.com/games/ultimate-pong","","", R.drawable.f6));
        games.add(new GameItem("Blocky Kick 2  ","https://gameworld2.atmegame.com/games/blocky-kick-2 ","","", R.drawable.m6));
        games.add(new GameItem(" EG Head Soccer  "," https://gameworld2.atmegame.com/games/eg-head-soccer","","", R.drawable.q6));
        games.add(new GameItem(" Ketchapp Football ","https://gameworld2.atmegame.com/games/ketchapp-football ","","", R.drawable.U4));
        games.add(new GameItem("   Foot Shot ","https://gameworld2.atmegame.com/games/foot-shot ","","", R.drawable.V4));
        games.add(new GameItem("Fat Soccer  ","https://gameworld2.atmegame.com/games/fat-soccer ","","", R.drawable.W4));
        games.add(new GameItem(" Soccer Blazt "," https://gameworld2.atmegame.com/games/soccer-blazt","","", R.drawable.X4));
        games.add(new GameItem("  Yuki and Rina Football "," https://gameworld2.atmegame.com/games/yuki-and-rina-football","","", R.drawable.Y4));
        games.add(new GameItem(" 3D Free Kick ","https://gameworld2.atmegame.com/games/3d-free-kick ","","", R.drawable.Z4));
        games.add(new GameItem(" Goalkeeper Champ ","https://gameworld2.atmegame.com/games/goalkeeper-champ ","","", R.drawable.a5));
        games.add(new GameItem("Kickups  ","https://gameworld2.atmegame.com/games/kickups ","","", R.drawable.b5));
        games.add(new GameItem("  Emoji Ball "," https://gameworld2.atmegame.com/games/emoji-ball","","", R.drawable.c5));
        games.add(new GameItem(" Monster Truck Soccer ","https://gameworld2.atmegame.com/games/monster-truck-soccer ","","", R.drawable.d5));
        games.add(new GameItem("  Flat Crossbar Challenge ","https://gameworld2.atmegame.com/games/flat-crossbar-challenge ","","", R.drawable.f5));
        games.add(new GameItem(" Women Football Penalty Champions","https://gameworld2.atmegame.com/games/women-football-penalty-champions ","","", R.drawable.g5));
        games.add(new GameItem("  Ball To Goal ","https://gameworld2.atmegame.com/games/ball-to-goal ","","", R.drawable.h5));
        games.add(new GameItem("Super Soccer Stars  ","https://gameworld2.atmegame.com/games/super-soccer-stars ","","", R.drawable.i5));
        games.add(new GameItem(" Football Legends Head Soccer  ","https://gameworld2.atmegame.com/games/football-legends-head-soccer ","","", R.drawable.j5));
        games.add(new GameItem("   Soccer Physics 2 ","https://gameworld2.atmegame.com/games/soccer-physics-2 ","","", R.drawable.k5));
        games.add(new GameItem("Bobblehead Soccer  ","https://gameworld2.atmegame.com/games/bobblehead-soccer ","","", R.drawable.l5));
        games.add(new GameItem("Soccer Caps  ","https://gameworld2.atmegame.com/games/soccer-caps ","","", R.drawable.m5));
        games.add(new GameItem(" Zball Football ","https://gameworld2.atmegame.com/games/zball-football ","","", R.drawable.n5));
        games.add(new GameItem("  Funny Soccer ","https://gameworld2.atmegame.com/games/funny-soccer ","","", R.drawable.o5));
        games.add(new GameItem(" Kick Cup "," https://gameworld2.atmegame.com/games/kick-cup ","","", R.drawable.q5));
        games.add(new GameItem(" Crazy Freekick ","https://gameworld2.atmegame.com/games/crazy-freekick","","", R.drawable.r5));
        games.add(new GameItem("  Goal! Goal! Goal! ","https://gameworld2.atmegame.com/games/goal-goal-goal ","","", R.drawable.s5));
        games.add(new GameItem("Moorhuhn Football  ","https://gameworld2.atmegame.com/games/moorhuhn-football ","","", R.drawable.t5));
        games.add(new GameItem(" Football Penalty Champions ","https://gameworld2.atmegame.com/games/football-penalty-champions ","","", R.drawable.u5));
        games.add(new GameItem("   Dribble Kings "," https://gameworld2.atmegame.com/games/dribble-kings","","", R.drawable.v5));
        games.add(new GameItem("  Penalty Challenge  ","https://gameworld2.atmegame.com/games/penalty-challenge ","","", R.drawable.w5));
        games.add(new GameItem(" Puppet Soccer Challenge ","https://gameworld2.atmegame.com/games/puppet-soccer-challenge ","","", R.drawable.x5));
        // Passes the same drawable as the entry just before it, so both cells carry one image id
        // even though their addresses differ.
        games.add(new GameItem(" Free Kick ","https://gameworld2.atmegame.com/games/free-kick ","","", R.drawable.x5));
        games.add(new GameItem("soccer multiplayer  ","https://gameworld2.atmegame.com/games/soccer-multiplayer ","","", R.drawable.y5));
        games.add(new GameItem("  Pixel Soccer ","https://gameworld2.atmegame.com/games/pixel-soccer ","","", R.drawable.z5));
        games.add(new GameItem(" Crazy Freekick Game ","https://gameworld2.atmegame.com/games/crazy-freekick-game ","","", R.drawable.B5));
        games.add(new GameItem(" 2018 Soccer Cup touch  ","https://gameworld2.atmegame.com/games/2018-soccer-cup-touch ","","", R.drawable.C5));
        games.add(new GameItem("Head football touches  ","https://gameworld2.atmegame.com/games/head-football-touches ","","", R.drawable.D5));
        games.add(new GameItem(" FlickingSoccer "," https://gameworld2.atmegame.com/games/flickingsoccer","","", R.drawable.E5));
        games.add(new GameItem("  GoalkeeperChallenge  "," https://gameworld2.atmegame.com/games/goalkeeperchallenge","","", R.drawable.F5));
        games.add(new GameItem("  Blocky Kick ","https://gameworld2.atmegame.com/games/blocky-kick ","","", R.drawable.G5));
        games.add(new GameItem(" One Touch Football ","https://gameworld2.atmegame.com/games/one-touch-football ","","", R.drawable.H5));
        games.add(new GameItem("Casual Soccer  ","https://gameworld2.atmegame.com/games/casual-soccer ","","", R.drawable.I5));
        games.add(new GameItem(" Foosball  "," https://gameworld2.atmegame.com/games/foosball","","", R.drawable.J5));
        games.add(new GameItem(" Freekick Training ","https://gameworld2.atmegame.com/games/freekick-training ","","", R.drawable.K5));
        games.add(new GameItem("  Penalty Shootout Multi League ","https://gameworld2.atmegame.com/games/penalty-shootout-multi-league ","","", R.drawable.M5));
        games.add(new GameItem(" PlayHeads Soccer AllWorld Cup "," https://gameworld2.atmegame.com/games/playheads-soccer-allworld-cup","","", R.drawable.N5));
        games.add(new GameItem("  Soccer Skills Runner ","https://gameworld2.atmegame.com/games/soccer-skills-runner ","","", R.drawable.O5));
        games.add(new GameItem("  Foot Brain ","https://gameworld2.atmegame.com/games/foot-brain ","","", R.drawable.P5));
        games.add(new GameItem("1 vs 1 Soccer  ","https://gameworld2.atmegame.com/games/1-vs-1-soccer ","","", R.drawable.Q5));
        games.add(new GameItem("  Euro Football Kick 2016","https://gameworld2.atmegame.com/games/euro-football-kick-2016 ","","", R.drawable.R5));
        games.add(new GameItem(" Football Penalty Go ","https://gameworld2.atmegame.com/games/football-penalty-go ","","", R.drawable.S5));
        games.add(new GameItem("  Penalty Shooters 2 ","https://gameworld2.atmegame.com/games/penalty-shooters-2 ","","", R.drawable.T5));
        games.add(new GameItem(" Puppet Football Fighters"," https://gameworld2.atmegame.com/games/puppet-football-fighters","","", R.drawable.U5));
        games.add(new GameItem(" Kick Ups  ","https://gameworld2.atmegame.com/games/kick-ups ","","", R.drawable.W5));
        games.add(new GameItem(" Kick Trick ","https://gameworld2.atmegame.com/games/kick-trick ","","", R.drawable.X5));
        games.add(new GameItem("  Penalty Shootout Euro Cup 2016  "," https://gameworld2.atmegame.com/games/penalty-shootout-euro-cup-2016","","", R.drawable.Y5));
        games.add(new GameItem(" Hell Footy  ","https://gameworld2.atmegame.com/games/hell-footy ","","", R.drawable.Z5));
        games.add(new GameItem(" Drop Kick World Cup 2018 ","https://gameworld2.atmegame.com/games/drop-kick-world-cup-2018 ","","", R.drawable.a6));
        games.add(new GameItem("Soccer Master  "," https://gameworld2.atmegame.com/games/soccer-master","","", R.drawable.b6));
        games.add(new GameItem("  Goal Champion ","https://gameworld2.atmegame.com/games/goal-champion ","","", R.drawable.c6));
        games.add(new GameItem("Real Soccer Pro  ","https://gameworld2.atmegame.com/games/real-soccer-pro ","","", R.drawable.d6));
        games.add(new GameItem("Footgolf Evolution  "," https://gameworld2.atmegame.com/games/footgolf-evolution","","", R.drawable.e6));
        games.add(new GameItem("  Football juggle ","https://gameworld2.atmegame.com/games/football-juggle ","","", R.drawable.g6));
        games.add(new GameItem("  Sports Heads: Football Championship 2016 ","https://gameworld2.atmegame.com/games/sports-heads-football-championship-2016 ","","", R.drawable.h6));
        games.add(new GameItem("   Top 10 Soccer Managers ","https://gameworld2.atmegame.com/games/top-10-soccer-managers ","","", R.drawable.i6));
        games.add(new GameItem(" Goalkeeper Challenge ","https://gameworld2.atmegame.com/games/goalkeeper-challenge ","","", R.drawable.j6));
        games.add(new GameItem("  Football Headz Cup 2 ","https://gameworld2.atmegame.com/games/football-headz-cup-2 ","","", R.drawable.k6));
        games.add(new GameItem(" Soccer Heads ","https://gameworld2.atmegame.com/games/soccer-heads ","","", R.drawable.l6));
        games.add(new GameItem(" Foot Chinko: Euro 2016  ","https://gameworld2.atmegame.com/games/foot-chinko-euro-2016 ","","", R.drawable.n6));
        games.add(new GameItem(" Foot Chinko ","https://gameworld2.atmegame.com/games/foot-chinko ","","", R.drawable.o6));
        games.add(new GameItem("  Football Headz Cup "," https://gameworld2.atmegame.com/games/football-headz-cup","","", R.drawable.p6));


        // R.id.h0 must be a RecyclerView in R.layout.c. The generic findViewById returns whatever
        // view has that id, so a view of another type fails here with a ClassCastException.
        RecyclerView recyclerView = rootView.findViewById(R.id.h0);
        // The adapter receives the fully built list and the fragment's Context. Because the list
        // is complete before the adapter exists, no change notification is needed in this method.
        GameGridAdapter gridAdapter = new GameGridAdapter(games, getContext());
        // Three spans: the 554 entries fill 184 full rows plus a last row of two cells, 185 rows
        // in all. Adapter position p sits in row p / 3, column p % 3; for example, position 4 is
        // in row 1, column 1. The default orientation is vertical, so rows stack downward and the
        // grid scrolls vertically.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // A RecyclerView with no layout manager lays out nothing, which is why one is set on the
        // line above before any data is shown.
        recyclerView.setAdapter(gridAdapter);

        // The returned view is attached to the container by the fragment manager. That is why
        // inflate was called with attachToRoot false: attaching it there as well would add the
        // view to a parent twice.
        return rootView;
    }

    /**
     * Called when a load succeeds, including a load started by a retry from onAdLoadFailed. The ad
     * is shown right away if it reports ready, so the interstitial appears as soon as it arrives
     * rather than at a chosen point in the user's flow; the ad parameter itself is not used.
     */
    @Override
    public void onAdLoaded( final MaxAd ad )
    {
        retryCount = 0;
        // Readiness is checked even though a load has just finished. If isReady reports false, the
        // ad is simply not shown, and nothing in this class loads it again.
        if ( interstitialAd.isReady() )
        {
            // Showing leads to onAdDisplayed, or to onAdDisplayFailed, which starts a new load.
            // After the user closes the ad, onAdHidden does not load another one.
            interstitialAd.showAd();
        }
        // Logged whether or not the ad was shown, so this line alone does not tell whether showAd
        // ran.
        Log.i(TAG,"AdLoaded");

    }

    /**
     * Each failure raises retryCount and schedules exactly one delayed loadAd on the Handler. If
     * that retry fails, this method runs again, so attempts chain until a load succeeds or
     * onDestroyView clears the Handler. The adUnitId and error arguments are not inspected, so
     * every kind of failure is retried the same way.
     */
    @Override
    public void onAdLoadFailed( final String adUnitId, final MaxError error )
    {
        // Retry with exponential backoff, capped at 64 seconds.
        retryCount++;
        // Worked values: a retryCount of 1, 2 or 3 gives 2, 4 or 8 seconds, and at 6 the delay
        // reaches 2^6 = 64 seconds. From 7 upward, Math.min keeps the exponent at 6, so the delay
        // stays at 64 seconds, which toMillis turns into 64000 ms. Math.pow returns a double,
        // which holds these powers of two exactly before the cast to long.
        long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryCount ) ) );
        // The handler posts to the looper of the thread that made this fragment, the main thread,
        // so the delayed load runs there.
        handler.postDelayed(new Runnable()
        {
            // Runs after the delay on the Handler's thread. It reads the ad through
            // getInterstitialAd at run time, not through a reference captured when it was posted,
            // so it loads whatever ad the field holds at that moment. onDestroyView removes this
            // Runnable before destroying that ad.
            @Override
            public void run()
            {
                getInterstitialAd(GameListFragment2.this).loadAd();
            }
        }, delayMillis );

        // Logged right after the retry is scheduled, so this line does not mean the retry has
        // already run.
        Log.i(TAG,"AdLoadFailed");


    }

    /**
     * Logging only; retryCount keeps the value onAdLoaded gave it, and no new load is started.
     */
    @Override
    public void onAdDisplayed( final MaxAd ad ) {
        Log.i(TAG,"AdDisplayed");

    }

    /**
     * Logging only; a click changes neither the load nor the retry state.
     */
    @Override
    public void onAdClicked( final MaxAd ad ) {
        Log.i(TAG,"onAdClicked");

    }

    /**
     * Called when the shown interstitial is closed. It only logs and does not call loadAd, so
     * after one successful display no further interstitial is fetched in this view.
     */
    @Override
    public void onAdHidden( final MaxAd ad )
    {
        Log.i(TAG,"onAdHidden");

    }

    /**
     * Reloads at once, with no delay and without changing retryCount. The new load then takes the
     * usual path: a success is shown right away by onAdLoaded, and a failure backs off through
     * onAdLoadFailed.
     */
    @Override
    public void onAdDisplayFailed( final MaxAd ad, final MaxError error )
    {
        // Interstitial ad failed to display; load the next one
        interstitialAd.loadAd();
        // Logs under TAG after the reload has been requested, not after it completes.
        Log.i(TAG,"dDisplayFailed");


    }

    /**
     * The ad argument, which carries the revenue details, is not read; the event is only logged.
     */
    @Override
    public void onAdRevenuePaid( final MaxAd ad )
    {
        // Ad revenue paid
        Log.i(TAG,"AdRevenuePaid");

    }

    /**
     * Static accessor used by the retry Runnable. It returns the field's current value, which is
     * null before the first onCreateView, and it throws a NullPointerException if obj is null.
     */
    public static MaxInterstitialAd getInterstitialAd(GameListFragment2 obj)
    {
        // Returns the field itself, so callers get the same MaxInterstitialAd object that the
        // listener callbacks act on.
        return obj.interstitialAd;
    }
}
