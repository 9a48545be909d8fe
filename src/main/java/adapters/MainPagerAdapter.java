/*
 * Supplies the main pager's three pages as new fragment instances: position 0 gets
 * HomeContainerFragment, position 1 GamesFragment, and every other position GameListFragment.
 * getCount fixes the page count at three, so the pager only asks for positions 0 to 2.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.games.GameListFragment;
import app.games.GamesFragment;
import app.games2.HomeContainerFragment;

/**
 * The three pages behind the tab labels t_1, t_2 and t_3.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

    public MainPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return HomeContainerFragment.newInstance();
        }
        // Any position other than 0 or 1 falls through to GameListFragment, so position 2 and any
        // out-of-range value give the same page.
        return position == 1 ? GamesFragment.newInstance() : GameListFragment.newInstance();
    }

    @Override
    public int getCount() {
        return 3;
    }
}
