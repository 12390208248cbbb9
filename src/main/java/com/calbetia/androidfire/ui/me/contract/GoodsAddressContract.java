/*
 * Declares the model, view and presenter for listing goods addresses and for deleting or
 * defaulting one of them. All three requests carry a token, and the last two also carry an int
 * named ids. Every model Observable and every view callback uses the single GoodsAddressBean type,
 * so list, delete and set-default results share one response shape.
 */
package com.calbetia.androidfire.ui.me.contract;

import com.calbetia.androidfire.bean.GoodsAddressBean;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import rx.Observable;

public interface GoodsAddressContract {

    interface Model extends BaseModel{
        Observable<GoodsAddressBean> requestGoodsAddressList(String token);
        Observable<GoodsAddressBean> requestGoodsAddressDelete(String token,int ids);
        Observable<GoodsAddressBean> requestGoodsAddressSetDefault(String token,int ids);
    }

    interface View extends BaseView{
        void returnGoodsAddressList(GoodsAddressBean result);
        void returnIsDeleteGoodsAddress(GoodsAddressBean result);
        void returnIsSetDefaultGoodsAddress(GoodsAddressBean result);
    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getGoodsAddressList(String token);
        public abstract void getGoodsAddressDelete(String token,int ids);
        public abstract void getGoodsAddressSetDefault(String token,int ids);
    }
}
