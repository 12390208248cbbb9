/*
 * A java.util.TimerTask that, on each run, logs a line and calls requestLikeTask on the
 * LayerFragment given to its constructor; the fragment is held for as long as the task exists.
 */
package com.calbetia.androidfire.ui.discover.tools;

import com.calbetia.androidfire.ui.discover.fragment.LayerFragment;
import com.calbetia.common.commonutils.LogUtils;

import java.util.TimerTask;

/**
 * 用于定时获取点赞数量的类
 */
public class LikeTimerTask extends TimerTask {


    private LayerFragment layerFragment;

    public LikeTimerTask(LayerFragment layerFragment) {

        this.layerFragment = layerFragment;
    }

    /**
     * 定时回调LayerFragment中的requestLikeTask
     */
    @Override
    public void run() {

        LogUtils.logd("LikeTimerTask.run定时执行获取直播房间的点赞数量");
        layerFragment.requestLikeTask();
    }
}
