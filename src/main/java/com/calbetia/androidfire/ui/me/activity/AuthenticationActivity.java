/*
 * Runs a real-name verification screen that either shows a user's already verified details or a
 * form for name, ID number, WeiXin, document type and region. initView asks the presenter for the
 * current status by openid, and returnAuthentication switches to the read-only panel when is_real
 * is 1. The region comes from a lazily built BottomDialog whose onAddressSelected callback fills
 * sAddress. submitAuthentication validates the inputs, asks for confirmation in a dialog, then
 * hands a parameter map to the presenter. returnUpdatePersonalInfo closes the screen on success.
 */
package com.calbetia.androidfire.ui.me.activity;

import android.content.DialogInterface;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.bean.AuthenticationResult;
import com.calbetia.androidfire.ui.me.bean.DeleteBankcardResult;
import com.calbetia.androidfire.ui.me.bean.EditNickNameAndGenderResult;
import com.calbetia.androidfire.ui.me.contract.AlterPersonalInfoContract;
import com.calbetia.androidfire.ui.me.model.AlterPersonalInfoModel;
import com.calbetia.androidfire.ui.me.presenter.AlterPersonalInfoPresenter;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseActivity;
import com.calbetia.common.commonutils.LogUtils;
import com.smarttop.library.bean.AdressBean;
import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;
import com.smarttop.library.bean.Street;
import com.smarttop.library.db.manager.AddressDictManager;
import com.smarttop.library.widget.AddressSelector;
import com.smarttop.library.widget.BottomDialog;
import com.smarttop.library.widget.OnAddressSelectedListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is both the presenter's view and the listener for every bottom-dialog callback, so
 * all UI state lives in the fields below.
 */
