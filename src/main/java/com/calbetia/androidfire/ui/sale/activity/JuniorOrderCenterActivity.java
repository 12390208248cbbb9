/*
 * Shows one channel of junior orders in a paged list and lets the user search, confirm with a
 * freight fee, convert to purchasing, ship or open an order. The channel is chosen by an Intent
 * extra, and the adapter depends on that channel. initView reads the channel and user id, builds
 * the toolbar and adapter, subscribes to bus results from other screens, then asks the presenter
 * for page 1. The presenter answers through the contract callbacks. The search listener, load-more
 * listeners and callbacks share isLoadMore, pageForConfirm and searchQuery. Row positions are
 * saved before a child screen opens, so a later bus result removes the right row.
 */
package com.calbetia.androidfire.ui.sale.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.activity.OrderDetailActivity;
import com.calbetia.androidfire.ui.me.bean.SetInvalidResult;
import com.calbetia.androidfire.ui.news.ordercenterbean.ListObject;
import com.calbetia.androidfire.ui.news.ordercenterbean.OrderCenterBean;
import com.calbetia.androidfire.ui.sale.adapter.JuniorNestRecyclerViewAdapter1;
import com.calbetia.androidfire.ui.sale.adapter.JuniorNestRecyclerViewAdapterForConfirm;
import com.calbetia.androidfire.ui.sale.bean.SaleConfirmOrderResult;
import com.calbetia.androidfire.ui.sale.bean.SendGoodsOnGoAcResult;
import com.calbetia.androidfire.ui.sale.bean.SeniorConfirmPaidOrderResult;
import com.calbetia.androidfire.ui.sale.bean.ToPurchasingResult;
import com.calbetia.androidfire.ui.sale.contract.JuniorOrderCenterContract;
import com.calbetia.androidfire.ui.sale.model.JuniorOrderCenterModel;
import com.calbetia.androidfire.ui.sale.presenter.JuniorOrderCenterPresenter;
import com.calbetia.androidfire.utils.MyRxBus;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseActivity;
import com.calbetia.common.commonutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class JuniorOrderCenterActivity extends BaseActivity<JuniorOrderCenterPresenter,JuniorOrderCenterModel> implements JuniorOrderCenterContract.View{
    private String openID;
    /**
     * Read from shared preferences under "id" in initView, default 0, and sent with every
     * presenter request.
     */
    private int userID;
    /**
     * Channel title from the Intent extra; every switch on it picks the status, adapter and
     * branch, and it is also the toolbar title.
     */
    private String channelName;
    @Bind(R.id.activity_junior_order_center_Toolbar)
    Toolbar mToolbar;
    @Bind(R.id.activity_junior_order_center_RecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Each channel's adapter is built on one of these four lists; the other three stay empty.
     */
    private List<ListObject> juniorOrderListPendingConfirm = new ArrayList<>();
    private List<ListObject> juniorOrderListPendingSend = new ArrayList<>();
    private List<ListObject> juniorOrderListCompleteSend = new ArrayList<>();
    private List<ListObject> juniorOrderListCompleteGet = new ArrayList<>();
    /**
     * Built only for the "待确认" channel, so it is null on the other channels.
     */
    private JuniorNestRecyclerViewAdapterForConfirm juniorNestRecyclerViewAdapterForConfirm;
    /**
     * Built for the other three channels, which all share this one field.
     */
    private JuniorNestRecyclerViewAdapter1 juniorNestRecyclerViewAdapter1;
    /**
     * Row index saved by toPurchasing so isSuccessToPurchasing can mark that row.
     */
    private int toPurchasingPostion;
    /**
     * Last requested page for whichever channel is shown: load-more increments it before the
     * request, search resets it to 1, and a failed load-more decrements it.
     */
    private int pageForConfirm = 1;
    /**
     * True from a load-more request until its answer, so showJuniorOrderList appends instead of
     * replacing and showErrorTip can roll the page back.
     */
    private boolean isLoadMore = false;

    /**
     * Query of the last submitted search, passed along with every load-more request.
     */
    private String searchQuery = "";

    /**
     * Row removed when a successful SendGoodsOnGoAcResult arrives on the bus.
     */
    private int goSendGoodsPosition;

    /**
     * Row removed when a successful SetInvalidResult arrives on the bus.
     */
    private int positionForSetValidOrder;

    /**
     * Server status for the channel, one of -2, 1, 2 or 3, set in initView and reused by search;
     * it stays 0 for an unknown channel.
     */
    private int status;

    /**
     * Shown by the adapter when a page comes back with a null list.
     */
    private View mEmpty;


    @Override
    public int getLayoutId() {
        return R.layout.activity_junior_order_center;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        channelName=intent.getStringExtra("intent_key_for_order_center");
        // SPUtils.get returns Object, so these casts rely on the stored values having the same
        // type as their defaults, or a ClassCastException follows.
        openID = (String) SPUtils.get(JuniorOrderCenterActivity.this, "openid", "");
        userID = (int) SPUtils.get(JuniorOrderCenterActivity.this, "id", 0);
        // Inflated against the recycler view's parent without attaching, so it gets that parent's
        // layout params; mRecyclerView must already be bound here.
        mEmpty = LayoutInflater.from(JuniorOrderCenterActivity.this).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        // Both run before the subscriptions and the first request, so the adapter fields exist
        // before any result can arrive.
        initToolbar();
        initRecyclerView();//对不同的界面使用不同的Adapter。
        // Subscribed once, so each result posted by the send-goods screen removes one row. The
        // subscription is handed to mRxManager with the others.
        Observable<SendGoodsOnGoAcResult> sendGoodsOnGoAcResultObservable = MyRxBus.getInstance().toObserverable(SendGoodsOnGoAcResult.class);
        Subscription subscription = sendGoodsOnGoAcResultObservable.subscribe(new Action1<SendGoodsOnGoAcResult>() {
            @Override
            public void call(SendGoodsOnGoAcResult sendGoodsOnGoAcResult) {
                LogUtils.logd("JuniorOrderCenterActivity.startGoSendGoodsActivity:"+sendGoodsOnGoAcResult.toString());
                if (sendGoodsOnGoAcResult.getCode() == 1) {
                    // Removes by the position saved in startGoSendGoodsActivity; a code other than
                    // 1 leaves the list unchanged.
                    juniorNestRecyclerViewAdapter1.remove(goSendGoodsPosition);
                }
            }
        });
        mRxManager.add(subscription);
        // Subscribed once, so a result posted from the detail screen removes the one row opened
        // last.
        Observable<SetInvalidResult> setInvalidResultObservable = MyRxBus.getInstance().toObserverable(SetInvalidResult.class);
        subscription =setInvalidResultObservable.subscribe(new Action1<SetInvalidResult>() {
            @Override
            public void call(SetInvalidResult setInvalidResult) {
                if (setInvalidResult.getCode()==1) {
                    juniorNestRecyclerViewAdapter1.remove(positionForSetValidOrder);

                }
            }
        });
        mRxManager.add(subscription);

        // Example: channel "待发货" sets status 1 and requests page 1 with an empty query; an unknown
        // channel sends no request and leaves status at 0.
        switch (channelName) {
            case "待确认":
                status = -2;//请求待确认订单列表
                mPresenter.getJuniorOrderListWithStatus(userID, status, 1, "");
                break;
            case "待发货":
                status = 1;
                mPresenter.getJuniorOrderListWithStatus(userID, status, 1, "");
                break;
            case "已发货":
                status = 2;
                mPresenter.getJuniorOrderListWithStatus(userID, status, 1, "");
                break;
            case "已收货":
                status = 3;
                mPresenter.getJuniorOrderListWithStatus(userID, status, 1, "");
                break;
            default:
                break;
        }
    }

    private void initToolbar() {
        SearchView searchView = new SearchView(this);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Resets paging so the answer replaces the list, and saves the query so later
                // pages keep the same filter.
                isLoadMore = false;
                pageForConfirm = 1;
                searchQuery = query;
                mPresenter.getJuniorOrderListWithStatus(userID, status, 1, query);
                // Returning false lets the SearchView also run its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        // The search view is added before the toolbar becomes the action bar, whose title is the
        // channel name.
        mToolbar.addView(searchView);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(channelName);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            // From API 21 finishAfterTransition lets an exit transition run; older devices just
            // finish.
            if (Build.VERSION.SDK_INT >= 21) {
                finishAfterTransition();
            } else {
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showJuniorOrderList(OrderCenterBean orderCenterBean) {
        // Only code 1 is handled; any other code leaves the list and isLoadMore as they are.
        if (orderCenterBean.getCode() == 1) {
            LogUtils.logd("JuniorOrderInfoFragment.showJuniorOrderList打印返回的数据列表:" + orderCenterBean.toString());
            if (orderCenterBean.getData().getList() != null) {
                //上拉加载时追加数据，否则替换数据；本页不足6条时视为没有更多数据。
                switch (channelName) {
                    case "待确认":
                        if (isLoadMore) {
                            isLoadMore = false;
                            juniorNestRecyclerViewAdapterForConfirm.addData(orderCenterBean.getData().getList());
                        } else {
                            juniorNestRecyclerViewAdapterForConfirm.setNewData(orderCenterBean.getData().getList());
                        }
                        // Example: a page of 4 rows calls loadMoreEnd(false), which keeps the
                        // end-of-list footer shown; a page of 6 or more completes this load, so
                        // scrolling can request the next page.
                        if (orderCenterBean.getData().getList().size() < 6) {
                            juniorNestRecyclerViewAdapterForConfirm.loadMoreEnd(false);
                        } else {
                            juniorNestRecyclerViewAdapterForConfirm.loadMoreComplete();
                        }
                        break;
                    // The other three channels run the same append-or-replace and end checks on
                    // the shared adapter1.
                    case "待发货":
                        if (isLoadMore) {
                            isLoadMore = false;
                            juniorNestRecyclerViewAdapter1.addData(orderCenterBean.getData().getList());
                        } else {
                            juniorNestRecyclerViewAdapter1.setNewData(orderCenterBean.getData().getList());
                        }
                        if (orderCenterBean.getData().getList().size() < 6) {
                            juniorNestRecyclerViewAdapter1.loadMoreEnd(false);
                        } else {
                            juniorNestRecyclerViewAdapter1.loadMoreComplete();
                        }
                        break;
                    case "已发货":
                        if (isLoadMore) {
                            isLoadMore = false;
                            juniorNestRecyclerViewAdapter1.addData(orderCenterBean.getData().getList());
                        } else {
                            juniorNestRecyclerViewAdapter1.setNewData(orderCenterBean.getData().getList());
                        }
                        if (orderCenterBean.getData().getList().size() < 6) {
                            juniorNestRecyclerViewAdapter1.loadMoreEnd(false);
                        } else {
                            juniorNestRecyclerViewAdapter1.loadMoreComplete();
                        }
                        break;
                    case "已收货":
                        if (isLoadMore) {
                            isLoadMore = false;
                            juniorNestRecyclerViewAdapter1.addData(orderCenterBean.getData().getList());
                        } else {
                            juniorNestRecyclerViewAdapter1.setNewData(orderCenterBean.getData().getList());
                        }
                        if (orderCenterBean.getData().getList().size() < 6) {
                            juniorNestRecyclerViewAdapter1.loadMoreEnd(false);
                        } else {
                            juniorNestRecyclerViewAdapter1.loadMoreComplete();
                        }
                        break;
                    default:
                        break;
                }
            } else {
                // A null list ends load-more and shows mEmpty on whichever adapter this channel
                // uses; a null first page (not load-more) also empties the list.
                if (channelName.equals("待确认")) {
                    if (!isLoadMore) {
                        juniorNestRecyclerViewAdapterForConfirm.setNewData(null);
                    }
                    juniorNestRecyclerViewAdapterForConfirm.loadMoreEnd();
                    juniorNestRecyclerViewAdapterForConfirm.setEmptyView(mEmpty);
                } else {
                    if (!isLoadMore) {
                        juniorNestRecyclerViewAdapter1.setNewData(null);
                    }
                    juniorNestRecyclerViewAdapter1.loadMoreEnd();
                    juniorNestRecyclerViewAdapter1.setEmptyView(mEmpty);
                }
            }
        }
    }

    /**
     * Maps the channel name to a type from 0 to 3 and builds the matching adapter with its
     * load-more listener. For an unknown name, both adapter fields stay null and the else branch
     * below sets a null adapter.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        int channelType;
        switch (channelName) {
            case "待确认":
                channelType = 0;
                break;
            case "待发货":
                channelType = 1;
                break;
            case "已发货":
                channelType = 2;
                break;
            case "已收货":
                channelType = 3;
                break;
            default:
                channelType = -1;
        }
        switch (channelType) {
            case 0:
                juniorNestRecyclerViewAdapterForConfirm = new JuniorNestRecyclerViewAdapterForConfirm(juniorOrderListPendingConfirm, this, JuniorOrderCenterActivity.this, userID,channelName);
                juniorNestRecyclerViewAdapterForConfirm.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // Each listener increments the shared page before the request, then sends
                        // its channel's fixed status with the last submitted query. Example: after
                        // a first page, the next request asks for page 2.
                        pageForConfirm++;
                        isLoadMore = true;
                        mPresenter.getJuniorOrderListWithStatus(userID, -2, pageForConfirm, searchQuery);
                    }
                });
                break;
            case 1:
                juniorNestRecyclerViewAdapter1 = new JuniorNestRecyclerViewAdapter1(juniorOrderListPendingSend, this, JuniorOrderCenterActivity.this, userID,channelName);
                juniorNestRecyclerViewAdapter1.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        pageForConfirm++;
                        isLoadMore = true;
                        mPresenter.getJuniorOrderListWithStatus(userID, 1, pageForConfirm, searchQuery);
                    }
                });
                break;
            case 2:
                juniorNestRecyclerViewAdapter1 = new JuniorNestRecyclerViewAdapter1(juniorOrderListCompleteSend, this, JuniorOrderCenterActivity.this, userID,channelName);
                juniorNestRecyclerViewAdapter1.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        pageForConfirm++;
                        isLoadMore = true;
                        mPresenter.getJuniorOrderListWithStatus(userID, 2, pageForConfirm, searchQuery);
                    }
                });
                break;
            case 3:
                juniorNestRecyclerViewAdapter1 = new JuniorNestRecyclerViewAdapter1(juniorOrderListCompleteGet, this, JuniorOrderCenterActivity.this, userID,channelName);
                juniorNestRecyclerViewAdapter1.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        pageForConfirm++;
                        isLoadMore = true;
                        mPresenter.getJuniorOrderListWithStatus(userID, 3, pageForConfirm, searchQuery);
                    }
                });
                break;
        }

        //设置Adapter。
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Chooses by the channel name again, so the adapter set here matches the one built above.
        if (channelName.equals("待确认")){
            mRecyclerView.setAdapter(juniorNestRecyclerViewAdapterForConfirm);
        } else {
            mRecyclerView.setAdapter(juniorNestRecyclerViewAdapter1);
        }
    }

    @Override
    public void showErrorTip(String msg) {
        // A failed load-more rolls back the increment, so the next try asks for the same page.
        // Example: page 3 fails, pageForConfirm returns to 2, and the next scroll requests 3
        // again.
        if (isLoadMore) {
            isLoadMore = false;
            pageForConfirm--;
            if (channelName.equals("待确认")) {
                juniorNestRecyclerViewAdapterForConfirm.loadMoreFail();
            } else {
                juniorNestRecyclerViewAdapter1.loadMoreFail();
            }
        }
        // The error tip shows on every failure, whether or not a load-more was running.
        showNetErrorTip(msg);
    }

    @Override
    public void isSuccessConfirmJuniorOrder(SaleConfirmOrderResult saleConfirmOrderResult) {
        LogUtils.logd("JuniorOrderInfoFragment.showJuniorOrderList打印是否确认订单:" + saleConfirmOrderResult.toString());
        // Rows with the confirmed id are removed from the adapter's own backing list, then the
        // whole list is redrawn.
        if (saleConfirmOrderResult.getCode() == 1) {
            int id = saleConfirmOrderResult.getData().getId();
            List<ListObject> juniorOrderList = juniorNestRecyclerViewAdapterForConfirm.getData();
            //在这里移除已确认的订单。
            for (int i = 0; i < juniorOrderList.size(); i++) {
                ListObject listObject = juniorOrderList.get(i);
                if (juniorOrderList.get(i).getId() == id) {
                    juniorOrderList.remove(listObject);
                }
            }
            juniorNestRecyclerViewAdapterForConfirm.notifyDataSetChanged();
            // Reposting the result on the bus lets other subscribers to SaleConfirmOrderResult
            // react to the confirmation.
            MyRxBus.getInstance().post(saleConfirmOrderResult);
        } else {
            ToastUtils.showShortToast(saleConfirmOrderResult.getMsg());
        }
    }

    @Override
    public void isSuccessToPurchasing(ToPurchasingResult toPurchasingResult) {
        LogUtils.logd("JuniorOrderInfoFragment.showJuniorOrderList打印是否转采购成功:" + toPurchasingResult.toString());
        if (toPurchasingResult.getCode() == 1) {
            // Uses the position saved in toPurchasing; after setIszcg(1), the full refresh redraws
            // that row.
            List<ListObject> juniorOrderList = juniorNestRecyclerViewAdapter1.getData();
            juniorOrderList.get(toPurchasingPostion).setIszcg(1);
            juniorNestRecyclerViewAdapter1.notifyDataSetChanged();
        } else {
            ToastUtils.showShortToast(toPurchasingResult.getMsg());
        }
    }

    @Override
    public void isSuccessSeniorConfirmPaidOrder(SeniorConfirmPaidOrderResult seniorConfirmPaidOrderResult) {

    }

    //弹框输入运费后确认订单
    public void confirmJuniorOrder(int orderid) {
        // Inflated with a null parent because the dialog supplies the container.
        View view = LayoutInflater.from(JuniorOrderCenterActivity.this).inflate(R.layout.layout_input_shipper_fee, null, false);
        EditText editText = (EditText) view.findViewById(R.id.rtmproom_dialog_create_room_edittext);
        new AlertDialog.Builder(JuniorOrderCenterActivity.this)
                .setView(view)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Accepts digits with an optional decimal part, such as "12" or "12.5";
                        // ".5", "12." or a negative value get the toast instead. The dialog closes
                        // after either button, so invalid input means opening it again.
                        String reg ="^[0-9]+(\\.[0-9]+)?$";
                        if (!editText.getText().toString().matches(reg)){
                            ToastUtils.showShortToast("请输入正确的运费");
                        } else {
                            // Any text that passes the pattern parses with Double.valueOf.
                            mPresenter.confirmJuniorOrder(userID, orderid, Double.valueOf(editText.getText().toString()));
                        }
                    }
                }).setNegativeButton("取消", null).show();
        // show returns at once, so this log runs before any button is pressed.
        LogUtils.logd("JuniorOrderInfoFragment.showJuniorOrderList打印订单ID:" + String.valueOf(orderid));

    }

    /**
     * Saves the row before the asynchronous call so the answer marks the right row; a second call
     * before the first answer replaces the saved position.
     */
    public void toPurchasing(int toPurchasingPosition, int orderid) {
        LogUtils.logd("JuniorOrderInfoFragment.showJuniorOrderList转采购点击测试:" + String.valueOf(orderid));
        toPurchasingPostion = toPurchasingPosition;
        mPresenter.toPurchasing(userID, orderid);
    }

    //启动去发货界面，发货成功后从列表中移除该订单。
    public void startGoSendGoodsActivity(String ordersn, int orderid, int position) {
        // Saved before the activity starts, so the bus subscription from initView removes this row
        // when GoSendGoodsActivity reports code 1.
        goSendGoodsPosition = position;
        Intent intent = new Intent();
        intent.setClass(mContext, GoSendGoodsActivity.class);
        intent.putExtra("ordersn",ordersn);
        intent.putExtra("orderid", orderid);
        startActivity(intent);
    }

    /**
     * Stores the row position for the SetInvalidResult subscription made in initView, then opens
     * OrderDetailActivity with the order id, the row object and detailTag 1.
     */
    public void startIntentOrderDetailActivity(int orderid, ListObject item, int position) {
        Intent intentOrderDetail = new Intent();
        intentOrderDetail.putExtra("orderid", orderid);
        positionForSetValidOrder = position;
        intentOrderDetail.putExtra("detailTag",1);
        Bundle bundle = new Bundle();
        // putSerializable requires ListObject to be Serializable; the detail screen receives the
        // row under the key "listObject".
        bundle.putSerializable("listObject", item);
        intentOrderDetail.putExtras(bundle);
        intentOrderDetail.setClass(this, OrderDetailActivity.class);
        startActivity(intentOrderDetail);
    }
}
