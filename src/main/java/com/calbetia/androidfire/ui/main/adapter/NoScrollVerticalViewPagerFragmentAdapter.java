package com.calbetia.androidfire.ui.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.calbetia.common.base.BaseFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment adapter of the vertical ViewPager with one page per fragment, with optional titles; the
 * pages can be swapped for another list.
 */
public class NoScrollVerticalViewPagerFragmentAdapter extends BaseFragmentAdapter {

    public NoScrollVerticalViewPagerFragmentAdapter(FragmentManager fm) {
        super(fm, new ArrayList<Fragment>());
    }

    public NoScrollVerticalViewPagerFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragmentList, List<String> mTitles) {
        super(fm, fragmentList, mTitles);
    }
}
