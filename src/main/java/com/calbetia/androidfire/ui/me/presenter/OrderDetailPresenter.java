/*
 * Loads order details for two kinds of orders and marks an order invalid, each through the model.
 * All three methods pass true to their RxSubscriber, forward a value to a matching view method and
 * keep the subscription in mRxManage. The standard detail is keyed by openid, orderid and uniacid,
 * the sell-module detail by uniacid, orderid and mid, and invalidation by orderid alone. No method
 * reads another's result, so they can be called independently.
 */
package com.calbetia.androidfire.ui.me.presenter;

import com.calbetia.androidfire.ui.me.bean.OrderDetailResult;
import com.calbetia.androidfire.ui.me.bean.SellModuleOrderDetailResult;
import com.calbetia.androidfire.ui.me.bean.SetInvalidResult;
import com.calbetia.androidfire.ui.me.contract.OrderDetailContract;
import com.calbetia.common.baserx.RxSubscriber;

import rx.Observable;
import rx.Subscription;

public class OrderDetailPresenter extends OrderDetailContract.Presenter {
    @Override
    public void getOrderDetail(String openid, int orderid, int uniacid) {
        Observable<OrderDetailResult> observable = mModel.requestOrderDetail(openid, orderid, uniacid);
        RxSubscriber<OrderDetailResult> subscriber = new RxSubscriber<OrderDetailResult>(mContext, true) {
            @Override
            protected void _onNext(OrderDetailResult bean) {
                mView.returnOrderDetail(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip("");
            }
        };
        Subscription subscription = observable.subscribe(subscriber);
        mRxManage.add(subscription);
    }

    @Override
    public void setInvalidOrder(int orderid) {
        // Only the order id is sent; unlike the detail request above, no openid goes with it.
        Observable<SetInvalidResult> observable = mModel.requestSetInvalidOrder(orderid);
        RxSubscriber<SetInvalidResult> subscriber = new RxSubscriber<SetInvalidResult>(mContext, true) {
            @Override
            protected void _onNext(SetInvalidResult bean) {
                mView.returnSetInvalidOrder(bean);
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
    public void getSellModuleOrderDetail(int uniacid, int orderid, int mid) {
        // Arguments are forwarded in the order they arrive, with uniacid first. orderid and mid
        // are both int, so a caller that swapped them would still compile and would request a
        // different order.
        Observable<SellModuleOrderDetailResult> observable = mModel.requestSellModuleOrderDetail(uniacid, orderid, mid);
        RxSubscriber<SellModuleOrderDetailResult> subscriber = new RxSubscriber<SellModuleOrderDetailResult>(mContext, true) {
            @Override
            protected void _onNext(SellModuleOrderDetailResult bean) {
                // The sell-module detail has its own result type and view callback, separate from
                // returnOrderDetail, so the view handles the two kinds of detail in different
                // methods.
                mView.returnSellModuleOrderDetail(bean);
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
