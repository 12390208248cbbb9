/*
 * Shows the same credit-history rows, in the same row layout, on top of BaseQuickAdapter, which
 * takes the starting item list (which may be null) in its constructor and calls convert for each
 * row it binds.
 */
package com.calbetia.androidfire.ui.me.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.bean.CreditsListResult;
import com.calbetia.common.commonutils.TimeUtil;

import java.util.List;

/**
 * Case:我的积分adapter
 */

public class AccumulateAdapter extends BaseQuickAdapter<CreditsListResult.DataListObject, BaseViewHolder> {

    public AccumulateAdapter(@Nullable List<CreditsListResult.DataListObject> data) {
        super(R.layout.item_accumulate_recycler_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreditsListResult.DataListObject item) {
        helper.setText(R.id.item_accumulate_recycler_view_TextView, String.valueOf(item.getCredit()));
        // The time is boxed by Long.valueOf and unboxed again with longValue before it goes
        // through the same formatData then formatDate chain.
        helper.setText(R.id.item_accumulate_recycler_view_textView_Date, TimeUtil.formatDate(TimeUtil.formatData(TimeUtil.dateFormatYMDHM, Long.valueOf(item.getTime()).longValue())));
        helper.setText(R.id.item_accumulate_recycler_view_textView_Log, item.getLog());

    }

}
