/*
 * Lists the goods being paid for, each row showing title, a gift marker, spec text, price and
 * quantity. The spec text view is registered for child clicks, so the owner's listener receives
 * taps on it with the row position.
 */
package com.calbetia.androidfire.ui.me.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.news.ordercenterbean.InnerGoodsListObject;
import com.calbetia.common.commonutils.LogUtils;

import java.util.List;

public class PayMoneyGoodsConfirmAdapter extends BaseQuickAdapter<InnerGoodsListObject, BaseViewHolder> {
    public PayMoneyGoodsConfirmAdapter(@Nullable List<InnerGoodsListObject> data) {
        super(R.layout.layout_nest_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InnerGoodsListObject item) {
        helper.addOnClickListener(R.id.layout_nest_item_GoodsSpecific);
        ImageView view = helper.getView(R.id.layout_nest_item_GoodsPhoto);
        helper.setText(R.id.layout_nest_item_GoodsName1, item.getTitle());
        // An iszp of 1 shows the gift marker and anything else hides it; both branches set
        // visibility, so a recycled row never keeps the previous item's marker.
        if (item.getIszp() == 1) {
            TextView present = (TextView) helper.getView(R.id.layout_nest_item_present);
            present.setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.layout_nest_item_present).setVisibility(View.GONE);
        }
        LogUtils.logd("GoodsDetailAdapter.convert" + item.getTitle());

        // A null option title shows 规格: 无, while an empty one still shows 规格: with nothing after
        // it.
        if (item.getOptiontitle() != null) {
            TextView tv = (TextView) helper.getView(R.id.layout_nest_item_GoodsSpecific);
            tv.setText("规格:" + item.getOptiontitle());
        } else {
            TextView tv = (TextView) helper.getView(R.id.layout_nest_item_GoodsSpecific);
            tv.setText("规格: 无");
        }

        // Price and quantity are shown as their raw string forms, with no rounding or currency
        // sign.
        helper.setText(R.id.layout_nest_item_GoodsPrice, String.valueOf(item.getPrice()));
        helper.setText(R.id.layout_nest_item_GoodsCount, String.valueOf(item.getTotal()));
    }
}
