/*
 * Sends two requests from a benefit return detail screen through mModel and hands their results to
 * mView: a paged team benefit detail lookup and a rewards file upload. Each method subscribes an
 * anonymous RxSubscriber to the model's Observable and adds the Subscription to mRxManage. Only
 * the upload drives the view's loading indicator. It starts the indicator in onStart and stops it
 * on both the result and the failure path.
 */
package com.calbetia.androidfire.ui.sale.presenter;

import com.calbetia.androidfire.ui.sale.bean.RewardsResult;
import com.calbetia.androidfire.ui.sale.bean.TeamReturnItemDetail;
import com.calbetia.androidfire.ui.sale.contract.BenefitReturnDetailContract;
import com.calbetia.common.baserx.RxSubscriber;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscription;

/**
 * Description:BenefitReturnDetail的Presenter
 * {@link BenefitReturnDetailContract}
 */
public class BenefitReturnDetailPresenter extends BenefitReturnDetailContract.Presenter {
    /**
     * 获取团队详情
     */
    @Override
    public void getTeamBenefitDetail(int uniacid, String oid, String openid, int year, int month, int status, int page) {
        // Same request and result handling as TeamReturnPresenter.getTeamBenefitDetail. The
        // _onError below passes a failed request's message to the view.
        Observable<TeamReturnItemDetail> teamReturnItemDetailObservable = mModel.requestTeamBenefitDetail(uniacid, oid, openid, year, month, status, page);
        RxSubscriber<TeamReturnItemDetail> teamReturnItemDetailRxSubscriber = new RxSubscriber<TeamReturnItemDetail>(mContext, false) {
            @Override
            protected void _onNext(TeamReturnItemDetail teamReturnItemDetail) {
                mView.returnTeamBenefitDetail(teamReturnItemDetail);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = teamReturnItemDetailObservable.subscribe(teamReturnItemDetailRxSubscriber);
        mRxManage.add(subscription);
    }

    @Override
    public void getRewardsUpload(RequestBody uniacid, MultipartBody.Part file) {
        // uniacid arrives already wrapped as a RequestBody and the file as a multipart part, so
        // the caller has to build both before calling this.
        Observable<RewardsResult> rewardsResultObservable =  mModel.requestRewardsUpload(uniacid, file);
        RxSubscriber<RewardsResult> rewardsResultRxSubscriber = new RxSubscriber<RewardsResult>(mContext,false) {
            @Override
            public void onStart() {
                // In RxJava, onStart runs when subscribe is called, before any result. Stopping
                // first clears a loading state left by an earlier call, and then a new indicator
                // with an empty message is shown.
                mView.stopLoading();
                mView.showLoading("");
                super.onStart();
            }

            @Override
            protected void _onNext(RewardsResult rewardsResult) {
                // Loading is stopped before the result is handed over, so returnRewardsUpload runs
                // with the indicator already cleared.
                mView.stopLoading();
                mView.returnRewardsUpload(rewardsResult);
            }

            // This path stops loading and passes the message received to showErrorTip.
            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.showErrorTip(message);
            }
        };
        // Subscribing here triggers the onStart above, and the Subscription is kept in mRxManage
        // with the presenter's others.
        Subscription subscription = rewardsResultObservable.subscribe(rewardsResultRxSubscriber);
        mRxManage.add(subscription);
    }
}
