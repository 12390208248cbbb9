/*
 * Feeds a ListView with goods rows, each showing a Glide-loaded thumbnail and the title, stock
 * total and market price of one GoodsForXumei.MyGoods item. Rows are recycled through a
 * ListViewHolderHelper kept as the view tag, so findViewById runs only when a new row is inflated.
 * setData only swaps the list reference and does not call notifyDataSetChanged, so the caller must
 * do that for the new data to appear.
 */
package com.calbetia.androidfire.ui.hierarchy.verticaltabview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.hierarchy.entity.GoodsForXumei;

import java.util.List;

public class ListViewAdapter extends BaseAdapter {
    //适配器的适用组
    private List<GoodsForXumei.MyGoods> mGoodsList;
    //上下文
    private Context mContext;
    /**
     * 适配器的构造函数，把上下文和适用组传入其中
     * @param list
     * @param context
     */
    public ListViewAdapter(List<GoodsForXumei.MyGoods> list, Context context){
        // The list is kept by reference rather than copied, so changes the caller makes to it show
        // up on the next redraw.
        mGoodsList = list;
        mContext = context;
    }

    public void setData(List<GoodsForXumei.MyGoods> list){
        mGoodsList = list;
    }

    // 重写getCount方法，适配器中元素的个数，这里返回的是适用组的个数。
    public int getCount() {
        if(mGoodsList.size()==0){
            return 0;
        }
        // The row count is the list size; an empty list gives 0 rows.
        return mGoodsList.size();
    }

//重写getItem方法，这里返回的是适用组中索引值为position的元素。
    public Object getItem(int position) {
        return mGoodsList.get(position);
    }

    //重写getItemId方法，这里直接使用position
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever the list order changes.
        return position;
    }

    //重写getView，每个Item中View的显示
    public View getView(int position, View convertView, ViewGroup parent) {
        ListViewHolderHelper holder ;

        // A null convertView means no recycled row is available, so one is inflated and its child
        // views are cached in a new holder.
        if (convertView == null) {
            holder = new ListViewHolderHelper();

            // Inflating with a null parent means the item layout's root layout params are not
            // resolved against the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_goods, null);

            holder.GoodsImageView = (ImageView) convertView.findViewById(R.id.item_goods_imageView);
            holder.GoodsNameTextView = (TextView)convertView.findViewById(R.id.item_goods_GoodsNameTextView);
            holder.GoodsRepertoryTextView = (TextView)convertView.findViewById(R.id.item_goods_GoodsRepertoryTextView);
            holder.GoodsPriceTextView = (TextView)convertView.findViewById(R.id.item_goods_GoodsPriceTextView);
            convertView.setTag(holder);

        }else{
            // A recycled row already carries its holder, so only the contents are rebound below.
            holder = (ListViewHolderHelper) convertView.getTag();
        }

        // The image address is a fixed prefix plus the item's thumb path, with ic_launcher shown
        // while loading and on failure; every field is rebound on each call so a recycled row
        // never keeps its previous item's content.
        Glide.with(mContext).load("http://shop.example/attachment/"+mGoodsList.get(position).getThumb())
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into(holder.GoodsImageView);
        holder.GoodsNameTextView.setText(mGoodsList.get(position).getTitle());
        // Stock and price are shown with the "库存:" and "会员价¥:" labels prepended to the raw values.
        holder.GoodsRepertoryTextView.setText("库存:"+String.valueOf(mGoodsList.get(position).getTotal()));
        holder.GoodsPriceTextView.setText("会员价¥:"+mGoodsList.get(position).getMarketprice());

        return convertView;
    }

    /**
     * Holds the four child views of one row so a recycled row needs no further lookups.
     */
    public class ListViewHolderHelper {
        public ImageView GoodsImageView;
        public TextView GoodsNameTextView;
        public TextView GoodsRepertoryTextView;
        public TextView GoodsPriceTextView;
    }
}
