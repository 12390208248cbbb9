/*
 * Shows a screen with two tabbed pages, "my team" and "my superior", under a toolbar with an up
 * arrow. initView sets up the toolbar, then builds the pager from two fragments and their titles
 * and links the tab strip to it. The activity makes no requests of its own, so initPresenter is
 * empty.
 */
package com.calbetia.androidfire.ui.me.activity;

import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.Bind;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.fragment.MyAgencyFragment;
import com.calbetia.androidfire.ui.me.fragment.MyAgencyFragment1;
import com.calbetia.common.base.BaseActivity;
import com.calbetia.common.base.BaseFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyAgencyActivity extends BaseActivity{

    @Bind(R.id.activity_my_agency_Toolbar)
    Toolbar mToolbar;
    @Bind(R.id.activity_my_agency_tabs)
    TabLayout mTabLayout;
    @Bind(R.id.activity_my_agency_view_pager)
    ViewPager mViewPager;

    private BaseFragmentAdapter mBaseFragmentAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_agency;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        initToolbar();
        initViewPager();
    }

    /**
     * setSupportActionBar runs first so that getSupportActionBar returns the bar built on
     * mToolbar, which then shows the up arrow.
     */
    private void initToolbar(){
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Every menu item closes the screen, not only the up arrow. On API 21 and later
     * finishAfterTransition lets a return transition play; older versions simply finish.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (Build.VERSION.SDK_INT >= 21){
            finishAfterTransition();
        }else {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Titles and fragments pair by index: title 0 labels MyAgencyFragment and title 1 labels
     * MyAgencyFragment1, so both lists must keep the same order and length.
     */
    private void initViewPager(){
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> channelList = new ArrayList<>();
        channelList.add("我的团队");
        channelList.add("我的上级");

        MyAgencyFragment myAgencyFragment = new MyAgencyFragment();
        MyAgencyFragment1 myAgencyFragment1 = new MyAgencyFragment1();

        fragmentList.add(myAgencyFragment);
        fragmentList.add(myAgencyFragment1);

        mBaseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList, channelList);
        mViewPager.setAdapter(mBaseFragmentAdapter);
        // This runs after setAdapter because setupWithViewPager builds the tabs from the pager's
        // adapter.
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
