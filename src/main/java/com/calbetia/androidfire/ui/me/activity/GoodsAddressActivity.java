/*
 * Lists the user's delivery addresses and handles edit, delete and set-default actions. initView
 * sets up the toolbar, reads the openid and requests the list. Each successful list response
 * rebuilds the adapter and its click listener. Delete and set-default requests go through the
 * presenter, and their results trigger a fresh list request instead of changing rows locally.
 * onRestart requests the list again so changes made on the edit screen show when the user comes
 * back.
 */
package com.calbetia.androidfire.ui.me.activity;

import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.calbetia.androidfire.ui.news.adapter.GoodsAddressListAdapter;
import com.calbetia.androidfire.utils.MyItemDecoration1;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseActivity;
import com.calbetia.common.commonutils.LogUtils;

import java.util.List;

/**
 * 收货地址列表
 * 收货地址的删除、编辑及设置默认
 */
public class GoodsAddressActivity extends BaseActivity<GoodsAddressPresenter, GoodsAddressModel> implements GoodsAddressContract.View {

    @Bind(R.id.activity_goods_address_RecyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.activity_goods_address_Toolbar)
    Toolbar mToolbar;
    /**
     * Replaced by a new instance on every successful list response.
     */
    private GoodsAddressListAdapter goodsAddressListAdapter;//收货地址适配器
    /**
     * Taken from the latest successful list response.
     */
    private List<GoodsAddressBean.ListObject> listObjects;
    private int willDeleteAddressID;
    private AppApplication appApplication;
    private String openid;
    /**
     * Set when a delete is tapped; the delete result reloads the whole list instead of removing
     * this row directly.
     */
    private GoodsAddressBean.ListObject willDeleteListObject1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_address;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        SetTranslanteBar();
        mToolbar.setTitle("收货地址");
        //设置返回
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (android.os.Build.VERSION.SDK_INT >= 21) {
                    finishAfterTransition();
                } else {
                    finish();
                }
            }
        });
        // The click handler ignores which item was tapped and always opens
        // AlterGoodsAddressActivity with no extras.
        mToolbar.inflateMenu(R.menu.news_category);
        //Toolbar点击效应，这里主要是添加或者是修改
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                //跳转到增删改页面就行了
                Intent intent = new Intent();
                intent.setClass(GoodsAddressActivity.this, AlterGoodsAddressActivity.class);
                startActivity(intent);
                return true;
            }
        });

        //读出openid
        openid = getSharedPreferences("XumeiAppProject", MODE_PRIVATE).getString("openid", "");
        //列表的分隔只加一次,每次返回数据不再加
        recyclerView.addItemDecoration(new MyItemDecoration1());
        //请求数据
        mPresenter.getGoodsAddressList(openid);

    }

    /**
     * Forwards the chosen address id to the presenter; the list reloads once
     * returnIsSetDefaultGoodsAddress sees code 1.
     */
    public void setDefaultGoodsAddress(int isDefaultID) {
        //调用网络设置
        mPresenter.getGoodsAddressSetDefault(openid, isDefaultID);
    }

    @Override
    public void returnGoodsAddressList(GoodsAddressBean goodsAddressBean) {
        // On any other code only the message is toasted, and the current list and adapter stay as
        // they were.
        if (goodsAddressBean.getCode() == 1) {

            LogUtils.logd("测试返回的收货地址" + goodsAddressBean.toString());
            //初始化RecylerView
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            listObjects = goodsAddressBean.getData().getList();
            // A new adapter and layout manager are built on every successful response, and the
            // adapter also receives this activity.
            goodsAddressListAdapter = new GoodsAddressListAdapter(goodsAddressBean.getData().getList(), this);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(goodsAddressListAdapter);


            //编辑和删除的点击操作
            goodsAddressListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.item_goods_address_layout_editButton://编辑地址
                            //这个是从listObjects取出的编辑实例bean
                            GoodsAddressBean.ListObject listObject = (GoodsAddressBean.ListObject) adapter.getItem(position);
                            int id = listObject.getId();
                            String name = listObject.getRealname();
                            String mobile = listObject.getMobile();
                            String province = listObject.getProvince();
                            String city = listObject.getCity();
                            String area = listObject.getArea();
                            String address = listObject.getAddress();
                            //跳转到AlterGoodsActivity里面
                            Intent intent = new Intent();
                            intent.setClass(GoodsAddressActivity.this, AlterGoodsAddressActivity.class);
                            intent.putExtra("id", id);
                            intent.putExtra("name", name);
                            intent.putExtra("mobile", mobile);
                            intent.putExtra("province", province);
                            intent.putExtra("city", city);
                            intent.putExtra("area", area);
                            intent.putExtra("address", address);
                            startActivity(intent);
                            break;

                        case R.id.item_goods_address_layout_deleteButton://删除某项地址
                            //准备要删除的收货地址
                            willDeleteListObject1 = (GoodsAddressBean.ListObject) adapter.getItem(position);
                            willDeleteAddressID = willDeleteListObject1.getId();
                            mPresenter.getGoodsAddressDelete(openid, willDeleteListObject1.getId());
                            break;

                    }
                }
            });

        } else {
            ToastUtils.showShortToast(goodsAddressBean.getMsg());
        }
    }

    @Override
    public void returnIsDeleteGoodsAddress(GoodsAddressBean goodsAddressBean) {
        LogUtils.logd("GoodsAddressActivity是否删除收货地址成功" + goodsAddressBean.toString());
        // Success is detected by an exact match of the message text. Any other message leaves the
        // list unchanged and shows no feedback.
        if (goodsAddressBean.getMsg().equals("删除地址成功")) {
            //重新请求地址将地址的列表刷新出来
            mPresenter.getGoodsAddressList(openid);
        }
    }

    /**
     * 返回是否成功设置默认的地址
     * @param goodsAddressBean 返回实体
     */
    @Override
    public void returnIsSetDefaultGoodsAddress(GoodsAddressBean goodsAddressBean) {
        LogUtils.logd("GoodsAddressActivity返回是否设置默认地址成功"+goodsAddressBean.toString());
        // Only code 1 triggers a reload, so the new default shows once the server confirms it.
        if (goodsAddressBean.getCode() == 1){
            mPresenter.getGoodsAddressList(openid);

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

    /**
     * Reads the openid from preferences again into a local variable and reloads the list. This
     * runs whenever the activity restarts, including after returning from the add or edit screen.
     */
    @Override
    protected void onRestart() {
        //读出openid
        String openid = getSharedPreferences("XumeiAppProject", MODE_PRIVATE).getString("openid", "");
        //请求数据
        mPresenter.getGoodsAddressList(openid);
        super.onRestart();
    }
}
