/*
 * Declares the model, view and presenter for two requests. The first is a paged invitation list
 * taking page, pageSize and token in that order. The second is a Duijie request taking a token and
 * an int order id. The result type of each model Observable is what the matching view return
 * method receives.
 */
package com.calbetia.androidfire.ui.me.contract;

import com.calbetia.androidfire.ui.me.bean.DuijieResult;
import com.calbetia.androidfire.ui.me.bean.MyInvitationResult;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import rx.Observable;

public interface JointContract {

    interface Model extends BaseModel{
        Observable<MyInvitationResult> requestMyInvitation( int page, int pageSize,String token);
        Observable<DuijieResult> requestDuijie( String token,int orderId);

    }

    interface View extends BaseView{
        void  returnMyInvitation(MyInvitationResult result);
        void  returnDuijie(DuijieResult result);
    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getMyInvitation( int page, int pageSize,String token);
        public abstract void getDuijie(String token,int orderId);
    }
}
