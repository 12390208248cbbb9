package com.calbetia.androidfire.ui.home.activity;

import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.common.base.BaseActivity;

/**
 * The Me tab's lottery: the logged-in member's lottery page of the backend in a WebView under a toolbar. The page
 * lists the prizes that can be drawn and draws one; what a member wins is listed and claimed under 我的奖品.
 */
public class BrowserActivity extends BaseActivity {

    private WebView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_browser;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setSupportActionBar((Toolbar) findViewById(R.id.activity_browser_Toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Links open inside this screen, not in another browser.
        mWebView = (WebView) findViewById(R.id.activity_browser_WebView);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.getSettings().setJavaScriptEnabled(true);
        String openid = (String) SPUtils.get(this, "openid", "");
        mWebView.loadUrl("http://api.shop.example/android.php/Lottery/index/openid/" + openid);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (Build.VERSION.SDK_INT >= 21) {
            finishAfterTransition();
        } else {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
