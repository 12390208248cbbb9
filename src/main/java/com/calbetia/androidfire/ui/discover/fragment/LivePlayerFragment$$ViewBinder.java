/*
 * Attaches the video surface and the loading image of a LivePlayerFragment from a layout source by
 * resource id, casting each into its field; unbind nulls both fields, and no click listeners are
 * added.
 */
package com.calbetia.androidfire.ui.discover.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.calbetia.androidfire.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LivePlayerFragment$$ViewBinder<T extends LivePlayerFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_live_player_TXCloudVideoView, "field 'mPlayerView'");
    target.mPlayerView = finder.castView(view, R.id.fragment_live_player_TXCloudVideoView, "field 'mPlayerView'");
    view = finder.findRequiredView(source, R.id.loadingImageView, "field 'mLoadingView'");
    target.mLoadingView = finder.castView(view, R.id.loadingImageView, "field 'mLoadingView'");
  }

  @Override public void unbind(T target) {
    target.mPlayerView = null;
    target.mLoadingView = null;
  }
}
