/*
 * Pages a fixed set of fragments with tab titles; the page count comes from fragmentList alone.
 */
package app.live.score.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * One page per stat; titleList holds the tab titles in the same order as fragmentList.
 */
public class StatsPagerAdapter extends FragmentStatePagerAdapter {
    public final ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Must be at least as long as fragmentList, since getPageTitle indexes it by the same position
     * that getCount allows.
     */
    public final ArrayList<String> titleList = new ArrayList<>();

    public StatsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
