/*
 * Forms a one-request contract. The model turns a token into an Observable of
 * GrantCertificateResult, the presenter exposes getGrantCertificate with that token, and the view
 * receives the result through returnGrantCertificate.
 */
package com.calbetia.androidfire.ui.me.contract;

import com.calbetia.androidfire.ui.me.bean.GrantCertificateResult;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import rx.Observable;

public interface GrantCertificateContract {

    interface Model extends BaseModel {
        Observable<GrantCertificateResult> requestGrantCertificate(String token);
    }
    interface View extends BaseView{
        void  returnGrantCertificate(GrantCertificateResult result);
    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getGrantCertificate(String token);
    }
}
