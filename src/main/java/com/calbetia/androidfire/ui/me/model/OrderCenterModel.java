/*
 * Provides the order center requests for the OrderCenterContract presenter: a filtered, paged
 * order list, order cancellation, receipt confirmation and a check on cancelling a first order.
 * Each method calls the client from Api.getDefault(4), passes the reply through a map that returns
 * it unchanged, and applies RxSchedulers io_main. The cancel request also writes a log line as
 * soon as it is called. No fields are held, so the calls do not depend on one another.
 */
package com.calbetia.androidfire.ui.me.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.bean.CancelOrderBean;
import com.calbetia.androidfire.ui.hierarchy.entity.JudgeFirstResult;
import com.calbetia.androidfire.ui.me.bean.ConfirmReceiveResult;
import com.calbetia.androidfire.ui.me.contract.OrderCenterContract;
import com.calbetia.androidfire.ui.news.ordercenterbean.OrderCenterBean;
import com.calbetia.common.baserx.RxSchedulers;
import com.calbetia.common.commonutils.LogUtils;

import rx.Observable;
import rx.functions.Func1;

public class OrderCenterModel implements OrderCenterContract.Model {


    @Override
    public Observable<OrderCenterBean> requestOrderCenterBean(String openid,
                                                              String status,
                                                              int page,
                                                              String keyword) {
        // openid, status, page and keyword are forwarded in that order. status and keyword are
        // Strings passed through without checks, so null or empty values reach the Api unchanged.
        return Api.getDefault(4).requestOrderCenterBean(openid,status,page,keyword)
                .map(new Func1<OrderCenterBean, OrderCenterBean>() {
                    @Override
                    public OrderCenterBean call(OrderCenterBean orderCenterBean) {
                        return orderCenterBean;
                    }
                }).compose(RxSchedulers.<OrderCenterBean>io_main());
    }

    @Override
    public Observable<CancelOrderBean> requestOrderCancel(String openid, int id) {
        // This logs when the method is called, before the returned Observable is subscribed, so
        // the line appears even if nothing ever subscribes. String.valueOf converts the int id to
        // text for the message.
        LogUtils.logd("Model:OpenID:"+openid+"       id:"+String.valueOf(id));
        return Api.getDefault(4).requestCancelOrder(openid,id)
                .map(new Func1<CancelOrderBean, CancelOrderBean>() {
                    @Override
                    public CancelOrderBean call(CancelOrderBean cancelOrderBean) {
                        return cancelOrderBean;
                    }
                }).compose(RxSchedulers.<CancelOrderBean>io_main());
    }

    @Override
    public Observable<ConfirmReceiveResult> requestConfirmReceive(String openid, int uniacid, int id) {
        // The order is identified by openid, uniacid and id, forwarded in that order. The
        // ConfirmReceiveResult is emitted as received.
        return Api.getDefault(4).confirmReceive(openid,uniacid,id)
                .map(new Func1<ConfirmReceiveResult, ConfirmReceiveResult>() {
                    @Override
                    public ConfirmReceiveResult call(ConfirmReceiveResult confirmReceiveResult) {
                        return confirmReceiveResult;
                    }
                }).compose(RxSchedulers.<ConfirmReceiveResult>io_main());
    }

    @Override
    public Observable<JudgeFirstResult> requestIsCancelFirstOrder(String openid, int orderid) {
        // The result type JudgeFirstResult comes from the hierarchy entity package rather than
        // this module's beans. openid and orderid are sent in that order.
        return Api.getDefault(4).isCancelFirstOrder(openid,orderid)
                .map(new Func1<JudgeFirstResult, JudgeFirstResult>() {
                    @Override
                    public JudgeFirstResult call(JudgeFirstResult judgeFirstResult) {
                        return judgeFirstResult;
                    }
                }).compose(RxSchedulers.<JudgeFirstResult>io_main());
    }
}
