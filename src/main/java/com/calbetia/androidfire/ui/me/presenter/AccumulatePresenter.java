/*
 * Loads one page of the credits list for an openid and uniacid. It hands the model's Observable to
 * an RxSubscriber that drives the view's loading state and delivers the result. The subscription
 * is registered with mRxManage, and the presenter keeps no other reference to it.
 */
package com.calbetia.androidfire.ui.me.presenter;

import com.calbetia.androidfire.ui.me.bean.CreditsListResult;
import com.calbetia.androidfire.ui.me.contract.AccumulateContract;
import com.calbetia.common.baserx.RxSubscriber;

import rx.Observable;
import rx.Subscription;

public class AccumulatePresenter extends  AccumulateContract.Presenter{

    @Override
    public void getCreditsList(String openid, int uniacid, int page) {
        Observable<CreditsListResult> creditsListResultObservable = mModel.requestCreditsList(openid,uniacid, page);
        RxSubscriber<CreditsListResult> creditsListResultRxSubscriber = new RxSubscriber<CreditsListResult>(mContext,false) {
            @Override
            public void onStart() {
                // Stopping before showing clears any loading indicator left from an earlier
                // request, so each call starts from one fresh indicator, and the base onStart runs
                // last.
                mView.stopLoading();
                mView.showLoading("");
                super.onStart();
            }

            @Override
            protected void _onNext(CreditsListResult creditsListResult) {
                mView.stopLoading();
                mView.returnCreditsList(creditsListResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip("");
            }
        };
        Subscription subscription = creditsListResultObservable
                .subscribe(creditsListResultRxSubscriber);
        mRxManage.add(subscription);
    }
}
