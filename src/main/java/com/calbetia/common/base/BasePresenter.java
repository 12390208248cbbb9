package com.calbetia.common.base;

import android.content.Context;

import com.calbetia.common.baserx.RxManager;

/**
 * Presenter base. The view class sets mContext, then initPresenter calls setVM, which stores
 * view and model and runs onStart.
 */
public abstract class BasePresenter<V extends BaseView, M extends BaseModel> {
    public Context mContext;
    public V mView;
    public M mModel;
    public RxManager mRxManage = new RxManager();

    public void setVM(V v, M m) {
        this.mView = v;
        this.mModel = m;
        this.onStart();
    }

    public void onStart() {
    }

    public void onDestroy() {
        mRxManage.clear();
    }
}
