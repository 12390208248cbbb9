/*
 * Drives the login screen. Each method asks mModel for an Observable and subscribes with an
 * RxSubscriber built on mContext. A success goes to the matching View callback, and an error
 * message goes to showErrorTip. Every Subscription is registered with mRxManage, so mModel, mView,
 * mContext and mRxManage must be set before any call. Only the password login passes true as the
 * RxSubscriber flag; the other two pass false.
 */
package com.calbetia.androidfire.ui.login_register.presenter;

import com.calbetia.androidfire.bean.User;
import com.calbetia.androidfire.ui.login_register.bean.FlashingResult;
import com.calbetia.androidfire.ui.login_register.bean.MemberStatusResult;
import com.calbetia.androidfire.ui.login_register.contract.LoginContract;
import com.calbetia.common.baserx.RxSubscriber;

import rx.Observable;
import rx.Subscription;

public class LoginPresenter extends LoginContract.Presenter{

    @Override
    public void getLoginData(String username, String password) {
        Observable<User> observable = mModel.requestLoginData(username,password);

        Subscription rxSubscription = observable
                .subscribe(new RxSubscriber<User>(mContext,true) {
                    @Override
                    protected void _onNext(User data) {
                        mView.showLoginData(data);
                    }

                    @Override
                    protected void _onError(String message) {
                        // The error message from RxSubscriber is forwarded to the view.
                        mView.showErrorTip(message);
                    }
                });
        // Registering the subscription keeps it tracked by mRxManage together with the presenter's
        // other requests.
        mRxManage.add(rxSubscription);
    }

    @Override
    public void getMemberStatus(String openId) {
        Observable<MemberStatusResult> observable = mModel.requestGetMemberStatus(openId);

        Subscription rxSubscription = observable
                .subscribe(new RxSubscriber<MemberStatusResult>(mContext,false) {
                    @Override
                    protected void _onNext(MemberStatusResult data) {
                        // Member status goes to returnMemberStatus, but the error path shares
                        // showErrorTip with the other requests, so the view cannot tell from that
                        // callback which request failed.
                        mView.returnMemberStatus(data);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                });
        mRxManage.add(rxSubscription);
    }

    @Override
    public void getFlashing() {
        Observable<FlashingResult> observable = mModel.requestFlashing();

        Subscription rxSubscription = observable
                .subscribe(new RxSubscriber<FlashingResult>(mContext,false) {
                    @Override
                    protected void _onNext(FlashingResult data) {
                        // The flashing result is handed to the view as received; no field of
                        // FlashingResult is checked here.
                        mView.returnFlashing(data);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                });
        mRxManage.add(rxSubscription);
    }
}
