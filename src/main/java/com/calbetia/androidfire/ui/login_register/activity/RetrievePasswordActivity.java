/*
 * Walks the user through a password reset on a single screen. One "next" button does a different
 * job for each value of step. At step 0 the phone number is checked and the presenter is asked for
 * a verification code. The answer comes back in returnRetrievePassword, which stores the code and
 * reveals the code field. At step 1 the typed code is compared on the device with the stored one,
 * and on a match the password fields appear. At step 2 the two passwords are checked, then sent to
 * the presenter with the phone number saved at step 0. returnModifyPassword closes the screen on
 * success.
 */
package com.calbetia.androidfire.ui.login_register.activity;

import android.os.Build;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.OnClick;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.login_register.bean.RetrievePasswordResult;
import com.calbetia.androidfire.ui.login_register.contract.RetrievePasswordContract;
import com.calbetia.androidfire.ui.login_register.model.RetrievePasswordModel;
import com.calbetia.androidfire.ui.login_register.presenter.RetrievePasswordPresenter;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseActivity;
import com.calbetia.common.commonutils.LogUtils;

/**
 * 找回密码页面
 */
public class RetrievePasswordActivity extends BaseActivity<RetrievePasswordPresenter, RetrievePasswordModel>
        implements RetrievePasswordContract.View {

    @Bind(R.id.activity_retrieve_password_Toolbar)
    Toolbar mToolbar;
    @Bind(R.id.activity_retrieve_EditText_Mobil_Number)
    EditText mEditTextMobileSeriesNumber;
    @Bind(R.id.activity_retrieve_password_editText_Authentication_Series_Number)
    EditText mEditTextAuthenticationNumber;
    @Bind(R.id.activity_retrieve_password_editText_Reset_Password)
    EditText mEditTextResetPassword;
    @Bind(R.id.activity_retrieve_password_editText_Confirm_Password)
    EditText mEditTextConfirmPassword;
    @Bind(R.id.activity_retrieve_password_LinearLayout_SpinnerAndEditTextMobileNumber)
    LinearLayout mLinearLayoutSpinnerAndEditMobile;
    @Bind(R.id.activity_retrieve_password_spinner)
    Spinner mSpinner;

    /**
     * The value only moves forward. returnRetrievePassword sets 1 and the step-1 branch sets 2,
     * and nothing resets it. Each branch in nextStepOnClickListener relies on the views shown by
     * the step before it.
     */
    private int step = 0;//0-代表填写手机号，1-代表填写验证码，2-代表填写新密码
    /**
     * MobileSeriesNumber is captured at step 0 and sent again at step 2. verificationNumb stays
     * null until the server returns a code, and it is the value the typed code must equal at step
     * 1.
     */
    private String MobileSeriesNumber, verificationNumb;

    @Override
    public int getLayoutId() {
        return R.layout.activity_retrieve_password;
    }

    @Override
    public void initPresenter() {
        // Hands the presenter this view and the model, so its results reach returnRetrievePassword
        // and returnModifyPassword.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        initToolbar();
    }

    /**
     * The loading and error callbacks are empty, so the presenter's progress and error signals
     * show nothing on this screen.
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

    private void initToolbar() {
        // The toolbar must be installed as the action bar first, otherwise getSupportActionBar
        // would have no bar to return for enabling the up arrow.
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The screen closes for whichever menu item is chosen. From API 21 on,
        // finishAfterTransition lets any activity transition play in reverse before closing.
        if (Build.VERSION.SDK_INT >= 21) {
            finishAfterTransition();
        } else {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void returnRetrievePassword(RetrievePasswordResult retrievePasswordResult) {
        // A code of 1 counts as success, but a success carrying an empty code is still treated as
        // a failure, and the screen stays at step 0.
        if (retrievePasswordResult.getCode() == 1) {
            verificationNumb = retrievePasswordResult.getYzm();

            if (verificationNumb.equals("")) {
                ToastUtils.showShortToast("获取验证码失败");
            } else {
                // Hides the area-code and phone-number row and shows the code field, which is what
                // step 1 reads.
                mLinearLayoutSpinnerAndEditMobile.setVisibility(View.GONE);
                mEditTextAuthenticationNumber.setVisibility(View.VISIBLE);
                step = 1;
            }

        } else {
            // For any non-success code, the server's own message is shown as is.
            ToastUtils.showShortToast(retrievePasswordResult.getMsg());
        }
    }

    @Override
    public void returnModifyPassword(RetrievePasswordResult retrievePasswordResult) {
        // After a successful reset the message is shown and the screen closes. On failure the
        // fields stay as typed so the user can try again.
        if (retrievePasswordResult.getCode() == 1) {
            ToastUtils.showShortToast(retrievePasswordResult.getMsg());
            finish();
        } else {
            ToastUtils.showShortToast(retrievePasswordResult.getMsg());
        }
    }

    @OnClick(R.id.activity_retrieve_button_Next_Step)
    public void nextStepOnClickListener() {

        switch (step) {
            case 0:
                //获取验证码
                if (isMobileNO(mEditTextMobileSeriesNumber.getText().toString())) {
                    // The area code is the spinner item's text up to its first space. For example,
                    // "+86 China" gives "+86". An item with no space leaves sub empty.
                    String areaNumber = mSpinner.getSelectedItem().toString();
                    String sub = "";
                    if (areaNumber.contains(" "))
                        sub = areaNumber.substring(0, areaNumber.indexOf(" "));

                    // The number is saved here because the phone row is hidden later, and step 2
                    // still needs it.
                    MobileSeriesNumber = mEditTextMobileSeriesNumber.getText().toString();
                    mPresenter.getRetrievePassword(sub, MobileSeriesNumber);
                } else {
                    ToastUtils.showShortToast("请输入正确的手机号码哦!");
                }
                break;
            case 1:
                //验证验证码
                String editVerificationNum = mEditTextAuthenticationNumber.getText().toString();
                LogUtils.logd("RetrievePasswordActivity.nextStepOnClickListener");
                // This is an exact string match against the code the server sent, with no
                // trimming. For example, a stored "1234" rejects an input of "1234 ".
                if (editVerificationNum.equals(verificationNumb)) {
                    mEditTextAuthenticationNumber.setVisibility(View.GONE);
                    mEditTextResetPassword.setVisibility(View.VISIBLE);
                    mEditTextConfirmPassword.setVisibility(View.VISIBLE);
                    step = 2;
                } else {
                    ToastUtils.showShortToast("你输入的验证码不正确");
                }
                break;
            case 2:
                //给予设置新密码
                String firstPassword = mEditTextResetPassword.getText().toString();
                String secondPassword = mEditTextConfirmPassword.getText().toString();
                // Emptiness is checked before equality, because two empty fields would otherwise
                // match and be sent.
                if (firstPassword.length() > 0 && secondPassword.length() > 0) {
                    // Both passwords go to the presenter even though they are equal at this point.
                    if (firstPassword.equals(secondPassword)) {
                        //修改密码
                        mPresenter.getModifyPassword(MobileSeriesNumber, firstPassword, secondPassword);
                    } else {
                        ToastUtils.showShortToast("两次输入的密码不一样哦!");
                    }
                } else {
                    ToastUtils.showShortToast("密码不能为空哦!");
                }
                break;
        }

    }

    /**
     * 验证手机格式
     */
    public static boolean isMobileNO(String mobileNums) {
        // Accepts exactly 11 digits: a three-digit prefix from the listed ranges, followed by
        // eight more digits. For example, "13812345678" matches, while "12012345678" fails because
        // 120 is not a listed prefix.
        String PHONE_NUMBER_REG = "^(13[0-9]|14[579]|15[0-3,5-9]|16[6]|17[0135678]|18[0-9]|19[89])\\d{8}$";
        // A null or empty input returns false before the regex is tried, so matches is never
        // called on null.
        return TextUtils.isEmpty(mobileNums)?false:mobileNums.matches(PHONE_NUMBER_REG);
    }

}
