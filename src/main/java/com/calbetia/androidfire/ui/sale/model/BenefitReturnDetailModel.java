/*
 * Wraps two calls on the service object returned by Api.getDefault(4) for the benefit return
 * detail screen: a paged detail query and a multipart upload. Each method takes the service call's
 * Observable, maps every response through unchanged and applies RxSchedulers.io_main() before
 * handing it back. Nothing here subscribes; that is left to the caller.
 */
package com.calbetia.androidfire.ui.sale.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.ui.sale.bean.RewardsResult;
import com.calbetia.androidfire.ui.sale.bean.TeamReturnItemDetail;
import com.calbetia.androidfire.ui.sale.contract.BenefitReturnDetailContract;
import com.calbetia.common.baserx.RxSchedulers;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Func1;

public class BenefitReturnDetailModel implements BenefitReturnDetailContract.Model {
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

    @Override
    public Observable<RewardsResult> requestRewardsUpload(RequestBody body, MultipartBody.Part part) {
        return Api.getDefault(4)
                .rewardsUpload(body, part)
                .map(new Func1<RewardsResult, RewardsResult>() {
                    @Override
                    public RewardsResult call(RewardsResult rewardsResult) {
                        return rewardsResult;
                    }
                })
                .compose(RxSchedulers.<RewardsResult>io_main());
    }
}
