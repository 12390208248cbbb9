/*
 * Sales home screen showing a team money total and a badge count on each of five order-status
 * buttons, plus buttons that open order and refund screens. initView reads three account values
 * from preferences and asks the presenter for both figures. The presenter answers through
 * returnTeamSum and returnSellModuleRedHotList. Pull-to-refresh repeats both requests, and a
 * SaleConfirmOrderResult posted on the app event bus with code 1 repeats only the badge request.
 * Both callbacks stop the refresh spinner and rely on the badge views and stored ids that initView
 * prepared first.
 */
package com.calbetia.androidfire.ui.main.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.main.bean.TeamSumResult;
import com.calbetia.androidfire.ui.main.contract.SaleMainContract;
import com.calbetia.androidfire.ui.main.model.SaleMainModel;
import com.calbetia.androidfire.ui.main.presenter.SaleMainPresenter;
import com.calbetia.androidfire.ui.sale.activity.AllOrderActivity;
import com.calbetia.androidfire.ui.sale.activity.ClosedOrderActivity;
import com.calbetia.androidfire.ui.sale.activity.InvalidOrderActivity;
import com.calbetia.androidfire.ui.sale.activity.JuniorOrderCenterActivity;
import com.calbetia.androidfire.ui.sale.activity.JuniorOrderCenterActivityWithTab;
import com.calbetia.androidfire.ui.sale.activity.MyGoldRepertoryActivity;
import com.calbetia.androidfire.ui.sale.activity.TeamReturnActivity;
import com.calbetia.androidfire.ui.sale.bean.RedHotListResult;
import com.calbetia.androidfire.ui.sale.bean.SaleConfirmOrderResult;
import com.calbetia.androidfire.utils.MyRxBus;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.common.base.BaseFragment;
import com.calbetia.common.commonutils.LogUtils;
import com.calbetia.common.commonwidget.NormalTitleBar;

import java.math.RoundingMode;

import q.rorbin.badgeview.QBadgeView;

import rx.Subscription;
import rx.functions.Action1;

/**
 * The two type arguments fix which presenter and model BaseFragment supplies as mPresenter and
 * mModel. Implementing the contract view gives the presenter the callbacks it reports results
 * through.
 */
