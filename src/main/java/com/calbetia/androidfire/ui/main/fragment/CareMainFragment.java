/*
 * Shows the profile tab: cached user details plus credits, V-coin, upgrade-distance text and
 * per-status order badges, which CareMainPresenter delivers through this class's
 * CareMainContract.View callbacks. initView reads the stored login, starts three requests and
 * installs the listeners, and a swipe refresh repeats those requests after a fresh login.
 * Order-status buttons open OrderCenterActivity with the status as an extra. The upgrade button
 * re-logs in, and showLoginData then uses the stored level to refuse or to open a package dialog
 * leading to UpgradeActivity. A bus event with code 1 refetches the badge counts.
 */
package com.calbetia.androidfire.ui.main.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.bean.CancelOrderBean;
import com.calbetia.androidfire.bean.User;
import com.calbetia.androidfire.ui.home.activity.BrowserActivity;
import com.calbetia.androidfire.ui.home.activity.InviteAgencyActivity;
import com.calbetia.androidfire.ui.login_register.bean.MemberStatusResult;
import com.calbetia.androidfire.ui.main.contract.CareMainContract;
import com.calbetia.androidfire.ui.main.model.CareMainModel;
import com.calbetia.androidfire.ui.main.presenter.CareMainPresenter;
import com.calbetia.androidfire.ui.me.activity.AccumulateActivity;
import com.calbetia.androidfire.ui.me.activity.GrantCertificateActivity;
import com.calbetia.androidfire.ui.me.activity.GrantCheckActivity;
import com.calbetia.androidfire.ui.me.activity.MyAccumulateActivity;
import com.calbetia.androidfire.ui.me.activity.MyAgencyActivity;
import com.calbetia.androidfire.ui.me.activity.MyInviteActivity;
import com.calbetia.androidfire.ui.me.activity.MyPrizeActivity;
import com.calbetia.androidfire.ui.me.activity.OrderCenterActivity;
import com.calbetia.androidfire.ui.me.activity.PersonalInfoActivity;
import com.calbetia.androidfire.ui.me.activity.UpgradeActivity;
import com.calbetia.androidfire.ui.me.activity.VCoinActivity;
import com.calbetia.androidfire.ui.me.bean.CreditsAndVCoinResult;
import com.calbetia.androidfire.ui.me.bean.DistanceUpgradeResult;
import com.calbetia.androidfire.ui.me.bean.GetSignResult;
import com.calbetia.androidfire.ui.sale.bean.RedHotListResult;
import com.calbetia.androidfire.utils.MyRxBus;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseFragment;
import com.calbetia.common.commonutils.ImageLoaderUtils;
import com.calbetia.common.commonutils.LogUtils;
import com.calbetia.common.commonwidget.NormalTitleBar;
import com.calbetia.common.security.AESUtil;

import java.math.RoundingMode;

import q.rorbin.badgeview.QBadgeView;

import rx.Subscription;
import rx.functions.Action1;

public class CareMainFragment extends BaseFragment<CareMainPresenter, CareMainModel> implements View.OnClickListener, CareMainContract.View {
    private Dialog dialog;
    /**
     * Package names offered in the upgrade dialog for levels 3 and 4. Level 2 is offered only the
     * first of these names.
     */
    private String[] both = {"合伙人套餐", "钻石套餐"};
    /**
     * Items shown by the current upgrade dialog. showPackageDialog sets it from the stored level,
     * and the confirm handler indexes it with packageSelectPosition.
     */
    private String[] result = {};
    /**
     * Index into result of the checked dialog item. It is reset to 0 on each opening to match the
     * item pre-checked there.
     */
    private int packageSelectPosition = 0;
    @Bind(R.id.img_logo)
    ImageView imgLogo;
    @Bind(R.id.fra_care_main_NormalTitleBar)
    NormalTitleBar normalTitleBar;
    @Bind(R.id.fra_care_main_tv_NickName)
    TextView tvNickName;
    @Bind(R.id.fra_care_main_tv_Rank)
    TextView tvRank;
    @Bind(R.id.fra_care_main_tv_Describe)
    TextView tvDescribe;
    @Bind(R.id.fra_care_main1_Button_Invite_Agency)
    Button btnInviteAgency;
    @Bind(R.id.fra_care_main_LL_MyAccumulation)
    LinearLayout llMyAccumulation;
    @Bind(R.id.fra_care_main_LL_MyVCoin)
    LinearLayout llMyVCoin;
    @Bind(R.id.fra_care_main_willConfirm)
    Button buttonWillConfirm;
    @Bind(R.id.fra_care_main_willPay)
    Button buttonWillPay;
    @Bind(R.id.fra_care_main_willSendOutGoods)
    Button buttonWillSendOutGoods;
    @Bind(R.id.fra_care_main_SendOutGoods)
    Button buttonSendOutGoods;
    @Bind(R.id.fra_care_main_complete)
    Button buttonComplete;


