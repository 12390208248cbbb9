/*
 * Shows one contact person's avatar, nickname, phone and WeChat id. initView reads the stored
 * openid and uniacid and asks the presenter through getDuijie. returnDuijie fills the text views
 * with labelled values. The call and copy buttons read those labels back, strip them and dial or
 * copy the rest. Of the view callbacks, returnDuijie is the only one that does anything here.
 */
package com.calbetia.androidfire.ui.me.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.bean.DuijieResult;
import com.calbetia.androidfire.ui.me.bean.MyAgencyForJuniorResult;
import com.calbetia.androidfire.ui.me.bean.MyAgencyForSeniorResult;
import com.calbetia.androidfire.ui.me.contract.MyAgencyContract;
import com.calbetia.androidfire.ui.me.model.MyAgencyModel;
import com.calbetia.androidfire.ui.me.presenter.MyAgencyPresenter;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseFragment;
import com.calbetia.common.commonutils.ImageLoaderUtils;
import com.calbetia.common.commonutils.LogUtils;

/**
 * 我的对接人
 */

public class MyAgencyFragment1 extends BaseFragment<MyAgencyPresenter, MyAgencyModel> implements MyAgencyContract.View {

    /**
     * These fields are set by MyAgencyFragment1$$ViewBinder and set to null on unbind.
     */
    @Bind(R.id.fragment_layout_agency_for_senior_ImageView_Avatar)
    ImageView mImageViewAvatar;
    @Bind(R.id.fragment_my_agency_for_senior_TextView_Name)
    TextView mTextViewName;
    @Bind(R.id.fragment_my_agency_for_senior_TextView_Mobile)
    TextView mTextViewMobile;
    @Bind(R.id.fragment_my_agency_for_senior_TextView_WeiXin)
    TextView mTextViewWeiXin;
    @Bind(R.id.fragment_my_agency_for_senior_textView_Call)
    TextView mTextViewCall;
    private String openid;
    private int uniacid;
    private int type;

    public MyAgencyFragment1() {
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_agency_for_senior;
    }

    @Override
    public void initPresenter() {
        // getDuijie in initView goes through mPresenter, so the view and model must be set first.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // Values missing from storage come back as "" and 0 and are passed on unchanged.
        openid = (String) SPUtils.get(getContext(), "openid", "");
        uniacid = (int) SPUtils.get(getContext(), "uniacid", 0);
        mPresenter.getDuijie(openid, uniacid);
    }

    @Override
    public void returnMyAgencyForJunior(MyAgencyForJuniorResult myAgencyForJuniorResult) {

    }

    @Override
    public void returnMyAgencyForSenior(MyAgencyForSeniorResult myAgencyForSeniorResult) {

    }

    @Override
    public void returnDuijie(DuijieResult duijieResult) {
        LogUtils.logd("JointActivity.returnDuijie打印返回的数据:" + duijieResult.toString());
        // Only code 1 counts as success. On any other code the server's message goes into the
        // mobile view, and the other views keep the content they had.
        if (duijieResult.getCode() == 1) {
            // The avatar URL is loaded into the image view in a rounded style.
            ImageLoaderUtils.displayRound(getContext(), mImageViewAvatar, duijieResult.getData().getAvatar());
            // textViewCallOnclick removes these exact "电话:" and "微信:" prefixes, so a change to a
            // label here has to be made there as well.
            mTextViewName.setText("昵称:" + duijieResult.getData().getNickname());
            mTextViewMobile.setText("电话:" + duijieResult.getData().getMobile());
            mTextViewWeiXin.setText("微信:" + duijieResult.getData().getWeixin());
        } else {
            mTextViewMobile.setText(duijieResult.getMsg());
        }
    }

    /**
     * The loading and error callbacks do nothing, so a failed request leaves the views as they
     * were.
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

    /**
     * Both ids are bound to this method, and the switch on view.getId() chooses between dialing
     * and copying.
     */
    @OnClick({R.id.fragment_my_agency_for_senior_textView_Call, R.id.fragment_my_agency_for_senior_textView_WeiXin_Copy})
    public void textViewCallOnclick(View view) {
        switch (view.getId()) {
            case R.id.fragment_my_agency_for_senior_textView_Call:
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage("需要拨打电话吗");
                builder.setNegativeButton("取消", null);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The number is taken at confirm time from the mobile view, without its
                        // "电话:" label.
                        String mobile = mTextViewMobile.getText().toString().replace("电话:", "");
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
                        // The dial intent is started with NEW_TASK set.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                break;
            case R.id.fragment_my_agency_for_senior_textView_WeiXin_Copy:
                // Copies the WeChat id shown, without its "微信:" label. Nothing is copied while it
                // is empty.
                String weixin = mTextViewWeiXin.getText().toString().replace("微信:", "");
                if (!weixin.equals("")) {
                    // The cast is to android.text.ClipboardManager, matching the import.
                    ClipboardManager cm = (ClipboardManager) getActivity()
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(weixin);
                    ToastUtils.showShortToast("复制成功");
                }
                break;
        }
    }
}
