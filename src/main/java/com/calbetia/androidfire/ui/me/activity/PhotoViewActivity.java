package com.calbetia.androidfire.ui.me.activity;

import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calbetia.androidfire.R;
import com.calbetia.common.base.BaseActivity;
import com.calbetia.common.commonutils.ImageLoaderUtils;

/**
 * 查看大图:显示 "URL" 传来的图片路径(服务器上的相对路径,不带主机),点击图片关闭
 */
public class PhotoViewActivity extends BaseActivity {

    @Bind(R.id.activity_photo_view_ImageView)
    ImageView mImageView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_view;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        String url = getIntent().getStringExtra("URL");
        ImageLoaderUtils.displayBigPhoto(this, mImageView, "http://api.example/" + url);
    }

    @OnClick(R.id.activity_photo_view_ImageView)
    public void closeOnClick() {
        finish();
    }
}
