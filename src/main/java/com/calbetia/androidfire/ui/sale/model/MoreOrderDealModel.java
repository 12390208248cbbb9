/*
 * Fetches three order lists through the service object of Api.getDefault(4): all orders, invalid
 * orders and closed orders. All three methods take the same uniacid, mid and page arguments,
 * return OrderCenterBean and differ only in the service method they call. Each maps the response
 * through unchanged and applies RxSchedulers.io_main() before returning the Observable.
 */
package com.calbetia.androidfire.ui.sale.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.ui.news.ordercenterbean.OrderCenterBean;
import com.calbetia.androidfire.ui.sale.contract.MoreOrderDealContract;
import com.calbetia.common.baserx.RxSchedulers;

import rx.Observable;
import rx.functions.Func1;

public class MoreOrderDealModel implements MoreOrderDealContract.Model {
    @Override
    public Observable<OrderCenterBean> requestAllOrder(int uniacid, int mid, int page) {
        return Api.getDefault(4)
                .allOrder(uniacid, mid, page)
                .map(new Func1<OrderCenterBean, OrderCenterBean>() {
                    @Override
                    public OrderCenterBean call(OrderCenterBean orderCenterBean) {
                        return orderCenterBean;
                    }
                })
                .compose(RxSchedulers.<OrderCenterBean>io_main());
    }

    @Override
    public Observable<OrderCenterBean> requestInvalidOrder(int uniacid, int mid, int page) {
        return Api.getDefault(4)
                .invalidOrder(uniacid, mid, page)
                .map(new Func1<OrderCenterBean, OrderCenterBean>() {
                    @Override
                    public OrderCenterBean call(OrderCenterBean orderCenterBean) {
                        return orderCenterBean;
                    }
                })
                .compose(RxSchedulers.<OrderCenterBean>io_main());
    }

    @Override
    public Observable<OrderCenterBean> requestCloseOrder(int uniacid, int mid, int page) {
        return Api.getDefault(4)
                .closeOrder(uniacid, mid, page)
                .map(new Func1<OrderCenterBean, OrderCenterBean>() {
                    @Override
                    public OrderCenterBean call(OrderCenterBean orderCenterBean) {
                        return orderCenterBean;
                    }
                })
                .compose(RxSchedulers.<OrderCenterBean>io_main());
    }
}
