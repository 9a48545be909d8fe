/*
 * Robolectric tests for the two splash activities and HostActivity. They drive the main looper's
 * virtual clock to check when each splash starts MainActivity, including while it is paused or
 * already destroyed. The last test checks only that HostActivity's content view holds a
 * FrameLayout.
 */
package app.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qualador.games_news.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The two splash screens and HostActivity. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void adSplashCountsDownThenOpensMainActivity() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Advancing exactly COUNTDOWN_MS is enough, so the countdown must finish within that time
        // and not later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.COUNTDOWN_MS));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The default passed is true, so a false result proves the splash put this extra
        // explicitly as false.
        assertFalse(next.getBooleanExtra(SplashActivity.EXTRA_AD_SHOWN_FROM_START, true));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void adSplashLeftAndResumedStillOpensMainActivity() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Halfway through the countdown, the activity is paused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.COUNTDOWN_MS / 2));
        controller.pause();
        // Three full countdowns pass while paused and nothing starts, so the countdown must not
        // run while the activity is paused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.COUNTDOWN_MS * 3));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        controller.resume();
        // One full countdown after resume is enough, whether the countdown continues from where it
        // stopped or starts over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.COUNTDOWN_MS));
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void launcherSplashLeftBeforeItsDelayOpensNothing() {
        // This is the launcher splash from another package, a separate class from the
        // SplashActivity tested above.
        ActivityController<com.qualador.games_news.activity.SplashActivity> controller =
                Robolectric.buildActivity(com.qualador.games_news.activity.SplashActivity.class).setup();
        controller.pause().stop().destroy();
        // 2500 ms is the time after which LaunchTest sees this splash open MainActivity, so an
        // empty result here shows that destroying the splash cancels its delayed start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void hostActivityShowsItsLayout() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        ViewGroup content = host.findViewById(android.R.id.content);
        // The first child of the content root is the view that setContentView installed.
        assertTrue(content.getChildAt(0) instanceof FrameLayout);
    }
}
