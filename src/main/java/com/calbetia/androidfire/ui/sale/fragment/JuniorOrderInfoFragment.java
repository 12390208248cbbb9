/*
 * Shows a paged list of junior orders for the stored user and the status passed in the fragment's
 * arguments, and handles the replies to order actions. initView reads the stored user id, openid
 * and uniacid, builds the adapter and asks the presenter for page 1. The presenter answers through
 * showJuniorOrderList, which replaces the rows or, after a scroll-triggered load-more, appends
 * them. page and isLoadMore are shared by the load-more listener, showJuniorOrderList and
 * showErrorTip, which undoes a failed load-more. seniorConfirmPaidOrder stores the row position
 * before its request so that isSuccessSeniorConfirmPaidOrder can remove that row.
 */
package com.calbetia.androidfire.ui.sale.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.activity.OrderDetailActivity;
import com.calbetia.androidfire.ui.me.adapter.NestRecyclerViewAdapter;
import com.calbetia.androidfire.ui.news.entity.OrderIdentifierBean;
import com.calbetia.androidfire.ui.news.ordercenterbean.ListObject;
import com.calbetia.androidfire.ui.news.ordercenterbean.OrderCenterBean;
import com.calbetia.androidfire.ui.sale.adapter.JuniorNestRecyclerViewAdapter;
import com.calbetia.androidfire.ui.sale.bean.SaleConfirmOrderResult;
import com.calbetia.androidfire.ui.sale.bean.SeniorConfirmPaidOrderResult;
import com.calbetia.androidfire.ui.sale.bean.ToPurchasingResult;
import com.calbetia.androidfire.ui.sale.contract.JuniorOrderCenterContract;
import com.calbetia.androidfire.ui.sale.model.JuniorOrderCenterModel;
import com.calbetia.androidfire.ui.sale.presenter.JuniorOrderCenterPresenter;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseFragment;
import com.calbetia.common.commonutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class JuniorOrderInfoFragment extends BaseFragment<JuniorOrderCenterPresenter,
        JuniorOrderCenterModel> implements JuniorOrderCenterContract.View {

    private List<OrderIdentifierBean> orderIdentifierBeanList;
    private NestRecyclerViewAdapter nestRecyclerViewAdapter;
    private JuniorNestRecyclerViewAdapter juniorNestRecyclerViewAdapter;
    @Bind(R.id.fragment_order_center_RecyclerView)
    RecyclerView mRecyclerView;
    private View mEmpty;
    private String channelName, openid;
    private int status;
    private int userID;
    private int uniacid;
    /**
     * Page number of the last request. It starts at 1, goes up by one for each load-more and goes
     * back down by one when that load-more fails.
     */
    private int page = 1;
    private boolean isLoadMore = false;
    private List<ListObject> juniorOrderList;
    /**
     * Written by seniorConfirmPaidOrder and read when its reply arrives; a second confirm sent
     * before the first reply overwrites it.
     */
    private int orderConfirmPosition;//渠道的订单确认到账

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_order_center;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // Missing keys give an empty openid and a user id of 0, and those values are still sent
        // with every request.
        final SharedPreferences preferences = getActivity().getSharedPreferences("XumeiAppProject", Context.MODE_PRIVATE);
        //读取数据
        openid = preferences.getString("openid", "");
        userID = preferences.getInt("id", 0);
        uniacid = (int) SPUtils.get(getContext(), "uniacid", 0);
        // Without arguments, channelName stays null and status stays 0, and both are still passed
        // on below.
        if (getArguments() != null) {
            channelName = getArguments().getString("channel");
            status = getArguments().getInt("status");
            LogUtils.logd("JuniorOrderInfoFragment打印status" + String.valueOf(status)
                    + "id为:" + String.valueOf(userID) + "channelName为：" + channelName);
        }

        // The adapter must exist before the first request, because every reply handler writes into
        // it.
        initRecyclerView();
        mPresenter.getJuniorOrderListWithStatus(userID, status, page, "");

    }

    /**
     * While this is true the next reply appends rows instead of replacing them. A load-more sets
     * it; its reply or failure clears it, and so does this.
     */
    public void setIsLoadMore(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void showLoading(String value) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String value) {
        // Only a failed load-more is undone: page goes back by one so the next scroll asks for the
        // same page again, e.g. page 3 fails, page returns to 2, and the next request is again for
        // page 3. A failed first load changes nothing.
        if (isLoadMore) {
            isLoadMore = false;
            page--;
            juniorNestRecyclerViewAdapter.loadMoreFail();
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        juniorOrderList = new ArrayList<>();
        // userID and channelName are handed over as they are now, so initView must read them
        // before this runs.
        juniorNestRecyclerViewAdapter = new JuniorNestRecyclerViewAdapter(juniorOrderList, getContext(), this, userID, channelName);
        mRecyclerView.setAdapter(juniorNestRecyclerViewAdapter);
    }

    /**
     * Opens OrderDetailActivity with the order id, a detailTag of 1 and the row under listObject;
     * putSerializable requires ListObject to be Serializable.
     */
    public void startIntentOrderDetailActivity(int orderid, ListObject item) {
        Intent intentOrderDetail = new Intent();
        intentOrderDetail.putExtra("orderid", orderid);
        intentOrderDetail.putExtra("detailTag", 1);
        //进行intent传递序列化数据
        Bundle bundle = new Bundle();
        bundle.putSerializable("listObject", item);
        intentOrderDetail.putExtras(bundle);
        intentOrderDetail.setClass(getContext(), OrderDetailActivity.class);
        startActivity(intentOrderDetail);
    }

    @Override
    public void showJuniorOrderList(OrderCenterBean orderCenterBean) {

        // Only code 1 counts as success; any other code shows the server's message and leaves the
        // list as it is.
        if (orderCenterBean.getCode() == 1) {

            LogUtils.logd("JuniorOrderInfoFragment.showJuniorOrderList打印返回的数据列表:" + orderCenterBean.toString());

            // Only this page's rows are checked. A null list ends paging and sets the empty
            // layout, inflated against the RecyclerView's parent without being attached to it.
            juniorOrderList = orderCenterBean.getData().getList();

            if (juniorOrderList == null) {

                juniorNestRecyclerViewAdapter.loadMoreEnd();
                mEmpty = LayoutInflater.from(getContext()).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
                juniorNestRecyclerViewAdapter.setEmptyView(mEmpty);
            } else {

                // The listener is set again on every successful non-null reply; each scroll to the
                // end bumps page and marks the next reply as an append.
                juniorNestRecyclerViewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        page++;
                        isLoadMore = true;
                        mPresenter.getJuniorOrderListWithStatus(userID, status, page, "");
                    }
                });

                // The flag is cleared before the rows are added, so the next non-load-more reply
                // replaces the list. For example, page 1 replaces the rows, and page 2, requested
                // by scrolling, is appended after them.
                if (isLoadMore) {
                    isLoadMore = false;
                    juniorNestRecyclerViewAdapter.addData(orderCenterBean.getData().getList());
                } else {
                    juniorNestRecyclerViewAdapter.setNewData(orderCenterBean.getData().getList());
                }

                // The limit is checked against the size of this page. A page of fewer than 6 rows
                // ends paging; 6 or more keeps it open.
                if (orderCenterBean.getData().getList().size() < 6) {
                    juniorNestRecyclerViewAdapter.loadMoreEnd(false);
                } else {
                    // Completing the load lets the adapter ask for the next page again when the
                    // user next reaches the end.
                    juniorNestRecyclerViewAdapter.loadMoreComplete();
                }

            }

        } else {
            // The list and paging state stay unchanged, so the user sees only the toast.
            ToastUtils.showShortToast(orderCenterBean.getMsg());
        }
    }

    @Override
    public void isSuccessConfirmJuniorOrder(SaleConfirmOrderResult saleConfirmOrderResult) {

        LogUtils.logd("JuniorOrderInfoFragment.showJuniorOrderList打印是否确认订单:" + saleConfirmOrderResult.toString());

        // On success, rows whose id equals the confirmed order's id are taken out of the adapter's
        // own list, and then the whole list is redrawn.
        if (saleConfirmOrderResult.getCode() == 1) {
            int id = saleConfirmOrderResult.getData().getId();

            List<ListObject> juniorOrderList = juniorNestRecyclerViewAdapter.getData();
            for (int i = 0; i < juniorOrderList.size(); i++) {

                ListObject listObject = juniorOrderList.get(i);

                if (juniorOrderList.get(i).getId() == id) {
                    juniorOrderList.remove(listObject);
                }
            }
            juniorNestRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void isSuccessToPurchasing(ToPurchasingResult toPurchasingResult) {
        // The reply is only logged; the list is not changed.
        LogUtils.logd("JuniorOrderInfoFragment.showJuniorOrderList打印是否转采购成功:" + toPurchasingResult.toString());

    }

    @Override
    public void isSuccessSeniorConfirmPaidOrder(SeniorConfirmPaidOrderResult seniorConfirmPaidOrderResult) {

        LogUtils.logd("JuniorOrderInfoFragment.seniorConfirmPaidOrder:服务器返回的数据:" + seniorConfirmPaidOrderResult.toString());
        // Both branches show the server's message, and only success removes the row at the
        // position stored by seniorConfirmPaidOrder.
        if (seniorConfirmPaidOrderResult.getCode() == 1) {
            ToastUtils.showShortToast(seniorConfirmPaidOrderResult.getMsg());

            juniorNestRecyclerViewAdapter.remove(orderConfirmPosition);
            juniorNestRecyclerViewAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showShortToast(seniorConfirmPaidOrderResult.getMsg());
        }

    }

    /**
     * position is the row's index in the adapter and id is the order id. The id is sent with
     * userID and uniacid, and the position is kept for the reply.
     */
    public void seniorConfirmPaidOrder(int position, int id) {

        LogUtils.logd("JuniorOrderInfoFragment.seniorConfirmPaidOrder:服务器前的参数:"
                + String.valueOf(position) + ":::::" + String.valueOf(id));
        orderConfirmPosition = position;

        mPresenter.getSeniorConfirmPaidOrder(userID, id, uniacid);
    }
}
