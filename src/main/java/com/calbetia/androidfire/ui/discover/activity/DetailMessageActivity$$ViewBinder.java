/*
 * Connects the four views of the notice detail screen to the activity's fields, and clears them
 * again. bind looks up each id in source through finder, which fails when the view is absent, and
 * then casts the view into its field. unbind sets the same four fields to null, so the activity no
 * longer holds its views.
 */
package com.calbetia.androidfire.ui.discover.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calbetia.androidfire.R;

public class DetailMessageActivity$$ViewBinder<T extends com.calbetia.androidfire.ui.discover.activity.DetailMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is used only in the error message when the id is missing or the cast
    // fails.
    view = finder.findRequiredView(source, R.id.activity_detail_message_Toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.activity_detail_message_Toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.activity_detail_message_TextView_Title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.activity_detail_message_TextView_Title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.activity_detail_message_TextView_Date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.activity_detail_message_TextView_Date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.activity_detail_message_TextView_Content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.activity_detail_message_TextView_Content, "field 'tvContent'");
  }

  /**
   * This must mirror bind, so any field bound there also needs to be set to null here.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvContent = null;
  }
}
