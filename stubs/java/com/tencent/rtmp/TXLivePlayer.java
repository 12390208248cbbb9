// Stand-in for the live stream player TXLivePlayer (com.tencent.rtmp): keeps the view, listener,
// config and URL it is given; nothing is played and no event is reported.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {

    private TXCloudVideoView mView;
    private ITXLivePlayListener mListener;
    private TXLivePlayConfig mConfig;
    private String mUrl;

    public TXLivePlayer(Context context) {
    }

    public void setRenderMode(int mode) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        mView = view;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        mListener = listener;
    }

    public void setConfig(TXLivePlayConfig config) {
        mConfig = config;
    }

    public void startPlay(String url, int type) {
        mUrl = url;
    }

    public void stopRecord() {
    }

    public void stopPlay(boolean clearLastFrame) {
        mUrl = null;
    }
}
