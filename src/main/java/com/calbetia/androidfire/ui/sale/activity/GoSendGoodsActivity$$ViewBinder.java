/*
 * Connects the activity's layout views to its fields and click handlers through ButterKnife's
 * Finder. bind looks up each required view by id, casts it to the field's type and stores it on
 * the target. Four views also get a DebouncingOnClickListener: three route taps to scanOnClick and
 * one to verificationQRCodeOnClick. unbind clears the twelve stored fields. bind must run once the
 * activity's layout is in place and before any field is read; after unbind the fields are null.
 */
package com.calbetia.androidfire.ui.sale.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calbetia.androidfire.R;

/**
 * Declared generic over subclasses of the activity, so the same binder fills the fields and
 * handlers that a subclass inherits.
 */
public class GoSendGoodsActivity$$ViewBinder<T extends GoSendGoodsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error that quotes the description string when the id is
        // absent. The quoted field name only serves that message; castView then checks the view
        // against the field's declared type.
        view = finder.findRequiredView(source, R.id.activity_go_send_goods_Toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.activity_go_send_goods_Toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.activity_go_send_goods_RecyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.activity_go_send_goods_RecyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.activity_go_send_goods_TextView_OrderSerialNumber, "field 'mTextViewOrderSerialNumber'");
        target.mTextViewOrderSerialNumber = finder.castView(view, R.id.activity_go_send_goods_TextView_OrderSerialNumber, "field 'mTextViewOrderSerialNumber'");
        view = finder.findRequiredView(source, R.id.activity_go_send_goods_ImageView_ScanExpress, "field 'mImageViewScanExpress'");
        target.mImageViewScanExpress = finder.castView(view, R.id.activity_go_send_goods_ImageView_ScanExpress, "field 'mImageViewScanExpress'");
        view = finder.findRequiredView(source, R.id.activity_go_send_goods_ImageView_GoodsSerialNumber, "field 'mImageViewScanGoodsSerialNumber'");
        target.mImageViewScanGoodsSerialNumber = finder.castView(view, R.id.activity_go_send_goods_ImageView_GoodsSerialNumber, "field 'mImageViewScanGoodsSerialNumber'");
        view = finder.findRequiredView(source, R.id.activity_go_send_goods_ExpressSerialNumber, "field 'mEditTextExpressSerialNumber'");
        target.mEditTextExpressSerialNumber = finder.castView(view, R.id.activity_go_send_goods_ExpressSerialNumber, "field 'mEditTextExpressSerialNumber'");
        // The goods serial number field is bound to the id ending in ExpressSerialNumber1. A
        // layout change has to keep that id on the goods code input.
        view = finder.findRequiredView(source, R.id.activity_go_send_goods_ExpressSerialNumber1, "field 'mEditTextGoodsSerialNumber'");
        target.mEditTextGoodsSerialNumber = finder.castView(view, R.id.activity_go_send_goods_ExpressSerialNumber1, "field 'mEditTextGoodsSerialNumber'");
        // The description names both a field and a method because this view is stored and also
        // gets a click listener attached below.
        view = finder.findRequiredView(source, R.id.activity_go_send_goods_RecyclerLayout_ExpressCompany, "field 'rlExpressCompany' and method 'scanOnClick'");
        target.rlExpressCompany = finder.castView(view, R.id.activity_go_send_goods_RecyclerLayout_ExpressCompany, "field 'rlExpressCompany'");
        // The debouncing listener drops taps that arrive while an earlier click is still being
        // handled, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through because scanOnClick picks its action by
                // switching on that view's id. That lets one method serve three views.
                target.scanOnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.activity_go_send_goods_tv_Express, "field 'tvSelectedExpress'");
        target.tvSelectedExpress = finder.castView(view, R.id.activity_go_send_goods_tv_Express, "field 'tvSelectedExpress'");
        view = finder.findRequiredView(source, R.id.activity_go_send_goods_tv_Goods_Type1, "field 'tvSelectedGoodsType'");
        target.tvSelectedGoodsType = finder.castView(view, R.id.activity_go_send_goods_tv_Goods_Type1, "field 'tvSelectedGoodsType'");
        view = finder.findRequiredView(source, R.id.activity_go_send_goods_Button_ConfirmSendGoods, "field 'buttonConfirmSendGoods' and method 'scanOnClick'");
        target.buttonConfirmSendGoods = finder.castView(view, R.id.activity_go_send_goods_Button_ConfirmSendGoods, "field 'buttonConfirmSendGoods'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.scanOnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.activity_go_send_goods_TextView_Account_Scan, "field 'mTextViewScanAccount'");
        target.mTextViewScanAccount = finder.castView(view, R.id.activity_go_send_goods_TextView_Account_Scan, "field 'mTextViewScanAccount'");
        // The goods-type row has no field, only a click listener, so only its description mentions
        // a method.
        view = finder.findRequiredView(source, R.id.activity_go_send_goods_RelativeLayout_Goods_Type, "method 'scanOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.scanOnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.activity_go_send_goods_Button_ConfirmScanQRCode, "method 'verificationQRCodeOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // verificationQRCodeOnClick takes no argument, so the clicked view is dropped
                // here.
                target.verificationQRCodeOnClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // The same twelve fields set in bind are nulled here. The listeners stay attached to the
        // views, which are released with the layout.
        target.mToolbar = null;
        target.mRecyclerView = null;
        target.mTextViewOrderSerialNumber = null;
        target.mImageViewScanExpress = null;
        target.mImageViewScanGoodsSerialNumber = null;
        target.mEditTextExpressSerialNumber = null;
        target.mEditTextGoodsSerialNumber = null;
        target.rlExpressCompany = null;
        target.tvSelectedExpress = null;
        target.tvSelectedGoodsType = null;
        target.buttonConfirmSendGoods = null;
        target.mTextViewScanAccount = null;
    }
}
