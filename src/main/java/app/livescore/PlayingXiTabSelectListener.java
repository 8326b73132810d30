/*
 * Moves the PlayingXiFragment pager to whichever tab is selected; reselecting or leaving a tab
 * does nothing.
 */
package app.livescore;

import com.google.android.material.tabs.TabLayout;

public class PlayingXiTabSelectListener implements TabLayout.OnTabSelectedListener {
    public final PlayingXiFragment fragment;

    public PlayingXiTabSelectListener(PlayingXiFragment playingXiFragment) {
        this.fragment = playingXiFragment;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab index i selects pager page i.
        fragment.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
