/*
 * Shows the signed-in user's grant certificate. initView reads the stored openid and asks the
 * presenter for the certificate, and the presenter answers through returnGrantCertificate. That
 * method either fills the text fields and loads the certificate image, or hides them and shows the
 * server message. The image path from a successful reply is kept in CertificationURL, which the
 * image's click listener uses to open PhotoViewActivity. Loading and error callbacks map onto the
 * base activity's progress dialog and network error tip.
 */
package com.calbetia.androidfire.ui.me.activity;

import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.bean.GrantCertificateResult;
import com.calbetia.androidfire.ui.me.contract.GrantCertificateContract;
import com.calbetia.androidfire.ui.me.model.GrantCertificateModel;
import com.calbetia.androidfire.ui.me.presenter.GrantCertificatePresenter;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.common.base.BaseActivity;
import com.calbetia.common.commonutils.ImageLoaderUtils;

/**
 * 授权证书界面
 */
public class GrantCertificateActivity extends BaseActivity<GrantCertificatePresenter, GrantCertificateModel>
        implements GrantCertificateContract.View {

    @Bind(R.id.activity_grant_certificate_Toolbar)
    Toolbar mToolbar;
    @Bind(R.id.activity_grant_certificate_textView_ID)
    TextView mTextViewID;
    @Bind(R.id.activity_grant_certificate_textView_GrantSeriesNumber)
    TextView mTextViewGrantSeriesNumber;
    @Bind(R.id.activity_grant_certificate_textView_GrantCompany)
    TextView mTextViewGrantCompany;
    @Bind(R.id.activity_grant_certificate_textView_GrantDate)
    TextView mTextViewGrantDate;
    @Bind(R.id.activity_grant_certificate_ImageView_GrantCertificate)
    ImageView mImageViewGrantCertificate;
    @Bind(R.id.activity_grant_certificate_textView_Error)
    TextView mTextViewError;
    /**
     * Stays null until a successful reply arrives; the click handler treats null and empty alike
     * and does nothing.
     */
    private String CertificationURL;//证书URL

    @Override
    public int getLayoutId() {
        return R.layout.activity_grant_certificate;
    }

    @Override
    public void initPresenter() {
        // initView calls mPresenter.getGrantCertificate, so the presenter needs its view and model
        // by then.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        //初始化工具栏
        initToolbar();
        //获取用户openid
        String openid = (String) SPUtils.get(this, "openid", "");
        //请求授权证书信息
        mPresenter.getGrantCertificate(openid);
        mImageViewGrantCertificate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CertificationURL != null && !CertificationURL.equals("")) {
                    Intent intent = new Intent();
                    // PhotoViewActivity gets the bare path under the key URL, not the prefixed
                    // address used for loading the image below.
                    intent.putExtra("URL", CertificationURL);
                    intent.setClass(GrantCertificateActivity.this, PhotoViewActivity.class);
                    GrantCertificateActivity.this.startActivity(intent);
                }
            }
        });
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
            // From API 21, finishAfterTransition lets an exit transition play before closing;
            // older versions just finish. Any menu item, not only home, closes the screen.
            finishAfterTransition();
        } else {
            finish();
        }
        return super.onOptionsItemSelected(item);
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
        showNetErrorTip();
    }

    @Override
    public void returnGrantCertificate(GrantCertificateResult grantCertificateResult) {
        // Code 1 marks success; any other code shows the reply's msg instead.
        if (grantCertificateResult.getCode() == 1) {
            mTextViewID.setText("兹授权" + grantCertificateResult.getData().getRealname() + "为星辰品牌 全部系列" + grantCertificateResult.getData().getLevelname());
            mTextViewGrantSeriesNumber.setText("授权编号:" + grantCertificateResult.getData().getAuthnum());
            mTextViewGrantCompany.setText("授权公司:" + grantCertificateResult.getData().getAuth_company());
            mTextViewGrantDate.setText("授权时间:" + grantCertificateResult.getData().getCreatetime() + "至" + grantCertificateResult.getData().getFinishtime());
            //加载授权证书图片
            CertificationURL = grantCertificateResult.getData().getQrcode();
            // The loader gets a fixed host prefix followed by the qrcode path; for a path a/b.png,
            // the prefix is followed by a/b.png.
            ImageLoaderUtils.displayBigPhoto(GrantCertificateActivity.this, mImageViewGrantCertificate, "http://images.example/" + grantCertificateResult.getData().getQrcode());
        } else {
            // On failure the certificate fields and image are hidden so only the error text
            // remains, and nothing here makes them visible again.
            mTextViewError.setVisibility(View.VISIBLE);
            mTextViewError.setText(grantCertificateResult.getMsg());
            mTextViewID.setVisibility(View.GONE);
            mTextViewGrantSeriesNumber.setVisibility(View.GONE);
            mTextViewGrantCompany.setVisibility(View.GONE);
            mTextViewGrantDate.setVisibility(View.GONE);
            mImageViewGrantCertificate.setVisibility(View.GONE);
        }
    }
}
