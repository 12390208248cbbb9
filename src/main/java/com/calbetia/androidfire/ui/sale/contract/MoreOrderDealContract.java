/*
 * Declares the MVP contract for three paged order lists: all, closed and invalid orders. Each
 * Presenter getter calls one Model request and passes the OrderCenterBean it gets to the matching
 * View callback.
 */
package com.calbetia.androidfire.ui.sale.contract;

import com.calbetia.androidfire.ui.news.ordercenterbean.OrderCenterBean;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import rx.Observable;

public interface MoreOrderDealContract {

    interface View extends BaseView {

        /**
         * All three callbacks receive the same OrderCenterBean type, so only the callback that is
         * called shows which list a result belongs to.
         */
        void returnAllOrder(OrderCenterBean orderCenterBean);

        void returnCloseOrder(OrderCenterBean orderCenterBean);

        void returnInvalidOrder(OrderCenterBean orderCenterBean);
    }

    interface Model extends BaseModel {

        /**
         * All three requests take the same arguments, pid with page and pagesize, and differ only
         * in which orders they ask for.
         */
        Observable <OrderCenterBean> requestAllOrder(int pid, int page, int pagesize);

        Observable <OrderCenterBean> requestCloseOrder(int pid, int page, int pagesize);

        Observable <OrderCenterBean> requestInvalidOrder(int pid, int page, int pagesize);
    }

    abstract class Presenter extends BasePresenter <View, Model> {

        public abstract void getAllOrder(int pid, int page, int pagesize);

        public abstract void getCloseOrder(int pid, int page, int pagesize);

        public abstract void getInvalidOrder(int pid, int page, int pagesize);
    }
}
