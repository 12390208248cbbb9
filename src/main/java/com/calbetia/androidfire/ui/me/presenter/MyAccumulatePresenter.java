/*
 * Requests one month's accumulate result for a user from the model and hands it to the view. The
 * model's observable is subscribed with an RxSubscriber that routes a value to returnMyAccumulate
 * and a failure message to showErrorTip, and the subscription is then stored in mRxManage. mModel,
 * mView and mContext are inherited from the contract's Presenter base, so they must be set before
 * this method runs.
 */
package com.calbetia.androidfire.ui.me.presenter;

import com.calbetia.androidfire.ui.me.bean.MyAccumulateResult;
import com.calbetia.androidfire.ui.me.contract.MyAccumulateContract;
import com.calbetia.common.baserx.RxSubscriber;

import rx.Observable;
import rx.Subscription;

public class MyAccumulatePresenter extends MyAccumulateContract.Presenter {
    @Override
    public void getMyAccumulate(int uniacid, String openid, int year, int month) {
        Observable<MyAccumulateResult> observable = mModel.requestMyAccumulate(uniacid, openid, year, month);
        // The subscriber gets true as its second argument.
        RxSubscriber<MyAccumulateResult> subscriber = new RxSubscriber<MyAccumulateResult>(mContext, true) {
            @Override
            protected void _onNext(MyAccumulateResult bean) {
                mView.returnMyAccumulate(bean);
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
