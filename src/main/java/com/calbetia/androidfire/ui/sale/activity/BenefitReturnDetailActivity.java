/*
 * Shows team reward details for a member for a given year and month, and lets the user upload a
 * proof image for a single reward record. initView reads the uniacid and openid from preferences
 * and the oid, year, month and status from the intent, then asks the presenter for the details.
 * returnTeamBenefitDetail fills the header views and the list. rewardUpload remembers the record
 * id and opens the image picker; onActivityResult asks for confirmation, compresses the chosen
 * image and sends it with that id, and returnRewardsUpload reports the result. The call icon opens
 * the dialer with the member's number.
 */
package com.calbetia.androidfire.ui.sale.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.activity.PhotoViewActivity;
import com.calbetia.androidfire.ui.sale.adapter.BenefitReturnDetailAdapter;
import com.calbetia.androidfire.ui.sale.bean.RewardsResult;
import com.calbetia.androidfire.ui.sale.bean.TeamReturnItemDetail;
import com.calbetia.androidfire.ui.sale.contract.BenefitReturnDetailContract;
import com.calbetia.androidfire.ui.sale.model.BenefitReturnDetailModel;
import com.calbetia.androidfire.ui.sale.presenter.BenefitReturnDetailPresenter;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseActivity;
import com.calbetia.common.commonutils.ImageLoaderUtils;
import com.calbetia.common.commonutils.LogUtils;
import com.calbetia.common.compressorutils.Compressor;
import com.yuyh.library.imgsel.ImageLoader;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 团队奖励页面
 */

public class BenefitReturnDetailActivity extends BaseActivity<BenefitReturnDetailPresenter, BenefitReturnDetailModel> implements BenefitReturnDetailContract.View, ImageLoader {

    @Bind(R.id.activity_benefit_return_Toolbar)
    Toolbar mToolbar;
    @Bind(R.id.activity_benefit_return_RecyclerView)
    RecyclerView mRecyclerView;

    @Bind(R.id.activity_benefit_return_ImageView_Avatar)
    ImageView mImageView;
    @Bind(R.id.activity_benefit_return_textView_NickName)
    TextView mTextViewNickName;
    @Bind(R.id.activity_benefit_return_textView_Mobile)
    TextView mTextViewMobile;
    @Bind(R.id.activity_benefit_return_textView_WeiXin)
    TextView mTextViewWeiXin;
    @Bind(R.id.activity_benefit_return_TextView_AddUp)
    TextView mTextViewAddUp;
    @Bind(R.id.activity_benefit_return_TextView_Description)
    TextView mTextViewDescription;

    /**
     * Backing list given to the adapter; it starts empty and is replaced through setNewData when
     * the details arrive.
     */
    private List<TeamReturnItemDetail.DataArrayObject> dataList;

    private BenefitReturnDetailAdapter benefitReturnDetailAdapter;


    //status区分奖励我(1)/奖励别人(2),id为待上传凭证的记录id
    private int status;
    /**
     * Set by rewardUpload and read later inside the upload confirmation dialog, so it holds the
     * record chosen by the most recent upload tap.
     */
    private int id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_benefit_return;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        initToolbar();
        //获取信息
        int uniacid = (int) SPUtils.get(this, "uniacid", 0);
        String openid = (String) SPUtils.get(this, "openid", "");
        String oid = getIntent().getStringExtra("oid");

