/*
 * Lets the user enter a bank card, or edit one passed in by the caller, and submits it through the
 * bank-card presenter. initView first fills the form from the intent, which also switches the
 * screen into edit mode, and then sets up the toolbar. The confirm button checks that every field
 * is filled, builds a string map of request parameters and calls the add or update request
 * depending on that mode. The presenter answers through returnAddBankcard or returnUpdateBankcard,
 * which on success post the result on MyRxBus and close the screen.
 */
package com.calbetia.androidfire.ui.me.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.bean.AddBankcardResult;
import com.calbetia.androidfire.ui.me.bean.CreditCardResult;
import com.calbetia.androidfire.ui.me.bean.DeleteBankcardResult;
import com.calbetia.androidfire.ui.me.bean.SetDefaultBankcardResult;
import com.calbetia.androidfire.ui.me.contract.BankCardContract;
import com.calbetia.androidfire.ui.me.model.BankCardModel;
import com.calbetia.androidfire.ui.me.presenter.BankCardPresenter;
import com.calbetia.androidfire.utils.MyRxBus;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseActivity;
import com.calbetia.common.commonutils.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加银行卡
 */
public class AddBankCardActivity extends BaseActivity<BankCardPresenter, BankCardModel> implements BankCardContract.View {

    @Bind(R.id.activity_add_ban_card_Toolbar)
    Toolbar mToolbar;
    @Bind(R.id.activity_add_ban_card_editText_Select_Bank)
    EditText mEditTextBankSelect;
    @Bind(R.id.activity_add_ban_card_editText_Hold_Card)
    EditText mEditTextBankHolderForBankCard;
    @Bind(R.id.activity_add_ban_card_editText_Card_Serial_Number)
    EditText mEditTextBankCardSeriesNumber;
    @Bind(R.id.activity_add_ban_card_editText_Hold_Mobile_Serial_number)
    EditText mEditTextHolderMobileSeriesNumber;
    @Bind(R.id.activity_add_ban_card_editText_Branch_Bank_Address)
    EditText mEditTextBranchBankAddress;
    @Bind(R.id.activity_add_ban_card_editText_Branch_Bank_Name)
    EditText mEditTextBranchBankName;


    /**
     * True once the intent carried extras; it decides between update and add, and bankcardID only
     * has meaning while it is true.
     */
    private boolean isAlter;
    private int bankcardID;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        getIntentAndInit();

