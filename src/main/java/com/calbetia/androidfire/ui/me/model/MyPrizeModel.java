/*
 * Handles prizes for the MyPrizeContract presenter: a paged list of wins, claiming one prize, and
 * sending an address for a prize. Each method calls the client from Api.getDefault(4), passes the
 * reply through an identity map and applies RxSchedulers io_main. The class keeps no state, so any
 * ordering between claiming and filling in an address is left to the caller.
 */
package com.calbetia.androidfire.ui.me.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.ui.me.bean.GetPrizeResult;
import com.calbetia.androidfire.ui.me.bean.MyPrizeResult;
import com.calbetia.androidfire.ui.me.contract.MyPrizeContract;
import com.calbetia.common.baserx.RxSchedulers;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class MyPrizeModel implements MyPrizeContract.Model {
    @Override
    public Observable<MyPrizeResult> requestMyPrizeList(String openid, int page) {
        // openid and page go to getWin in that order. The MyPrizeResult reaches subscribers as
        // received.
        return Api.getDefault(4).getWin(openid,page)
                .map(new Func1<MyPrizeResult, MyPrizeResult>() {
                    @Override
                    public MyPrizeResult call(MyPrizeResult myPrizeResult) {
                        return myPrizeResult;
                    }
                }).compose(RxSchedulers.<MyPrizeResult>io_main());
    }

    //领取奖励
    @Override
    public Observable<GetPrizeResult> requestPrize(int id, String openid) {
        // The prize id comes before openid here, which is the reverse of the openid-first order
        // used by requestMyPrizeList.
        return Api.getDefault(4).getPrize(id,openid)
                .map(new Func1<GetPrizeResult, GetPrizeResult>() {
                    @Override
                    public GetPrizeResult call(GetPrizeResult getPrizeResult) {
                        return getPrizeResult;
                    }
                }).compose(RxSchedulers.<GetPrizeResult>io_main());
    }

    @Override
    public Observable<GetPrizeResult> requestFillAddressForPrize(Map<String, String> requestParam) {
        // The Api call and chain are the same as
        // AlterGoodsAddressModel.requestFillAddressForPrize. The caller's map is forwarded without
        // any keys checked or added.
        return Api.getDefault(4).fillAddressForPrize(requestParam)
                .map(new Func1<GetPrizeResult, GetPrizeResult>() {
                    @Override
                    public GetPrizeResult call(GetPrizeResult getPrizeResult) {
                        return getPrizeResult;
                    }
                }).compose(RxSchedulers.<GetPrizeResult>io_main());
    }
}
