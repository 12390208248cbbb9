package com.calbetia.androidfire.ui.me.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.adapter.PayMoneyGoodsConfirmAdapter;
import com.calbetia.androidfire.ui.me.bean.GoPayResult;
import com.calbetia.androidfire.ui.me.bean.UploadResult;
import com.calbetia.androidfire.ui.me.contract.PayMoneyContract;
import com.calbetia.androidfire.ui.me.model.PayMoneyModel;
import com.calbetia.androidfire.ui.me.presenter.PayMoneyPresenter;
import com.calbetia.androidfire.ui.news.ordercenterbean.GoodsListObject;
import com.calbetia.androidfire.ui.news.ordercenterbean.InnerGoodsListObject;
import com.calbetia.androidfire.ui.news.ordercenterbean.ListObject;
import com.calbetia.androidfire.utils.MyRxBus;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseActivity;
import com.calbetia.common.commonutils.ImageLoaderUtils;
import com.yuyh.library.imgsel.ImageLoader;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 付款:选一张付款凭证图片,上传后提交付款,成功后通过 MyRxBus 发出 GoPayResult
 * (OrderInfoFragment 收到后把该订单标为已付款)
 */
public class PayMoneyActivity extends BaseActivity<PayMoneyPresenter, PayMoneyModel> implements PayMoneyContract.View, ImageLoader {

    @Bind(R.id.activity_pay_money_Toolbar)
    Toolbar mToolbar;
    @Bind(R.id.activity_pay_money_TextView_OrderSn)
    TextView tvOrderSn;
    @Bind(R.id.activity_pay_money_RecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.activity_pay_money_TextView_SumPrice)
    TextView tvSumPrice;
    @Bind(R.id.activity_pay_money_ImageView_Voucher)
    ImageView mImageViewVoucher;

    private ListObject item;//要付款的订单
    private String openid;
    private String voucherPath;//选中的付款凭证图片路径

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_money;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        item = (ListObject) getIntent().getBundleExtra("bundle").getSerializable("ListObject");
        openid = (String) SPUtils.get(this, "openid", "");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("付款");

        tvOrderSn.setText("订单编号:" + item.getOrdersn());
        //订单的全部商品
        List<InnerGoodsListObject> goods = new ArrayList<>();
        for (GoodsListObject goodsListObject : item.getGoods()) {
            goods.addAll(goodsListObject.getGoods());
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(new PayMoneyGoodsConfirmAdapter(goods));
        //应付金额:非打包订单为商品价加运费,打包订单为打包价
        BigDecimal sum = item.getIs_package() == 0 ? item.getDispatchprice().add(item.getPrice()) : item.getPackageprice();
        tvSumPrice.setText("应付金额:¥" + sum.setScale(2, RoundingMode.HALF_UP));
    }

    @OnClick(R.id.activity_pay_money_ImageView_Voucher)
    public void chooseVoucherOnClick() {
        ImgSelConfig config = new ImgSelConfig.Builder(this)
                .multiSelect(false)
                .btnBgColor(Color.TRANSPARENT)
                .titleBgColor(ContextCompat.getColor(this, R.color.main_color))
                .statusBarColor(ContextCompat.getColor(this, R.color.main_color))
                .title("付款凭证")
                .needCamera(true)
                .build();
        ImgSelActivity.startActivity(this, config, 1);
    }

    @OnClick(R.id.activity_pay_money_Button_Confirm)
    public void confirmPayOnClick() {
        if (voucherPath == null) {
            ToastUtils.showShortToast("请先选择付款凭证");
        } else {
            //先上传凭证,上传成功后再提交付款
            mPresenter.getUploadAvatar(voucherPath);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("result");
            if (pathList != null && pathList.size() > 0 && !pathList.get(0).equals("")) {
                voucherPath = pathList.get(0);
                displayImage(this, voucherPath, mImageViewVoucher);
            }
        }
    }

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        ImageLoaderUtils.display(context, imageView, path);
    }

    @Override
    public void returnIsUploadSuccess(UploadResult uploadResult) {
        if (uploadResult.getCode() == 1) {
            Map<String, String> params = new HashMap<>();
            params.put("openid", openid);
            params.put("orderid", String.valueOf(item.getId()));
            params.put("payvoucher", uploadResult.getData());
            mPresenter.getGoPay(params);
        } else {
            ToastUtils.showShortToast(uploadResult.getMsg());
        }
    }

    @Override
    public void returnIsGoPaySuccess(GoPayResult goPayResult) {
        ToastUtils.showShortToast(goPayResult.getMsg());
        if (goPayResult.getCode() == 1) {
            MyRxBus.getInstance().post(goPayResult);
            finish();
        }
    }

    @Override
    public void showLoading(String title) {
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        stopProgressDialog();
    }

    @Override
    public void showErrorTip(String msg) {
        showNetErrorTip(msg);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (android.R.id.home == menuItem.getItemId()) {
            if (Build.VERSION.SDK_INT >= 21) {
                finishAfterTransition();
            } else {
                finish();
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
