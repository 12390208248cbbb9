/*
 * Sends the custom VIP package add-to-cart request for an openid, goodsid and tcnum through
 * Api.getDefault(4) and returns it as an Observable. The map hands each result on unchanged, and
 * RxSchedulers.io_main is applied before the caller subscribes.
 */
package com.calbetia.androidfire.ui.hierarchy.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.ui.hierarchy.contract.CustomVIPPackageContract;
import com.calbetia.androidfire.ui.hierarchy.entity.CustomVIPPackageToCartResult;
import com.calbetia.common.baserx.RxSchedulers;

import rx.Observable;
import rx.functions.Func1;

public class CustomVIPPackageModel implements CustomVIPPackageContract.Model
{
    @Override
    public Observable<CustomVIPPackageToCartResult> getCustomVIPPackageToCart(String openid, int goodsid, int tcnum)
    {
        return Api.getDefault(4).customVIPPackageToCart(openid, goodsid, tcnum)
                .map(new Func1<CustomVIPPackageToCartResult, CustomVIPPackageToCartResult>() {
                    @Override
                    public CustomVIPPackageToCartResult call(CustomVIPPackageToCartResult customVIPPackageToCartResult) {
                        return customVIPPackageToCartResult;
                    }
                }).compose(RxSchedulers.<CustomVIPPackageToCartResult>io_main());
    }
}
