/*
 * Shows a two-tab screen of the user's invitations and recommender, with a search box placed in
 * the toolbar. initView builds the toolbar and pager after the presenter has been given this view
 * and the model. Submitting a search asks the presenter for invitations with the stored member id,
 * page 1 and the query text. A successful invitation result is posted on MyRxBus for other
 * subscribers instead of being shown here; a failure shows the server message. Only the up arrow
 * and the search box drive behaviour, and every menu item closes the screen.
 */
package com.calbetia.androidfire.ui.me.activity;

import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.Bind;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.bean.DuijieResult;
import com.calbetia.androidfire.ui.me.bean.MyInvitationResult;
import com.calbetia.androidfire.ui.me.contract.JointContract;
import com.calbetia.androidfire.ui.me.fragment.MyInvitationFragment;
import com.calbetia.androidfire.ui.me.fragment.MyRecommendFragment;
import com.calbetia.androidfire.ui.me.model.JointModel;
import com.calbetia.androidfire.ui.me.presenter.JointPresenter;
import com.calbetia.androidfire.utils.MyRxBus;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseActivity;
import com.calbetia.common.base.BaseFragmentAdapter;
import com.calbetia.common.commonutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MyInviteActivity extends BaseActivity<JointPresenter, JointModel> implements JointContract.View
{

    @Bind(R.id.activity_joint_Toolbar)
    Toolbar mToolbar;
    @Bind(R.id.activity_my_invite_tabs)
    TabLayout mTabLayout;
    @Bind(R.id.activity_my_invite_ViewPager)
    ViewPager mViewPager;


    @Override
    public int getLayoutId()
    {
        return R.layout.activity_my_invite;
    }

    @Override
    public void initPresenter()
    {
        // The presenter must hold this view and the model before any search submit calls
        // mPresenter.getMyInvitation.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView()
    {

        String openid = (String) SPUtils.get(this, "openid", "");
        int uniacid = (int) SPUtils.get(this, "uniacid", 0);

        initToolbar();
        initViewPager();
    }

    /**
     * Tab titles pair with fragments by index: "my invitations" goes with MyInvitationFragment and
     * "my recommender" goes with MyRecommendFragment.
     */
    private void initViewPager()
    {
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> channel = new ArrayList<>();
        channel.add("我的邀请");
        channel.add("我的推荐人");

        MyInvitationFragment myInvitationFragment = new MyInvitationFragment();
        fragmentList.add(myInvitationFragment);
        MyRecommendFragment myRecommendFragment = new MyRecommendFragment();
        fragmentList.add(myRecommendFragment);

        BaseFragmentAdapter baseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList, channel);
        mViewPager.setAdapter(baseFragmentAdapter);
        // This follows setAdapter because the tabs are built from the pager's adapter.
        mTabLayout.setupWithViewPager(mViewPager);

    }

    /**
     * The SearchView is added to the toolbar as a child view, not as a menu action, and its
     * listener is set before it is attached. The toolbar then becomes the support action bar so
     * the up arrow shows.
     */
    private void initToolbar()
    {
        final SearchView searchView = new SearchView(this);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit(String query)
            {
                // The member id is read from preferences on each submit, so a value saved after
                // the screen opened is still used; if none is stored, 0 is sent.
                int mid = (int) SPUtils.get(MyInviteActivity.this, "id", 0);
                LogUtils.logd("MyInviteActivity.initToolbar:打印搜索关键字" + searchView.getQuery());
                // A search always asks for page 1. The text comes from searchView.getQuery(),
                // which holds the same text passed in as query.
                mPresenter.getMyInvitation(mid, 1, searchView.getQuery().toString());
                // Returning true marks the submit as handled, so SearchView does not launch its
                // default search action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText)
            {
                // Returning false leaves typing to default handling; no request is made until the
                // query is submitted.
                return false;
            }
        });
        mToolbar.addView(searchView);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * As on the agency screen, any menu item ends the activity, with a transition on API 21 and
     * later.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (Build.VERSION.SDK_INT >= 21)
        {
            finishAfterTransition();
        }
        else
        {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void returnDuijie(DuijieResult duijieResult)
    {

    }

    @Override
    public void returnMyInvitation(MyInvitationResult myInvitationResult)
    {
        // Code 1 counts as success. The result is posted on MyRxBus for subscribers rather than
        // shown here. Any other code shows the server message in a toast.
        if (myInvitationResult.getCode() == 1)
        {
            LogUtils.logd("MyInviteActivity.returnMyInvitation:" + myInvitationResult.toString());
            MyRxBus.getInstance().post(myInvitationResult);
        }
        else
        {
            ToastUtils.showShortToast(myInvitationResult.getMsg());
        }
    }

    @Override
    public void showLoading(String title)
    {

    }

    @Override
    public void stopLoading()
    {

    }

    @Override
    public void showErrorTip(String msg)
    {

    }
}
