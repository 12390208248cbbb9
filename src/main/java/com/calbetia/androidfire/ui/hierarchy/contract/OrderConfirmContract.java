/*
 * Declares the contract for the order-confirmation screen: loading addresses and gifts, and
 * creating three kinds of order (plain goods, custom VIP package and upgrade). Each Model request
 * returns an rx Observable whose type matches one View callback. All three order kinds report a
 * CreateOrderResultBean, but each through its own callback, so the View can tell them apart.
 */
package com.calbetia.androidfire.ui.hierarchy.contract;

import com.calbetia.androidfire.bean.CreateOrderResultBean;
import com.calbetia.androidfire.bean.GoodsAddressBean;
import com.calbetia.androidfire.ui.hierarchy.entity.GiftsResult;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import rx.Observable;

public interface OrderConfirmContract {
    interface View extends BaseView {
        void returnGoodsAddressList(GoodsAddressBean data);

        void returnIsCreateOrder(CreateOrderResultBean data);

        void returnGifts(GiftsResult data);

        void returnCreateOrderForCustomVIP(CreateOrderResultBean data);

        void returnCreateOrderForUpgrade(CreateOrderResultBean data);
    }

    interface Model extends BaseModel {
        Observable<GiftsResult> requestGifts(String token, String goods_ids);

        Observable<GoodsAddressBean> requestGoodsAddressList(String token);

        /**
         * Puts addrId before token, while the custom VIP and upgrade requests put token first;
         * both are Strings, so a swapped call still compiles.
         */
        Observable<CreateOrderResultBean> requestCreateOrder(String addrId, String token,int goods_Id,int num,double price,int payPrice,int is_gift_card);

        Observable<CreateOrderResultBean> requestCreateOrderForCustomVIP(String token, String addrId, int packageId,
                                                                         int payPicPrice, double materialType, int quantity);

        Observable<CreateOrderResultBean> requestCreateOrderForUpgrade(String token, String addrId, int packageId,
                                                                       int payPicPrice, double materialType, int quantity);
    }

    abstract class Presenter extends BasePresenter<OrderConfirmContract.View, OrderConfirmContract.Model> {
        public abstract void getGoodsAddressList(String token);

        /**
         * The arguments line up by position with requestCreateOrder: the double named materialType
         * here is named price there, and payPicPrice maps to payPrice.
         */
        public abstract void getCreateOrder(String addrId, String token,int goodsId, int quantity, double materialType, int payPicPrice,int is_gift_card);

        public abstract void getCreateOrderForCustomVIP(String token, String addrId, int packageId, int payPicPrice,
                                                        double materialType, int quantity);

        public abstract void getCreateOrderForUpgrade(String token, String addrId, int packageId, int payPicPrice,
                                                      double materialType, int quantity);

        public abstract void GetGifts(String token, String goods_ids);
    }
}
