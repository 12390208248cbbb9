/*
 * Wires the accumulated-credits screen's views into its activity through ButterKnife. bind looks
 * up the toolbar, the total-credits text and the list by resource id, casts each one to its
 * field's type and stores it on the target, and unbind clears those three references.
 */
package com.calbetia.androidfire.ui.me.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calbetia.androidfire.R;

public class AccumulateActivity$$ViewBinder<T extends com.calbetia.androidfire.ui.me.activity.AccumulateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // inflated layout, so a renamed id shows up as soon as the screen binds.
    view = finder.findRequiredView(source, R.id.activity_accumulate_layout_Toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.activity_accumulate_layout_Toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.activity_accumulate_TextView_Credits, "field 'mTextViewSumCredit'");
    target.mTextViewSumCredit = finder.castView(view, R.id.activity_accumulate_TextView_Credits, "field 'mTextViewSumCredit'");
    view = finder.findRequiredView(source, R.id.activity_accumulate_layout_RecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.activity_accumulate_layout_RecyclerView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mTextViewSumCredit = null;
    target.mRecyclerView = null;
  }
}
