/*
 * Declares one round trip for a push stream URL: the presenter takes a string parameter map, the
 * model returns an RxJava Observable of PushStreamBean for that map, and the view receives the
 * bean.
 */
package com.calbetia.androidfire.ui.discover.contract;

import com.calbetia.androidfire.ui.discover.bean.PushStreamBean;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import java.util.Map;

import rx.Observable;

public interface LivePushStreamContract {
    interface View extends BaseView{
        void returnPushStreamURL(PushStreamBean pushStreamBean);
    }
    interface Model extends BaseModel{
        Observable<PushStreamBean> requestPushStreamURL(Map<String,String> parameterMap);
    }
    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getPushStreamURL(Map<String,String> parameterMap);
    }
}
