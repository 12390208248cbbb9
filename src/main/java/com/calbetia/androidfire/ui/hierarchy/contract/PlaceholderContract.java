/*
 * Declares the contract for a placeholder goods page that lists goods for an id by page and limit,
 * and that reads and edits the cart. Each Model request returns an rx Observable of the type one
 * View callback takes, and the Presenter methods mirror the Model arguments. The cart update and
 * remove requests have the same signatures as in ShoppingCartContract.
 */
package com.calbetia.androidfire.ui.hierarchy.contract;

import com.calbetia.androidfire.bean.RemoveShoppingCart;
import com.calbetia.androidfire.bean.ShoppingCartBean;
import com.calbetia.androidfire.ui.goods.entity.GoodsListBean;
import com.calbetia.androidfire.ui.hierarchy.entity.GoodsForXumei;
import com.calbetia.androidfire.ui.hierarchy.entity.UpdateShoppingCartResultBean;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import java.util.Map;

import rx.Observable;

public interface PlaceholderContract {
    interface View extends BaseView {
        void showGoodListDataOnPlaceholder(GoodsForXumei data);

        void returnAddGoodsShoppingCart(GoodsListBean data);

        void returnShoppingCartList(ShoppingCartBean data);

        void returnUpdateGoodsShoppingCart(UpdateShoppingCartResultBean data);

        void returnRemoveShoppingCart(RemoveShoppingCart data);
    }

    interface Model extends BaseModel {
        Observable<GoodsForXumei> requestGoodsListDataOnPlaceholder(int id, int page, int limit);

        Observable<GoodsListBean> requestAddGoodsShoppingCart(Map<String, String> data);

        Observable<ShoppingCartBean> requestShoppingCartList(String token);

        /**
         * goodsId, quantity and status are three adjacent ints, so the compiler does not check
         * their order. This update takes no token, while removal takes one.
         */
        Observable<UpdateShoppingCartResultBean> requestUpdateGoodsShoppingCart(String cartId,int goodsId,int quantity,int status);

        Observable<RemoveShoppingCart> requestRemoveShoppingCart(String cartId, String token);
    }

    abstract class Presenter extends BasePresenter<PlaceholderContract.View, PlaceholderContract.Model> {
        public abstract void getGoodsListDataOnPlaceholder(int id, int page, int limit);

        public abstract void addGoodsShoppingCart(Map<String, String> data);

        public abstract void getShoppingCartList(String token);

        public abstract void updateGoodsShoppingCart(String cartId,int goodsId,int quantity,int status);

        public abstract void getRemoveShoppingCart(String cartId, String token);
    }
}
