/*
 * Sends edits to shipping addresses: updating an existing address, adding a new one, and filling
 * in an address to claim a prize. Each method takes a request map and gets an Observable from
 * mModel. It subscribes an RxSubscriber that forwards the result to a matching view callback or
 * the error message to showErrorTip, then registers the subscription with mRxManage. Update and
 * add share the GoodsAddressBean result type but report through different callbacks, so the view
 * can tell which one finished.
 */
package com.calbetia.androidfire.ui.me.presenter;

import com.calbetia.androidfire.bean.GoodsAddressBean;
import com.calbetia.androidfire.ui.me.bean.GetPrizeResult;
import com.calbetia.androidfire.ui.me.contract.AlterGoodsAddressContract;
import com.calbetia.common.baserx.RxSubscriber;

import java.util.Map;

import rx.Observable;
import rx.Subscription;

public class  AlterGoodsAddressPresenter extends AlterGoodsAddressContract.Presenter {
    @Override
    public void getGoodsAddressUpdate(Map<String,String> requestParams) {
        Observable<GoodsAddressBean> goodsAddressBeanObservable = mModel.requestGoodsAddressUpdate(requestParams);
        // The update and add subscribers pass false as the second RxSubscriber argument, while the
        // prize subscriber below passes true.
        RxSubscriber<GoodsAddressBean> goodsAddressBeanRxSubscriber = new RxSubscriber<GoodsAddressBean>(mContext,false) {
            @Override
            protected void _onNext(GoodsAddressBean goodsAddressBean) {
                mView.returnIsUpdateGoodsAddress(goodsAddressBean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = goodsAddressBeanObservable.subscribe(goodsAddressBeanRxSubscriber);
        mRxManage.add(subscription);
    }

    @Override
    public void getGoodsAddressAdd(Map<String,String> requestParams) {
        Observable<GoodsAddressBean> goodsAddressBeanObservable = mModel.requestGoodsAddressAdd(requestParams);
        RxSubscriber<GoodsAddressBean> goodsAddressBeanRxSubscriber = new RxSubscriber<GoodsAddressBean>(mContext,false) {
            @Override
            protected void _onNext(GoodsAddressBean goodsAddressBean) {
                mView.returnIsAddGoodsAddress(goodsAddressBean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = goodsAddressBeanObservable.subscribe(goodsAddressBeanRxSubscriber);
        mRxManage.add(subscription);
    }

    @Override
    public void getFillAddressForPrize(Map<String, String> requestParam) {
        // Unlike the two address methods, the result here is a GetPrizeResult and goes to
        // returnFillAddressForPrize.
        Observable<GetPrizeResult> getPrizeResultObservable = mModel.requestFillAddressForPrize(requestParam);
        RxSubscriber<GetPrizeResult> getPrizeResultRxSubscriber = new RxSubscriber<GetPrizeResult>(mContext,true) {
            @Override
            protected void _onNext(GetPrizeResult getPrizeResult) {
                mView.returnFillAddressForPrize(getPrizeResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = getPrizeResultObservable.subscribe(getPrizeResultRxSubscriber);
        mRxManage.add(subscription);
    }
}
