/*
 * Serves the MyAgencyContract presenter with three Observables: a paged junior agency list, a
 * senior agency lookup and the duijie request. Each calls the client from Api.getDefault(4) and
 * applies RxSchedulers io_main. The senior lookup also logs every result inside its map step
 * before passing it on unchanged.
 */
package com.calbetia.androidfire.ui.me.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.ui.me.bean.DuijieResult;
import com.calbetia.androidfire.ui.me.bean.MyAgencyForJuniorResult;
import com.calbetia.androidfire.ui.me.bean.MyAgencyForSeniorResult;
import com.calbetia.androidfire.ui.me.contract.MyAgencyContract;
import com.calbetia.common.baserx.RxSchedulers;
import com.calbetia.common.commonutils.LogUtils;

import rx.Observable;
import rx.functions.Func1;

public class MyAgencyModel implements MyAgencyContract.Model {
    @Override
    public Observable<MyAgencyForJuniorResult> requestMyAgencyJunior(int type, int mid, int uniacid, int page) {
        // The arguments are forwarded in the order type, mid, uniacid, page. Here the member is
        // identified by the int mid, while the senior request uses the String openid.
        return Api.getDefault(4).myAgencyForJunior(type,mid,uniacid,page)
                .map(new Func1<MyAgencyForJuniorResult, MyAgencyForJuniorResult>() {
                    @Override
                    public MyAgencyForJuniorResult call(MyAgencyForJuniorResult myAgencyForJuniorResult) {
                        return myAgencyForJuniorResult;
                    }
                }).compose(RxSchedulers.<MyAgencyForJuniorResult>io_main());
    }

    @Override
    public Observable<MyAgencyForSeniorResult> requestMyAgencySenior(int type, String openid, int uniacid) {
        // The argument order is type, openid, uniacid. The chain is the same as
        // MyInvitationModel.requestMyAgencySenior, including the log step.
        return Api.getDefault(4).myAgencyForSenior(type,openid,uniacid)
                .map(new Func1<MyAgencyForSeniorResult, MyAgencyForSeniorResult>() {
                    @Override
                    public MyAgencyForSeniorResult call(MyAgencyForSeniorResult myAgencyForSeniorResult) {
                        // String concatenation calls the result's toString, or writes null for a
                        // null item, before the item is returned. This runs once for each emitted
                        // item.
                        LogUtils.logd("MyAgencyModel.requestMyAgencySenior中打印"+myAgencyForSeniorResult);
                        return myAgencyForSeniorResult;
                    }
                }).compose(RxSchedulers.<MyAgencyForSeniorResult>io_main());
    }

    @Override
    public Observable<DuijieResult> requestDuijie(String openid, int uniacid) {
        // The chain is the same as JointModel.requestDuijie, and the DuijieResult is emitted
        // unchanged.
        return Api.getDefault(4).duijie(openid,uniacid)
                .map(new Func1<DuijieResult, DuijieResult>() {
                    @Override
                    public DuijieResult call(DuijieResult duijieResult) {
                        return duijieResult;
                    }
                }).compose(RxSchedulers.<DuijieResult>io_main());
    }
}
