package com.calbetia.androidfire.base.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calbetia.common.commonutils.ImageLoaderUtils;

import java.util.List;

/**
 * Banner pager adapter with one image page per image address of the list. The caller's list itself is
 * kept, so a caller that adds addresses later and calls notifyDataSetChanged shows them.
 */
public class BaseBannerPagerAdapter extends PagerAdapter {
    private Context mContext;
    private List<Object> mUrls;

    public BaseBannerPagerAdapter(Context context, List<Object> urls) {
        this.mContext = context;
        this.mUrls = urls;
    }

    @Override
    public int getCount() {
        return mUrls == null ? 0 : mUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoaderUtils.display(mContext, imageView, String.valueOf(mUrls.get(position)));
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
