/*
 * Shows the signed-in member's orders as a paged list. initView reads the member ids from
 * preferences, builds the adapter and asks the presenter for page 1. Each load-more request from
 * the adapter then asks for the next page. Results come back through returnAllOrder, which fills
 * or extends the adapter and then either ends paging or re-arms load-more. showErrorTip undoes the
 * page step after a later page fails. The page counter is shared by the load-more listener,
 * returnAllOrder's paging decision and showErrorTip.
 */
package com.calbetia.androidfire.ui.sale.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;

import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.activity.OrderDetailActivity;
import com.calbetia.androidfire.ui.news.ordercenterbean.ListObject;
import com.calbetia.androidfire.ui.news.ordercenterbean.OrderCenterBean;
import com.calbetia.androidfire.ui.sale.adapter.MoreNestRecyclerViewAdapter;
import com.calbetia.androidfire.ui.sale.contract.MoreOrderDealContract;
import com.calbetia.androidfire.ui.sale.model.MoreOrderDealModel;
import com.calbetia.androidfire.ui.sale.presenter.MoreOrderDealPresenter;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.common.base.BaseActivity;
import com.calbetia.common.commonutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class AllOrderActivity extends BaseActivity<MoreOrderDealPresenter, MoreOrderDealModel> implements OnRefreshListener, OnLoadMoreListener, MoreOrderDealContract.View {

    @Bind(R.id.activity_all_order_Toolbar)
    Toolbar mToolbar;
    @Bind(R.id.activity_all_order_RecyclerView)
    RecyclerView mRecyclerView;


    //用户信息
    private int uniacid;
    /**
     * Both ids are read from shared preferences in initView and are sent unchanged with every page
     * request.
     */
    private int memberid;

    //ResultObject.list数组
    private List<ListObject> listObjectArray;

    //RecyclerAdapter
    private MoreNestRecyclerViewAdapter moreNestRecyclerViewAdapter;
    //页数
    private int page = 1;
    /**
     * The paging decision compares this against the size of the page just received, not against
     * the adapter's total item count.
     */
    private static final int PAGE_SIZE = 6;


    @Override
    public int getLayoutId() {
        return R.layout.activity_all_order;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        //用户信息
        uniacid = (int) SPUtils.get(this, "uniacid", 0);
        // Both values are read with 0 as the default and cast to int, so a missing entry sends 0
        // for that id.
        memberid = (int) SPUtils.get(this, "id", 0);
        initToolbar();
        initAdapter();
        //全部订单网络请求
        mPresenter.getAllOrder(uniacid, memberid, page);
    }

    private void initToolbar() {
        setSupportActionBar(mToolbar);
        // Turns on the up arrow, whose press arrives in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected menu item, including the up arrow, closes the screen. On API 21 and above,
        // finishAfterTransition lets an exit transition run first.
        if (Build.VERSION.SDK_INT >= 21) {
            finishAfterTransition();
        } else {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void initAdapter() {
        //item对象数组
        listObjectArray = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter receives listObjectArray, the activity itself and a label naming this order
        // category.
        moreNestRecyclerViewAdapter = new MoreNestRecyclerViewAdapter(listObjectArray, this, "全部订单");
        moreNestRecyclerViewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before the request is sent. A failed request takes it back in
                // showErrorTip; an empty response leaves it one ahead, but paging has ended then.
                page++;
                mPresenter.getAllOrder(uniacid, memberid, page);
            }
        });
        mRecyclerView.setAdapter(moreNestRecyclerViewAdapter);
    }

    /**
     * These callbacks are left empty, because paging runs through the adapter's own load-more
     * listener set in initAdapter.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore(View loadMoreView) {

    }

    @Override
    public void returnAllOrder(OrderCenterBean orderCenterBean) {
        LogUtils.logd("AllOrderActivity.returnAllOrder打印返回的数据:" + orderCenterBean.toString());
        if (orderCenterBean.getCode() == 1) {
            // A null list ends paging at once and leaves the adapter's data untouched.
            if (orderCenterBean.getData().getList() == null) {
                moreNestRecyclerViewAdapter.loadMoreEnd();
            } else {
                // The first successful page replaces the adapter's data and later pages are
                // appended, so rows follow the order in which pages were requested.
                if (moreNestRecyclerViewAdapter.getData().size() > 0) {
                    moreNestRecyclerViewAdapter.addData(orderCenterBean.getData().getList());
                } else {
                    moreNestRecyclerViewAdapter.setNewData(orderCenterBean.getData().getList());
                }
                // Example: a page of 4 orders ends paging. A full page of 6 keeps load-more enabled,
                // and a further page is then fetched on scroll.
                if (orderCenterBean.getData().getList().size() < PAGE_SIZE) {
                    LogUtils.logd("AllOrderActivity.returnInvalidOrder:执行页面小于6");
                    moreNestRecyclerViewAdapter.loadMoreEnd(false);
                } else {
                    LogUtils.logd("AllOrderActivity.returnInvalidOrder:执行loadMoreComplete");
                    moreNestRecyclerViewAdapter.loadMoreComplete();
                }
            }
        } else {
            //失败的情况
            moreNestRecyclerViewAdapter.loadMoreEnd(false);

            // A response code other than 1 also ends paging, and its message is only logged, not
            // shown to the user.
            LogUtils.logd(orderCenterBean.getMsg());
        }
    }

    @Override
    public void returnInvalidOrder(OrderCenterBean orderCenterBean) {

    }

    @Override
    public void returnCloseOrder(OrderCenterBean orderCenterBean) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Only a failed later page is rolled back. For example, if page 3 fails, page goes back to
        // 2 and the adapter shows its failed state, so the next load-more asks for page 3 again. A
        // failed first page changes nothing here.
        if (page > 1) {
            page--;
            moreNestRecyclerViewAdapter.loadMoreFail();
        }
    }


    //跳转订单详情
    public void startIntentOrderDetail(int orderid, ListObject item) {
        // Opens the order detail screen with the order id, a fixed detailTag of 1 and the whole
        // order item as a serializable extra.
        Intent intentOrderDetail = new Intent();
        intentOrderDetail.putExtra("orderid", orderid);
        intentOrderDetail.putExtra("detailTag", 1);
        Bundle bundle = new Bundle();
        bundle.putSerializable("listObject", item);
        intentOrderDetail.putExtras(bundle);
        intentOrderDetail.setClass(this, OrderDetailActivity.class);
        startActivity(intentOrderDetail);
    }
}
