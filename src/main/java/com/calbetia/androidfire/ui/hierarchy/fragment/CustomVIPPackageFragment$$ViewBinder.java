/*
 * Binds the views and click handler of CustomVIPPackageFragment. bind looks up five views by id in
 * the source and stores them in the fragment's fields, then hooks the buy button to buttonOnClick;
 * unbind clears those five fields again. bind has to run after the layout exists, because every
 * lookup is required.
 */
package com.calbetia.androidfire.ui.hierarchy.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calbetia.androidfire.R;

public class CustomVIPPackageFragment$$ViewBinder<T extends CustomVIPPackageFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is absent, and
        // castView then casts the view to the field's declared type.
        view = finder.findRequiredView(source, R.id.fragment_custom_vip_package_ImageView_Product, "field 'mImageViewProductPhoto'");
        target.mImageViewProductPhoto = finder.castView(view, R.id.fragment_custom_vip_package_ImageView_Product, "field 'mImageViewProductPhoto'");
        view = finder.findRequiredView(source, R.id.fragment_custom_vip_package_textView_Product_Name, "field 'mTextViewProductTitle'");
        target.mTextViewProductTitle = finder.castView(view, R.id.fragment_custom_vip_package_textView_Product_Name, "field 'mTextViewProductTitle'");
        view = finder.findRequiredView(source, R.id.fragment_custom_vip_package_textView_Product_Price, "field 'mTextViewProductPrice'");
        target.mTextViewProductPrice = finder.castView(view, R.id.fragment_custom_vip_package_textView_Product_Price, "field 'mTextViewProductPrice'");
        view = finder.findRequiredView(source, R.id.fragment_custom_vip_package_textView_Product_Count, "field 'mTextViewProductCount'");
        target.mTextViewProductCount = finder.castView(view, R.id.fragment_custom_vip_package_textView_Product_Count, "field 'mTextViewProductCount'");
        view = finder.findRequiredView(source, R.id.fragment_custom_vip_package_textView_PackagePrice, "field 'mTextViewSumPrice'");
        target.mTextViewSumPrice = finder.castView(view, R.id.fragment_custom_vip_package_textView_PackagePrice, "field 'mTextViewSumPrice'");
        view = finder.findRequiredView(source, R.id.fragment_custom_vip_package_button_InstantBuy, "method 'buttonOnClick'");
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap calls buttonOnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonOnClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the five view fields are cleared; the button was never stored in a field, so there
        // is nothing of it to null here.
        target.mImageViewProductPhoto = null;
        target.mTextViewProductTitle = null;
        target.mTextViewProductPrice = null;
        target.mTextViewProductCount = null;
        target.mTextViewSumPrice = null;
    }
}
