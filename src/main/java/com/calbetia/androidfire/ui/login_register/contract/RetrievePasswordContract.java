/*
 * Contract for the forgotten-password flow, which makes two separate requests. One sends a select
 * value with a mobile number, and the other sends a telephone number with two password strings.
 * Both requests yield a RetrievePasswordResult, so the View has two callbacks to tell the replies
 * apart.
 */
package com.calbetia.androidfire.ui.login_register.contract;

import com.calbetia.androidfire.ui.login_register.bean.RetrievePasswordResult;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import rx.Observable;

/**
 * Description 忘记密码
 */

public interface RetrievePasswordContract {

    interface Model extends BaseModel {
        Observable<RetrievePasswordResult> requestRetrievePassword(String select, String mobile);
        Observable<RetrievePasswordResult> requestModifyPassword(String tel,String password1,String password2);
    }

    interface View extends BaseView {
        void returnRetrievePassword(RetrievePasswordResult data);
        void returnModifyPassword(RetrievePasswordResult data);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getRetrievePassword(String select, String mobile);
        public abstract void getModifyPassword(String tel,String password1,String password2);
    }
}
