/*
 * Adapter for User1 rows whose layout resource and data list come from the caller and are passed
 * straight to BaseQuickAdapter.
 */
package com.calbetia.androidfire.ui.hierarchy.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbetia.androidfire.bean.User1;

import java.util.List;

public class BRVAHAdapter extends BaseQuickAdapter<User1, BaseViewHolder> {
    public BRVAHAdapter(int layoutResId, @Nullable List<User1> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, User1 item) {

    }
}
