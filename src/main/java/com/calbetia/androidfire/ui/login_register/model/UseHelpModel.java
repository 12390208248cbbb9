/*
 * Fetches help content from Api.getDefault(4).useHelp, which takes no arguments and no cache
 * control. Each HelpResult passes through unchanged, and RxSchedulers.io_main is applied so the
 * presenter receives an Observable ready to subscribe to.
 */
package com.calbetia.androidfire.ui.login_register.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.ui.login_register.bean.HelpResult;
import com.calbetia.androidfire.ui.login_register.contract.UserHelpContract;
import com.calbetia.common.baserx.RxSchedulers;

import rx.Observable;
import rx.functions.Func1;

/**
 * Description 使用帮助 model
 */
public class UseHelpModel implements UserHelpContract.Model {
    @Override
    public Observable<HelpResult> requestUseHelp() {
        return Api.getDefault(4)
                .useHelp()
                .map(new Func1<HelpResult, HelpResult>() {
                    @Override
                    public HelpResult call(HelpResult helpResult) {
                        return helpResult;
                    }
                })
                .compose(RxSchedulers.<HelpResult>io_main());
    }
}
