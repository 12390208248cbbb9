/*
 * Builds the goods search request. The keywords go into a one-entry map posted through
 * Api.getDefault(4). The map step returns each HomeBean unchanged, so the response passes through
 * untouched. The result is then composed with RxSchedulers.io_main, whose threading the
 * subscribing presenter gets.
 */
package com.calbetia.androidfire.ui.home.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.bean.HomeBean;
import com.calbetia.androidfire.ui.home.contract.SearchContract;
import com.calbetia.common.baserx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

/**
 * 商品搜索
 */
public class SearchModel implements SearchContract.Model {
    @Override
    public Observable<HomeBean> requestSearchGoods(String keywords) {
        Map<String, String> requestParam = new HashMap<>();
        requestParam.put("keywords", keywords);
        return Api.getDefault(4).postRequestGoods(requestParam)
                .map(new Func1<HomeBean, HomeBean>() {
                    @Override
                    public HomeBean call(HomeBean homeBean) {
                        return homeBean;
                    }
                })
                .compose(RxSchedulers.<HomeBean>io_main());
    }
}
