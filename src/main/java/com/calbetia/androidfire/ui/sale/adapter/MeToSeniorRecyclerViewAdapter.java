/*
 * Binds rows of item_me_to_senior_layout for items of any type. convert leaves each row exactly as
 * inflated, so no item data reaches the view.
 */
package com.calbetia.androidfire.ui.sale.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.calbetia.androidfire.R;

public class MeToSeniorRecyclerViewAdapter extends CommonRecycleViewAdapter<Object> {


    public MeToSeniorRecyclerViewAdapter(Context context) {
        super(context, R.layout.item_me_to_senior_layout);
    }

    @Override
    public void convert(ViewHolderHelper helper, Object item) {

    }
}
