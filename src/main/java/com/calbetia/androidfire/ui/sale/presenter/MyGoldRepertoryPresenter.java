/*
 * Fetches a money result for the given openid and uniacid from mModel and hands it to
 * mView.returnMyMoney. A failure's message is shown as a short toast and the view is not called,
 * and the Subscription is added to mRxManage.
 */
package com.calbetia.androidfire.ui.sale.presenter;

import com.calbetia.androidfire.ui.sale.bean.MyMoneyResult;
import com.calbetia.androidfire.ui.sale.contract.MyGoldRepertoryContract;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.baserx.RxSubscriber;

import rx.Observable;
import rx.Subscription;

/**
 * Description:MyGoldRepertory的Presenter
 * {@link MyGoldRepertoryContract}
 */
public class MyGoldRepertoryPresenter extends MyGoldRepertoryContract.Presenter {

    /**
     * 获取我的金额
     */
    @Override
    public void getMyMoney(String openid,int uniacid) {
        Observable<MyMoneyResult> myMoneyResultObservable = mModel.requestMyMoney(openid,uniacid);
        // The subscriber is built with true and has no onStart override, unlike some list requests
        // in this package that cancel LoadingDialog at start.
        RxSubscriber<MyMoneyResult> myMoneyResultRxSubscriber = new RxSubscriber<MyMoneyResult>(mContext,true) {
            @Override
            protected void _onNext(MyMoneyResult myMoneyResult) {
                mView.returnMyMoney(myMoneyResult);
            }

            // Shows the error message when the balance request fails.
            @Override
            protected void _onError(String message) {
                // showErrorTip is never called on this path, so the view gets no failure callback.
                ToastUtils.showShortToast(message);
            }
        };
        Subscription subscription = myMoneyResultObservable.subscribe(myMoneyResultRxSubscriber);
        mRxManage.add(subscription);
    }

}
