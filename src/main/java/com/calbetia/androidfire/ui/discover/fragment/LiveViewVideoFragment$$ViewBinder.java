/*
 * Connects LiveViewVideoFragment to its player view: bind finds the view with id
 * activity_live_videoplayer1 under source and casts it into mJCVideoPlayer1, and unbind sets that
 * field to null.
 */
package com.calbetia.androidfire.ui.discover.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calbetia.androidfire.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class LiveViewVideoFragment$$ViewBinder<T extends LiveViewVideoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent.
    view = finder.findRequiredView(source, R.id.activity_live_videoplayer1, "field 'mJCVideoPlayer1'");
    target.mJCVideoPlayer1 = (JCVideoPlayerStandard) finder.castView(view, R.id.activity_live_videoplayer1, "field 'mJCVideoPlayer1'");
  }

  @Override
  public void unbind(T target) {
    target.mJCVideoPlayer1 = null;
  }
}
