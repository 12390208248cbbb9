/*
 * Looks up the order center's tab strip, pager and toolbar by id and assigns them to the
 * activity's fields in bind; unbind sets all three back to null.
 */
package com.calbetia.androidfire.ui.me.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calbetia.androidfire.R;

public class OrderCenterActivity$$ViewBinder<T extends com.calbetia.androidfire.ui.me.activity.OrderCenterActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required: a missing id, or a view whose type does not fit the field in
        // castView, makes binding fail with the quoted field name in the message.
        view = finder.findRequiredView(source, R.id.activity_order_center_tabs, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.activity_order_center_tabs, "field 'tabLayout'");
        view = finder.findRequiredView(source, R.id.activity_order_center_view_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.activity_order_center_view_pager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.activity_order_center_Toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.activity_order_center_Toolbar, "field 'mToolbar'");
    }

    @Override
    public void unbind(T target) {
        target.tabLayout = null;
        target.viewPager = null;
        target.mToolbar = null;
    }
}
