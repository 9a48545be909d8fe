/*
 * Shows a three-column grid of web games and, alongside it, loads an AppLovin MAX interstitial
 * that is shown as soon as it loads. onCreateView wires the back button and creates the ad with
 * this fragment as its load and revenue listener. It then starts the first load, fills the game
 * list from two groups of fixed entries and binds it to a GameGridAdapter. The fragment takes no
 * tap callbacks from the grid. Failed loads are retried through the shared handler after a delay
 * derived from retryCount, and onDestroyView cancels those retries and destroys the ad.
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

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Implements only the ad listener interfaces, so the ad callbacks below are the only events this
 * fragment receives besides its lifecycle and the back button.
 */
public class GamezopGamesFragment extends Fragment implements MaxAdListener, MaxAdRevenueListener  {
    public static final String TAG = GamezopGamesFragment.class.getSimpleName();
    public View rootView;
    /**
     * Created anew in each onCreateView and destroyed in onDestroyView; the ad callbacks and the
     * retry Runnable all reach the current ad through this field.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Count of failed ad loads, which sets the retry delay in onAdLoadFailed. onAdLoaded resets it,
     * so after six failures in a row every retry waits the full 64 s.
     */
    public    int retryCount = 0;
    /**
     * Runs the delayed load retries; onDestroyView drops the pending ones.
     */
    public Handler handler = new Handler();

    public static GamezopGamesFragment newInstance() {
        return new GamezopGamesFragment();
    }

    /**
     * Reads the field at call time, so a Runnable posted earlier acts on whatever ad the fragment
     * holds when it runs.
     */
    public static MaxInterstitialAd getInterstitialAd(GamezopGamesFragment fragment) {
        return fragment.interstitialAd;
    }

    /**
     * Replaced by a fresh list in each onCreateView, so rebuilding the view starts from an empty
     * list instead of appending to the entries of the previous view.
     */
    public ArrayList<GameItem> games = new ArrayList<>();
    public Adapter adapter;

