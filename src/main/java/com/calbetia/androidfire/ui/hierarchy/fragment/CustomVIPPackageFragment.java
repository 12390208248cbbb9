/*
 * Shows one custom member gift package and lets the user buy it. initView reads the package passed
 * in the customPackage argument and fills in the image, title, price, count and package price. The
 * buy button sends the openid, the package's goods id and its count to the presenter, which
 * answers through returnCustomVIPPackageToCart. On code 1 that callback opens OrderConfirmActivity
 * with the package and the result; any other code shows the server message as a toast.
 */
package com.calbetia.androidfire.ui.hierarchy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.hierarchy.activity.OrderConfirmActivity;
import com.calbetia.androidfire.ui.hierarchy.contract.CustomVIPPackageContract;
import com.calbetia.androidfire.ui.hierarchy.entity.CustomVIPPackageResult;
import com.calbetia.androidfire.ui.hierarchy.entity.CustomVIPPackageToCartResult;
import com.calbetia.androidfire.ui.hierarchy.model.CustomVIPPackageModel;
import com.calbetia.androidfire.ui.hierarchy.presenter.CustomVIPPackagePresenter;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseFragment;
import com.calbetia.common.commonutils.ImageLoaderUtils;
import com.calbetia.common.commonutils.LogUtils;

import java.math.RoundingMode;

/**
 * 描述：定制会员礼盒
 */

public class CustomVIPPackageFragment extends BaseFragment<CustomVIPPackagePresenter, CustomVIPPackageModel>
        implements CustomVIPPackageContract.View {

    @Bind(R.id.fragment_custom_vip_package_ImageView_Product)
    ImageView mImageViewProductPhoto;
    @Bind(R.id.fragment_custom_vip_package_textView_Product_Name)
    TextView mTextViewProductTitle;
    @Bind(R.id.fragment_custom_vip_package_textView_Product_Price)
    TextView mTextViewProductPrice;
    @Bind(R.id.fragment_custom_vip_package_textView_Product_Count)
    TextView mTextViewProductCount;
    @Bind(R.id.fragment_custom_vip_package_textView_PackagePrice)
    TextView mTextViewSumPrice;

    /**
     * Set only in initView from the arguments; buttonOnClick and the success callback both read
     * it.
     */
    private CustomVIPPackageResult.Data data;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_custom_vip_package;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this fragment as its view and mModel as its data source.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            data = (CustomVIPPackageResult.Data) arguments.getSerializable("customPackage");
            if (data != null) {
                ImageLoaderUtils.display(getContext(), mImageViewProductPhoto, "http://shop.example/attachment/"
                        + data.getThumb());
                mTextViewProductTitle.setText(data.getTitle());
                // Rounded to two places, half-up, so 12.345 shows as ¥12.35 and 9.5 as ¥9.50.
                mTextViewProductPrice.setText("¥" + data.getMarketprice().setScale(2, RoundingMode.HALF_UP));
                // The count gets an x prefix, so 3 shows as x3.
                mTextViewProductCount.setText("x" + String.valueOf(data.getTcnum()));
                mTextViewSumPrice.setText("套餐价格:¥" + data.getTcprice().setScale(2, RoundingMode.HALF_UP));
            }
        }

    }

    @OnClick(R.id.fragment_custom_vip_package_button_InstantBuy)
    public void buttonOnClick() {
        // Reads the stored openid and falls back to an empty string when none is saved.
        String openid = (String) SPUtils.get(getContext(), "openid", "");
        // The package's goods id is sent as tcid; this relies on data having been loaded in
        // initView.
        int tcid = data.getGoodsid();
        int tcnum = data.getTcnum();
        mPresenter.getCustomVIPPackageToCart(openid, tcid , tcnum);
    }

    /**
     * The loading and error callbacks are empty, so this fragment shows no progress or error for
     * them.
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
    public void returnCustomVIPPackageToCart(CustomVIPPackageToCartResult customVIPPackageToCartResult) {
        LogUtils.logd("CustomVIPPackageFragment.returnCustomVIPPackageToCart:"+customVIPPackageToCartResult.toString());
        if(customVIPPackageToCartResult.getCode()==1){
            Intent intent = new Intent();
            // The tag value names this fragment as the sender.
            intent.putExtra("tag", "CustomVIPPackageFragment");
            Bundle bundle = new Bundle();
            bundle.putSerializable("PackageObject", data);
            bundle.putSerializable("customVIPPackageToCartResult", customVIPPackageToCartResult);
            // Both objects travel inside one nested Bundle under PackageObjectBundle, so the
            // receiver has to read that bundle before it can read the two keys.
            intent.putExtra("PackageObjectBundle", bundle);
            intent.setClass(getContext(), OrderConfirmActivity.class);
            startActivity(intent);
        }else {
            ToastUtils.showShortToast(customVIPPackageToCartResult.getMsg());
        }
    }
}
