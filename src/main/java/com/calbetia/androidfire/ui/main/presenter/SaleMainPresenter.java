/*
 * Drives the sales screen with two independent requests, the team sum and the sell-module red-hot
 * list. Each one subscribes an RxSubscriber that sends its result to its own mView callback and
 * its error message to showErrorTip. The subscription is then added to mRxManage. The fields used
 * all come from the SaleMainContract.Presenter base class.
 */
package com.calbetia.androidfire.ui.main.presenter;

import com.calbetia.androidfire.ui.main.bean.TeamSumResult;
import com.calbetia.androidfire.ui.main.contract.SaleMainContract;
import com.calbetia.androidfire.ui.sale.bean.RedHotListResult;
import com.calbetia.common.baserx.RxSubscriber;

import rx.Observable;
import rx.Subscription;

/**
 * Description: 销售Presenter<p>
 */
public class SaleMainPresenter extends SaleMainContract.Presenter {

    @Override
    public void getTeamSum(int uniacid, String openid) {
        Observable<TeamSumResult> observable = mModel.requestTeamSum(uniacid, openid);
        // Both methods in this class pass false as the RxSubscriber's second argument.
        RxSubscriber<TeamSumResult> subscriber = new RxSubscriber<TeamSumResult>(mContext,false) {
            @Override
            protected void _onNext(TeamSumResult resultBean) {
                mView.returnTeamSum(resultBean);
            }

            @Override
            protected void _onError(String message) {
                // Errors from either request share showErrorTip, so the view cannot tell from the
                // tip whether the team sum or the red-hot list failed.
                mView.showErrorTip(message);
            }
        };
        Subscription rxSubscription = observable.subscribe(subscriber);
        mRxManage.add(rxSubscription);
    }

    @Override
    public void getSellModuleRedHotList(int mid, int uniacid) {
        // mid comes first and uniacid second, matching SaleMainModel.requestSellModuleRedHotList
        // and the sellRedHotList endpoint it calls. Both are int, so a call with the two swapped
        // still compiles.
        Observable<RedHotListResult> observable = mModel.requestSellModuleRedHotList(mid, uniacid);
        RxSubscriber<RedHotListResult> subscriber = new RxSubscriber<RedHotListResult>(mContext,false) {
            @Override
            protected void _onNext(RedHotListResult resultBean) {
                mView.returnSellModuleRedHotList(resultBean);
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