public class SaleMainFragment extends BaseFragment<SaleMainPresenter,SaleMainModel>
        implements SaleMainContract.View{

    //NormalTitleBar
    @Bind(R.id.act_photos_list1_NormalTitleBar)
    NormalTitleBar mNormalTitleBar;
    /**
     * Displays the team total after returnTeamSum rounds it to two decimals.
     */
    @Bind(R.id.fragment_sale_main_textView_TeamSum)
    TextView mTextViewTeamSum;
    /**
     * The five status buttons below each carry one badge, in the same order as the five counts in
     * the badge response.
     */
    @Bind(R.id.fragment_sale_main_WillConfirm)
    Button mButtonPendingConfirm;
    @Bind(R.id.fragment_sale_main_WaitTakeIn)
    Button mButtonPendingGet;
    @Bind(R.id.fragment_sale_main_WillSendOutGoods)
    Button mButtonPendingSend;
    @Bind(R.id.fragment_sale_main_SendOutGoods)
    Button mButtonSendOut;
    @Bind(R.id.fragment_sale_main_Complete)
    Button mButtonComplete;
    /**
     * Both presenter callbacks check this layout, so whichever response arrives first ends the
     * spinner.
     */
    @Bind(R.id.fragment_sale_main_SwipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * One badge per status button. They are created in initQBadgeView and attached to their
     * buttons only when counts arrive, so they must exist before the first badge response.
     */
    private QBadgeView qBadgeView1;
    private QBadgeView qBadgeView2;
    private QBadgeView qBadgeView3;
    private QBadgeView qBadgeView4;
    private QBadgeView qBadgeView5;

    /**
     * Read once in initView and reused unchanged by every later request: the first load,
     * pull-to-refresh and bus-triggered reloads.
     */
    private String openid;
    private int mid,uniacid;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_sale_main;
    }

    @Override
    public void initPresenter() {
        // Connects presenter, view and model so the presenter can call the callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // Steps run in a set order. The badges and the three ids must be ready before the requests
        // at the end, because responses use the badges and the requests send the ids.
        initSwipeRefresh();
        mNormalTitleBar.setTvLeftVisiable(false);
        mNormalTitleBar.setTitleText("销售");
        initQBadgeView();
        // Absent keys yield the default passed in. The int casts unbox the stored value, so a
        // value saved under these keys with another type would throw ClassCastException.
        openid = (String) SPUtils.get(getContext(), "openid", "");
        mid = (int) SPUtils.get(getContext(), "id", 0);
        uniacid = (int) SPUtils.get(getContext(), "uniacid", 0);
        initMyRxBus();
        // The two requests go out back to back and answer independently through their own
        // callbacks.
        mPresenter.getTeamSum(uniacid,openid);
        mPresenter.getSellModuleRedHotList(mid,uniacid);
    }

    private void initSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Repeats the same two requests as the first load, using the cached ids.
                mPresenter.getTeamSum(uniacid,openid);
                mPresenter.getSellModuleRedHotList(mid,uniacid);
            }
        });
    }

    private void initQBadgeView(){
        qBadgeView1 = new QBadgeView(getContext());
        // Places each badge at the end-top corner of the button it is later bound to.
        qBadgeView1.setBadgeGravity(Gravity.END | Gravity.TOP);

        qBadgeView2 = new QBadgeView(getContext());
        qBadgeView2.setBadgeGravity(Gravity.END | Gravity.TOP);

        qBadgeView3 = new QBadgeView(getContext());
        qBadgeView3.setBadgeGravity(Gravity.END | Gravity.TOP);

        qBadgeView4 = new QBadgeView(getContext());
        qBadgeView4.setBadgeGravity(Gravity.END | Gravity.TOP);

        qBadgeView5 = new QBadgeView(getContext());
        qBadgeView5.setBadgeGravity(Gravity.END | Gravity.TOP);
    }

    private void initMyRxBus() {
        // Listens for order-confirmation results posted anywhere in the app through the shared
        // bus.
        Subscription subscription = MyRxBus.getInstance()
                .toObserverable(SaleConfirmOrderResult.class)
                .subscribe(new Action1<SaleConfirmOrderResult>() {
                    @Override
                    public void call(SaleConfirmOrderResult saleConfirmOrderResult) {
                        LogUtils.logd("SaleMainFragment.initMyRxBus:" + saleConfirmOrderResult.toString());
                        // Only a result with code 1 reloads the badge counts. Any other code is
                        // logged and ignored, and the team total is never reloaded from here.
                        if (saleConfirmOrderResult.getCode() == 1){
                            mPresenter.getSellModuleRedHotList(mid,uniacid);
                        }
                    }
                });
        // The subscription is handed to the inherited manager rather than kept in a field.
        mRxManager.add(subscription);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @OnClick({R.id.fragment_sale_main_WillConfirm,R.id.fragment_sale_main_WaitTakeIn,
            R.id.fragment_sale_main_WillSendOutGoods,R.id.fragment_sale_main_SendOutGoods,
            R.id.fragment_sale_main_Complete,R.id.fragment_sale_main_button_All_Order,
            R.id.fragment_sale_main_button_Invalid_Order,R.id.fragment_sale_main_button_Close_Order,
            R.id.fragment_sale_main_button_Team_Return,R.id.fragment_sale_main_button_My_Return})
    public void orderOnClickEvent(View view){
        switch (view.getId()){
            case R.id.fragment_sale_main_WillConfirm:
                //点击“待确认”按钮
                Intent intent = new Intent();
                // The first five cases pass the chosen status label under the same extra key,
                // letting one order-center screen show different statuses. Only the
                // pending-receipt case opens the tabbed variant.
                intent.setClass(getContext(),JuniorOrderCenterActivity.class);
                intent.putExtra("intent_key_for_order_center","待确认");
                startActivity(intent);
                break;
            case R.id.fragment_sale_main_WaitTakeIn:
                //点击“待收款”
                Intent intent1 = new Intent();
                intent1.setClass(getContext(),JuniorOrderCenterActivityWithTab.class);
                intent1.putExtra("intent_key_for_order_center","待收款");
                startActivity(intent1);
                break;
            case R.id.fragment_sale_main_WillSendOutGoods:
                //点击“待发货”
                Intent intent2 = new Intent();
                intent2.setClass(getContext(),JuniorOrderCenterActivity.class);
                intent2.putExtra("intent_key_for_order_center","待发货");
                startActivity(intent2);
                break;
            case R.id.fragment_sale_main_SendOutGoods:
                //点击“已发货”
                Intent intent3 = new Intent();
                intent3.setClass(getContext(),JuniorOrderCenterActivity.class);
                intent3.putExtra("intent_key_for_order_center","已发货");
                startActivity(intent3);
                break;
            case R.id.fragment_sale_main_Complete:
                //点击“已收货”
                Intent intent4 = new Intent();
                intent4.setClass(getContext(),JuniorOrderCenterActivity.class);
                intent4.putExtra("intent_key_for_order_center","已收货");
                startActivity(intent4);
                break;
            case R.id.fragment_sale_main_button_All_Order:
                //点击“所有订单”
                Intent intent5 = new Intent();
                // The remaining five cases open their screens without extras.
                intent5.setClass(getContext(),AllOrderActivity.class);
                startActivity(intent5);
                break;
            case R.id.fragment_sale_main_button_Invalid_Order:
                //点击“无效订单”
                Intent intentInvalidAc = new Intent();
                intentInvalidAc.setClass(getContext(),InvalidOrderActivity.class);
                startActivity(intentInvalidAc);
                break;
            case R.id.fragment_sale_main_button_Close_Order:
                //点击“已关闭”
                Intent intentClosedAc = new Intent();
                intentClosedAc.setClass(getContext(),ClosedOrderActivity.class);
                startActivity(intentClosedAc);
                break;
            case R.id.fragment_sale_main_button_Team_Return:
                //点击“团队返款”
                Intent intentTeam = new Intent();
                intentTeam.setClass(getContext(),TeamReturnActivity.class);
                startActivity(intentTeam);
                break;
            case R.id.fragment_sale_main_button_My_Return:
                //点击“我的返款”
                Intent intentMyGoldRepertory = new Intent();
                intentMyGoldRepertory.setClass(getContext(),MyGoldRepertoryActivity.class);
                startActivity(intentMyGoldRepertory);
                break;
            default:
                break;
        }
    }

    @Override
    public void returnTeamSum(TeamSumResult teamSumResult) {
        // Ends the spinner only if a pull-to-refresh started it, so the first automatic load is
        // unaffected.
        if (swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }
        LogUtils.logd("SaleMainFragment.returnTeamSum测试返回的数据:" + teamSumResult.toString());
        // Rounds half-up to two decimals before display. For example, 12.345 shows as 12.35 and 7
        // shows as 7.00.
        mTextViewTeamSum.setText(String.valueOf(teamSumResult.getMoney().setScale(2, RoundingMode.HALF_UP)));
    }

    @Override
    public void returnSellModuleRedHotList(RedHotListResult redHotListResult) {
        // Same spinner handling as returnTeamSum, since either response may arrive first.
        if (swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }
        // Binds each badge to its status button on every response and then sets that button's
        // count. getS1 through getS5 map in order to the pending-confirm, pending-receipt,
        // pending-send, sent and completed buttons.
        qBadgeView1.bindTarget(mButtonPendingConfirm).setBadgeNumber(redHotListResult.getTotal().getS1());
        qBadgeView2.bindTarget(mButtonPendingGet).setBadgeNumber(redHotListResult.getTotal().getS2());
        qBadgeView3.bindTarget(mButtonPendingSend).setBadgeNumber(redHotListResult.getTotal().getS3());
        qBadgeView4.bindTarget(mButtonSendOut).setBadgeNumber(redHotListResult.getTotal().getS4());
        qBadgeView5.bindTarget(mButtonComplete).setBadgeNumber(redHotListResult.getTotal().getS5());
    }
}
