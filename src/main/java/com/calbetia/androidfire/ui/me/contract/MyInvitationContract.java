/*
 * Declares the model, view and presenter for a paged invitation list and for the Senior agency
 * list. The invitation request takes page, pageSize, then token, while the agency request takes
 * type, token, then page. Because the argument order differs between the two, callers must keep
 * each order as declared. The result type of each model Observable matches one view callback.
 */
package com.calbetia.androidfire.ui.me.contract;

import com.calbetia.androidfire.ui.me.bean.MyAgencyForSeniorResult;
import com.calbetia.androidfire.ui.me.bean.MyInvitationResult;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import rx.Observable;

public interface MyInvitationContract {

    interface Model extends BaseModel{
        Observable<MyInvitationResult> requestMyInvitation( int page, int pageSize,String token);
        Observable<MyAgencyForSeniorResult> requestMyAgencySenior( int type, String token,  int page);
    }

    interface View extends BaseView{
        void  returnMyInvitation(MyInvitationResult result);
        void  returnMyAgencyForSenior(MyAgencyForSeniorResult result);
    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getMyInvitation( int page, int pageSize,String token);
        public abstract void getMyAgencySenior( int type, String token,  int page);
    }
}
