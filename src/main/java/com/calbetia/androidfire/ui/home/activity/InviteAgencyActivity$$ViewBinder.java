/*
 * Binds InviteAgencyActivity's confirm button, toolbar and list view to views looked up by
 * resource id in the given source, and clears them on unbind. Each view goes through ButterKnife's
 * Finder: findRequiredView fails if the id is absent, and castView converts the view to the
 * field's type. The quoted field text appears only in those failure messages.
 */
package com.calbetia.androidfire.ui.home.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.calbetia.androidfire.R;

public class InviteAgencyActivity$$ViewBinder<T extends InviteAgencyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.activity_invite_agency_confirm, "field 'buttonConfirm'");
        target.buttonConfirm = finder.castView(view, R.id.activity_invite_agency_confirm, "field 'buttonConfirm'");
        view = finder.findRequiredView(source, R.id.activity_invite_agency_confirm_Toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.activity_invite_agency_confirm_Toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.activity_invite_agency_ListView, "field 'listView'");
        target.listView = finder.castView(view, R.id.activity_invite_agency_ListView, "field 'listView'");
    }

    /**
     * Nulling the three fields drops the activity's references to the view tree, so the fields
     * must not be used after this until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.buttonConfirm = null;
        target.mToolbar = null;
        target.listView = null;
    }
}
