/*
 * Loads order details and marks an order invalid, all as Observables for the OrderDetailContract
 * presenter. Each method calls the client from Api.getDefault(4), runs the reply through an
 * identity map and applies RxSchedulers io_main. The two detail requests take overlapping
 * arguments in different orders, so the arguments must be matched to each call.
 */
package com.calbetia.androidfire.ui.me.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.ui.me.bean.OrderDetailResult;
import com.calbetia.androidfire.ui.me.bean.SellModuleOrderDetailResult;
import com.calbetia.androidfire.ui.me.bean.SetInvalidResult;
import com.calbetia.androidfire.ui.me.contract.OrderDetailContract;
import com.calbetia.common.baserx.RxSchedulers;

import rx.Observable;
import rx.functions.Func1;

public class OrderDetailModel implements OrderDetailContract.Model {
    @Override
    public Observable<OrderDetailResult> requestOrderDetail(String openid, int orderid , int uniacid) {
        // The argument order is openid, orderid, uniacid. For example, openid "x", orderid 7 and
        // uniacid 2 are sent as getOrderDetail("x", 7, 2).
        return Api.getDefault(4).getOrderDetail(openid,orderid,uniacid)
                .map(new Func1<OrderDetailResult, OrderDetailResult>() {
                    @Override
                    public OrderDetailResult call(OrderDetailResult orderDetailResult) {
                        return orderDetailResult;
                    }
                }).compose(RxSchedulers.<OrderDetailResult>io_main());
    }

    @Override
    public Observable<SellModuleOrderDetailResult> requestSellModuleOrderDetail(int uniacid, int orderid, int mid) {
        // The argument order here is uniacid, orderid, mid, with uniacid first, unlike
        // requestOrderDetail. The member is identified by the int mid rather than openid.
        return Api.getDefault(4).sellModuleOrderDetail(uniacid,orderid,mid)
                .map(new Func1<SellModuleOrderDetailResult, SellModuleOrderDetailResult>() {
                    @Override
                    public SellModuleOrderDetailResult call(SellModuleOrderDetailResult sellModuleOrderDetailResult) {
                        return sellModuleOrderDetailResult;
                    }
                }).compose(RxSchedulers.<SellModuleOrderDetailResult>io_main());
    }

    @Override
    public Observable<SetInvalidResult> requestSetInvalidOrder(int orderid) {
        // Only orderid is sent, and the SetInvalidResult is emitted unchanged.
        return Api.getDefault(4).setInvalidOrder(orderid)
                .map(new Func1<SetInvalidResult, SetInvalidResult>() {
                    @Override
                    public SetInvalidResult call(SetInvalidResult setInvalidResult) {
                        return setInvalidResult;
                    }
                }).compose(RxSchedulers.<SetInvalidResult>io_main());
    }
}
