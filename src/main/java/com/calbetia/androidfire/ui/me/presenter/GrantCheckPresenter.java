/*
 * Sends a single value to the model's grant check, delivers the GrantCheckResult to
 * returnGrantCheck and any error message to showErrorTip, and registers the subscription in
 * mRxManage. It makes no loading-state calls.
 */
package com.calbetia.androidfire.ui.me.presenter;

import com.calbetia.androidfire.ui.me.bean.GrantCheckResult;
import com.calbetia.androidfire.ui.me.contract.GrantCheckContract;
import com.calbetia.common.baserx.RxSubscriber;

import rx.Observable;
import rx.Subscription;

public class GrantCheckPresenter extends GrantCheckContract.Presenter{
    @Override
    public void getGrantCheck(String value) {
        // value is forwarded unchanged, and this presenter does no checking of it before the model
        // call.
        Observable<GrantCheckResult> grantCheckResultObservable = mModel.requestGrantCheck(value);
        RxSubscriber<GrantCheckResult> grantCheckResultRxSubscriber = new RxSubscriber<GrantCheckResult>(mContext,false) {
            @Override
            protected void _onNext(GrantCheckResult grantCheckResult) {
                mView.returnGrantCheck(grantCheckResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = grantCheckResultObservable
                .subscribe(grantCheckResultRxSubscriber);
        mRxManage.add(subscription);
    }
}
