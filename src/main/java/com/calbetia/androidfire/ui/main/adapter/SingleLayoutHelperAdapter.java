/*
 * Fills a vlayout DelegateAdapter section with exactly one tile showing the image at mImagePath,
 * placed by the LayoutHelper given to the constructor. It reuses the item_home_hotshop layout and
 * image view id that the three-column adapter also uses.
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
import com.calbetia.common.commonutils.ImageLoaderUtils;

/**
 * 单独一个布局 Adapter
 */

public class SingleLayoutHelperAdapter extends DelegateAdapter.Adapter<SingleLayoutHelperAdapter.SingleViewHolder> {

    private LayoutHelper mLayoutHelper;
    private Context mContext;
    /**
     * Passed to ImageLoaderUtils on every bind; it is set only in the constructor, so it stays
     * fixed for the adapter's lifetime.
     */
    private String mImagePath;

    public SingleLayoutHelperAdapter(LayoutHelper mLayoutHelper, Context mContext, String mImagePath) {
        this.mLayoutHelper = mLayoutHelper;
        this.mContext = mContext;
        this.mImagePath = mImagePath;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public SingleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_home_hotshop, parent, false);
        SingleViewHolder h = new SingleViewHolder(v);
        return h;
    }

    @Override
    public void onBindViewHolder(SingleViewHolder holder, final int position) {
        // position is ignored, since getItemCount always reports a single item.
        ImageLoaderUtils.display(mContext, holder.mImageView, mImagePath);
    }

    @Override
    public int getItemCount() {
        // Fixed at one, so this section always takes one item whatever mImagePath holds.
        return 1;
    }

    public class SingleViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageView;

        public SingleViewHolder(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.item_home_hotshop_ImageView);
        }
    }
}
