/*
 * Displays a balance that arrives in the launching Intent, under a toolbar whose up arrow closes
 * the screen. VCoinActivity$$ViewBinder assigns the two view fields directly, so they cannot be
 * private.
 */
package com.calbetia.androidfire.ui.me.activity;

import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.Bind;

import com.calbetia.androidfire.R;
import com.calbetia.common.base.BaseActivity;

/**
 * Shows the user's own V coin balance, which the Me tab passes as "vCoin".
 */
public class VCoinActivity extends BaseActivity {

    @Bind(R.id.activity_v_coin_Toolbar)
    Toolbar mToolbar;
    @Bind(R.id.activity_v_coin_TextView_VCoin)
    TextView mTextViewVCoin;

    @Override
    public int getLayoutId() {
        return R.layout.activity_v_coin;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // The toolbar is installed first so that the next line's getSupportActionBar() refers to
        // it.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The Intent must carry extras; with none, getExtras() is null and this line throws. A
        // missing "vCoin" key only leaves the text empty.
        mTextViewVCoin.setText(getIntent().getExtras().getString("vCoin"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // finishAfterTransition exists from API 21 on, and older devices just finish. Any menu
        // item closes the screen, not only the up arrow.
        if (Build.VERSION.SDK_INT >= 21) {
            finishAfterTransition();
        } else {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
