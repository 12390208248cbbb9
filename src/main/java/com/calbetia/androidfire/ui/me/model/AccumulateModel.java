/*
 * Fetches one page of the credits list as an Observable for the AccumulateContract presenter. It
 * calls creditsList on the client returned by Api.getDefault(4), runs the result through a map
 * that changes nothing, and then applies the shared RxSchedulers io_main transformer.
 */
package com.calbetia.androidfire.ui.me.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.ui.me.bean.CreditsListResult;
import com.calbetia.androidfire.ui.me.contract.AccumulateContract;
import com.calbetia.common.baserx.RxSchedulers;

import rx.Observable;
import rx.functions.Func1;

public class AccumulateModel implements AccumulateContract.Model {

    @Override
    public Observable<CreditsListResult> requestCreditsList(String openid, int uniacid, int page) {
        // openid, uniacid and page are forwarded in that order. The map returns its argument as it
        // is, so subscribers receive exactly the CreditsListResult that the Api emits.
        return Api.getDefault(4).creditsList(openid,uniacid,page)
                .map(new Func1<CreditsListResult, CreditsListResult>() {
                    @Override
                    public CreditsListResult call(CreditsListResult creditsListResult) {
                        return creditsListResult;
                    }
                }).compose(RxSchedulers.<CreditsListResult>io_main());
    }
}
