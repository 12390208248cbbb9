/*
 * Declares the contract for the cart screen: loading, updating and removing cart entries, a
 * recycle update of a cart entry, a first-order check and a paged photo list. Each of the six
 * Model requests returns an rx Observable of the type that one View callback takes.
 */
package com.calbetia.androidfire.ui.hierarchy.contract;

import com.calbetia.androidfire.bean.PhotoGirl;
import com.calbetia.androidfire.bean.RemoveShoppingCart;
import com.calbetia.androidfire.bean.ShoppingCartBean;
import com.calbetia.androidfire.ui.hierarchy.entity.JudgeFirstResult;
import com.calbetia.androidfire.ui.hierarchy.entity.RecycleUpdateCartResult;
import com.calbetia.androidfire.ui.hierarchy.entity.UpdateShoppingCartResultBean;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import java.util.List;

import rx.Observable;

public interface ShoppingCartContract {
    interface View extends BaseView {
        void returnShoppingCartList(ShoppingCartBean data);

        void returnRemoveShoppingCart(RemoveShoppingCart data);

        void returnUpdateGoodsShoppingCart(UpdateShoppingCartResultBean data);

        void returnPhotosListData(List<PhotoGirl> data);

        void returnRecycleUpdateCart(RecycleUpdateCartResult data);

        void returnJudgeFirstOrder(JudgeFirstResult data);
    }

    interface Model extends BaseModel {
        Observable<ShoppingCartBean> requestShoppingCartList(String token);

        /**
         * Named with get rather than request. Its paging arguments are pageIndex and pageNum,
         * while the Presenter calls them start and rowcount, so they match by position only.
         */
        Observable<List<PhotoGirl>> getPhotosListData(int pageIndex, int pageNum);

        Observable<UpdateShoppingCartResultBean> requestUpdateGoodsShoppingCart(String cartId,int goodsId,int quantity,int status);

        Observable<RemoveShoppingCart> requestRemoveShoppingCart(String cartId, String token);

        /**
         * The Presenter counterpart is recycleUpdateCart. Like removal, it sends a cart id and a
         * token, both Strings, so their order must be kept.
         */
        Observable<RecycleUpdateCartResult> requestCycleUpdateCart(String cartId, String token);

        Observable<JudgeFirstResult> requestJudgeFirstOrder(String token);
    }

    abstract class Presenter extends BasePresenter<ShoppingCartContract.View, ShoppingCartContract.Model> {
        public abstract void getShoppingCartList(String token);

        public abstract void getPhotosListDataRequest(int start, int rowcount);

        public abstract void updateGoodsShoppingCart(String cartId,int goodsId,int quantity,int status);

        public abstract void getRemoveShoppingCart(String cartId, String token);

        public abstract void recycleUpdateCart(String cartId, String token);

        public abstract void getJudgeFirstOrder(String token);
    }
}
