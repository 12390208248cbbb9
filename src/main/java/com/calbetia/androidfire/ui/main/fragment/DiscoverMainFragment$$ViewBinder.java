/*
 * Binds DiscoverMainFragment's views for ButterKnife. bind looks up the title bar and six buttons
 * in the source view. It stores the title bar in the target's field and sends every button's
 * clicks to the target's buttonOnClick, which tells the buttons apart by view id. unbind clears
 * the stored field again.
 */
package com.calbetia.androidfire.ui.main.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calbetia.androidfire.R;

public class DiscoverMainFragment$$ViewBinder<T extends DiscoverMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception that carries this description when the id is
    // missing from the layout, so every id listed in bind must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.app_bar_video_NormalTitleBar, "field 'normalTitleBar'");
    target.normalTitleBar = finder.castView(view, R.id.app_bar_video_NormalTitleBar, "field 'normalTitleBar'");
    view = finder.findRequiredView(source, R.id.app_bar_video_Button_Study, "method 'buttonOnClick'");
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself on
    // the main thread, so a rapid double tap reaches buttonOnClick once; each button below gets
    // its own listener of the same shape.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.buttonOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.app_bar_video_Button_Class, "method 'buttonOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.buttonOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.app_bar_video_Button_Video, "method 'buttonOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.buttonOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.app_bar_video_Button_Material, "method 'buttonOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.buttonOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.app_bar_video_Button_Announcement, "method 'buttonOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.buttonOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.app_bar_video_Button_Notice, "method 'buttonOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.buttonOnClick(p0);
      }
    });
  }

  /**
   * Only the field is cleared; the click listeners stay on the views and keep a reference to the
   * target until those views are discarded.
   */
  @Override public void unbind(T target) {
    target.normalTitleBar = null;
  }
}
