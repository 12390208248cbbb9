/*
 * Fetches the package list for one uniacid and hands it to the view. The model's observable is
 * subscribed with an RxSubscriber that passes false as its second argument, forwards the
 * PackageResult to returnPackageList and any error message to showErrorTip, and the subscription
 * is added to mRxManage.
 */
package com.calbetia.androidfire.ui.me.presenter;

import com.calbetia.androidfire.ui.hierarchy.packagebean.PackageResult;
import com.calbetia.androidfire.ui.me.contract.UpgradeContract;
import com.calbetia.common.baserx.RxSubscriber;

import rx.Observable;
import rx.Subscription;

public class UpgradePresenter extends UpgradeContract.Presenter {
    @Override
    public void getPackageList(int uniacid) {
        // uniacid is forwarded unchecked, so zero or a negative value reaches the model as given.
        Observable<PackageResult> observable = mModel.requestRequestPackageList(uniacid);
        RxSubscriber<PackageResult> subscriber = new RxSubscriber<PackageResult>(mContext, false) {
            @Override
            protected void _onNext(PackageResult bean) {
                mView.returnPackageList(bean);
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
