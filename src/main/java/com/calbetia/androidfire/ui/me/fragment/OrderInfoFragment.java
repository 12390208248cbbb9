/*
 * Shows one tab's orders in a paged list and handles the row actions its adapter calls back:
 * cancel, confirm receipt, pay and opening details. initView reads openid and uniacid from
 * preferences and the status from the arguments, builds a new adapter and asks for page 1. The
 * presenter answers through showOrderCenterBean, which replaces or appends rows as isLoadMore
 * says. page and isLoadMore are shared by the load-more listener, the reply handler and
 * failLoadMore, and they move together so that a failed page is asked for again. Cancel, confirm
 * and pay first save an id or row position in a field, and the later reply uses whatever that
 * field holds at that time.
 */
package com.calbetia.androidfire.ui.me.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.bean.CancelOrderBean;
import com.calbetia.androidfire.ui.goods.activity.GoodsActivity;
import com.calbetia.androidfire.ui.hierarchy.entity.JudgeFirstResult;
import com.calbetia.androidfire.ui.hierarchy.entity.MySection;
import com.calbetia.androidfire.ui.me.activity.OrderDetailActivity;
import com.calbetia.androidfire.ui.me.activity.PayMoneyActivity;
import com.calbetia.androidfire.ui.me.adapter.NestRecyclerViewAdapter;
import com.calbetia.androidfire.ui.me.bean.ConfirmReceiveResult;
import com.calbetia.androidfire.ui.me.bean.GoPayResult;
import com.calbetia.androidfire.ui.me.contract.OrderCenterContract;
import com.calbetia.androidfire.ui.me.model.OrderCenterModel;
import com.calbetia.androidfire.ui.me.presenter.OrderCenterPresenter;
import com.calbetia.androidfire.ui.news.entity.OrderIdentifierBean;
import com.calbetia.androidfire.ui.news.ordercenterbean.ListObject;
import com.calbetia.androidfire.ui.news.ordercenterbean.OrderCenterBean;
import com.calbetia.androidfire.utils.MyRxBus;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseFragment;
import com.calbetia.common.commonutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 订单具体信息的Fragment
 *
 */

