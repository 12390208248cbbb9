package com.calbetia.androidfire.ui.home.contract;

import com.calbetia.androidfire.bean.HomeBean;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import rx.Observable;

/**
 * The goods search answers a HomeBean whose notice rows are the goods found (id, title).
 */
public interface SearchContract {
    interface Model extends BaseModel {
        Observable<HomeBean> requestSearchGoods(String keywords);
    }

    interface View extends BaseView {
        void returnSearchGoods(HomeBean homeBean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void searchGoods(String keywords);
    }
}
