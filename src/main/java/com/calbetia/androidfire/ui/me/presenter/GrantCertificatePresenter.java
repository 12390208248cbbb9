/*
 * Requests the grant certificate for an openid and hands it to the view, showing a loading
 * indicator while the request runs. The subscription goes to mRxManage.
 */
package com.calbetia.androidfire.ui.me.presenter;

import com.calbetia.androidfire.ui.me.bean.GrantCertificateResult;
import com.calbetia.androidfire.ui.me.contract.GrantCertificateContract;
import com.calbetia.common.baserx.RxSubscriber;

import rx.Observable;
import rx.Subscription;

public class GrantCertificatePresenter extends GrantCertificateContract.Presenter {
    @Override
    public void getGrantCertificate(String openid) {
        Observable<GrantCertificateResult> grantCertificateResultObservable = mModel.requestGrantCertificate(openid);
        RxSubscriber<GrantCertificateResult> grantCertificateResultRxSubscriber = new RxSubscriber<GrantCertificateResult>(mContext,false) {
            @Override
            public void onStart() {
                // Any indicator from an earlier call is stopped before a new one is shown, then
                // the base onStart runs.
                mView.stopLoading();
                mView.showLoading("");
                super.onStart();
            }

            @Override
            protected void _onNext(GrantCertificateResult grantCertificateResult) {
                mView.stopLoading();
                mView.returnGrantCertificate(grantCertificateResult);
            }

            @Override
            protected void _onError(String message) {
                // The error path forwards an empty string rather than message and does not call
                // stopLoading.
                mView.showErrorTip("");
            }
        };
        Subscription subscription = grantCertificateResultObservable
                .subscribe(grantCertificateResultRxSubscriber);
        mRxManage.add(subscription);
    }
}
