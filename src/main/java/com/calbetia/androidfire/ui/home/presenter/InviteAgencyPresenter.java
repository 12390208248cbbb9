/*
 * Starts each invite-agency request by subscribing to the model's Observable, then passes a
 * success to the matching view callback and an error message to showErrorTip. Every subscription
 * is added to mRxManage. mModel, mView and mContext come from BasePresenter and must be set before
 * any method here runs, or mModel is null and the call throws.
 */
package com.calbetia.androidfire.ui.home.presenter;

import com.calbetia.androidfire.bean.InviteListBean;
import com.calbetia.androidfire.ui.home.bean.VipPackageResult;
import com.calbetia.androidfire.ui.home.contract.InviteAgencyContract;
import com.calbetia.androidfire.ui.news.entity.ShareBean;
import com.calbetia.common.baserx.RxSubscriber;

import rx.Subscription;

/**
 * 邀请代理
 */

public class InviteAgencyPresenter extends InviteAgencyContract.Presenter {
    @Override
    public void getAgencyList(String openid) {
        Subscription subscription = mModel.requestAgencyList(openid)
                .subscribe(new RxSubscriber<InviteListBean>(mContext, true) {
                    @Override
                    protected void _onNext(InviteListBean inviteListBean) {
                        mView.showAgencyList(inviteListBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        // The three requests all report failures through the same showErrorTip
                        // callback.
                        mView.showErrorTip(message);
                    }
                });
        // Registering the subscription keeps it with the presenter's other subscriptions instead
        // of dropping the handle.
        mRxManage.add(subscription);
    }

    @Override
    public void getInviteAgencyShare(String cust_id, String mobile, boolean isCustom) {
        Subscription subscription = mModel.requestInviteAgencyShare(cust_id, mobile, isCustom)
                .subscribe(new RxSubscriber<ShareBean>(mContext, false) {
                    @Override
                    protected void _onNext(ShareBean shareBean) {
                        mView.returnInviteBean(shareBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                });
        mRxManage.add(subscription);
    }


    @Override
    public void getVipPackage(String openid, int uniacid) {
        Subscription subscription = mModel.requestVipPackage(openid, uniacid)
                .subscribe(new RxSubscriber<VipPackageResult>(mContext, false) {
                    @Override
                    protected void _onNext(VipPackageResult vipPackageResult) {
                        mView.returnVipPackage(vipPackageResult);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                });
        mRxManage.add(subscription);
    }

}
