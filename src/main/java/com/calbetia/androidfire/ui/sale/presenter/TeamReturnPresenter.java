/*
 * Fetches team benefit summaries and their paged per-item details through mModel and hands each
 * result to its own mView callback. The summary subscriber is built with true and cancels an open
 * LoadingDialog at start when getShowDialog() is true. The detail subscriber is built with false
 * and has no onStart override. Both Subscriptions go into mRxManage.
 */
package com.calbetia.androidfire.ui.sale.presenter;

import com.calbetia.androidfire.ui.sale.bean.TeamReturnItemDetail;
import com.calbetia.androidfire.ui.sale.bean.TeamReturnResult;
import com.calbetia.androidfire.ui.sale.contract.TeamReturnContract;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.baserx.RxSubscriber;
import com.calbetia.common.commonwidget.LoadingDialog;

import rx.Observable;
import rx.Subscription;

/**
 * Description:TeamReturn的Presenter
 * {@link TeamReturnContract}
 */
public class TeamReturnPresenter  extends TeamReturnContract.Presenter {
    /**
     * 获取团队回购
     */
    @Override
    public void getTeamBenefit(int type, String openid, int uniacid, int year, int month) {
        // type, year and month select the summary and are forwarded as given, with no range check
        // on month.
        Observable<TeamReturnResult> teamReturnResultObservable = mModel.requestTeamBenefit(type, openid, uniacid, year, month);
        RxSubscriber<TeamReturnResult> teamReturnResultRxSubscriber = new RxSubscriber<TeamReturnResult>(mContext, true) {
            @Override
            public void onStart() {
                // This runs when subscribe is called, and the cancel comes before super.onStart(),
                // so whatever the base start does follows it.
                if(getShowDialog()){
                    LoadingDialog.cancelDialogForLoading();
                }
                super.onStart();
            }

            @Override
            protected void _onNext(TeamReturnResult teamReturnResult) {
                mView.returnTeamBenefit(teamReturnResult);
            }

            // Failures are shown as a short toast here and in the detail request below.
            @Override
            protected void _onError(String message) {
                ToastUtils.showShortToast(message);
            }
        };
        Subscription subscription = teamReturnResultObservable.subscribe(teamReturnResultRxSubscriber);
        mRxManage.add(subscription);
    }

    /**
     * 获取团队详情
     */
    @Override
    public void getTeamBenefitDetail(int uniacid, String oid, String openid, int year, int month, int status,int page) {
        // The detail is paged: page and status go along with oid and the same year and month, all
        // passed unchanged to the model.
        Observable<TeamReturnItemDetail> teamReturnItemDetailObservable = mModel.requestTeamBenefitDetail(uniacid, oid, openid, year, month, status, page);
        RxSubscriber<TeamReturnItemDetail> teamReturnItemDetailRxSubscriber = new RxSubscriber<TeamReturnItemDetail>(mContext, false) {
            @Override
            protected void _onNext(TeamReturnItemDetail teamReturnItemDetail) {
                mView.returnTeamBenefitDetail(teamReturnItemDetail);
            }

            @Override
            protected void _onError(String message) {
                // No view method runs on failure, so the view gets no callback for a failed detail
                // page.
                ToastUtils.showShortToast(message);
            }
        };
        Subscription subscription = teamReturnItemDetailObservable.subscribe(teamReturnItemDetailRxSubscriber);
        mRxManage.add(subscription);
    }
}
