/*
 * Drives the order confirmation steps: loading delivery addresses, creating an order in one of
 * three variants, and fetching gifts. Each method asks mModel for an Observable, subscribes an
 * RxSubscriber built on mContext, and registers the Subscription with mRxManage. Each kind of
 * result has its own view callback, so the view can tell a plain order, a custom VIP order and an
 * upgrade order apart even though all three return a CreateOrderResultBean. Every error goes to
 * showErrorTip. The presenter holds no state, so any ordering between these calls, such as
 * choosing an address before creating an order, is left to the view.
 */
package com.calbetia.androidfire.ui.hierarchy.presenter;

import com.calbetia.androidfire.bean.CreateOrderResultBean;
import com.calbetia.androidfire.bean.GoodsAddressBean;
import com.calbetia.androidfire.ui.hierarchy.contract.OrderConfirmContract;
import com.calbetia.androidfire.ui.hierarchy.entity.GiftsResult;
import com.calbetia.common.baserx.RxSubscriber;

import rx.Observable;
import rx.Subscription;

public class OrderConfirmPresenter extends OrderConfirmContract.Presenter {

    @Override
    public void getGoodsAddressList(String openid) {
        // Addresses are looked up by openid. The GoodsAddressBean is passed on unchanged so the
        // view can offer an addressid for the create-order calls below.
        Observable<GoodsAddressBean> goodsAddressBeanObservable = mModel.requestGoodsAddressList(openid);
        RxSubscriber<GoodsAddressBean> subscriber = new RxSubscriber<GoodsAddressBean>(mContext, false) {
            @Override
            protected void _onNext(GoodsAddressBean goodsAddressBean) {
                    mView.returnGoodsAddressList(goodsAddressBean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = goodsAddressBeanObservable.subscribe(subscriber);
        mRxManage.add(subscription);
    }

    @Override
    public void getCreateOrder(String openid, String cartids, int addressid, int ispackage, double packageprice,
                               int zengpinId, int gifts) {

        // All seven arguments are forwarded to requestCreateOrder in the same order. cartids is a
        // single String, and ispackage, packageprice, zengpinId and gifts are not checked here, so
        // their values are entirely up to the caller.
        Observable<CreateOrderResultBean> createOrderResultBeanObservable = mModel.requestCreateOrder(openid,cartids,addressid,
                ispackage, packageprice, zengpinId, gifts);
        RxSubscriber<CreateOrderResultBean> subscriber = new RxSubscriber<CreateOrderResultBean>(mContext,false) {
            @Override
            protected void _onNext(CreateOrderResultBean createOrderResultBean) {
                mView.returnIsCreateOrder(createOrderResultBean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = createOrderResultBeanObservable.subscribe(subscriber);
        mRxManage.add(subscription);
    }

    @Override
    public void getCreateOrderForCustomVIP(String openid, String cartids, int addressid, int ispackage, double packageprice, int tcid) {
        // Follows the same flow as getCreateOrder, but tcid takes the place of the zengpinId and
        // gifts pair. The result goes to returnCreateOrderForCustomVIP rather than
        // returnIsCreateOrder.
        Observable<CreateOrderResultBean> createOrderResultBeanObservable = mModel.requestCreateOrderForCustomVIP(openid,cartids,addressid,ispackage,packageprice,tcid);
        RxSubscriber<CreateOrderResultBean> subscriber = new RxSubscriber<CreateOrderResultBean>(mContext,false) {
            @Override
            protected void _onNext(CreateOrderResultBean createOrderResultBean) {
                mView.returnCreateOrderForCustomVIP(createOrderResultBean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = createOrderResultBeanObservable.subscribe(subscriber);
        mRxManage.add(subscription);
    }

    @Override
    public void getCreateOrderForUpgrade(String openid, String cartids, int addressid, int ispackage, double packageprice, int is_upgrade) {
        // Here is_upgrade takes the place of tcid, and the result is delivered through
        // returnCreateOrderForUpgrade.
        Observable<CreateOrderResultBean> createOrderResultBeanObservable = mModel.requestCreateOrderForUpgrade(openid,cartids,addressid,ispackage,packageprice,is_upgrade);
        // Unlike the other two order variants, this subscriber is created with true as its second
        // argument.
        RxSubscriber<CreateOrderResultBean> subscriber = new RxSubscriber<CreateOrderResultBean>(mContext,true) {
            @Override
            protected void _onNext(CreateOrderResultBean createOrderResultBean) {
                mView.returnCreateOrderForUpgrade(createOrderResultBean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = createOrderResultBeanObservable.subscribe(subscriber);
        mRxManage.add(subscription);
    }

    @Override
    public void GetGifts(String openid,String ids) {
        // Gifts are requested for openid together with ids, which are passed as one String. As
        // with the upgrade order, the subscriber gets true.
        Observable<GiftsResult> giftsResultObservable = mModel.requestGifts(openid,ids);
        RxSubscriber<GiftsResult> subscriber = new RxSubscriber<GiftsResult>(mContext,true) {
            @Override
            protected void _onNext(GiftsResult giftsResult) {
                mView.returnGifts(giftsResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = giftsResultObservable.subscribe(subscriber);
        mRxManage.add(subscription);
    }
}
