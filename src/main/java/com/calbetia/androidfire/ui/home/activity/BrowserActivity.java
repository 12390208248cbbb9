package com.calbetia.androidfire.ui.home.activity;

import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calbetia.androidfire.R;
import com.calbetia.common.base.BaseActivity;

/**
 * Browses a web page in a WebView under a toolbar. It loads the address given as "url"; without one (the Me
 * tab's lottery button passes none) it shows an empty page.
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
        String url = getIntent().getStringExtra("url");
        mWebView.loadUrl(url == null ? "about:blank" : url);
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
