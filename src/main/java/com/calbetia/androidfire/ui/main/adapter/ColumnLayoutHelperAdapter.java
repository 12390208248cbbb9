/*
 * Feeds a vlayout DelegateAdapter section with three tiles, one per drawable in drawableURL,
 * placed by whatever LayoutHelper the caller passes in. Each tile inflates the item_home_hotshop
 * layout, shows its drawable through ImageLoaderUtils and answers a tap with a short toast.
 */
package com.calbetia.androidfire.ui.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.commonutils.ImageLoaderUtils;

/**
 * 3 等分布局 Adapter
 */

public class ColumnLayoutHelperAdapter extends DelegateAdapter.Adapter<ColumnLayoutHelperAdapter.ColumnLayoutViewHolder> {

    private LayoutHelper mLayoutHelper;
    private Context mContext;
    /**
     * The order here sets the tile order, and the array length is the item count.
     */
    private int[] drawableURL = new int[]{R.drawable.icon_zp1, R.drawable.icon_zp2,
            R.drawable.icon_zp3};


    public ColumnLayoutHelperAdapter(LayoutHelper layoutHelper, Context mContext) {
        this.mLayoutHelper = layoutHelper;
        this.mContext = mContext;
    }


    /**
     * Handing back the caller's helper lets DelegateAdapter lay this section out with that helper.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ColumnLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_home_hotshop, parent, false);
        ColumnLayoutViewHolder h = new ColumnLayoutViewHolder(v);
        return h;
    }

    @Override
    public void onBindViewHolder(ColumnLayoutViewHolder holder, final int position) {
        // A new listener replaces the old one on each bind, so a recycled holder carries no
        // handler from its earlier position.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.showShortToast("敬请期待...");
                }
            });

        // position indexes drawableURL directly, so it must stay below the array length: position
        // 0 shows icon_zp1, position 2 shows icon_zp3.
        ImageLoaderUtils.display(mContext, holder.imageView, drawableURL[position]);
    }

    @Override
    public int getItemCount() {
        return drawableURL == null ? 0 : drawableURL.length;
    }

    public class ColumnLayoutViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ColumnLayoutViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.item_home_hotshop_ImageView);
        }
    }
}
