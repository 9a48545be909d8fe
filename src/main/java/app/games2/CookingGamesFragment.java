/*
 * Shows a fixed list of 21 web games as a three-column grid, opens a tapped game's address in a
 * browser custom tab, and loads an interstitial ad as soon as its view is built. onCreateView does
 * the setup: it wires the back button, creates the ad with this fragment as listener, starts the
 * load, then builds the list and gives it to GameAdapter with onGameClick as the tap callback. The
 * ad callbacks share interstitialAd, retryAttempt and handler: a load shows the ad at once and
 * resets the counter, a failed load schedules a delayed reload, and a failed display reloads
 * immediately.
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
 * One instance receives both the grid's tile taps, through GameClickListener, and every
 * interstitial event, through the two ad listener interfaces.
 */
public class CookingGamesFragment extends Fragment implements GameAdapter.GameClickListener, MaxAdListener, MaxAdRevenueListener {

 public AdView bannerAdView;
 public Adapter adapter;
 public ArrayList<GameItem> games = new ArrayList<>();
 public static final String LOG_TAG = CookingGamesFragment.class.getSimpleName();
 public MaxInterstitialAd interstitialAd;
 public View rootView;
 /**
  * Counts failed loads since the last successful one; onAdLoaded sets it back to 0 and
  * onAdLoadFailed raises it before working out the next delay.
  */
 public int retryAttempt;
 /**
  * Runs the delayed load retries; onDestroyView drops the pending ones.
  */
 public Handler handler = new Handler();

    /**
     * The framework re-creates fragments through a public no-argument constructor, so this has to
     * stay even though it does nothing.
     */
    public CookingGamesFragment() {

    }

