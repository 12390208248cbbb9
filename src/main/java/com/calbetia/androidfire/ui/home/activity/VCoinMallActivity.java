/*
 * Shows a V-coin exchange page: a toolbar with an up arrow and a three-column grid of locally
 * generated product names. It uses no presenter or model, so nothing is loaded from outside.
 * initView sets up the toolbar first and then fills the grid.
 */
package com.calbetia.androidfire.ui.home.activity;

import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.Bind;

import com.aspsine.irecyclerview.IRecyclerView;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.home.adapter.VCoinMallRecyclerAdapter;
import com.calbetia.common.base.BaseActivity;
import com.calbetia.common.commonwidget.LoadingTip;

import java.util.ArrayList;
import java.util.List;

/**
 * @项目名 AndroidFire
 * @包名 com.calbetia.androidfire.ui.home.activity
 * @类描述 V币兑换页面
 */
public class VCoinMallActivity extends BaseActivity {


    @Bind(R.id.activity_v_coin_mall_Toolbar)
    Toolbar mToolbar;
    @Bind(R.id.activity_v_coin_mall_IRecyclerView)
    IRecyclerView mIRecyclerView;
    @Bind(R.id.activity_v_coin_mall_loadedTip)
    LoadingTip mLoadingTip;

    @Override
    public int getLayoutId() {
        return R.layout.activity_v_coin_mall;
    }

    /**
     * Left empty because this page uses no presenter.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        initToolbar();
        initIRecyclerView();
    }

    private void initToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    // 返回键监听
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (Build.VERSION.SDK_INT >= 21) {
            finishAfterTransition();
        } else {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void initIRecyclerView() {
        List<String> listTest = new ArrayList<>();

        // Makes the labels 产品0 to 产品29, 30 items in all.
        for (int i = 0; i < 30; i++) {
            listTest.add("产品" + String.valueOf(i));
        }

        // With 3 spans per row, the 30 items fill 10 rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        VCoinMallRecyclerAdapter vCoinMallRecyclerAdapter = new VCoinMallRecyclerAdapter(this);
        vCoinMallRecyclerAdapter.addAll(listTest);

        mIRecyclerView.setLayoutManager(gridLayoutManager);
        mIRecyclerView.setAdapter(vCoinMallRecyclerAdapter);

    }

}
