/*
 * Hosts live playback. It hands the launching intent's extras, including the room id set by the
 * room list, to a video fragment added into the flmain frame. It passes the same extras to an
 * overlay fragment shown over it. Pressing back returns result code 1 with isDestroy=true and
 * finishes, and the room list treats that return as leaving the room.
 */
package com.calbetia.androidfire.ui.discover.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.discover.fragment.LayerFragment;
import com.calbetia.androidfire.ui.discover.fragment.LiveViewVideoFragment;
import com.calbetia.common.commonutils.LogUtils;

/**
 * 直播播放界面
 */
public class LivePlayerActivity extends AppCompatActivity {

    FrameLayout mFragment;
    /**
     * Hides Activity.RESULT_OK, which is -1; the caller only logs the result code, so the value 1
     * changes nothing there.
     */
    public static final int RESULT_OK = 1;//返回数据给上一个Activity

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Fragments are always created fresh below, so the saved fragment state is not restored.
        super.onCreate(null);
        setContentView(R.layout.activity_live_player);
        mFragment = (FrameLayout) findViewById(R.id.flmain);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        //LiveViewVideoFragment用于播放直播视频，参数为启动本界面时传入的数据
        LiveViewVideoFragment liveViewFragment = new LiveViewVideoFragment();
        liveViewFragment.setArguments(bundle);
        //把liveViewFragment 绑定到对应的主界面layout
        getSupportFragmentManager().beginTransaction().add(R.id.flmain, liveViewFragment).commit();
        //覆盖在视频上的界面
        layerFragment = new LayerFragment(mFragment);
        layerFragment.setArguments(bundle);
        // Shown under a fixed tag on the same fragment manager that holds the video fragment.
        layerFragment.show(getSupportFragmentManager(), "LayerFragment");
        LogUtils.logd("LivePlayerActivity.initView");
    }

    private LayerFragment layerFragment;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils.logd("LivePlayerActivity.onKeyDown0");
        // Only the back key sets the result. The event still goes to super afterwards, even though
        // finish() has already been called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LogUtils.logd("LivePlayerActivity.onKeyDown1");
            Intent intent = new Intent();
            intent.putExtra("isDestroy", true);
            setResult(RESULT_OK, intent);
            LivePlayerActivity.this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        LogUtils.logd("LivePlayerActivity.onDestroy");
        super.onDestroy();
    }
}