public class OrderInfoFragment extends BaseFragment<OrderCenterPresenter, OrderCenterModel> implements OrderCenterContract.View {
    @Bind(R.id.fragment_order_center_RecyclerView)
    RecyclerView mRecyclerView;
    /**
     * After the first reply this holds only the latest page from the server; the adapter keeps all
     * the rows shown.
     */
    private List<ListObject> orderList = new ArrayList<>();//显示订单信息的list数据
    /**
     * Rebuilt on each initView, so it belongs to the current RecyclerView.
     */
    private NestRecyclerViewAdapter nestRecyclerViewAdapter;
    /**
     * Page number sent with each request. It starts at 1 and goes up by one per load-more, back
     * by one when that load-more fails.
     */
    private int page = 1;
    private String keyword = "";//搜索的关键字,加载更多时沿用
    /**
     * openid and uniacid come from preferences in initView and go with every request.
     */
    private String openid;
    private int uniacid;
    /**
     * Set before a load-more request and cleared when its reply or failure arrives, so that reply
     * is appended instead of replacing the list.
     */
    private boolean isLoadMore = false;//默认刷新页面
    private String channelName;//频道名称
    /**
     * Tab status from the arguments, sent as a string in each list request; it keeps its last
     * value (0 at first) when there are no arguments.
     */
    private int status;
    private List<OrderIdentifierBean> orderIdentifierBeanList;
    /**
     * Set by cancelOrder; returnIsCancelFirstOrder dismisses it, so cancelOrder must have run
     * before that reply arrives.
     */
    AlertDialog alertDialog;//取消订单
    /**
     * Read when the dialog is confirmed and again in returnIsCancelFirstOrder, so a later
     * cancelOrder call changes which order those steps cancel.
     */
    private int cancelOrderID;//取消订单的id
    /**
     * Adapter position to remove when confirm receipt succeeds.
     */
    private int confirmReceivePosition;//确认收款的需要删除的订单
    /**
     * Row that a successful pay result marks as paid.
     */
    private int PayPosition;
    private List<MySection> mData;
    /**
     * Inflated when a reply has no rows and given to the adapter as its empty view.
     */
    private View emptyView ;//空视图

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_order_center;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model; every request goes through mPresenter after
        // this.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        openid = (String) SPUtils.get(getContext(),"openid","");
        uniacid = (Integer) SPUtils.get(getContext(), "uniacid", 0);
        if(getArguments()!=null){
            //获取频道名称以及状态
            channelName = getArguments().getString("order_center_tab_channel_bundle_key");
            status = getArguments().getInt("order_center_tab_status_bundle_key");
            LogUtils.logd("打印ChannelName"+channelName+"打印Status"+String.valueOf(status));
        }
        // The pager drops the views of pages two tabs away and makes them again on this same
        // fragment, so a new view starts from the first page with no rows.
        page = 1;
        orderList = new ArrayList<>();
        // The adapter has to exist before the request, because the reply writes into it.
        initAdapter();
        //获取数据
        mPresenter.getOrderCenterBean(openid,String.valueOf(status),page,keyword);

    }

    /**
     * 设置是否加载更多
     *
     * @param loadMore 是否加载更多
     */
    public void setIsLoadMore(boolean loadMore) {
        // When set to true, the next list reply is appended, and a failure takes a page back.
        isLoadMore = loadMore;
    }

    /**
     * 搜索:从第一页开始,加载更多时也按这个关键字
     */
    public void setKeyword(String keyword) {
        // Only stores the keyword and the page. The caller starts the request, and that reply
        // replaces the rows only while isLoadMore is false.
        page = 1;
        this.keyword = keyword;
    }

    @Override
    public void showLoading(String title) {
        startProgressDialog();//显示请求对话框
    }

    @Override
    public void stopLoading() {
        stopProgressDialog();//隐藏请求对话框
    }

    @Override
    public void showErrorTip(String msg) {
        // A failed request first undoes any pending load-more, then shows the network error tip.
        failLoadMore();
        showNetErrorTip();
    }

    /**
     * A failed or refused load-more gives its page back, and its footer offers to ask again.
     */
    private void failLoadMore() {
        // A failed refresh leaves page as it was. Example: a load-more for page 3 fails, page
        // drops back to 2, and the next pull asks for 3 again.
        if (isLoadMore) {
            isLoadMore = false;
            page--;
            nestRecyclerViewAdapter.loadMoreFail();
        }
    }

    @Override
    public void showOrderCenterBean(OrderCenterBean orderCenterBean) {
        // Any code other than 1 shows no toast and keeps the list; a refused load-more is offered
        // again, as a failed one.
        if(orderCenterBean.getCode() == 1 ){
            LogUtils.logd("测试返回的OrderCenterBean"+orderCenterBean.toString());
            //获取data集合
            orderList = orderCenterBean.getData().getList();
            if(orderList!=null && orderList.size()>0) {
                if (isLoadMore) {
                    isLoadMore = false;
                    LogUtils.logd("OrderInfoFragment.showOrderCenterBean:执行载入更多返回的数据");
                    nestRecyclerViewAdapter.addData(orderList);//追加加载更多的数据
                } else {
                    LogUtils.logd("OrderInfoFragment.showOrderCenterBean:执行载入更多初始化的数据");
                    nestRecyclerViewAdapter.setNewData(orderList);
                }
                // The check counts all rows in the adapter, not the rows of this page. A first
                // page of 4 rows ends loading, while 20 rows plus a page of 3 gives 23 and keeps
                // it open, so loading usually stops only when a page comes back empty.
                if (nestRecyclerViewAdapter.getData().size() < 6) {
                    //数据不足时结束加载更多
                    nestRecyclerViewAdapter.loadMoreEnd(false);
                } else {
                    nestRecyclerViewAdapter.loadMoreComplete();
                }
            }else {
                // An empty first page (a search that finds nothing) clears the rows shown before.
                if (!isLoadMore) {
                    nestRecyclerViewAdapter.setNewData(orderList);
                }
                //添加空视图
                nestRecyclerViewAdapter.loadMoreEnd();
                // Inflated against the RecyclerView's parent to get layout params, but not
                // attached to it; the adapter shows it.
                emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
                nestRecyclerViewAdapter.setEmptyView(emptyView);
                LogUtils.logd("测试返回的OrderCenterBean,是否执行空");
            }
        }else {
            failLoadMore();
        }

    }

    @Override
    public void returnIsCancelOrder(CancelOrderBean cancelOrderBean) {
        LogUtils.logd("是否取消订单成功"+cancelOrderBean.toString());
        if (cancelOrderBean.getCode()==1){
            //成功后ToastUtils
            ToastUtils.showShortToast(cancelOrderBean.getMsg());
            // Id of the cancelled order, matched against the rows of all pages.
            int id = cancelOrderBean.getData().getId();
            // The rows shown, all pages (orderList holds only the page that came last).
            orderList = nestRecyclerViewAdapter.getData();
            // Removes rows whose id matches the cancelled order from the adapter's own list, then
            // hands the list back and redraws.
            for (int i = 0; i < orderList.size(); i++) {
                if(orderList.get(i).getId()==id){
                    orderList.remove(orderList.get(i));
                }
            }
            nestRecyclerViewAdapter.replaceData(orderList);
            nestRecyclerViewAdapter.notifyDataSetChanged();
            // The same bean goes out on MyRxBus to anything subscribed to CancelOrderBean.
            MyRxBus.getInstance().post(cancelOrderBean);
        }else{
            ToastUtils.showShortToast(cancelOrderBean.getMsg());
        }
    }

    @Override
    public void returnConfirmReceive(ConfirmReceiveResult confirmReceiveResult) {
        LogUtils.logd("OrderInfoFragment.returnConfirmReceive:打印返回的数据:"+confirmReceiveResult.toString());
        if(confirmReceiveResult.getCode()==1){
            // Removes the position saved by confirmReceive, so the rows must not shift between the
            // request and this reply.
            nestRecyclerViewAdapter.remove(confirmReceivePosition);
        }else{
            ToastUtils.showShortToast(confirmReceiveResult.getMsg());
        }
    }

    @Override
    public void returnIsCancelFirstOrder(JudgeFirstResult judgeFirstResult) {
        LogUtils.logd("OrderInfoFragment.returnIsCancelFirstOrder打印返回的数据:"+judgeFirstResult.toString());
        // Closes the cancel confirmation dialog if it is still open.
        if(alertDialog.isShowing()){
            alertDialog.dismiss();//隐藏提示框
        }
        // Status 1 blocks the cancel with a toast; any other value sends the cancel request, which
        // is answered in returnIsCancelOrder.
        if(judgeFirstResult.getStatus()==1){
            //上级已经确定收款,不能取消订单
            ToastUtils.showShortToast("上级已经确定收款,不能取消订单");
        }else{
            //上级没有收款执行调用后台取消订单接口
            mPresenter.getOrderCancel(openid, cancelOrderID);
        }
    }


    /**
     * 取消订单
     *
     * @param id 订单id
     */
    public void cancelOrder(int id,int status) {
        //保存对象
        cancelOrderID = id;
        LogUtils.logd("打印订单ID" + String.valueOf(id)+"   OpenID:"+openid+"订单状态:"+status);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        //参数都设置完成了，创建并显示出来
        builder.setMessage("确定要取消订单吗?");
        builder.setNegativeButton("取消", null);
        // An order with status 0 is first checked through getIsCancelFirstOrder, answered in
        // returnIsCancelFirstOrder; any other status goes straight to getOrderCancel. The status
        // used here is the parameter, which hides the field.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                //取消订单联网请求
                if(status==0){
                    //查询上级是否已确定收款,确定收款执行Toast提示不能取消订单
                    LogUtils.logd("OrderInfoFragment.cancelOrder:执行检测上级是否点击确认收款");
                    mPresenter.getIsCancelFirstOrder(openid,cancelOrderID);
                }else{
                    mPresenter.getOrderCancel(openid, cancelOrderID);
                }
            }
        });
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * 执行跳转去支付页面PayMoneyActivity
     * ***/
    public void startPayMoney(ListObject item,int payPosition) {
        //执行跳转去支付页面
        PayPosition = payPosition;
        item.getGoods();
        Intent intent = new Intent();
        intent.setClass(getContext(),PayMoneyActivity.class);
        Bundle bundle = new Bundle();
        // The item travels as a Serializable named ListObject inside a bundle stored as the
        // "bundle" extra.
        bundle.putSerializable("ListObject",item);
        intent.putExtra("bundle",bundle);
        startActivity(intent);

        //接收RxBus传递结果
        Subscription subscription = MyRxBus.getInstance()
                .toObserverable(GoPayResult.class)
                .subscribe(new Action1<GoPayResult>() {
                    // Each call adds another subscription, and all of them read the shared
                    // PayPosition, so a pay result marks the row of the latest call.
                    @Override
                    public void call(GoPayResult goPayResult) {
                        LogUtils.logd("OrderInfoFragment.startPayMoney:RxBux打印:"+goPayResult.toString());
                        if (goPayResult.getCode()==1){
                            // Sets the row's paid flag and redraws only that row.
                            nestRecyclerViewAdapter.getData().get(PayPosition).setPayMoney(true);
                            nestRecyclerViewAdapter.notifyItemChanged(PayPosition);
                        }
                    }
                });
        // Kept in mRxManager with the fragment's other subscriptions.
        mRxManager.add(subscription);

    }

    /**
     * 用于初始化适配器
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        nestRecyclerViewAdapter = new NestRecyclerViewAdapter(orderList,getContext(),this,openid,channelName);
        nestRecyclerViewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page goes up before the request, and failLoadMore moves it back if the reply
                // fails or is refused. Example: after page 1, a pull asks for page 2.
                page++;
                isLoadMore = true;//标记为加载更多
                LogUtils.logd("OrderInfoFragment.showOrderCenterBean:执行载入更多监听器");
                //执行上拉加载功能
                mPresenter.getOrderCenterBean(openid,String.valueOf(status),page,keyword);
            }
        });
        //设置适配器
        mRecyclerView.setAdapter(nestRecyclerViewAdapter);
    }

    /**
     * 执行跳转去订单详情
     * **/
    public void startIntentOrderDetailActivity(int orderid,ListObject item) {
        Intent intentOrderDetail = new Intent();
        // The id goes as the int extra "orderid", and the item goes as the Serializable
        // "listObject" in the extras.
        intentOrderDetail.putExtra("orderid",orderid);
        //传递整个对象
        Bundle bundle = new Bundle();
        // 传递对象参数
        bundle.putSerializable("listObject",item);
        intentOrderDetail.putExtras(bundle);
        intentOrderDetail.setClass(getContext(), OrderDetailActivity.class);
        startActivity(intentOrderDetail);
    }

    /**
     * 执行跳转去商品详情
     * **/
    public void startIntentGoodsDetail(int goodsid) {
        Intent intent = new Intent();
        // The goods id travels as the int extra bundle_goods_id.
        intent.putExtra("bundle_goods_id",goodsid);
        intent.setClass(getContext(), GoodsActivity.class);
        startActivity(intent);
    }

    /**
     * 执行确认收款
     * */
    public void confirmReceive(int orderid,int position) {
        // The position is saved before the request so returnConfirmReceive knows which row to
        // remove.
        confirmReceivePosition = position;
        mPresenter.getConfirmReceive(openid,uniacid,orderid);
    }


}
