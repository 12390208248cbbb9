/*
 * Fetches two message feeds. Each method takes the service from Api.getDefault(4) on every call,
 * passes the response on unchanged and applies RxSchedulers.io_main().
 */
package com.calbetia.androidfire.ui.discover.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.bean.MessageBean;
import com.calbetia.androidfire.ui.discover.bean.SystemNoticeResult;
import com.calbetia.androidfire.ui.discover.contract.MessageListContract;
import com.calbetia.common.baserx.RxSchedulers;

import rx.Observable;
import rx.functions.Func1;

public class MessageListModel implements MessageListContract.Model {
  @Override
  public Observable<MessageBean> requestMessageList(String type) {
    // Sends the shared cache-control value with the type string, as DetailMessageModel does for
    // message details.
    return Api.getDefault(4).requestMessageList(Api.getCacheControl()
        , type)
        .map(new Func1<MessageBean, MessageBean>() {
          @Override
          public MessageBean call(MessageBean messageBean) {
            return messageBean;
          }
        })
        .compose(RxSchedulers.<MessageBean>io_main());
  }

  @Override
  public Observable<SystemNoticeResult> requestSystemNotice(String openID, int currentPage) {
    // No cache-control value here; only openID and currentPage go to systemNotice.
    return Api.getDefault(4).systemNotice(openID
        , currentPage)
        .map(new Func1<SystemNoticeResult, SystemNoticeResult>() {
          @Override
          public SystemNoticeResult call(SystemNoticeResult systemNoticeResult) {
            return systemNoticeResult;
          }
        })
        .compose(RxSchedulers.<SystemNoticeResult>io_main());
  }
}
