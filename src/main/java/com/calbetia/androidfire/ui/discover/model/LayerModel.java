/*
 * Issues the live-room layer's seven server requests. Each method gets the service from
 * Api.getDefault(4) on every call and forwards the caller's parameter map untouched. It returns
 * each response bean unchanged through an identity map and applies RxSchedulers.io_main(). No
 * state is kept between calls, so the methods can be called in any order. Each one returns an
 * Observable for its caller to subscribe to.
 */
package com.calbetia.androidfire.ui.discover.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.ui.discover.bean.AudienceListBean;
import com.calbetia.androidfire.ui.discover.bean.AudienceStatusOnlineOffline;
import com.calbetia.androidfire.ui.discover.bean.CheckIsFollowBean;
import com.calbetia.androidfire.ui.discover.bean.FollowUnfollowCertainRoomBean;
import com.calbetia.androidfire.ui.discover.bean.LikeBean;
import com.calbetia.androidfire.ui.discover.bean.LiveRoomDetailBean;
import com.calbetia.androidfire.ui.discover.bean.OnClickLikeBean;
import com.calbetia.androidfire.ui.discover.contract.LayerContract;
import com.calbetia.common.baserx.RxSchedulers;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

/**
 * 层Model
 */

public class LayerModel implements LayerContract.Model {
  /**
   * 获取直播间详情
   */
  @Override
  public Observable<LiveRoomDetailBean> requestLiveRoomDetail(Map<String, String> requestParam) {
    // A map like the one built in LiveViewVideoFragment.initView, {"id": "42"} for room 42, is
    // sent as is.
    return Api.getDefault(4)
        .liveRoomDetails(requestParam)
        .map(new Func1<LiveRoomDetailBean, LiveRoomDetailBean>() {
          @Override
          public LiveRoomDetailBean call(LiveRoomDetailBean liveRoomDetail) {
            // Returning the input means a response with a code other than 1 still reaches the
            // subscriber, which must check the code itself.
            return liveRoomDetail;
          }
        })
        .compose(RxSchedulers.<LiveRoomDetailBean>io_main());
  }

  /**
   * 判断观众是否在某个直播间
   */
  @Override
  public Observable<AudienceStatusOnlineOffline> requestAudienceStatusOnlineOffline(Map<String, String> requestParam) {
    // Same request as LiveRoomListModel.requestAudienceStatusOnlineOffline, but the service is
    // fetched on each call instead of being kept in a field.
    return Api.getDefault(4)
        .audienceStatusOnlineOffline(requestParam)
        .map(new Func1<AudienceStatusOnlineOffline, AudienceStatusOnlineOffline>() {
          @Override
          public AudienceStatusOnlineOffline call(AudienceStatusOnlineOffline audienceStatusOnlineOffline) {
            return audienceStatusOnlineOffline;
          }
        })
        .compose(RxSchedulers.<AudienceStatusOnlineOffline>io_main());
  }

  /**
   * 获取某直播间观众列表接口
   */
  @Override
  public Observable<AudienceListBean> requestAudienceList(Map<String, String> requestParam) {
    // Keys and paging for the audience list come entirely from requestParam; this method adds
    // none.
    return Api.getDefault(4)
        .audienceList(requestParam)
        .map(new Func1<AudienceListBean, AudienceListBean>() {
          @Override
          public AudienceListBean call(AudienceListBean audienceList) {
            return audienceList;
          }
        })
        .compose(RxSchedulers.<AudienceListBean>io_main());
  }

  /**
   * 查询某观众是否关注了该直播间接口
   */
  @Override
  public Observable<CheckIsFollowBean> requestCheckIsFollowCertainRoom(Map<String, String> requestParam) {
    // Only checks the follow state; the change itself goes through
    // requestFollowUnfollowCertainRoom.
    return Api.getDefault(4)
        .checkIsFollowCertainRoom(requestParam)
        .map(new Func1<CheckIsFollowBean, CheckIsFollowBean>() {
          @Override
          public CheckIsFollowBean call(CheckIsFollowBean checkIsFollowCertainRoom) {
            return checkIsFollowCertainRoom;
          }
        })
        .compose(RxSchedulers.<CheckIsFollowBean>io_main());
  }

  /**
   * 关注/取消关注某个直播间接口
   */
  @Override
  public Observable<FollowUnfollowCertainRoomBean> requestFollowUnfollowCertainRoom(Map<String, String> requestParam) {
    // Whether this follows or unfollows depends only on the contents of requestParam, because this
    // method sends the same request either way.
    return Api.getDefault(4)
        .followUnfollowCertainRoom(requestParam)
        .map(new Func1<FollowUnfollowCertainRoomBean, FollowUnfollowCertainRoomBean>() {
          @Override
          public FollowUnfollowCertainRoomBean call(FollowUnfollowCertainRoomBean checkIsFollowBean) {
            return checkIsFollowBean;
          }
        })
        .compose(RxSchedulers.<FollowUnfollowCertainRoomBean>io_main());
  }

  /**
   * 点赞/取消点赞接口
   */
  @Override
  public Observable<OnClickLikeBean> requestClickLike(Map<String, String> requestParam) {
    // Like requestFollowUnfollowCertainRoom, one call serves both directions, and requestParam
    // alone selects which one.
    return Api.getDefault(4)
        .clickLike(requestParam)
        .map(new Func1<OnClickLikeBean, OnClickLikeBean>() {
          @Override
          public OnClickLikeBean call(OnClickLikeBean clickLikeBean) {
            return clickLikeBean;
          }
        })
        .compose(RxSchedulers.<OnClickLikeBean>io_main());
  }

  /**
   * 查询点赞接口
   */
  @Override
  public Observable<LikeBean> requestLike(Map<String, String> requestParam) {
    // Read-only counterpart to requestClickLike; the LikeBean is returned unchanged.
    return Api.getDefault(4)
        .getLike(requestParam)
        .map(new Func1<LikeBean, LikeBean>() {
          @Override
          public LikeBean call(LikeBean likeBean) {
            return likeBean;
          }
        })
        .compose(RxSchedulers.<LikeBean>io_main());
  }
}
