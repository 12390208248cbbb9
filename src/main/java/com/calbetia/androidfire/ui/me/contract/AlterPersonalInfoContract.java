/*
 * Declares the model, view and presenter for editing nickname and gender, updating personal info
 * and checking authentication. The first two requests take a string-keyed parameter map, while the
 * authentication request takes only a token. Each of the three model Observables carries the same
 * result type that its matching view return method receives. Each presenter get method mirrors the
 * parameters of one model request.
 */
package com.calbetia.androidfire.ui.me.contract;

import com.calbetia.androidfire.ui.me.bean.AuthenticationResult;
import com.calbetia.androidfire.ui.me.bean.DeleteBankcardResult;
import com.calbetia.androidfire.ui.me.bean.EditNickNameAndGenderResult;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import java.util.Map;

import rx.Observable;

public interface AlterPersonalInfoContract {

    interface Model extends BaseModel{
        Observable<EditNickNameAndGenderResult> requestEditNickNameGender(Map<String, String> params);
        Observable<DeleteBankcardResult> requestUpdatePersonalInfo(Map<String, String> params);
        Observable<AuthenticationResult> requestAuthentication(String token);
    }
    interface View extends BaseView{
        void returnEditNickNameGender(EditNickNameAndGenderResult result);
        void returnUpdatePersonalInfo(DeleteBankcardResult result);
        void returnAuthentication(AuthenticationResult result);
    }
    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getEditNickNameGender(Map<String, String> params);
        public abstract void getUpdatePersonalInfo(Map<String, String> params);
        public abstract void getAuthentication(String token);
    }
}
