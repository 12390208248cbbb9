/*
 * Loads help content. getUseHelp subscribes to mModel.requestUseHelp with RxSubscriber(mContext,
 * true). It passes the HelpResult to returnUseHelp or the error message to showErrorTip, and adds
 * the subscription to mRxManage. Each call starts a new request and adds another subscription.
 */
package com.calbetia.androidfire.ui.login_register.presenter;

import com.calbetia.androidfire.ui.login_register.bean.HelpResult;
import com.calbetia.androidfire.ui.login_register.contract.UserHelpContract;
import com.calbetia.common.baserx.RxSubscriber;

import rx.Observable;
import rx.Subscription;

/**
 * Description 使用帮助 presenter
 */
public class UseHelpPresenter extends UserHelpContract.Presenter {
    @Override
    public void getUseHelp() {
        Observable<HelpResult> observable = mModel.requestUseHelp();
        Subscription rxSubscription = observable
                .subscribe(new RxSubscriber<HelpResult>(mContext, true) {
                    @Override
                    protected void _onNext(HelpResult data) {
                        mView.returnUseHelp(data);
                    }

                    @Override
                    protected void _onError(String message) {
                        // Error text comes from RxSubscriber as a plain message, and the view
                        // shows it through the shared showErrorTip.
                        mView.showErrorTip(message);
                    }
                });
        mRxManage.add(rxSubscription);
    }
}
