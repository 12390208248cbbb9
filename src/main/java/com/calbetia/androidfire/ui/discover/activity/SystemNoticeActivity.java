/*
 * Shows the user's system notices page by page. initView reads the stored openid, sets up the
 * toolbar and list, and asks the presenter for page 1. Each time the adapter reaches the end, it
 * bumps page, marks isLoadMore and asks for that page. The presenter replies through
 * returnSystemNotice, which appends or replaces rows depending on isLoadMore and decides whether
 * more pages may follow, or through showErrorTip, which undoes a failed load-more.
 */
package com.calbetia.androidfire.ui.discover.activity;

import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.bean.MessageBean;
import com.calbetia.androidfire.ui.discover.adapter.SystemNoticeAdapter;
import com.calbetia.androidfire.ui.discover.bean.SystemNoticeResult;
import com.calbetia.androidfire.ui.discover.contract.MessageListContract;
import com.calbetia.androidfire.ui.discover.model.MessageListModel;
import com.calbetia.androidfire.ui.discover.presenter.MessageListPresenter;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SystemNoticeActivity extends BaseActivity<MessageListPresenter, MessageListModel> implements MessageListContract.View {

    @Bind(R.id.activity_system_notice_RecyclerView) RecyclerView mRecyclerView;
    @Bind(R.id.activity_system_notice_Toolbar) Toolbar mToolbar;
    private SystemNoticeAdapter mSystemNoticeAdapter;
    private List<SystemNoticeResult.DataListObject> noticeList;
    private String openid;
    /**
     * Set while a load-more request is in flight, so the reply knows to append rather than
     * replace.
     */
    private boolean isLoadMore;
    /**
     * Number of the page most recently requested. It starts at 1 and only the load-more listener
     * moves it forward.
     */
    private int page = 1;

    @Override
    public void showMessageList(MessageBean messageBean) {

    }

    @Override
    public void returnSystemNotice(SystemNoticeResult systemNoticeResult) {
        //如果返回成功
        if (systemNoticeResult.getCode() == 1){
            //返回的消息条数不为空
            if (systemNoticeResult.getData() != null){
                if (isLoadMore){
                    isLoadMore = false;
                    mSystemNoticeAdapter.addData(systemNoticeResult.getData());
                }else {
                    mSystemNoticeAdapter.setNewData(systemNoticeResult.getData());
                }
                // Fewer than 6 notices means this was the last page. Exactly 6 leaves load-more
                // ready for the next page; 5 ends it.
                if (systemNoticeResult.getData().size() < 6){
                    mSystemNoticeAdapter.loadMoreEnd(false);
                }else {
                    mSystemNoticeAdapter.loadMoreComplete();
                }
            }else {
                // A success that carries no data list is treated as the end of the notices.
                mSystemNoticeAdapter.loadMoreEnd();
            }
        }else  {
            //返回失败情况 展示的是没有更多数据了
            mSystemNoticeAdapter.loadMoreEnd();
            ToastUtils.showShortToast(systemNoticeResult.getMsg());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_notice;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    @Override
    public void initView() {
        // An empty string is used when no openid is stored.
        openid = (String) SPUtils.get(this,"openid","");
        initToolbar();
        initRecyclerView();
        mPresenter.getSystemNotice(openid,page);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        noticeList = new ArrayList<>();
        mSystemNoticeAdapter = new SystemNoticeAdapter(noticeList, this);
        mSystemNoticeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request, so the call asks for the next page;
                // showErrorTip steps it back if that request fails.
                page ++;
                isLoadMore = true;
                mPresenter.getSystemNotice(openid,page);
            }
        });
        mRecyclerView.setAdapter(mSystemNoticeAdapter);

    }

    private void initToolbar() {
        SetTranslanteBar();
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()){
            // finishAfterTransition exists only from API 21, so older versions fall back to a
            // plain finish.
            if(Build.VERSION.SDK_INT>=21){
                this.finishAfterTransition();
            } else {
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // A failed load-more gives its page back; its footer offers to ask again.
        if (isLoadMore) {
            isLoadMore = false;
            page--;
            mSystemNoticeAdapter.loadMoreFail();
        }
    }
}
