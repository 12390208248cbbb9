/*
 * Wires TeamReturnMeToSeniorFragment to its layout: bind looks up three views by id and stores
 * them in the fragment's fields, then attaches click handlers to the last-month and next-month
 * views, and both handlers call lastAndNextOnClickListener. unbind clears only the stored fields.
 */
package com.calbetia.androidfire.ui.sale.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calbetia.androidfire.R;

public class TeamReturnMeToSeniorFragment$$ViewBinder<T extends com.calbetia.androidfire.ui.sale.fragment.TeamReturnMeToSeniorFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws rather than returning null when the id is missing from source, and
    // the quoted text names the field or method in that error message.
    view = finder.findRequiredView(source, R.id.fragment_junior_return_me_textView_Count_Sum, "field 'mTextViewCountSum'");
    target.mTextViewCountSum = finder.castView(view, R.id.fragment_junior_return_me_textView_Count_Sum, "field 'mTextViewCountSum'");
    view = finder.findRequiredView(source, R.id.fragment_junior_return_me_textView_Date, "field 'mTextViewDate'");
    target.mTextViewDate = finder.castView(view, R.id.fragment_junior_return_me_textView_Date, "field 'mTextViewDate'");
    view = finder.findRequiredView(source, R.id.fragment_junior_return_me_RecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.fragment_junior_return_me_RecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.fragment_junior_return_me_textView_Last_Month, "method 'lastAndNextOnClickListener'");
    // Both buttons share one handler, so the fragment tells them apart by view id;
    // DebouncingOnClickListener filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lastAndNextOnClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_junior_return_me_textView_Next_Month, "method 'lastAndNextOnClickListener'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lastAndNextOnClickListener(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The click listeners stay set on the views; only the field references are released.
    target.mTextViewCountSum = null;
    target.mTextViewDate = null;
    target.mRecyclerView = null;
  }
}
