/*
 * Feeds vlayout's DelegateAdapter one image cell per HomeBean.Object3 entry, inflated from
 * item_home_hotshop and placed by the LayoutHelper given at construction. Binding builds the image
 * address from the entry's img and takes a numeric goods id from the entry's url. Tapping the
 * image checks the "level" and "templevel" values read through SPUtils and, when they allow it,
 * opens GoodsActivity with that id. Taps on the whole item view go instead to the listener set
 * through setOnItemClickListener.
 */
package com.calbetia.androidfire.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.bean.HomeBean;
import com.calbetia.androidfire.ui.goods.activity.GoodsActivity;
import com.calbetia.androidfire.ui.main.adapter.MyItemClickListenerForRecyclerView;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.commonutils.ImageLoaderUtils;
import com.calbetia.common.commonutils.LogUtils;

import java.util.List;

/**
 * 热销店铺适配器
 */
public class HotShopAdapterRecyclerView extends DelegateAdapter.Adapter<HotShopAdapterRecyclerView.MainViewHolder> {
    /**
     * Held by reference. getItemCount treats null as zero items, and onBindViewHolder reads it
     * only for positions below that count.
     */
    private List<HomeBean.Object3> listItem;
    private Context context;
    private LayoutHelper layoutHelper;
    private RecyclerView.LayoutParams layoutParams;
    // 自定义的监听器
    private MyItemClickListenerForRecyclerView myItemClickListener;

    public HotShopAdapterRecyclerView(Context context, LayoutHelper layoutHelper, List<HomeBean.Object3> listItem) {
        // Default item size is full parent width and 300 pixels high.
        this(context, layoutHelper, new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300), listItem);
    }

    public HotShopAdapterRecyclerView(Context context, LayoutHelper layoutHelper, @NonNull RecyclerView.LayoutParams layoutParams, List<HomeBean.Object3> listItem) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.layoutParams = layoutParams;
        this.listItem = listItem;
    }

    @Override
    public HotShopAdapterRecyclerView.MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_hotshop, parent, false));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper from the constructor, so vlayout places these items with the caller's
        // layout.
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(HotShopAdapterRecyclerView.MainViewHolder holder, final int position) {
        final String ImgUrl = "http://img.example/attachment/" + listItem.get(position).getImg();
        final String url=listItem.get(position).getUrl();
        // The url must not be null, since equals is called on it. An empty url takes the else
        // branch.
        if (!url.equals("")){
            LogUtils.logd("HotShopAdapterRecyclerView.onBindViewHolder");
            int index=url.lastIndexOf("/");
            int endIndex=url.lastIndexOf(".");
            // Also covers a url with neither "/" nor ".": both indexes are -1, endIndex becomes
            // the length, and substring(0, length) yields the whole url.
            if (endIndex <= index) {
                endIndex = url.length();
            }
            // Takes the text between the last "/" and the last "." of the url as the goods id. For
            // example, ".../goods/123.html" gives "123". With no "." after the last "/", the
            // rest of the url after the last "/" is used.
            final String idUrl=url.substring(index+1, endIndex);
            ImageLoaderUtils.displayBigPhoto(context, holder.image, ImgUrl);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //判断是否已经激活
                    int level = (int) SPUtils.get(context, "level", 0);
                    // With a non-zero level the checks are skipped. With level 0, a templevel of 0
                    // or of 1, 2 or 4 shows a toast and stops. Any other templevel falls through
                    // and opens the goods page.
                    if (level == 0) {
                        //判断是否有邀请码
                        int tempLevel = (int) SPUtils.get(context, "templevel", 0);
                        if (tempLevel != 0) {
                            if (tempLevel == 1 || tempLevel == 2 || tempLevel == 4) {
                                ToastUtils.showShortToast("请先购买套餐激活身份");
                                return;
                            }
                        }else {
                            ToastUtils.showShortToast("邀请异常");
                            return;
                        }
                    }
                    //进入商城
                    Intent intent = new Intent();
                    int id;
                    try {
                        // A non-numeric or empty id throws NumberFormatException, so the tap does
                        // nothing and shows no message.
                        id = Integer.valueOf(idUrl);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    intent.putExtra("bundle_goods_id", id);
                    intent.setClass(context, GoodsActivity.class);
                    context.startActivity(intent);
                }
            });
        } else {
            // Clears the listener and image so a recycled holder keeps neither the picture nor the
            // click action of the item it showed before.
            holder.image.setOnClickListener(null);
            holder.image.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        LogUtils.logd("HotShopAdapterRecyclerViewHotShopAdapterRecyclerView.getItemCount");
        // A null list reports zero items instead of throwing.
        return listItem == null ? 0 : listItem.size();
    }

    public void setOnItemClickListener(MyItemClickListenerForRecyclerView listener) {
        this.myItemClickListener = listener;
    }

    /** 自定义的ViewHolder，持有每个Item的的所有界面元素 */
    class MainViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public MainViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.item_home_hotshop_ImageView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (myItemClickListener != null) {
                        // Passes the holder's position at the moment of the tap, not the position
                        // captured when it was bound.
                        myItemClickListener.onItemClick(v, getPosition());
                    }
                }
            });
        }
    }

}
