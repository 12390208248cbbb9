/*
 * Checks a grant certificate through checkOtherGrantCertificate and returns an Observable for the
 * GrantCheckContract presenter. The reply passes through an identity map and RxSchedulers io_main.
 */
package com.calbetia.androidfire.ui.me.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.ui.me.bean.GrantCheckResult;
import com.calbetia.androidfire.ui.me.contract.GrantCheckContract;
import com.calbetia.common.baserx.RxSchedulers;

import rx.Observable;
import rx.functions.Func1;

public class GrantCheckModel implements GrantCheckContract.Model {
    @Override
    public Observable<GrantCheckResult> requestGrantCheck(String value) {
        // The single String value goes straight to the Api. Nothing here checks it for null or
        // empty.
        return Api.getDefault(4).checkOtherGrantCertificate(value)
                .map(new Func1<GrantCheckResult, GrantCheckResult>() {
                    @Override
                    public GrantCheckResult call(GrantCheckResult grantCheckResult) {
                        return grantCheckResult;
                    }
                }).compose(RxSchedulers.<GrantCheckResult>io_main());
    }
}
