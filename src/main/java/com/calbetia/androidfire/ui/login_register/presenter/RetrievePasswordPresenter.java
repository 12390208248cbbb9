/*
 * Runs the password-recovery requests. getRetrievePassword and getModifyPassword each subscribe to
 * the matching model Observable with RxSubscriber(mContext, true). Successes go to
 * returnRetrievePassword or returnModifyPassword, and failures go to showErrorTip. Both
 * subscriptions are added to mRxManage, and the code enforces no order between the two calls.
 */
package com.calbetia.androidfire.ui.login_register.presenter;

import com.calbetia.androidfire.ui.login_register.bean.RetrievePasswordResult;
import com.calbetia.androidfire.ui.login_register.contract.RetrievePasswordContract;
import com.calbetia.common.baserx.RxSubscriber;

import rx.Observable;
import rx.Subscription;

/**
 * Description 找回密码
 */
public class RetrievePasswordPresenter extends RetrievePasswordContract.Presenter {
    @Override
    public void getRetrievePassword(String select, String mobile) {
        Observable<RetrievePasswordResult> observable = mModel.requestRetrievePassword(select,mobile);

        Subscription rxSubscription = observable
                .subscribe(new RxSubscriber<RetrievePasswordResult>(mContext,true) {
                    @Override
                    protected void _onNext(RetrievePasswordResult data) {
                        mView.returnRetrievePassword(data);
                    }

                    // A failure reaches the view through showErrorTip, a success through
                    // returnRetrievePassword.
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                });
        mRxManage.add(rxSubscription);
    }

    @Override
    public void getModifyPassword(String tel,String password1,String password2) {
        // tel, password1 and password2 reach the model unchanged.
        Observable<RetrievePasswordResult> observable = mModel.requestModifyPassword(tel,password1,password2);

        Subscription rxSubscription = observable
                .subscribe(new RxSubscriber<RetrievePasswordResult>(mContext,true) {
                    @Override
                    protected void _onNext(RetrievePasswordResult data) {
                        // Both requests return the same result type, so routing this reply to
                        // returnModifyPassword is what keeps the two replies apart at the view.
                        mView.returnModifyPassword(data);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                });
        // Tracked like the retrieve request, so mRxManage holds both subscriptions when both calls
        // are made.
        mRxManage.add(rxSubscription);
    }
}
