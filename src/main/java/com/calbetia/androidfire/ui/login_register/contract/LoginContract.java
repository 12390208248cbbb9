/*
 * Defines the login contract. The Model returns RxJava Observables for password login, for a
 * member-status lookup by openId and for the flashing data. The Presenter has one getter for each
 * of these requests. The View receives each result through the callback paired with it. A
 * presenter implementation calls the model method for one concern and passes the emitted item to
 * the View method that matches it.
 */
package com.calbetia.androidfire.ui.login_register.contract;

import com.calbetia.androidfire.bean.User;
import com.calbetia.androidfire.ui.login_register.bean.FlashingResult;
import com.calbetia.androidfire.ui.login_register.bean.MemberStatusResult;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import rx.Observable;

/**
 * Description 登录 注册
 */

public interface LoginContract {
    interface Model extends BaseModel {
        //账号密码 登录
        Observable<User> requestLoginData(String username, String password);
        //第三方登录 获取用户信息接口
        Observable<MemberStatusResult> requestGetMemberStatus(String openId);
        //闪屏页
        Observable<FlashingResult> requestFlashing();
    }

    interface View extends BaseView {
        void showLoginData(User data);
        //第三方登录获取用户信息返回
        void returnMemberStatus(MemberStatusResult data);
        void returnFlashing(FlashingResult data);
    }


    /**
     * View and Model are BasePresenter's type arguments, so a subclass reaches them through the
     * inherited mView and mModel fields.
     */
    abstract class Presenter extends BasePresenter<LoginContract.View, LoginContract.Model> {
        public abstract void getLoginData(String username, String password);
        public abstract void getMemberStatus(String openId);
        public abstract void getFlashing();
    }
}
