/*
 * Follows the app's real start-up in Robolectric: the launcher splash runs its animations, starts
 * MainActivity after its delay and finishes. MainActivity is then built from that same intent. The
 * test gathers and prints the texts of the tab bar and the home menu, and checks them against the
 * expected labels and count.
 */
package com.qualador.games_news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualador.games_news.activity.MainActivity;
import com.qualador.games_news.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Starts the app as its launcher does and prints what the home screen shows. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashOpensHomeScreenWithTabsAndMenu() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Both animations have begun by the time setup returns.
        assertTrue(splash.imageAnimation.hasStarted() && splash.textAnimation.hasStarted());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // After 2500 ms of virtual time the splash must have started MainActivity and be
        // finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Building MainActivity from the splash's intent gives it any extras the splash put in.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs the fragment work MainActivity queued, so the home menu is in place before its
        // texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> tabs = texts(main.findViewById(R.id.ly1));
        List<String> menu = texts(main.findViewById(R.id.fragment_container));
        // Prints the texts so a run's output shows what the home screen holds.
        System.out.println("Tabs: " + tabs);
        System.out.println("Home menu: " + menu);
        assertEquals(List.of("Home", "Games", "More Games"), tabs);
        // The home menu holds fifteen text views in its view tree.
        assertEquals(15, menu.size());
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_quizzop).getVisibility());
    }

    /**
     * Collects TextView texts depth-first in child order; buttons are TextViews and count too, and
     * any other view that is not a ViewGroup adds nothing.
     */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
