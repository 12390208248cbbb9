/*
 * Shows team earnings in two tabs, one for rewards received from others and one for rewards given,
 * each backed by its own fragment in a ViewPager linked to a TabLayout. initView sets up the
 * toolbar, then builds the fragment and title lists in matching order and passes them to
 * BaseFragmentAdapter.
 */
package com.calbetia.androidfire.ui.sale.activity;

import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.Bind;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.sale.fragment.TeamReturnJuniorToMeFragment;
import com.calbetia.androidfire.ui.sale.fragment.TeamReturnMeToSeniorFragment;
import com.calbetia.common.base.BaseActivity;
import com.calbetia.common.base.BaseFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：团队收益——别人奖励的和我奖励别人的
 */
public class TeamReturnActivity extends BaseActivity {


    @Bind(R.id.activity_team_return_Toolbar)
    Toolbar mToolbar;
    @Bind(R.id.activity_team_return_tabs)
    TabLayout mTabLayout;
    @Bind(R.id.activity_team_return_ViewPager)
    ViewPager mViewPager;

    private BaseFragmentAdapter mBaseFragmentAdapter;

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        initToolbar();
        initBaseFragmentAdapter();
    }

    private void initToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    private void initBaseFragmentAdapter() {
        // The fragment list and the title list are matched by index, so title 0 labels the first
        // fragment added.
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> tabsTitleList = new ArrayList<>();
        tabsTitleList.add("别人奖励的");
        tabsTitleList.add("我奖励别人");

        TeamReturnJuniorToMeFragment teamReturnJuniorToMeFragment = new TeamReturnJuniorToMeFragment();
        fragmentList.add(teamReturnJuniorToMeFragment);

        TeamReturnMeToSeniorFragment teamReturnMeToSeniorFragment = new TeamReturnMeToSeniorFragment();
        fragmentList.add(teamReturnMeToSeniorFragment);

        mBaseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList, tabsTitleList);
        mViewPager.setAdapter(mBaseFragmentAdapter);
        // Called after setAdapter so the tabs are built from the adapter's pages and titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected item closes the screen, not only home; Lollipop and later run
        // finishAfterTransition for any exit transition.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            finishAfterTransition();
        }else {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_return;
    }
}
