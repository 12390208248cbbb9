/*
 * Shows a team message list with pull-to-refresh and opens one message's detail when a row is
 * tapped. initView sets up the toolbar and list, builds the adapter, then starts a refresh that
 * asks the presenter for the "team" messages. The presenter answers through showMessageList, which
 * puts the whole answer into the adapter, turns load-more back on and stops the spinner. Because
 * the request carries no page, reaching the end of the list only closes the footer.
 */
package com.calbetia.androidfire.ui.discover.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;

import com.aspsine.irecyclerview.universaladapter.recyclerview.DividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.bean.MessageBean;
import com.calbetia.androidfire.ui.discover.bean.SystemNoticeResult;
import com.calbetia.androidfire.ui.discover.contract.MessageListContract;
import com.calbetia.androidfire.ui.discover.model.MessageListModel;
import com.calbetia.androidfire.ui.discover.presenter.MessageListPresenter;
import com.calbetia.androidfire.ui.news.adapter.PullToRefreshAdapter;
import com.calbetia.common.base.BaseActivity;
import com.calbetia.common.commonutils.LogUtils;

import java.util.List;

public class MessageListActivity extends BaseActivity<MessageListPresenter, MessageListModel> implements MessageListContract.View {

    @Bind(R.id.fra_message_list_Toolbar) Toolbar mToolbar;
    @Bind(R.id.fra_message_list_SwipRefreshLayout) SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.fra_message_list_RecyclerView) RecyclerView mRecyclerView;
    private PullToRefreshAdapter mAdapter;
    private int mNextRequestPage = 1;
    /**
     * An answer with fewer rows than this means the end was reached. For example, 4 rows end
     * load-more at once, while 6 or more leave it open until loadMore runs.
     */
    private static final int PAGE_SIZE = 6;
    List<MessageBean.Data.MessageListObject> messageList;


    @Override
    public void showMessageList(MessageBean messageBean) {
        LogUtils.logd("测试返回的消息列表" + messageBean.toString());
        messageList = messageBean.getData().getList();
        setData(true,messageList);
        // refresh turned load-more off while the request ran; it comes back on only after the new
        // rows are in place.
        mAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void returnSystemNotice(SystemNoticeResult systemNoticeResult) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fra_message_list;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // The toolbar must be the action bar before getSupportActionBar can show the home arrow
        // that onOptionsItemSelected handles.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built before the first refresh, because refresh and showMessageList both
        // call into mAdapter.
        initAdapter();
        initRefreshLayout();
        // The spinner is shown by hand for the first load; the swipe gesture shows it for later
        // ones, and showMessageList hides it in both cases.
        mSwipeRefreshLayout.setRefreshing(true);
        refresh();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home ==  item.getItemId()){
            finish();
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

    }

    private void initAdapter() {
        mAdapter = new PullToRefreshAdapter();
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        mAdapter.openLoadAnimation(4);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this,LinearLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped message's id is passed on, under the extra key
                // message_activity_extra.
                MessageBean.Data.MessageListObject messageListObject = (MessageBean.Data.MessageListObject) adapter.getItem(position);
                int messageId = messageListObject.getId();
                Intent intent = new Intent();
                intent.setClass(MessageListActivity.this,DetailMessageActivity.class);
                intent.putExtra("message_activity_extra",messageId);
                startActivity(intent);
            }
        });
    }

    private void refresh() {
        mNextRequestPage = 1;
        // Load-more stays off while the list is being replaced, so scrolling to the bottom cannot
        // start loadMore on rows about to be swapped out.
        mAdapter.setEnableLoadMore(false);
        mPresenter.getMessageList("team");
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void loadMore() {
        // Message/{type} takes no page: the answer already held every message, so the list ends here.
        mAdapter.loadMoreEnd();
    }

    private void setData(boolean isRefresh, List data) {
        mNextRequestPage++;
        // A null list counts as zero rows.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        if (size < PAGE_SIZE) {
            // With 3 rows after a refresh, isRefresh is true and is passed as loadMoreEnd's flag.
            // loadMoreComplete instead leaves the footer ready for another request.
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }
}
