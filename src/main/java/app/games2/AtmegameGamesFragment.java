/*
 * Shows a three-column grid of browser games and opens the tapped one in a Custom Tab, while
 * loading an AppLovin MAX interstitial that is shown as soon as it loads. onCreateView wires the
 * back button and creates the ad with this fragment as its load and revenue listener. It then
 * starts the first load, fills the game list and binds it to a GameAdapter that calls back into
 * onGameClick. Failed loads are retried through the shared handler after a delay derived from
 * retryCount, which onAdLoaded resets. onDestroyView cancels pending retries and destroys the ad,
 * so the ad lives only as long as the view.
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

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import app.adapters.GameAdapter;

/**
 * Acts as the grid's click listener and as the interstitial's load and revenue listener, so every
 * callback below reads and writes the fields of this one instance.
 */
public class AtmegameGamesFragment extends Fragment implements GameAdapter.GameClickListener , MaxAdListener, MaxAdRevenueListener{
    public static final String TAG = AtmegameGamesFragment.class.getSimpleName();
    public View rootView;
    /**
     * Created anew in each onCreateView and destroyed in onDestroyView; the ad callbacks and the
     * retry Runnable all reach the current ad through this field.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Count of failed ad loads since the last successful one, which sets the retry delay. Once it
     * reaches 6 every retry waits 64 s.
     */
    public    int retryCount = 0;
    /**
     * Runs the delayed load retries; onDestroyView drops the pending ones.
     */
    public Handler handler = new Handler();

    public static AtmegameGamesFragment newInstance() {
        return new AtmegameGamesFragment();
    }

    /**
     * Reads the field at call time, so a Runnable posted earlier acts on whatever ad the fragment
     * holds when it runs.
     */
    public static MaxInterstitialAd getInterstitialAd(AtmegameGamesFragment fragment) {
        return fragment.interstitialAd;
    }

    /**
     * Replaced by a fresh list in each onCreateView, so rebuilding the view starts from an empty
     * list instead of appending to the previous entries.
     */
    public ArrayList<GameItem> games = new ArrayList<>();
    public Adapter adapter;

