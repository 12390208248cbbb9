/*
 * Declares the model, view and presenter for the order center. It covers loading a page of orders,
 * cancelling an order, confirming receipt and a JudgeFirstResult check keyed by product_id. All
 * four requests carry a token. The list also takes a type string, a page number and a currency
 * string, and cancel and confirm take an int order id. The element type of each model Observable
 * matches one view callback's argument, and each presenter get method copies one model request's
 * parameter list.
 */
package com.calbetia.androidfire.ui.me.contract;

import com.calbetia.androidfire.bean.CancelOrderBean;
import com.calbetia.androidfire.ui.hierarchy.entity.JudgeFirstResult;
import com.calbetia.androidfire.ui.me.bean.ConfirmReceiveResult;
import com.calbetia.androidfire.ui.news.ordercenterbean.OrderCenterBean;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import rx.Observable;

public interface OrderCenterContract {

    interface Model extends BaseModel{
        Observable<OrderCenterBean> requestOrderCenterBean(String token, String type, int page, String currency);

        Observable<CancelOrderBean> requestOrderCancel(String token, int orderId);

        Observable<ConfirmReceiveResult> requestConfirmReceive(String token, int orderId,int is_same);

        Observable<JudgeFirstResult> requestIsCancelFirstOrder(String token,int product_id);

    }

    interface View extends BaseView{
        void showOrderCenterBean(OrderCenterBean orderCenterBean);
        void returnIsCancelOrder(CancelOrderBean orderCenterBean);
        void returnConfirmReceive(ConfirmReceiveResult result);
        void returnIsCancelFirstOrder(JudgeFirstResult result);

    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getOrderCenterBean(String token, String type, int page, String currency);

        public abstract void getOrderCancel(String token, int orderId);

        public abstract void getConfirmReceive(String token, int orderId,int is_same);

        public abstract void getIsCancelFirstOrder(String token,int product_id);

    }
}
