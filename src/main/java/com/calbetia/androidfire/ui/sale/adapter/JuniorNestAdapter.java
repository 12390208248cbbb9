/*
 * Inner list adapter that renders one goods entry per layout_nest_item row: thumbnail, title,
 * optional gift marker, price and quantity. The price is rounded half-up to two places before the
 * currency sign is prepended, so 12.345 shows as ¥12.35 and quantity 3 as x3.
 */
package com.calbetia.androidfire.ui.sale.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.news.ordercenterbean.InnerGoodsListObject;
import com.calbetia.common.commonutils.ImageLoaderUtils;
import com.calbetia.common.commonutils.LogUtils;

import java.math.RoundingMode;
import java.util.List;

public class JuniorNestAdapter extends BaseQuickAdapter<InnerGoodsListObject,BaseViewHolder> {

    private Context mContext;
    public JuniorNestAdapter(List<InnerGoodsListObject> innerGoodsLists, Context context) {
        super(R.layout.layout_nest_item,innerGoodsLists);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InnerGoodsListObject item) {
        // Registers the specification area as a child click, so the owning adapter's child-click
        // listener receives taps on it.
        helper.addOnClickListener(R.id.layout_nest_item_GoodsSpecific);
        //加载图片
        ImageView imageViewPhoto = helper.getView(R.id.layout_nest_item_GoodsPhoto);
        // The thumbnail path is appended to the fixed image host prefix.
        ImageLoaderUtils.display(mContext,imageViewPhoto,"http://img.example/"+item.getThumb());
        //商品名称
        helper.setText(R.id.layout_nest_item_GoodsName1,item.getTitle());
        //判断是否显示赠品标记
        if(item.getIszp()==1){
            // Made visible when getIszp() is 1; other values leave the view's visibility as it
            // was.
            TextView textView = helper.getView(R.id.layout_nest_item_present);
            textView.setVisibility(View.VISIBLE);
        }
        LogUtils.logd("GoodsDetailAdapter.convert");
        //商品价格
        helper.setText(R.id.layout_nest_item_GoodsPrice,"¥"+item.getPrice().setScale(2, RoundingMode.HALF_UP));
        //商品数量
        helper.setText(R.id.layout_nest_item_GoodsCount,"x"+String.valueOf(item.getTotal()));

    }
}
