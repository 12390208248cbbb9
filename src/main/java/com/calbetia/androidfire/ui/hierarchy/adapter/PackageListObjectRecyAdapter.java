/*
 * Binds package content rows into the package item layout, showing each object's thumbnail, title,
 * unit market price and count.
 */
package com.calbetia.androidfire.ui.hierarchy.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.hierarchy.packagebean.PackageListObject;
import com.calbetia.common.commonutils.ImageLoaderUtils;

import java.math.RoundingMode;
import java.util.List;

public class PackageListObjectRecyAdapter extends BaseQuickAdapter<PackageListObject, BaseViewHolder> {
    /**
     * Hides BaseQuickAdapter's own mContext, so convert uses the context given to the constructor.
     */
    private Context mContext;
    public PackageListObjectRecyAdapter(@Nullable List<PackageListObject> data, Context context) {
        super(R.layout.item_package_list_object_recy_adapter, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PackageListObject item) {
        ImageView ivProductPhoto = helper.getView(R.id.item_package_list_object_recy_adapter_ImageView_Product);
        //加载网络图片
        ImageLoaderUtils.display(mContext, ivProductPhoto, "http://media.shop.example/attachment/"+item.getThumb());
        helper.setText(R.id.item_package_list_object_recy_adapter_textView_Product_Name,item.getTitle());

        // This is a unit price, not a line total, rounded half-up to two places, so 19.995 shows
        // as ¥20.00. getMarketprice must return a non-null value.
        helper.setText(R.id.item_package_list_object_recy_adapter_textView_Product_Price,"¥" + item.getMarketprice().setScale(2, RoundingMode.HALF_UP));

        // Count is shown with an x prefix, so 4 becomes x4.
        helper.setText(R.id.item_package_list_object_recy_adapter_textView_Product_Count,"x" + String.valueOf(item.getNum()));

    }
}
