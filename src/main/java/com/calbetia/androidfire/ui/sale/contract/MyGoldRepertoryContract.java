/*
 * Declares a one-request MVP contract: getMyMoney asks the Model for a MyMoneyResult, and the
 * result goes to returnMyMoney.
 */
package com.calbetia.androidfire.ui.sale.contract;

import com.calbetia.androidfire.ui.sale.bean.MyMoneyResult;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import rx.Observable;

public interface MyGoldRepertoryContract {

    interface View extends BaseView {

        void returnMyMoney(MyMoneyResult result);
    }

    interface Model extends BaseModel {

        /**
         * Takes the openid string and an int verify flag and returns the whole result, its list
         * and amount included.
         */
        Observable<MyMoneyResult> requestMyMoney(String openid, int verify);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getMyMoney(String openid, int verify);

    }

}
