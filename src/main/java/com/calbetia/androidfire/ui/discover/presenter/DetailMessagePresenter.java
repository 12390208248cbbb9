/*
 * Fetches one message's detail for an id and hands it to the view. The model builds an observable,
 * and an RxSubscriber forwards a result to showMessageDetailBean or an error text to showErrorTip.
 * The subscription is then registered with mRxManage.
 */
package com.calbetia.androidfire.ui.discover.presenter;

import com.calbetia.androidfire.bean.MessageDetailBean;
import com.calbetia.androidfire.ui.discover.contract.DetailMessageContract;
import com.calbetia.common.baserx.RxSubscriber;

import rx.Observable;
import rx.Subscription;

public class DetailMessagePresenter extends DetailMessageContract.Presenter{
    @Override
    public void getMessageDetail(int mid) {
        // mModel must already be attached to this presenter, or this dereference throws before any
        // request exists.
        Observable<MessageDetailBean> observable = mModel.requestMessageDetailBean(mid);
        RxSubscriber<MessageDetailBean> subscriber = new RxSubscriber<MessageDetailBean>(mContext,false) {
            @Override
            protected void _onNext(MessageDetailBean messageDetailBean) {
                mView.showMessageDetailBean(messageDetailBean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = observable.subscribe(subscriber);
        // Registering with mRxManage keeps a handle to the subscription instead of dropping it.
        mRxManage.add(subscription);
    }
}
