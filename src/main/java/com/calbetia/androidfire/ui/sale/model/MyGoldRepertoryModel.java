/*
 * Requests money data for one user through the service object of Api.getDefault(4). The
 * MyMoneyResult is mapped through unchanged and RxSchedulers.io_main() is applied before the
 * Observable is returned for the caller to subscribe to.
 */
package com.calbetia.androidfire.ui.sale.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.ui.sale.bean.MyMoneyResult;
import com.calbetia.androidfire.ui.sale.contract.MyGoldRepertoryContract;
import com.calbetia.common.baserx.RxSchedulers;

import rx.Observable;
import rx.functions.Func1;

public class MyGoldRepertoryModel implements MyGoldRepertoryContract.Model {
    @Override
    public Observable<MyMoneyResult> requestMyMoney(String openid, int uniacid) {
        return Api.getDefault(4)
                .mymoney(openid, uniacid)
                .map(new Func1<MyMoneyResult, MyMoneyResult>() {
                    @Override
                    public MyMoneyResult call(MyMoneyResult myMoneyResult) {
                        return myMoneyResult;
                    }
                })
                .compose(RxSchedulers.<MyMoneyResult>io_main());
    }
}