        // status defaults to 0 when the extra is missing. In that case neither label is set, and
        // the description keeps whatever the layout gives it.
        status = getIntent().getIntExtra("status", 0);
        if (status == 1) {
            mTextViewDescription.setText("累计奖励我");
        } else if (status == 2) {
            mTextViewDescription.setText("累计奖励别人");
        }
        // The list is built only after status is read, because the adapter receives status when it
        // is constructed.
        initRecyclerView();
        LogUtils.logd("BenefitReturnDetailActivity.initView:" + String.valueOf(uniacid) + ":" + oid + ":" + String.valueOf(status));
        // year and month default to 0 if absent, and the final argument 1 is a constant sent with
        // every request.
        mPresenter.getTeamBenefitDetail(uniacid, oid, openid, getIntent().getIntExtra("year", 0), getIntent().getIntExtra("month", 0), status, 1);
    }

    private void initToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        dataList = new ArrayList<>();
        LogUtils.logd("BenefitReturnDetailActivity.initRecyclerView打印测试的数据:" + String.valueOf(status));
        benefitReturnDetailAdapter = new BenefitReturnDetailAdapter(dataList, status, this);
        mRecyclerView.setAdapter(benefitReturnDetailAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the up arrow, closes the screen, with an exit transition on API
        // 21 and above.
        if (Build.VERSION.SDK_INT >= 21) {
            finishAfterTransition();
        } else {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void returnTeamBenefitDetail(TeamReturnItemDetail teamReturnItemDetail) {
        LogUtils.logd("BenefitReturnDetailActivity.returnTeamBenefitDetail:打印返回的数据:" + teamReturnItemDetail.toString());
        if (teamReturnItemDetail.getCode() == 1) {
            //处理网络地址
            String newAvatarURL = "";
            // Only an avatar path beginning with '.' is used, with its first two characters
            // dropped. For example, './img/a.jpg' becomes 'img/a.jpg' and is appended to the
            // shop's base address. Any other avatar value leaves the appended path empty.
            if (teamReturnItemDetail.getMember().getAvatar().startsWith(".")) {
                newAvatarURL = teamReturnItemDetail.getMember().getAvatar().substring(2);
            }
            ImageLoaderUtils.displayRound(this, mImageView, "http://shop.example/" + newAvatarURL);

            // The month total is shown with a leading plus sign; for example, 12.5 becomes
            // '+12.5'.
            mTextViewAddUp.setText("+" + String.valueOf(teamReturnItemDetail.getMonthMoney()));
            mTextViewNickName.setText("昵称:" + teamReturnItemDetail.getMember().getNickname());
            // imageViewCallOnclick strips this same '电话:' label again before dialing, so the two
            // strings must match.
            mTextViewMobile.setText("电话:" + teamReturnItemDetail.getMember().getMobile());
            mTextViewWeiXin.setText("微信:" + teamReturnItemDetail.getMember().getWeixin());


            // setNewData replaces the adapter's list with the returned records.
            benefitReturnDetailAdapter.setNewData(teamReturnItemDetail.getData());
        } else {
            // A failed response shows its message as a toast and leaves the views unchanged.
            ToastUtils.showShortToast(teamReturnItemDetail.getMsg());
        }
    }

    @Override
    public void returnRewardsUpload(RewardsResult rewardsResult) {
        LogUtils.logd("BenefitReturnDetailActivity.returnRewardsUpload:打印返回的数据" + rewardsResult.toString());
        if (rewardsResult.getCode() == 1) {

            // A successful upload only redraws the list from the records the adapter already
            // holds; no details are requested again here.
            benefitReturnDetailAdapter.notifyDataSetChanged();
            ToastUtils.showShortToast(rewardsResult.getMsg());
        } else {
            ToastUtils.showShortToast(rewardsResult.getMsg());
        }
    }

    @Override
    public void showLoading(String title) {
        // The presenter's loading and error callbacks map onto BaseActivity's progress dialog and
        // network error tip.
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

    /**
     * Opens PhotoViewActivity with the given address as its 'URL' extra.
     */
    public void startIntentPhotoAct(String URL) {
        Intent intentPhotoAct = new Intent();
        intentPhotoAct.setClass(this, PhotoViewActivity.class);
        intentPhotoAct.putExtra("URL", URL);
        startActivity(intentPhotoAct);
    }

    /**
     * 点击凭证上传按钮
     *
     * @param id 上传凭证的记录id
     */
    public void rewardUpload(int id) {
        // The id must be stored before the picker opens, because the picker's result arrives later
        // in onActivityResult and the upload reads the id from this field.
        this.id = id;

        choosePhoto();
    }

    private void choosePhoto() {
        ImgSelConfig.Builder mbuilder = new ImgSelConfig.Builder(this);
        // Single selection with the camera enabled, so the result list is expected to carry one
        // path.
        mbuilder.multiSelect(false);
        mbuilder.btnBgColor(Color.TRANSPARENT);
        mbuilder.titleBgColor(ContextCompat.getColor(this, R.color.main_color));
        mbuilder.statusBarColor(ContextCompat.getColor(this, R.color.main_color));
        mbuilder.backResId(R.drawable.ic_arrow_back);
        mbuilder.title("图片");
        mbuilder.needCamera(true);
        ImgSelConfig mconfig = mbuilder.build();
        // onActivityResult checks for request code 1 to recognize this picker's result.
        ImgSelActivity.startActivity(this, mconfig, 1);
    }

    /**
     * Implements the picker library's ImageLoader by delegating to ImageLoaderUtils.
     */
    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        //加载图片
        ImageLoaderUtils.display(context, imageView, path);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            // A cancelled pick or a missing result intent is ignored.
            if (resultCode == Activity.RESULT_OK && null != data) {
                ArrayList<String> pathList = new ArrayList<>();
                pathList = data.getStringArrayListExtra("result");
                final String path = pathList.get(0);
                // An empty first path is ignored. Otherwise the user must confirm before anything
                // is compressed or sent.
                if (pathList.get(0).equals("")) {

                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(BenefitReturnDetailActivity.this);
                    builder.setMessage("确定要上传图片吗?");
                    builder.setNegativeButton("取消", null);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            File file = new File(path);

                            // The image is scaled to fit within 640 by 480 and saved as a JPEG at
                            // quality 75 in the public Pictures directory. That compressed copy is
                            // what gets uploaded.
                            File compressedImage = new Compressor.Builder(BenefitReturnDetailActivity.this)
                                    .setMaxWidth(640)
                                    .setMaxHeight(480)
                                    .setQuality(75)
                                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                    .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                                            Environment.DIRECTORY_PICTURES).getAbsolutePath())
                                    .build()
                                    .compressToFile(file);

                            LogUtils.logd("BenefitReturnDetailActivity.onActivityResult选择的图片路径:" + path);

                            // The record id is sent as a text form part alongside the image. The
                            // file part carries the original file name but the compressed bytes.
                            final RequestBody requestBodyDescription = RequestBody.create(
                                    MediaType.parse("multipart/form-data"), String.valueOf(id));
                            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), compressedImage);
                            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                            mPresenter.getRewardsUpload(requestBodyDescription, part);

                        }
                    });
                    AlertDialog ad = builder.create();
                    ad.show();

                }
            }
        }

    }

    @OnClick(R.id.activity_benefit_return_ImageView_Call)
    public void imageViewCallOnclick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(BenefitReturnDetailActivity.this);
        builder.setMessage("需要拨打电话吗");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The text holds the "电话:" label set in returnTeamBenefitDetail; only the number
                // after it is dialed.
                String mobile = mTextViewMobile.getText().toString().replace("电话:", "");
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        AlertDialog ad = builder.create();
        ad.show();
    }

}
