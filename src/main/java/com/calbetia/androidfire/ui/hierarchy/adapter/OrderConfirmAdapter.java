/*
 * Binds order goods rows with a photo, title, option title, unit price and quantity, choosing the
 * price from stored login data.
 */
package com.calbetia.androidfire.ui.hierarchy.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.bean.OrderGoods;
import com.calbetia.androidfire.utils.ParserJsonToPrice;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.common.commonutils.ImageLoaderUtils;

import java.math.RoundingMode;
import java.util.List;

public class OrderConfirmAdapter extends BaseQuickAdapter<OrderGoods, BaseViewHolder> {
    /**
     * Hides BaseQuickAdapter's own mContext, so convert uses the context given to the constructor.
     */
    private Context mContext;
    public OrderConfirmAdapter(@Nullable List<OrderGoods> data, Context context) {
        super(R.layout.layout_nest_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderGoods item) {
        ImageView imageView = helper.getView(R.id.layout_nest_item_GoodsPhoto);
        //加载网络图片
        ImageLoaderUtils.display(mContext, imageView, "http://media.shop.example/" + item.getThumb());
        helper.setText(R.id.layout_nest_item_GoodsName1, item.getTitle());
        helper.setText(R.id.layout_nest_item_GoodsSpecific, item.getOptiontitle());

        // Level 0 reads the discount table at templevel. Otherwise a user whose stored id equals
        // systemid gets cost price rounded half-up to two places, and every other user gets the
        // discount at their level. Both discount prices are shown exactly as parserJson returns
        // them, without rounding. If neither id key is stored, both reads give 0 and compare
        // equal.
        int level = (int) SPUtils.get(mContext, "level", 0);
        if (level == 0) {
            int tempLevel = (int) SPUtils.get(mContext, "templevel", 0);
            helper.setText(R.id.layout_nest_item_GoodsPrice, "¥" + ParserJsonToPrice.parserJson(item.getDiscounts(), tempLevel));
        } else {
            int systemid = (int) SPUtils.get(mContext, "systemid", 0);
            int UserID = (int) SPUtils.get(mContext, "id", 0);
            if (UserID == systemid) {
                helper.setText(R.id.layout_nest_item_GoodsPrice, "¥" + item.getCostprice().setScale(2, RoundingMode.HALF_UP));
            } else {
                helper.setText(R.id.layout_nest_item_GoodsPrice, "¥" + ParserJsonToPrice.parserJson(item.getDiscounts(), level));
            }
        }

        // Quantity is shown as x followed by the order count, so 2 becomes x2.
        helper.setText(R.id.layout_nest_item_GoodsCount, "x"+String.valueOf(item.getOrderCount()));
    }
}
