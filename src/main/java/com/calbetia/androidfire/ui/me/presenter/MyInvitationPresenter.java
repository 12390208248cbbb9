/*
 * Loads a user's invitation list and the senior agency record through the model, and passes each
 * result to the view. Both methods build the observable, subscribe an RxSubscriber that forwards a
 * value or an error message to mView, and keep the subscription in mRxManage. The two calls are
 * independent and share nothing but the inherited fields.
 */
package com.calbetia.androidfire.ui.me.presenter;

import com.calbetia.androidfire.ui.me.bean.MyAgencyForSeniorResult;
import com.calbetia.androidfire.ui.me.bean.MyInvitationResult;
import com.calbetia.androidfire.ui.me.contract.MyInvitationContract;
import com.calbetia.common.baserx.RxSubscriber;

import rx.Observable;
import rx.Subscription;

public class MyInvitationPresenter extends MyInvitationContract.Presenter {
    @Override
    public void getMyAgencySenior(int type, String openid, int uniacid) {
        // Mirrors the senior request in MyAgencyPresenter, with the same model call name and view
        // callback, but uses this contract's own model and view.
        Observable<MyAgencyForSeniorResult> observable = mModel.requestMyAgencySenior(type, openid, uniacid);
        RxSubscriber<MyAgencyForSeniorResult> subscriber = new RxSubscriber<MyAgencyForSeniorResult>(mContext, false) {
            @Override
            protected void _onNext(MyAgencyForSeniorResult bean) {
                mView.returnMyAgencyForSenior(bean);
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
    public void getMyInvitation(int mid, int page, String keyword) {
        // page and keyword go to the model without any checks here, so a null keyword or a
        // negative page reaches it exactly as given.
        Observable<MyInvitationResult> observable = mModel.requestMyInvitation(mid, page, keyword);
        // This subscriber gets true as its second argument, while the senior request above passes
        // false.
        RxSubscriber<MyInvitationResult> subscriber = new RxSubscriber<MyInvitationResult>(mContext, true) {
            @Override
            protected void _onNext(MyInvitationResult bean) {
                mView.returnMyInvitation(bean);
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
