/*
 * Pages come from a list of fragments held by reference, and titles are optional. setFragments
 * swaps the whole list: it removes the old fragments from the manager, runs that removal at once,
 * then tells the pager every page has changed. This makes the ViewPager ask getItem again for each
 * position.
 */
package com.calbetia.common.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, with optional tab titles.
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {
    private List<? extends Fragment> fragmentList;
    private List<String> mTitles;

    public BaseFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    public BaseFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragmentList, List<String> mTitles) {
        super(fm);
        this.fragmentList = fragmentList;
        this.mTitles = mTitles;
    }

    /**
     * Removes the current pages from the manager and shows the given ones instead.
     */
    public void setFragments(FragmentManager fm, List<? extends Fragment> fragments, List<String> mTitles) {
        this.mTitles = mTitles;
        FragmentTransaction ft = fm.beginTransaction();
        // Removes the old list's fragments; without this, FragmentPagerAdapter would find a
        // fragment still registered under the same item id and reuse it instead of calling
        // getItem.
        for (Fragment f : this.fragmentList) {
            ft.remove(f);
        }
        ft.commitAllowingStateLoss();
        // Finishes the removal now, so it is done before notifyDataSetChanged asks for the new
        // pages.
        fm.executePendingTransactions();
        this.fragmentList = fragments;
        notifyDataSetChanged();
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
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager treat every page as gone on notifyDataSetChanged, so all
        // pages are rebuilt from the current list.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without a title list every tab gets a null title.
        return mTitles != null ? mTitles.get(position) : null;
    }
}
