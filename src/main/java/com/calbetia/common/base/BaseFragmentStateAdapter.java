/*
 * Fragments far from the current page may be destroyed and their saved state kept, so getItem can
 * be called again for a position it has already served.
 */
package com.calbetia.common.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * State-saving pager adapter over a list of fragments with tab titles.
 */
public class BaseFragmentStateAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragmentList;
    private List<String> mTitles;

    public BaseFragmentStateAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> mTitles) {
        super(fm);
        this.fragmentList = fragmentList;
        this.mTitles = mTitles;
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
        // The title list must be non-null and at least as long as the fragment list, or this
        // throws.
        return mTitles.get(position);
    }
}
