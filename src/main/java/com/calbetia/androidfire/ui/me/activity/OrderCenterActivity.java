/*
 * Shows the order list split into five tabs, one OrderInfoFragment per order status, in a
 * ViewPager linked to a TabLayout. It can open on a tab named by the calling Intent. A SearchView
 * in the toolbar sends a keyword query to the fragment of the tab currently shown, and the
 * toolbar's up button finishes the activity.
 */
package com.calbetia.androidfire.ui.me.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.Bind;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.fragment.OrderInfoFragment;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.common.base.BaseActivity;
import com.calbetia.common.base.BaseFragmentAdapter;
import com.calbetia.common.base.BaseFragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：订单列表
 */
public class OrderCenterActivity extends BaseActivity {

    @Bind(R.id.activity_order_center_tabs)
    TabLayout tabLayout;
    @Bind(R.id.activity_order_center_view_pager)
    ViewPager viewPager;
    @Bind(R.id.activity_order_center_Toolbar)
    Toolbar mToolbar;
    private BaseFragmentAdapter baseFragmentAdapter;
    private BaseFragmentStateAdapter baseFragmentStateAdapter;
    //订单中心的标题栏Tab数组
    private String[] channels = new String[]{"待确认", "待付款", "待发货", "已发货", "已完成"};
    //订单中心的分类Tab所对应状态号
    private int[] status = new int[]{-2, 0, 1, 2, 3};
    /**
     * Holds the fragments in tab order; the search handler relies on list index being equal to tab
     * position.
     */
    private List<Fragment> orderInfoFragmentList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_center;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // This extra must be present, because a null string in the switch below throws
        // NullPointerException.
        String fromActivity = getIntent().getStringExtra("intent_key_for_order_center");
        //设置标题栏
        initToolBar();

        //通过getSupportFragmentManager()获取FragmentManager,在getFragmentManager 获取的是Framework中的Fragment
        FragmentManager fm = getSupportFragmentManager();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < channels.length; i++) {
            titles.add(channels[i]);
            orderInfoFragmentList.add(createListFragment(channels[i], status[i]));
        }
        baseFragmentStateAdapter = new BaseFragmentStateAdapter(fm, orderInfoFragmentList, titles);
        viewPager.setAdapter(baseFragmentStateAdapter);
        //将TabLayout和ViewPager关联起来
        tabLayout.setupWithViewPager(viewPager);

        // The pager is at item 0 right after setup, so adding n lands on tab n; 待确认 or any
        // unmatched value keeps the first tab.
        switch (fromActivity) {
            case "待付款":
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                break;
            case "待发货":
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 2);
                break;
            case "已发货":
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 3);
                break;
            case "已完成":
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 4);
                break;
        }
    }

    /**
     * Passes the tab title and status to the new fragment through its arguments bundle under fixed
     * keys.
     */
    public OrderInfoFragment createListFragment(String mChannel, int mStatus) {
        Bundle args = new Bundle();
        args.putString("order_center_tab_channel_bundle_key", mChannel);
        args.putInt("order_center_tab_status_bundle_key", mStatus);
        OrderInfoFragment listFragment = new OrderInfoFragment();
        listFragment.setArguments(args);
        return listFragment;
    }

    private void initToolBar() {
        SearchView searchView = new SearchView(this);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Maps the visible tab to its status; for example tab 3 gives status 2, which is
                // sent as the string "2" together with page 1 and the query.
                int tabPosition = viewPager.getCurrentItem();
                int status = OrderCenterActivity.this.status[tabPosition];
                OrderInfoFragment orderInfoFragment = (OrderInfoFragment) orderInfoFragmentList.
                        get(tabPosition);
                String openid = (String) SPUtils.get(OrderCenterActivity.this, "openid", "");
                // The fragment is told this is not a load-more and keeps the keyword before its
                // presenter is asked for the filtered orders.
                orderInfoFragment.setIsLoadMore(false);
                orderInfoFragment.setKeyword(query);
                orderInfoFragment.mPresenter.getOrderCenterBean(openid, String.valueOf(status),
                        1, query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves text changes to the SearchView's default handling; only a
                // submit triggers a request.
                return false;
            }
        });
        mToolbar.addView(searchView);
        // The SearchView is added before setSupportActionBar, and the up arrow enabled below is
        // what onOptionsItemSelected reacts to.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, the up arrow included, finishes the activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
