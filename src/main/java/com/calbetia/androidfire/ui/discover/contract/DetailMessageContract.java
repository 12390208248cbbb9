/*
 * Declares the MVP roles for a message detail screen: the model fetches a MessageDetailBean by
 * integer id as an RxJava Observable, the presenter takes the same id, and the view receives the
 * bean.
 */
package com.calbetia.androidfire.ui.discover.contract;

import com.calbetia.androidfire.bean.MessageDetailBean;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import rx.Observable;

/**
 * Describe:消息详情
 */

public interface DetailMessageContract {
    interface View extends BaseView {
        void showMessageDetailBean(MessageDetailBean bean);
    }

    interface Model extends BaseModel {
        Observable<MessageDetailBean> requestMessageDetailBean(int id);
    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getMessageDetail(int id);
    }
}
