package com.calbetia.androidfire.ui.me.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.OnClick;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.bean.EditNickNameAndGenderResult;
import com.calbetia.androidfire.ui.me.bean.UploadResult;
import com.calbetia.androidfire.ui.me.contract.PersonalInfoContract;
import com.calbetia.androidfire.ui.me.model.PersonalInfoModel;
import com.calbetia.androidfire.ui.me.presenter.PersonalInfoPresenter;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseActivity;
import com.calbetia.common.commonutils.ImageLoaderUtils;
import com.yuyh.library.imgsel.ImageLoader;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 在个人信息界面上传头像，修改昵称和性别
 */
public class PersonalInfoActivity extends BaseActivity<PersonalInfoPresenter, PersonalInfoModel>
        implements PersonalInfoContract.View, ImageLoader {

    @Bind(R.id.activity_personal_info_Toolbar)
    Toolbar mToolbar;
    @Bind(R.id.activity_personal_info_ImageView_Avatar)
    ImageView mImageViewAvatar;
    @Bind(R.id.activity_personal_info_editText_NickName)
    EditText mEditTextNickName;
    @Bind(R.id.activity_personal_info_RadioButton_Male)
    RadioButton mRadioButtonMale;
    @Bind(R.id.activity_personal_info_RadioButton_Female)
    RadioButton mRadioButtonFemale;

    private String openid;
    private int mid;
    /**
     * 正在上传的头像图片路径
     */
    private String avatarPath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        openid = (String) SPUtils.get(this, "openid", "");
        mid = (int) SPUtils.get(this, "id", 0);
        String avatar = (String) SPUtils.get(this, "avatar", "");
        ImageLoaderUtils.displayRound(this, mImageViewAvatar, "http://app.example/" + avatar);
        mEditTextNickName.setText((String) SPUtils.get(this, "nickname", ""));
        String gender = (String) SPUtils.get(this, "gender", "");
        if (gender.equals("男")) {
            mRadioButtonMale.setChecked(true);
        } else if (gender.equals("女")) {
            mRadioButtonFemale.setChecked(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (Build.VERSION.SDK_INT >= 21) {
            finishAfterTransition();
        } else {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 点击头像, 选择一张图片
     */
    @OnClick(R.id.activity_personal_info_ImageView_Avatar)
    public void avatarOnClick() {
        ImgSelConfig.Builder builder = new ImgSelConfig.Builder(this);
        builder.multiSelect(false);
        builder.btnBgColor(Color.TRANSPARENT);
        builder.titleBgColor(ContextCompat.getColor(this, R.color.main_color));
        builder.statusBarColor(ContextCompat.getColor(this, R.color.main_color));
        builder.title("图片");
        builder.needCamera(true);
        // Request code 1 is checked in onActivityResult.
        ImgSelActivity.startActivity(this, builder.build(), 1);
    }

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        ImageLoaderUtils.display(context, imageView, path);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> pathList = data.getStringArrayListExtra("result");
            if (pathList != null && !pathList.isEmpty()) {
                avatarPath = pathList.get(0);
                File file = new File(avatarPath);
                RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), openid);
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                mPresenter.getUploadAvatar(part, description);
            }
        }
    }

    @Override
    public void returnUploadAvatar(UploadResult result) {
        ToastUtils.showShortToast(result.getMsg());
        if (result.getCode() == 1) {
            // Shows the uploaded picture in place of the old avatar.
            ImageLoaderUtils.displayRound(this, mImageViewAvatar, avatarPath);
        }
    }

    /**
     * 保存昵称和性别
     */
    @OnClick(R.id.activity_personal_info_button_Save)
    public void saveOnClick() {
        String nickname = mEditTextNickName.getText().toString();
        if (nickname.equals("")) {
            ToastUtils.showShortToast("昵称不能为空哦!");
            return;
        }
        // Gender is sent as "1" (男), "2" (女) or "0" (not chosen), as AlterPersonalInfoActivity does.
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("mid", String.valueOf(mid));
        requestMap.put("nickname", nickname);
        if (mRadioButtonMale.isChecked()) {
            requestMap.put("gender", "1");
        } else if (mRadioButtonFemale.isChecked()) {
            requestMap.put("gender", "2");
        } else {
            requestMap.put("gender", "0");
        }
        mPresenter.getEditNickNameGender(requestMap);
    }

    @Override
    public void returnEditNickNameGender(EditNickNameAndGenderResult result) {
        ToastUtils.showShortToast(result.getMsg());
        if (result.getCode() == 1) {
            // Stored in the form the login data uses, so the other screens read the new values.
            SPUtils.put(this, "nickname", mEditTextNickName.getText().toString());
            SPUtils.put(this, "gender", mRadioButtonMale.isChecked() ? "男" : mRadioButtonFemale.isChecked() ? "女" : "");
            finish();
        }
    }

    @Override
    public void showLoading(String title) {
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        stopProgressDialog();
    }

    @Override
    public void showErrorTip(String msg) {
        showNetErrorTip();
    }
}
