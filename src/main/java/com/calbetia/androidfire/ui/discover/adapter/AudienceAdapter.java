/*
 * Feeds a list view with one round avatar per audience entry. Each row inflates its layout once
 * and caches its image view in a holder stored as the view's tag. On every bind it loads the
 * entry's thumbnail by appending it to a fixed base URL. Count, item and id all read the list
 * handed to the constructor, which is kept by reference.
 */
package com.calbetia.androidfire.ui.discover.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.discover.bean.AudienceListBean;
import com.calbetia.common.commonutils.ImageLoaderUtils;
import com.calbetia.common.commonutils.LogUtils;

import java.util.List;

/**
 * Describe:观众列表Adapter
 */

public class AudienceAdapter extends BaseAdapter {
    private Context mContext;
    private List<AudienceListBean.Data.AudienceObject> audienceObjectList;
    public AudienceAdapter(Context context,List<AudienceListBean.Data.AudienceObject> audienceObjectList){
        this.mContext=context;
        this.audienceObjectList=audienceObjectList;
    }
    @Override
    public int getCount() {
        // A null list reports zero rows, so an adapter built before data arrives shows nothing
        // instead of failing here.
        return audienceObjectList==null?0:audienceObjectList.size();
    }

    @Override
    public Object getItem(int i) {
        return audienceObjectList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return audienceObjectList.get(i).getId();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Only a fresh row gets a new holder; a recycled row must already carry one as its tag, so
        // the setTag below cannot be dropped.
        if(view==null){
            view= LayoutInflater.from(mContext).inflate(R.layout.item_audienceadapter,null);
            viewHolder = new ViewHolder();
            viewHolder.imageView=view.findViewById(R.id.crvheadimage);
            view.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)view.getTag();
        }
        LogUtils.logd("AudienceAdapter.getView"+audienceObjectList.get(i).getThumb());
        ImageLoaderUtils.displayRound(mContext,viewHolder.imageView,"http://media.example/"+audienceObjectList.get(i).getThumb());
        return view;
    }
    public class ViewHolder{
        ImageView imageView;
    }
}
