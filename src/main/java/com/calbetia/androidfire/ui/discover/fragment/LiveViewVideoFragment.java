/*
 * Shows one live room's stream in a video player. initView reads the room ID from the arguments
 * and asks the presenter for that room's detail. When returnLiveRoomDetail receives a detail whose
 * code is 1, it loads the stream address into mJCVideoPlayer1, switches the player to fullscreen
 * and starts playback. onDestroyView releases the player before the base class tears the view
 * down. The loading, error, audience, follow and like callbacks have empty bodies, so this
 * fragment ignores those results.
 */
package com.calbetia.androidfire.ui.discover.fragment;

import android.os.Bundle;

import butterknife.Bind;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.discover.bean.AudienceListBean;
import com.calbetia.androidfire.ui.discover.bean.AudienceStatusOnlineOffline;
import com.calbetia.androidfire.ui.discover.bean.CheckIsFollowBean;
import com.calbetia.androidfire.ui.discover.bean.FollowUnfollowCertainRoomBean;
import com.calbetia.androidfire.ui.discover.bean.LikeBean;
import com.calbetia.androidfire.ui.discover.bean.LiveRoomDetailBean;
import com.calbetia.androidfire.ui.discover.bean.OnClickLikeBean;
import com.calbetia.androidfire.ui.discover.contract.LayerContract;
import com.calbetia.androidfire.ui.discover.model.LayerModel;
import com.calbetia.androidfire.ui.discover.presenter.LayerPresenter;
import com.calbetia.common.base.BaseFragment;
import com.calbetia.common.commonutils.LogUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.HashMap;
import java.util.Map;

/**
 * 直播
 */

public class LiveViewVideoFragment extends BaseFragment<LayerPresenter, LayerModel> implements LayerContract.View {
  @Bind(R.id.activity_live_videoplayer1)
  JCVideoPlayerStandard mJCVideoPlayer1;

  @Override
  protected int getLayoutResource() {
    return R.layout.fragment_liveview;
  }

  @Override
  public void initPresenter() {
    // Hands this view and the model to the presenter, which initView then uses for
    // getLiveRoomDetail.
    mPresenter.setVM(this, mModel);
  }

  @Override
  protected void initView() {
    Bundle bundle = getArguments();
    // getArguments() must return a bundle or this line throws; a missing LiveRoomID key yields 0,
    // and that 0 is still sent as the id.
    int LiveRoomID = bundle.getInt("LiveRoomID", 0);
    LogUtils.logd("LivePlayerFragment.initView房间ID:" + String.valueOf(LiveRoomID));
    Map<String, String> requestParam = new HashMap<>();
    // The ID goes out as a string, so room 42 becomes {"id": "42"}.
    requestParam.put("id", String.valueOf(LiveRoomID));
    mPresenter.getLiveRoomDetail(requestParam);
    mJCVideoPlayer1.dismissProgressDialog();
  }

  @Override
  public void onDestroyView() {
    mJCVideoPlayer1.release();
    super.onDestroyView();
  }

  @Override
  public void showLoading(String title) {

  }

  @Override
  public void stopLoading() {

  }

  @Override
  public void showErrorTip(String msg) {

  }

  @Override
  public void returnLiveRoomDetail(LiveRoomDetailBean liveRoomDetail) {
    LogUtils.logd("LivePlayerFragment.returnLiveRoomDetail:" + liveRoomDetail.toString());
    // Any other code leaves the player unset. With code 1, getData() is read without a null check.
    if (liveRoomDetail.getCode() == 1) {
      LogUtils.logd("LivePlayerFragment.returnLiveRoomDetail流地址:" + liveRoomDetail.getData().getZhibo());
      mJCVideoPlayer1.setUp(liveRoomDetail.getData().getZhibo()
          , 0, "");
      mJCVideoPlayer1.startWindowFullscreen();
      mJCVideoPlayer1.play();
    }
  }

  @Override
  public void returnAudienceStatusOnlineOffline(AudienceStatusOnlineOffline audienceStatusOnlineOffline) {

  }

  @Override
  public void returnAudienceList(AudienceListBean audienceList) {

  }

  @Override
  public void returnCheckIsFollowCertainRoom(CheckIsFollowBean checkIsFollowCertainRoom) {

  }

  @Override
  public void returnFollowUnfollowCertainRoom(FollowUnfollowCertainRoomBean followUnfollowCertainRoomBean) {

  }

  @Override
  public void returnClickLike(OnClickLikeBean clickLikeBean) {

  }

  @Override
  public void returnLike(LikeBean likeBean) {

  }
}
