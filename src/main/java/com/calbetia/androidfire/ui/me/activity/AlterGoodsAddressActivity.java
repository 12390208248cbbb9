/*
 * Lets the user enter a receiver name, phone, area and street address, and submits it in one of
 * three modes chosen from the launching Intent. A "name" extra means editing an existing address,
 * a nonzero "tag" extra means filling a prize delivery address, and otherwise a new address is
 * added. initView fills the form and wires the confirm button. Tapping the area label opens a
 * lazily built BottomDialog whose selection callback writes selectedArea and the label text. The
 * confirm handler checks name, phone, area and detail in that order, toasts about the first empty
 * one, then hands a parameter map to the presenter, whose replies come back through the return
 * callbacks that close the screen on code 1.
 */
package com.calbetia.androidfire.ui.me.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.bean.GoodsAddressBean;
import com.calbetia.androidfire.ui.me.bean.GetPrizeResult;
import com.calbetia.androidfire.ui.me.contract.AlterGoodsAddressContract;
import com.calbetia.androidfire.ui.me.model.AlterGoodsAddressModel;
import com.calbetia.androidfire.ui.me.presenter.AlterGoodsAddressPresenter;
import com.calbetia.androidfire.utils.MyRxBus;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseActivity;
import com.calbetia.common.commonutils.LogUtils;
import com.calbetia.common.commonutils.ToastUitl;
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

