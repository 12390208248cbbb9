package com.calbetia.androidfire.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.hierarchy.fragment.HierarchyMainFragment;
import com.calbetia.androidfire.ui.main.fragment.CareMainFragment;
import com.calbetia.androidfire.ui.main.fragment.DiscoverMainFragment;
import com.calbetia.androidfire.ui.main.fragment.HomeMainFragment;
import com.calbetia.androidfire.ui.main.fragment.SaleMainFragment;
import com.calbetia.common.base.BaseActivity;

import butterknife.Bind;

/**
 * Hosts the tab fragments under a bottom tab bar. Every tab is created once and only hidden when
 * another is chosen, so its bus subscriptions stay alive.
 */
public class MainActivity extends BaseActivity {
    @Bind(R.id.act_main_TabLayout)
    TabLayout mTabLayout;

    private final String[] mTitles = {"首页", "商品", "发现", "销售", "我的"};
    private final Fragment[] mFragments = new Fragment[mTitles.length];
    private int mCurrentTab;

    /**
     * 入口
     */
    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_main;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mTitles.length; i++) {
            mFragments[i] = getSupportFragmentManager().findFragmentByTag(mTitles[i]);
            if (mFragments[i] == null) {
                mFragments[i] = newTabFragment(mTitles[i]);
                transaction.add(R.id.act_main_FrameLayout_Content, mFragments[i], mTitles[i]);
            }
            transaction.hide(mFragments[i]);
            mTabLayout.addTab(mTabLayout.newTab().setText(mTitles[i]));
        }
        transaction.commit();
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switchTo(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        switchTo(0);
    }

    private Fragment newTabFragment(String title) {
        switch (title) {
            case "首页":
                return new HomeMainFragment();
            case "发现":
                return new DiscoverMainFragment();
            case "商品":
                return new HierarchyMainFragment();
            case "销售":
                return new SaleMainFragment();
            default: // 我的
                return new CareMainFragment();
        }
    }

    private void switchTo(int position) {
        getSupportFragmentManager().beginTransaction()
                .hide(mFragments[mCurrentTab])
                .show(mFragments[position])
                .commit();
        mCurrentTab = position;
        mTabLayout.getTabAt(position).select();
    }
}
