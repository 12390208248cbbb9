package com.calbetia.androidfire.ui.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直ViewPager的Fragment适配器: one page per fragment, with optional titles; the pages can be
 * swapped for another list.
 */
public class NoScrollVerticalViewPagerFragmentAdapter extends FragmentPagerAdapter {
    private List<? extends Fragment> fragmentList = new ArrayList<>();
    private List<String> mTitles;

    public NoScrollVerticalViewPagerFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public NoScrollVerticalViewPagerFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragmentList, List<String> mTitles) {
        super(fm);
        this.fragmentList = fragmentList;
        this.mTitles = mTitles;
    }

    /**
     * Removes the current pages from the manager and shows the given ones instead.
     */
    public void setFragments(FragmentManager fm, List<? extends Fragment> fragments, List<String> mTitles) {
        this.mTitles = mTitles;
        if (!this.fragmentList.isEmpty()) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : this.fragmentList) {
                ft.remove(f);
            }
            ft.commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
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
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles != null ? mTitles.get(position) : null;
    }
}
