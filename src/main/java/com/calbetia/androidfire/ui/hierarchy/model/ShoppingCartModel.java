/*
 * Supplies cart-related server calls: photos from a separate API, the cart list, removal, the
 * judgeFirstOrder check, a single-line quantity update and a batch update sent as one string.
 * Every call except the photo request uses Api.getDefault(4) and returns the server bean unchanged
 * through an identity map. The photo request uses Api.getDefault(2) and unwraps the response to
 * its results list. RxSchedulers.io_main is applied to each Observable, and no state is shared
 * between calls.
 */
package com.calbetia.androidfire.ui.hierarchy.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.bean.GirlData;
import com.calbetia.androidfire.bean.PhotoGirl;
import com.calbetia.androidfire.bean.RemoveShoppingCart;
import com.calbetia.androidfire.bean.ShoppingCartBean;
import com.calbetia.androidfire.ui.hierarchy.contract.ShoppingCartContract;
import com.calbetia.androidfire.ui.hierarchy.entity.JudgeFirstResult;
import com.calbetia.androidfire.ui.hierarchy.entity.RecycleUpdateCartResult;
import com.calbetia.androidfire.ui.hierarchy.entity.UpdateShoppingCartResultBean;
import com.calbetia.common.baserx.RxSchedulers;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class ShoppingCartModel implements ShoppingCartContract.Model {
    /**
     * 获取图片
     *
     * @param size
     * @param page
     * @return
     */
    @Override
    public Observable<List<PhotoGirl>> getPhotosListData(int size, int page) {
        // This is the only mapping here that changes the value: each GirlData becomes its
        // getResults() list, so callers never see the wrapper. size and page are forwarded as
        // given.
        return Api.getDefault(2).getPhotoList(Api.getCacheControl(), size, page).map(
                new Func1<GirlData, List<PhotoGirl>>() {
                    @Override
                    public List<PhotoGirl> call(GirlData girlData) {
                        // A null results list is passed on as null; the model does not substitute
                        // an empty list.
                        return girlData.getResults();
                    }
                }).compose(RxSchedulers.<List<PhotoGirl>>io_main());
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
        // Same removal request as in PlaceholderModel, with the cache-control value and the ids
        // string passed unchanged.
        return Api.getDefault(4).requestRemoveShoppingCart(Api.getCacheControl(), openId, ids)
                .map(new Func1<RemoveShoppingCart, RemoveShoppingCart>() {
                    @Override
                    public RemoveShoppingCart call(RemoveShoppingCart removeShoppingCart) {
                        return removeShoppingCart;
                    }
                }).compose(RxSchedulers.<RemoveShoppingCart>io_main());
    }

    /**
     * 查询是否是第一次消费
     *
     * @param openId
     * @return
     */
    @Override
    public Observable<JudgeFirstResult> requestJudgeFirstOrder(String openId) {
        // judgeFirstOrder is keyed only by openId and sends no cache control.
        return Api.getDefault(4).judgeFirstOrder(openId)
                .map(new Func1<JudgeFirstResult, JudgeFirstResult>() {
                    @Override
                    public JudgeFirstResult call(JudgeFirstResult judgeFirstResult) {
                        return judgeFirstResult;
                    }
                }).compose(RxSchedulers.<JudgeFirstResult>io_main());
    }

    /**
     * 更新购物车数量
     *
     * @param openId
     * @param cartId
     * @param total
     * @param optionId
     * @return
     */
    @Override
    public Observable<UpdateShoppingCartResultBean> requestUpdateGoodsShoppingCart(String openId, int cartId, int total, int optionId) {
        // Sends openId, cartId, total and optionId unchanged; PlaceholderModel uses the same
        // endpoint for its update.
        return Api.getDefault(4).requestUpdateShoppingCart(openId, cartId, total, optionId)
                .map(new Func1<UpdateShoppingCartResultBean, UpdateShoppingCartResultBean>() {
                    @Override
                    public UpdateShoppingCartResultBean call(UpdateShoppingCartResultBean updateShoppingCartResultBean) {
                        return updateShoppingCartResultBean;
                    }
                }).compose(RxSchedulers.<UpdateShoppingCartResultBean>io_main());
    }

    /**
     * 循环修改 购物车数量
     * @param openId
     * @param jsonObject
     * @return
     */
    @Override
    public Observable<RecycleUpdateCartResult> requestCycleUpdateCart(String openId, String jsonObject) {
        // jsonObject is a plain String passed to recycleUpdateShoppingCart without parsing or
        // checking its content.
        return Api.getDefault(4).recycleUpdateShoppingCart(openId, jsonObject)
                .map(new Func1<RecycleUpdateCartResult, RecycleUpdateCartResult>() {
                    @Override
                    public RecycleUpdateCartResult call(RecycleUpdateCartResult recycleUpdateCartResult) {
                        return recycleUpdateCartResult;
                    }
                }).compose(RxSchedulers.<RecycleUpdateCartResult>io_main());
    }

}
