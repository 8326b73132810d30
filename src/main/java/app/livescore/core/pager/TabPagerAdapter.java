package app.livescore.core.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * One page per given fragment, in list order. The tab count callers pass is not used: the tabs
 * come later than the pages.
 */
public class TabPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Held as given, not copied; after changing the list the adapter must be told
     * (notifyDataSetChanged) before the pager sees it.
     */
    public final List<Fragment> fragments;

    public TabPagerAdapter(FragmentManager fm, int tabCount, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The state adapter may drop off-screen pages and ask again; it gets the same instance
        // back from the list.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
