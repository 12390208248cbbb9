/*
 * Builds the two forgotten-password requests on Api.getDefault(4): check with select and mobile,
 * and modifyPassword with a telephone number and both password strings. Each reply goes through a
 * map that returns it unchanged and then through RxSchedulers.io_main. The result is an Observable
 * for a presenter to subscribe to. Arguments are forwarded as given.
 */
package com.calbetia.androidfire.ui.login_register.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.ui.login_register.bean.RetrievePasswordResult;
import com.calbetia.androidfire.ui.login_register.contract.RetrievePasswordContract;
import com.calbetia.common.baserx.RxSchedulers;

import rx.Observable;
import rx.functions.Func1;

public class RetrievePasswordModel implements RetrievePasswordContract.Model {
    @Override
    public Observable<RetrievePasswordResult> requestRetrievePassword(String select, String mobile) {
        return Api.getDefault(4)
                .check(select, mobile)
                .map(new Func1<RetrievePasswordResult, RetrievePasswordResult>() {
                    @Override
                    public RetrievePasswordResult call(RetrievePasswordResult data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<RetrievePasswordResult>io_main());
    }

    @Override
    public Observable<RetrievePasswordResult> requestModifyPassword(String tel, String password1, String password2) {
        return Api.getDefault(4)
                .modifyPassword(tel,password1,password2)
                .map(new Func1<RetrievePasswordResult, RetrievePasswordResult>() {
                    @Override
                    public RetrievePasswordResult call(RetrievePasswordResult data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<RetrievePasswordResult>io_main());
    }
}
