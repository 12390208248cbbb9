/*
 * Declares the model, view and presenter for reading an order's detail, reading a paged
 * sell-module detail and setting an order invalid. Only the first request carries a token,
 * together with an order id and product_id. The sell-module request takes an order id, then
 * pageSize, then page. Setting an order invalid needs only the order id. Each result type matches
 * one view callback.
 */
package com.calbetia.androidfire.ui.me.contract;

import com.calbetia.androidfire.ui.me.bean.OrderDetailResult;
import com.calbetia.androidfire.ui.me.bean.SellModuleOrderDetailResult;
import com.calbetia.androidfire.ui.me.bean.SetInvalidResult;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import rx.Observable;

public interface OrderDetailContract {

    interface Model extends BaseModel{
        Observable<OrderDetailResult> requestOrderDetail(String token, int orderId, int product_id);
        Observable<SellModuleOrderDetailResult> requestSellModuleOrderDetail(int orderId,int pageSize,int page);
        Observable<SetInvalidResult> requestSetInvalidOrder(int orderId);
    }

    interface View extends BaseView{
        void  returnOrderDetail(OrderDetailResult result);
        void returnSellModuleOrderDetail(SellModuleOrderDetailResult result);
        void returnSetInvalidOrder(SetInvalidResult result);
    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getOrderDetail(String token, int orderId, int product_id);
        public abstract void getSellModuleOrderDetail(int orderId,int pageSize,int page);
        public abstract void setInvalidOrder(int orderId);
    }
}
