/*
 * Drives the care screen. Each public method asks mModel for one observable and subscribes an
 * RxSubscriber that forwards a result to the matching mView callback and an error message to
 * mView.showErrorTip. The subscription is then added to mRxManage. The methods are independent, so
 * several requests can be in flight at once and each reports back separately. mModel, mView,
 * mContext and mRxManage come from the CareMainContract.Persenter base class and are dereferenced
 * directly, so they must be set before any of these methods runs.
 */
package com.calbetia.androidfire.ui.main.presenter;

import com.calbetia.androidfire.bean.User;
import com.calbetia.androidfire.ui.login_register.bean.MemberStatusResult;
import com.calbetia.androidfire.ui.main.contract.CareMainContract;
import com.calbetia.androidfire.ui.me.bean.CreditsAndVCoinResult;
import com.calbetia.androidfire.ui.me.bean.DistanceUpgradeResult;
import com.calbetia.androidfire.ui.me.bean.GetSignResult;
import com.calbetia.androidfire.ui.sale.bean.RedHotListResult;
import com.calbetia.common.baserx.RxSubscriber;

import rx.Observable;
import rx.Subscription;

/**
 * Description: 保养Presenter<p>
 */
public class CareMainPresenter extends CareMainContract.Persenter {

    @Override
    public void getCreditsVbi(String openid, int uniacid) {
        Observable<CreditsAndVCoinResult> observable = mModel.requestCreditsVbi(openid, uniacid);
        // The second RxSubscriber argument is false here and in every other method of this class
        // except getLoginData, which passes true.
        RxSubscriber<CreditsAndVCoinResult> subscriber = new RxSubscriber<CreditsAndVCoinResult>(mContext,false) {
            @Override
            protected void _onNext(CreditsAndVCoinResult resultBean) {
                mView.returnCreditsVbi(resultBean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        // The Subscription is added to mRxManage rather than kept in a field, so this presenter
        // holds no per-request state of its own.
        Subscription rxSubscription = observable.subscribe(subscriber);
        mRxManage.add(rxSubscription);
    }

    @Override
    public void getSign(String openid) {
        Observable<GetSignResult> observable = mModel.requestSign(openid);
        RxSubscriber<GetSignResult> subscriber = new RxSubscriber<GetSignResult>(mContext,false) {
            @Override
            protected void _onNext(GetSignResult resultBean) {
                // The view receives the result exactly as the model emitted it; nothing checks its
                // content here.
                mView.returnSign(resultBean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription rxSubscription = observable.subscribe(subscriber);
        mRxManage.add(rxSubscription);
    }

    @Override
    public void getMeModuleRedHotList(int uniacid, String openid) {
        Observable<RedHotListResult> observable = mModel.requestMeModuleRedHotList(uniacid, openid);
        RxSubscriber<RedHotListResult> subscriber = new RxSubscriber<RedHotListResult>(mContext,false) {
            @Override
            protected void _onNext(RedHotListResult resultBean) {
                mView.returnMeModuleRedHotList(resultBean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription rxSubscription = observable.subscribe(subscriber);
        mRxManage.add(rxSubscription);
    }

    @Override
    public void getDistanceUpgrade(String openid) {
        Observable<DistanceUpgradeResult> observable = mModel.requestDistanceUpgrade(openid);
        RxSubscriber<DistanceUpgradeResult> subscriber = new RxSubscriber<DistanceUpgradeResult>(mContext,false) {
            @Override
            protected void _onNext(DistanceUpgradeResult resultBean) {
                mView.returnDistanceUpgrade(resultBean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription rxSubscription = observable.subscribe(subscriber);
        mRxManage.add(rxSubscription);
    }

    @Override
    public void getLoginData(String username, String password) {
        Observable<User> observable = mModel.requestLoginData(username,password);
        // This is the only subscriber in the class built with true as its second argument.
        RxSubscriber<User> subscriber = new RxSubscriber<User>(mContext,true) {
            @Override
            protected void _onNext(User resultBean) {
                // A successful login goes to showLoginData, not to a return-prefixed callback like
                // the other results.
                mView.showLoginData(resultBean);
            }

            @Override
            protected void _onError(String message) {
                // The error message is passed on to the view as its tip.
                mView.showErrorTip(message);
            }
        };
        Subscription rxSubscription = observable.subscribe(subscriber);
        mRxManage.add(rxSubscription);
    }

    @Override
    public void getMemberStatus(String openid) {
        Observable<MemberStatusResult> observable = mModel.requestGetMemberStatus(openid);
        RxSubscriber<MemberStatusResult> subscriber = new RxSubscriber<MemberStatusResult>(mContext,false) {
            @Override
            protected void _onNext(MemberStatusResult resultBean) {
                // Every request in this class reports errors through the same showErrorTip, so the
                // tip alone does not tell the view which call failed.
                mView.returnMemberStatus(resultBean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription rxSubscription = observable.subscribe(subscriber);
        mRxManage.add(rxSubscription);
    }

}
