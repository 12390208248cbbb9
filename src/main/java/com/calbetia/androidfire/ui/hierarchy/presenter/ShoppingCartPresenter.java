/*
 * Forwards each shopping-cart and photo request from the view to the model and sends the results
 * back to the view. Every method follows the same path: it asks mModel for an Observable,
 * subscribes an RxSubscriber whose _onNext hands the result to the matching mView return callback
 * and whose _onError passes the message to showErrorTip, then adds the Subscription to mRxManage.
 * Only the two list requests also show a loading indicator in onStart and stop it once a result
 * arrives; the other four requests show no loading state.
 */
package com.calbetia.androidfire.ui.hierarchy.presenter;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.bean.PhotoGirl;
import com.calbetia.androidfire.bean.RemoveShoppingCart;
import com.calbetia.androidfire.bean.ShoppingCartBean;
import com.calbetia.androidfire.ui.hierarchy.contract.ShoppingCartContract;
import com.calbetia.androidfire.ui.hierarchy.entity.JudgeFirstResult;
import com.calbetia.androidfire.ui.hierarchy.entity.RecycleUpdateCartResult;
import com.calbetia.androidfire.ui.hierarchy.entity.UpdateShoppingCartResultBean;
import com.calbetia.common.baserx.RxSubscriber;

import java.util.List;

import rx.Observable;
import rx.Subscription;

/**
 * describe：获得商品的数据列表解析
 */
public class ShoppingCartPresenter extends ShoppingCartContract.Presenter {

    @Override
    public void getPhotosListDataRequest(int size, int page) {
        // size and page go to the model unchanged, and the Subscription is added to mRxManage
        // together with the presenter's other requests.
        mRxManage.add(mModel.getPhotosListData(size, page).subscribe(
                new RxSubscriber<List<PhotoGirl>>(mContext, false) {
                    @Override
                    public void onStart() {
                        // super.onStart runs first so the base subscriber's own start handling
                        // happens before the loading indicator appears.
                        super.onStart();
                        mView.showLoading(mContext.getString(R.string.loading));
                    }

                    @Override
                    protected void _onNext(List<PhotoGirl> photos) {
                        mView.returnPhotosListData(photos);
                        // Loading stops only after the list has been delivered; the error path
                        // below calls showErrorTip and nothing else.
                        mView.stopLoading();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }
        ));
    }

    @Override
    public void getShoppingCartList(String openid) {//请求购物车列表接口
        // openid is handed to the model unchanged; the same value is passed to every cart request
        // in this class.
        Observable<ShoppingCartBean> observable = mModel.requestShoppingCartList(openid);
        RxSubscriber<ShoppingCartBean> rxSubscriber = new RxSubscriber<ShoppingCartBean>(mContext,true) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(ShoppingCartBean shoppingCartBean) {
                mView.returnShoppingCartList(shoppingCartBean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        // Subscribing is what starts the request; the returned Subscription is then registered
        // with mRxManage.
        Subscription subscription = observable.subscribe(rxSubscriber);
        mRxManage.add(subscription);
    }

    @Override
    public void getRemoveShoppingCart(String openid,String ids) {//删除购物车RemoveShoppingCart接口
        // ids is a single String passed to the model as is, so any list of items must already be
        // combined by the caller.
        Observable<RemoveShoppingCart> observable = mModel.requestRemoveShoppingCart(openid,ids);
        RxSubscriber<RemoveShoppingCart> rxSubscriber = new RxSubscriber<RemoveShoppingCart>(mContext,true) {
            @Override
            protected void _onNext(RemoveShoppingCart removeShoppingCart) {
                // No loading indicator is shown for removal; the result object reaches the view
                // exactly as the model emitted it.
                mView.returnRemoveShoppingCart(removeShoppingCart);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = observable.subscribe(rxSubscriber);
        mRxManage.add(subscription);
    }

    @Override
    public void getJudgeFirstOrder(String openid) {//判断是否是第一次订购Judge_first_order接口
        Observable<JudgeFirstResult> observable = mModel.requestJudgeFirstOrder(openid);
        RxSubscriber<JudgeFirstResult> rxSubscriber = new RxSubscriber<JudgeFirstResult>(mContext,true) {
            @Override
            protected void _onNext(JudgeFirstResult judgeFirstResult) {
                // The first-order result is passed to the view without inspection; any decision
                // based on it is made by the view.
                mView.returnJudgeFirstOrder(judgeFirstResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = observable.subscribe(rxSubscriber);
        mRxManage.add(subscription);
    }

    @Override
    public void updateGoodsShoppingCart(String openid, int id,int total,int optionid) {//更新购物车内指定商品updateGoodsShoppingCart接口
        // openid, id, total and optionid all go to the model unchanged.
        Observable<UpdateShoppingCartResultBean> observable = mModel.requestUpdateGoodsShoppingCart(openid,id,total,optionid);
        // This subscriber is built with false where the other cart requests pass true.
        RxSubscriber<UpdateShoppingCartResultBean> rxSubscriber = new RxSubscriber<UpdateShoppingCartResultBean>(mContext,false) {
            @Override
            protected void _onNext(UpdateShoppingCartResultBean result) {
                mView.returnUpdateGoodsShoppingCart(result);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = observable.subscribe(rxSubscriber);
        mRxManage.add(subscription);
    }

    @Override
    public void recycleUpdateCart(String openid,String goods) {//updateCart接口 循环更新购物车订单
        // goods is one String carrying the items to update, handed unchanged to
        // requestCycleUpdateCart.
        Observable<RecycleUpdateCartResult> observable = mModel.requestCycleUpdateCart(openid,goods);
        RxSubscriber<RecycleUpdateCartResult> rxSubscriber = new RxSubscriber<RecycleUpdateCartResult>(mContext,true) {
            @Override
            protected void _onNext(RecycleUpdateCartResult recycleUpdateCartResult) {
                mView.returnRecycleUpdateCart(recycleUpdateCartResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = observable.subscribe(rxSubscriber);
        mRxManage.add(subscription);
    }

}
