/*
 * Loads one message's detail. requestMessageDetailBean sends the shared cache-control value and
 * the ID to the service from Api.getDefault(4), passes each MessageDetailBean on unchanged and
 * applies RxSchedulers.io_main().
 */
package com.calbetia.androidfire.ui.discover.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.bean.MessageDetailBean;
import com.calbetia.androidfire.ui.discover.contract.DetailMessageContract;
import com.calbetia.common.baserx.RxSchedulers;

import rx.Observable;
import rx.functions.Func1;

/**
 * @ClassName: DetailMessageModel
 */

public class DetailMessageModel implements DetailMessageContract.Model {
  @Override
  public Observable<MessageDetailBean> requestMessageDetailBean(int ID) {
    // The service is looked up on every call; it is not kept in a field.
    return Api.getDefault(4).requestMessageDetailBean(Api.getCacheControl(), ID)
        .map(new Func1<MessageDetailBean, MessageDetailBean>() {
          @Override
          public MessageDetailBean call(MessageDetailBean messageDetailBean) {
            return messageDetailBean;
          }
        })
        .compose(RxSchedulers.<MessageDetailBean>io_main());
  }
}
