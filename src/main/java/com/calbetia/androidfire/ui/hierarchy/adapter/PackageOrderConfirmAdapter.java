/*
 * Binds package objects into order confirmation rows, showing a line total rather than a unit
 * price.
 */
package com.calbetia.androidfire.ui.hierarchy.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.hierarchy.packagebean.PackageListObject;
import com.calbetia.common.commonutils.ImageLoaderUtils;
import com.calbetia.common.commonutils.LogUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class PackageOrderConfirmAdapter extends BaseQuickAdapter<PackageListObject, BaseViewHolder> {
    public PackageOrderConfirmAdapter(@Nullable List<PackageListObject> data) {
        super(R.layout.layout_nest_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PackageListObject item) {
        // Every bind logs the item's toString output.
        LogUtils.logd("PackageOrderConfirmAdapter.convert:"+item.toString());
        // mContext here is the field inherited from BaseQuickAdapter, since this class declares
        // none of its own.
        ImageView imageView = helper.getView(R.id.layout_nest_item_GoodsPhoto);
        //加载网络图片
        ImageLoaderUtils.display(mContext, imageView, "http://media.shop.example/attachment/" + item.getThumb());
        helper.setText(R.id.layout_nest_item_GoodsName1, item.getTitle());
        // The line total is market price times quantity, so 12.5 × 3 = 37.5, which shows as ¥37.50
        // after half-up rounding to two places.
        BigDecimal sumPrice = item.getMarketprice().multiply(new BigDecimal(item.getNum()));
        helper.setText(R.id.layout_nest_item_GoodsPrice,"¥"+sumPrice.setScale(2, RoundingMode.HALF_UP));
        helper.setText(R.id.layout_nest_item_GoodsCount,"x"+String.valueOf(item.getNum()));
    }


}
