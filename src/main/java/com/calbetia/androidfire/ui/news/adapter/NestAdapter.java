/*
 * Fills each goods row with the thumbnail, title, gift badge, option title, price and quantity
 * taken from one InnerGoodsListObject. The context passed to the constructor is used only for
 * image loading.
 */
package com.calbetia.androidfire.ui.news.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.news.ordercenterbean.InnerGoodsListObject;
import com.calbetia.common.commonutils.ImageLoaderUtils;

import java.math.RoundingMode;
import java.util.List;

/**
 * 一个订单里的商品列表(我的订单、订单详情),一行一件商品;订单编号头部和金额底部由调用方加上
 */
public class NestAdapter extends BaseQuickAdapter<InnerGoodsListObject, BaseViewHolder> {

    private Context mContext;

    public NestAdapter(List<InnerGoodsListObject> innerGoodsLists, Context context) {
        super(R.layout.layout_nest_item, innerGoodsLists);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InnerGoodsListObject item) {
        ImageView imageViewPhoto = helper.getView(R.id.layout_nest_item_GoodsPhoto);
        // thumb is appended to a fixed host prefix, so a thumb of a/b.jpg loads from that prefix
        // followed by a/b.jpg.
        ImageLoaderUtils.display(mContext, imageViewPhoto, "http://img.example/" + item.getThumb());
        helper.setText(R.id.layout_nest_item_GoodsName1, item.getTitle());
        //赠品标记
        TextView present = helper.getView(R.id.layout_nest_item_present);
        // Only iszp == 1 shows the badge. Using GONE rather than INVISIBLE frees the space and
        // resets the badge on reused rows.
        present.setVisibility(item.getIszp() == 1 ? View.VISIBLE : View.GONE);
        // A null option title falls back to the fixed no-option text, while an empty string still
        // takes the first branch.
        if (item.getOptiontitle() != null) {
            helper.setText(R.id.layout_nest_item_GoodsSpecific, "规格:" + item.getOptiontitle());
        } else {
            helper.setText(R.id.layout_nest_item_GoodsSpecific, "规格: 无");
        }
        // Rounds to two places, half up: 12.345 shows as ¥12.35 and 8 shows as ¥8.00. setScale is
        // called directly on the price, so each item needs a non-null price.
        helper.setText(R.id.layout_nest_item_GoodsPrice, "¥" + item.getPrice().setScale(2, RoundingMode.HALF_UP));
        // Quantity is shown as x followed by total, for example x3.
        helper.setText(R.id.layout_nest_item_GoodsCount, "x" + String.valueOf(item.getTotal()));
    }
}
