/*
 * Connects GoodsActivity's annotated fields and click handler to its layout for ButterKnife. bind
 * looks up each required view by id in the source, casts it to the field's type and writes it
 * straight into the target. The cart label, the plus icon and the minus icon also get click
 * listeners that all forward to addAndReduceOnClickListener. unbind nulls the same twelve fields
 * that bind sets. Both methods must stay in step with the @Bind fields and the @OnClick ids in
 * GoodsActivity.
 */
package com.calbetia.androidfire.ui.goods.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calbetia.androidfire.R;
import com.yc.cn.ycbannerlib.BannerView;

public class GoodsActivity$$ViewBinder<T extends GoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error when the id is absent from the source; the quoted text
    // names the field in that error. Each later lookup repeats this find-then-cast pattern.
    view = finder.findRequiredView(source, R.id.goods_layout_top_bannerView, "field 'mBannerView'");
    target.mBannerView = finder.castView(view, R.id.goods_layout_top_bannerView, "field 'mBannerView'");
    view = finder.findRequiredView(source, R.id.goods_layout_top_WebView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.goods_layout_top_WebView, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.goods_layout_top_goodsnameTV, "field 'mGoodsNameTV'");
    target.mGoodsNameTV = finder.castView(view, R.id.goods_layout_top_goodsnameTV, "field 'mGoodsNameTV'");
    view = finder.findRequiredView(source, R.id.goods_layout_top_vippriceTV, "field 'mVIPPriceTV'");
    target.mVIPPriceTV = finder.castView(view, R.id.goods_layout_top_vippriceTV, "field 'mVIPPriceTV'");
    view = finder.findRequiredView(source, R.id.goods_layout_top_marketPriceTV, "field 'mMarketPriceTV'");
    target.mMarketPriceTV = finder.castView(view, R.id.goods_layout_top_marketPriceTV, "field 'mMarketPriceTV'");
    view = finder.findRequiredView(source, R.id.goods_layout_top_repertory, "field 'mRepertoryCountTV'");
    target.mRepertoryCountTV = finder.castView(view, R.id.goods_layout_top_repertory, "field 'mRepertoryCountTV'");
    view = finder.findRequiredView(source, R.id.activity_goods_main_Toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.activity_goods_main_Toolbar, "field 'mToolbar'");
    // This view is both a bound field and a click target, so its description names both the field
    // and the method.
    view = finder.findRequiredView(source, R.id.tv_good_detail_shop_cart, "field 'tvAddShoppingCar' and method 'addAndReduceOnClickListener'");
    target.tvAddShoppingCar = finder.castView(view, R.id.tv_good_detail_shop_cart, "field 'tvAddShoppingCar'");
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap on this view reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addAndReduceOnClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_goods_tv_goods_count, "field 'tvSelectedGoodsCount'");
    target.tvSelectedGoodsCount = finder.castView(view, R.id.activity_goods_tv_goods_count, "field 'tvSelectedGoodsCount'");
    view = finder.findRequiredView(source, R.id.activity_goods_iv_goods_add, "field 'ivAdd' and method 'addAndReduceOnClickListener'");
    target.ivAdd = finder.castView(view, R.id.activity_goods_iv_goods_add, "field 'ivAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addAndReduceOnClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_goods_iv_goods_reduce, "field 'ivReduce' and method 'addAndReduceOnClickListener'");
    target.ivReduce = finder.castView(view, R.id.activity_goods_iv_goods_reduce, "field 'ivReduce'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addAndReduceOnClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_goods_main_TextView_Property, "field 'mTextViewProperty'");
    target.mTextViewProperty = finder.castView(view, R.id.activity_goods_main_TextView_Property, "field 'mTextViewProperty'");
  }

  /**
   * Dropping the references lets the destroyed activity's views be collected; listeners set in
   * bind are left on the views.
   */
  @Override public void unbind(T target) {
    target.mBannerView = null;
    target.mWebView = null;
    target.mGoodsNameTV = null;
    target.mVIPPriceTV = null;
    target.mMarketPriceTV = null;
    target.mRepertoryCountTV = null;
    target.mToolbar = null;
    target.tvAddShoppingCar = null;
    target.tvSelectedGoodsCount = null;
    target.ivAdd = null;
    target.ivReduce = null;
    target.mTextViewProperty = null;
  }
}
