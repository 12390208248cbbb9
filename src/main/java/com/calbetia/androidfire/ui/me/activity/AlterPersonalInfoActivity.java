/*
 * Lets the user submit a new nickname. initView loads the openid and member id through SPUtils and
 * installs the toolbar as the action bar. The confirm handler sends the nickname, the member id
 * and the stored gender as a code to the presenter. The presenter replies through
 * returnEditNickNameGender, which shows the server message and closes the screen on code 1.
 */
package com.calbetia.androidfire.ui.me.activity;

import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.EditText;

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

import java.util.HashMap;
import java.util.Map;

public class AlterPersonalInfoActivity extends BaseActivity<AlterPersonalInfoPresenter,AlterPersonalInfoModel> implements AlterPersonalInfoContract.View {


    @Bind(R.id.activity_alter_personal_info_Toolbar)
    Toolbar mToolbar;//页面头布局

    @Bind(R.id.activity_alter_personal_info_editText) EditText mEditTextAlterInfomation;

    private String openid;
    /**
     * Member id from the "id" preference, sent as "mid".
     */
    private  int mid;
    @Override
    public int getLayoutId() {
        return R.layout.activity_alter_personal_info;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    @Override
    public void initView() {
        openid =(String)SPUtils.get(this,"openid","");
        // The cast to int needs the stored value to be an Integer; 0 is the default passed in.
        mid = (int)SPUtils.get(this,"id",0);
        initToolbar();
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

    }

    //初始化Toolbar操作
    private void initToolbar() {

        setSupportActionBar(mToolbar);
        // Shows the up arrow, whose tap reaches onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every menu item closes the screen, not only the up arrow, before the superclass handles
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else finish();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void returnUpdatePersonalInfo(DeleteBankcardResult deleteBankcardResult) {
        // On code 1 finish is called first, and the message is still shown afterwards.
        if(deleteBankcardResult.getCode()==1){
            finish();
        }
        ToastUtils.showShortToast(deleteBankcardResult.getMsg());
    }

    @Override
    public void returnAuthentication(AuthenticationResult authenticationResult) {

    }

    @Override
    public void returnEditNickNameGender(EditNickNameAndGenderResult editNickNameAndGenderResult) {
        ToastUtils.showShortToast(editNickNameAndGenderResult.getMsg());
        if(editNickNameAndGenderResult.getCode()==1){
            finish();
        }
    }

    @OnClick(R.id.activity_alter_personal_info_button_ConfirmAlter)
    public void confirmButtonOnclickListener(){
        // The length test uses the raw text, so input made only of spaces passes and is sent as
        // typed.
        if(mEditTextAlterInfomation.getText().length()>0){
            Map<String,String> requestMap = new HashMap<>();
            String alterInfo = mEditTextAlterInfomation.getText().toString();
            LogUtils.logd("AlterPersonalInfoActivity.confirmButtonOnClickListener中打印openid:"+openid+":::::"+alterInfo);
            requestMap.put("mid",String.valueOf(mid));
            requestMap.put("nickname",alterInfo);
            // The stored gender is turned into a code: "男" gives "1", "女" gives "2", and anything
            // else, including the "" default, gives "0". The current gender is sent again along
            // with the new nickname.
            String sex = (String)SPUtils.get(this,"gender","");
            if(sex.equals("男")){
                requestMap.put("gender","1");
            }else if(sex.equals("女")){
                requestMap.put("gender","2");
            }else{
                requestMap.put("gender","0");
            }

            // openid is only logged, not sent. The reply comes back through
            // returnEditNickNameGender.
            mPresenter.getEditNickNameGender(requestMap);
        }else {
            ToastUtils.showShortToast("修改信息不能为空哦!");
        }
    }

}