public class AuthenticationActivity extends BaseActivity<AlterPersonalInfoPresenter, AlterPersonalInfoModel> implements AlterPersonalInfoContract.View,
        OnAddressSelectedListener,
        DialogInterface.OnDismissListener,
        AddressSelector.onSelectorAreaPositionListener {
    /**
     * Read from SPUtils under "id" with a default of 0, and sent unchanged as "mid" on submit.
     */
    private int mid;

    @Bind(R.id.activity_authentication_Toolbar)
    Toolbar mToolbar;
    //真实姓名
    @Bind(R.id.activity_authentication_editText_RealName)
    EditText mEditTextRealName;
    //身份证号码
    @Bind(R.id.activity_authentication_editText_IdentificationNumber)
    EditText mEditTextIdentification;
    //微信号
    @Bind(R.id.activity_authentication_editText_WeiXinNumber)
    EditText mEditTextWeiXin;

    //填写后显示
    @Bind(R.id.activity_authentication_LinearLayout_Real)
    LinearLayout mLinearLayoutReal;
    //填写
    @Bind(R.id.activity_authentication_LinearLayout_FillIn)
    LinearLayout mLinearLayoutFillIn;
    //真实姓名
    @Bind(R.id.activity_authentication_textView_RealName)
    TextView mTextViewRealName;
    //身份证号码
    @Bind(R.id.activity_authentication_textView_Identification_Series_Number)
    TextView mTextViewIdentificationSeriesNumber;
    //微信号
    @Bind(R.id.activity_authentication_textView_WeiXin)
    TextView mTextViewWeiXin;
    //中文地址
    @Bind(R.id.activity_authentication_TextView_Selected_Address)
    TextView mTextViewSelectedAddress;
    @Bind(R.id.activity_authentication_textView_Identification_Address)
    TextView mTextViewRealAddress;
    //身份证选择
    @Bind(R.id.activity_authentication_Spinner)
    Spinner mSpinner;

    /**
     * These are set together in onAddressSelected, and a level the user did not pick becomes an
     * empty string.
     */
    private String provinceCode;
    private String cityCode;
    private String countyCode;
    private String streetCode;
    /**
     * Built on the first address tap and then reused, so later taps reopen the same selector
     * instead of rebuilding it.
     */
    private BottomDialog mBottomDialog;

    /**
     * Stays null until the first selection. It is never plain empty afterwards: with all four
     * levels null it is three spaces, and province A with city B alone gives "A B  ".
     */
    private String sAddress;

    /**
     * These hold the last indices reported by selectorAreaPosition.
     */
    private int provincePosition;
    private int cityPosition;
    private int countyPosition;
    private int streetPosition;


    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication;
    }

    @Override
    public void initPresenter() {
        // This gives the presenter this activity as its view and mModel as its data source.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // The casts assume SPUtils returns Integer for int defaults and String for string
        // defaults. Any other stored type throws ClassCastException.
        mid = (int) SPUtils.get(this, "id", 0);
        int is_real = (int) SPUtils.get(this, "is_real", 0);
        String realname = (String) SPUtils.get(this, "realname", "");
        String idcard = (String) SPUtils.get(this, "idcard", "");
        String weixin = (String) SPUtils.get(this, "weixin", "");
        initToolbar();
        String openid = (String) SPUtils.get(this, "openid", "");
        // The answer arrives asynchronously in returnAuthentication.
        mPresenter.getAuthentication(openid);
    }

    private void initToolbar() {

        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar was called on the
        // line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including Up, closes the screen. On API 21 and later,
        // finishAfterTransition lets the exit transition run first.
        if (Build.VERSION.SDK_INT >= 21) {
            finishAfterTransition();
        } else {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void returnEditNickNameGender(EditNickNameAndGenderResult editNickNameAndGenderResult) {

    }

    @Override
    public void returnUpdatePersonalInfo(DeleteBankcardResult deleteBankcardResult) {
        LogUtils.logd("AuthenticationActivity.returnUpdatePersonalInfo打印返回的数据:" + deleteBankcardResult.toString());

        // Code 1 counts as success and closes the screen. Any other code keeps the form open and
        // shows the server's message.
        if (deleteBankcardResult.getCode() == 1) {
            finish();
        } else {
            ToastUtils.showShortToast(deleteBankcardResult.getMsg());
        }
    }

    @Override
    public void returnAuthentication(AuthenticationResult authenticationResult) {
        // Only is_real equal to 1 swaps the panels. Any other value leaves the fill-in form as
        // laid out. getData() must be non-null.
        if (authenticationResult.getData().getIs_real() == 1) {
            mLinearLayoutReal.setVisibility(View.VISIBLE);
            mLinearLayoutFillIn.setVisibility(View.GONE);
            mTextViewRealName.setText("真实姓名：" + authenticationResult.getData().getRealname());
            // Province, city and area are concatenated with no separator between them.
            mTextViewRealAddress.setText("省市县：" + authenticationResult.getData().getProvince() + authenticationResult.getData().getCity() + authenticationResult.getData().getArea());
            mTextViewIdentificationSeriesNumber.setText("身份证号码：" + authenticationResult.getData().getIdcard());
            mTextViewWeiXin.setText("微信号：" + authenticationResult.getData().getWeixin());
        }
    }

    @Override
    public void showLoading(String title) {
        startProgressDialog();

    }

    @OnClick(R.id.activity_authentication_button_submit_Authentication)
    public void submitAuthentication() {
        // The values are read once at click time and captured by the confirm listener, so edits
        // made while the dialog is open are not submitted.
        String realName = mEditTextRealName.getText().toString();
        String identificationSeriesNumber = mEditTextIdentification.getText().toString();
        String WeiXin = mEditTextWeiXin.getText().toString();


        // Checks run in order and only the first empty field is reported. Whitespace-only input
        // passes, because only an exact "" is rejected.
        if (realName.equals("")) {
            ToastUtils.showShortToast("请填写真实姓名");
        } else if (identificationSeriesNumber.equals("")) {
            ToastUtils.showShortToast("请填写身份证号码");
        } else if (WeiXin.equals("")) {
            ToastUtils.showShortToast("请填写微信号");
        } else if ((sAddress == null) || sAddress.equals("")) {
            ToastUtils.showShortToast("你还未有选择省市");
        } else {
            //创建对话框
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            //设置内容
            builder.setMessage("实名认证之后不可修改,请谨慎操作");
            //取消按钮
            builder.setNegativeButton("取消", null);
            //确定按钮
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Map<String, String> requestParam = new HashMap<String, String>();
                    requestParam.put("realname", realName);
                    requestParam.put("id_card", identificationSeriesNumber);
                    requestParam.put("weixin", WeiXin);
                    requestParam.put("mid", String.valueOf(mid));
                    // The space-joined display names are sent, not the codes stored in
                    // provinceCode and the related fields.
                    requestParam.put("city", sAddress);
                    // select is 1 when the chosen spinner text equals the literal, and 2 for any
                    // other entry.
                    if (mSpinner.getSelectedItem().toString().equals("身份证")) {
                        requestParam.put("select", String.valueOf(1));
                    } else {
                        requestParam.put("select", String.valueOf(2));
                    }

                    mPresenter.getUpdatePersonalInfo(requestParam);
                }
            });
            //创建并显示对话框
            AlertDialog alertDialog = builder.create();
            alertDialog.show();

        }
    }

    @OnClick(R.id.activity_authentication_TextView_Selected_Address)
    public void addressSelectorOnClick() {

        // Reusing the dialog skips the database check and the setup below.
        if (mBottomDialog != null) {
            mBottomDialog.show();
        } else {
            AddressDictManager addressDictManager = new AddressDictManager(this);

            List<Province> provinceList = addressDictManager.getProvinceList();
            // isExist stays "" unless some province carries the literal name. If one does, it
            // holds that name.
            String isExist = "";
            for (int i = 0; i < provinceList.size(); i++) {
                if (provinceList.get(i).name.equals("海外")) {
                    LogUtils.logd("hhhhhhhh" + provinceList.get(i).name);
                    isExist = provinceList.get(i).name;
                }
            }
            LogUtils.logd("hhhhhhhh" + isExist);

            //如果地址数据库不存在就添加
            if (isExist.equals("")) {
                LogUtils.logd("hhhhhhhhi" + isExist);
                AdressBean.ChangeRecordsBean changeRecordsBean = new AdressBean.ChangeRecordsBean();
                changeRecordsBean.parentId = 0;
                changeRecordsBean.name = "海外";
                changeRecordsBean.id = 35;
                addressDictManager.inserddress(changeRecordsBean);
            }

            // 创建默认设置BottomDialog
            mBottomDialog = new BottomDialog(this);
            // The activity registers itself for selection, dismiss and position callbacks before
            // the first show.
            mBottomDialog.setOnAddressSelectedListener(this);
            mBottomDialog.setOnDismissListener(this);
            mBottomDialog.setTextSize(14);
            mBottomDialog.setIndicatorBackgroundColor(android.R.color.holo_orange_light);
            mBottomDialog.setTextSelectedColor(android.R.color.holo_orange_light);
            mBottomDialog.setTextUnSelectedColor(android.R.color.holo_blue_light);
            mBottomDialog.setSelectorAreaPositionListener(this);

            mBottomDialog.show();
        }
    }

    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        // Each null level maps to an empty code, so later readers never see null here.
        provinceCode = province == null ? "" : province.code;
        cityCode = city == null ? "" : city.code;
        countyCode = county == null ? "" : county.code;
        streetCode = street == null ? "" : street.code;

        //显示选择的省市县数据
        sAddress = (province == null ? "" : province.name)
                + " " + (city == null ? "" : city.name)
                + " " + (county == null ? "" : county.name)
                + " " + (street == null ? "" : street.name);
        //显示选择的省市县街道名称数据
        mTextViewSelectedAddress.setText(sAddress);

        //关闭底部对话框
        if (mBottomDialog != null) {
            // The null guard lets this callback run even if mBottomDialog has not been assigned.
            mBottomDialog.dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (mBottomDialog.isShowing()) {
            mBottomDialog.dismiss();
        }
    }

    @Override
    public void selectorAreaPosition(int provincePosition, int cityPosition, int countyPosition, int streetPosition) {
        // The last reported selector indices are kept on the activity.
        this.provincePosition = provincePosition;
        this.cityPosition = cityPosition;
        this.countyPosition = countyPosition;
        this.streetPosition = streetPosition;

    }

    @Override
    public void showErrorTip(String msg) {

        // msg is ignored, and the base activity's generic network tip is shown instead.
        showNetErrorTip();


    }


    @Override
    public void stopLoading() {
        // This closes the progress dialog that showLoading opened with startProgressDialog.
        stopProgressDialog();
    }
}
