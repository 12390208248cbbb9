package com.calbetia.androidfire.ui.me.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calbetia.androidfire.R;

public class PhotoViewActivity$$ViewBinder<T extends PhotoViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_photo_view_ImageView, "field 'mImageView' and method 'closeOnClick'");
    target.mImageView = finder.castView(view, R.id.activity_photo_view_ImageView, "field 'mImageView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.closeOnClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mImageView = null;
  }
}
