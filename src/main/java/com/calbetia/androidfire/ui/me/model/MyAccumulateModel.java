/*
 * Fetches accumulated data for one year and month as an Observable for the MyAccumulateContract
 * presenter. It uses the client from Api.getDefault(4), an identity map and RxSchedulers io_main.
 */
package com.calbetia.androidfire.ui.me.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.ui.me.bean.MyAccumulateResult;
import com.calbetia.androidfire.ui.me.contract.MyAccumulateContract;
import com.calbetia.common.baserx.RxSchedulers;

import rx.Observable;
import rx.functions.Func1;

public class MyAccumulateModel implements MyAccumulateContract.Model {
    @Override
    public Observable<MyAccumulateResult> requestMyAccumulate(int uniacid, String openid, int year, int month) {
        // year and month are sent as separate ints with no range check here, so a month outside 1
        // to 12 reaches the Api exactly as given. The argument order is uniacid, openid, year,
        // month.
        return Api.getDefault(4).myAccumulate(uniacid, openid, year, month)
                .map(new Func1<MyAccumulateResult, MyAccumulateResult>() {
                    @Override
                    public MyAccumulateResult call(MyAccumulateResult myAccumulateResult) {
                        return myAccumulateResult;
                    }
                }).compose(RxSchedulers.<MyAccumulateResult>io_main());
    }
}