public class AlterGoodsAddressActivity extends BaseActivity<AlterGoodsAddressPresenter, AlterGoodsAddressModel> implements
        AlterGoodsAddressContract.View, OnAddressSelectedListener, DialogInterface.OnDismissListener, AddressSelector.onSelectorAreaPositionListener {


    @Bind(R.id.activity_alter_goods_address_Toolbar)
    Toolbar mToobar;


    @Bind(R.id.activity_alter_goods_editText_Name)
    EditText editTextName;


    @Bind(R.id.activity_alter_goods_editText_Mobile)
    EditText editTextMobile;


    @Bind(R.id.activity_alter_goods_editText_Address)
    EditText editTextAddress;

    @Bind(R.id.activity_alter_goods_Button_Confirm)
    Button buttonConfirm;

    @Bind(R.id.activity_alter_goods_address_TextView_Selected_Address)
    TextView mTextViewSelectedAddress;

    /**
     * Loaded from shared preferences in initView, empty when never stored, and put into every
     * request map.
     */
    private String openid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_alter_goods_address;
    }

    @Override
    public void initPresenter() {
        // The click handler and the return callbacks depend on this link between presenter, view
        // and model.
        mPresenter.setVM(this, mModel);
    }

    /**
     * Record id of the address being edited, read from the "id" extra only in edit mode. It stays
     * 0 otherwise and is sent only with update requests.
     */
    private int id = 0;
    /**
     * Set only when there is no "name" extra. A nonzero value selects prize mode and is sent as
     * that request's "id".
     */
    private int tag = 0;

    @Override
    public void initView() {

        // Mode 0 is Context.MODE_PRIVATE; openid falls back to "" when the key is absent.
        SharedPreferences sp = this.getSharedPreferences("XumeiAppProject", 0);
        openid = sp.getString("openid", "");


        SetTranslanteBar();
        //初始化关于Toobar相关操作
        mToobar.setTitle("修改地址");
        // Closes the screen, using finishAfterTransition on API 21 and above where that method
        // exists.
        mToobar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    finishAfterTransition();
                } else finish();
            }
        });
        Intent intent = getIntent();
        // A non-null "name" extra marks edit mode. The click handler repeats this exact test on
        // the same Intent, so the two checks must stay in step.
        if (intent.getStringExtra("name") != null) {
            id = intent.getIntExtra("id", 0);
            String name = intent.getStringExtra("name");
            String mobile = intent.getStringExtra("mobile");
            String province = intent.getStringExtra("province");
            String city = intent.getStringExtra("city");
            String area = intent.getStringExtra("area");
            String address = intent.getStringExtra("address");

            editTextName.setText(name);
            editTextMobile.setText(mobile);
            // The label is prefilled by joining the three extras with spaces, for example "P C A".
            // Edit mode later submits whatever text the label holds, whether this prefilled text
            // or a later dialog selection that rewrote it.
            mTextViewSelectedAddress.setText(province + " " + city + " " + area);
            editTextAddress.setText(address);
        } else {
            // Without the extra, tag stays 0 and the confirm button runs add mode.
            tag = intent.getIntExtra("tag", 0);

        }

        buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Prize mode checks name, mobile, selectedArea and the free-text address, and sends
                // the label text with the free-text address.
                if (tag != 0) {
                    // The emptiness checks here use the untrimmed text; values are trimmed only
                    // when put into the map.
                    if (!(editTextName.getText().toString()).equals("")) {

                        if (!(editTextMobile.getText().toString()).equals("")) {

                            // selectedArea is null until onAddressSelected runs, so this mode
                            // requires a pick from the dialog.
                            if (!((selectedArea) == null || selectedArea.equals(""))) {

                                if (!(editTextAddress.getText().toString()).equals("")) {
                                    Map<String, String> requestParams = new HashMap<>();
                                    requestParams.put("id", String.valueOf(tag));
                                    requestParams.put("person", editTextName.getText().toString().trim());
                                    requestParams.put("phone", editTextMobile.getText().toString().trim());
                                    // Example: label "P C D S" and detail "No. 5" give address "P
                                    // C D S No. 5", while "city" carries the selected area on its
                                    // own.
                                    requestParams.put("address", mTextViewSelectedAddress.getText().toString().trim() + " " + editTextAddress.getText().toString().trim());
                                    requestParams.put("city", selectedArea);
                                    requestParams.put("openid", openid);
                                    // The reply arrives in returnFillAddressForPrize.
                                    mPresenter.getFillAddressForPrize(requestParams);
                                } else {
                                    ToastUtils.showShortToast("没有填写详细收货地址");
                                }
                            } else {
                                ToastUtils.showShortToast("没有选择收货地址");
                            }
                        } else {
                            ToastUtils.showShortToast("没有填写收货人电话号码");
                        }
                    } else {
                        ToastUtils.showShortToast("没有填写收货人姓名");
                    }


                } else {
                        // Edit mode takes the area from the label text rather than selectedArea,
                        // so the prefilled area is accepted without reopening the dialog.
                        if (intent.getStringExtra("name") != null) {


                                String sname = editTextName.getText().toString().trim();
                                String sUpdate = mTextViewSelectedAddress.getText().toString().trim();
                                String sMobile = editTextMobile.getText().toString().trim();
                                String sAddress = editTextAddress.getText().toString().trim();
                            if (sname.equals("")) {
                                ToastUtils.showShortToast("没有填写收货人姓名");
                            } else if (sMobile.equals("")) {
                                ToastUtils.showShortToast("没有填写收货人电话号码");
                            } else if(sUpdate.equals("")) {
                                // Reached when the trimmed label text is empty, i.e. the label
                                // holds nothing but spaces.
                                ToastUtils.showShortToast("没有选择收货地址");
                            } else if(sAddress.equals("")) {
                                ToastUtils.showShortToast("没有填写详细收货地址");
                            }else {

                                Map<String, String> requestParams = new HashMap<>();
                                requestParams.put("person", sname);
                                requestParams.put("areas", sUpdate);
                                requestParams.put("address", sAddress);
                                requestParams.put("phone", sMobile);
                                requestParams.put("openid", openid);
                                // Only update requests carry the record id, which is 0 if the "id"
                                // extra was missing.
                                requestParams.put("id",String.valueOf(id));
                                LogUtils.logd("打印修改地址是否修改收货地址成功"+sname+":"+sAddress+":"+sMobile+":"+String.valueOf(id));
                                // Answered by returnIsUpdateGoodsAddress.
                                mPresenter.getGoodsAddressUpdate(requestParams);
                            }


                        } else {
                            // Add mode sends no id and must take its area from a dialog selection.
                            String sname = editTextName.getText().toString().trim();

                            String sMobile = editTextMobile.getText().toString().trim();
                            String sAddress = editTextAddress.getText().toString().trim();
                            if (sname.equals("")) {
                                ToastUtils.showShortToast("没有填写收货人姓名");
                            } else if (sMobile.equals("")) {
                                ToastUtils.showShortToast("没有填写收货人电话号码");
                            } else if((selectedArea) == null || selectedArea.equals("")) {
                                // onAddressSelected always joins four parts with spaces, so any
                                // selection yields at least "   " (three spaces). This message
                                // therefore appears only when no selection was made.
                                ToastUtils.showShortToast("没有选择收货地址");
                            }else if(sAddress.equals("")) {
                                ToastUtils.showShortToast("没有填写详细收货地址");
                            } else {
                                Map<String, String> requestParams = new HashMap<>();
                                requestParams.put("person", sname);
                                requestParams.put("areas", selectedArea);
                                requestParams.put("address", sAddress);
                                requestParams.put("phone", sMobile);
                                requestParams.put("openid", openid);
                                LogUtils.logd("新增地址打印是否修改收货地址成功"+sname+":"+sAddress+":"+sMobile+":"+selectedArea);
                                // Answered by returnIsAddGoodsAddress.
                                mPresenter.getGoodsAddressAdd(requestParams);

                            }

                        }
                    }



                }
            }

        );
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
    public void returnIsUpdateGoodsAddress(GoodsAddressBean goodsAddressBean) {
        LogUtils.logd("打印是否修改收货地址成功:" + goodsAddressBean.toString());
        // Any other code leaves the screen open with no toast, only the log line.
        if (goodsAddressBean.getCode() == 1) {
            ToastUitl.showShort("修改成功");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAfterTransition();
            } else finish();
        }
    }

    @Override
    public void returnIsAddGoodsAddress(GoodsAddressBean goodsAddressBean) {
        LogUtils.logd("打印是否添加收货地址成功:" + goodsAddressBean.toString());
        if (goodsAddressBean.getCode() == 1) {
            ToastUitl.showShort("添加成功");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAfterTransition();
            } else finish();
        }
    }

    @Override
    public void returnFillAddressForPrize(GetPrizeResult getPrizeResult) {
        // The server message is shown for every code. On code 1 the result is also posted on
        // MyRxBus for its subscribers, and the screen closes without a transition.
        ToastUtils.showShortToast(getPrizeResult.getMsg());
        if (getPrizeResult.getCode() == 1) {
            MyRxBus.getInstance().post(getPrizeResult);
            finish();
        }
    }

    @OnClick(R.id.activity_alter_goods_address_TextView_Selected_Address)
    public void selectedAddressOnClickListener() {
        // After the first tap, the same dialog instance is shown again rather than rebuilt.
        if (mBottomDialog != null) {
            mBottomDialog.show();
        } else {

            // Before the first display, the local address dictionary is searched for a province
            // named "海外". Only whether isExist stays empty matters. If it does, a top-level record
            // with parentId 0 and id 35 is inserted.
            AddressDictManager addressDictManager = new AddressDictManager(this);
            List<Province> provinceList = addressDictManager.getProvinceList();
            String isExist = "";
            for (int i = 0; i < provinceList.size(); i++) {

                if (provinceList.get(i).name.equals("海外")) {
                    LogUtils.logd("hhhhhhhh" + provinceList.get(i).name);
                    isExist = provinceList.get(i).name;
                }

            }

            LogUtils.logd("hhhhhhhh" + isExist);
            if (isExist.equals("")) {

                LogUtils.logd("hhhhhhhhi" + isExist);
                AdressBean.ChangeRecordsBean changeRecordsBean = new AdressBean.ChangeRecordsBean();
                changeRecordsBean.parentId = 0;
                changeRecordsBean.name = "海外";
                changeRecordsBean.id = 35;
                addressDictManager.inserddress(changeRecordsBean);
            }
            // The dialog reports selections, dismissal and positions back to this activity through
            // the three listener interfaces it implements.
            mBottomDialog = new BottomDialog(this);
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

    // 选中的省份、城市、县（区）、乡镇（街道）

    private String provinceCode;
    private String cityCode;
    private String countyCode;
    private String streetCode;

    /**
     * Null until the first dialog selection; add and prize modes refuse to submit while it is null
     * or empty.
     */
    private String selectedArea;

    /**
     * Created on the first label tap and kept for reuse.
     */
    private BottomDialog mBottomDialog;

    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        // Each level's code falls back to "" when the selector passes null for it.
        provinceCode = province == null ? "" : province.code;
        cityCode = city == null ? "" : city.code;
        countyCode = county == null ? "" : county.code;
        streetCode = street == null ? "" : street.code;

        // Example: province "P", city "C", county "D" and a null street give "P C D " with a
        // trailing space. All four null give three spaces, never an empty string.
        selectedArea = (province == null ? "" : province.name) + " " +
                (city == null ? "" : city.name) + " " +
                (county == null ? "" : county.name) + " " +
                (street == null ? "" : street.name);
        mTextViewSelectedAddress.setText(selectedArea);
        // Closes the dialog once the label shows the new area.
        if (mBottomDialog != null) {
            mBottomDialog.dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // mBottomDialog is non-null here, because this listener is registered only on the instance
        // it holds.
        if (mBottomDialog.isShowing()) {
            mBottomDialog.dismiss();
        }
    }

    @Override
    public void selectorAreaPosition(int provincePosition, int cityPosition, int countyPosition, int streetPosition) {
        // Records the positions the selector reports for each of the four levels.
        this.provincePosition = provincePosition;
        this.cityPosition = cityPosition;
        this.countyPosition = countyPosition;
        this.streetPosition = streetPosition;
    }

    // 选中的省份、城市、县（区）、乡镇（街道）
    private int provincePosition;
    private int cityPosition;
    private int countyPosition;
    private int streetPosition;
}
