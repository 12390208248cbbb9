/*
 * Turns three address requests into Observables for the AlterGoodsAddressContract presenter.
 * Updating and adding an address emit GoodsAddressBean, and filling in an address for a prize
 * emits GetPrizeResult. Each method forwards a map of String parameters built by the caller to the
 * client from Api.getDefault(4), passes the reply through an identity map and applies RxSchedulers
 * io_main. The class keeps no state, so the methods can be called in any order.
 */
package com.calbetia.androidfire.ui.me.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.bean.GoodsAddressBean;
import com.calbetia.androidfire.ui.me.bean.GetPrizeResult;
import com.calbetia.androidfire.ui.me.contract.AlterGoodsAddressContract;
import com.calbetia.common.baserx.RxSchedulers;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class AlterGoodsAddressModel implements AlterGoodsAddressContract.Model {


    @Override
    public Observable<GoodsAddressBean> requestGoodsAddressUpdate(Map<String, String> requestParams) {
        // The parameter map goes to the Api as a single argument with no keys checked or added
        // here, so the caller must supply every field the request needs.
        return Api.getDefault(4).requestGoodsAddressUpdate(requestParams)
                .map(new Func1<GoodsAddressBean, GoodsAddressBean>() {
                    @Override
                    public GoodsAddressBean call(GoodsAddressBean goodsAddressBean) {
                        return goodsAddressBean;
                    }
                }).compose(RxSchedulers.<GoodsAddressBean>io_main());
    }

    @Override
    public Observable<GoodsAddressBean> requestGoodsAddressAdd(Map<String, String> requestParams) {
        // This uses the same chain as the update request and differs only in the Api method
        // called. Both emit GoodsAddressBean, so the result type alone does not tell a handler
        // which request produced it.
        return Api.getDefault(4).requestGoodsAddressAdd(requestParams)
                .map(new Func1<GoodsAddressBean, GoodsAddressBean>() {
                    @Override
                    public GoodsAddressBean call(GoodsAddressBean goodsAddressBean) {
                        return goodsAddressBean;
                    }
                }).compose(RxSchedulers.<GoodsAddressBean>io_main());
    }

    @Override
    public Observable<GetPrizeResult> requestFillAddressForPrize(Map<String, String> requestParam) {
        // The Api call and chain are the same as in MyPrizeModel.requestFillAddressForPrize, so a
        // change to how this request is built has to be made in both classes.
        return Api.getDefault(4).fillAddressForPrize(requestParam)
                .map(new Func1<GetPrizeResult, GetPrizeResult>() {
                    @Override
                    public GetPrizeResult call(GetPrizeResult getPrizeResult) {
                        return getPrizeResult;
                    }
                })
                .compose(RxSchedulers.<GetPrizeResult>io_main());
    }
}
