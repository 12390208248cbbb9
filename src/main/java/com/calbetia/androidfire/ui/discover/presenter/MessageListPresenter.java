package com.calbetia.androidfire.ui.discover.presenter;

import com.calbetia.androidfire.bean.MessageBean;
import com.calbetia.androidfire.ui.discover.bean.SystemNoticeResult;
import com.calbetia.androidfire.ui.discover.contract.MessageListContract;
import com.calbetia.common.baserx.RxSubscriber;

import rx.Observable;
import rx.Subscription;

public class MessageListPresenter extends MessageListContract.Presenter{
    @Override
    public void getMessageList(String type) {
        // The type string is passed through unchecked, so a null or unknown type reaches the model
        // as it is.
        Observable<MessageBean> observable = mModel.requestMessageList(type);
        RxSubscriber<MessageBean> subscriber = new RxSubscriber<MessageBean>(mContext,false) {
            @Override
            protected void _onNext(MessageBean messageBean) {
                mView.showMessageList(messageBean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = observable.subscribe(subscriber);
        mRxManage.add(subscription);
    }

    @Override
    public void getSystemNotice(String openid, int page) {
        // Paging is up to the caller, because page is forwarded unchanged and no current-page
        // counter is kept here. Getting the next page means calling again with the next number.
        Observable<SystemNoticeResult> observable = mModel.requestSystemNotice(openid,page);
        // Passes true to RxSubscriber, whereas getMessageList passes false.
        RxSubscriber<SystemNoticeResult> subscriber = new RxSubscriber<SystemNoticeResult>(mContext,true) {
            @Override
            protected void _onNext(SystemNoticeResult systemNoticeResult) {
                mView.returnSystemNotice(systemNoticeResult);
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
