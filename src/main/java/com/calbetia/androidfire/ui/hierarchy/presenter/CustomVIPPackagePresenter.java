/*
 * Puts a custom VIP package into the cart. The model builds the Observable from openid, goodsid
 * and tcnum. An anonymous RxSubscriber sends a successful CustomVIPPackageToCartResult to the
 * view's returnCustomVIPPackageToCart and sends a failure message to showErrorTip.
 */
package com.calbetia.androidfire.ui.hierarchy.presenter;

import com.calbetia.androidfire.ui.hierarchy.contract.CustomVIPPackageContract;
import com.calbetia.androidfire.ui.hierarchy.entity.CustomVIPPackageToCartResult;
import com.calbetia.common.baserx.RxSubscriber;

import rx.Observable;

public class CustomVIPPackagePresenter extends CustomVIPPackageContract.Presenter {

    @Override
    public void getCustomVIPPackageToCart(String openid, int goodsid, int tcnum) {
        Observable<CustomVIPPackageToCartResult> customVIPPackageToCartResultObservable = mModel.getCustomVIPPackageToCart(openid,goodsid,tcnum);
        // Unlike the goods and cart requests in the other presenters, this subscriber is created
        // with true as its second RxSubscriber argument.
        RxSubscriber<CustomVIPPackageToCartResult> customVIPPackageToCartResultRxSubscriber = new RxSubscriber<CustomVIPPackageToCartResult>(mContext,true) {
            @Override
            protected void _onNext(CustomVIPPackageToCartResult customVIPPackageToCartResult) {
                mView.returnCustomVIPPackageToCart(customVIPPackageToCartResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        customVIPPackageToCartResultObservable.subscribe(customVIPPackageToCartResultRxSubscriber);
    }
}
