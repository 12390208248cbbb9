/*
 * Shows two tabs of order lists in a ViewPager linked to a TabLayout. Each tab is a
 * JuniorOrderInfoFragment built with a title and a status code (10 or 20) in its arguments. A
 * SearchView in the toolbar sends each submitted query to the presenter of the fragment on the
 * current page, along with the stored user id and that page's status, and asks for page 1.
 * channelTitle, status and fragmentList are parallel by index, so the current page position
 * selects all three.
 */
package com.calbetia.androidfire.ui.sale.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.Bind;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.sale.fragment.JuniorOrderInfoFragment;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.common.base.BaseActivity;
import com.calbetia.common.base.BaseFragmentAdapter;
import com.calbetia.common.commonutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class JuniorOrderCenterActivityWithTab extends BaseActivity {

    @Bind(R.id.activity_junior_order_center_Toolbar)
    Toolbar mToolbar;
    @Bind(R.id.activity_junior_order_center_view_pager)
    ViewPager mViewPager;
    @Bind(R.id.activity_junior_order_center_tabs)
    TabLayout mTabLayout;
    //标题
    private String channelName;
    //界面状态
    private String[] channelTitle = {"已传收款凭证", "未传收款凭证"};
    /**
     * Status codes parallel to channelTitle: index 0 (10) goes with the first title and index 1
     * (20) with the second; both initViewPager and the search handler index this array by page
     * position.
     */
    private int[] status = {10, 20};
    /**
     * Filled in page order by initViewPager, so pager position i maps to fragmentList.get(i).
     */
    private List<Fragment> fragmentList = new ArrayList<>();


    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        channelName = getIntent().getStringExtra("intent_key_for_order_center");
        // The toolbar is set up before the pager exists, which works because the search listener
        // only reads mViewPager and fragmentList when a query is submitted.
        initToolbar();
        initViewPager();
    }

    private void initToolbar() {
        final SearchView searchView = new SearchView(this);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Example: with the second tab showing, current is 1, so the fragment is
                // fragmentList.get(1) and searchStatus becomes 20.
                int current = mViewPager.getCurrentItem();
                JuniorOrderInfoFragment juniorOrderInfoFragment = (JuniorOrderInfoFragment) fragmentList.get(current);
                // User id read from shared preferences, defaulting to 0 when none was saved.
                int id = (int) SPUtils.get(JuniorOrderCenterActivityWithTab.this, "id", 0);
                // Clears the fragment's load-more flag before the request, since the search asks
                // for page 1.
                juniorOrderInfoFragment.setIsLoadMore(false);
                int searchStatus = status[current];
                LogUtils.logd("JuniorOrderCenterActivityWithTab.initToolbar:" + searchStatus);
                // Requests page 1 for the current tab's status, filtered by the query text;
                // returning true tells SearchView that the submit was handled.
                juniorOrderInfoFragment.mPresenter.getJuniorOrderListWithStatus(id, searchStatus, 1, query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves text changes to SearchView's default handling, so a
                // search runs only on submit.
                return false;
            }
        });
        mToolbar.addView(searchView);
        setSupportActionBar(mToolbar);
        // setSupportActionBar has just been called, so getSupportActionBar returns the toolbar;
        // enabling up shows the home arrow handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item closes the screen: on Lollipop and later finishAfterTransition runs
        // any exit transition, and older versions simply finish. Every item still falls through to
        // super.
        if (android.R.id.home == item.getItemId()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAfterTransition();
            } else {
                finish();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    private void initViewPager() {
        //创建碎片集合
        for (int i = 0; i < channelTitle.length; i++) {
            // Both loops run to channelTitle.length, so status needs at least as many entries as
            // channelTitle.
            fragmentList.add(createFragmentList(channelTitle[i], status[i]));
        }

        //创建标签集合
        List<String> channelList = new ArrayList<>();
        for (int i = 0; i < channelTitle.length; i++) {
            channelList.add(channelTitle[i]);
        }

        //初始化适配器
        BaseFragmentAdapter baseFragmentAdapter = new BaseFragmentAdapter(
                getSupportFragmentManager(), fragmentList, channelList
        );

        //设置适配器
        mViewPager.setAdapter(baseFragmentAdapter);
        // Links tabs and pages so that selecting either one moves the other; the tab labels come
        // from the adapter's page titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Passes the tab title and status code as fragment arguments under the keys channel and
     * status; arguments are kept when the fragment is recreated.
     */
    private JuniorOrderInfoFragment createFragmentList(String channel, int status) {
        JuniorOrderInfoFragment juniorOrderInfoFragment = new JuniorOrderInfoFragment();

        Bundle bundle = new Bundle();
        bundle.putString("channel", channel);
        bundle.putInt("status", status);

        juniorOrderInfoFragment.setArguments(bundle);

        return juniorOrderInfoFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_junior_order_center_with_tab;
    }
}
