/*
 * Declares the home screen's MVP contract: Presenter's requestHttpData starts a load, Model's
 * requestHttpDataWithRetrofit yields a HomeBean Observable, and View's returnHttpData receives the
 * result.
 */
package com.calbetia.androidfire.ui.main.contract;

import com.calbetia.androidfire.bean.HomeBean;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import rx.Observable;

/**
 * 首页Module的Contract
 */

public interface HomeMainContract {
    interface View extends BaseView {
        void returnHttpData(HomeBean hoemBean);
    }

    interface Model extends BaseModel {
        Observable<HomeBean> requestHttpDataWithRetrofit();
    }

    abstract class Presenter extends BasePresenter<HomeMainContract.View, HomeMainContract.Model> {
        public abstract void requestHttpData();
    }
}
