/*
 * Declares the model, view and presenter for agency lists in two forms, plus the Duijie request.
 * The Senior list is paged by a type, a token and a page number. The Junior list takes page,
 * pageSize, sort_by and sort. Duijie takes a token and an int order id. The result type of every
 * model Observable matches one view callback's argument, and every presenter method copies one
 * model request's parameters.
 */
package com.calbetia.androidfire.ui.me.contract;

import com.calbetia.androidfire.ui.me.bean.DuijieResult;
import com.calbetia.androidfire.ui.me.bean.MyAgencyForJuniorResult;
import com.calbetia.androidfire.ui.me.bean.MyAgencyForSeniorResult;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import rx.Observable;

public interface MyAgencyContract {

    interface Model extends BaseModel{
        Observable<MyAgencyForSeniorResult> requestMyAgencySenior( int type, String token,  int page);
        Observable<MyAgencyForJuniorResult>  requestMyAgencyJunior( int page, int pageSize,int sort_by, int sort);
        Observable<DuijieResult> requestDuijie(String token,int orderId);

    }

    interface View extends BaseView{
        void  returnMyAgencyForSenior(MyAgencyForSeniorResult result);
        void  returnMyAgencyForJunior(MyAgencyForJuniorResult result);
        void  returnDuijie(DuijieResult result);

    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getMyAgencySenior( int type, String token,  int page);
        public abstract void getMyAgencyJunior( int page, int pageSize,int sort_by, int sort);
        public abstract void getDuijie(String token,int orderId);
    }
}
