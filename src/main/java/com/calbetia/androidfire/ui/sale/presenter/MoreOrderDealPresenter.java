/*
 * Loads paged order lists for three views of an order screen: all orders, invalid orders and
 * closed orders. Each method takes the same uniacid, mid and page, asks mModel for an
 * OrderCenterBean and routes it to its own mView return method. The view can therefore tell which
 * list a response belongs to even though all three share one bean type. Each subscriber is built
 * with true and each Subscription goes into mRxManage.
 */
package com.calbetia.androidfire.ui.sale.presenter;

import com.calbetia.androidfire.ui.news.ordercenterbean.OrderCenterBean;
import com.calbetia.androidfire.ui.sale.contract.MoreOrderDealContract;
import com.calbetia.common.baserx.RxSubscriber;

import rx.Observable;
import rx.Subscription;

/**
 * Description:MoreOrderDeal的Presenter
 * {@link MoreOrderDealContract}
 */
public class MoreOrderDealPresenter extends MoreOrderDealContract.Presenter {

    /**
     * 获取全部订单
     */
    @Override
    public void getAllOrder(int uniacid, int mid, int page) {
        // page is forwarded unchanged and no lower bound is checked, so the caller keeps its own
        // page counter.
        Observable<OrderCenterBean> orderCenterBeanObservable = mModel.requestAllOrder(uniacid, mid, page);
        RxSubscriber<OrderCenterBean> orderCenterBeanRxSubscriber = new RxSubscriber<OrderCenterBean>(mContext, true) {
            @Override
            protected void _onNext(OrderCenterBean orderCenterBean) {
                mView.returnAllOrder(orderCenterBean);
            }

            // A failed page passes its message on to the view.
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        // Nothing here cancels an earlier page request, so two quick calls each add a
        // Subscription, and each result that arrives is passed to returnAllOrder.
        Subscription subscription = orderCenterBeanObservable.subscribe(orderCenterBeanRxSubscriber);
        mRxManage.add(subscription);
    }

    /**
     * 获取失效订单
     */
    @Override
    public void getInvalidOrder(int uniacid, int mid, int page) {
        // Same shape as getAllOrder, with failures reported the same way.
        Observable<OrderCenterBean> orderCenterBeanObservable = mModel.requestInvalidOrder(uniacid, mid, page);
        RxSubscriber<OrderCenterBean> orderCenterBeanRxSubscriber = new RxSubscriber<OrderCenterBean>(mContext, true) {
            @Override
            protected void _onNext(OrderCenterBean orderCenterBean) {
                // Only this callback name separates the invalid list from the other two, since the
                // bean type is shared.
                mView.returnInvalidOrder(orderCenterBean);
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
     * 获取关闭订单
     */
    @Override
    public void getCloseOrder(int uniacid, int mid, int page) {
        // Same shape as getAllOrder, with failures reported the same way.
        Observable<OrderCenterBean> orderCenterBeanObservable = mModel.requestCloseOrder(uniacid, mid, page);
        RxSubscriber<OrderCenterBean> orderCenterBeanRxSubscriber = new RxSubscriber<OrderCenterBean>(mContext, true) {
            @Override
            protected void _onNext(OrderCenterBean orderCenterBean) {
                // Closed orders reach the view only through returnCloseOrder.
                mView.returnCloseOrder(orderCenterBean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = orderCenterBeanObservable.subscribe(orderCenterBeanRxSubscriber);
        mRxManage.add(subscription);
    }



}
