/*
 * Declares the MVP contract for an order center of lower-level orders. The Presenter's four
 * actions each match one Model request, and each result goes back to one View callback. Together
 * they cover listing orders by status, confirming an order, a paid-order confirmation and a
 * purchasing request.
 */
package com.calbetia.androidfire.ui.sale.contract;

import com.calbetia.androidfire.ui.news.ordercenterbean.OrderCenterBean;
import com.calbetia.androidfire.ui.sale.bean.SaleConfirmOrderResult;
import com.calbetia.androidfire.ui.sale.bean.SeniorConfirmPaidOrderResult;
import com.calbetia.androidfire.ui.sale.bean.ToPurchasingResult;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import rx.Observable;

public interface JuniorOrderCenterContract {

    interface View extends BaseView {

        void showJuniorOrderList(OrderCenterBean orderCenterBean);

        void isSuccessConfirmJuniorOrder(SaleConfirmOrderResult result);

        void isSuccessSeniorConfirmPaidOrder(SeniorConfirmPaidOrderResult result);

        void isSuccessToPurchasing(ToPurchasingResult result);

    }

    interface Model extends BaseModel {

        /**
         * The status filter is a String, while the paid-order confirmation below takes its status
         * as an int.
         */
        Observable <OrderCenterBean> requestJuniorOrderListWithStatus(int page, int pagesize, int pid, String status);

        /**
         * mcount is a double, unlike the int count that the purchasing request takes.
         */
        Observable <SaleConfirmOrderResult> requestConfirmJuniorOrder(int pid, int page, double mcount);

        /**
         * Identified by pno rather than pid, unlike the other requests here.
         */
        Observable <SeniorConfirmPaidOrderResult> requestSeniorConfirmPaidOrder(int pno, int page, int status);

        Observable <ToPurchasingResult> requestToPurchasing(int pid, int count);
    }

    abstract class Presenter extends BasePresenter <View, Model> {

        public abstract void getJuniorOrderListWithStatus(int page, int pagesize, int pid, String status);

        /**
         * The action names here differ from the Model's names: confirmJuniorOrder pairs with
         * requestConfirmJuniorOrder and toPurchasing with requestToPurchasing.
         */
        public abstract void confirmJuniorOrder(int pid, int page, double mcount);

        public abstract void getSeniorConfirmPaidOrder(int pno, int page, int status);

        public abstract void toPurchasing(int pid, int count);
    }
}
