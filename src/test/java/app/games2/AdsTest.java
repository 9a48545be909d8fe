/*
 * Tests how the list fragments handle interstitial ads. Each test swaps a fragment's public
 * interstitialAd for a CountingAd and calls the fragment's MaxAdListener methods directly, as the
 * ad SDK would. The main looper's virtual clock then shows which loads, shows and retries follow.
 * The checks cover retry delays, showing only a ready ad, cleanup when a screen goes away, and the
 * games page's pause and resume handling.
 */
package app.games2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.qualador.games_news.R;
import com.qualador.games_news.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.games.GameListFragment;
import app.games.GamesFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The list fragments' interstitial handling, with the fragments' callbacks called as the ad SDK would. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    ActivityController<MainActivity> controller;
    MainActivity main;
    /**
     * Main-looper shadow: idle runs due tasks, and idleFor also moves the virtual clock forward,
     * which is what fires delayed retries.
     */
    ShadowLooper looper = shadowOf(Looper.getMainLooper());

    /** Counts the fragment's calls in place of the SDK's ad, which loads nothing here. */
    static class CountingAd extends MaxInterstitialAd {
        /**
         * Counters and flags that the overrides below change in place of real SDK work; ready is
         * set by the tests to decide what isReady reports.
         */
        int loads;
        int shows;
        boolean ready;
        boolean destroyed;

        CountingAd(Activity activity) {
            super("YOUR_AD_UNIT_ID", activity);
        }

        @Override
        public void loadAd() {
            loads++;
        }

        @Override
        public void showAd() {
            shows++;
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public void destroy() {
            destroyed = true;
        }
    }

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Runs the tasks the activity queued during setup, so its fragments exist before any test
        // clicks.
        looper.idle();
    }

    /**
     * Opens the popular-games list from the home menu and returns the fragment now in
     * content_frame.
     */
    PopularGamesFragment openPopularGames() {
        main.findViewById(R.id.btn_games_pop).performClick();
        looper.idle();
        return (PopularGamesFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @Test
    public void failedLoadsRetryAfterDoublingDelaysUpTo64Seconds() {
        PopularGamesFragment list = openPopularGames();
        // Each failed load should schedule one retry, with the delay doubling from 2 s and capped
        // at 64 s, so the seventh failure waits 64 s again.
        for (long seconds : new long[] {2, 4, 8, 16, 32, 64, 64}) {
            list.onAdLoadFailed("YOUR_AD_UNIT_ID", null);
            // The next scheduled task is taken as the retry; its due time minus the current
            // virtual time gives the delay, for example 4000 ms after the second failure.
            assertEquals(seconds * 1000, looper.getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis());
            CountingAd current = new CountingAd(main);
            // A fresh ad goes in before the retry fires, so its load count covers exactly that one
            // retry.
            list.interstitialAd = current;
            looper.idleFor(Duration.ofSeconds(seconds));
            assertEquals(1, current.loads);
        }
    }

    @Test
    public void loadedAdShowsOnlyWhenReadyAndFailedDisplayLoadsAgain() {
        PopularGamesFragment list = openPopularGames();
        CountingAd ad = new CountingAd(main);
        list.interstitialAd = ad;
        // The ad is not ready, so a load callback must not show it.
        list.onAdLoaded(null);
        assertEquals(0, ad.shows);
        ad.ready = true;
        list.onAdLoaded(null);
        assertEquals(1, ad.shows);
        // A failed display must start a new load at once, so the counter goes from 0 to 1.
        list.onAdDisplayFailed(null, null);
        assertEquals(1, ad.loads);
    }

    @Test
    public void leavingAScreenDestroysItsAdAndDropsItsRetry() throws Exception {
        List<Fragment> screens = new ArrayList<>();
        List<CountingAd> ads = new ArrayList<>();
        // Each menu screen is opened, given one failed load (which schedules a retry), and then
        // left with back before its retry is due.
        for (Object[] button : GameListsTest.BUTTONS) {
            main.findViewById((int) button[0]).performClick();
            looper.idle();
            screens.add(main.getSupportFragmentManager().findFragmentById(R.id.content_frame));
            failOnce(screens, ads);
            main.onBackPressed();
            looper.idle();
        }
        // Moving to the last page makes the pager create its other pages, so both list pages can
        // be found.
        main.pager.setCurrentItem(2);
        looper.idle();
        for (Class<?> page : new Class<?>[] {GamesFragment.class, GameListFragment.class}) {
            screens.add(GameListsTest.pageFragment(main.getSupportFragmentManager(), page));
            failOnce(screens, ads);
        }
        // Destroying the activity and then advancing 64 s, the longest retry delay, lets any retry
        // that was not cancelled run.
        controller.pause().stop().destroy();
        looper.idleFor(Duration.ofSeconds(64));
        for (int i = 0; i < ads.size(); i++) {
            assertTrue(screens.get(i).toString(), ads.get(i).destroyed);
            // The ads list follows the screens list. Menu screens, at indexes below
            // BUTTONS.length, must show no load, so their retries were dropped. The two pager
            // pages, which live until destroy, show exactly one load each.
            assertEquals(screens.get(i).toString(), i < GameListsTest.BUTTONS.length ? 0 : 1, ads.get(i).loads);
        }
    }

    /** Puts a counting ad into the last screen and fails a load, which schedules a retry. */
    void failOnce(List<Fragment> screens, List<CountingAd> ads) throws Exception {
        Fragment screen = screens.get(screens.size() - 1);
        CountingAd ad = new CountingAd(main);
        // Reflection lets one helper reach the field on any screen class; getField finds only
        // public fields, so each screen must declare a public interstitialAd.
        screen.getClass().getField("interstitialAd").set(screen, ad);
        ads.add(ad);
        ((MaxAdListener) screen).onAdLoadFailed("YOUR_AD_UNIT_ID", null);
    }

    @Test
    public void gamesPageLoadsOnPauseAndShowsAReadyAdOnResume() {
        // The games page comes from the pager and not from a menu click.
        GamesFragment page = (GamesFragment) GameListsTest.pageFragment(main.getSupportFragmentManager(), GamesFragment.class);
        CountingAd ad = new CountingAd(main);
        page.interstitialAd = ad;
        // A pause alone starts a load on this page.
        controller.pause();
        assertEquals(1, ad.loads);
        controller.resume();
        // The resume shows nothing while the ad is not ready.
        assertEquals(0, ad.shows);
        ad.ready = true;
        // With the ad ready, a pause and resume shows it exactly once.
        controller.pause().resume();
        assertEquals(1, ad.shows);
        // The pause that the shown ad causes loads no other one to show on return.
        controller.pause();
        assertEquals(2, ad.loads);
    }
}
