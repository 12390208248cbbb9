/*
 * Shows the stored member's closed orders in a vertical list that pages six orders at a time.
 * initView reads the uniacid and member id, builds the toolbar and adapter, and asks the presenter
 * for page 1. Each pull past the bottom raises page, sets isLoadMore and asks for the next page.
 * returnCloseOrder takes each result, using isLoadMore to pick append or replace and the page size
 * to decide whether paging ends, while showErrorTip undoes a failed page step.
 */
package com.calbetia.androidfire.ui.sale.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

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

/**
 * 销售：已关闭订单
 */
public class ClosedOrderActivity extends BaseActivity<MoreOrderDealPresenter,MoreOrderDealModel> implements MoreOrderDealContract.View{

    /** 每页订单数*/
    private static final int PAGE_SIZE = 6;

    /**
     * Assigned by ClosedOrderActivity$$ViewBinder, which writes these package-private fields
     * directly and nulls them on unbind.
     */
    @Bind(R.id.activity_closed_order_Toolbar)
    Toolbar mToolbar;
    @Bind(R.id.activity_closed_order_RecyclerView)
    RecyclerView mRecyclerView;
    /** RecylerView适配器*/
    private MoreNestRecyclerViewAdapter moreNestRecyclerViewAdapter;

    /** 当前页数 */
    private int page = 1;

    private List<ListObject> listObjectArray;

    /**
     * True only from a load-more request until its result or error; it makes returnCloseOrder
     * append rather than replace and lets showErrorTip roll back page.
     */
    private boolean isLoadMore = false;

    private int uniacid;

    private int memberid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_closed_order;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    @Override
    public void initView() {

        // Both ids fall back to 0 when nothing is stored under the key; the casts expect Integer
        // values.
        uniacid = (Integer) SPUtils.get(ClosedOrderActivity.this,"uniacid",0);
        memberid = (Integer) SPUtils.get(ClosedOrderActivity.this,"id",0);

        initToolbar();
        initAdapter();
        // The adapter must exist before this first request, since every result callback writes
        // into it.
        mPresenter.getCloseOrder(uniacid,memberid,page);
    }

    /**
     * Toolbar
     */
    private void initToolbar(){
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /** 创建适配器*/
    private void initAdapter(){
        listObjectArray = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ClosedOrderActivity.this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);//设置布局管理器
        moreNestRecyclerViewAdapter = new MoreNestRecyclerViewAdapter(listObjectArray,this,"已关闭订单");

        /**
         * 上拉加载更多
         */
        moreNestRecyclerViewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page rises before the request, so a failed request must lower it again, which
                // showErrorTip does.
                page ++;
                isLoadMore = true;
                mPresenter.getCloseOrder(uniacid,memberid,page);
            }
        });
        mRecyclerView.setAdapter(moreNestRecyclerViewAdapter);
    }

    public boolean onOptionsItemSelected(MenuItem item)
    {
        if(Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.LOLLIPOP)
        {
            finishAfterTransition();
        }else
        {
            finish();
        }
        // Every selected item, including the up arrow enabled in initToolbar, closes the screen;
        // from Lollipop on, finishAfterTransition lets an exit transition run first.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only closed orders are requested here, so this contract callback has nothing to do.
     */
    @Override
    public void returnAllOrder(OrderCenterBean orderCenterBean) {

    }

    @Override
    public void returnInvalidOrder(OrderCenterBean orderCenterBean) {

    }

    @Override
    public void returnCloseOrder(OrderCenterBean orderCenterBean) {
        LogUtils.logd("AllOrderActivity.returnAllOrder打印返回的数据:" + orderCenterBean.toString());
        // A code of 1 marks success; any other code installs the empty view and, during load more,
        // ends paging.
        if (orderCenterBean.getCode() == 1) {   //如果服务器返回的数据不为空

            if (orderCenterBean.getData().getList() == null) {
                // A null list ends paging and leaves the rows already shown in place.
                moreNestRecyclerViewAdapter.loadMoreEnd();     //这里假定的也是当最后一页显示，但当上拉加载时，返回空
            } else {
                // A load-more page is appended to the shown rows; any other result replaces them,
                // as on the first load.
                if (isLoadMore) {
                    moreNestRecyclerViewAdapter.addData(orderCenterBean.getData().getList());
                    isLoadMore = false;
                } else {
                    moreNestRecyclerViewAdapter.setNewData(orderCenterBean.getData().getList());
                }
                // This counts only the orders of this page. A page of 4 gives 4 < 6 and stops
                // paging, while a full page of 6 keeps it open.
                if (orderCenterBean.getData().getList().size() < PAGE_SIZE) {
                    moreNestRecyclerViewAdapter.loadMoreEnd(false);
                } else {
                    LogUtils.logd("InvalidOrderActivity.returnInvalidOrder:执行loadMoreComplete");
                    // Re-arms load more, so the next scroll to the end asks for the following
                    // page.
                    moreNestRecyclerViewAdapter.loadMoreComplete();
                }
            }            //设置数据
        } else {  //如果用户没有订单
            // The parent supplies only layout params; false keeps the view unattached until the
            // adapter shows it.
            View mEmpty = LayoutInflater.from(ClosedOrderActivity.this)
                    .inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
            moreNestRecyclerViewAdapter.setEmptyView(mEmpty);
            if (isLoadMore) {
                isLoadMore = false;
                moreNestRecyclerViewAdapter.loadMoreEnd();
            }
            LogUtils.logd(orderCenterBean.getMsg());
        }

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Only a failed load-more is undone: if page 3 fails, page returns to 2 and a retry asks
        // for 3 again. An error on the first load changes nothing here.
        if (isLoadMore) {
            isLoadMore = false;
            page--;
            moreNestRecyclerViewAdapter.loadMoreFail();
        }
    }

    /**
     * 跳转到订单详情（公用同一个详情页）
     * @param orderid
     */
    public void startIntentOrderDetail(int orderid, ListObject listObject){
        // Passes the order id, a fixed detailTag of 1 and the ListObject, serialized in a bundle,
        // to the shared OrderDetailActivity.
        Intent intentOrderDetail = new Intent();
        intentOrderDetail.putExtra("orderid",orderid);
        intentOrderDetail.putExtra("detailTag",1);
        Bundle bundle = new Bundle();
        bundle.putSerializable("listObject",listObject);
        intentOrderDetail.putExtras(bundle);
        intentOrderDetail.setClass(ClosedOrderActivity.this, OrderDetailActivity.class);
        startActivity(intentOrderDetail);
    }
}