    /**
     * Passes no arguments bundle; all state is built later in onCreateView.
     */
    public static CookingGamesFragment newInstance() {
        CookingGamesFragment fragment = new CookingGamesFragment();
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
    {  rootView = inflater.inflate(R.layout.fragment_cooking_games, container, false);
        // Captured once when the view is built; the click listener reads the back stack count from
        // this manager at the moment of the click.
        final FragmentManager fragmentManager = getFragmentManager();
        ImageView imageView = rootView.findViewById(R.id.back_button);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // MainActivity is started only when getBackStackEntryCount() returns more than 1. Otherwise the click
                // does nothing.
                if (fragmentManager.getBackStackEntryCount() > 1) {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    startActivity(intent);

                }

            }
        });
        // A new ad object is made for each view, with the activity as its context; onDestroyView
        // destroys it, so a later view gets its own instance.
        interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", getActivity());
        // Both listeners are set before loadAd so that the very first load result reaches
        // onAdLoaded or onAdLoadFailed.
        interstitialAd.setListener(this);
        interstitialAd.setRevenueListener(this);
        interstitialAd.loadAd();


        // Replacing the list, not adding to the field's list, keeps a re-created view from
        // doubling the entries: each call yields exactly these 21 items.
        games = new ArrayList<>();
        // Each entry gives a title, a web address, two empty strings and a drawable resource id
        // for its tile; list order is grid order.
        games.add(new GameItem("Popstar Dress Up "," https://gamesworld2.atmegame.com/games/popstar-dress-up", "","",R.drawable.popstar_dress_up));
        games.add(new GameItem("Breakfast Time ","https://gamesworld2.atmegame.com/games/breakfast-time", "", "",R.drawable.breakfast_time));
        games.add(new GameItem(" Burger Time"," https://gamesworld2.atmegame.com/games/burger-time","","",R.drawable.burger_time));
        games.add(new GameItem("Italian Tiramisu "," https://gamesworld2.atmegame.com/games/italian-tiramisu","","",R.drawable.italian_tiramisu));
        games.add(new GameItem("Creamy Ice ","https://gamesworld2.atmegame.com/games/creamy-ice ","","",R.drawable.creamy_ice));
        games.add(new GameItem("Cooking Super Girls ","https://gamesworld2.atmegame.com/games/cooking-super-girls ","","",R.drawable.cooking_super_girls));
        games.add(new GameItem("Pizza Margherita "," https://gamesworld2.atmegame.com/games/pizza-margherita","","",R.drawable.pizza_margherita));
        games.add(new GameItem("Anna & Elsa Makeover "," https://gamesworld2.atmegame.com/games/anna-Elsa-Makeover","","",R.drawable.anna_elsa_makeover));
        games.add(new GameItem("Nina Wedding ","https://gamesworld2.atmegame.com/games/nina-wedding ","","",R.drawable.nina_wedding));
        games.add(new GameItem("Sery Runway Dolly "," https://gamesworld2.atmegame.com/games/sery-runway-dolly","","",R.drawable.sery_runway_dolly));
        games.add(new GameItem("Anne College Crush ","https://gamesworld2.atmegame.com/games/anne-college-crush ","","",R.drawable.anne_college_crush));
        games.add(new GameItem("Pizza Party "," https://gamesworld2.atmegame.com/games/pizza-party","","",R.drawable.pizza_party));
        games.add(new GameItem("Princess Beach Fashion "," https://gamesworld2.atmegame.com/games/princess-beach-fashion","","",R.drawable.princess_beach_fashion));
        games.add(new GameItem("Anna Wedding Cake And Decor "," https://gamesworld2.atmegame.com/games/anna-wedding-cake-and-decor","","",R.drawable.anna_wedding_cake_and_decor));
        games.add(new GameItem("Emily's New Beginning ","https://gamesworld2.atmegame.com/games/emily-new-beginning ","","",R.drawable.emily_new_beginning));
        games.add(new GameItem("Spongebob Pizza Restaurant ","https://gamesworld2.atmegame.com/games/spongebob-pizza-restaurant ","","",R.drawable.spongebob_pizza_restaurant));
        games.add(new GameItem("Homemade Pizza Cooking ","https://gamesworld2.atmegame.com/games/homemade-pizza-cooking ","","",R.drawable.homemade_pizza_cooking));
        games.add(new GameItem("Pony Ice Cream Cone "," https://gamesworld2.atmegame.com/games/pony-ice-cream-cone","","",R.drawable.pony_ice_cream_cone));
        games.add(new GameItem("Princess Balloon Festival ","https://gamesworld2.atmegame.com/games/princess-balloon-festival ","","",R.drawable.princess_balloon_festival));
        games.add(new GameItem("Perfect Cake Master ","https://gamesworld2.atmegame.com/games/perfect-cake-master ","","",R.drawable.perfect_cake_master));
        games.add(new GameItem(" Chef Mix","https://gamesworld2.atmegame.com/games/chef-mix ","","",R.drawable.chef_mix));


        RecyclerView recyclerView = rootView.findViewById(R.id.cooking_games_recycler_view);
        // The adapter gets onGameClick as its callback, so a tap on a tile arrives there with that
        // tile's GameItem.
        GameAdapter gameAdapter = new GameAdapter(this.games,getActivity(),this::onGameClick);
        // Three columns: the 21 entries fill exactly 7 rows, and index 3 starts the second row.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(gameAdapter);


        return rootView;
    }
    @Override
    public void onGameClick(final GameItem gameItem)
    {

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        // The toolbar colour is set only on API 23 and above; older devices get the tab's default
        // toolbar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.custom_tab_color));
        }
        CustomTabsIntent customTabsIntent = builder.build();
        // Ties the custom tab to one browser package; if it is not installed, launchUrl throws
        // ActivityNotFoundException, the catch below takes it, and the tap then opens nothing.
        customTabsIntent.intent.setPackage("com.android.chrome");
        try {
            customTabsIntent.launchUrl(getContext(), Uri.parse(gameItem.getUrl()));
        } catch (ActivityNotFoundException e) {


        }
    }

    @Override
    public void onAdLoaded(final MaxAd maxAd)
    {
        // A success ends the backoff sequence, so the next failure waits 2 seconds again.
        retryAttempt = 0;
        // Interstitial ad is ready to be shown. interstitialAd.isReady() will now return 'true'
        if (interstitialAd.isReady()) {
            // Shows the ad as soon as it loads, so the first successful load after the view is
            // built, including one reached by a retry, puts the interstitial on screen at once.
            interstitialAd.showAd();
        }
        Log.i(LOG_TAG, "AdLoaded");
    }
    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error)
    {
        // Interstitial ad failed to load
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)
        retryAttempt++;
        // Worked values: attempt 1 gives 2^1 = 2 s = 2000 ms, attempt 3 gives 8000 ms, and attempt
        // 6 or higher stays at 2^6 = 64000 ms because of Math.min.
        long delayMillis = TimeUnit.SECONDS.toMillis( ( long ) Math.pow( 2, Math.min( 6, retryAttempt ) ) );

        // The handler posts to the looper of the thread that made this fragment, the main thread.
        // The runnable holds this fragment until it runs or onDestroyView drops it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                interstitialAd.loadAd();
            }
        }, delayMillis);
        Log.i(LOG_TAG, "AdLoadFailed");
    }

    /**
     * Reloads at once without touching retryAttempt or the handler, so display failures take no
     * part in the backoff.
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
    public void onAdRevenuePaid(MaxAd maxAd) {
        Log.i(LOG_TAG, "AdRevenuePaid");
    }

    @Override
    public void onAdClicked(final MaxAd maxAd) {
        Log.i(LOG_TAG, "onAdClicked");
    }

    /**
     * Only logs: nothing here loads another ad after one is closed; new loads come only from
     * onCreateView, a failed load or a failed display.
     */
    @Override
    public void onAdHidden(final MaxAd maxAd) {
        Log.i(LOG_TAG, "onAdHidden");
    }



    /**
     * Only calls through; the ad was already released in onDestroyView, which the framework runs
     * before onDestroy.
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
        // Runs after removeCallbacksAndMessages, so no queued retry can call loadAd on the
        // destroyed ad.
        interstitialAd.destroy();
        super.onDestroyView();
    }


    @Override
    public void onResume()
    {
        super.onResume();
        Log.i(LOG_TAG, "onResume");
    }
}
