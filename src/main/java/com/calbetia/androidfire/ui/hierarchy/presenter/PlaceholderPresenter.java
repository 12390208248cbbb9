/*
 * Serves a goods page that also manages the shopping cart: it loads goods by position, adds items,
 * updates quantities, lists the cart and removes items. Each method takes an Observable from
 * mModel, subscribes an RxSubscriber on mContext that forwards the result to a view callback or
 * the error to showErrorTip, and hands the Subscription to mRxManage. Two calls are linked: a
 * failed cart update triggers getShoppingCartList with the same openid, so the cart is reloaded
 * after the error tip. The cart list is also the only request here that shows and stops a loading
 * indicator itself.
 */
package com.calbetia.androidfire.ui.hierarchy.presenter;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.bean.RemoveShoppingCart;
import com.calbetia.androidfire.bean.ShoppingCartBean;
import com.calbetia.androidfire.ui.goods.entity.GoodsListBean;
import com.calbetia.androidfire.ui.hierarchy.contract.PlaceholderContract;
import com.calbetia.androidfire.ui.hierarchy.entity.GoodsForXumei;
import com.calbetia.androidfire.ui.hierarchy.entity.UpdateShoppingCartResultBean;
import com.calbetia.common.baserx.RxSubscriber;

import java.util.Map;

import rx.Observable;
import rx.Subscription;

public class PlaceholderPresenter extends PlaceholderContract.Presenter {


    @Override
    public void getGoodsListDataOnPlaceholder(int position, int pindex, int psize) {

        // The goods page is keyed by position, not by a category id. pindex and psize pass through
        // to the model as given.
        mRxManage.add(mModel.requestGoodsListDataOnPlaceholder(position, pindex, psize)
                .subscribe(new RxSubscriber<GoodsForXumei>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void _onNext(GoodsForXumei data) {
                        mView.showGoodListDataOnPlaceholder(data);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));

    }

    @Override
    public void addGoodsShoppingCart(Map<String, String> map) {
        // The caller's map becomes the add-to-cart request unchanged, so it must carry every key
        // that request needs.
        Observable<GoodsListBean> goodsListBeanObservable = mModel.requestAddGoodsShoppingCart(map);

        RxSubscriber<GoodsListBean> subscriber = new RxSubscriber<GoodsListBean>(mContext, false) {
            @Override
            protected void _onNext(GoodsListBean goodsListBean) {
                mView.returnAddGoodsShoppingCart(goodsListBean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = goodsListBeanObservable.subscribe(subscriber);
        mRxManage.add(subscription);
    }

    @Override
    public void updateGoodsShoppingCart(String openid, int cartid, int total, int goodsOptionid) {
        // cartid selects the cart row, total is the new quantity and goodsOptionid the chosen
        // option. All of them go to the model unchecked.
        Observable<UpdateShoppingCartResultBean> updateShoppingCartResultBeanObservable = mModel.requestUpdateGoodsShoppingCart(openid, cartid, total, goodsOptionid);

        RxSubscriber<UpdateShoppingCartResultBean> subscriber = new RxSubscriber<UpdateShoppingCartResultBean>(mContext, false) {
            @Override
            protected void _onNext(UpdateShoppingCartResultBean updateShoppingCartResultBean) {
                mView.returnUpdateGoodsShoppingCart(updateShoppingCartResultBean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
                // After a failed update, the cart is fetched again with the same openid.
                // returnShoppingCartList can then redraw it from the server's current data, and
                // the loading indicator from getShoppingCartList appears during that reload.
                getShoppingCartList(openid);
            }
        };
        Subscription subscription = updateShoppingCartResultBeanObservable.subscribe(subscriber);
        mRxManage.add(subscription);
    }

    @Override
    public void getShoppingCartList(String openid) {
        Observable<ShoppingCartBean> shoppingCartBeanObservable = mModel.requestShoppingCartList(openid);
        RxSubscriber<ShoppingCartBean> subscriber = new RxSubscriber<ShoppingCartBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                // The loading text is read from R.string.loading through mContext, after the base
                // onStart has run.
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(ShoppingCartBean shoppingCartBean) {
                mView.returnShoppingCartList(shoppingCartBean);
                // stopLoading is called after returnShoppingCartList, so the view receives the
                // cart while the indicator is still showing.
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = shoppingCartBeanObservable.subscribe(subscriber);
        mRxManage.add(subscription);
    }

    @Override
    public void getRemoveShoppingCart(String openid, String ids) {
        // ids is passed as a single String alongside openid. The RemoveShoppingCart reply goes to
        // returnRemoveShoppingCart without any reload of the cart here.
        Observable<RemoveShoppingCart> removeShoppingCartObservable = mModel.requestRemoveShoppingCart(openid, ids);
        RxSubscriber<RemoveShoppingCart> subscriber = new RxSubscriber<RemoveShoppingCart>(mContext, false) {

            @Override
            protected void _onNext(RemoveShoppingCart removeShoppingCart) {
                mView.returnRemoveShoppingCart(removeShoppingCart);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = removeShoppingCartObservable.subscribe(subscriber);
        mRxManage.add(subscription);

    }
}
