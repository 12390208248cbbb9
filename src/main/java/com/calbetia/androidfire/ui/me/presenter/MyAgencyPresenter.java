/*
 * Fetches agency data from the model for three views: a paged junior list, a senior record and a
 * duijie record. Each method builds an observable from mModel, subscribes an anonymous
 * RxSubscriber that forwards the result or the error message to mView, and stores the subscription
 * in mRxManage. Only the junior request drives the view's loading state: it starts loading in
 * onStart and stops it on both the value path and the error path. The three requests share no
 * state beyond the inherited fields, so they can be called in any order.
 */
package com.calbetia.androidfire.ui.me.presenter;

import com.calbetia.androidfire.ui.me.bean.DuijieResult;
import com.calbetia.androidfire.ui.me.bean.MyAgencyForJuniorResult;
import com.calbetia.androidfire.ui.me.bean.MyAgencyForSeniorResult;
import com.calbetia.androidfire.ui.me.contract.MyAgencyContract;
import com.calbetia.common.baserx.RxSubscriber;

import rx.Observable;
import rx.Subscription;

public class MyAgencyPresenter extends MyAgencyContract.Presenter {
    @Override
    public void getMyAgencyJunior(int type, int mid, int uniacid, int page) {
        Observable<MyAgencyForJuniorResult> observable = mModel.requestMyAgencyJunior(type, mid, uniacid, page);
        RxSubscriber<MyAgencyForJuniorResult> subscriber = new RxSubscriber<MyAgencyForJuniorResult>(mContext, false) {
            @Override
            public void onStart() {
                // super.onStart runs first here. Calling stopLoading before showLoading then
                // resets any loading state left from an earlier page before a new one is shown.
                super.onStart();
                mView.stopLoading();
                mView.showLoading("");
            }

            @Override
            protected void _onNext(MyAgencyForJuniorResult myAgencyForJuniorBean) {
                // Loading is stopped before the result is handed over, so the view's handler runs
                // with the indicator already cleared.
                mView.stopLoading();
                mView.returnMyAgencyForJunior(myAgencyForJuniorBean);
            }

            @Override
            protected void _onError(String message) {
                // The error path stops loading too; without it, a failed page load would leave the
                // indicator that onStart showed.
                mView.stopLoading();
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = observable.subscribe(subscriber);
        // Every request in this presenter registers its subscription with mRxManage rather than
        // dropping it.
        mRxManage.add(subscription);
    }

    @Override
    public void getMyAgencySenior(int type, String openid, int uniacid) {
        Observable<MyAgencyForSeniorResult> observable = mModel.requestMyAgencySenior(type, openid, uniacid);
        // Unlike the junior request, this subscriber touches no loading state; only the result or
        // the message reaches the view.
        RxSubscriber<MyAgencyForSeniorResult> subscriber = new RxSubscriber<MyAgencyForSeniorResult>(mContext, false) {
            @Override
            protected void _onNext(MyAgencyForSeniorResult bean) {
                mView.returnMyAgencyForSenior(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = observable.subscribe(subscriber);
        mRxManage.add(subscription);
    }

    @Override
    public void getDuijie(String openid, int uniacid) {
        Observable<DuijieResult> observable = mModel.requestDuijie(openid, uniacid);
        RxSubscriber<DuijieResult> subscriber = new RxSubscriber<DuijieResult>(mContext, false) {
            @Override
            protected void _onNext(DuijieResult bean) {
                mView.returnDuijie(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = observable.subscribe(subscriber);
        mRxManage.add(subscription);
    }
}