    @Bind(R.id.fra_care_main1_textView_Credits)
    TextView mTextViewCredits;
    @Bind(R.id.fra_care_main1_textView_VCoin)
    TextView mTextViewVCoin;
    @Bind(R.id.fra_care_main1_textView_Sign)
    TextView mTextViewSign;
    @Bind(R.id.fra_care_main1_SwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * One badge per order-status button, in the order confirm, pay, awaiting shipment, shipped,
     * completed. initQBadge creates them and setHostDot attaches them to their buttons.
     */
    private QBadgeView qBadgeView1, qBadgeView2, qBadgeView3, qBadgeView4, qBadgeView5;

    /**
     * Read once from SPUtils in initView. showLoginData writes newer values to SPUtils but not to
     * these fields, so the refresh listener keeps sending the values read in initView.
     */
    private String openid;
    private int uniacid;
    /**
     * Credentials sent by getLoginData on refresh and on upgrade. password holds the AES-decrypted
     * stored value, or null if decryption failed before any value was set.
     */
    String username;
    String password;
    /**
     * Set only by the upgrade button and cleared by the next login response.
     */
    private boolean isOnclickLoginGetData = false;

    @Override
    protected int getLayoutResource() {
        return R.layout.fra_care_main1;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);

    }

    @Override
    protected void initView() {

        //用户的openid用于获取用户积分和获取签租,获取用户红点信息
        openid = (String) SPUtils.get(getContext(), "openid", "");
        // Without a stored login, uniacid falls back to 0 and openid to an empty string, and the
        // requests below are still sent with these values.
        uniacid = (int) SPUtils.get(getContext(), "uniacid", 0);
        username = (String) SPUtils.get(getContext(), "username", "");
        String password1 = (String) SPUtils.get(getContext(), "password", "");
        try {
            // If decryption throws, the trace is printed and password keeps its previous value, so
            // a later getLoginData may receive null.
            password = AESUtil.Decrypt(password1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Badges and the refresh listener are set up before the first requests.
        // returnMeModuleRedHotList draws into the badges, and the result handlers check the
        // refresh state.
        initQBadge();
        initSwipeRefreshLayout();
        // Three separate requests, each answered through its own return method in whatever order
        // the presenter delivers them.
        mPresenter.getCreditsVbi(openid, uniacid);
        mPresenter.getDistanceUpgrade(openid);
        mPresenter.getMeModuleRedHotList(uniacid, openid);

        normalTitleBar.setTvLeftVisiable(false);
        normalTitleBar.setTitleText("我的");
        normalTitleBar.setRightImagSrc(R.drawable.icon_setting_white);

        // The right-hand title icon opens PersonalInfoActivity.
        normalTitleBar.setOnRightImagListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), PersonalInfoActivity.class);
                startActivity(intent);
            }
        });

        // These views use this fragment's onClick, while the ids listed in @OnClick reach
        // personInfoOnclick through the binder. A view keeps only one click listener, so an id
        // placed in both sets would end up with whichever setOnClickListener call ran last.
        buttonWillConfirm.setOnClickListener(this);
        buttonWillPay.setOnClickListener(this);
        buttonWillSendOutGoods.setOnClickListener(this);
        buttonSendOutGoods.setOnClickListener(this);
        buttonComplete.setOnClickListener(this);
        llMyVCoin.setOnClickListener(this);
        llMyAccumulation.setOnClickListener(this);
        btnInviteAgency.setOnClickListener(this);

        String avatar = (String) SPUtils.get(getContext(), "avatar", "");

        LogUtils.logd("CareMainFragmnet.initView打印头像路径:" + avatar);

        // The stored avatar path is appended to a fixed host prefix, so an empty path requests the
        // prefix alone.
        ImageLoaderUtils.displayRound(getContext(), imgLogo, "http://app.example/" + avatar);

        // Nickname and mobile are read straight from this named preferences file in mode 0
        // (private), while levelname is read through SPUtils.
        SharedPreferences sp = getActivity().getSharedPreferences("XumeiAppProject", 0);
        String nickName = sp.getString("nickname", "");
        String mobile = sp.getString("mobile", "");
        String levelname = (String) SPUtils.get(getContext(), "levelname", "");

        // A nickname X with level name VIP reads X(VIP), and the second line shows the mobile
        // number.
        tvNickName.setText(nickName + "(" + levelname + ")");
        tvRank.setText(mobile);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;

        // Subscribed last, after the presenter is ready, because the event handler calls
        // mPresenter.
        initMyRxBus();

    }

    private void initQBadge() {
        qBadgeView1 = new QBadgeView(getContext());
        qBadgeView1.setBadgeGravity(Gravity.END | Gravity.TOP);

        qBadgeView2 = new QBadgeView(getContext());
        qBadgeView2.setBadgeGravity(Gravity.END | Gravity.TOP);

        qBadgeView3 = new QBadgeView(getContext());
        qBadgeView3.setBadgeGravity(Gravity.END | Gravity.TOP);

        qBadgeView4 = new QBadgeView(getContext());
        qBadgeView4.setBadgeGravity(Gravity.END | Gravity.TOP);

        qBadgeView5 = new QBadgeView(getContext());
        qBadgeView5.setBadgeGravity(Gravity.END | Gravity.TOP);

    }

    private void initSwipeRefreshLayout() {
        // A pull re-logs in and repeats the three initView requests. The spinner stops as soon as
        // any of returnCreditsVbi, returnSign or returnMeModuleRedHotList runs, not after all of
        // them finish.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getLoginData(username, password);

                mPresenter.getCreditsVbi(openid, uniacid);
                mPresenter.getDistanceUpgrade(openid);
                mPresenter.getMeModuleRedHotList(uniacid, openid);
            }
        });
    }

    private void initMyRxBus() {
        // The subscription is registered with mRxManager from BaseFragment instead of being kept
        // in a field here.
        Subscription subscription = MyRxBus.getInstance().toObserverable(CancelOrderBean.class).subscribe(new Action1<CancelOrderBean>() {
            @Override
            public void call(CancelOrderBean cancelOrderBean) {
                LogUtils.logd("CareMainFragment.initMyRxBus打印时间总线:" + cancelOrderBean.toString());
                //code为1时更新红点
                if (cancelOrderBean.getCode() == 1) {
                    // Unlike the refresh listener, this handler rereads uniacid and openid from
                    // SPUtils on each event, so it picks up values a later showLoginData stored.
                    int uniacid = (int) SPUtils.get(getContext(), "uniacid", 0);
                    String openid = (String) SPUtils.get(getContext(), "openid", "");
                    mPresenter.getMeModuleRedHotList(uniacid, openid);
                }
            }
        });
        //在RxManager中注册subscription
        mRxManager.add(subscription);
    }

    /**
     * The binder routes taps on all eleven listed ids here, and the branch is chosen by view id.
     * An id added to this list also needs its own case, or it falls through to default and does
     * nothing.
     */
    @OnClick({R.id.fra_care_main1_button_grant,
            R.id.fra_care_main1_LinearLayout_V_Coin_Mall,
            R.id.fra_care_main1_Button_My_Agency,
            R.id.fra_care_main1_button_Joint,
            R.id.fra_care_main1_Button_Grant_Check,
            R.id.fra_care_main1_Button_My_Accumulate,
            R.id.fra_care_main1_button_Client_Service,
            R.id.fra_care_main1_Button_Regrade,
            R.id.fra_care_main1_textView_Sign,
            R.id.fra_care_main1_button_Lottery,
            R.id.fra_care_main1_button_prize
    })
    public void personInfoOnclick(View view) {
        // This shared intent is used only by the grant-certificate and my-agency branches; the
        // other branches build their own.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.fra_care_main1_textView_Sign:
                //签租
                mPresenter.getSign(openid);

                break;
            case R.id.fra_care_main1_LinearLayout_V_Coin_Mall:
                //V币商城
                ToastUtils.showShortToast("敬请期待");
                break;
            case R.id.fra_care_main1_button_grant:
                //产权证书
                intent.setClass(getActivity(), GrantCertificateActivity.class);
                startActivity(intent);
                break;
            case R.id.fra_care_main1_Button_Grant_Check:
                Intent intentGrantCheck = new Intent();
                intentGrantCheck.setClass(getContext(), GrantCheckActivity.class);
                startActivity(intentGrantCheck);
                break;
            case R.id.fra_care_main1_Button_My_Agency:
                //我的经销商
                intent.setClass(getActivity(), MyAgencyActivity.class);
                startActivity(intent);
                break;
            case R.id.fra_care_main1_button_Joint:
                Intent intentJoint = new Intent();
                intentJoint.setClass(getContext(), MyInviteActivity.class);
                startActivity(intentJoint);
                break;
            case R.id.fra_care_main1_Button_My_Accumulate:
                Intent intentMyAccumulate = new Intent();
                intentMyAccumulate.setClass(getContext(), MyAccumulateActivity.class);
                startActivity(intentMyAccumulate);
                break;
            case R.id.fra_care_main1_button_Client_Service:
                break;
            case R.id.fra_care_main1_Button_Regrade:
                //重新获取用户信息
                mPresenter.getLoginData(username, password);
                // showLoginData reads and clears this flag, treating that login result as the
                // upgrade check. A login started by a refresh leaves the flag false and opens no
                // dialog.
                isOnclickLoginGetData = true;
                break;
            case R.id.fra_care_main1_button_Lottery:
                Intent intentLottery = new Intent();
                intentLottery.setClass(getContext(), BrowserActivity.class);
                startActivity(intentLottery);
                break;
            case R.id.fra_care_main1_button_prize:
                Intent intentPrize = new Intent();
                intentPrize.setClass(getContext(), MyPrizeActivity.class);
                startActivity(intentPrize);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each order-status button opens OrderCenterActivity with its own status label under the
        // same extra key. That label text is the only thing telling the five buttons apart there.
        switch (v.getId()) {
            //待确认
            case R.id.fra_care_main_willConfirm:
                Intent intent = new Intent();
                intent.setClass(getContext(), OrderCenterActivity.class);
                intent.putExtra("intent_key_for_order_center", "待确认");
                startActivity(intent);
                break;
            //待付款
            case R.id.fra_care_main_willPay:
                Intent intent1 = new Intent();
                intent1.setClass(getContext(), OrderCenterActivity.class);
                intent1.putExtra("intent_key_for_order_center", "待付款");
                startActivity(intent1);

                break;
            case R.id.fra_care_main_willSendOutGoods:
                //待发货
                Intent intent2 = new Intent();
                intent2.setClass(getContext(), OrderCenterActivity.class);
                intent2.putExtra("intent_key_for_order_center", "待发货");
                startActivity(intent2);
                break;
            case R.id.fra_care_main_SendOutGoods:
                Intent intent3 = new Intent();
                intent3.setClass(getContext(), OrderCenterActivity.class);
                intent3.putExtra("intent_key_for_order_center", "已发货");
                startActivity(intent3);
                break;
            case R.id.fra_care_main_complete:
                Intent intent4 = new Intent();
                intent4.setClass(getContext(), OrderCenterActivity.class);
                intent4.putExtra("intent_key_for_order_center", "已完成");
                startActivity(intent4);

                break;
            case R.id.fra_care_main_LL_MyVCoin:
                //我的V币
                Intent intent5 = new Intent();
                intent5.setClass(getContext(), VCoinActivity.class);
                Bundle bundle = new Bundle();
                // Passes the V-coin text as currently shown: the two-decimal value from
                // returnCreditsVbi, or the layout's initial text if no result has arrived yet.
                bundle.putString("vCoin", mTextViewVCoin.getText().toString());
                intent5.putExtras(bundle);
                startActivity(intent5);
                break;
            case R.id.fra_care_main_LL_MyAccumulation:
                //我的积分
                Intent intent6 = new Intent();
                // Passes the credits exactly as displayed, under the key MyAccumulation, with the
                // same dependence on returnCreditsVbi having run.
                String credit = mTextViewCredits.getText().toString();
                intent6.putExtra("MyAccumulation", credit);
                intent6.setClass(getContext(), AccumulateActivity.class);
                startActivity(intent6);
                break;

            case R.id.fra_care_main1_Button_Invite_Agency:
                // A missing level key reads as 0, so a user with no stored level is treated as not
                // having bought the first package.
                int level = (int) SPUtils.get(getContext(), "level", 0);
                if (level == 0) {
                    ToastUtils.showShortToast("你还没有购买首单套餐,暂时不能邀请经销商哦");
                } else {
                    Intent intentInviteAgency = new Intent();
                    intentInviteAgency.setClass(getContext(), InviteAgencyActivity.class);
                    startActivity(intentInviteAgency);
                }
                break;
        }
    }

    @Override
    public void returnCreditsVbi(CreditsAndVCoinResult creditsAndVCoinResult) {
        LogUtils.logd("CareMainFragment.returnCreditsVbi:" + creditsAndVCoinResult.toString());
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // Both amounts are rounded half-up to two decimals before display. For example, 12.345
        // shows as 12.35 and 7 shows as 7.00.
        mTextViewCredits.setText(creditsAndVCoinResult.getCredits().setScale(2, RoundingMode.HALF_UP).toString());
        mTextViewVCoin.setText(creditsAndVCoinResult.getVbi().setScale(2, RoundingMode.HALF_UP).toString());
    }

    @Override
    public void returnSign(GetSignResult getSignResult) {
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // Code 1 means the sign-in succeeded, and the label switches to its signed-in text. In
        // both cases the server message is shown as a toast, and nothing in this class resets the
        // label.
        if (getSignResult.getCode() == 1) {
            ToastUtils.showShortToast(getSignResult.getMsg());
            mTextViewSign.setText("已签到");

        } else {
            ToastUtils.showShortToast(getSignResult.getMsg());
        }
    }

    @Override
    public void returnMeModuleRedHotList(RedHotListResult redHotListResult) {
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        LogUtils.logd("CareMainFragment.returnMeModuleRedHotList" + redHotListResult.toString());
        // Values s1 to s5 of the totals go, in order, to the confirm, pay, awaiting-shipment,
        // shipped and completed buttons.
        setHostDot(redHotListResult.getTotal().getS1(), redHotListResult.getTotal().getS2(), redHotListResult.getTotal().getS3(), redHotListResult.getTotal().getS4(), redHotListResult.getTotal().getS5());
    }

    @Override
    public void returnDistanceUpgrade(DistanceUpgradeResult distanceUpgradeResult) {
        // Only code 1 replaces the description text. Otherwise the old text stays and the server
        // message is toasted.
        if (distanceUpgradeResult.getCode() == 1) {
            tvDescribe.setText(distanceUpgradeResult.getData());
        } else {
            ToastUtils.showShortToast(distanceUpgradeResult.getMsg());
        }
    }

    @Override
    public void showLoginData(User user) {
        // A successful login rewrites the stored profile under these keys. initView, the invite
        // check and showPackageDialog read them later.
        if (user.getCode() == 1) {
            User.Data data = user.getData();
            SPUtils.put(getContext(), "id", data.getId());
            SPUtils.put(getContext(), "uniacid", data.getUniacid());
            SPUtils.put(getContext(), "avatar", data.getAvatar());
            SPUtils.put(getContext(), "realname", data.getRealname());
            SPUtils.put(getContext(), "mobile", data.getMobile());
            SPUtils.put(getContext(), "openid", data.getOpenid());
            SPUtils.put(getContext(), "idcard", data.getIdcard());
            SPUtils.put(getContext(), "weixin", data.getWeixin());
            SPUtils.put(getContext(), "nickname", data.getNickname());
            SPUtils.put(getContext(), "gender", data.getGender());
            SPUtils.put(getContext(), "encrypt", data.getEncrypt());
            SPUtils.put(getContext(), "level", data.getLevel());
            SPUtils.put(getContext(), "templevel", data.getTemplevel());
            SPUtils.put(getContext(), "is_real", data.getIs_real());
            SPUtils.put(getContext(), "regtype", data.getRegtype());

            // A null level name is stored as VIP, so the name label never shows null.
            if (data.getLevelname() == null) {
                SPUtils.put(getContext(), "levelname", "VIP");
            } else {
                SPUtils.put(getContext(), "levelname", data.getLevelname());
            }

            // Reads back the value just stored, so the label uses the same VIP fallback.
            String levelname = (String) SPUtils.get(getContext(), "levelname", "");
            tvNickName.setText(data.getNickname() + "(" + levelname + ")");


            // Only a login started by the upgrade button passes this check. Level 0 means no first
            // package, level 1 is treated as the top level, and any level above 1 opens the
            // package dialog; for example, level 3 offers both packages.
            if (isOnclickLoginGetData) {
                isOnclickLoginGetData = false;
                int level = (int) SPUtils.get(getContext(), "level", 0);
                if (level == 0) {
                    ToastUtils.showShortToast("你还没有购买首单套餐,不能升级");
                } else {
                    if (level > 1) {
                        showPackageDialog();
                    } else {
                        ToastUtils.showShortToast("你已经是最高级别");
                    }
                }
            }


        } else {
            // A failed login also clears the flag, so a later refresh login cannot open the
            // dialog.
            isOnclickLoginGetData = false;
        }
    }

    @Override
    public void returnMemberStatus(MemberStatusResult memberStatusResult) {
        // The member status result is only logged; no view changes.
        LogUtils.logd("LoginActivity.returnMemberStatus:打印是否购买首单状态:"+memberStatusResult.toString());
    }

    /**
     * bindTarget runs on every update, attaching each badge to its button. QBadgeView hides a
     * badge whose number is 0.
     */
    private void setHostDot(int s1, int s2, int s3, int s4, int s5) {

        LogUtils.logd("CareMainFragment.returnMeModuleRedHotList:+" + s1);
        qBadgeView1.bindTarget(buttonWillConfirm).setBadgeNumber(s1);
        qBadgeView2.bindTarget(buttonWillPay).setBadgeNumber(s2);
        qBadgeView3.bindTarget(buttonWillSendOutGoods).setBadgeNumber(s3);
        qBadgeView4.bindTarget(buttonSendOutGoods).setBadgeNumber(s4);
        qBadgeView5.bindTarget(buttonComplete).setBadgeNumber(s5);
    }

    /**
     * The loading and error callbacks do nothing. A failed request therefore shows no message and
     * does not stop a running refresh spinner.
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


    private void showDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_sign, null);
        dialog = new Dialog(getContext(), R.style.transparentFrameWindowStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Picks the dialog items from the stored level: 2 gets only the partner package, while 3 and 4
     * get both. Any other level leaves result as the previous dialog set it, which is empty on
     * first use.
     */
    private void showPackageDialog() {
        /**
         * 设置默认选中项
         */
        packageSelectPosition = 0;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("请选择套餐");
        String[] single = {"合伙人套餐"};
        int level = (int) SPUtils.get(getContext(), "level", 0);
        if(level==2){
            result = single;
        }else if(level==3){
            result = both;
        }else if(level==4){
            result = both;
        }
        // Item 0 is pre-checked, matching the reset of packageSelectPosition. Tapping another item
        // only records its index until the user confirms.
        builder.setSingleChoiceItems(result, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                packageSelectPosition = which;
            }
        });
        //取消按钮
        builder.setNegativeButton("取消", null);
        //确定按钮
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                for (int i = 0; i < result.length; i++) {
                    LogUtils.logd("CareMainFragment.showPackageDialog:" + result[i]);
                }
                LogUtils.logd("CareMainFragment.showPackageDialog:选择的位置:" + packageSelectPosition);
                // The chosen package name itself, not its index, is passed as packageType to
                // UpgradeActivity. For example, at level 3 choosing the second item sends the
                // diamond package name.
                String selectedPackage = result[packageSelectPosition];
                ToastUtils.showShortToast("升级套餐为:" + selectedPackage);
                intent.putExtra("packageType", selectedPackage);

                intent.setClass(getContext(), UpgradeActivity.class);
                startActivity(intent);
            }
        });
        builder.show();
    }

}
