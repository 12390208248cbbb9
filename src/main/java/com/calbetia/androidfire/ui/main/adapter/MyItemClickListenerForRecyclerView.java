/*
 * Callback an adapter calls with the tapped view and its position.
 */
package com.calbetia.androidfire.ui.main.adapter;

import android.view.View;

/**
 * ItemClick回调接口供RecyclerView使用
 */

public interface MyItemClickListenerForRecyclerView {
    void onItemClick(View view, int position);
}
