/*
 * Forms a one-request contract. The model turns a token into an Observable of GrantCheckResult,
 * the presenter exposes getGrantCheck with that token, and the view receives the result through
 * returnGrantCheck.
 */
package com.calbetia.androidfire.ui.me.contract;

import com.calbetia.androidfire.ui.me.bean.GrantCheckResult;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import rx.Observable;

public interface GrantCheckContract {

    interface Model extends BaseModel {
        Observable<GrantCheckResult> requestGrantCheck(String token);
    }
    interface View extends BaseView{
        void  returnGrantCheck(GrantCheckResult result);
    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getGrantCheck(String token);
    }
}
