/*
 * Supplies two requests for the JointContract presenter, duijie and myInvitation, each built on
 * the client from Api.getDefault(4), an identity map and RxSchedulers io_main. The same two Api
 * calls appear in MyAgencyModel and MyInvitationModel respectively. The class holds no state.
 */
package com.calbetia.androidfire.ui.me.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.ui.me.bean.DuijieResult;
import com.calbetia.androidfire.ui.me.bean.MyInvitationResult;
import com.calbetia.androidfire.ui.me.contract.JointContract;
import com.calbetia.common.baserx.RxSchedulers;

import rx.Observable;
import rx.functions.Func1;

public class JointModel implements JointContract.Model {
    @Override
    public Observable<DuijieResult> requestDuijie(String openid, int uniacid) {
        // openid and uniacid are forwarded in that order. The chain is the same as
        // MyAgencyModel.requestDuijie, so a change to this request belongs in both classes.
        return Api.getDefault(4).duijie(openid,uniacid)
                .map(new Func1<DuijieResult, DuijieResult>() {
                    @Override
                    public DuijieResult call(DuijieResult duijieResult) {
                        return duijieResult;
                    }
                }).compose(RxSchedulers.<DuijieResult>io_main());
    }

    @Override
    public Observable<MyInvitationResult> requestMyInvitation(int mid, int page, String keyword) {
        // mid, page and keyword go to myInvitation in that order, with keyword passed as given,
        // including when it is null or empty. The chain matches
        // MyInvitationModel.requestMyInvitation.
        return Api.getDefault(4).myInvitation(mid,page,keyword)
                .map(new Func1<MyInvitationResult, MyInvitationResult>() {
                    @Override
                    public MyInvitationResult call(MyInvitationResult myInvitationResult) {
                        return myInvitationResult;
                    }
                }).compose(RxSchedulers.<MyInvitationResult>io_main());
    }
}
