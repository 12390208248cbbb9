/*
 * Screen with two actions. One button starts an Alipay payment of 0.01 and reports the outcome in
 * a toast. The other decodes Base64 text from the edit field into the text view. Views are
 * injected by the matching ButterKnife binder, and both buttons call pay, which branches on the
 * clicked view's id.
 */
package com.calbetia.androidfire.wxapi;

import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.alipay.AliPayModel;
import com.calbetia.common.alipay.AliPayTool;
import com.calbetia.common.alipay.OnSuccessAndErrorListener;
import com.calbetia.common.alipay.PayCallback;
import com.calbetia.common.base.BaseActivity;
import com.calbetia.common.commonutils.TimeUtil;

public class AliPayEntryActivity extends BaseActivity implements PayCallback{

    @Bind(R.id.activity_alipay_entry_TextView_Encryption)
    TextView mTextViewEncryption;

    @Bind(R.id.activity_alipay_entry_EditText_info)
    EditText mEditText;


    @Override
    public int getLayoutId() {
        return R.layout.activity_alipay_entry;
    }

    @Override
    public void initPresenter() {

    }



    @Override
    public void initView() {

    }

    @OnClick({R.id.activity_alipay_entry_Button, R.id.activity_alipay_entry_Button_MD5})
    public void pay(View view) {
        switch (view.getId()) {
            case R.id.activity_alipay_entry_Button:
                // Builds the order from the current time in yyyy-MM-dd HH:mm:ss format, a fixed
                // amount of 0.01 and two fixed description strings.
                AliPayModel model=new AliPayModel(TimeUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"),"0.01","爱心","一份爱心");
                // The listener shows a success toast, or a failure toast with the error text
                // appended.
                AliPayTool.aliPay(this,"",true,"",model, new OnSuccessAndErrorListener() {
                    @Override
                    public void onSuccess(String success) {
                        ToastUtils.showShortToast("支付成功");
                    }

                    @Override
                    public void onError(String s) {
                        ToastUtils.showShortToast("支付失败"+s);
                    }
                });
                break;
            case R.id.activity_alipay_entry_Button_MD5://Base64 解码

                // Empty input is skipped. Malformed Base64 makes Base64.decode throw
                // IllegalArgumentException, which is shown as a toast.
                if (!mEditText.getText().toString().equals("")) {

                    try {
                        //Base64 解码得到字节数组
                        byte[] b = Base64.decode(mEditText.getText().toString(), Base64.DEFAULT);
                        //把字节数组转换为string
                        String info = new String(b);
                        mTextViewEncryption.setText(info);
                    } catch (IllegalArgumentException e) {
                        ToastUtils.showShortToast("解码失败");
                    }
                }

                break;

        }

    }

    @Override
    public void payResult(String result) {

    }
}
