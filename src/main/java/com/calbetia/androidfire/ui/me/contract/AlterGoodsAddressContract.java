/*
 * Declares the model, view and presenter for adding or updating a goods address, and for filling
 * in an address to claim a prize. Each request takes a string-to-string parameter map. The result
 * type of every model Observable matches the argument of one view callback: the two address calls
 * yield GoodsAddressBean and the prize call yields GetPrizeResult.
 */
package com.calbetia.androidfire.ui.me.contract;

import com.calbetia.androidfire.bean.GoodsAddressBean;
import com.calbetia.androidfire.ui.me.bean.GetPrizeResult;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import java.util.Map;

import rx.Observable;

public interface AlterGoodsAddressContract {

    interface Model extends BaseModel{
        Observable<GoodsAddressBean> requestGoodsAddressAdd(Map<String,String> params);
        Observable<GoodsAddressBean> requestGoodsAddressUpdate(Map<String,String> params);
        Observable<GetPrizeResult> requestFillAddressForPrize(Map<String,String> params);

    }

    interface View extends BaseView{
        void returnIsAddGoodsAddress(GoodsAddressBean result);
        void returnIsUpdateGoodsAddress(GoodsAddressBean result);
        void returnFillAddressForPrize(GetPrizeResult result);

    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getGoodsAddressAdd(Map<String,String> params);
        public abstract void getGoodsAddressUpdate(Map<String,String> params);
        public abstract void getFillAddressForPrize(Map<String,String> params);
    }
}
