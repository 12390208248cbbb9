/*
 * Lets the user pick one saved goods address from a list and hands it back to the caller as an
 * activity result. initView sets up the toolbar, reads the openid from shared preferences and asks
 * the presenter for the list. The presenter answers through returnGoodsAddressList, which builds
 * the adapter. A tap on a row copies that row into the four address fields, and returnResult packs
 * them into the result Intent with isSelected true. The navigation button and the back key return
 * isSelected false, and onResume requests the list again.
 */
package com.calbetia.androidfire.ui.me.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.app.AppApplication;
import com.calbetia.androidfire.bean.GoodsAddressBean;
import com.calbetia.androidfire.ui.me.contract.GoodsAddressContract;
import com.calbetia.androidfire.ui.me.model.GoodsAddressModel;
import com.calbetia.androidfire.ui.me.presenter.GoodsAddressPresenter;
import com.calbetia.androidfire.ui.news.adapter.OptionAddressListAdapter;
import com.calbetia.androidfire.utils.MyItemDecoration;
import com.calbetia.common.base.BaseActivity;
import com.calbetia.common.commonutils.LogUtils;

import java.util.List;

/**
 * 文件描述：选择收货地址
 */
public class OptionGoodsAddressActivity extends BaseActivity<GoodsAddressPresenter, GoodsAddressModel> implements GoodsAddressContract.View {
    @Bind(R.id.activity_option_goods_address_Toolbar)
    Toolbar mToolbar;
    @Bind(R.id.activity_option_goods_address_RecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Filled from shared preferences in initView and reused by onResume for each refetch; it is an
     * empty string if nothing was stored under openid.
     */
    private String openid;
    /**
     * This field and the three below hold the last tapped row; they are set only in the item click
     * handler, right before returnResult reads them.
     */
    private int addressid;
    private String name;
    private String mobile;
    private String address;
    private AppApplication appApplication;
    /**
     * Every setResult in this class passes this 1; inside the class it hides the inherited
     * Activity.RESULT_OK, so the caller sees result code 1 for both a picked and a cancelled
     * address.
     */
    private final static int RESULT_OK = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_option_goods_address;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        //获取自定义的ApplicationContext
        appApplication = (AppApplication) getApplication();
        //设置透明状态栏
        SetTranslanteBar();
        //设置Toolbar属性
        mToolbar.setTitle("选择地址");
        mToolbar.inflateMenu(R.menu.menu_option_goods_address_activity);
        // Any menu item opens the address edit screen; which item was tapped is not checked.
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent intent = new Intent();
                intent.setClass(OptionGoodsAddressActivity.this, AlterGoodsAddressActivity.class);
                startActivity(intent);
                return true;
            }
        });
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling sends isSelected false and no address extras; finishAfterTransition
                // exists only from API 21, so older devices fall back to finish.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Intent intent = new Intent();
                    intent.putExtra("isSelected", false);
                    setResult(RESULT_OK, intent);
                    finishAfterTransition();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("isSelected", false);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        //获取OpenID
        SharedPreferences sp = getSharedPreferences("XumeiAppProject", Context.MODE_PRIVATE);
        openid = sp.getString("openid", "");
        LogUtils.logd("OptionGoodsAddressActivity中OpenID信息:" + openid);
        //列表的分割线只加一次,每次返回数据不再加
        mRecyclerView.addItemDecoration(new MyItemDecoration());
        // First request for the list; the answer arrives later in returnGoodsAddressList.
        mPresenter.getGoodsAddressList(openid);
    }


    /**
     * Sends the fields set by the last row tap back to the caller; called before any tap it would
     * send 0 and null values.
     */
    public void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("isSelected", true);
        intent.putExtra("addressid", addressid);
        intent.putExtra("name", name);
        intent.putExtra("mobile", mobile);
        intent.putExtra("address", address);
        setResult(RESULT_OK, intent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            finish();
        }
    }

    @Override
    public void returnGoodsAddressList(GoodsAddressBean goodsAddressBean) {
        LogUtils.logd("OptionGoodsAddressActivity中的返回的货物地址信息:" + goodsAddressBean.toString());
        List<GoodsAddressBean.ListObject> data = null;
        // Only code 1 yields rows; any other code leaves data null, and the adapter is still built
        // with it.
        if (goodsAddressBean.getCode() == 1) {
            data = goodsAddressBean.getData().getList();
        }
        // A new layout manager and adapter replace the old ones on every response, so each refetch
        // rebuilds the list instead of updating the existing adapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        OptionAddressListAdapter mOptionAddressListAdapter = new OptionAddressListAdapter(data);
        mOptionAddressListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsAddressBean.ListObject data = (GoodsAddressBean.ListObject) adapter.getItem(position);
                addressid = data.getId();
                name = data.getRealname();
                mobile = data.getMobile();
                // The parts are joined without separators, so province P, city C, area A and
                // street S give PCAS.
                address = data.getProvince() + data.getCity() + data.getArea() + data.getAddress();
                returnResult();
            }
        });
        mRecyclerView.setAdapter(mOptionAddressListAdapter);

    }

    @Override
    public void returnIsDeleteGoodsAddress(GoodsAddressBean goodsAddressBean) {

    }

    @Override
    public void returnIsSetDefaultGoodsAddress(GoodsAddressBean goodsAddressBean) {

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


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key sets the cancel result and finishes; other keys go straight to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Intent intent = new Intent();
                intent.putExtra("isSelected", false);
                setResult(RESULT_OK, intent);
                finishAfterTransition();
            } else {
                Intent intent = new Intent();
                intent.putExtra("isSelected", false);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches each time the activity resumes, so coming back from the edit screen shows the
        // changed list.
        mPresenter.getGoodsAddressList(openid);
    }
}
