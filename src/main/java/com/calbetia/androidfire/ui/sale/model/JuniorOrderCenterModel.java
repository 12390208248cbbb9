/*
 * Wraps four order calls made through the service object of Api.getDefault(4): a paged, filtered
 * order list, confirming an order, sending an order to purchasing, and a senior's confirmation of
 * a paid order. Each method maps the response through unchanged and applies RxSchedulers.io_main()
 * before returning the Observable, and leaves the subscription to the caller.
 */
package com.calbetia.androidfire.ui.sale.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.ui.news.ordercenterbean.OrderCenterBean;
import com.calbetia.androidfire.ui.sale.bean.SaleConfirmOrderResult;
import com.calbetia.androidfire.ui.sale.bean.SeniorConfirmPaidOrderResult;
import com.calbetia.androidfire.ui.sale.bean.ToPurchasingResult;
import com.calbetia.androidfire.ui.sale.contract.JuniorOrderCenterContract;
import com.calbetia.common.baserx.RxSchedulers;

import rx.Observable;
import rx.functions.Func1;

public class JuniorOrderCenterModel implements JuniorOrderCenterContract.Model {
    @Override
    public Observable<OrderCenterBean> requestJuniorOrderListWithStatus(int id, int status, int page, String keyword) {
        return Api.getDefault(4)
                .requestJuniorOrderListWithStatus(id, status, page, keyword)
                .map(new Func1<OrderCenterBean, OrderCenterBean>() {
                    @Override
                    public OrderCenterBean call(OrderCenterBean orderCenterBean) {
                        return orderCenterBean;
                    }
                })
                .compose(RxSchedulers.<OrderCenterBean>io_main());
    }

    @Override
    public Observable<SaleConfirmOrderResult> requestConfirmJuniorOrder(int id, int orderid, double yf) {
        return Api.getDefault(4)
                .requestJuniorOrderConfirm(id, orderid, yf)
                .map(new Func1<SaleConfirmOrderResult, SaleConfirmOrderResult>() {
                    @Override
                    public SaleConfirmOrderResult call(SaleConfirmOrderResult saleConfirmOrderResult) {
                        return saleConfirmOrderResult;
                    }
                })
                .compose(RxSchedulers.<SaleConfirmOrderResult>io_main());
    }

    @Override
    public Observable<ToPurchasingResult> requestToPurchasing(int id, int orderid) {
        return Api.getDefault(4)
                .requestToPurchasing(id, orderid)
                .map(new Func1<ToPurchasingResult, ToPurchasingResult>() {
                    @Override
                    public ToPurchasingResult call(ToPurchasingResult toPurchasingResult) {
                        return toPurchasingResult;
                    }
                })
                .compose(RxSchedulers.<ToPurchasingResult>io_main());
    }

    @Override
    public Observable<SeniorConfirmPaidOrderResult> requestSeniorConfirmPaidOrder(int id, int orderid, int uniacid) {
        return Api.getDefault(4)
                .seniorVerifyPaidOrder(id, orderid, uniacid)
                .map(new Func1<SeniorConfirmPaidOrderResult, SeniorConfirmPaidOrderResult>() {
                    @Override
                    public SeniorConfirmPaidOrderResult call(SeniorConfirmPaidOrderResult seniorConfirmPaidOrderResult) {
                        return seniorConfirmPaidOrderResult;
                    }
                })
                .compose(RxSchedulers.<SeniorConfirmPaidOrderResult>io_main());
    }
}
