package app.livescore;

import com.google.android.material.tabs.TabLayout;

/**
 * Switches the owner's view pager to whichever tab is selected.
 */
public class MatchTabSelectListener implements TabLayout.d_2 {

    public final MatchDetailsFragment owner;

    public MatchTabSelectListener(MatchDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(TabLayout.Tab tab) {
    }

    @Override
    public void b(TabLayout.Tab tab) {
    }

    /**
     * Only this callback acts. tab.d is passed to the pager as the page index.
     */
    @Override
    public void c(TabLayout.Tab tab) {
        owner.viewPager.setCurrentItem(tab.d);
    }
}
