/*
 * Implements the login model on the client returned by Api.getDefault(4), turning each service
 * call into an Observable. Each method maps the reply and then composes RxSchedulers.io_main, so a
 * caller only has to subscribe. No state is kept between calls, and every method builds a fresh
 * chain.
 */
package com.calbetia.androidfire.ui.login_register.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.bean.User;
import com.calbetia.androidfire.ui.login_register.bean.FlashingResult;
import com.calbetia.androidfire.ui.login_register.bean.MemberStatusResult;
import com.calbetia.androidfire.ui.login_register.contract.LoginContract;
import com.calbetia.common.baserx.RxSchedulers;
import com.calbetia.common.commonutils.LogUtils;

import rx.Observable;
import rx.functions.Func1;

/**
 * Description 登录注册 model
 */

public class LoginModel implements LoginContract.Model {
    @Override
    public Observable<User> requestLoginData(String username, String password) {
        // The value from Api.getCacheControl goes ahead of the credentials as the service method's
        // first argument.
        return Api.getDefault(4)
                .requestLoginData(Api.getCacheControl(), username, password)
                .map(new Func1<User, User>() {
                    @Override
                    public User call(User data) {
                        // Logs the whole User through toString, then passes the same object on
                        // unchanged.
                        LogUtils.logd("LoginModel.requestLoginData:"+data.toString());
                        return data;
                    }
                })
                .compose(RxSchedulers.<User>io_main());
    }

    @Override
    public Observable<MemberStatusResult> requestGetMemberStatus(String openId) {
        // getMemberStatus sends only the openId, without the cache-control argument that the other
        // two requests pass.
        return Api.getDefault(4)
                .getMemberStatus(openId)
                .map(new Func1<MemberStatusResult, MemberStatusResult>() {
                    @Override
                    public MemberStatusResult call(MemberStatusResult data) {
                        // Returns the reply unchanged.
                        return data;
                    }
                })
                .compose(RxSchedulers.<MemberStatusResult>io_main());
    }

    @Override
    public Observable<FlashingResult> requestFlashing() {
        return Api.getDefault(4)
                .flashing(Api.getCacheControl())
                .map(new Func1<FlashingResult, FlashingResult>() {
                    @Override
                    public FlashingResult call(FlashingResult data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<FlashingResult>io_main());
    }

}
