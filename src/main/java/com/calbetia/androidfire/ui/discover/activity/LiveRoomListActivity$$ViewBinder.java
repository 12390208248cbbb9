/*
 * Binds the room list screen's four view fields by their layout ids, so the activity can use them
 * after binding. unbind clears the same fields so the destroyed activity no longer holds its
 * views. The field name strings only appear in the error Butter Knife raises when a view is
 * missing or of the wrong type.
 */
package com.calbetia.androidfire.ui.discover.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.calbetia.androidfire.R;

import ezy.ui.view.BannerView;

public class LiveRoomListActivity$$ViewBinder<T extends LiveRoomListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails rather than returning null when the id is absent from source, so
        // a layout missing any of these views stops the binding.
        view = finder.findRequiredView(source, R.id.activity_live_room_list_RecyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.activity_live_room_list_RecyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.activity_live_room_list_Toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.activity_live_room_list_Toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.activity_live_room_list_BannerView, "field 'mBannerView'");
        target.mBannerView = finder.castView(view, R.id.activity_live_room_list_BannerView, "field 'mBannerView'");
        view = finder.findRequiredView(source, R.id.activity_live_room_list_SwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.castView(view, R.id.activity_live_room_list_SwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        // Each field is set back to null in the same set that bind filled.
        target.mRecyclerView = null;
        target.mToolbar = null;
        target.mBannerView = null;
        target.mSwipeRefreshLayout = null;
    }
}
