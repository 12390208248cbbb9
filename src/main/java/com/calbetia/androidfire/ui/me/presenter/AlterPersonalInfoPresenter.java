/*
 * Drives three requests for the edit-personal-info screen: updating profile fields, fetching
 * authentication status for an openid, and editing nickname and gender. Each method builds an
 * Observable from mModel, subscribes an RxSubscriber that routes the result to a view callback,
 * and adds the subscription to mRxManage. The first two manage the view's loading indicator
 * themselves in onStart and _onNext; the third does not touch it.
 */
package com.calbetia.androidfire.ui.me.presenter;

import com.calbetia.androidfire.ui.me.bean.AuthenticationResult;
import com.calbetia.androidfire.ui.me.bean.DeleteBankcardResult;
import com.calbetia.androidfire.ui.me.bean.EditNickNameAndGenderResult;
import com.calbetia.androidfire.ui.me.contract.AlterPersonalInfoContract;
import com.calbetia.common.baserx.RxSubscriber;

import java.util.Map;

import rx.Observable;
import rx.Subscription;

public class AlterPersonalInfoPresenter extends AlterPersonalInfoContract.Presenter {
    @Override
    public void getUpdatePersonalInfo(Map<String,String> requestParam) {
        // The update call's result type is DeleteBankcardResult, the same bean the bank-card
        // delete uses, and the view receives it through returnUpdatePersonalInfo.
        Observable<DeleteBankcardResult> deleteBankcardResultObservable = mModel.requestUpdatePersonalInfo(requestParam);
        RxSubscriber<DeleteBankcardResult> deleteBankcardResultRxSubscriber = new RxSubscriber<DeleteBankcardResult>(mContext,false) {
            @Override
            public void onStart() {
                // Stopping before showing clears any indicator left by an earlier request, so
                // repeated calls start from one fresh indicator; super.onStart runs after the view
                // is prepared.
                mView.stopLoading();
                mView.showLoading("");
                super.onStart();
            }

            @Override
            protected void _onNext(DeleteBankcardResult deleteBankcardResult) {
                mView.stopLoading();
                mView.returnUpdatePersonalInfo(deleteBankcardResult);
            }

            @Override
            protected void _onError(String message) {
                // Both outcomes of the update call stopLoading, so a failed update is handled the
                // same way as a successful one as far as the indicator goes.
                mView.stopLoading();
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = deleteBankcardResultObservable
                .subscribe(deleteBankcardResultRxSubscriber);
        mRxManage.add(subscription);
    }

    @Override
    public void getAuthentication(String openid) {
        Observable<AuthenticationResult> authenticationResultObservable = mModel.requestAuthentication(openid);
        RxSubscriber<AuthenticationResult> authenticationResultRxSubscriber = new RxSubscriber<AuthenticationResult>(mContext,false) {
            @Override
            public void onStart() {
                mView.stopLoading();
                mView.showLoading("");
                super.onStart();
            }

            @Override
            protected void _onNext(AuthenticationResult authenticationResult) {
                mView.stopLoading();
                mView.returnAuthentication(authenticationResult);
            }

            @Override
            protected void _onError(String message) {
                // This error path passes an empty string instead of message and does not call
                // stopLoading, unlike the update method's error path.
                mView.showErrorTip("");
            }
        };
        Subscription subscription = authenticationResultObservable
                .subscribe(authenticationResultRxSubscriber);
        mRxManage.add(subscription);

    }

    @Override
    public void getEditNickNameGender(Map<String, String> requestParam) {
        Observable<EditNickNameAndGenderResult> editNickNameAndGenderResultObservable = mModel.requestEditNickNameGender(requestParam);
        // This subscriber passes true as the second RxSubscriber argument and overrides no
        // onStart, so no loading calls are made for it.
        RxSubscriber<EditNickNameAndGenderResult> editNickNameAndGenderResultRxSubscriber = new RxSubscriber<EditNickNameAndGenderResult>(mContext,true) {
            @Override
            protected void _onNext(EditNickNameAndGenderResult editNickNameAndGenderResult) {
                mView.returnEditNickNameGender(editNickNameAndGenderResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = editNickNameAndGenderResultObservable
                .subscribe(editNickNameAndGenderResultRxSubscriber);
        mRxManage.add(subscription);
    }
}
