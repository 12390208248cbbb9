/*
 * Supplies the home screen's data as one observable. It calls getXumeiHome on Api.getDefault(4)
 * with Api.getCacheControl() as its only argument, passes the result through a map that returns it
 * unchanged, and then composes RxSchedulers.io_main().
 */
package com.calbetia.androidfire.ui.main.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.bean.HomeBean;
import com.calbetia.androidfire.ui.main.contract.HomeMainContract;
import com.calbetia.common.baserx.RxSchedulers;

import rx.Observable;
import rx.functions.Func1;

/**
 * Description: 首页Model<p>
 */
public class HomeMainModel implements HomeMainContract.Model {

    @Override
    public Observable<HomeBean> requestHttpDataWithRetrofit() {
        return Api.getDefault(4).getXumeiHome(Api.getCacheControl())
                .map(new Func1<HomeBean, HomeBean>() {
                    @Override
                    public HomeBean call(HomeBean resultBeen) {
                        return resultBeen;
                    }
                }).compose(RxSchedulers.<HomeBean>io_main());
    }
}
