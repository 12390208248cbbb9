/*
 * Provides server calls for paged goods per category and for cart editing: add to cart, change a
 * cart line, read the cart and remove cart lines. Each call goes through Api.getDefault(4), maps
 * the response to itself and applies RxSchedulers.io_main, so the caller gets the server bean
 * unchanged. Cart list and removal send Api.getCacheControl() first; the goods, add and update
 * calls do not. The model keeps no state, so calls may be made in any order.
 */
package com.calbetia.androidfire.ui.hierarchy.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.bean.RemoveShoppingCart;
import com.calbetia.androidfire.bean.ShoppingCartBean;
import com.calbetia.androidfire.ui.goods.entity.GoodsListBean;
import com.calbetia.androidfire.ui.hierarchy.contract.PlaceholderContract;
import com.calbetia.androidfire.ui.hierarchy.entity.GoodsForXumei;
import com.calbetia.androidfire.ui.hierarchy.entity.UpdateShoppingCartResultBean;
import com.calbetia.common.baserx.RxSchedulers;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class PlaceholderModel implements PlaceholderContract.Model
{
    @Override
    public Observable<GoodsForXumei> requestGoodsListDataOnPlaceholder(int cid, int pindex, int psize)
    {
        // Unlike the goods request in HierarchyModel, this one goes to
        // requestGoodsListDataOnPlaceholder without the cache-control argument.
        return Api.getDefault(4).requestGoodsListDataOnPlaceholder(cid, pindex, psize).map(
                new Func1<GoodsForXumei, GoodsForXumei>()
                {
                    @Override
                    public GoodsForXumei call(GoodsForXumei goodsDetailsBean)
                    {
                        return goodsDetailsBean;
                    }
                }).compose(RxSchedulers.<GoodsForXumei>io_main());
    }

    /**
     * 加入购物车
     *
     * @param shoppingCartInfo
     * @return
     */
    @Override
    public Observable<GoodsListBean> requestAddGoodsShoppingCart(Map<String, String> shoppingCartInfo) {
        // The map entries form the add-to-cart request exactly as the caller filled them;
        // HierarchyModel makes the same call.
        return Api.getDefault(4).requestAddShoppingCar(shoppingCartInfo)
                .map(new Func1<GoodsListBean, GoodsListBean>() {
                    @Override
                    public GoodsListBean call(GoodsListBean addShoppingBean) {
                        return addShoppingBean;
                    }
                }).compose(RxSchedulers.<GoodsListBean>io_main());
    }

    @Override
    public Observable<UpdateShoppingCartResultBean> requestUpdateGoodsShoppingCart(String openId, int id, int total, int optionid)
    {
        // id, total and optionid are forwarded as given; the model does not check that total is
        // positive.
        return Api.getDefault(4).requestUpdateShoppingCart(openId, id, total, optionid).map(new Func1<UpdateShoppingCartResultBean, UpdateShoppingCartResultBean>()
        {
            @Override
            public UpdateShoppingCartResultBean call(UpdateShoppingCartResultBean updateShoppingCartResultBean)
            {
                return updateShoppingCartResultBean;
            }
        }).compose(RxSchedulers.<UpdateShoppingCartResultBean>io_main());
    }

    @Override
    public Observable<ShoppingCartBean> requestShoppingCartList(String openId) {
        return Api.getDefault(4).requestShoppingCartList(Api.getCacheControl(), openId).map(
            new Func1<ShoppingCartBean, ShoppingCartBean>() {
                @Override
                public ShoppingCartBean call(ShoppingCartBean shoppingCartBean) {
                    return shoppingCartBean;
                }
            }).compose(RxSchedulers.<ShoppingCartBean>io_main());
    }

    @Override
    public Observable<RemoveShoppingCart> requestRemoveShoppingCart(String openId, String ids) {
        // ids is passed as a single string, exactly as the caller built it.
        return Api.getDefault(4).requestRemoveShoppingCart(Api.getCacheControl(), openId, ids)
                .map(new Func1<RemoveShoppingCart, RemoveShoppingCart>() {
                    @Override
                    public RemoveShoppingCart call(RemoveShoppingCart removeShoppingCart) {
                        return removeShoppingCart;
                    }
                }).compose(RxSchedulers.<RemoveShoppingCart>io_main());
    }
}