        initToolbar();
    }

    private void initToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Version 21 is Lollipop; there the reverse transition runs before the screen closes, and
        // any toolbar item, including the home arrow, leaves the screen.
        if (Build.VERSION.SDK_INT >= 21) {
            finishAfterTransition();
        } else {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only the add and update results matter here; the other callbacks of the shared bank-card
     * contract are left empty.
     */
    @Override
    public void showBankIndex(CreditCardResult creditCardResult) {

    }

    @Override
    public void returnReadOneItemBankcard(CreditCardResult.Data.CreditCardObject creditCardObject) {

    }

    @Override
    public void returnAddBankcard(AddBankcardResult addBankcardResult) {
        // A code of 1 means the server accepted the card. The result is posted on MyRxBus for any
        // subscriber before the screen closes, while any other code keeps the form open and shows
        // the server's message.
        if (addBankcardResult.getCode() == 1) {
            MyRxBus.getInstance().post(addBankcardResult);
            LogUtils.logd("AddBankCardActivity.returnAddBankcard" + addBankcardResult.toString());
            finish();
        } else {
            ToastUtils.showShortToast(addBankcardResult.getMsg());
        }
    }

    @Override
    public void returnSetDefaultBankcard(SetDefaultBankcardResult setDefaultBankcardResult) {

    }

    @Override
    public void returnDeleteBankcard(DeleteBankcardResult deleteBankcardResult) {

    }

    @Override
    public void returnUpdateBankcard(AddBankcardResult addBankcardResult) {
        // Handled the same way as adding, except that the server's message is also shown on
        // success.
        if (addBankcardResult.getCode() == 1) {
            MyRxBus.getInstance().post(addBankcardResult);
            ToastUtils.showShortToast(addBankcardResult.getMsg());
            finish();
        } else {
            ToastUtils.showShortToast(addBankcardResult.getMsg());
        }
    }

    /**
     * With these left empty, no progress dialog or error tip appears while a request runs or
     * fails.
     */
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    /**
     * 确认已经填写完成
     */
    @OnClick(R.id.activity_add_ban_card_button_Confirm_Commit)
    public void confirmButtonOnClickListener() {

        // openid comes from shared preferences and is not checked. The six form fields are read as
        // typed with no trimming, so a field holding only spaces passes the checks below.
        String openid = (String) SPUtils.get(this, "openid", "");
        String bankname = mEditTextBankSelect.getText().toString();
        String payee = mEditTextBankHolderForBankCard.getText().toString();
        String bankaccount = mEditTextBankCardSeriesNumber.getText().toString();
        String phone = mEditTextHolderMobileSeriesNumber.getText().toString();
        String address = mEditTextBranchBankAddress.getText().toString();
        String branchname = mEditTextBranchBankName.getText().toString();


        // 银行名称
        if (bankname.equals("")) {
            ToastUtils.showShortToast("银行填写不能为空");
        }
        // 持卡人
        else if (payee.equals("")) {
            ToastUtils.showShortToast("持卡人填写不能为空");
        }
        // 银行卡号-String
        else if (bankaccount.equals("")) {
            ToastUtils.showShortToast("银行卡号填写不能为空");
        }
        // 持卡人电话
        else if (phone.equals("")) {
            ToastUtils.showShortToast("持卡人电话填写不能为空");
        }
        // 网点所在地
        else if (address.equals("")) {
            ToastUtils.showShortToast("网点所在地填写不能为空");
        }
        // 支行名称-String
        else if (branchname.equals("")) {
            ToastUtils.showShortToast("支行名称填写不能为空");
        }
        // 已经填写完成

        else {

            // Reached only when all six fields are non-empty. The checks run in form order and
            // stop at the first empty one; for example, an empty holder name shows only the holder
            // toast even if the card number is also blank. The holder is sent under the key
            // "Payee".
            Map<String, String> requestParams = new HashMap<>();
            requestParams.put("openid", openid);
            requestParams.put("bankname", bankname);
            requestParams.put("Payee", payee);
            requestParams.put("bankaccount", bankaccount);
            requestParams.put("branchname", branchname);
            requestParams.put("phone", phone);
            requestParams.put("address", address);

            if (isAlter) {
                // The card id is sent only for an edit and comes from the card handed in through
                // the intent.
                requestParams.put("id", String.valueOf(bankcardID));
                mPresenter.getUpdateBankcard(requestParams);
            } else {
                mPresenter.getAddBankcard(requestParams);
            }
        }
    }

    /**
     * 用于获取上个 Activity Intent 中传递过来的数据
     */
    private void getIntentAndInit() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        // Any extras bundle switches the screen to edit mode, and the code then expects a
        // serialized card under "creditCardObject".
        if (bundle != null) {

            isAlter = true;

            CreditCardResult.Data.CreditCardObject creditCardObject = (CreditCardResult.Data.CreditCardObject) bundle.getSerializable("creditCardObject");
            LogUtils.logd("打印Intent传递过来的数据:" + creditCardObject.toString());
            bankcardID = creditCardObject.getId();

            mEditTextBankSelect.setText(creditCardObject.getBankname().toString());

            // The holder field is filled from the stored "realname" preference rather than from
            // the card object.
            mEditTextBankHolderForBankCard.setText((String) SPUtils.get(this, "realname", ""));

            mEditTextBankCardSeriesNumber.setText(creditCardObject.getBankaccount());

            mEditTextHolderMobileSeriesNumber.setText(creditCardObject.getMobile());

            mEditTextBranchBankAddress.setText(creditCardObject.getAddress());

            mEditTextBranchBankName.setText(creditCardObject.getBankbranch());
        }
    }

}
