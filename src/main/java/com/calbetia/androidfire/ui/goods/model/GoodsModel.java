/*
 * Implements the goods data calls by forwarding each one to the service returned by
 * Api.getDefault(4) and returning its Observable. Every method passes the response through an
 * identity map and then the shared io_main transformer from RxSchedulers, so callers receive the
 * service's own bean objects with that scheduling applied. The detail, cart-list and remove calls
 * also send Api.getCacheControl() as their first argument; add and update do not.
 */
package com.calbetia.androidfire.ui.goods.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.bean.RemoveShoppingCart;
import com.calbetia.androidfire.bean.ShoppingCartBean;
import com.calbetia.androidfire.ui.goods.contract.GoodsContract;
import com.calbetia.androidfire.ui.goods.entity.GoodsDetailBean;
import com.calbetia.androidfire.ui.goods.entity.GoodsListBean;
import com.calbetia.androidfire.ui.hierarchy.entity.UpdateShoppingCartResultBean;
import com.calbetia.common.baserx.RxSchedulers;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class GoodsModel implements GoodsContract.Model {
    /**
     * 请求商品详情数据
     */
    @Override
    public Observable<GoodsDetailBean> requestGoodsDetailData(int gid) {
        // The gid is forwarded unchanged after the cache-control value, with no range or zero
        // check here.
        return Api.getDefault(4).requestGoodsDetailData(Api.getCacheControl(),gid)
                .map(new Func1<GoodsDetailBean, GoodsDetailBean>() {
                    // Identity mapping: the bean is emitted as received, so nothing is checked or
                    // transformed at this layer.
                    @Override
                    public GoodsDetailBean call(GoodsDetailBean goodsDetailBean) {
                        return goodsDetailBean;
                    }
                })
                .compose(RxSchedulers.<GoodsDetailBean>io_main());
    }

    /**
     * 添加购物车
     */
    @Override
    public Observable<GoodsListBean> requestAddGoodsShoppingCart(Map<String, String> para) {
        // The parameter map is handed over as-is and without a cache-control argument, so the
        // caller must supply every field the request needs.
        return Api.getDefault(4).requestAddShoppingCar(para)
                .map(new Func1<GoodsListBean, GoodsListBean>() {
                    @Override
                    public GoodsListBean call(GoodsListBean goodsListBean) {
                        return goodsListBean;
                    }
                })
                .compose(RxSchedulers.<GoodsListBean>io_main());
    }

    /**
     * 更新购物车
     */
    @Override
    public Observable<UpdateShoppingCartResultBean> requestUpdateGoodsShoppingCart(String openId, int id, int total, int optionid) {
        // The four arguments keep their order: openId, goods id, total and option id.
        return Api.getDefault(4).requestUpdateShoppingCart(openId,id,total,optionid)
                .map(new Func1<UpdateShoppingCartResultBean, UpdateShoppingCartResultBean>() {
                    @Override
                    public UpdateShoppingCartResultBean call(UpdateShoppingCartResultBean updateShoppingCartResultBean) {
                        return updateShoppingCartResultBean;
                    }
                })
                .compose(RxSchedulers.<UpdateShoppingCartResultBean>io_main());
    }


    /**
     * 购物车列表数据
     */
    @Override
    public Observable<ShoppingCartBean> requestShoppingCartList(String openId) {
        // Only the cache-control value and the openId are sent.
        return Api.getDefault(4).requestShoppingCartList(Api.getCacheControl(),openId)
                .map(new Func1<ShoppingCartBean, ShoppingCartBean>() {
                    @Override
                    public ShoppingCartBean call(ShoppingCartBean shoppingCartBean) {
                        return shoppingCartBean;
                    }
                })
                .compose(RxSchedulers.<ShoppingCartBean>io_main());
    }

    /**
     * 删除购物车
     */
    @Override
    public Observable<RemoveShoppingCart> requestRemoveShoppingCart(String openId, String goodsids) {
        // goodsids is passed as one string, so any joining of several ids must happen before this
        // call.
        return Api.getDefault(4).requestRemoveShoppingCart(Api.getCacheControl(),openId,goodsids)
                .map(new Func1<RemoveShoppingCart, RemoveShoppingCart>() {
                    @Override
                    public RemoveShoppingCart call(RemoveShoppingCart removeShoppingCart) {
                        return removeShoppingCart;
                    }
                })
                .compose(RxSchedulers.<RemoveShoppingCart>io_main());
    }
}
