/*
 * Lists, deletes and sets the default goods address for the GoodsAddressContract presenter, each
 * as an Observable of GoodsAddressBean. Each method calls the client from Api.getDefault(4),
 * passes the reply through a map that returns it unchanged, and applies RxSchedulers io_main. The
 * class holds no state.
 */
package com.calbetia.androidfire.ui.me.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.bean.GoodsAddressBean;
import com.calbetia.androidfire.ui.me.contract.GoodsAddressContract;
import com.calbetia.common.baserx.RxSchedulers;

import rx.Observable;
import rx.functions.Func1;

public class GoodsAddressModel implements GoodsAddressContract.Model {
    @Override
    public Observable<GoodsAddressBean> requestGoodsAddressList(String openid) {
        // The list request is the only one here that passes Api.getCacheControl() as an extra
        // first argument, ahead of openid. Whatever that value controls therefore applies to the
        // list request only.
        return Api.getDefault(4).requestGoodsAddressList(Api.getCacheControl(),openid)
                .map(new Func1<GoodsAddressBean, GoodsAddressBean>() {
                    @Override
                    public GoodsAddressBean call(GoodsAddressBean goodsAddressBean) {
                        return goodsAddressBean;
                    }
                }).compose(RxSchedulers.<GoodsAddressBean>io_main());
    }

    @Override
    public Observable<GoodsAddressBean> requestGoodsAddressDelete(String openid, int id) {
        // Delete and set-default emit the same bean type as the list, so a handler typed on
        // GoodsAddressBean can receive any of the three replies.
        return Api.getDefault(4).requestGoodsAddressDelete(openid,id)
                .map(new Func1<GoodsAddressBean, GoodsAddressBean>() {
                    @Override
                    public GoodsAddressBean call(GoodsAddressBean goodsAddressBean) {
                        return goodsAddressBean;
                    }
                }).compose(RxSchedulers.<GoodsAddressBean>io_main());
    }

    @Override
    public Observable<GoodsAddressBean> requestGoodsAddressSetDefault(String openid, int id) {
        // openid and the address id are forwarded in that order, and the result is emitted as
        // received.
        return Api.getDefault(4).requestGoodsAddressSetDefault(openid,id)
                .map(new Func1<GoodsAddressBean, GoodsAddressBean>() {
                    @Override
                    public GoodsAddressBean call(GoodsAddressBean goodsAddressBean) {
                        return goodsAddressBean;
                    }
                }).compose(RxSchedulers.<GoodsAddressBean>io_main());
    }
}
