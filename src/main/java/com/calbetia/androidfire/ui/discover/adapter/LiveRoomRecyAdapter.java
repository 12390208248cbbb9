/*
 * Binds live room entries to item_live_room rows through the quick adapter base class, which calls
 * convert once for each item it shows.
 */
package com.calbetia.androidfire.ui.discover.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.discover.bean.LiveRoomListBean;

import java.util.List;

/**
 * Describe:Live room adapter
 */

public class LiveRoomRecyAdapter extends BaseQuickAdapter<LiveRoomListBean.Data.LiveRoomListObject,BaseViewHolder> {
    private Context mContext;
    private List<LiveRoomListBean.Data.LiveRoomListObject> adapterData;
    public LiveRoomRecyAdapter(@Nullable List<LiveRoomListBean.Data.LiveRoomListObject> data, Context context) {
        super(R.layout.item_live_room, data);
        this.adapterData=data;
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveRoomListBean.Data.LiveRoomListObject item) {
        ImageView liveRoomImageView = (ImageView) helper.getView(R.id.item_live_room_ImageView);
        // Every row gets the same bundled background image, decoded from resources again on each
        // bind rather than taken from the item.
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(),R.drawable.live_room_background);
        liveRoomImageView.setImageBitmap(bitmap);
        // The label is the fixed prefix plus the numeric id, so an item with id 12 shows 直播间ID:12.
        helper.setText(R.id.item_live_room_TextView_LiveRoomID,"直播间ID:"+String.valueOf(item.getId()));
    }
}
