/*
 * Gives the MyInvitationContract presenter a senior agency lookup and a paged invitation list,
 * each built from the client at Api.getDefault(4), a map step and RxSchedulers io_main. The senior
 * lookup matches MyAgencyModel's version, log line included, and the invitation list matches
 * JointModel's.
 */
package com.calbetia.androidfire.ui.me.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.ui.me.bean.MyAgencyForSeniorResult;
import com.calbetia.androidfire.ui.me.bean.MyInvitationResult;
import com.calbetia.androidfire.ui.me.contract.MyInvitationContract;
import com.calbetia.common.baserx.RxSchedulers;
import com.calbetia.common.commonutils.LogUtils;

import rx.Observable;
import rx.functions.Func1;

public class MyInvitationModel implements MyInvitationContract.Model {
    @Override
    public Observable<MyAgencyForSeniorResult> requestMyAgencySenior(int type, String openid, int uniacid) {
        // type, openid and uniacid are forwarded in that order. The result is logged and then
        // emitted unchanged.
        return Api.getDefault(4).myAgencyForSenior(type,openid,uniacid)
                .map(new Func1<MyAgencyForSeniorResult, MyAgencyForSeniorResult>() {
                    @Override
                    public MyAgencyForSeniorResult call(MyAgencyForSeniorResult myAgencyForSeniorResult) {
                        // The log text is the same as in MyAgencyModel.requestMyAgencySenior, so
                        // lines from this class read like lines from that one.
                        LogUtils.logd("MyAgencyModel.requestMyAgencySenior中打印"+myAgencyForSeniorResult);
                        return myAgencyForSeniorResult;
                    }
                }).compose(RxSchedulers.<MyAgencyForSeniorResult>io_main());
    }

    @Override
    public Observable<MyInvitationResult> requestMyInvitation(int mid, int page, String keyword) {
        // mid, page and keyword are sent as given. The map returns the MyInvitationResult
        // untouched.
        return Api.getDefault(4).myInvitation(mid,page,keyword)
                .map(new Func1<MyInvitationResult, MyInvitationResult>() {
                    @Override
                    public MyInvitationResult call(MyInvitationResult myInvitationResult) {
                        return myInvitationResult;
                    }
                }).compose(RxSchedulers.<MyInvitationResult>io_main());
    }
}
