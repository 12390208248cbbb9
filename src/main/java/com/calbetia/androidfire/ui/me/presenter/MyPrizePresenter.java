/*
 * Drives the prize screens. It lists a user's prizes page by page, claims one prize by id, and
 * submits a delivery address for a prize. Each method turns its arguments into a model observable,
 * subscribes an RxSubscriber whose success handler calls the matching view method, and adds the
 * subscription to mRxManage. Claiming a prize and submitting an address both yield GetPrizeResult
 * but report to different view methods, which lets the view tell which action finished.
 */
package com.calbetia.androidfire.ui.me.presenter;

import com.calbetia.androidfire.ui.me.bean.GetPrizeResult;
import com.calbetia.androidfire.ui.me.bean.MyPrizeResult;
import com.calbetia.androidfire.ui.me.contract.MyPrizeContract;
import com.calbetia.common.baserx.RxSubscriber;

import java.util.Map;

import rx.Observable;
import rx.Subscription;

public class MyPrizePresenter extends MyPrizeContract.Presenter {
    @Override
    public void getMyPrizeList(String openid, int page) {
        Observable<MyPrizeResult> observable = mModel.requestMyPrizeList(openid, page);
        // The list request passes false to its subscriber, while the claim and address requests
        // below pass true.
        RxSubscriber<MyPrizeResult> subscriber = new RxSubscriber<MyPrizeResult>(mContext, false) {
            @Override
            protected void _onNext(MyPrizeResult bean) {
                mView.returnMyPrizeList(bean);
            }

            // Each of the three requests here reports a failure to the view, passing on the
            // subscriber's message.
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = observable.subscribe(subscriber);
        mRxManage.add(subscription);
    }

    @Override
    public void getPrize(int id, String openid) {
        Observable<GetPrizeResult> observable = mModel.requestPrize(id, openid);
        RxSubscriber<GetPrizeResult> subscriber = new RxSubscriber<GetPrizeResult>(mContext, true) {
            @Override
            protected void _onNext(GetPrizeResult bean) {
                mView.returnPrize(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = observable.subscribe(subscriber);
        // Each request is registered on its own, and nothing here stops a list load and a claim
        // from being in flight at the same time.
        mRxManage.add(subscription);
    }

    @Override
    public void getFillAddressForPrize(Map<String, String> requestParam) {
        // requestParam goes to the model as the caller built it. No key is added, checked or
        // removed here, so the caller owns the map's contents.
        Observable<GetPrizeResult> observable = mModel.requestFillAddressForPrize(requestParam);
        RxSubscriber<GetPrizeResult> subscriber = new RxSubscriber<GetPrizeResult>(mContext, true) {
            @Override
            protected void _onNext(GetPrizeResult bean) {
                mView.returnFillAddressForPrize(bean);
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
