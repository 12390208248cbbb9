/*
 * Starts the order-confirm screen as the shopping cart would, with one item in a serialized
 * TransmitData. It checks that the default address fills in, that the address row opens
 * OptionGoodsAddressActivity for a result, and that the picked row's name, mobile and address
 * replace the default. The picker is launched from the recorded intent. Its result code and intent
 * are handed back by hand, since Robolectric does not pass results between activities on its own.
 */
package com.calbetia.androidfire.ui.me.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.bean.OrderGoods;
import com.calbetia.androidfire.ui.hierarchy.activity.OrderConfirmActivity;
import com.calbetia.androidfire.ui.main.activity.MainActivity;
import com.calbetia.androidfire.ui.me.activity.OptionGoodsAddressActivity;
import com.calbetia.androidfire.ui.news.entity.TransmitData;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.math.BigDecimal;
import java.util.Collections;

/** Picking the delivery address of an order: the confirm screen's address row opens the picker, the pick comes back. */
public class PickAddressTest extends AddressTestBase {

    @Test
    public void pickedAddressShowsOnTheConfirmScreen() {
        MainActivity main = login("13800138000", "123456");
        Intent intent = new Intent(main, OrderConfirmActivity.class);
        TransmitData transmitData = new TransmitData();
        // One item; its 39.80 equals 19.90 twice and is also passed as allItemPriceSum below.
        transmitData.setMyGoodsList(Collections.singletonList(new OrderGoods(1, 1, "玫瑰精油面膜", "5片装", 0,
                "images/goods/mask.jpg", 100, new BigDecimal("19.90"), 2, true, new BigDecimal("39.80"), "", new BigDecimal("15.00"))));
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderList", transmitData);
        intent.putExtra("tag", "ShoppingCartActivity");
        intent.putExtra("bundle", bundle);
        intent.putExtra("allItemPriceSum", new BigDecimal("39.80"));
        OrderConfirmActivity confirm = launch(intent);
        TextView address = (TextView) confirm.findViewById(R.id.activity_order_confirm_layout_TextView_Address);
        // The default address loads in the background; the shown text carries its label prefix.
        waitUntil(() -> "收货地址：广东省深圳市南山区科技园路1号".equals(address.getText().toString()));

        confirm.findViewById(R.id.activity_order_confirm_LinearLayout_AddressConfirm).performClick();
        // The row starts the picker for a result, so the pending request is kept to answer it
        // below.
        ShadowActivity.IntentForResult forResult = shadowOf(confirm).getNextStartedActivityForResult();
        assertEquals(OptionGoodsAddressActivity.class.getName(), forResult.intent.getComponent().getClassName());
        OptionGoodsAddressActivity option = launch(forResult.intent);
        RecyclerView list = (RecyclerView) option.findViewById(R.id.activity_option_goods_address_RecyclerView);
        waitUntil(() -> list.getChildCount() == 2);
        // Settling finishes the layout so the rows' positions can be measured.
        settle();
        // loaded twice (at the start and on resume), one 1 px divider between the rows
        assertEquals(1, list.getChildAt(1).getTop() - list.getChildAt(0).getBottom());
        assertTrue(texts(list.getChildAt(0)).contains("默认"));
        // Row 1 is not the default; tapping it finishes the picker straight away with its result
        // set.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(option.isFinishing());

        ShadowActivity shadowOption = shadowOf(option);
        // The picker's own result code and intent are delivered to the confirm screen under the
        // request it answered.
        shadowOf(confirm).receiveResult(forResult.intent, shadowOption.getResultCode(), shadowOption.getResultIntent());
        assertEquals("收货人：张三", ((TextView) confirm.findViewById(R.id.activity_order_confirm_layout_TextView_name)).getText().toString());
        assertEquals("13800138001", ((TextView) confirm.findViewById(R.id.activity_order_confirm_layout_TextView_mobile)).getText().toString());
        assertEquals("收货地址：浙江省杭州市西湖区北山路88号", address.getText().toString());
        // The result also carries the picked address's id, 201, under addressid.
        assertEquals(201, shadowOption.getResultIntent().getIntExtra("addressid", 0));
    }
}
