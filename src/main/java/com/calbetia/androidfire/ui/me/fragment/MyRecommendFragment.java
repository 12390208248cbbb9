/*
 * Shows the account returned by the presenter's getMyAgencySenior call, with its avatar, name,
 * phone and weixin id, and lets the user copy the weixin id or dial the phone. initView reads
 * openid and uniacid from stored preferences and starts the request. The presenter answers through
 * returnMyAgencyForSenior, which fills the views. callOnclick later reads the phone and weixin id
 * back out of those TextViews and strips the label that was put in front, so the view text is the
 * only place these values are kept.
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
import com.calbetia.androidfire.ui.me.bean.MyAgencyForSeniorResult;
import com.calbetia.androidfire.ui.me.bean.MyInvitationResult;
import com.calbetia.androidfire.ui.me.contract.MyInvitationContract;
import com.calbetia.androidfire.ui.me.model.MyInvitationModel;
import com.calbetia.androidfire.ui.me.presenter.MyInvitationPresenter;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseFragment;
import com.calbetia.common.commonutils.ImageLoaderUtils;
import com.calbetia.common.commonutils.LogUtils;

/**
 *
 * 我的推荐Fragment
 * */
public class MyRecommendFragment extends BaseFragment<MyInvitationPresenter,MyInvitationModel> implements MyInvitationContract.View {
    @Bind(R.id.fragment_my_recommend_ImageView_Avatar)
    ImageView mImageViewAvatar;
    @Bind(R.id.fragment_my_recommend_TextView_Name)
    TextView mTextViewName;
    @Bind(R.id.fragment_my_recommend_TextView_Mobile)
    TextView mTextViewMobile;
    @Bind(R.id.fragment_my_recommend_TextView_WeiXin)
    TextView mTextViewWeiXin;
    @Bind(R.id.fragment_my_recommend_textView_Call)
    TextView mTextViewCall;
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_recommend;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    @Override
    protected void initView() {
        // Missing preferences fall back to "" and 0, and the request is still sent with them.
        String openid = (String) SPUtils.get(getContext(),"openid","");
        int uniacid = (int) SPUtils.get(getContext(),"uniacid",0);
        mPresenter.getMyAgencySenior(1,openid,uniacid);
    }

    /**
     * This screen ignores loading, errors and invitation results; only returnMyAgencyForSenior
     * changes it.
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
    public void returnMyInvitation(MyInvitationResult myInvitationResult) {

    }

    @Override
    public void returnMyAgencyForSenior(MyAgencyForSeniorResult myAgencyForSeniorResult) {
        LogUtils.logd("获取我的上级列表打印结果"+"MyAgencyFragment.returnMyAgencyForSenior:"+myAgencyForSeniorResult.toString());

        // On code 1 the avatar path loses its first two characters before it is appended to the
        // image host, so a 12-character path sends its last 10 and a path shorter than two throws.
        // Phone and weixin get the labels that callOnclick later strips.
        if(myAgencyForSeniorResult.getCode()==1){
            //获取数据
            MyAgencyForSeniorResult.Data data = myAgencyForSeniorResult.getData();
            //截取字符串获取图片路径
            String avatar = data.getAvatar().substring(2);
            //加载头像
            ImageLoaderUtils.displayRound(getContext(), mImageViewAvatar, "http://images.example/"+avatar);
            //加载姓名
            mTextViewName.setText(data.getNickname());
            //加载电话
            mTextViewMobile.setText("电话:"+data.getMobile());
            //加载微信号
            mTextViewWeiXin.setText("微信:"+data.getWeixin());
        }else{
            // Any other code shows the server's message and leaves the views as they were.
            ToastUtils.showShortToast(myAgencyForSeniorResult.getMsg());
        }
    }
    /**
     * 复制微信和打电话
     * */
    @OnClick({R.id.fragment_my_recommend_textView_WeiXin_Copy, R.id.fragment_my_recommend_textView_Call})
    public void callOnclick(View view) {
        // Both clickable views share this handler and are told apart by id.
        switch (view.getId()) {
            case R.id.fragment_my_recommend_textView_WeiXin_Copy:
                // Removing the label leaves the bare id, so an empty weixin value ends up as "",
                // and the next check then copies nothing and shows no toast.
                String weixin = mTextViewWeiXin.getText().toString().replace("微信:", "");
                if(!weixin.equals("")){
                    // 得到剪贴板管理器
                    ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // setText puts the id on the clipboard as plain text.
                    cm.setText(weixin);
                    ToastUtils.showShortToast("复制成功");
                }
                break;
            case R.id.fragment_my_recommend_textView_Call:
                // Dialing waits for the user to confirm in a dialog; the cancel button passes a
                // null listener, which just closes the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage("需要拨打电话吗");
                builder.setNegativeButton("取消", null);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //拨打电话
                        String mobile = mTextViewMobile.getText().toString().replace("电话:", "");
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call itself.
                        Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+mobile));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            break;
        }
    }
}
