/*
 * Shows the user's bank cards in a vertical list and lets the user add, edit and delete cards.
 * initView reads the openid, builds the toolbar and the list, subscribes to AddBankcardResult
 * events on MyRxBus and asks the presenter for the cards. The presenter answers through
 * showBankIndex and returnDeleteBankcard. The isRefresh flag decides whether a list response
 * appends to or replaces the adapter's data. deletingCardObject carries the card chosen for
 * deletion until its result arrives.
 */
package com.calbetia.androidfire.ui.me.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.adapter.BankCardRecyclerAdapter;
import com.calbetia.androidfire.ui.me.bean.AddBankcardResult;
import com.calbetia.androidfire.ui.me.bean.CreditCardResult;
import com.calbetia.androidfire.ui.me.bean.DeleteBankcardResult;
import com.calbetia.androidfire.ui.me.bean.SetDefaultBankcardResult;
import com.calbetia.androidfire.ui.me.contract.BankCardContract;
import com.calbetia.androidfire.ui.me.model.BankCardModel;
import com.calbetia.androidfire.ui.me.presenter.BankCardPresenter;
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

/**
 * 我的银行卡Activity
 */
public class BankCardActivity extends BaseActivity<BankCardPresenter, BankCardModel> implements BankCardContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @Bind(R.id.activity_credit_card_Toolbar)
    Toolbar mToolbar;
    @Bind(R.id.activity_credit_card_RecyclerView)
    RecyclerView mRecyclerView;
    private BankCardRecyclerAdapter mBankCardRecyclerAdapter;
    /**
     * Starts empty and is handed to the adapter in initRecyclerView; the first list response is
     * added to the adapter's data.
     */
    private List<CreditCardResult.Data.CreditCardObject> mCreditCardObjectList;
    /**
     * Read once in initView, with an empty string when nothing is stored, and passed unchanged to
     * every presenter request here.
     */
    private String openid;//openid
    /**
     * The card whose delete request was sent last; the delete result removes this card's row.
     */
    private CreditCardResult.Data.CreditCardObject deletingCardObject;
    /**
     * False until an AddBankcardResult with code 1 arrives. It is never set back, so after the
     * first add, every list response replaces the adapter data instead of appending to it.
     */
    private boolean isRefresh = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_credit_card;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        openid = (String) SPUtils.get(this, "openid", "");
        initToolbar();
        //设置RecyclerView
        initRecyclerView();
        //初始化RXBus
        initMyRXBus();
        //请求数据
        mPresenter.getBankIndex(openid);
    }

    /**
     * 初始化RXBus
     */
    private void initMyRXBus() {
        // Listens for AddBankcardResult events posted on the bus, so a card saved on another
        // screen triggers a reload here.
        Observable<AddBankcardResult> addBankcardResultObservable = MyRxBus.getInstance().toObserverable(AddBankcardResult.class);
        Subscription subscription = addBankcardResultObservable.
                subscribe(new Action1<AddBankcardResult>() {
                    @Override
                    public void call(AddBankcardResult addBankcardResult) {
                        // Only code 1 reloads; other results are ignored. The flag is set before
                        // the request so that the response replaces the list instead of appending
                        // a second copy of the cards already shown.
                        if (addBankcardResult.getCode() == 1) {
                            //刷新数据集合
                            isRefresh = true;
                            mPresenter.getBankIndex(openid);
                        }
                    }
                });
        // The subscription is kept in the inherited mRxManager rather than in a field of this
        // class.
        mRxManager.add(subscription);

    }

    @Override
    public void showLoading(String title) {
        // The title argument is ignored; only the shared progress dialog is shown.
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        stopProgressDialog();
    }

    @Override
    public void showErrorTip(String msg) {
        // msg is ignored; the generic network error tip is shown instead.
        showNetErrorTip();
    }

    /**
     * 设置Toolbar
     */
    private void initToolbar() {
        mToolbar.setTitle("我的银行卡");
        // The click handler ignores which item was tapped and always opens AddBankCardActivity
        // with no extras.
        mToolbar.inflateMenu(R.menu.menu_bank_card_activity);
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                //跳转到添加银行卡的里面
                Intent intent = new Intent();
                intent.setClass(BankCardActivity.this, AddBankCardActivity.class);
                startActivity(intent);
                return true;
            }
        });
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAfterTransition exists from API 21, so older devices fall back to a plain
                // finish.
                if (android.os.Build.VERSION.SDK_INT >= 21) {
                    finishAfterTransition();
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        //设置Layout Manager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        //准备信用卡接口集合
        mCreditCardObjectList = new ArrayList<>();
        //设置Adapter
        mBankCardRecyclerAdapter = new BankCardRecyclerAdapter(mCreditCardObjectList);
        // The activity itself handles the edit and delete button clicks in onItemChildClick.
        mBankCardRecyclerAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mBankCardRecyclerAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item routed here closes the screen, and super still processes the item afterwards.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            finishAfterTransition();
        } else {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * 显示银行卡首页
     *
     * @param creditCardResult
     */
    @Override
    public void showBankIndex(CreditCardResult creditCardResult) {
        LogUtils.logd("BankCardActivity.showBankIndex返回结果:" + creditCardResult.toString());
        // Code 1 means success; any other code only toasts the server message. A null list leaves
        // the current rows untouched.
        if (creditCardResult.getCode() == 1) {
            //显示list
            List<CreditCardResult.Data.CreditCardObject> creditCardObjectList = creditCardResult.getData().getList();
            if (creditCardObjectList != null) {
                // Example: the first load returns 3 cards and addData shows 3. After adding a
                // card, the reload returns 4, and setNewData shows those 4, where addData would
                // have shown 7.
                if (isRefresh) {//如果为刷新
                    mBankCardRecyclerAdapter.setNewData(creditCardObjectList);
                } else {//首次加载
                    mBankCardRecyclerAdapter.addData(creditCardObjectList);
                }
            }
        } else {
            ToastUtils.showShortToast(creditCardResult.getMsg());
        }
    }

    /**
     * 返回读取单条银行数据
     *
     * @param creditCardObject
     */
    @Override
    public void returnReadOneItemBankcard(CreditCardResult.Data.CreditCardObject creditCardObject) {

    }

    /**
     * 返回添加银行卡
     *
     * @param addBankcardResult
     */
    @Override
    public void returnAddBankcard(AddBankcardResult addBankcardResult) {

    }

    /**
     * 返回更新银行卡信息
     *
     * @param addBankcardResult
     */
    @Override
    public void returnUpdateBankcard(AddBankcardResult addBankcardResult) {

    }

    /**
     * 返回是否设置默认银行卡
     *
     * @param setDefaultBankcardResult
     */
    @Override
    public void returnSetDefaultBankcard(SetDefaultBankcardResult setDefaultBankcardResult) {

    }

    /**
     * 返回是否删除银行卡
     *
     * @param deleteBankcardResult
     */
    @Override
    public void returnDeleteBankcard(DeleteBankcardResult deleteBankcardResult) {
        LogUtils.logd("BankCardActivity.returnDeleteBankcard返回是否删除银行卡:" + deleteBankcardResult.toString());
        // Success is recognized only by an exact match of the message text, not by the code. Any
        // other message, including an error, is just toasted.
        if (deleteBankcardResult.getMsg().equals("删除银行成功")) {
            ToastUtils.showShortToast(deleteBankcardResult.getMsg());
            //直接移除
            int deletePosition = mBankCardRecyclerAdapter.getData().indexOf(deletingCardObject);
            if (deletePosition >= 0) {
                mBankCardRecyclerAdapter.remove(deletePosition);
            }
            mBankCardRecyclerAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showShortToast(deleteBankcardResult.getMsg());
        }
    }

    //Item的点击事件
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.item_bank_card_Button_Edit://编辑银行卡
                ToastUtils.showShortToast("编辑银行卡");
                // The cast relies on clicks coming from the BankCardRecyclerAdapter registered in
                // initRecyclerView.
                BankCardRecyclerAdapter bankCardRecyclerAdapter = (BankCardRecyclerAdapter)adapter;
                CreditCardResult.Data.CreditCardObject creditCardObject = bankCardRecyclerAdapter.getItem(position);
                //跳转到添加银行卡的Activity里面
                Intent intent = new Intent();
                intent.setClass(this, AddBankCardActivity.class);
                Bundle bundle = new Bundle();
                // The whole card is passed as a Serializable under "creditCardObject"; the toolbar
                // menu opens the same screen without this extra.
                bundle.putSerializable("creditCardObject", creditCardObject);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.item_bank_card_Button_Delete://删除银行卡
                ToastUtils.showShortToast("删除银行卡");
                BankCardRecyclerAdapter bankCardRecyclerAdapter1 = (BankCardRecyclerAdapter)adapter;
                CreditCardResult.Data.CreditCardObject creditCardObject1 = bankCardRecyclerAdapter1.getItem(position);
                // Remembered before the request because the delete result carries no position. A
                // second delete tapped before the first one answers overwrites it.
                deletingCardObject = creditCardObject1;
                mPresenter.getDeleteBankcard(openid, creditCardObject1.getId());
                break;
            default:

                break;
        }

    }
}
