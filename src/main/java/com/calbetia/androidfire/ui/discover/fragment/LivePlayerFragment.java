/*
 * Plays a live room's stream for a viewer through TXLivePlayer. initView checks storage and camera
 * permissions, asks the presenter for the details of the "LiveRoomID" argument and creates the
 * player. returnLiveRoomDetail passes the room's stream address to startPlay, which attaches the
 * player to the video view, sets a Referer header and starts the loading animation. Player events
 * then drive the animation and can stop playback. onDestroy stops the player and releases the
 * view.
 */
package com.calbetia.androidfire.ui.discover.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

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
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LivePlayerFragment extends BaseFragment<LayerPresenter, LayerModel> implements ITXLivePlayListener, LayerContract.View {
    private final static String TAG = LivePlayerFragment.class.getSimpleName();
    private TXLivePlayer mLivePlayer = null;
    private boolean mIsPlaying;
    /**
     * Passed unchanged to startPlay as the play type.
     */
    private int mPlayType = 0;
    /**
     * Set when playback starts and used to log how many milliseconds pass before the first render
     * event.
     */
    private long mStartPlayTS = 0;
    /**
     * Created in initView and applied to the player only when startPlay runs.
     */
    private TXLivePlayConfig mPlayConfig;

    @Bind(R.id.fragment_live_player_TXCloudVideoView)
    TXCloudVideoView mPlayerView;
    @Bind(R.id.loadingImageView)
    ImageView mLoadingView;

    public LivePlayerFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_live_player;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);

    }

    @Override
    protected void initView() {
        // The boolean result is not checked; any permission request is shown asynchronously while
        // initView goes on.
        checkPublishPermission();
        int data = getArguments().getInt("LiveRoomID", 0);
        LogUtils.logd("LivePlayerFragment.initView房间ID:" + String.valueOf(data));
        Map<String, String> requestParam = new HashMap<>();
        requestParam.put("id", String.valueOf(data));
        mPresenter.getLiveRoomDetail(requestParam);

        mPlayConfig = new TXLivePlayConfig();
        // The player is created only once per instance; onDestroy nulls it, so a later initView
        // builds a new one.
        if (mLivePlayer == null) {
            mLivePlayer = new TXLivePlayer(getContext());
        }
    }

    @Override
    public void onDestroy() {
        // After super.onDestroy the player and view are stopped and nulled, so later calls see
        // null instead of released objects.
        super.onDestroy();
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(true);
            mLivePlayer = null;
        }
        if (mPlayerView != null) {
            mPlayerView.onDestroy();
            mPlayerView = null;
        }
    }


    //权限申请
    private boolean checkPublishPermission() {
        // Below API 23 permissions are granted at install, so there is nothing to ask.
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }

        List<String> permissions = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CAMERA);

        }
        // If only the camera is missing, a one-item array is requested with request code 100 and
        // the method returns false.
        if (permissions.size() != 0) {
            ActivityCompat.requestPermissions(getActivity(),
                    permissions.toArray(new String[0]),
                    100);
            return false;
        }
        return true;
    }

    /**
     * 启动播放
     * @param playUrl 播放地址
     * @return 始终为true
     */
    private boolean startPlay(String playUrl) {
        mLivePlayer.setRenderMode(1);
        // 关键 player 对象与界面 view
        mLivePlayer.setPlayerView(mPlayerView);
        mLivePlayer.setPlayListener(this);

        HashMap<String, String> headers = new HashMap<>();
        // Every stream request made with this config carries this Referer header.
        headers.put("Referer", "qcloud.com");
        mPlayConfig.setHeaders(headers);

        mLivePlayer.setConfig(mPlayConfig);

        // The listener is set before startPlay, so the first events already reach onPlayEvent.
        mLivePlayer.startPlay(playUrl, mPlayType);

        startLoadingAnimation();

        mStartPlayTS = System.currentTimeMillis();
        return true;
    }

    /**
     * The listener is cleared before stopping, so no further play events come back into this
     * fragment after it stops.
     */
    private void stopPlay() {
        stopLoadingAnimation();

        if (mLivePlayer != null) {
            mLivePlayer.stopRecord();
            mLivePlayer.setPlayListener(null);
            mLivePlayer.stopPlay(true);
        }

        mIsPlaying = false;
    }

    @Override
    public void onPlayEvent(int i, Bundle bundle) {
        String playEventLog = "receive event: " + i + ", " + bundle.getString("EVT_MSG");
        Log.d(TAG, playEventLog);

        // 2004 stops the animation and logs the elapsed time since startPlay. -2301 or 2006 stop
        // playback, 2007 restarts the animation and 2003 stops it. 2011 returns before the toast
        // check. For example, -2301 first stops playback and then, being negative, also shows
        // EVT_MSG as a toast.
        if (i == 2004) {
            stopLoadingAnimation();

            Log.d("AutoMonitor", "PlayFirstRender,cost=" + (System.currentTimeMillis() - mStartPlayTS));

        } else if (i == -2301 || i == 2006) {
            stopPlay();

        } else if (i == 2007) {
            startLoadingAnimation();

        } else if (i == 2003) {
            stopLoadingAnimation();

        } else if (i == 2009) {

        } else if (i == 2011) {
            return;
        }

        // Any negative code not handled above also gets a toast, since only 2011 returns early.
        if (i < 0) {
            Toast.makeText(getContext(), bundle.getString("EVT_MSG"), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNetStatus(Bundle bundle) {
        getNetStatusString(bundle);
        // Logs a single-line subset of the fields that getNetStatusString lays out in columns.
        Log.d(TAG, "Current status, CPU:" + bundle.getString("CPU_USAGE") +
                ", RES:" + bundle.getInt("VIDEO_WIDTH") + "*" + bundle.getInt("VIDEO_HEIGHT") +
                ", SPD:" + bundle.getInt("NET_SPEED") + "Kbps" +
                ", FPS:" + bundle.getInt("VIDEO_FPS") +
                ", ARA:" + bundle.getInt("AUDIO_BITRATE") + "Kbps" +
                ", VRA:" + bundle.getInt("VIDEO_BITRATE") + "Kbps");
    }

    //LOADING....动画
    private void startLoadingAnimation() {
        // The null check covers the view being cleared by unbind or onDestroy. The drawable must
        // be an AnimationDrawable, or the cast throws.
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.VISIBLE);
            ((AnimationDrawable) mLoadingView.getDrawable()).start();
        }
    }

    private void stopLoadingAnimation() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
            ((AnimationDrawable) mLoadingView.getDrawable()).stop();
        }
    }

    //格式化视频流文字
    protected String getNetStatusString(Bundle status) {
        // Builds four lines with 3, 4, 2 and 2 left-aligned columns for the 11 arguments. For
        // example, "FPS:25" padded to width 8 becomes "FPS:25  "; longer values overflow their
        // column instead of being cut. The QUE entry joins cache sizes and intervals with "|" and
        // "," and shows the play speed to one decimal.
        String str = String.format("%-14s %-14s %-12s\n%-8s %-8s %-8s %-8s\n%-14s %-14s\n%-14s %-14s",
                "CPU:" + status.getString("CPU_USAGE"),
                "RES:" + status.getInt("VIDEO_WIDTH") + "*" + status.getInt("VIDEO_HEIGHT"),
                "SPD:" + status.getInt("NET_SPEED") + "Kbps",
                "JIT:" + status.getInt("NET_JITTER"),
                "FPS:" + status.getInt("VIDEO_FPS"),
                "GOP:" + status.getInt("VIDEO_GOP") + "s",
                "ARA:" + status.getInt("AUDIO_BITRATE") + "Kbps",
                "QUE:" + status.getInt("CODEC_CACHE") + "|" + status.getInt("CACHE_SIZE") + ","
                        + status.getInt("VIDEO_CACHE_SIZE") + "," + status.getInt("V_DEC_CACHE_SIZE") + "|"
                        + status.getInt("AV_RECV_INTERVAL") + "," + status.getInt("AV_PLAY_INTERVAL") + ","
                        + String.format("%.1f", status.getFloat("AUDIO_PLAY_SPEED")).toString(),
                "VRA:" + status.getInt("VIDEO_BITRATE") + "Kbps",
                "SVR:" + status.getString("SERVER_IP"),
                "AUDIO:" + status.getString("AUDIO_PLAY_INFO"));

        return str;
    }

    @Override
    public void returnLiveRoomDetail(LiveRoomDetailBean liveRoomDetailBean) {
        LogUtils.logd("LivePlayerFragment.returnLiveRoomDetail:" + liveRoomDetailBean.toString());
        // Only code 1 starts playback, and getData is then assumed non-null. Any other code leaves
        // the player idle with no loading animation.
        if (liveRoomDetailBean.getCode() == 1) {
            LogUtils.logd("LivePlayerFragment.returnLiveRoomDetail流地址:" + liveRoomDetailBean.getData().getZhibo());
            startPlay(liveRoomDetailBean.getData().getZhibo());
        }
    }

    /**
     * This and the remaining LayerContract and loading or error callbacks do nothing in this
     * fragment.
     */
    @Override
    public void returnAudienceStatusOnlineOffline(AudienceStatusOnlineOffline audienceStatusOnlineOffline) {

    }

    @Override
    public void returnAudienceList(AudienceListBean audienceListBean) {

    }

    @Override
    public void returnCheckIsFollowCertainRoom(CheckIsFollowBean checkIsFollowBean) {

    }

    @Override
    public void returnFollowUnfollowCertainRoom(FollowUnfollowCertainRoomBean followUnfollowCertainRoomBean) {

    }

    @Override
    public void returnClickLike(OnClickLikeBean onClickLikeBean) {

    }

    @Override
    public void returnLike(LikeBean likeBean) {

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
}
