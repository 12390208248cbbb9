/*
 * Shows the discover tab: a title bar and six buttons. Three buttons show a toast, two open the
 * message list and system notice activities, and the Material button has no matching case.
 * ButterKnife binds the title bar and click routing in onCreateView, and initView hides the title
 * bar's left item and sets its title. No presenter is set up.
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
import com.calbetia.androidfire.ui.discover.activity.SystemNoticeActivity;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseFragment;
import com.calbetia.common.commonwidget.NormalTitleBar;

/**
 * 发现
 */
public class DiscoverMainFragment extends BaseFragment {

    /**
     * Set by the view binder and cleared on unbind; initToolbar dereferences it, so it must only
     * be called while the view is bound.
     */
    @Bind(R.id.app_bar_video_NormalTitleBar)
    NormalTitleBar normalTitleBar;


    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource() {
        // Layout inflated for this fragment; it must contain the title bar and all six button ids,
        // or binding throws.
        return R.layout.app_bar_video;
    }

    @Override
    public void initView() {
         initToolbar();
    }

    private void setPageChangeListener() {
    }

    //创建ListFragment
    private MessageListActivity createListFragments(VideoChannelTable model) {
        MessageListActivity fragment = new MessageListActivity();
        Bundle bundle = new Bundle();
        bundle.putString("VIDEO_TYPE", model.getChannelId());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the view first, and binding must follow so the annotated field
        // and click routing point at this hierarchy.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }


    @OnClick({R.id.app_bar_video_Button_Study,
            R.id.app_bar_video_Button_Class,
            R.id.app_bar_video_Button_Video,
            R.id.app_bar_video_Button_Material,//资料和通知待做
            R.id.app_bar_video_Button_Announcement,
            R.id.app_bar_video_Button_Notice})
    public void buttonOnClick(View v) {
        // Chooses the action by the clicked view's id. The Material button is routed to this
        // method but matches no case, so its click does nothing.
        switch (v.getId()) {
            case R.id.app_bar_video_Button_Study:
                ToastUtils.showShortToast("学习专区尚未开放,敬请期待");
                break;
            case R.id.app_bar_video_Button_Class:
                ToastUtils.showShortToast("直播专区尚未开放,敬请期待");
                break;
            case R.id.app_bar_video_Button_Video:
                ToastUtils.showShortToast("视频专区尚未开放,敬请期待");
                break;
            // Both navigation cases start an explicit intent with no extras, so the target
            // activity opens in its default state.
            case R.id.app_bar_video_Button_Announcement://通知公告
                Intent intent = new Intent();
                intent.setClass(getContext(), MessageListActivity.class);
                startActivity(intent);
                break;
            case R.id.app_bar_video_Button_Notice://系统通知
                Intent intent1 = new Intent();
                intent1.setClass(getContext(), SystemNoticeActivity.class);
                startActivity(intent1);
                break;
        }
    }

    public void initToolbar() {
        normalTitleBar.setTvLeftVisiable(false);
        normalTitleBar.setTitleText("发现");
    }
}
