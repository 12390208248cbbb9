/*
 * Shows one attribute's member values as clickable text tiles, colours each tile by its status,
 * and passes taps to an external OnClickListener by position. The adapter holds the list it draws
 * and a current-selected slot. The listener is expected to change member statuses and then call
 * notifyDataSetChanged, so that onBindViewHolder repaints the tiles from the new statuses.
 * Swapping the list through its setter only stores the reference and does not redraw by itself.
 */
package com.calbetia.androidfire.ui.goods.category;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calbetia.androidfire.R;

import java.util.List;

public class AttributesMemberAdapter extends RecyclerView.Adapter<AttributesMemberAdapter.ViewHolder> {

    /**
     * Backing data, and positions sent to the click listener are indexes into this list. It must
     * not be null, because getItemCount and binding read it directly.
     */
    private List<MyProductModel.AttributesEntity.AttributesMembersEntity> attributesMembersEntityList;

    /**
     * Last member switched to selected. The adapter only stores it and never reads it while
     * drawing.
     */
    private MyProductModel.AttributesEntity.AttributesMembersEntity currentSelectedItem;

    public AttributesMemberAdapter(List<MyProductModel.AttributesEntity.AttributesMembersEntity> attributesMembersEntityList) {
        this.attributesMembersEntityList = attributesMembersEntityList;
    }

    @Override
    public AttributesMemberAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sku_item_layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final AttributesMemberAdapter.ViewHolder holder, final int position) {

        holder.setData(attributesMembersEntityList.get(position));
        // The click listener is rebuilt on every bind, so its captured position matches the row
        // this holder currently shows.
        holder.setClick(position);
    }

    @Override
    public int getItemCount() {
        return attributesMembersEntityList.size() == 0 ? 0 : attributesMembersEntityList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.tv);
        }

        public void setData(MyProductModel.AttributesEntity.AttributesMembersEntity attributesMembersEntity) {
            mTextView.setText(attributesMembersEntity.getName());
            // Status 0 is drawn gray and status 1 light red, both fully opaque.
            switch (attributesMembersEntity.getStatus()) {
                case 0:
                    mTextView.setAlpha(1f);
                    mTextView.setBackgroundResource(android.R.color.darker_gray);
                    break;
                case 1:
                    mTextView.setAlpha(1f);
                    mTextView.setBackgroundResource(android.R.color.holo_red_light);
                    break;
                default:
                    break;
            }
        }

        public void setClick(final int position) {

            mTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter's listener field is read at click time, so a listener set after
                    // binding still gets clicks. Until one is set, taps do nothing.
                    if (mOnClickListener != null) {
                        mOnClickListener.onItemOnClickListener(position);
                    }
                }
            });

        }
    }

    public List<MyProductModel.AttributesEntity.AttributesMembersEntity> getAttributesMembersEntityList() {
        return attributesMembersEntityList;
    }

    public void setAttributesMembersEntityList(List<MyProductModel.AttributesEntity.AttributesMembersEntity> attributesMembersEntityList) {
        this.attributesMembersEntityList = attributesMembersEntityList;
    }

    public MyProductModel.AttributesEntity.AttributesMembersEntity getCurrentSelectedItem() {
        return currentSelectedItem;
    }

    public void setCurrentSelectedItem(MyProductModel.AttributesEntity.AttributesMembersEntity currentSelectedItem) {
        this.currentSelectedItem = currentSelectedItem;
    }

    /**
     * 为了实现 item中的view的点击等其他行为，定义item点击回调接口
     */
    OnClickListener mOnClickListener;

    public OnClickListener getmOnClickListener() {
        return mOnClickListener;
    }

    public void setmOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public interface OnClickListener {
        void onItemOnClickListener(int position);
    }

}
