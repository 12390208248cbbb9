/*
 * Shows each string in the list, a logistics number, in an item_goods_serial_number row. It
 * registers the row's delete button as a child click, so the owner's item-child-click listener
 * decides what a delete tap does.
 */
package com.calbetia.androidfire.ui.sale.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbetia.androidfire.R;

import java.util.List;

public class GoodsSerialNumberAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public GoodsSerialNumberAdapter(@Nullable List<String> data) {
        super(R.layout.item_goods_serial_number, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        //物流号码
        helper.setText(R.id.item_goods_serial_number_TextView,item);
        //删除按钮
        helper.addOnClickListener(R.id.item_goods_serial_button_delete);
    }
}
