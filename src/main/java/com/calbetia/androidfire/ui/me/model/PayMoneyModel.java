/*
 * Builds the two network requests behind the pay-money model contract: one uploads an image part,
 * the other submits pay parameters. Each method gets Api.getDefault(4), calls one endpoint, passes
 * the emitted result through an identity map and composes RxSchedulers.io_main before returning
 * the Observable to the caller. The class holds no state, so the two calls can be made in any
 * order.
 */
package com.calbetia.androidfire.ui.me.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.ui.me.bean.GoPayResult;
import com.calbetia.androidfire.ui.me.bean.UploadResult;
import com.calbetia.androidfire.ui.me.contract.PayMoneyContract;
import com.calbetia.common.baserx.RxSchedulers;

import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;
import rx.functions.Func1;

public class PayMoneyModel implements PayMoneyContract.Model {

    @Override
    public Observable<UploadResult> requestUploadAvatar(MultipartBody.Part imgData) {
        return Api.getDefault(4)
                .uploadImage(imgData)
                .map(new Func1<UploadResult, UploadResult>() {
                    @Override
                    public UploadResult call(UploadResult uploadResult) {
                        return uploadResult;
                    }
                })
                .compose(RxSchedulers.<UploadResult>io_main());
    }

    @Override
    public Observable<GoPayResult> requestGoPay(Map<String, String> requestParam) {
        return Api.getDefault(4)
                .goPay(requestParam)
                .map(new Func1<GoPayResult, GoPayResult>() {
                    @Override
                    public GoPayResult call(GoPayResult goPayResult) {
                        return goPayResult;
                    }
                })
                .compose(RxSchedulers.<GoPayResult>io_main());
    }
}
