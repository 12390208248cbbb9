package com.calbetia.androidfire.ui.discover.presenter;

import com.calbetia.androidfire.ui.discover.bean.PushStreamBean;
import com.calbetia.androidfire.ui.discover.contract.LivePushStreamContract;
import com.calbetia.common.baserx.RxSubscriber;

import java.util.Map;

import rx.Observable;
import rx.Subscription;

public class LivePushStreamPresenter extends LivePushStreamContract.Presenter{

    @Override
    public void getPushStreamURL(Map<String, String> request) {
        // The map reaches the model as given; this presenter adds, checks or removes no keys of
        // its own.
        Observable<PushStreamBean> observable = mModel.requestPushStreamURL(request);
        RxSubscriber<PushStreamBean> subscriber = new RxSubscriber<PushStreamBean>(mContext,false){

            @Override
            protected void _onNext(PushStreamBean pushStreamBean) {
                mView.returnPushStreamURL(pushStreamBean);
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
