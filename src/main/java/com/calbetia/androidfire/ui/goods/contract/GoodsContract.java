package com.calbetia.androidfire.ui.goods.contract;

import com.calbetia.androidfire.bean.RemoveShoppingCart;
import com.calbetia.androidfire.bean.ShoppingCartBean;
import com.calbetia.androidfire.ui.goods.entity.GoodsDetailBean;
import com.calbetia.androidfire.ui.goods.entity.GoodsListBean;
import com.calbetia.androidfire.ui.hierarchy.entity.UpdateShoppingCartResultBean;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import java.util.Map;

import rx.Observable;

/**
 * MVP contract for goods detail and the shopping cart. The Model makes requests, the Presenter
 * drives them, and the View receives each result.
 */
public interface GoodsContract {
    /**
     * Each callback gets the response bean of the matching Model request.
     */
    interface View extends BaseView {

        /**
         * 显示商品详情数据
         */
        void showGoodsDetailData(GoodsDetailBean goodsDetailBean);

        /**
         * 返回添加购物车结果
         */
        void returnAddGoodsShoppingCart(GoodsListBean goodsListBean);

        /**
         * 返回更新购物车结果
         */
        void returnUpdateGoodsShoppingCart(UpdateShoppingCartResultBean updateShoppingCartResultBean);

        /**
         * 返回购物车列表数据
         */
        void returnShoppingCartList(ShoppingCartBean shoppingCartBean);

        /**
         * 返回删除购物车数据
         */
        void returnRemoveShoppingCart(RemoveShoppingCart removeShoppingCart);
    }

    /**
     * Every request returns an Observable, which the Presenter subscribes to.
     */
    interface Model extends BaseModel {

        /**
         * 请求商品详情数据
         */
        Observable<GoodsDetailBean> requestGoodsDetailData(int gid);

        /**
         * 添加购物车
         */
        Observable<GoodsListBean> requestAddGoodsShoppingCart(Map<String, String> shoppingCartInfo);

        /**
         * 更新购物车
         */
        Observable<UpdateShoppingCartResultBean> requestUpdateGoodsShoppingCart(String openId, int goodsid, int total, int optionid);

        /**
         * 购物车列表数据
         */
        Observable<ShoppingCartBean> requestShoppingCartList(String openId);

        /**
         * 删除购物车
         */
        Observable<RemoveShoppingCart> requestRemoveShoppingCart(String openId, String goodsids);
    }

    /**
     * These methods return nothing. Their results reach the View only through its callbacks.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * 获取商品详情数据
         *
         * @param gid 接口参数解释详见 Api 类
         */
        public abstract void getGoodsDetailData(int gid);

        /**
         * 添加购物车数据
         *
         * Map<string, string> para 接口参数解释详见 Api 类
         */
        public abstract void addGoodsShoppingCart(Map<String, String> para);

        /**
         * 更新购物车数据
         *
         * @param openId 接口参数解释详见 Api 类
         * @param id     接口参数解释详见 Api 类
         * @param total     接口参数解释详见 Api 类
         * @param optionid  接口参数解释详见 Api 类
         */
        public abstract void updateGoodsShoppingCart(String openId, int id, int total, int optionid);

        /**
         * 购物车列表数据
         */
        public abstract void getShoppingCartList(String openId);

        /**
         * 删除购物车
         *
         * @param openId 接口参数解释详见 Api 类
         * @param goodsids 接口参数解释详见 Api 类
         */
        public abstract void getRemoveShoppingCart(String openId, String goodsids);

    }
}