    public AdView adView;
     @Override
     public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_atmegame_games, container, false);
        // Captured once here and read later, when the back button is tapped.
        FragmentManager fragmentManager = getFragmentManager();
        ImageView whatapp = rootView.findViewById(R.id.back_button);
        whatapp.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 int backStactCount = fragmentManager.getBackStackEntryCount();
                 // With two or more back stack entries the tap starts MainActivity as a new
                 // activity; with zero or one entry the tap does nothing.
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


         // Each entry holds a display title, the page URL that onGameClick opens, two empty
         // strings and a drawable for the tile; list order is grid order, filled left to right,
         // three per row.
         games.add(new GameItem(" BattleCubeonline", "https://gamesworld2.atmegame.com/games/battlecubeonline", "", "", R.drawable.battlecube_online));
         games.add(new GameItem("Forest Wars ", "https://gamesworld2.atmegame.com/games/forest-wars", "", "", R.drawable.forest_wars));
         games.add(new GameItem(" Boxing Fighter Shadow Battle", "https://gamesworld2.atmegame.com/games/boxing-fighter-shadow-battle", "", "", R.drawable.boxing_fighter_shadow_battle));
         games.add(new GameItem(" Army of Soldiers Resistance ", "https://gamesworld2.atmegame.com/games/army-of-soldiers-resistance", "", "", R.drawable.army_of_soldiers_resistance));
         games.add(new GameItem("Baby Cow Launcher ", "https://gamesworld2.atmegame.com/games/baby-cow-launcher", "", "", R.drawable.baby_cow_launcher));
         games.add(new GameItem(" Crossy Traffic ", "https://gamesworld2.atmegame.com/games/crossy-traffic", "", "", R.drawable.crossy_traffic));
         games.add(new GameItem("Super Steve World ", "https://gamesworld2.atmegame.com/games/super-steve-world", "", "", R.drawable.super_world));
         games.add(new GameItem("Baby Animal Cookies ", "https://gamesworld2.atmegame.com/games/baby-animal-cookies", "", "", R.drawable.baby_animal_cookies));
         games.add(new GameItem("Pets Fashion Show ", "https://gamesworld2.atmegame.com/games/pets-fashion-show", "", "", R.drawable.pets_fashion_show));
         games.add(new GameItem(" My Little Pony Winter Fashion 1", "https://gamesworld2.atmegame.com/games/my-little-pony-winter-fashion-1", "", "", R.drawable.my_little_pony_winter_fashion));
         games.add(new GameItem("Animal Detectives Investigation Mischief ", "https://gamesworld2.atmegame.com/games/animal-detectives-investigation-mischief", "", "", R.drawable.animal_detectives_investigation_mischief));
         games.add(new GameItem("Kitten Bath ", "https://gamesworld2.atmegame.com/games/kitten-bath#fullscreen", "", "", R.drawable.kitten_bath));
         games.add(new GameItem(" Audrey Adopts a Puppy", "https://gamesworld2.atmegame.com/games/audrey-adopts-a-puppy", "", "", R.drawable.adopt_a_puppy));
         games.add(new GameItem("Magical Pet Maker ", "https://gamesworld2.atmegame.com/games/magical-pet-maker", "", "", R.drawable.magical_pet_maker));
         games.add(new GameItem(" Jessies Pet Shop", "https://gamesworld2.atmegame.com/games/jessies-pet-shop", "", "", R.drawable.pet_shop));
         games.add(new GameItem(" Crystal Adopts a Bunny", "https://gamesworld2.atmegame.com/games/crystal-adopts-a-bunny", "", "", R.drawable.adopt_a_bunny));
         games.add(new GameItem("Playful Kitty ", "https://gamesworld2.atmegame.com/games/playful-kitty", "", "", R.drawable.playful_kitty));
         games.add(new GameItem("Angela Twins Birth ", "https://gamesworld2.atmegame.com/games/angela-twins-birth", "", "", R.drawable.twins_birth));
         games.add(new GameItem("Angela and Tom Dream Wedding ", "https://gamesworld2.atmegame.com/games/angela-and-tom-dream-wedding", "", "", R.drawable.dream_wedding));
         games.add(new GameItem("Kitty Beach Makeup ", "https://gamesworld2.atmegame.com/games/kitty-beach-makeup", "", "", R.drawable.kitty_beach_makeup));
         games.add(new GameItem(" Unicorn Beauty Salon", "https://gamesworld2.atmegame.com/games/unicorn-beauty-salon", "", "", R.drawable.unicorn_beauty_salon));
         games.add(new GameItem(" Kitty Care and Grooming", "https://gamesworld2.atmegame.com/games/kitty-care-and-grooming", "", "", R.drawable.kitty_care_and_grooming));
         games.add(new GameItem("Zebra Caring ", "https://gamesworld2.atmegame.com/games/zebra-caring", "", "", R.drawable.zebra_caring));
         games.add(new GameItem(" Horse Care and Riding", "https://gamesworld2.atmegame.com/games/horse-care-and-riding", "", "", R.drawable.horse_care_and_riding));
         games.add(new GameItem("Cute Bear Caring ", "https://gamesworld2.atmegame.com/games/cute-bear-caring", "", "", R.drawable.cute_bear_caring));
         games.add(new GameItem("Cats Winter Fun ", "https://gamesworld2.atmegame.com/games/cats-winter-fun", "", "", R.drawable.cats_winter_fun));
         games.add(new GameItem("Angie Spring Wedding ", "https://gamesworld2.atmegame.com/games/angie-spring-wedding", "", "", R.drawable.spring_wedding));
         games.add(new GameItem("  Marry Me Kitty", "https://gamesworld2.atmegame.com/games/marry-me-kitty", "", "", R.drawable.marry_me_kitty));

         RecyclerView recyclerView = rootView.findViewById(R.id.atmegame_games_list);
         // The adapter gets this fragment as its GameClickListener, so a tap on a tile arrives in
         // onGameClick with that tile's GameItem.
         GameAdapter adapter = new GameAdapter(games, getActivity(), this);
         // The 28 entries above in 3 columns give 10 rows: 9 full rows of 27 tiles, then 1 tile
         // alone on the last row.
         recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
         recyclerView.setAdapter(adapter);

         return rootView;
     }
     @Override
     public void onGameClick(GameItem game) {
         CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
         // The toolbar color is applied only on API 23 and up; older devices get the default
         // toolbar.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
             builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.toolbar_color));
         }
         CustomTabsIntent customTabsIntent = builder.build();
         // setPackage limits the launch to that one browser; where it isn't installed, launchUrl
         // throws ActivityNotFoundException, the catch below swallows it, and the tap has no
         // visible effect.
         customTabsIntent.intent.setPackage("com.android.chrome");

         try {
             customTabsIntent.launchUrl(getContext(), Uri.parse(game.getUrl()));

         } catch (ActivityNotFoundException e) {
             // No app available to open the game
         }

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
        // A success ends the failure streak, so the next failure starts over at a 2 s delay.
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
        // Worked values: retryCount 1 gives 2^1 = 2 s (2000 ms), 3 gives 8 s, and 6 or more gives
        // 2^6 = 64 s, since Math.min caps the exponent before Math.pow runs.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));

        // The handler posts to the looper of the thread that made this fragment, the main thread.
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // Goes through getInterstitialAd, so the fragment's ad field is read when the
                // delay ends rather than when the Runnable was posted.
                AtmegameGamesFragment.getInterstitialAd(AtmegameGamesFragment.this).loadAd();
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
        // Only logs; nothing shown here loads another ad after a displayed one closes.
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
