/*
 * Robolectric tests of MainActivity's home menu, its two grid pages and its fourteen menu lists,
 * sixteen game lists in all. Each list's grid is checked against the titles that the fragment's
 * source file adds, and one tile is tapped to check the intent it starts. Small view-tree helpers
 * find the grid and back icon in any layout. pageFragment and BUTTONS are static so AdsTest can
 * use them.
 */
package app.games2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualador.games_news.R;
import com.qualador.games_news.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.adapters.GameAdapter;
import app.games.GameListFragment;
import app.models.GameItem;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The home menu, the pager's pages and the sixteen game lists, in the running MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class GameListsTest {
    MainActivity main;
    FragmentManager fragments;

    @Before
    public void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        fragments = main.getSupportFragmentManager();
    }

    /**
     * Runs every task queued on the main looper, such as fragment transactions posted by clicks.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pagesShowTheHomeMenuAndTwoGridsOfThreeColumns() throws Exception {
        // At start, the home menu fragment sits in fragment_container.
        assertTrue(fragments.findFragmentById(R.id.fragment_container) instanceof MainMenuFragment);
        checkPages(3);
    }

    @Test
    @Config(qualifiers = "land")
    public void pagesShowFourColumnsInLandscape() throws Exception {
        checkPages(4);
    }

    void checkPages(int columns) throws Exception {
        // Page 1 holds GamesFragment and page 2 GameListFragment; page 0 is the home menu and has
        // no grid.
        for (int page = 1; page <= 2; page++) {
            main.pager.setCurrentItem(page);
            idle();
            Fragment shown = pageFragment(fragments, page == 1 ? app.games.GamesFragment.class : GameListFragment.class);
            RecyclerView grid = grid(shown.getView());
            assertEquals(columns, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
            checkGames(grid, shown.getClass());
        }
    }

    /**
     * Returns the first fragment of the given type held directly by this manager, and fails the
     * test when there is none.
     */
    static Fragment pageFragment(FragmentManager fragments, Class<?> type) {
        for (Fragment fragment : fragments.getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError(type + " is not shown");
    }

    /** Each home menu button with the list that it opens. */
    static final Object[][] BUTTONS = {
            {R.id.btn_game1, GameListFragment2.class}, {R.id.btn_games_pop, PopularGamesFragment.class},
            {R.id.btn_game2, GameListFragment3.class}, {R.id.btn_casual, CasualGamesFragment.class},
            {R.id.btn_game3, app.games2.GameListFragment.class}, {R.id.btn_ad_games, AdGamesFragment.class},
            {R.id.btn_games, GamesFragment2.class}, {R.id.btn_embedded_games, GamezopGamesFragment.class},
            {R.id.btn_games_new, GamesFragment3.class}, {R.id.btn_games1, GamesFragment.class},
            {R.id.btn_games2, CookingGamesFragment.class}, {R.id.btn_games3, AtmeGamesFragment.class},
            {R.id.btn_games4, AtmegameGamesFragment.class}, {R.id.btn_gamezop, GamezopFragment.class}};

    /**
     * For each menu button, the test checks the fragment it opens, the back stack, the tab bar's
     * visibility, the grid and the back icon, and then returns home.
     */
    @Test
    public void eachMenuButtonOpensItsListWhoseTilesOpenTheirGames() throws Exception {
        View tabs = main.findViewById(R.id.ly1);
        for (Object[] button : BUTTONS) {
            // The tab bar's visibility is read before the click, because most buttons flip it
            // rather than set it.
            int visibility = tabs.getVisibility();
            main.findViewById((int) button[0]).performClick();
            idle();
            Fragment list = fragments.findFragmentById(R.id.content_frame);
            assertEquals(button[1], list.getClass());
            // The home menu's entry plus one entry for the opened list; the list's entry, at index
            // 1, carries the name "Home Activity".
            assertEquals(2, fragments.getBackStackEntryCount());
            assertEquals("Home Activity", fragments.getBackStackEntryAt(1).getName());
            // Every button except btn_games_new flips the tab bar. For a flipping button, VISIBLE
            // becomes GONE and GONE becomes VISIBLE. For btn_games_new, the expression yields the
            // visibility that was there before, so the bar is unchanged.
            boolean toggles = (int) button[0] != R.id.btn_games_new;
            assertEquals(toggles == (visibility == View.VISIBLE) ? View.GONE : View.VISIBLE, tabs.getVisibility());
            checkGames(grid(list.getView()), list.getClass());

            // With two back stack entries, the back icon starts MainActivity.
            backIcon(list.getView()).performClick();
            assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

            // Back pops only the list: content_frame is empty again and the home entry is all that
            // remains.
            main.onBackPressed();
            idle();
            assertNull(fragments.findFragmentById(R.id.content_frame));
            assertEquals(1, fragments.getBackStackEntryCount());
        }
    }

    @Test
    public void aRecreatedScreenKeepsOneHomeMenu() {
        // The activity is recreated once on the home page and once on the last page, so restore is
        // checked from both.
        for (int page : new int[] {0, 2}) {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            controller.get().pager.setCurrentItem(page, false);
            idle();
            // recreate rebuilds the activity from its saved state, including the fragment back
            // stack.
            controller.recreate();
            idle();
            // Going back to page 0 makes sure the home container's view exists before the menu's
            // parent is checked.
            controller.get().pager.setCurrentItem(0, false);
            idle();
            FragmentManager restored = controller.get().getSupportFragmentManager();
            // A single entry shows that restore did not add a second home menu over the saved one.
            assertEquals(1, restored.getBackStackEntryCount());
            View menu = restored.findFragmentById(R.id.fragment_container).getView();
            // The menu's view must sit in the new activity's container, and not in a view left
            // over from before the recreate.
            assertEquals(controller.get().findViewById(R.id.fragment_container), menu.getParent());
        }
    }

    @Test
    public void backIconDoesNothingWithOneBackStackEntry() {
        // The list replaces content_frame without a back stack entry, so the count stays at the
        // home menu's single entry.
        fragments.beginTransaction().replace(R.id.content_frame, new PopularGamesFragment()).commitNow();
        backIcon(fragments.findFragmentById(R.id.content_frame).getView()).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void quizButtonOpensItsPageWithoutTouchingTheBackStack() {
        // The quiz button starts a browser intent for a fixed address, and the back stack keeps
        // its single entry.
        main.findViewById(R.id.btn_quizzop).performClick();
        idle();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse("https://YOUR_PUBLISHER_ID.play.quizzop.com/"), open.getData());
        assertEquals(1, fragments.getBackStackEntryCount());
    }

    /**
     * The grid holds the games that the fragment's file adds, in order; a tap on a tile opens its
     * URL, without the spaces written around it, in the tab that a fragment's own handler styles.
     */
    void checkGames(RecyclerView grid, Class<?> fragment) throws Exception {
        // The path is relative to the working directory, so this test must run from the module
        // root, where src/main/java is found.
        String source = new String(Files.readAllBytes(Paths.get("src/main/java", fragment.getName().replace('.', '/') + ".java")));
        List<String> written = new ArrayList<>();
        // Captures the first string argument of each ".add(new GameItem(" call, with an optional
        // space after "(", up to the next double quote.
        Matcher add = Pattern.compile("\\.add\\( ?new GameItem\\(\\s*\"([^\"]*)\"").matcher(source);
        while (add.find()) {
            written.add(add.group(1));
        }
        GameAdapter adapter = (GameAdapter) grid.getAdapter();
        List<String> shown = new ArrayList<>();
        for (GameItem game : adapter.games) {
            shown.add(game.title);
        }
        // Same titles in the same order as the source adds them; the fragment's name labels a
        // failure.
        assertEquals(fragment.getName(), written, shown);

        // The first game written with spaces around its URL, or else the last.
        int tapped = adapter.getItemCount() - 1;
        // The loop runs from the last index down and overwrites tapped at each URL that changes
        // under trim, so the lowest such index wins. For example, with ten games and padded URLs
        // at 3 and 7, tapped ends at 3.
        for (int i = tapped; i >= 0; i--) {
            if (!adapter.games.get(i).url.equals(adapter.games.get(i).url.trim())) {
                tapped = i;
            }
        }
        // The tile is built and bound by hand, so the check does not depend on the grid having
        // laid out its children.
        GameAdapter.ViewHolder tile = adapter.createViewHolder(grid, 0);
        adapter.bindViewHolder(tile, tapped);
        GameItem game = adapter.games.get(tapped);
        assertEquals(game.title, tile.title.getText().toString());
        // The shadow reports which resource the drawable was created from, which must be the
        // game's image id.
        assertEquals(game.image, shadowOf(tile.image.getDrawable()).getCreatedFromResId());
        tile.itemView.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The URL in the intent must be the trimmed one, whichever adapter handled the tap.
        assertEquals(game.url.trim(), open.getDataString());
        // Tiles from a plain GameAdapter use the fragment's own handler, which must set the
        // package named here. GameGridAdapter's Custom Tab intent must set no package.
        assertEquals(adapter.getClass() == GameAdapter.class ? "com.android.chrome" : null, open.getPackage());
    }

    /** The grid that the fragment fills, among those of its layout. */
    static RecyclerView grid(View view) {
        // The first RecyclerView that has an adapter, found depth-first, skips any grid of the
        // layout that the fragment leaves empty.
        return (RecyclerView) find(view, v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null);
    }

    /** The back icon that the fragment wires, among those of its layout. */
    static View backIcon(View view) {
        // The first ImageView with a click listener set, found depth-first, is taken as the back
        // icon.
        return find(view, v -> v instanceof ImageView && v.hasOnClickListeners());
    }

    /**
     * Pre-order depth-first search: the view itself is tested first, then each child subtree in
     * order. It returns the first match, or null when nothing matches or the view is not a
     * ViewGroup.
     */
    static View find(View view, Predicate<View> wanted) {
        if (wanted.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
