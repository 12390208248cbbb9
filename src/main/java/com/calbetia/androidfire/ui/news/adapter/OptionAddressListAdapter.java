/*
 * Binds each address to a row with the name, mobile, a joined address line and a default badge. It
 * holds no listeners or state of its own and adds no click handling.
 */
package com.calbetia.androidfire.ui.news.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.bean.GoodsAddressBean;

import java.util.List;

/**
 * 选择收货地址的列表,点击一行由 OptionGoodsAddressActivity 回传该地址
 */
public class OptionAddressListAdapter extends BaseQuickAdapter<GoodsAddressBean.ListObject, BaseViewHolder> {

    public OptionAddressListAdapter(List<GoodsAddressBean.ListObject> data) {
        super(R.layout.item_option_address_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsAddressBean.ListObject item) {
        helper.setText(R.id.item_option_address_layout_name, item.getRealname());
        helper.setText(R.id.item_option_address_layout_mobile, item.getMobile());
        // Joined with no separator, as in the address list, so a null part shows as the text null.
        helper.setText(R.id.item_option_address_layout_address,
                item.getProvince() + item.getCity() + item.getArea() + item.getAddress());
        // The badge is visible only when isdefault == 1. Setting GONE in the other case resets a
        // badge left over on a reused row.
        helper.getView(R.id.item_option_address_layout_default)
                .setVisibility(item.getIsdefault() == 1 ? View.VISIBLE : View.GONE);
    }
}
