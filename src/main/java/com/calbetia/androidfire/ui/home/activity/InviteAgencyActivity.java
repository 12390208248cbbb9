/*
 * Lets a user pick a dealer level and share an invitation link for it. initView reads the stored
 * openid and mobile and asks the presenter for the level list. On success, showAgencyList stores
 * the levels and requests custom VIP packages, and returnVipPackage appends those as extra rows
 * before common() renders the list and wires the confirm button. Clicking a row records its id and
 * whether it is custom. Confirming shows a dialog, then asks the presenter for a share token, and
 * returnInviteBean turns it into a URL offered through WeChat, QQ or the system share chooser.
 */
package com.calbetia.androidfire.ui.home.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Bind;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.bean.InviteListBean;
import com.calbetia.androidfire.mybroadcast_receiver.NetworkReceiver;
import com.calbetia.androidfire.ui.home.adapter.BgSingleChoiceListAdapter;
import com.calbetia.androidfire.ui.home.adapter.BgSingleChoiceRecyAdapter;
import com.calbetia.androidfire.ui.home.bean.VipPackageResult;
import com.calbetia.androidfire.ui.home.contract.InviteAgencyContract;
import com.calbetia.androidfire.ui.home.model.InviteAgencyModel;
import com.calbetia.androidfire.ui.home.presenter.InviteAgencyPresenter;
import com.calbetia.androidfire.ui.home.view.Person;
import com.calbetia.androidfire.ui.news.entity.ShareBean;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseActivity;
import com.calbetia.common.commonutils.LogUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @项目名 AndroidFire
 * @包名 com.calbetia.androidfire.ui.home.activity
 * @类描述 用户邀请页面
 */
public class InviteAgencyActivity extends BaseActivity<InviteAgencyPresenter, InviteAgencyModel> implements InviteAgencyContract.View {

    /**
     * Filled by the generated ViewBinder from these ids, and null again after unbind.
     */
    @Bind(R.id.activity_invite_agency_confirm_Toolbar)
    Toolbar mToolbar;
    @Bind(R.id.activity_invite_agency_confirm)
    Button buttonConfirm;
    @Bind(R.id.activity_invite_agency_ListView)
    ListView listView;
    /**
     * Mirrors the last clicked row and decides whether confirm sends customId or selectId.
     */
    private boolean isCustom = false;
    private NetworkReceiver mNetworkReceiver;

    /**
     * Set from the checked row when confirm is pressed, and later reused as part of the share
     * title in sharedWeChat.
     */
    String selectName = null;


    /**
     * Only a code of 1 counts as success; uniacid comes from preferences and defaults to 0.
     */
    @Override
    public void showAgencyList(InviteListBean inviteListBean) {
        int uniacid = (int) SPUtils.get(this, "uniacid", 0);
        if (inviteListBean.getCode() == 1) {

            //是否显示自定义等级
            mPresenter.getVipPackage(openid, uniacid);

            // returnVipPackage appends to this list and initLevelList renders it, so both depend
            // on this field being set.
            dataList = inviteListBean.getData();
        } else {
            // On failure there is only a toast: common() is never reached, so the list stays empty
            // and the confirm button has no listener.
            ToastUtils.showShortToast(inviteListBean.getMsg());
        }
    }

    @Override
    public void returnInviteBean(ShareBean shareBean) {
        // The token from the server is appended to a fixed base URL, and every share path gets
        // this one URL.
        showDialog("http://share.example/" + shareBean.getData());
    }

    @Override
    public void returnVipPackage(VipPackageResult vipPackageResult) {
        LogUtils.logd("InviteAgencyActivity.returnVipPackage:" + vipPackageResult.toString());
        // Each custom package becomes a list row carrying its name, its price as a BigDecimal and
        // the custom flag.
        if (vipPackageResult.getCode() == 1) {
            List<VipPackageResult.DataArrayObject> customPackageList = vipPackageResult.getData();
            for (int i = 0; i < customPackageList.size(); i++) {
                InviteListBean.Data dataVIP = new InviteListBean().new Data();
                dataVIP.setLevelname(customPackageList.get(i).getName());
                BigDecimal bigDecimal = new BigDecimal(customPackageList.get(i).getPrice());
                dataVIP.setOrdermoney(bigDecimal);
                // Every custom row gets id 5, so selectId is 5 for any of them; the real package
                // id is kept in idForCustom.
                dataVIP.setId(5);
                dataVIP.setIdForCustom(customPackageList.get(i).getTc_id());
                dataVIP.setCustom(true);
                dataList.add(dataVIP);
            }
        }

        // Runs whatever the response code, so when the package lookup fails the base levels are
        // still shown.
        common();

    }


