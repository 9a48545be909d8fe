/*
 * Robolectric tests of MainActivity's tab labels, navigation drawer, back handling, exit dialog
 * and game search. Robolectric draws no frames, so idle steps the looper in 16 ms slices and calls
 * computeScroll on the drawer after each slice, which moves its open and close animation forward.
 * Each test starts from a freshly set-up activity.
 */
package com.qualador.games_news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualador.games_news.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.adapter.SearchableGameAdapter;
import app.adapters.GameAdapter;
import app.games2.SearchGamesFragment;
import app.models.GameItem;

import java.time.Duration;

/** MainActivity's tabs, drawer, back handling, exit dialog and search. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity main;
    DrawerLayout drawer;

    @Before
    public void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawer = main.findViewById(R.id.drawer_layout);
        idle();
    }

    /** Lets a second pass; Robolectric draws no frames, and drawing is what slides the drawer. */
    void idle() {
        // 60 slices of 16 ms come to 960 ms of virtual time, enough for the drawer to finish
        // sliding.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void tabLabelsShowTheirPageAndOnlyItsLabelIsLarge() {
        TextView[] labels = {main.findViewById(R.id.t_1), main.findViewById(R.id.t_2), main.findViewById(R.id.t_3)};
        // Page 2 is clicked first, so every click changes the page, including the last click back
        // to page 0.
        for (int page : new int[] {2, 1, 0}) {
            labels[page].performClick();
            idle();
            assertEquals(page, main.pager.getCurrentItem());
            for (int i = 0; i < 3; i++) {
                // The selected label must be 22sp and the others 15sp, converted to pixels with
                // the same display metrics and compared within 0.01.
                float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, i == page ? 22 : 15,
                        main.getResources().getDisplayMetrics());
                assertEquals(sp, labels[i].getTextSize(), 0.01f);
            }
        }
    }

    @Test
    public void drawerItemsStartTheirIntentsAndCloseTheDrawer() {
        String store = "https://play.google.com/store/apps/details?id=com.qualador.games_news";
        // Each drawer item is paired with the address its intent must open; null marks the share
        // item, which opens a chooser instead.
        Object[][] items = {{R.id.rateus, store}, {R.id.moreapps, "https://play.google.com/store/apps/dev?id=DEVELOPER_ID"},
                {R.id.privacy, "https://privacy-policy.example/"}, {R.id.share, null}};
        for (Object[] item : items) {
            main.findViewById(R.id.menu).performClick();
            idle();
            assertTrue(drawer.isDrawerOpen(8388611));
            // Runs the menu item's action as the navigation view would for a tap.
            main.nav_view.getMenu().performIdentifierAction((int) item[0], 0);
            idle();
            assertFalse(drawer.isDrawerOpen(8388611));
            Intent started = shadowOf(main).getNextStartedActivity();
            if (item[1] != null) {
                assertEquals(Intent.ACTION_VIEW, started.getAction());
                assertEquals(Uri.parse((String) item[1]), started.getData());
            } else {
                assertEquals(Intent.ACTION_CHOOSER, started.getAction());
                Intent share = started.getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals(Intent.ACTION_SEND, share.getAction());
                assertEquals("Games News", share.getStringExtra(Intent.EXTRA_SUBJECT));
                assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("use this Games News application"));
            }
        }
    }

    @Test
    public void backClosesTheDrawerThenPopsThenAsksBeforeExit() {
        main.findViewById(R.id.menu).performClick();
        idle();
        // The search screen is opened while the drawer is still open, which puts a second entry on
        // the back stack.
        shadowOf(main).clickMenuItem(R.id.action_search);
        idle();
        // The first back press only closes the drawer; both back stack entries remain.
        main.onBackPressed();
        idle();
        assertFalse(drawer.isDrawerOpen(8388611));
        FragmentManager fragments = main.getSupportFragmentManager();
        assertEquals(2, fragments.getBackStackEntryCount());

        // The second press pops the search screen and shows no dialog.
        main.onBackPressed();
        idle();
        assertEquals(1, fragments.getBackStackEntryCount());
        assertNull(ShadowDialog.getLatestDialog());

        // At one entry, back opens the exit dialog. Cancel closes the dialog and leaves the
        // activity running.
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.mtr_cancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());

        // A later back press opens the dialog again, and its exit button finishes the activity.
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.mtr_exit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void searchFiltersTheGamesByTitleAndOpensAResult() {
        shadowOf(main).clickMenuItem(R.id.action_search);
        idle();
        SearchGamesFragment search = (SearchGamesFragment) main.getSupportFragmentManager()
                .findFragmentByTag("SearchGamesFragment");
        // The fragment found by tag is also the one in the container view.
        assertEquals(search, main.getSupportFragmentManager().findFragmentById(R.id.container));
        RecyclerView grid = search.getView().findViewById(R.id.recyclerActGames);
        SearchableGameAdapter adapter = (SearchableGameAdapter) grid.getAdapter();
        SearchView box = search.getView().findViewById(R.id.searchView);
        // With no query, all twenty games are shown.
        assertEquals(20, adapter.getItemCount());

        // An uppercase query still matches four games, because the filter lowercases both sides.
        box.setQuery("CRICKET", false);
        assertEquals(4, adapter.getItemCount());
        for (GameItem game : adapter.games) {
            assertTrue(game.title.toLowerCase().contains("cricket"));
        }
        box.setQuery("no such game", false);
        assertEquals(0, adapter.getItemCount());
        // An empty query is contained in every title, so the full list returns.
        box.setQuery("", false);
        assertEquals(20, adapter.getItemCount());

        // After the "ludo life" filter, the first tile is bound and tapped; its intent must carry
        // the trimmed URL of that filtered game.
        box.setQuery("ludo life", false);
        GameAdapter.ViewHolder tile = adapter.createViewHolder(grid, 0);
        adapter.bindViewHolder(tile, 0);
        tile.itemView.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse(adapter.games.get(0).getUrl()), open.getData());
        // The tab bar is hidden while the search screen is shown.
        assertEquals(View.GONE, main.findViewById(R.id.ly1).getVisibility());
    }
}
