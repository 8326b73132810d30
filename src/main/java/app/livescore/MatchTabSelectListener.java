package app.livescore;

import com.google.android.material.tabs.TabLayout;

/**
 * Switches the owner's view pager to whichever tab is selected.
 */
public class MatchTabSelectListener implements TabLayout.OnTabSelectedListener {

    public final MatchDetailsFragment owner;

    public MatchTabSelectListener(MatchDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Only this callback acts. tab.getPosition() is passed to the pager as the page index.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        owner.viewPager.setCurrentItem(tab.getPosition());
    }
}
