/*
 * Backs the order center. It loads a filtered, paged order list and sends three per-order requests
 * to the model: cancel, confirm receipt and getIsCancelFirstOrder. Each method subscribes an
 * RxSubscriber to the model's observable, forwards the result to its own view method and any error
 * message to showErrorTip, then stores the subscription in mRxManage. Only the list request passes
 * true to its subscriber and overrides onStart.
 */
package com.calbetia.androidfire.ui.me.presenter;

import com.calbetia.androidfire.bean.CancelOrderBean;
import com.calbetia.androidfire.ui.hierarchy.entity.JudgeFirstResult;
import com.calbetia.androidfire.ui.me.bean.ConfirmReceiveResult;
import com.calbetia.androidfire.ui.me.contract.OrderCenterContract;
import com.calbetia.androidfire.ui.news.ordercenterbean.OrderCenterBean;
import com.calbetia.common.baserx.RxSubscriber;
import com.calbetia.common.commonwidget.LoadingDialog;

import rx.Observable;
import rx.Subscription;

public class OrderCenterPresenter extends OrderCenterContract.Presenter {
    @Override
    public void getOrderCenterBean(String openid, String status, int page, String keyword) {
        // status, page and keyword are passed on unchecked, so an empty keyword or status reaches
        // the model unchanged.
        Observable<OrderCenterBean> observable = mModel.requestOrderCenterBean(openid, status, page, keyword);
        RxSubscriber<OrderCenterBean> subscriber = new RxSubscriber<OrderCenterBean>(mContext, true) {
            @Override
            public void onStart() {
                // close a loading dialog still open before the subscriber shows its own
                if (getShowDialog()) {
                    LoadingDialog.cancelDialogForLoading();
                }
                // The cancel must come before super.onStart; in the reverse order it would close
                // the dialog that the base start step had just shown.
                super.onStart();
            }

            @Override
            protected void _onNext(OrderCenterBean bean) {
                // The list result goes to showOrderCenterBean, while the other three results go to
                // return-prefixed view methods.
                mView.showOrderCenterBean(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = observable.subscribe(subscriber);
        mRxManage.add(subscription);
    }

    @Override
    public void getOrderCancel(String openid, int id) {
        // Cancelling sends only openid and the order id, while confirming receipt below also sends
        // uniacid.
        Observable<CancelOrderBean> observable = mModel.requestOrderCancel(openid, id);
        RxSubscriber<CancelOrderBean> subscriber = new RxSubscriber<CancelOrderBean>(mContext, false) {
            @Override
            protected void _onNext(CancelOrderBean bean) {
                mView.returnIsCancelOrder(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = observable.subscribe(subscriber);
        mRxManage.add(subscription);
    }

    @Override
    public void getConfirmReceive(String openid, int uniacid, int id) {
        // Arguments are forwarded in the order openid, uniacid, id; uniacid and id are both int,
        // so swapping them would still compile.
        Observable<ConfirmReceiveResult> observable = mModel.requestConfirmReceive(openid, uniacid, id);
        RxSubscriber<ConfirmReceiveResult> subscriber = new RxSubscriber<ConfirmReceiveResult>(mContext, false) {
            @Override
            protected void _onNext(ConfirmReceiveResult bean) {
                mView.returnConfirmReceive(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = observable.subscribe(subscriber);
        mRxManage.add(subscription);
    }

    @Override
    public void getIsCancelFirstOrder(String openid, int orderid) {
        // The JudgeFirstResult from the hierarchy entity package is forwarded unread to
        // returnIsCancelFirstOrder; this presenter draws no decision from it.
        Observable<JudgeFirstResult> observable = mModel.requestIsCancelFirstOrder(openid, orderid);
        RxSubscriber<JudgeFirstResult> subscriber = new RxSubscriber<JudgeFirstResult>(mContext, false) {
            @Override
            protected void _onNext(JudgeFirstResult bean) {
                mView.returnIsCancelFirstOrder(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = observable.subscribe(subscriber);
        mRxManage.add(subscription);
    }

}
