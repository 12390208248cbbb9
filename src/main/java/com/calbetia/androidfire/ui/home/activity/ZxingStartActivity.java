/*
 * Starts the scanner activity as soon as the view is built and waits for its answer in
 * onActivityResult. That method ignores any request code other than REQUEST_SCAN. A missing
 * intent, missing extras or any result_type other than 1 shows the not-found text in tvResult.
 */
package com.calbetia.androidfire.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.Bind;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.home.contract.ZxingStartContract;
import com.calbetia.androidfire.ui.home.model.ZxingStartModel;
import com.calbetia.androidfire.ui.home.presenter.ZxingStartPresenter;
import com.calbetia.common.base.BaseActivity;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

/**
 * The scan screen opens the scanner at once and shows the text it read, or that nothing was read.
 */
public class ZxingStartActivity extends BaseActivity<ZxingStartPresenter, ZxingStartModel> implements ZxingStartContract.View {
    /**
     * This value only has to differ from any other request code this screen uses, because
     * onActivityResult filters on it.
     */
    private static final int REQUEST_SCAN = 0;

    @Bind(R.id.activity_zxing_start_Toolbar)
    Toolbar mToolbar;
    @Bind(R.id.activity_zxing_start_TextView_Result)
    TextView tvResult;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zxing_start;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The scanner opens each time initView runs, without waiting for any tap.
        startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_SCAN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SCAN) {
            return;
        }
        // The scanner answers result_type 1 with the text in result_string, 2 when it read nothing.
        Bundle bundle = data == null ? null : data.getExtras();
        // A null intent, for example when the scanner closes without returning data, falls through
        // to the not-found text.
        if (bundle != null && bundle.getInt("result_type") == 1) {
            tvResult.setText("扫描结果:" + bundle.getString("result_string"));
        } else {
            tvResult.setText("未扫描到二维码");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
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
}
