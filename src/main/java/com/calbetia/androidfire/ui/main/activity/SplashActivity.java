/*
 * Splash screen that signs in silently with credentials saved in shared preferences, shows a saved
 * advertising image, and after two seconds opens either the main screen or the login screen.
 * initView starts two presenter requests, a splash-image fetch and a login. Their replies come
 * back through returnFlashing and showLoginData. showLoginData sets isLoginSuccess, which the
 * delayed task reads to pick the next screen. returnFlashing saves the image name that initView
 * loads.
 */
package com.calbetia.androidfire.ui.main.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.widget.ImageView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.bean.User;
import com.calbetia.androidfire.ui.login_register.activity.LoginActivity;
import com.calbetia.androidfire.ui.login_register.bean.FlashingResult;
import com.calbetia.androidfire.ui.login_register.bean.MemberStatusResult;
import com.calbetia.androidfire.ui.login_register.contract.LoginContract;
import com.calbetia.androidfire.ui.login_register.model.LoginModel;
import com.calbetia.androidfire.ui.login_register.presenter.LoginPresenter;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.common.base.BaseActivity;
import com.calbetia.common.security.AESUtil;

public class SplashActivity extends BaseActivity<LoginPresenter, LoginModel>
        implements LoginContract.View {
    public static final int REQUEST_CAMERA_PERM = 101;
    @Bind(R.id.act_splash_iv_logo)
    ImageView ivLogo;
    SharedPreferences sp;
    //定义用户名和密码
    String username;
    //解密后的密码
    String password;
    //默认状态为false(未登录成功)
    boolean isLoginSuccess = false;

    @Override
    public int getLayoutId() {
        return R.layout.act_splash;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        mPresenter.getFlashing();
        sp = getSharedPreferences("XumeiAppProject", MODE_PRIVATE);
        username = sp.getString("username", "");
        String password1 = sp.getString("password", "");
        try {
            // If decryption throws, password stays null, which skips the login request below and
            // sends the user to the login screen after the delay.
            password = AESUtil.Decrypt(password1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (username != null && password != null) {
            //开始登录
            mPresenter.getLoginData(username, password);
        }

        SetTranslanteBar();
        // The value is the image name saved by returnFlashing; the getFlashing request started
        // above may not have answered yet, so the name can come from an earlier run.
        String splashURL = (String) SPUtils.get(this, "splash", "");
        if (!splashURL.equals("")){
            //开屏广告
            Glide.with(this)
                    .load("http://media.example/attachment/"+splashURL)
                    .placeholder(R.mipmap.webwxgetmsgimg)
                    .error(R.mipmap.webwxgetmsgimg)
                    .into(ivLogo);
        }

        // The 2000 ms delay is also the time the login reply has to set isLoginSuccess; a reply
        // that arrives later is not seen here, and the login screen opens instead.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //根据sp中username和password来判断是否需要跳转登录页面登录
                if (username != null && password != null) {
                    if (isLoginSuccess) {
                        MainActivity.startAction(SplashActivity.this);
                        finish();
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(SplashActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();

                    }
                } else {
                    Intent intent = new Intent();
                    intent.setClass(SplashActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }, 2000L);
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
    public void showLoginData(User user) {
        // Only a result code of 1 counts as success; any other code leaves the flag false.
        if (user.getCode() == 1) {
            isLoginSuccess = true;
        }
    }

    @Override
    public void returnMemberStatus(MemberStatusResult memberStatusResult) {

    }


    @Override
    public void returnFlashing(FlashingResult flashingResult) {
        // Stores the image name only on code 1, keeping the earlier saved value otherwise.
        if (flashingResult.getCode() == 1) {
            SPUtils.put(this, "splash", flashingResult.getImg());
        }
    }
}
