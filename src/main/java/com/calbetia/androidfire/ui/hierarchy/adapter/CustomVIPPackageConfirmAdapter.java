/*
 * Binds each CustomVIPPackageResult.Data item into the package item layout, showing its thumbnail,
 * title, market price and package quantity.
 */
package com.calbetia.androidfire.ui.hierarchy.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.hierarchy.entity.CustomVIPPackageResult;
import com.calbetia.common.commonutils.ImageLoaderUtils;

import java.math.RoundingMode;
import java.util.List;

public class CustomVIPPackageConfirmAdapter extends BaseQuickAdapter<CustomVIPPackageResult.Data, BaseViewHolder> {
   /**
    * Hides BaseQuickAdapter's own mContext, so convert uses the context given to the constructor.
    */
   private Context mContext;
    public CustomVIPPackageConfirmAdapter(@Nullable List<CustomVIPPackageResult.Data> data, Context context) {
        super(R.layout.item_package_list_object_recy_adapter, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomVIPPackageResult.Data item) {
        // The thumbnail path from the item is appended to a fixed media base address.
        ImageView imageViewProductPhoto = helper.getView(R.id.item_package_list_object_recy_adapter_ImageView_Product);
        //加载网络图片
        ImageLoaderUtils.display(mContext, imageViewProductPhoto, "http://media.shop.example/attachment/" + item.getThumb());
        helper.setText(R.id.item_package_list_object_recy_adapter_textView_Product_Name, item.getTitle());

        // Market price is rounded half-up to two places, so 9.995 becomes ¥10.00. getMarketprice
        // must return a non-null value.
        helper.setText(R.id.item_package_list_object_recy_adapter_textView_Product_Price, "¥" + item.getMarketprice().setScale(2, RoundingMode.HALF_UP));

        // tcnum is shown with an x prefix, so 3 becomes x3.
        helper.setText(R.id.item_package_list_object_recy_adapter_textView_Product_Count, "x" + String.valueOf(item.getTcnum()));
    }
}