    /**
     * Renders the list and then attaches the confirm listener; a second call replaces both the
     * adapter and the listener.
     */
    private void common() {


        initLevelList();

        buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectId keeps its default of 0 until a row is clicked, so a row whose own id is
                // 0 also counts as no choice.
                if (selectId == 0) {
                    ToastUtils.showShortToast("你还没有选择等级");
                } else {
                    BigDecimal orderMoney = null;
                    // The checked row supplies the name and amount (every custom package has id
                    // 5, so the id alone cannot tell them apart).
                    for (int i = 0; i < dataList.size(); i++) {
                        InviteListBean.Data data = dataList.get(i);
                        if (data.isChecked()) {
                            selectName = data.getLevelname();
                            orderMoney = data.getOrdermoney();
                        }
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(InviteAgencyActivity.this);
                    builder.setTitle("你将邀请你的好友成为：" + selectName);
                    // The checked row's order money is shown as the minimum amount for the first
                    // order.
                    String message = "1.首单必须一次性下单订单金额大于等于" + orderMoney.toString() + "，否则无法下达订单.\n\n2.订单提交上级确认收款后，将无法变更经销商关系.";
                    builder.setMessage(message);
                    builder.setCancelable(true);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A custom row sends its package id; if customId is 0 the code falls
                            // back to selectId. The flag tells the presenter which kind of id it
                            // gets.
                            if (isCustom && customId != 0) {
                                mPresenter.getInviteAgencyShare(String.valueOf(customId), mobile, isCustom);
                            } else {
                                mPresenter.getInviteAgencyShare(String.valueOf(selectId), mobile, isCustom);
                            }
                        }
                    });
                    builder.setNegativeButton("取消", null);
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        });

    }

    /**
     * Shares straight to the ShareSDK platform named by platformName, with no share panel; the
     * title includes selectName.
     */
    public void sharedWeChat(String url, String platformName) {
        Platform platform = ShareSDK.getPlatform(platformName);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setText("欢迎加入晨光大家庭");
        shareParams.setTitle("邀请您成为晨光" + selectName + "经销商");
        shareParams.setTitleUrl(url);
        shareParams.setUrl(url);
        shareParams.setShareType(4);
        platform.share(shareParams);
    }

    /**
     * Opens ShareSDK's one-key share panel, with the URL as title link, as link and appended to
     * the text.
     */
    public void sharedIntent(String url) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle("欢迎使用晨光社交电商,这是Title");
        // titleUrl QQ和QQ空间跳转链接
        oks.setTitleUrl(url);
        oks.setText("欢迎使用晨光社交电商,这是文本" + url);
        // url在微信、微博，Facebook等平台中使用
        oks.setUrl(url);
        oks.show(this);
    }

    /**
     * Builds a full-width dialog at the bottom of the screen with three share buttons, each
     * holding the same url.
     */
    private void showDialog(final String url) {

        View view = LayoutInflater.from(this).inflate(R.layout.alert_choice_photo, null);
        Button buttonWeChatShared = (Button) view.findViewById(R.id.alert_choice_photo_Button_WeChat_Shared);
        Button buttonQQShared = (Button) view.findViewById(R.id.alert_choice_photo_Button_QQ_Shared);
        Button buttonMoreSelect = (Button) view.findViewById(R.id.alert_choice_photo_Button_MoreSelect_Shared);
        buttonWeChatShared.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedWeChat(url, Wechat.NAME);
            }
        });
        buttonQQShared.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The QQ button reuses sharedWeChat, because that method takes the platform name
                // as a parameter.
                sharedWeChat(url, QQ.NAME);
            }
        });
        buttonMoreSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the URL as plain text through the system chooser; the subject comes from a
                // string resource and the chooser title from the activity title.
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share));
                intent.putExtra(Intent.EXTRA_TEXT, url);
                startActivity(Intent.createChooser(intent, getTitle()));
            }
        });

        Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Setting y to the display height, with full width and wrap-content height, places the
        // dialog along the bottom edge.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // 设置显示位置
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        // Touching outside the dialog dismisses it.
        dialog.show();
    }


    // ------------------------------单选框------------------------

    private static final String TAG = "单选按钮背景色";
    private Button btn;
    private int checkedPosition;
    private String openid;
    private List<Person> list = new ArrayList<Person>();
    private List<Integer> posiList = new ArrayList<Integer>();
    /**
     * Package id of the last clicked custom row. It is not reset when a base row is clicked, but
     * isCustom is then false, so confirm ignores it.
     */
    private int customId;
    private int selectId;
    List<InviteListBean.Data> dataList;
    private BgSingleChoiceRecyAdapter adapter;
    /**
     * Read from the XumeiAppProject preferences and "" if absent; sent with every share request.
     */
    String mobile;

    //初始化
    private void initLevelList() {

        LogUtils.logd("InviteAgencyActivity.initLevelList数组大小:" + dataList.size());
        final BgSingleChoiceListAdapter bgSingleChoiceListAdapter = new BgSingleChoiceListAdapter(this, dataList);
        listView.setAdapter(bgSingleChoiceListAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.d(TAG, "position=" + position);
                for (int i = 0; i < dataList.size(); i++) {
                    if (i == position) {
                        dataList.get(i).setChecked(true);
                    } else {
                        dataList.get(i).setChecked(false);
                    }
                }
                for (int i = 0; i < dataList.size(); i++) {
                    InviteListBean.Data da = dataList.get(position);
                    selectId = da.getId();
                    if (da.isCustom()) {
                        isCustom = true;
                        customId = da.getIdForCustom();
                    } else {
                        isCustom = false;
                    }
                }
                //记录当前选中的位置
                checkedPosition = position;
                bgSingleChoiceListAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_agency;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // openid has to be read before getAgencyList and defaults to "" if it was never stored.
        openid = (String) SPUtils.get(this, "openid", "");
        SetTranslanteBar();
        initToolbar();
        //user数据
        SharedPreferences sharedPref = getSharedPreferences("XumeiAppProject", MODE_PRIVATE);
        mobile = sharedPref.getString("mobile", "");
        // 设置初始值
        mPresenter.getAgencyList(openid);


    }

    private void initToolbar() {

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    // 返回键监听
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item closes the page, not only the home arrow. On API 21 and above the close
        // plays the exit transition.
        if (Build.VERSION.SDK_INT >= 21) {
            finishAfterTransition();
        } else {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The loading and error callbacks hand off to BaseActivity's progress dialog and network-error
     * tip.
     */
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
        showNetErrorTip(msg);
    }


}
