/*
 * Contract for loading help content: the Presenter's getUseHelp starts the Model's requestUseHelp,
 * whose HelpResult reaches the View through returnUseHelp.
 */
package com.calbetia.androidfire.ui.login_register.contract;

import com.calbetia.androidfire.ui.login_register.bean.HelpResult;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import rx.Observable;

public interface UserHelpContract {
    interface Model extends BaseModel {
        Observable<HelpResult> requestUseHelp();
    }

    interface View extends BaseView {
        void returnUseHelp(HelpResult data);
    }


    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getUseHelp();
    }
}
