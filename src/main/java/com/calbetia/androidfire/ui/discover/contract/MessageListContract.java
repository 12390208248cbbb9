/*
 * Declares the MVP roles for the message list screen, covering ordinary messages chosen by a type
 * string and system notices; presenter methods mirror the model requests by name and arguments.
 */
package com.calbetia.androidfire.ui.discover.contract;

import com.calbetia.androidfire.bean.MessageBean;
import com.calbetia.androidfire.ui.discover.bean.SystemNoticeResult;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import rx.Observable;

/**
 * Describe::消息列表
 */

public interface MessageListContract {
    interface View extends BaseView {
        void showMessageList(MessageBean messageBean);

        void returnSystemNotice(SystemNoticeResult systemNoticeResult);
    }

    interface Model extends BaseModel {
        Observable<MessageBean> requestMessageList(String messageType);
        /**
         * System notices are fetched per emcee id with a page size, and SystemNoticeAdapter builds
         * its rows from the same result type.
         */
        Observable<SystemNoticeResult> requestSystemNotice(String emceeId, int pageSize);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * 消息列表
         *@param messageType 消息类型
         */
        public abstract void getMessageList(String messageType);
        /**
         * 系统消息
         */
        public abstract void getSystemNotice(String emceeId, int pageSize);
    }
}
