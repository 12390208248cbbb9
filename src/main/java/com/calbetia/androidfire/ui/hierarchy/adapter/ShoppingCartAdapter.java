/*
 * Binds shopping-cart entries into the cart item layout, filling only the goods image and name.
 */
package com.calbetia.androidfire.ui.hierarchy.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.bean.ShoppingCartBean;
import com.calbetia.common.commonutils.ImageLoaderUtils;

import java.util.List;

public class ShoppingCartAdapter extends BaseQuickAdapter<ShoppingCartBean.Data.ListObject, BaseViewHolder> {
    /**
     * Hides BaseQuickAdapter's own mContext, so convert uses the context given to the constructor.
     */
    private Context mContext;
    public ShoppingCartAdapter(@Nullable List<ShoppingCartBean.Data.ListObject> data, Context context) {
        super(R.layout.shoppingcart_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCartBean.Data.ListObject item) {

        // The thumbnail path is appended directly to the media base address before loading.
        ImageView imageViewGoodsPhoto = helper.getView(R.id.goods_image);
        //加载网络图片
        ImageLoaderUtils.display(mContext, imageViewGoodsPhoto, "http://media.shop.example/" + item.getThumb());

        helper.setText(R.id.goods_name, item.getTitle());


    }
}
