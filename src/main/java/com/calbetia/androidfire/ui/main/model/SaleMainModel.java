/*
 * Builds the sales screen's two observables, the team sum and the sell-module red-hot list. Each
 * one calls a single endpoint on Api.getDefault(4), maps the result to itself and composes
 * RxSchedulers.io_main(). No state is shared, so the two may be requested in any order or at once.
 */
package com.calbetia.androidfire.ui.main.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.ui.main.bean.TeamSumResult;
import com.calbetia.androidfire.ui.main.contract.SaleMainContract;
import com.calbetia.androidfire.ui.sale.bean.RedHotListResult;
import com.calbetia.common.baserx.RxSchedulers;

import rx.Observable;
import rx.functions.Func1;

public class SaleMainModel implements SaleMainContract.Model {

    @Override
    public Observable<TeamSumResult> requestTeamSum(int uniacid, String openid) {
        return Api.getDefault(4).teamSum(uniacid, openid)
                .map(new Func1<TeamSumResult, TeamSumResult>() {
                    @Override
                    public TeamSumResult call(TeamSumResult resultBean) {
                        return resultBean;
                    }
                }).compose(RxSchedulers.<TeamSumResult>io_main());
    }

    @Override
    public Observable<RedHotListResult> requestSellModuleRedHotList(int mid, int uniacid) {
        // This list is keyed by mid and uniacid. The care model's red-hot list is keyed by uniacid
        // and openid instead, and the two come from separate endpoints.
        return Api.getDefault(4).sellRedHotList(mid, uniacid)
                .map(new Func1<RedHotListResult, RedHotListResult>() {
                    @Override
                    public RedHotListResult call(RedHotListResult resultBean) {
                        return resultBean;
                    }
                }).compose(RxSchedulers.<RedHotListResult>io_main());
    }
}
