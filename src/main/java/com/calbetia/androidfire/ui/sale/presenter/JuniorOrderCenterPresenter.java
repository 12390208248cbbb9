/*
 * Handles a junior order center screen: it lists lower-level orders by status, page and keyword,
 * confirms an order, places a purchase for it, and records a senior's confirmation that an order
 * was paid. Each method builds one Observable from mModel and subscribes an RxSubscriber built
 * with true. The result goes to its own mView callback and any failure message goes to
 * showErrorTip. Only the list request overrides onStart, cancelling an open LoadingDialog before
 * the base start runs. Every Subscription is added to mRxManage.
 */
package com.calbetia.androidfire.ui.sale.presenter;

import com.calbetia.androidfire.ui.news.ordercenterbean.OrderCenterBean;
import com.calbetia.androidfire.ui.sale.bean.SaleConfirmOrderResult;
import com.calbetia.androidfire.ui.sale.bean.SeniorConfirmPaidOrderResult;
import com.calbetia.androidfire.ui.sale.bean.ToPurchasingResult;
import com.calbetia.androidfire.ui.sale.contract.JuniorOrderCenterContract;
import com.calbetia.common.baserx.RxSubscriber;
import com.calbetia.common.commonwidget.LoadingDialog;

import rx.Observable;
import rx.Subscription;

/**
 * Description:JuniorOrderCenter的Presenter
 * {@link JuniorOrderCenterContract}
 */
public class JuniorOrderCenterPresenter extends JuniorOrderCenterContract.Presenter {
    /**
     * 获取下级订单
     */
    @Override
    public void getJuniorOrderListWithStatus(int id, int status, int page, String keyword) {
        // keyword and status go to the model as given, and a null or empty keyword is not checked
        // here.
        Observable<OrderCenterBean> orderCenterBeanObservable = mModel.requestJuniorOrderListWithStatus(id, status, page, keyword);
        RxSubscriber<OrderCenterBean> orderCenterBeanRxSubscriber = new RxSubscriber<OrderCenterBean>(mContext,true) {
            @Override
            public void onStart() {
                // This runs at subscribe time, before the request returns. When getShowDialog() is
                // true the open LoadingDialog is cancelled first, so super.onStart() follows that
                // cancel.
                if(getShowDialog()){
                    LoadingDialog.cancelDialogForLoading();
                }
                super.onStart();
            }

            @Override
            protected void _onNext(OrderCenterBean orderCenterBean) {
                mView.showJuniorOrderList(orderCenterBean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = orderCenterBeanObservable.subscribe(orderCenterBeanRxSubscriber);
        mRxManage.add(subscription);
    }

    /**
     * 确定下级订单
     */
    @Override
    public void confirmJuniorOrder(int id, int orderid,double yf) {
        // yf is a double carried through to the model unchanged, with no rounding or range check
        // here.
        Observable<SaleConfirmOrderResult> saleConfirmOrderResultObservable = mModel.requestConfirmJuniorOrder(id, orderid,yf);
        RxSubscriber<SaleConfirmOrderResult> saleConfirmOrderResultRxSubscriber = new RxSubscriber<SaleConfirmOrderResult>(mContext,true) {
            @Override
            protected void _onNext(SaleConfirmOrderResult saleConfirmOrderResult) {
                mView.isSuccessConfirmJuniorOrder(saleConfirmOrderResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = saleConfirmOrderResultObservable.subscribe(saleConfirmOrderResultRxSubscriber);
        mRxManage.add(subscription);
    }

    /**
     * 采购
     */
    @Override
    public void toPurchasing(int id, int orderid) {
        // This request takes only id and orderid, and its result reaches the view through
        // isSuccessToPurchasing.
        Observable<ToPurchasingResult> saleConfirmOrderResultObservable = mModel.requestToPurchasing(id, orderid);
        RxSubscriber<ToPurchasingResult> toPurchasingResultRxSubscriber = new RxSubscriber<ToPurchasingResult>(mContext,true) {
            @Override
            protected void _onNext(ToPurchasingResult toPurchasingResult) {
                mView.isSuccessToPurchasing(toPurchasingResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = saleConfirmOrderResultObservable.subscribe(toPurchasingResultRxSubscriber);
        mRxManage.add(subscription);
    }

    /**
     * 上级确认订单是否付款
     */
    @Override
    public void getSeniorConfirmPaidOrder(int id, int orderid, int uniacid) {
        // This request adds uniacid to the id and orderid used by the confirm and purchase calls,
        // and its result goes to isSuccessSeniorConfirmPaidOrder.
        Observable<SeniorConfirmPaidOrderResult> seniorConfirmPaidOrderResultObservable = mModel.requestSeniorConfirmPaidOrder(id, orderid, uniacid);
        RxSubscriber<SeniorConfirmPaidOrderResult> seniorConfirmPaidOrderResultRxSubscriber = new RxSubscriber<SeniorConfirmPaidOrderResult>(mContext,true) {
            @Override
            protected void _onNext(SeniorConfirmPaidOrderResult seniorConfirmPaidOrderResult) {
                mView.isSuccessSeniorConfirmPaidOrder(seniorConfirmPaidOrderResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        // The Subscription is added to mRxManage, as in the other three methods.
        Subscription subscription = seniorConfirmPaidOrderResultObservable.subscribe(seniorConfirmPaidOrderResultRxSubscriber);
        mRxManage.add(subscription);
    }


}
