/*
 * Binds each reward record into an item_my_gold_repertory_recy row. The row has a rounded avatar
 * loaded through ImageLoaderUtils plus labeled lines for nickname, phone, WeChat, amount, reward
 * time and level. Each bind logs the whole record and writes every field, so recycled rows never
 * keep old values.
 */
package com.calbetia.androidfire.ui.sale.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.sale.bean.MyMoneyResult;
import com.calbetia.common.commonutils.ImageLoaderUtils;
import com.calbetia.common.commonutils.LogUtils;

import java.util.List;

public class MyGoldRepertoryRecyclerViewAdapter extends BaseQuickAdapter<MyMoneyResult.DataListObject, BaseViewHolder> {
    private Context mContext;

    public MyGoldRepertoryRecyclerViewAdapter(@Nullable List<MyMoneyResult.DataListObject> data, Context context) {
        super(R.layout.item_my_gold_repertory_recy, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMoneyResult.DataListObject item) {
        LogUtils.logd("MyGoldRepertoryRecyclerViewAdapter.convert测试打印:" + item.toString());

        ImageView imageViewAvatar = helper.getView(R.id.item_my_gold_repertory_shop_goods_iv_goods);
        // The avatar is a relative path joined to a fixed media base URL, and the image is drawn
        // rounded.
        ImageLoaderUtils.displayRound(mContext, imageViewAvatar, "http://media.example/" + item.getZcavatar());
        helper.setText(R.id.item_my_gold_repertory_tv_goods_title, "昵称:" + item.getZcnickname());
        helper.setText(R.id.item_my_gold_repertory_tv_goods_details, "电话:" + item.getZcmobile());
        helper.setText(R.id.item_my_gold_repertory_tv_goods_amount, "微信:" + item.getZcweixin());
        // getDaycredit goes through String.valueOf, so it appears in whatever form that value's
        // toString gives.
        helper.setText(R.id.item_my_gold_repertory_tv_goods_store, "金额:" + String.valueOf(item.getDaycredit()));
        // The create time is shown as returned, with no formatting.
        helper.setText(R.id.item_my_gold_repertory_tv_goods_price, "奖励时间:" + item.getCreatetime());
        helper.setText(R.id.item_my_gold_repertory_tv_goods_original_price, "等级:" + item.getLevelname());
    }
}
