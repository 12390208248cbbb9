/*
 * Binds each saved address to one row and keeps the row's default checkbox in line with
 * item.isdefault. The edit and delete ids are registered for the adapter's child-click channel.
 * The checkbox uses its own listener that calls the held activity directly.
 */
package com.calbetia.androidfire.ui.news.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.bean.GoodsAddressBean;
import com.calbetia.androidfire.ui.me.activity.GoodsAddressActivity;

import java.util.List;

/**
 * 收货地址列表:编辑、删除按钮交给 GoodsAddressActivity 的子控件点击监听,
 * 勾选"设为默认"调用 GoodsAddressActivity.setDefaultGoodsAddress
 */
public class GoodsAddressListAdapter extends BaseQuickAdapter<GoodsAddressBean.ListObject, BaseViewHolder> {

    /**
     * Held for the adapter's lifetime. It is not checked for null, so a null activity fails only
     * when a non-default checkbox is tapped.
     */
    private GoodsAddressActivity mGoodsAddressActivity;

    public GoodsAddressListAdapter(List<GoodsAddressBean.ListObject> data, GoodsAddressActivity goodsAddressActivity) {
        super(R.layout.item_goods_address_layout, data);
        mGoodsAddressActivity = goodsAddressActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsAddressBean.ListObject item) {
        helper.setText(R.id.item_goods_address_layout_name, item.getRealname());
        helper.setText(R.id.item_goods_address_layout_mobile, item.getMobile());
        // Parts are joined with no separator, and a null part shows as the text null. For example,
        // province A, city B, area null and address C give ABnullC.
        helper.setText(R.id.item_goods_address_layout_address,
                item.getProvince() + item.getCity() + item.getArea() + item.getAddress());
        // Registering these ids makes taps on the two buttons reach the adapter's child click
        // listener together with the row position.
        helper.addOnClickListener(R.id.item_goods_address_layout_editButton);
        helper.addOnClickListener(R.id.item_goods_address_layout_deleteButton);

        final CheckBox checkBoxDefault = helper.getView(R.id.item_goods_address_layout_defaultCheck);
        // Both the checked state and the label come from isdefault == 1, so any other value,
        // including 0, shows as not default.
        checkBoxDefault.setChecked(item.getIsdefault() == 1);
        checkBoxDefault.setText(item.getIsdefault() == 1 ? "默认地址" : "设为默认");
        // A new listener is set on every bind because rows are reused. It captures this item, so a
        // listener left over from an earlier bind would act on a different address.
        checkBoxDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs, the tap has already toggled the box off, so
                // re-checking it keeps the default address shown as default.
                if (item.getIsdefault() == 1) {
                    //已是默认地址
                    checkBoxDefault.setChecked(true);
                } else {
                    // Only the id is passed. This adapter leaves item.isdefault unchanged, so the
                    // row label changes only when convert runs again with updated data.
                    mGoodsAddressActivity.setDefaultGoodsAddress(item.getId());
                }
            }
        });
    }
}
