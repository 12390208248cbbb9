/*
 * Handles the address list screen: loading all addresses for an openid, deleting one, and marking
 * one as the default. All three emit GoodsAddressBean. Each subscribes an RxSubscriber that
 * forwards the bean to a callback for that operation or the error message to showErrorTip, and
 * registers the subscription with mRxManage. Delete and set-default identify the address by openid
 * plus its integer id.
 */
package com.calbetia.androidfire.ui.me.presenter;

import com.calbetia.androidfire.bean.GoodsAddressBean;
import com.calbetia.androidfire.ui.me.contract.GoodsAddressContract;
import com.calbetia.common.baserx.RxSubscriber;

import rx.Observable;
import rx.Subscription;

public class GoodsAddressPresenter extends GoodsAddressContract.Presenter{
    @Override
    public void getGoodsAddressList(String openid) {
        // The list request keys only on openid, and the whole result arrives as one
        // GoodsAddressBean in returnGoodsAddressList.
        Observable<GoodsAddressBean> goodsAddressBeanObservable = mModel.requestGoodsAddressList(openid);
        RxSubscriber<GoodsAddressBean> goodsAddressBeanRxSubscriber = new RxSubscriber<GoodsAddressBean>(mContext,false) {
            @Override
            protected void _onNext(GoodsAddressBean goodsAddressBean) {
                mView.returnGoodsAddressList(goodsAddressBean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = goodsAddressBeanObservable
                .subscribe(goodsAddressBeanRxSubscriber);
        mRxManage.add(subscription);
    }

    @Override
    public void getGoodsAddressDelete(String openid, int id) {
        Observable<GoodsAddressBean>goodsAddressBeanObservable = mModel.requestGoodsAddressDelete(openid, id);
        // Delete passes true as the second RxSubscriber argument, while the list and set-default
        // subscribers pass false.
        RxSubscriber<GoodsAddressBean> goodsAddressBeanRxSubscriber = new RxSubscriber<GoodsAddressBean>(mContext,true) {
            @Override
            protected void _onNext(GoodsAddressBean goodsAddressBean) {
               mView.returnIsDeleteGoodsAddress(goodsAddressBean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = goodsAddressBeanObservable
                .subscribe(goodsAddressBeanRxSubscriber);
        mRxManage.add(subscription);
    }

    @Override
    public void getGoodsAddressSetDefault(String openid, int id) {
        // Every operation here returns the same bean type, so the view tells them apart only by
        // which return callback fires.
        Observable<GoodsAddressBean>goodsAddressBeanObservable = mModel.requestGoodsAddressSetDefault(openid, id);
        RxSubscriber<GoodsAddressBean> goodsAddressBeanRxSubscriber = new RxSubscriber<GoodsAddressBean>(mContext,false) {
            @Override
            protected void _onNext(GoodsAddressBean goodsAddressBean) {
                mView.returnIsSetDefaultGoodsAddress(goodsAddressBean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = goodsAddressBeanObservable
                .subscribe(goodsAddressBeanRxSubscriber);
        mRxManage.add(subscription);
    }

}
