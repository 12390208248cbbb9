/*
 * Requests a grant certificate for one openid as an Observable for the GrantCertificateContract
 * presenter. It goes through the client from Api.getDefault(4), an identity map and the
 * RxSchedulers io_main transformer.
 */
package com.calbetia.androidfire.ui.me.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.ui.me.bean.GrantCertificateResult;
import com.calbetia.androidfire.ui.me.contract.GrantCertificateContract;
import com.calbetia.common.baserx.RxSchedulers;

import rx.Observable;
import rx.functions.Func1;

public class GrantCertificateModel implements GrantCertificateContract.Model {
    @Override
    public Observable<GrantCertificateResult> requestGrantCertificate(String openid) {
        // Only openid is sent. The GrantCertificateResult reaches subscribers unchanged.
        return Api.getDefault(4).grantCertificate(openid)
                .map(new Func1<GrantCertificateResult, GrantCertificateResult>() {
                    @Override
                    public GrantCertificateResult call(GrantCertificateResult grantCertificateResult) {
                        return grantCertificateResult;
                    }
                }).compose(RxSchedulers.<GrantCertificateResult>io_main());
    }
}
