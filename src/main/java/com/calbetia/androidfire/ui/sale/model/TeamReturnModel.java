/*
 * Serves the team return screens: requestTeamBenefit fetches one month's summary and list, and
 * requestTeamBenefitDetail fetches a paged detail list. Both take an Observable from the service
 * object of Api.getDefault(4), map it through unchanged and apply RxSchedulers.io_main(), leaving
 * the subscription to the caller.
 */
package com.calbetia.androidfire.ui.sale.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.ui.sale.bean.TeamReturnItemDetail;
import com.calbetia.androidfire.ui.sale.bean.TeamReturnResult;
import com.calbetia.androidfire.ui.sale.contract.TeamReturnContract;
import com.calbetia.common.baserx.RxSchedulers;

import rx.Observable;
import rx.functions.Func1;

public class TeamReturnModel implements TeamReturnContract.Model {
    @Override
    public Observable<TeamReturnResult> requestTeamBenefit(int type, String openid, int uniacid, int year, int month) {
        return Api.getDefault(4)
                .teamBenefit(type, openid, uniacid, year, month)
                .map(new Func1<TeamReturnResult, TeamReturnResult>() {
                    @Override
                    public TeamReturnResult call(TeamReturnResult teamReturnResult) {
                        return teamReturnResult;
                    }
                })
                .compose(RxSchedulers.<TeamReturnResult>io_main());
    }

    @Override
    public Observable<TeamReturnItemDetail> requestTeamBenefitDetail(int uniacid, String oid, String openid, int year, int month, int status, int page) {
        return Api.getDefault(4)
                .teamBenefitDetail(uniacid, oid, openid, year, month, status, page)
                .map(new Func1<TeamReturnItemDetail, TeamReturnItemDetail>() {
                    @Override
                    public TeamReturnItemDetail call(TeamReturnItemDetail teamReturnItemDetail) {
                        return teamReturnItemDetail;
                    }
                })
                .compose(RxSchedulers.<TeamReturnItemDetail>io_main());
    }
}
