/*
 * Shows the video tab's page. The base class inflates the layout named by getLayoutResource.
 * onCreateView then runs the generated binder to fill normalTitleBar and route six button clicks
 * to buttonOnClick, and initView sets up the title bar. Four of the buttons show a short toast,
 * while the other two open MessageListActivity.
 */
package com.calbetia.androidfire.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.bean.VideoChannelTable;
import com.calbetia.androidfire.ui.discover.activity.MessageListActivity;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseFragment;
import com.calbetia.common.commonwidget.NormalTitleBar;

/**
 * 视频
 */

public class VideoMainFragment extends BaseFragment{
    /**
     * Bundle key under which createListFragments stores a channel id.
     */
    private final static String VIDEO_TYPE = "VIDEO_TYPE";
    /**
     * Set by the generated binder during ButterKnife.bind and reset to null by its unbind.
     */
    @Bind(R.id.app_bar_video_NormalTitleBar)
    NormalTitleBar normalTitleBar;

    public VideoMainFragment() {
    }

    @Override
    protected int getLayoutResource() {
        // This layout must contain the title bar and all six button ids, because the binder
        // requires each one and fails if any is absent.
        return R.layout.app_bar_video;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

        initToolbar();
    }



    private void setPageChangeListener() {
    }

    /**
     * Creates a MessageListActivity instance and a bundle holding item's channel id under
     * VIDEO_TYPE; item must be non-null because its channel id is read.
     */
    private MessageListActivity createListFragments(VideoChannelTable item) {
        MessageListActivity fragment = new MessageListActivity();
        Bundle bundle = new Bundle();
        bundle.putString(VIDEO_TYPE, item.getChannelId());
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binding runs against the root view returned by the base class, and that view must
        // contain every id the binder looks up.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);//绑定fragment
        return rootView;
    }


    @OnClick({R.id.app_bar_video_Button_Study,
            R.id.app_bar_video_Button_Class,
            R.id.app_bar_video_Button_Video,
            R.id.app_bar_video_Button_Material,
            R.id.app_bar_video_Button_Announcement,
            R.id.app_bar_video_Button_Notice})
    public void buttonOnClick(View view) {
        // The clicked view's id picks the branch; an id outside these six cases does nothing.
        switch (view.getId()) {
            case R.id.app_bar_video_Button_Study:
                ToastUtils.showShortToast("学习专区尚未开放,敬请期待");
                break;
            case R.id.app_bar_video_Button_Class:
                ToastUtils.showShortToast("我要上课尚未开放,敬请期待");
                break;
            case R.id.app_bar_video_Button_Video:
                ToastUtils.showShortToast("视频专区尚未开放,敬请期待");
                break;
            case R.id.app_bar_video_Button_Material:
                ToastUtils.showShortToast("素材专区尚未开放,敬请期待");
                break;
            case R.id.app_bar_video_Button_Announcement:
                    // The announcement and notice branches build identical intents with no extras,
                    // so the opened screen cannot tell which button started it.
                    Intent announcementIntent = new Intent();
                    announcementIntent.setClass(getContext(), MessageListActivity.class);
                    startActivity(announcementIntent);
                break;
            case R.id.app_bar_video_Button_Notice:
                    Intent noticeIntent = new Intent();
                    noticeIntent.setClass(getContext(), MessageListActivity.class);
                    startActivity(noticeIntent);
                break;
        }
    }



    /**
     * Uses normalTitleBar, which is filled only by ButterKnife.bind, so calling this before
     * binding hits a null field.
     */
    public void initToolbar() {
        normalTitleBar.setTvLeftVisiable(false);//设置返回是否可见
        normalTitleBar.setTitleText("发现");//设置标题


    }
}
