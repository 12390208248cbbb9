/*
 * Lists the user's prizes in a paged RecyclerView and lets an item be claimed. initView sets up
 * the toolbar, list and bus subscription, reads the stored openid, then requests page 1. Scrolling
 * to the end requests the next page, which is appended. A failed load-more moves the page counter
 * back. A GetPrizeResult with code 1 on MyRxBus reloads from page 1. Claiming goes through
 * getPrize, which remembers the row so returnPrize can mark that row as status 2. The fields page,
 * isRefresh and getPrizePosition are shared between the request side and these callbacks.
 */
package com.calbetia.androidfire.ui.me.activity;

import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.Bind;

import com.aspsine.irecyclerview.universaladapter.recyclerview.DividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.adapter.MyPrizeAdapter;
import com.calbetia.androidfire.ui.me.bean.GetPrizeResult;
import com.calbetia.androidfire.ui.me.bean.MyPrizeResult;
import com.calbetia.androidfire.ui.me.contract.MyPrizeContract;
import com.calbetia.androidfire.ui.me.model.MyPrizeModel;
import com.calbetia.androidfire.ui.me.presenter.MyPrizePresenter;
import com.calbetia.androidfire.utils.MyRxBus;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseActivity;
import com.calbetia.common.commonutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class MyPrizeActivity extends BaseActivity<MyPrizePresenter, MyPrizeModel> implements MyPrizeContract.View{

    @Bind(R.id.activity_my_prize_Toolbar)
    Toolbar mToolbar;
    @Bind(R.id.activity_my_prize_RecyclerView)
    RecyclerView mRecyclerView;

    private MyPrizeAdapter myPrizeAdapter;
    private String openid;
    /**
     * True while a load-more request is outstanding. returnMyPrizeList then appends instead of
     * replacing, and showErrorTip rolls page back only when this is set.
     */
    private boolean isRefresh = false;
    /**
     * One-based page number, raised before each load-more request, reset to 1 by a bus event and
     * lowered again when a load-more fails.
     */
    private int page = 1;
    /**
     * Adapter position of the row most recently passed to getPrize; a second claim overwrites it.
     * It stays 0 until getPrize is called.
     */
    private int getPrizePosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_prize;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        initToolbar();
        initRecyclerView();
        initRxBus();
        openid = (String) SPUtils.get(this, "openid","");

        // isRefresh is still false here, so the first page replaces the adapter's empty list.
        mPresenter.getMyPrizeList(openid, page);
    }

    private void initRecyclerView(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        List<MyPrizeResult.ListObject> myPrizeList = new ArrayList<>();
        myPrizeAdapter = new MyPrizeAdapter(myPrizeList, this);

        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        myPrizeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter is raised before the request. For example, with page 1 shown, this
                // asks for page 2; if that fails, showErrorTip sets page back to 1 so the next
                // scroll asks for page 2 again.
                page++;
                isRefresh = true;
                mPresenter.getMyPrizeList(openid, page);
            }
        });

        mRecyclerView.setAdapter(myPrizeAdapter);
    }

    private void initToolbar(){
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initRxBus(){
        Observable<GetPrizeResult> getPrizeResultObservable = MyRxBus.getInstance().toObserverable(GetPrizeResult.class);
        Subscription subscription = getPrizeResultObservable.subscribe(new Action1<GetPrizeResult>() {
            @Override
            public void call(GetPrizeResult getPrizeResult) {
                if (getPrizeResult.getCode() == 1){
                    // isRefresh is not touched here, so when no load-more is outstanding the
                    // page-1 reply replaces the whole list.
                    page = 1;
                    mPresenter.getMyPrizeList(openid, page);
                }
            }
        });
        mRxManager.add(subscription);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (Build.VERSION.SDK_INT >= 21){
            finishAfterTransition();
        }else {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void returnMyPrizeList(MyPrizeResult myPrizeResult) {
        LogUtils.logd(myPrizeResult.toString());
        // A null list ends paging without changing the rows already shown.
        if (myPrizeResult.getList() != null){
            if (isRefresh){
                isRefresh = false;
                myPrizeAdapter.addData(myPrizeResult.getList());
            }else {
                myPrizeAdapter.setNewData(myPrizeResult.getList());
            }
            // This counts the rows in this page, not all rows held by the adapter. For example, 4
            // rows ends paging, while 6 or more keeps load-more open.
            if (myPrizeResult.getList().size() < 6){
                myPrizeAdapter.loadMoreEnd(false);
            }else {
                myPrizeAdapter.loadMoreComplete();
            }
        }else {
            myPrizeAdapter.loadMoreEnd();
        }
    }

    /**
     * On code 1 only the remembered row is changed to status 2 and redrawn. Any other code shows
     * the server message, and the row is left as it was.
     */
    @Override
    public void returnPrize(GetPrizeResult getPrizeResult) {
        if (getPrizeResult.getCode() == 1){
            if (getPrizePosition >= 0){
                LogUtils.logd("MyPrizeActivity.returnPrize:执行领取之后返回更新数据");
                myPrizeAdapter.getItem(getPrizePosition).setStatus(2);
                myPrizeAdapter.notifyItemChanged(getPrizePosition);
            }
        }else {
            ToastUtils.showShortToast(getPrizeResult.getMsg());
        }
    }

    @Override
    public void returnFillAddressForPrize(GetPrizeResult getPrizeResult) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Only a failed load-more is undone: for example, page 3 failing sets page back to 2 and lets
     * the adapter offer a retry. Failures of page-1 requests change nothing here.
     */
    @Override
    public void showErrorTip(String msg) {
        if (isRefresh) {
            isRefresh = false;
            page--;
            myPrizeAdapter.loadMoreFail();
        }
    }

    /**
     * The position is stored before the request is sent so that returnPrize knows which row to
     * update when the reply arrives.
     */
    public void getPrize(int id, int position){
        getPrizePosition = position;
        mPresenter.getPrize(id, openid);
    }
}
