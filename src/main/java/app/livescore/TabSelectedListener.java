package app.livescore;

import com.google.android.material.tabs.TabLayout;

public class TabSelectedListener implements TabLayout.d_2 {
    public final PlayingXiFragment fragment;

    public TabSelectedListener(PlayingXiFragment playingXiFragment) {
        this.fragment = playingXiFragment;
    }

    @Override
    public void a(TabLayout.g_2 tab) {
    }

    @Override
    public void c(TabLayout.g_2 tab) {
        fragment.viewPager.setCurrentItem(tab.d);
    }

    @Override
    public void b(TabLayout.g_2 tab) {
    }
}
