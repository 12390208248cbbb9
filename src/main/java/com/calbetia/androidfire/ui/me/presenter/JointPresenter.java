/*
 * Backs the joint screen with two independent requests: the Duijie data for an openid and uniacid,
 * and an invitation list for a mid, page and keyword. Each subscribes an RxSubscriber that sends
 * the result to its own view callback and errors to showErrorTip, and adds the subscription to
 * mRxManage.
 */
package com.calbetia.androidfire.ui.me.presenter;

import com.calbetia.androidfire.ui.me.bean.DuijieResult;
import com.calbetia.androidfire.ui.me.bean.MyInvitationResult;
import com.calbetia.androidfire.ui.me.contract.JointContract;
import com.calbetia.common.baserx.RxSubscriber;

import rx.Observable;
import rx.Subscription;

public class JointPresenter extends JointContract.Presenter {
    @Override
    public void getDuijie(String openid, int uniacid) {
        Observable<DuijieResult> duijieResultObservable = mModel.requestDuijie(openid,uniacid);
        RxSubscriber<DuijieResult> duijieResultRxSubscriber = new RxSubscriber<DuijieResult>(mContext,false) {
            @Override
            protected void _onNext(DuijieResult duijieResult) {
                mView.returnDuijie(duijieResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = duijieResultObservable
                .subscribe(duijieResultRxSubscriber);
        mRxManage.add(subscription);
    }

    @Override
    public void getMyInvitation(int mid, int page,String keyword) {
        // No paging state is kept here: the caller supplies page on each call, so loading another
        // page means calling again with a different page value.
        Observable<MyInvitationResult> myInvitationResultObservable = mModel.requestMyInvitation(mid,page,keyword);
        // This subscriber passes true as the second RxSubscriber argument, while the Duijie one
        // passes false.
        RxSubscriber<MyInvitationResult> myInvitationResultRxSubscriber = new RxSubscriber<MyInvitationResult>(mContext,true) {
            @Override
            protected void _onNext(MyInvitationResult myInvitationResult) {
                mView.returnMyInvitation(myInvitationResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = myInvitationResultObservable
                .subscribe(myInvitationResultRxSubscriber);
        mRxManage.add(subscription);
    }
}
