/*
 * Lets the user look up a grant. checkOnclickListener requires a non-empty query type and
 * non-empty typed text, then sends the text to the presenter. The presenter's reply comes back
 * through returnGrantCheck. A successful reply loads the result image; any other reply clears the
 * image and shows the server message in a toast. The loading and error callbacks are empty here,
 * so that toast is the only feedback besides the image.
 */
package com.calbetia.androidfire.ui.me.activity;

import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.OnClick;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.bean.GrantCheckResult;
import com.calbetia.androidfire.ui.me.contract.GrantCheckContract;
import com.calbetia.androidfire.ui.me.model.GrantCheckModel;
import com.calbetia.androidfire.ui.me.presenter.GrantCheckPresenter;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseActivity;
import com.calbetia.common.commonutils.ImageLoaderUtils;
import com.calbetia.common.commonutils.LogUtils;

/**
 * 授权查询界面
 */
public class GrantCheckActivity extends BaseActivity<GrantCheckPresenter, GrantCheckModel>
        implements GrantCheckContract.View {

    @Bind(R.id.activity_grant_check_Toolbar)
    Toolbar mToolbar;
    @Bind(R.id.activity_grant_check_spinner)
    Spinner mSpinner;
    @Bind(R.id.activity_grant_check_editText_value)
    EditText mEditTextValue;
    @Bind(R.id.activity_grant_check_button_Check)
    Button buttonCheck;
    @Bind(R.id.activity_grant_check_ImageView_CheckResult)
    ImageView mImageViewCheckResult;

    @Override
    public int getLayoutId() {
        return R.layout.activity_grant_check;
    }

    @Override
    public void initPresenter() {
        // Must run before any click reaches checkOnclickListener, which calls mPresenter.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        //初始化工具栏
        initToolbar();
    }

    /*
    * 初始化Toolbar工具栏
    * */
    private void initToolbar() {
        setSupportActionBar(mToolbar); //toolbar作为app的actionBar
        //显示导航icon
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //回退
        if (Build.VERSION.SDK_INT >= 21) {
            finishAfterTransition();
        } else {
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

    @Override
    public void returnGrantCheck(GrantCheckResult grantCheckResult) {
        LogUtils.logd("GrantCheckActivity.returnGrantCheck打印返回的数据:" + grantCheckResult.toString());
        // Code 1 means a match, and the image is loaded from a fixed host prefix plus the result's
        // qrcode path.
        if (grantCheckResult.getCode() == 1) {
            //加载图片
            ImageLoaderUtils.displayBigPhoto(GrantCheckActivity.this, mImageViewCheckResult, "http://images.example/" + grantCheckResult.getResult().getQrcode());
        } else {
            // Clearing the image keeps an earlier match from staying on screen after a failed
            // query.
            mImageViewCheckResult.setImageDrawable(null);
            ToastUtils.showShortToast(grantCheckResult.getMsg());
        }
    }

    @OnClick(R.id.activity_grant_check_button_Check)
    public void checkOnclickListener() {
        //授权匹配
        if (!((String) mSpinner.getSelectedItem()).equals("")) {
            if (!mEditTextValue.getText().toString().equals("")) {
                mPresenter.getGrantCheck(mEditTextValue.getText().toString());
            } else {
                ToastUtils.showShortToast("请输入查询内容");
            }
        } else {
            ToastUtils.showShortToast("情选择查询类型");
        }
    }
}
