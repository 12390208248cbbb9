/*
 * Robolectric tests of OrderDetailActivity in both roles. The buyer opens it from a row on the
 * shipped tab and sees sender, address, goods and voucher, with the seller buttons hidden or
 * disabled. The seller opens it with detailTag 1 and a ListObject built from the server's order.
 * There, setting the order invalid confirms a dialog, updates the server, posts a SetInvalidResult
 * on MyRxBus and starts InvalidOrderActivity. Tapping the voucher opens PhotoViewActivity, which
 * closes on a tap.
 */
package com.calbetia.androidfire.ui.me.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.calbetia.androidfire.AppTestBase;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.main.activity.MainActivity;
import com.calbetia.androidfire.ui.me.activity.OrderCenterActivity;
import com.calbetia.androidfire.ui.me.activity.OrderDetailActivity;
import com.calbetia.androidfire.ui.me.activity.PhotoViewActivity;
import com.calbetia.androidfire.ui.me.bean.SetInvalidResult;
import com.calbetia.androidfire.ui.me.fragment.OrderInfoFragment;
import com.calbetia.androidfire.ui.news.ordercenterbean.ListObject;
import com.calbetia.androidfire.ui.sale.activity.InvalidOrderActivity;
import com.calbetia.androidfire.utils.MyRxBus;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import rx.Subscription;

/** Order details: the buyer's view from the order list, the seller's view with "set invalid", the voucher full size. */
public class OrderDetailTest extends OrderTestBase {

    @Test
    public void buyerSeesOrderGoodsAddressAndVoucher() {
        OrderDetailActivity detail = openBuyerDetail("SH201808001005");
        // The express number is among the last things filled, so waiting for it means the page is
        // loaded.
        waitUntil(() -> visibleTexts(detail).contains("快递单号:SF1000000005"));
        List<String> texts = visibleTexts(detail);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList(
                "发货人信息", "发货人:总部发货中心", "电话:4008001234", "微信:hq_service",
                "张三", "13800138000", "广东省深圳市南山区粤海街道科技园路1号",
                "订单编号:SH201808001005", "玫瑰精油面膜", "芦荟保湿凝胶", "赠品", "共:2件商品", "29.90",
                "快递公司:顺丰速运", "已付款")));
        // A buyer has no invalid button, and the send-goods button is disabled.
        assertEquals(View.GONE, detail.findViewById(R.id.activity_order_detail_Button_InvalidOrder).getVisibility());
        assertFalse(detail.findViewById(R.id.activity_order_detail_Button_GoSendGoods).isEnabled());
    }

    @Test
    public void goodsOfEveryShopAreListedAndCounted() {
        // Edits order 5 on the server before opening it: its second item moves from the first shop
        // into a new shop.
        JsonArray shops = order(5).getAsJsonArray("goods");
        JsonObject secondShop = new JsonObject();
        secondShop.addProperty("shopname", "二号店");
        JsonArray moved = new JsonArray();
        // remove(1) returns the removed item, so it can be added straight into the new shop's
        // goods.
        moved.add(shops.get(0).getAsJsonObject().getAsJsonArray("goods").remove(1));
        secondShop.add("goods", moved);
        shops.add(secondShop);
        OrderDetailActivity detail = openBuyerDetail("SH201808001005");
        // The goods count still reads 2 when the items are split over two shops.
        waitUntil(() -> visibleTexts(detail).contains("共:2件商品"));
        assertTrue(visibleTexts(detail).containsAll(java.util.Arrays.asList("玫瑰精油面膜", "芦荟保湿凝胶")));
    }

    @Test
    public void voucherOpensFullSize() {
        OrderDetailActivity detail = openBuyerDetail("SH201808001005");
        waitUntil(() -> visibleTexts(detail).contains("已付款"));
        detail.findViewById(R.id.activity_order_detail_ImageView_Voucher).performClick();
        Intent started = nextStarted(detail);
        assertEquals(PhotoViewActivity.class.getName(), started.getComponent().getClassName());
        // The voucher URL is passed unchanged in the "URL" extra.
        assertEquals(order(5).get("payvoucher").getAsString(), started.getStringExtra("URL"));

        PhotoViewActivity photo = launch(started);
        View image = photo.findViewById(R.id.activity_photo_view_ImageView);
        assertEquals(View.VISIBLE, image.getVisibility());
        image.performClick();
        // A tap on the full-size image closes the photo screen.
        assertTrue(photo.isFinishing());
    }

    @Test
    public void sellerMarksAJuniorsOrderInvalidAfterTheDialog() {
        MainActivity main = login("13800138000", "123456");
        // A one-element array lets the lambda store the posted result.
        final SetInvalidResult[] posted = new SetInvalidResult[1];
        // The test subscribes before any click, so the result posted by the invalid action is
        // caught.
        Subscription subscription = MyRxBus.getInstance().toObserverable(SetInvalidResult.class)
                .subscribe(result -> posted[0] = result);
        Intent intent = new Intent(main, OrderDetailActivity.class);
        intent.putExtra("orderid", 24);
        // detailTag 1 together with the order's ListObject opens the seller's view of order 24.
        intent.putExtra("detailTag", 1);
        intent.putExtra("listObject", new Gson().fromJson(order(24), ListObject.class));
        OrderDetailActivity detail = AppTestBase.launch(intent);
        waitUntil(() -> visibleTexts(detail).contains("下单人:李四"));
        assertTrue(visibleTexts(detail).containsAll(java.util.Arrays.asList(
                "下单人信息", "电话:13900139000", "微信:lisi_wx", "李四", "浙江省杭州市西湖区文三路2号",
                "订单编号:SH201808002024", "设为无效订单", "去发货")));

        detail.findViewById(R.id.activity_order_detail_Button_InvalidOrder).performClick();
        confirmDialog("一旦确定,将取消此订单的发货状态");
        Intent started = nextStarted(detail);
        // The test unsubscribes as soon as the result has been caught, so the bus listener does
        // not stay subscribed after the test.
        subscription.unsubscribe();
        assertEquals(InvalidOrderActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("已设为无效订单", ShadowToast.getTextOfLatestToast());
        // An order set invalid has status -3.
        assertEquals(-3, order(24).get("status").getAsInt());
        assertEquals(1, posted[0].getCode());
        // After being set invalid, the order can no longer be sent.
        assertFalse(((Button) detail.findViewById(R.id.activity_order_detail_Button_GoSendGoods)).isEnabled());
    }

    /**
     * Opens the buyer's detail for an order on the shipped tab, index 3.
     */
    private OrderDetailActivity openBuyerDetail(String ordersn) {
        OrderCenterActivity center = openOrderCenter("13800138000", "123456", "已发货");
        OrderInfoFragment shipped = showTab(center, 3);
        ((View) withText(row(shipped, ordersn), "订单编号:" + ordersn).getParent()).performClick();
        return launch(nextStarted(center));
    }
}
