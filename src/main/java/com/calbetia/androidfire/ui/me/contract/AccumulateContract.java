/*
 * Ties together the model, view and presenter for fetching a credits list. The model returns an
 * RxJava Observable of CreditsListResult for a token, an int type and an int status. The presenter
 * exposes the same three parameters, and the view receives the result through returnCreditsList.
 */
package com.calbetia.androidfire.ui.me.contract;

import com.calbetia.androidfire.ui.me.bean.CreditsListResult;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import rx.Observable;

public interface AccumulateContract {

    interface Model extends BaseModel{
        Observable<CreditsListResult> requestCreditsList(String token,int type,int status);
    }

    interface View extends BaseView{
        void returnCreditsList(CreditsListResult result);
    }
    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getCreditsList(String token,int type,int status);
    }
}
