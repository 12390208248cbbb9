/*
 * Binds each credit-history record to one row of a list, showing the credit amount, the record's
 * time and its log text; the base adapter inflates the given row layout and calls convert once for
 * each item it binds.
 */
package com.calbetia.androidfire.ui.me.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.bean.CreditsListResult;
import com.calbetia.common.commonutils.TimeUtil;

/**
 * Case:积分RecyView的适配器
 */

public class AccumulateActivityAdapter extends CommonRecycleViewAdapter<CreditsListResult.DataListObject> {
    public AccumulateActivityAdapter(Context context) {
        super(context, R.layout.item_accumulate_recycler_view);
    }

    @Override
    public void convert(ViewHolderHelper helper, CreditsListResult.DataListObject item) {
        helper.setText(R.id.item_accumulate_recycler_view_TextView, String.valueOf(item.getCredit()));
        // The raw time goes through Long.valueOf, then formatData with the
        // year-month-day-hour-minute pattern, and that string through formatDate; the row shows
        // whatever that chain returns.
        helper.setText(R.id.item_accumulate_recycler_view_textView_Date, TimeUtil.formatDate(TimeUtil.formatData(TimeUtil.dateFormatYMDHM, Long.valueOf(item.getTime()))));
        helper.setText(R.id.item_accumulate_recycler_view_textView_Log, item.getLog());
    }
}
