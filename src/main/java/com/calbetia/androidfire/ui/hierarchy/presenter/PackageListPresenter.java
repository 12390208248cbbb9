/*
 * Adds a package to the cart and drives the view's loading indicator around the request. The model
 * call is built from packageId, openid and uniacid. The subscriber shows the indicator when the
 * subscription starts, and stops it before either the result or the error reaches the view.
 */
package com.calbetia.androidfire.ui.hierarchy.presenter;

import com.calbetia.androidfire.ui.hierarchy.contract.PackageListConstract;
import com.calbetia.androidfire.ui.hierarchy.entity.PackageAddToCartResult;
import com.calbetia.common.baserx.RxSubscriber;

import rx.Observable;
import rx.Subscription;

public class PackageListPresenter extends PackageListConstract.Presenter {

    @Override
    public void getPackageAddToCart(int packageId, String openid, int uniacid) {
        Observable<PackageAddToCartResult> packageAddToCartResultObservable = mModel.requestPackageAddToCart(packageId, openid, uniacid);
        RxSubscriber<PackageAddToCartResult> subscriber = new RxSubscriber<PackageAddToCartResult>(mContext,false) {
            @Override
            public void onStart() {
                // Calling stopLoading before showLoading resets any indicator still up from an
                // earlier request, then shows a fresh one with an empty message. Both calls run
                // before the base onStart.
                mView.stopLoading();
                mView.showLoading("");
                super.onStart();
            }

            @Override
            protected void _onNext(PackageAddToCartResult packageAddToCartResult) {
                // The indicator stops before the result is handed over, so
                // returnIsPackageAddToCart runs with it already hidden.
                mView.stopLoading();
                mView.returnIsPackageAddToCart(packageAddToCartResult);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = packageAddToCartResultObservable.subscribe(subscriber);
        mRxManage.add(subscription);
    }
}
