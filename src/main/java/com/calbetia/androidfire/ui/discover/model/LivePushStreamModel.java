/*
 * Fetches the push-stream address. The constructor stores Api.getDefault(4) in apiService once.
 * requestPushStreamURL then sends the caller's parameters through it, passes the PushStreamBean on
 * unchanged and applies RxSchedulers.io_main().
 */
package com.calbetia.androidfire.ui.discover.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.api.ApiService;
import com.calbetia.androidfire.ui.discover.bean.PushStreamBean;
import com.calbetia.androidfire.ui.discover.contract.LivePushStreamContract;
import com.calbetia.common.baserx.RxSchedulers;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

/**
 * @ClassName: LivePushStreamModel
 */

public class LivePushStreamModel implements LivePushStreamContract.Model {
  private ApiService apiService;

  public LivePushStreamModel() {
    // Kept for the model's lifetime, so every request from one instance uses the same service
    // object.
    this.apiService = Api.getDefault(4);
  }

  /**
   * 获取推流地址接口
   */
  @Override
  public Observable<PushStreamBean> requestPushStreamURL(Map<String, String> requestParam) {
    return apiService.getPushStreamURL(requestParam)
        .map(new Func1<PushStreamBean, PushStreamBean>() {
          @Override
          public PushStreamBean call(PushStreamBean pushStreamBean) {
            return pushStreamBean;
          }
        })
        .compose(RxSchedulers.<PushStreamBean>io_main());
  }
}
