/*
 * Presenter for the goods and shopping-cart screen that turns each view request into a call on
 * mModel, subscribes to the returned Observable and routes the outcome back to mView. Every method
 * follows the same shape: a successful result goes to a matching mView callback, a failure arrives
 * as a message string passed to showErrorTip, and the Subscription is handed to mRxManage. mModel,
 * mView, mContext and mRxManage are inherited from GoodsContract.Presenter and must all be set
 * before any method here runs, or the first access throws a NullPointerException.
 */
package com.calbetia.androidfire.ui.goods.presenter;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.bean.RemoveShoppingCart;
import com.calbetia.androidfire.bean.ShoppingCartBean;
import com.calbetia.androidfire.ui.goods.contract.GoodsContract;
import com.calbetia.androidfire.ui.goods.entity.GoodsDetailBean;
import com.calbetia.androidfire.ui.goods.entity.GoodsListBean;
import com.calbetia.androidfire.ui.hierarchy.entity.UpdateShoppingCartResultBean;
import com.calbetia.common.baserx.RxSubscriber;

import java.util.Map;

import rx.Observable;
import rx.Subscription;

public class GoodsPresenter extends GoodsContract.Presenter{

    @Override
    public void getGoodsDetailData(int gid) {
        Observable<GoodsDetailBean> goodsDetailBeanObservable = mModel.requestGoodsDetailData(gid);

        // RxSubscriber delivers failures to _onError as a message string, so the view only ever
        // receives text through showErrorTip and never the exception itself.
        RxSubscriber<GoodsDetailBean> subscriber = new RxSubscriber<GoodsDetailBean>(mContext,false) {
            @Override
            protected void _onNext(GoodsDetailBean o) {
                mView.showGoodsDetailData(o);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };

        Subscription subscription = goodsDetailBeanObservable.subscribe(subscriber);
        // The Subscription is kept in mRxManage instead of being dropped after subscribing, so the
        // presenter still holds a handle on the request that is in flight.
        mRxManage.add(subscription);
    }

    @Override
    public void addGoodsShoppingCart(Map<String, String> shoppingCartInfo) {
        // The map is passed through unchanged as the request parameters, and the reply is a
        // GoodsListBean rather than a cart object.
        Observable<GoodsListBean> goodsListBeanObservable = mModel.requestAddGoodsShoppingCart(shoppingCartInfo);

        RxSubscriber<GoodsListBean> subscriber = new RxSubscriber<GoodsListBean>(mContext, false) {
            @Override
            protected void _onNext(GoodsListBean o) {
                mView.returnAddGoodsShoppingCart(o);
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
    public void updateGoodsShoppingCart(String openid, int id, int total, int optionid) {
        // All four arguments are forwarded unchanged to the model, and the reply goes to
        // returnUpdateGoodsShoppingCart.
        Observable<UpdateShoppingCartResultBean> updateShoppingCartResultBeanObservable = mModel.requestUpdateGoodsShoppingCart(openid, id, total, optionid);

        RxSubscriber<UpdateShoppingCartResultBean> subscriber = new RxSubscriber<UpdateShoppingCartResultBean>(mContext, false) {
            @Override
            protected void _onNext(UpdateShoppingCartResultBean o) {
                mView.returnUpdateGoodsShoppingCart(o);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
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
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(ShoppingCartBean o) {
                mView.returnShoppingCartList(o);
                // The indicator is hidden only after the list has been handed to the view, so the
                // view is filled before loading ends.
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
        // openid and ids are forwarded as given, and the result goes to returnRemoveShoppingCart.
        Observable<RemoveShoppingCart> removeShoppingCartObservable = mModel.requestRemoveShoppingCart(openid,ids);

        RxSubscriber<RemoveShoppingCart> subscriber = new RxSubscriber<RemoveShoppingCart>(mContext, false) {
            @Override
            protected void _onNext(RemoveShoppingCart o) {
                mView.returnRemoveShoppingCart(o);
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