    public AdView adView;
     @Override
     public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_gamezop_games, container, false);
        // Captured once here and read later, when the back button is tapped.
        FragmentManager fragmentManager = getFragmentManager();
        ImageView whatapp = rootView.findViewById(R.id.back_button);
        whatapp.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 int backStactCount = fragmentManager.getBackStackEntryCount();
                 // With two or more back stack entries the tap starts MainActivity as a new
                 // activity; with zero or one entry the tap does nothing, so this button never
                 // pops the back stack itself.
                 if (backStactCount > 1) {
                     Intent intent = new Intent(getActivity(), MainActivity.class);
                     startActivity(intent);

                 }
             }
         });
          // Add the ad listener
         interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", getActivity());
         // Both callbacks come back to this fragment, which is why it implements MaxAdListener and
         // MaxAdRevenueListener.
         interstitialAd.setListener(this);
         interstitialAd.setRevenueListener(this);

         // Load the first ad
         interstitialAd.loadAd();

         games = new ArrayList<>();


         // Each entry holds a title, the URL to open, two empty strings and a resource ID from
         // R.drawable. The list order is the order handed to the adapter.
         games.add(new GameItem("Hoopball Legends", "https://your-property-id.play.gamezop.com/g/H15Qk3pQ5CH", "", "", R.drawable.hoopball_legends));
         games.add(new GameItem("Exoplanet Express", "https://your-property-id.play.gamezop.com/g/SyEQTzyw91X", "", "", R.drawable.exoplanet_express));
         games.add(new GameItem("Spinning Shooter", "https://your-property-id.play.gamezop.com/g/B19EafJP9JX", "", "", R.drawable.spinning_shooter));
         games.add(new GameItem("Flexi Snake", "https://your-property-id.play.gamezop.com/g/SkQwnwnbK", "", "", R.drawable.flexi_snake));
         games.add(new GameItem("Zoo Pinball", "https://your-property-id.play.gamezop.com/g/SkeCtBbdV", "", "", R.drawable.zoo_pinball));
         games.add(new GameItem("Hoop ball Legends", "https://your-property-id.play.gamezop.com/g/H15Qk3pQ5CH", "", "", R.drawable.hoop_ball_legends));
         games.add(new GameItem("Stay On The Road", "https://your-property-id.play.gamezop.com/g/HJ72IFXyg", "", "", R.drawable.stay_on_the_road));
         games.add(new GameItem("Sheep Stacking", "https://your-property-id.play.gamezop.com/g/V1IZG_1fqg", "", "", R.drawable.sheep_stacking));
         games.add(new GameItem("Pizza Dash", "https://your-property-id.play.gamezop.com/g/wMm3YDfJC", "", "", R.drawable.pizza_dash));
         games.add(new GameItem("Cuby Dash", "https://your-property-id.play.gamezop.com/g/Sy6b98udz0", "", "", R.drawable.cuby_dash));
         games.add(new GameItem("Grumpy Gorilla", "https://your-property-id.play.gamezop.com/g/N1sZfO1fWqg", "", "", R.drawable.grumpy_gorilla));
         games.add(new GameItem("Bouncing Beasts", "https://your-property-id.play.gamezop.com/g/H1Tz6z1Dqym", "", "", R.drawable.bouncing_beasts));
         games.add(new GameItem("Fruit Chop", "https://your-property-id.play.gamezop.com/g/rkWfy2pXq0r", "", "", R.drawable.fruit_chop));
         games.add(new GameItem("Vegetablesvs Chef", "https://your-property-id.play.gamezop.com/g/H1be5Ef0Qp", "", "", R.drawable.vegetables_vs_chef));
         games.add(new GameItem("Tower Twist", "https://your-property-id.play.gamezop.com/g/HJT46GkPcy7", "", "", R.drawable.tower_twist));
         games.add(new GameItem("Rock the Dock", "https://your-property-id.play.gamezop.com/g/EJoezu1MWqg", "", "", R.drawable.rock_the_dock));
         games.add(new GameItem("Snake King", "https://your-property-id.play.gamezop.com/g/ryTknTX5AS", "", "", R.drawable.snake_king));
         games.add(new GameItem("Dodgy", "https://your-property-id.play.gamezop.com/g/ryRWrDaNPF", "", "", R.drawable.dodgy));
         games.add(new GameItem("Car Flip", "https://your-property-id.play.gamezop.com/g/ByRkh6XcAB", "", "", R.drawable.car_flip));
         games.add(new GameItem("Bouncing Beasts", "https://your-property-id.play.gamezop.com/g/4y6efOyf 5g", "", "", R.drawable.bouncing_beasts_2));
         games.add(new GameItem("Shade Shuffle", "https://your-property-id.play.gamezop.com/g/SyFcNzAX6", "", "", R.drawable.shade_shuffle));
         games.add(new GameItem("Falling Through", "https://your-property-id.play.gamezop.com/g/ByGqEfCXa", "", "", R.drawable.falling_through));
         games.add(new GameItem("Super Sprint", "https://your-property-id.play.gamezop.com/g/HyV_Nm kK", "", "", R.drawable.super_sprint));
         games.add(new GameItem("Jom Jom Jump", "https://your-property-id.play.gamezop.com/g/SyjAFr dE", "", "", R.drawable.jom_jom_jump));
         games.add(new GameItem("Skill Shot", "https://your-property-id.play.gamezop.com/g/ByvOVQZkK", "", "", R.drawable.skill_shot));
         games.add(new GameItem("Fidgety Frog", "https://your-property-id.play.gamezop.com/g/NkxfOJM qg", "", "", R.drawable.fidgety_frog));
         games.add(new GameItem("Watch The Walls", "https://your-property-id.play.gamezop.com/g/BJm9VfCmp", "", "", R.drawable.watch_the_walls));
         games.add(new GameItem("Fly Safe", "https://your-property-id.play.gamezop.com/g/Hkww3v3 F", "", "", R.drawable.fly_safe));
         games.add(new GameItem("Fizz Fuss", "https://your-property-id.play.gamezop.com/g/S1VZ LjQUUl", "", "", R.drawable.fizz_fuss));
         games.add(new GameItem("Dunk Draw", "https://your-property-id.play.gamezop.com/g/r1xZyhTQ50r", "", "", R.drawable.dunk_draw));
         games.add(new GameItem("Tricky Trip", "https://your-property-id.play.gamezop.com/g/NJ3xGOyfb5l", "", "", R.drawable.tricky_trip));




         // A second group of entries follows, with URLs of a different form that each carry an id
         // query parameter; being appended after the first group, these tiles come last in the
         // grid.
         games.add(new GameItem("Basket Champ ", "https://gameskite.com/game/basket-champ-online?id=your-partner-id ", "", "", R.drawable.basket_champ));
         games.add(new GameItem("Feed Bobo ", "https://gameskite.com/game/feed-bobo-online?id=your-partner-id ", "", "", R.drawable.feed_bobo));
         games.add(new GameItem("Piggy Night ", "https://gameskite.com/game/piggy-night-pvp-online?id=your-partner-id ", "", "", R.drawable.piggy_night));
         games.add(new GameItem("Monsters Up ", "https://gameskite.com/game/monsters-up-pvp-online?id=your-partner-id ", "", "", R.drawable.monsters_up));
         games.add(new GameItem("Rolling Panda ", "https://gameskite.com/game/rolling-panda-online?id=your-partner-id ", "", "", R.drawable.rolling_panda));
         games.add(new GameItem("Ninja Action 2 ", "https://gameskite.com/game/ninja-action-2-online?id=your-partner-id ", "", "", R.drawable.ninja_action_2));
         games.add(new GameItem("Ninja Action ", "https://gameskite.com/game/ninja-action-online?id=your-partner-id ", "", "", R.drawable.ninja_action));
         games.add(new GameItem("Rise Up ", "https://gameskite.com/game/rise-up-online?id=your-partner-id ", "", "", R.drawable.rise_up));
         games.add(new GameItem("Sumo Saga ", "https://gameskite.com/game/sumo-saga-online?id=your-partner-id ", "", "", R.drawable.sumo_saga));
         games.add(new GameItem("Dino Jump ", "https://gameskite.com/game/dino-jump-online?id=your-partner-id ", "", "", R.drawable.dino_jump));
         games.add(new GameItem("Pingu and Friends ", "https://gameskite.com/game/pingu-and-friends-online?id=your-partner-id ", "", "", R.drawable.pingu_and_friends));
         games.add(new GameItem("Jumpy Kangaroo ", "https://gameskite.com/game/jumpy-kangaroo-online?id=your-partner-id ", "", "", R.drawable.jumpy_kangaroo));
         games.add(new GameItem("Run Panda Run ", "https://gameskite.com/game/run-panda-run-online?id=your-partner-id ", "", "", R.drawable.run_panda_run));
         games.add(new GameItem("Jelly Jump ", "https://gameskite.com/game/jelly-jump-online?id=your-partner-id ", "", "", R.drawable.jelly_jump));
         games.add(new GameItem("Hit The Glow ", "https://gameskite.com/game/hit-the-glow-online?id=your-partner-id ", "", "", R.drawable.hit_the_glow));
         games.add(new GameItem("Tomato Crush ", "https://gameskite.com/game/tomato-crush-online?id=your-partner-id ", "", "", R.drawable.tomato_crush));
         games.add(new GameItem("Jumping Angry Ape ", "https://gameskite.com/game/jumping-angry-ape-online?id=your-partner-id ", "", "", R.drawable.jumping_angry_ape));
         games.add(new GameItem("Monkey Banana Jump ", "https://gameskite.com/game/monkey-banana-jump-online?id=your-partner-id ", "", "", R.drawable.monkey_banana_jump));
         games.add(new GameItem("Cute Monster Jump ", "https://gameskite.com/game/cute-monster-jump-online?id=your-partner-id ", "", "", R.drawable.cute_monster_jump));
          RecyclerView recyclerView = rootView.findViewById(R.id.gamezop_games_list);

         // The adapter gets only the list and a Context, with no listener argument, so what a tap
         // on a tile does is decided inside GameGridAdapter and never reaches this fragment.
         GameGridAdapter adapter = new GameGridAdapter(games, getContext());
         // The 31 entries of the first group plus the 19 of the second make 50 tiles; in 3 columns
         // that is 16 full rows of 48 tiles, then a last row of 2.
         recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
         recyclerView.setAdapter(adapter);
         return rootView;
     }


     @Override
    public void onAttach(@NonNull Context context) {
            super.onAttach(context);
            Log.i(TAG,"onAttach");
    }

     @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG,"onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG,"onResume");
    }

     @Override
     public void onDestroy() {

         super.onDestroy();
     }

    @Override
    public void onDestroyView() {
        // The ad and its retries belong to this view: a new view makes a new ad.
        handler.removeCallbacksAndMessages(null);
        // Callbacks are removed first, so no queued retry can reach loadAd once the ad has been
        // destroyed.
        interstitialAd.destroy();
        super.onDestroyView();
    }
    @Override
    public void onAdLoaded(final MaxAd maxAd)
    {
        // A success ends the failure streak, so the next failure starts over at a 2 s delay
        // instead of continuing from the earlier count.
        retryCount = 0;
        // The ad is shown the moment it loads, with no user action in between; isReady keeps
        // showAd from being called on an ad that can't be shown.
        if (interstitialAd.isReady())
        {
            interstitialAd.showAd();
        }
        Log.i(TAG,"AdLoaded");
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error)
    {
        // Retry with exponential backoff, capped at 64 seconds
        retryCount++;
        // Worked values: retryCount 1 gives 2^1 = 2 s (2000 ms), 2 gives 4 s, 5 gives 32 s, and 6
        // or more gives 2^6 = 64 s, because Math.min caps the exponent before Math.pow runs; the
        // double result is cast to long before conversion to milliseconds.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));

        // The handler posts to the looper of the thread that made this fragment, the main thread.
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // Goes through getInterstitialAd, so the fragment's ad field is read when the
                // delay ends rather than when the Runnable was posted.
                GamezopGamesFragment.getInterstitialAd(GamezopGamesFragment.this).loadAd();
            }
        }, delayMillis);
        Log.i(TAG,"AdLoadFailed");
    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd)
    {
        Log.i(TAG,"AdDisplayed");

    }

    @Override
    public void onAdHidden(final MaxAd maxAd)
    {
        // Only logs; nothing shown here loads another ad after a displayed one closes, so a
        // further interstitial needs a failed display or a new view.
        Log.i(TAG,"onAdHidden");
    }

    @Override
    public void onAdClicked(final MaxAd maxAd)
    {
        Log.i(TAG,"onAdClicked");
    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError maxError)
    {
        // A failed show reloads at once, with no backoff and no change to retryCount; if that load
        // succeeds, onAdLoaded shows the new ad immediately.
        interstitialAd.loadAd();

        Log.i(TAG,"dDisplayFailed");
    }

    @Override
    public void onAdRevenuePaid(final MaxAd maxAd)
    {
        // Revenue events are logged only; no amount from maxAd is read or stored.
        Log.i(TAG,"AdRevenuePaid");
    }
}
