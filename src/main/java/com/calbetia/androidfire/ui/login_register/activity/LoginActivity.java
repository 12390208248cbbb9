/*
 * Runs the login screen: it prefills the saved phone number, checks the typed credentials, and
 * asks the presenter to log in. On a success code the user fields go into SPUtils, the credentials
 * are saved with the password AES-encrypted, and member status is requested. returnMemberStatus
 * then opens MainActivity, unless an RxBus event caused a silent re-login, in which case it stays.
 * That choice is carried by isRefreshUserInfo between the bus handler and the status callback.
 */
package com.calbetia.androidfire.ui.login_register.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.bean.User;
import com.calbetia.androidfire.ui.login_register.bean.FlashingResult;
import com.calbetia.androidfire.ui.login_register.bean.MemberStatusResult;
import com.calbetia.androidfire.ui.login_register.contract.LoginContract;
import com.calbetia.androidfire.ui.login_register.model.LoginModel;
import com.calbetia.androidfire.ui.login_register.presenter.LoginPresenter;
import com.calbetia.androidfire.ui.main.activity.MainActivity;
import com.calbetia.androidfire.utils.MyRXBusBean;
import com.calbetia.androidfire.utils.MyRxBus;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseActivity;
import com.calbetia.common.commonutils.LogUtils;
import com.calbetia.common.security.AESUtil;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity<LoginPresenter, LoginModel> implements LoginContract.View {


    /**
     * Assigned in initView; saveUserInfo uses it, so saveUserInfo must not run before initView.
     */
    SharedPreferences sharedPreferences;

    @Bind(R.id.fragment_login_layout_phone_EditText)
    EditText mPhoneNumberEditText;

    @Bind(R.id.fragment_login_layout_password_editText)
    EditText mPasswordEditText;

    @Bind(R.id.fragment_login_layout_helper_textView)
    TextView mHelperTextView;

    @Bind(R.id.fragment_login_layout_forgetPassword_textView)
    TextView mForgetPasswordTextView;

    /**
     * Hold the values from the last login tap; showLoginData later saves mPassword, not the
     * password returned by the server.
     */
    private String mUsername;
    private String mPassword;

    /**
     * Set by the bus handler and cleared in returnMemberStatus, so that one bus-triggered login
     * skips the move to MainActivity.
     */
    private boolean isRefreshUserInfo=false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login_layout;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model; it must happen before any presenter
        // request.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        sharedPreferences = getSharedPreferences("XumeiAppProject", MODE_PRIVATE);

        // 读取资料 显示在EditText控件中
        String username = sharedPreferences.getString("username", "");
        // The empty default means nothing was saved, so the field is left blank.
        if (!username.equals("")) {
            mPhoneNumberEditText.setText(username);
        }
        Observable<MyRXBusBean> integerObservable = MyRxBus.getInstance().toObserverable
                (MyRXBusBean.class);
        Subscription subscription = integerObservable.subscribe(new Action1<MyRXBusBean>() {
            @Override
            public void call(MyRXBusBean myRXBusBean) {
                LogUtils.logd("LoginActivity.initView:" + myRXBusBean.toString());
                // Only events whose tag is true start a re-login with the credentials read through
                // SPUtils.
                if (myRXBusBean.isTag()) {
                    isRefreshUserInfo=true;
                    String  username= (String) SPUtils.get(LoginActivity.this,"username","");
                    String  password= (String) SPUtils.get(LoginActivity.this,"password","");
                    // If decrypting throws, the trace is printed and no login request is sent.
                    try {
                        mPresenter.getLoginData(username, AESUtil.Decrypt(password));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Adding the subscription to mRxManager keeps its handle with the activity's other
        // subscriptions.
        mRxManager.add(subscription);
    }

    /**
     * The loading and error callbacks are empty, so a message passed to showErrorTip is not shown
     * on this screen.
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

    @Override
    public void showLoginData(User user) {
        LogUtils.logd("LoginActivity.showLoginData:数据:" + user.getCode() + "::" + user.getMsg());
        // Only code 1 saves data and goes on; any other code just shows the server message.
        if (user.getCode() == 1) {
            //保存用户数据
            User.Data data = user.getData();
            LogUtils.logd("LoginActivity.showLoginData:数据:" + data.getId());
            // Each user field is copied into SPUtils under a key of the same name.
            SPUtils.put(this, "id", data.getId());
            SPUtils.put(this, "uniacid", data.getUniacid());
            SPUtils.put(this, "avatar", data.getAvatar());
            SPUtils.put(this, "realname", data.getRealname());
            SPUtils.put(this, "mobile", data.getMobile());
            SPUtils.put(this, "openid", data.getOpenid());
            SPUtils.put(this, "password", data.getPassword());
            SPUtils.put(this, "idcard", data.getIdcard());
            SPUtils.put(this, "weixin", data.getWeixin());
            SPUtils.put(this, "nickname", data.getNickname());
            SPUtils.put(this, "gender", data.getGender());
            SPUtils.put(this, "encrypt", data.getEncrypt());
            SPUtils.put(this, "level", data.getLevel());
            SPUtils.put(this, "templevel", data.getTemplevel());
            SPUtils.put(this, "is_real", data.getIs_real());
            SPUtils.put(this, "regtype", data.getRegtype());
            SPUtils.put(this, "systemid", data.getSystemid());

            // A missing level name is stored as "VIP", which matches the VIP case the invite level
            // adapter checks for.
            if (data.getLevelname() == null) {
                SPUtils.put(this, "levelname", "VIP");
            } else {
                SPUtils.put(this, "levelname", data.getLevelname());
            }

            // After a bus-triggered re-login, mPassword still holds the value from the last login
            // tap, if one was made.
            saveUserInfo(data.getMobile(), mPassword, data.getOpenid());
            ToastUtils.showShortToast(user.getMsg());
            // Navigation waits for the member-status reply and happens in returnMemberStatus.
            mPresenter.getMemberStatus(data.getOpenid());
        } else {
            ToastUtils.showShortToast(user.getMsg());
        }
    }

    @Override
    public void returnMemberStatus(MemberStatusResult memberStatusResult) {
        LogUtils.logd("LoginActivity.returnMemberStatus:打印是否购买首单状态:" + memberStatusResult.toString());
        // Both branches store the same value, so isactive always holds the response code, for
        // example 0 when the code is 0.
        if (memberStatusResult.getCode() == 1) {
            SPUtils.put(this, "isactive", memberStatusResult.getCode());
        } else {
            SPUtils.put(this, "isactive", memberStatusResult.getCode());
        }

        // A refresh only clears the flag and stays here; a normal login opens MainActivity and
        // finishes, so Back does not come back to this screen.
        if(isRefreshUserInfo){
            isRefreshUserInfo=false;
        }else {
            MainActivity.startAction(this);
            finish();
        }



    }

    /**
     * The flashing result is ignored here.
     */
    @Override
    public void returnFlashing(FlashingResult flashingResult) {

    }


    @OnClick({R.id.fragment_login_layout_login_button, R.id.fragment_login_layout_helper_textView,
            R.id.fragment_login_layout_forgetPassword_textView})
    public void loginButton(View view) {
        // Dispatches on the clicked view's id, because three views share this handler.
        switch (view.getId()) {
            case R.id.fragment_login_layout_login_button:
                mUsername = mPhoneNumberEditText.getText().toString();
                mPassword = mPasswordEditText.getText().toString();
                // Only empty strings are refused; input made only of spaces still goes through.
                if (mUsername.equals("") || mPassword.equals("")) {
                    ToastUtils.showShortToast("用户名或密码不能为空!");
                } else {
                    // The username is saved before the request, with a null password and openid; a
                    // successful login saves all three again.
                    saveUserInfo(mUsername, null, null);
                    mPresenter.getLoginData(mUsername, mPassword);
                }
                break;
            /*点击跳转到使用帮助界面*/
            case R.id.fragment_login_layout_helper_textView:
                Intent helpIntent = new Intent();
                helpIntent.setClass(LoginActivity.this, UseHelpActivity.class);
                startActivity(helpIntent);
                break;
            /*点击跳转到忘记密码界面*/
            case R.id.fragment_login_layout_forgetPassword_textView:
                Intent intent = new Intent();
                intent.setClass(LoginActivity.this, RetrievePasswordActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Writes username, encrypted password and openid to the screen's own preferences file,
     * separate from the SPUtils store.
     */
    public void saveUserInfo(String mUsername, String mPassword, String openid) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // If AESUtil.Encrypt throws, commit is skipped and none of the three values is written.
        try {
            edit.putString("username", mUsername);
            edit.putString("password", AESUtil.Encrypt(mPassword));
            edit.putString("openid", openid);
            // commit writes synchronously; its boolean result is not checked.
            edit.commit();// 执行修改
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
