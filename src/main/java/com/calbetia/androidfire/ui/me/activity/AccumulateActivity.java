/*
 * Shows a user's accumulated credit records as a paged list. initView reads the stored openid and
 * uniacid, shows the total passed in the intent, asks the presenter for page 1, then sets up the
 * toolbar and the list adapter. Each later page is requested by incrementing page and setting
 * isLoadMore. returnCreditsList uses that flag to append or replace rows, then decides whether
 * paging may continue. showErrorTip undoes the increment when a load-more request fails, so page
 * and isLoadMore are state shared between each request and its callback.
 */
package com.calbetia.androidfire.ui.me.activity;

import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.adapter.AccumulateAdapter;
import com.calbetia.androidfire.ui.me.bean.CreditsListResult;
import com.calbetia.androidfire.ui.me.contract.AccumulateContract;
import com.calbetia.androidfire.ui.me.model.AccumulateModel;
import com.calbetia.androidfire.ui.me.presenter.AccumulatePresenter;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 累计收益
 */
public class AccumulateActivity extends BaseActivity<AccumulatePresenter, AccumulateModel> implements OnRefreshListener, OnLoadMoreListener, AccumulateContract.View {


    @Bind(R.id.activity_accumulate_layout_Toolbar)
    Toolbar mToolbar;
    @Bind(R.id.activity_accumulate_TextView_Credits)
    TextView mTextViewSumCredit;

    @Bind(R.id.activity_accumulate_layout_RecyclerView)
    RecyclerView mRecyclerView;


    private List<CreditsListResult.DataListObject> creditsList = new ArrayList<>();

    private List<CreditsListResult.DataListObject> accumulateList;

    private AccumulateAdapter mAccumulateAdapter;


    /**
     * SharePreference中取出来的 openid uniacid
     */
    private String openid;

    private int uniacid;

    /**
     * Set just before a next-page request and cleared when its result or error arrives; it tells
     * the callbacks whether to append rows or replace them.
     */
    private boolean isLoadMore = false;

    /**
     * One-based page number sent with each request; it only grows through load-more and drops back
     * by one when a load-more fails.
     */
    private int page = 1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_accumulate_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }


    @Override
    public void initView() {
        openid = (String) SPUtils.get(this, "openid", "");
        uniacid = (int) SPUtils.get(this, "uniacid", 0);

        String MyAccumulation = getIntent().getStringExtra("MyAccumulation");

        // An empty extra keeps whatever text the layout gives the total.
        if (!MyAccumulation.equals("")) {
            mTextViewSumCredit.setText(MyAccumulation);
        }
        // 设置背景色透明
        SetTranslanteBar();

        mPresenter.getCreditsList(openid, uniacid, page);


        initToolbar();

        initAdapter();


    }

    private void initToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initAdapter() {
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        accumulateList = new ArrayList<>();

        mAccumulateAdapter = new AccumulateAdapter(accumulateList);
        // Fires when the list reaches its end while more data is allowed; for example, after page
        // 1 this call asks for page 2 with isLoadMore set, so the new rows are appended.
        mAccumulateAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                isLoadMore = true;
                mPresenter.getCreditsList(openid, uniacid, page);
            }
        });

        mRecyclerView.setAdapter(mAccumulateAdapter);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any toolbar item, including the home arrow, closes the screen; API 21 and later run the
        // reverse activity transition first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // Same step as the adapter's load-more listener: the next page is requested and flagged
        // for appending.
        page++;
        isLoadMore = true;
        mPresenter.getCreditsList(openid, uniacid, page);
    }

    /**
     * A non-null result with data fills the list and clears the load-more flag on an append; null
     * data, or a null result together with a toast, marks paging as finished.
     */
    @Override
    public void returnCreditsList(CreditsListResult creditsListResult) {
        if (creditsListResult != null) {
            if (creditsListResult.getData() != null) {

                if (isLoadMore){
                    isLoadMore = false;
                    mAccumulateAdapter.addData(creditsListResult.getData());
                }else {
                    mAccumulateAdapter.setNewData(creditsListResult.getData());
                }

                // Counts the whole list, and an empty page also ends paging; e.g. 4 rows after
                // page 1 ends paging, while 6 or more allows another request.
                if (mAccumulateAdapter.getData().size() < 6 || creditsListResult.getData().isEmpty()){
                    mAccumulateAdapter.loadMoreEnd(false);
                }else {
                    mAccumulateAdapter.loadMoreComplete();
                }



            } else {
                mAccumulateAdapter.loadMoreEnd();
            }
        } else {
            ToastUtils.showShortToast("没有更多数据");
            mAccumulateAdapter.loadMoreEnd();
        }
    }

    @Override
    public void showLoading(String message) {
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        stopProgressDialog();
    }

    @Override
    public void showErrorTip(String msg) {
        // Only a failed next-page request is rolled back. For example, a failed page 3 returns
        // page to 2, so the next scroll asks for page 3 again while the adapter shows its retry
        // state. A failed first load only shows the network tip.
        if (isLoadMore) {
            isLoadMore = false;
            page--;
            mAccumulateAdapter.loadMoreFail();
        }
        showNetErrorTip();
    }
}
