/*
 * Shows a single help image loaded from the server. initView sets up the toolbar and then asks the
 * presenter for the help data. The result arrives in returnUseHelp. A code of 1 there builds an
 * image address from the returned file name and hands it to the image loader; any other code shows
 * the server's message. The home arrow closes the screen.
 */
package com.calbetia.androidfire.ui.login_register.activity;

import android.os.Build;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;

import butterknife.Bind;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.login_register.bean.HelpResult;
import com.calbetia.androidfire.ui.login_register.contract.UserHelpContract;
import com.calbetia.androidfire.ui.login_register.model.UseHelpModel;
import com.calbetia.androidfire.ui.login_register.presenter.UseHelpPresenter;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseActivity;
import com.calbetia.common.commonutils.ImageLoaderUtils;

public class UseHelpActivity extends BaseActivity<UseHelpPresenter, UseHelpModel>
        implements UserHelpContract.View {

    @Bind(R.id.activity_use_help_Toolbar)
    Toolbar mToolbar;
    @Bind(R.id.activity_use_help_ImageView)
    ImageView mImageView;

    @Override
    public void returnUseHelp(HelpResult helpResult) {
        if (helpResult.getCode() == 1) {
            // Appends the image name from the server to a fixed attachment base address. Nothing
            // is checked first, so an empty name yields just the base.
            String imageUrl = "http://help.example/attachment/" + helpResult.getImg();
            ImageLoaderUtils.displayBigPhoto(this, mImageView, imageUrl);
        } else {
            ToastUtils.showShortToast(helpResult.getMsg());
        }
    }

    private void initToolbar(){
        // Runs before setSupportActionBar, so its effect on the window is in place before the
        // toolbar becomes the action bar.
        SetTranslanteBar();
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item closes the screen. Other items go straight to the superclass.
        if (android.R.id.home == item.getItemId()){
            if (Build.VERSION.SDK_INT >= 21){
                finishAfterTransition();
            }else{
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_use_help;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    @Override
    public void initView() {
        initToolbar();
        // The request is issued only after the toolbar is set up. Its result comes back through
        // returnUseHelp.
        mPresenter.getUseHelp();
    }

    /**
     * These callbacks are left empty, so loading and error signals from the presenter show nothing
     * here.
     */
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
