/*
 * Binds each string item to a mall row: the string becomes the title, and the image view loads the
 * same fixed web image for every row, whatever the item is.
 */
package com.calbetia.androidfire.ui.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.calbetia.androidfire.R;
import com.calbetia.common.commonutils.ImageLoaderUtils;

public class VCoinMallRecyclerAdapter extends CommonRecycleViewAdapter<String> {


    private Context mContext;

    public VCoinMallRecyclerAdapter(Context context) {
        super(context, R.layout.item_v_coin_mall);
        mContext=context;
    }

    @Override
    public void convert(ViewHolderHelper holder, String item) {
        ImageView imageView=holder.getView(R.id.item_v_voin_mall_ImageView_Display);
        // The image address is constant, so all rows show an identical picture.
        ImageLoaderUtils.display(mContext,imageView,"https://www.baidu.com/img/bd_logo1.png");
        holder.setText(R.id.item_v_voin_mall_TextView_Title,item);
    }
}
