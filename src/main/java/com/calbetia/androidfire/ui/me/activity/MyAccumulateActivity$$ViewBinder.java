/*
 * Binds the monthly-totals screen. Nine views are looked up and cast into the target's fields. The
 * previous-month and next-month text views each get a DebouncingOnClickListener that calls
 * LastMonthAndNextMonth with the clicked view. The shared handler tells the two views apart by id,
 * so each must keep its id. unbind nulls the nine fields; the two month views have no field and
 * keep their listeners.
 */
package com.calbetia.androidfire.ui.me.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calbetia.androidfire.R;

public class MyAccumulateActivity$$ViewBinder<T extends com.calbetia.androidfire.ui.me.activity.MyAccumulateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when an id is missing from the layout, naming the quoted field or
    // method, and binding stops at that point.
    view = finder.findRequiredView(source, R.id.activity_my_accumulate_Toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.activity_my_accumulate_Toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.activity_my_accumulate_textView_standard, "field 'mTextViewStandard'");
    target.mTextViewStandard = finder.castView(view, R.id.activity_my_accumulate_textView_standard, "field 'mTextViewStandard'");
    view = finder.findRequiredView(source, R.id.activity_my_accumulate_textView_Reach, "field 'mTextViewReach'");
    target.mTextViewReach = finder.castView(view, R.id.activity_my_accumulate_textView_Reach, "field 'mTextViewReach'");
    view = finder.findRequiredView(source, R.id.activity_my_accumulate_textView_Rank, "field 'mTextViewRank'");
    target.mTextViewRank = finder.castView(view, R.id.activity_my_accumulate_textView_Rank, "field 'mTextViewRank'");
    view = finder.findRequiredView(source, R.id.activity_my_accumulate_textView_Date, "field 'mTextViewDate'");
    target.mTextViewDate = finder.castView(view, R.id.activity_my_accumulate_textView_Date, "field 'mTextViewDate'");
    view = finder.findRequiredView(source, R.id.activity_my_accumulate_TextView_isReactGoal, "field 'mTextViewIsReactGoal'");
    target.mTextViewIsReactGoal = finder.castView(view, R.id.activity_my_accumulate_TextView_isReactGoal, "field 'mTextViewIsReactGoal'");
    view = finder.findRequiredView(source, R.id.activity_my_accumulate_textView_InviteStandard, "field 'mTextViewInviteStandard'");
    target.mTextViewInviteStandard = finder.castView(view, R.id.activity_my_accumulate_textView_InviteStandard, "field 'mTextViewInviteStandard'");
    view = finder.findRequiredView(source, R.id.activity_my_accumulate_textView_InviteCount, "field 'mTextViewInviteCount'");
    target.mTextViewInviteCount = finder.castView(view, R.id.activity_my_accumulate_textView_InviteCount, "field 'mTextViewInviteCount'");
    view = finder.findRequiredView(source, R.id.activity_my_accumulate_textView_InviteIsReactGoal, "field 'mTextViewInviteIsReactGoal'");
    target.mTextViewInviteIsReactGoal = finder.castView(view, R.id.activity_my_accumulate_textView_InviteIsReactGoal, "field 'mTextViewInviteIsReactGoal'");
    // This view is looked up only for its listener; the description names the method alone because
    // no field receives it.
    view = finder.findRequiredView(source, R.id.activity_my_accumulate_textView_Last_Month, "method 'LastMonthAndNextMonth'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Passing p0 lets the handler switch on its id. Rapid repeat taps inside the debounce
          // window are dropped rather than moving several months.
          target.LastMonthAndNextMonth(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_my_accumulate_textView_Next_Month, "method 'LastMonthAndNextMonth'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Same handler as the previous-month view; the switch in LastMonthAndNextMonth uses the
          // id to pick the direction.
          target.LastMonthAndNextMonth(p0);
        }
      });
  }

  /**
   * Only the nine bound fields are cleared; the listeners set in bind remain on their views.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTextViewStandard = null;
    target.mTextViewReach = null;
    target.mTextViewRank = null;
    target.mTextViewDate = null;
    target.mTextViewIsReactGoal = null;
    target.mTextViewInviteStandard = null;
    target.mTextViewInviteCount = null;
    target.mTextViewInviteIsReactGoal = null;
  }
}
