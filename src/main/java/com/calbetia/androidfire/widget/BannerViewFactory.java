/*
 * Builds each banner page as a full-width ImageView whose height wraps its content and loads the
 * item's image into it.
 */
package com.calbetia.androidfire.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calbetia.common.commonutils.ImageLoaderUtils;

import ezy.ui.view.BannerView;

/**
 * 轮播
 */
public class BannerViewFactory implements BannerView.ViewFactory<BannerItem> {
    @Override
    public View create(BannerItem item, int position, ViewGroup container) {
        ImageView view = new ImageView(container.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Loads the image with the application context rather than the container's own context.
        ImageLoaderUtils.displayBigPhoto(container.getContext().getApplicationContext(), view, item.getImage());
        return view;
    }
}
