/*
 * Wires the order detail screen's views for ButterKnife. bind looks up fourteen views by id in the
 * given source and stores each one in the matching field of the target activity. It also attaches
 * click handlers to three of those views. unbind later clears the same fields. bind must run after
 * the layout is inflated, because every lookup is required.
 */
package com.calbetia.androidfire.ui.me.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calbetia.androidfire.R;

/**
 * T is bounded by OrderDetailActivity, so the binder can assign the activity's package-private
 * fields and call its click method directly.
 */
public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view goes through two calls: findRequiredView fails with an error naming the field when
   * the id is absent from source, and castView casts the view to the field's declared type. The
   * quoted descriptions only feed those error messages. The one local view is reused for every
   * lookup, so each listener is attached right after its own lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_order_detail_Toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.activity_order_detail_Toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.activity_order_detail_ImageView_Send_Avatar, "field 'mImageViewAvatar'");
    target.mImageViewAvatar = finder.castView(view, R.id.activity_order_detail_ImageView_Send_Avatar, "field 'mImageViewAvatar'");
    view = finder.findRequiredView(source, R.id.activity_order_detail_RecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.activity_order_detail_RecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.activity_order_detail_textView_Send_Name, "field 'tvSendName'");
    target.tvSendName = finder.castView(view, R.id.activity_order_detail_textView_Send_Name, "field 'tvSendName'");
    view = finder.findRequiredView(source, R.id.activity_order_detail_textView_Send_Mobile, "field 'tvSendMobile'");
    target.tvSendMobile = finder.castView(view, R.id.activity_order_detail_textView_Send_Mobile, "field 'tvSendMobile'");
    view = finder.findRequiredView(source, R.id.activity_order_detail_textView_Send_WeiXin, "field 'tvSendWeiXin'");
    target.tvSendWeiXin = finder.castView(view, R.id.activity_order_detail_textView_Send_WeiXin, "field 'tvSendWeiXin'");
    view = finder.findRequiredView(source, R.id.activity_order_detail_textView_Receive_Name, "field 'tvReceiveName'");
    target.tvReceiveName = finder.castView(view, R.id.activity_order_detail_textView_Receive_Name, "field 'tvReceiveName'");
    view = finder.findRequiredView(source, R.id.activity_order_detail_textView_Receive_Mobile, "field 'tvReceiveMobile'");
    target.tvReceiveMobile = finder.castView(view, R.id.activity_order_detail_textView_Receive_Mobile, "field 'tvReceiveMobile'");
    view = finder.findRequiredView(source, R.id.activity_order_detail_textView_Receive_Address, "field 'tvReceiveAddress'");
    target.tvReceiveAddress = finder.castView(view, R.id.activity_order_detail_textView_Receive_Address, "field 'tvReceiveAddress'");
    // The voucher image is both stored and made clickable, so its description names the handler
    // method as well as the field.
    view = finder.findRequiredView(source, R.id.activity_order_detail_ImageView_Voucher, "field 'mImageViewVoucher' and method 'LookBigPayVoucherOnClick'");
    target.mImageViewVoucher = finder.castView(view, R.id.activity_order_detail_ImageView_Voucher, "field 'mImageViewVoucher'");
    // DebouncingOnClickListener drops taps that arrive before the previous click has been let
    // through, so a quick double tap calls the handler once. target is final so that the anonymous
    // class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.LookBigPayVoucherOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_order_detail_TextView_Send_Sell, "field 'mTextViewSendSell'");
    target.mTextViewSendSell = finder.castView(view, R.id.activity_order_detail_TextView_Send_Sell, "field 'mTextViewSendSell'");
    view = finder.findRequiredView(source, R.id.activity_order_detail_LinearLayout_Handle, "field 'linearLayoutHandle'");
    target.linearLayoutHandle = finder.castView(view, R.id.activity_order_detail_LinearLayout_Handle, "field 'linearLayoutHandle'");
    // The send-goods and invalid-order buttons go to the same handler as the voucher image, and
    // the handler tells them apart by view id.
    view = finder.findRequiredView(source, R.id.activity_order_detail_Button_GoSendGoods, "field 'buttonGoSendGoods' and method 'LookBigPayVoucherOnClick'");
    target.buttonGoSendGoods = finder.castView(view, R.id.activity_order_detail_Button_GoSendGoods, "field 'buttonGoSendGoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.LookBigPayVoucherOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_order_detail_Button_InvalidOrder, "field 'buttonInvalidOrder' and method 'LookBigPayVoucherOnClick'");
    target.buttonInvalidOrder = finder.castView(view, R.id.activity_order_detail_Button_InvalidOrder, "field 'buttonInvalidOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.LookBigPayVoucherOnClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the fourteen fields set in bind, so the activity no longer holds its views. The
   * click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mImageViewAvatar = null;
    target.mRecyclerView = null;
    target.tvSendName = null;
    target.tvSendMobile = null;
    target.tvSendWeiXin = null;
    target.tvReceiveName = null;
    target.tvReceiveMobile = null;
    target.tvReceiveAddress = null;
    target.mImageViewVoucher = null;
    target.mTextViewSendSell = null;
    target.linearLayoutHandle = null;
    target.buttonGoSendGoods = null;
    target.buttonInvalidOrder = null;
  }
}
