/*
 * Connects VideoMainFragment's layout to its fields and click handler. bind looks up the title bar
 * by id and stores it in normalTitleBar. It then gives each of six buttons its own debouncing
 * click listener, and every listener forwards to buttonOnClick. unbind clears only the stored
 * field.
 */
package com.calbetia.androidfire.ui.main.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calbetia.androidfire.R;
import com.calbetia.common.commonwidget.NormalTitleBar;

public class VideoMainFragment$$ViewBinder<T extends VideoMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The last argument only describes the binding in the error raised when the id is missing from
    // source, so a layout without this view fails during bind rather than later.
    view = finder.findRequiredView(source, R.id.app_bar_video_NormalTitleBar, "field 'normalTitleBar'");
    target.normalTitleBar = finder.castView(view, R.id.app_bar_video_NormalTitleBar, "field 'normalTitleBar'");
    view = finder.findRequiredView(source, R.id.app_bar_video_Button_Study, "method 'buttonOnClick'");
    // DebouncingOnClickListener drops extra clicks that arrive while one is still being handled,
    // so a quick double tap cannot start two activities; doClick passes the tapped view, whose id
    // buttonOnClick switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.app_bar_video_Button_Class, "method 'buttonOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.app_bar_video_Button_Video, "method 'buttonOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.app_bar_video_Button_Material, "method 'buttonOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.app_bar_video_Button_Announcement, "method 'buttonOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.app_bar_video_Button_Notice, "method 'buttonOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonOnClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.normalTitleBar = null;
  }
}
