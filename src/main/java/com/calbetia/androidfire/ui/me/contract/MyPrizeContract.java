/*
 * Declares the model, view and presenter for three tasks: a prize list paged by token and page, a
 * prize request by int id and token, and filling in an address for a prize from a string-keyed
 * parameter map. The id-based request and the address request both yield GetPrizeResult, so their
 * two view callbacks receive the same type, while the list yields MyPrizeResult.
 */
package com.calbetia.androidfire.ui.me.contract;

import com.calbetia.androidfire.ui.me.bean.GetPrizeResult;
import com.calbetia.androidfire.ui.me.bean.MyPrizeResult;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import java.util.Map;

import rx.Observable;

public interface MyPrizeContract {

    interface Model extends BaseModel{
        Observable<GetPrizeResult> requestPrize(int id,String token);
        Observable<MyPrizeResult> requestMyPrizeList(String token, int page);
        Observable<GetPrizeResult> requestFillAddressForPrize(Map<String,String> params);
    }

    interface View extends BaseView{
        void returnPrize(GetPrizeResult result);
        void returnMyPrizeList(MyPrizeResult result);
        void returnFillAddressForPrize(GetPrizeResult result);
    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getPrize(int id, String token);
        public abstract void getMyPrizeList(String token, int page);
        public abstract void getFillAddressForPrize(Map<String,String> params);
    }
}
