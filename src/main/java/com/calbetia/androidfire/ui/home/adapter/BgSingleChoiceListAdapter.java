/*
 * Shows one row per invite level, each with an icon chosen from the level name, the name itself, a
 * subtitle made of a fixed prefix plus the level's first-order amount, and a checked state taken
 * from the data item. Row views are recycled, and a ViewHolder kept in each view's tag avoids
 * repeated view lookups.
 */
package com.calbetia.androidfire.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.bean.InviteListBean;
import com.calbetia.androidfire.ui.home.view.ChoiceItemLayout;

import java.util.List;

public class BgSingleChoiceListAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * The caller's list is kept by reference, so later changes to it show in rows once the adapter
     * is notified.
     */
    private List<InviteListBean.Data> dataList;

    public BgSingleChoiceListAdapter(Context context, List<InviteListBean.Data> dataList) {
        mContext = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // Both branches give the list size, so an empty list yields zero rows.
        return dataList.size() == 0 ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is inflated only when no recycled view is offered; the holder is then stored
        // in the tag for later reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_bg_choice, null);
            viewHolder = new ViewHolder();
            viewHolder.imageView =
                    (ImageView) convertView.findViewById(R.id.item_bg_choice_ImageView);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.tv2);
            viewHolder.textViewSubTitle =
                    (TextView) convertView.findViewById(R.id.item_bg_choice_TextView_SubTitle);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The level name must be non-null, because a switch on a null String throws
        // NullPointerException.
        switch (dataList.get(position).getLevelname()) {
            case "VIP":
                viewHolder.imageView.setImageResource(R.mipmap.icon_invite_vip);
                break;
            case "皇冠":
                viewHolder.imageView.setImageResource(R.mipmap.icon_invite_crown);
                break;
            case "钻石":
                viewHolder.imageView.setImageResource(R.mipmap.icon_invite_diamond);
                break;
            case "合伙人":
                viewHolder.imageView.setImageResource(R.mipmap.icon_invite_partner);
                break;
            // Any name not matched above, such as a custom level, gets the custom icon.
            default:
                viewHolder.imageView.setImageResource(R.mipmap.icon_invite_custom);
                break;
        }
        viewHolder.textView.setText(dataList.get(position).getLevelname());
        viewHolder.textViewSubTitle.setText("首单必须一次性下单订单金额大于等于"
                + dataList.get(position).getOrdermoney().toString());
        // The cast needs the item layout's root to be a ChoiceItemLayout; the check state is reset
        // from the data on every bind, so a recycled row never keeps a previous row's state.
        ChoiceItemLayout choiceItemLayout = (ChoiceItemLayout) convertView;
        choiceItemLayout.setChecked(dataList.get(position).isChecked());

        return convertView;
    }

    public class ViewHolder {
        ImageView imageView;
        TextView textView;
        TextView textViewSubTitle;
    }

}
