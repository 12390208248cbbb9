/*
 * Looks up each view the sale fragment's layout must contain, by resource id, and stores it into
 * the matching field of a SaleMainFragment. The same pass attaches click listeners that send taps
 * on ten buttons to the fragment's single orderOnClickEvent handler. bind must run before the
 * fragment touches any of these fields. unbind sets the eight stored fields back to null.
 */
package com.calbetia.androidfire.ui.main.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calbetia.androidfire.R;
import com.calbetia.common.commonwidget.NormalTitleBar;

/**
 * The type bound lets this binder write the package-level fields of SaleMainFragment or any
 * subclass of it directly.
 */
public class SaleMainFragment$$ViewBinder<T extends SaleMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each findRequiredView fails if the id is absent from
    // source, and the quoted label names the field or method in that failure, so a layout missing
    // any of these ids makes bind throw.
    View view;
    view = finder.findRequiredView(source, R.id.act_photos_list1_NormalTitleBar, "field 'mNormalTitleBar'");
    // castView checks that the found view fits the field's declared type before assigning it. A
    // layout element of another type would fail here rather than later in the fragment.
    target.mNormalTitleBar = finder.castView(view, R.id.act_photos_list1_NormalTitleBar, "field 'mNormalTitleBar'");
    view = finder.findRequiredView(source, R.id.fragment_sale_main_textView_TeamSum, "field 'mTextViewTeamSum'");
    target.mTextViewTeamSum = finder.castView(view, R.id.fragment_sale_main_textView_TeamSum, "field 'mTextViewTeamSum'");
    // Buttons that are both stored and clickable carry a label naming both field and handler for
    // the lookup. Only the field label goes to castView, because the cast concerns the field
    // alone.
    view = finder.findRequiredView(source, R.id.fragment_sale_main_WillConfirm, "field 'mButtonPendingConfirm' and method 'orderOnClickEvent'");
    target.mButtonPendingConfirm = finder.castView(view, R.id.fragment_sale_main_WillConfirm, "field 'mButtonPendingConfirm'");
    // The debouncing listener filters out rapid repeat taps before doClick runs. doClick passes
    // the tapped view on, so orderOnClickEvent can branch on its id. target is final so these
    // anonymous listeners can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderOnClickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_sale_main_WaitTakeIn, "field 'mButtonPendingGet' and method 'orderOnClickEvent'");
    target.mButtonPendingGet = finder.castView(view, R.id.fragment_sale_main_WaitTakeIn, "field 'mButtonPendingGet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderOnClickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_sale_main_WillSendOutGoods, "field 'mButtonPendingSend' and method 'orderOnClickEvent'");
    target.mButtonPendingSend = finder.castView(view, R.id.fragment_sale_main_WillSendOutGoods, "field 'mButtonPendingSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderOnClickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_sale_main_SendOutGoods, "field 'mButtonSendOut' and method 'orderOnClickEvent'");
    target.mButtonSendOut = finder.castView(view, R.id.fragment_sale_main_SendOutGoods, "field 'mButtonSendOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderOnClickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_sale_main_Complete, "field 'mButtonComplete' and method 'orderOnClickEvent'");
    target.mButtonComplete = finder.castView(view, R.id.fragment_sale_main_Complete, "field 'mButtonComplete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderOnClickEvent(p0);
      }
    });
    // The refresh layout is stored but gets no click listener; the fragment attaches its own
    // refresh listener later.
    view = finder.findRequiredView(source, R.id.fragment_sale_main_SwipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.fragment_sale_main_SwipeRefreshLayout, "field 'swipeRefreshLayout'");
    // From here on, buttons are looked up only to attach the shared click handler and are never
    // stored in a field. unbind therefore has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.fragment_sale_main_button_All_Order, "method 'orderOnClickEvent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderOnClickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_sale_main_button_Invalid_Order, "method 'orderOnClickEvent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderOnClickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_sale_main_button_Close_Order, "method 'orderOnClickEvent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderOnClickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_sale_main_button_Team_Return, "method 'orderOnClickEvent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderOnClickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_sale_main_button_My_Return, "method 'orderOnClickEvent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderOnClickEvent(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mNormalTitleBar = null;
    target.mTextViewTeamSum = null;
    target.mButtonPendingConfirm = null;
    target.mButtonPendingGet = null;
    target.mButtonPendingSend = null;
    target.mButtonSendOut = null;
    target.mButtonComplete = null;
    target.swipeRefreshLayout = null;
  }
}
