/*
 * Serves six live-room requests through one ApiService, which the constructor obtains from
 * Api.getDefault(4) and keeps in apiService. Each method either calls the service with no
 * arguments or forwards the caller's parameter map. It passes the response bean through unchanged
 * and applies RxSchedulers.io_main(). Nothing else is stored, so the methods do not depend on one
 * another's order.
 */
package com.calbetia.androidfire.ui.discover.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.api.ApiService;
import com.calbetia.androidfire.ui.discover.bean.AudienceLiveTokenBean;
import com.calbetia.androidfire.ui.discover.bean.AudienceStatusOnlineOffline;
import com.calbetia.androidfire.ui.discover.bean.BannerViewForLiveBean;
import com.calbetia.androidfire.ui.discover.bean.LivePrivilegeCheckBean;
import com.calbetia.androidfire.ui.discover.bean.LiveRoomListBean;
import com.calbetia.androidfire.ui.discover.bean.LiveRoomSearchBean;
import com.calbetia.androidfire.ui.discover.contract.LiveRoomListContract;
import com.calbetia.common.baserx.RxSchedulers;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

/**
 * @ClassName: LiveRoomListModel
 */

public class LiveRoomListModel implements LiveRoomListContract.Model {
  private ApiService apiService;

  public LiveRoomListModel() {
    // Set once here and read by every method below, so all requests from one instance share it.
    this.apiService = Api.getDefault(4);
  }

  /**
   * 首页轮播图接口
   */
  @Override
  public Observable<BannerViewForLiveBean> requestBannerViewForLive() {
    // Takes no input; the banner request carries no parameters from the caller.
    return apiService.bannerViewIndexForLive()
        .map(new Func1<BannerViewForLiveBean, BannerViewForLiveBean>() {
          @Override
          public BannerViewForLiveBean call(BannerViewForLiveBean bannerViewForLiveBean) {
            return bannerViewForLiveBean;
          }
        })
        .compose(RxSchedulers.<BannerViewForLiveBean>io_main());
  }

  /**
   * 直播间搜索接口
   */
  @Override
  public Observable<LiveRoomSearchBean> requestSearchLiveRoom(Map<String, String> requestParam) {
    // The search terms come only from requestParam; an empty map is forwarded as is.
    return apiService.searchLiveRoom(requestParam)
        .map(new Func1<LiveRoomSearchBean, LiveRoomSearchBean>() {
          @Override
          public LiveRoomSearchBean call(LiveRoomSearchBean searchLiveRoomBean) {
            return searchLiveRoomBean;
          }
        })
        .compose(RxSchedulers.<LiveRoomSearchBean>io_main());
  }

  /**
   * 直播间列表接口
   */
  @Override
  public Observable<LiveRoomListBean> requestLiveRoomList() {
    // Like the banner request, the full room list is requested without parameters.
    return apiService.liveRoomList()
        .map(new Func1<LiveRoomListBean, LiveRoomListBean>() {
          @Override
          public LiveRoomListBean call(LiveRoomListBean liveRoomListBean) {
            return liveRoomListBean;
          }
        })
        .compose(RxSchedulers.<LiveRoomListBean>io_main());
  }

  /**
   * 判断观众是否有权限观看直播间
   */
  @Override
  public Observable<LivePrivilegeCheckBean> requestLivePrivilegeCheck(Map<String, String> requestParam) {
    // Only reports the privilege result; deciding whether to open the room is left to whoever
    // subscribes.
    return apiService.livePrivilegeCheck(requestParam)
        .map(new Func1<LivePrivilegeCheckBean, LivePrivilegeCheckBean>() {
          @Override
          public LivePrivilegeCheckBean call(LivePrivilegeCheckBean livePrivilegeCheckBean) {
            return livePrivilegeCheckBean;
          }
        })
        .compose(RxSchedulers.<LivePrivilegeCheckBean>io_main());
  }

  /**
   * 判断观众是否在某个直播间
   */
  @Override
  public Observable<AudienceStatusOnlineOffline> requestAudienceStatusOnlineOffline(Map<String, String> requestParam) {
    // Same request as LayerModel.requestAudienceStatusOnlineOffline, sent through the service kept
    // in this model's field.
    return apiService.audienceStatusOnlineOffline(requestParam)
        .map(new Func1<AudienceStatusOnlineOffline, AudienceStatusOnlineOffline>() {
          @Override
          public AudienceStatusOnlineOffline call(AudienceStatusOnlineOffline audienceStatusOnlineOffline) {
            return audienceStatusOnlineOffline;
          }
        })
        .compose(RxSchedulers.<AudienceStatusOnlineOffline>io_main());
  }

  /**
   * 获取聊天室token接口
   */
  @Override
  public Observable<AudienceLiveTokenBean> requestChatRoomToken(Map<String, String> requestParam) {
    // The AudienceLiveTokenBean comes back exactly as the service returned it.
    return apiService.getChatRoomToken(requestParam)
        .map(new Func1<AudienceLiveTokenBean, AudienceLiveTokenBean>() {
          @Override
          public AudienceLiveTokenBean call(AudienceLiveTokenBean audienceLiveTokenBean) {
            return audienceLiveTokenBean;
          }
        })
        .compose(RxSchedulers.<AudienceLiveTokenBean>io_main());
  }
}
