/*
 * Shows the user's gold holdings. On start it reads openid and uniacid from shared preferences,
 * sets up the toolbar and a RecyclerView over an empty list, and then asks the presenter for the
 * balance. The presenter's answer arrives in returnMyMoney, which shows the total and replaces the
 * list data when the code is 1, and otherwise shows the server message in a toast.
 */
package com.calbetia.androidfire.ui.sale.activity;

import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.irecyclerview.universaladapter.recyclerview.DividerItemDecoration;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.sale.adapter.MyGoldRepertoryRecyclerViewAdapter;
import com.calbetia.androidfire.ui.sale.bean.MyMoneyResult;
import com.calbetia.androidfire.ui.sale.contract.MyGoldRepertoryContract;
import com.calbetia.androidfire.ui.sale.model.MyGoldRepertoryModel;
import com.calbetia.androidfire.ui.sale.presenter.MyGoldRepertoryPresenter;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseActivity;
import com.calbetia.common.commonutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：我的黄金库存
 */
public class MyGoldRepertoryActivity extends BaseActivity<MyGoldRepertoryPresenter, MyGoldRepertoryModel> implements MyGoldRepertoryContract.View{

    @Bind(R.id.activity_my_gold_repertory_Toolbar)
    Toolbar mToolbar;
    @Bind(R.id.activity_my_gold_repertory_textView_Count)
    TextView mTextViewCount;
    @Bind(R.id.activity_my_gold_repertory_RecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Starts empty, so the list shows no rows until returnMyMoney supplies data.
     */
    private List<MyMoneyResult.DataListObject> mMyGoldRepertoryList;
    private MyGoldRepertoryRecyclerViewAdapter myGoldRepertoryRecyclerViewAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_gold_repertory;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model it uses to serve getMyMoney.
        mPresenter.setVM(this,mModel);
    }

    @Override
    public void initView() {
        // Defaults are an empty openid and uniacid 0 when nothing was saved; they are sent
        // unchanged in the request.
        String openid = (String) SPUtils.get(this, "openid", "");
        int uniacid = (int) SPUtils.get(this, "uniacid", 0);
        initToolbar();
        // The adapter is created before the request is made, so returnMyMoney always has an
        // adapter to update.
        initAdapter();
        mPresenter.getMyMoney(openid,uniacid);
    }

    private void initToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        mMyGoldRepertoryList = new ArrayList<>();
        myGoldRepertoryRecyclerViewAdapter = new MyGoldRepertoryRecyclerViewAdapter(mMyGoldRepertoryList, this);
        mRecyclerView.setAdapter(myGoldRepertoryRecyclerViewAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected item closes the screen, not only home; Lollipop and later use
        // finishAfterTransition to run any exit transition.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            finishAfterTransition();
        }else {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void returnMyMoney(MyMoneyResult myMoneyResult) {
        // Code 1 counts as success; any other code shows the server message and leaves the count
        // and list unchanged.
        if (myMoneyResult.getCode() == 1) {
            // The total goes through String.valueOf so setText always receives text; an int passed
            // directly would be read as a resource id.
            mTextViewCount.setText(String.valueOf(myMoneyResult.getZmoney()));
            myGoldRepertoryRecyclerViewAdapter.setNewData(myMoneyResult.getData());
            LogUtils.logd("MyGoldRepertoryActivity.returnMyMoney测试数据:" + myGoldRepertoryRecyclerViewAdapter.getData().size());
        } else {
            ToastUtils.showShortToast(myMoneyResult.getMsg());

        }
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
}
