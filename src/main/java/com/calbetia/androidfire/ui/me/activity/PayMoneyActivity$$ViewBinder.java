package com.calbetia.androidfire.ui.me.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calbetia.androidfire.R;

public class PayMoneyActivity$$ViewBinder<T extends PayMoneyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_pay_money_Toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.activity_pay_money_Toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.activity_pay_money_TextView_OrderSn, "field 'tvOrderSn'");
    target.tvOrderSn = finder.castView(view, R.id.activity_pay_money_TextView_OrderSn, "field 'tvOrderSn'");
    view = finder.findRequiredView(source, R.id.activity_pay_money_RecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.activity_pay_money_RecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.activity_pay_money_TextView_SumPrice, "field 'tvSumPrice'");
    target.tvSumPrice = finder.castView(view, R.id.activity_pay_money_TextView_SumPrice, "field 'tvSumPrice'");
    view = finder.findRequiredView(source, R.id.activity_pay_money_ImageView_Voucher, "field 'mImageViewVoucher' and method 'chooseVoucherOnClick'");
    target.mImageViewVoucher = finder.castView(view, R.id.activity_pay_money_ImageView_Voucher, "field 'mImageViewVoucher'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.chooseVoucherOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.activity_pay_money_Button_Confirm, "method 'confirmPayOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.confirmPayOnClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.tvOrderSn = null;
    target.mRecyclerView = null;
    target.tvSumPrice = null;
    target.mImageViewVoucher = null;
  }
}
