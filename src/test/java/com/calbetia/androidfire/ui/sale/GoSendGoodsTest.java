/*
 * Ships junior orders from the sale tab's 待发货 list and checks the shipping screen's input rules.
 * openShipping opens that list and keeps it in the channel fields. startShipping taps an order's
 * 发货 button there and waits for the courier list, so in each test it must come after openShipping.
 * Goods and couriers are chosen in bottom sheets through openSheet and pick, and goods codes are
 * submitted with typeCode. Results are read from the screen, the latest toast and the server's
 * order and ordercodes records.
 */
package com.calbetia.androidfire.ui.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.sale.activity.GoSendGoodsActivity;
import com.calbetia.androidfire.ui.sale.activity.JuniorOrderCenterActivity;
import com.calbetia.androidfire.widget.SpringBackBottomSheetDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Shipping a junior's order: courier, goods codes registered with the server, courier number, send. */
public class GoSendGoodsTest extends SaleTestBase {
    /**
     * The 待发货 list opened by openShipping; startShipping taps its rows and the tests watch it drop
     * shipped orders.
     */
    private JuniorOrderCenterActivity channel;
    /**
     * That list's RecyclerView, kept so later waits and row lookups read the same view.
     */
    private RecyclerView channelList;

    @Test
    public void shipsAnOrderWithItsGoodsCodes() {
        // Its order number shows only once the shipping screen's data loads.
        GoSendGoodsActivity send = openShipping(4005);
        TextView number = send.findViewById(R.id.activity_go_send_goods_TextView_OrderSerialNumber);
        waitUntil(() -> "订单编号:XS201809014005".equals(number.getText().toString()));

        pick(openSheet(send, R.id.activity_go_send_goods_RelativeLayout_Goods_Type), "玫瑰精油面膜");
        // The goods row names the chosen item with the count ordered, two here.
        assertEquals("玫瑰精油面膜x2", text(send, R.id.activity_go_send_goods_tv_Goods_Type1));
        pick(openSheet(send, R.id.activity_go_send_goods_RecyclerLayout_ExpressCompany), "顺丰速运");
        assertEquals("顺丰速运", text(send, R.id.activity_go_send_goods_tv_Express));

        // goods codes typed and checked by the server; one taken off again
        typeCode(send, "XM100001");
        // A code shows in the list only after the server accepted it, hence the waits.
        waitUntil(() -> codes(send).equals(Arrays.asList("XM100001")));
        typeCode(send, "XM100002");
        waitUntil(() -> codes(send).equals(Arrays.asList("XM100001", "XM100002")));
        assertEquals("扫码结果2件", text(send, R.id.activity_go_send_goods_TextView_Account_Scan));
        RecyclerView codeList = send.findViewById(R.id.activity_go_send_goods_RecyclerView);
        // Row 0 holds XM100001, the first code typed; its delete button takes it off.
        codeList.getChildAt(0).findViewById(R.id.item_goods_serial_button_delete).performClick();
        waitUntil(() -> codes(send).equals(Arrays.asList("XM100002")));
        assertEquals("扫码结果1件", text(send, R.id.activity_go_send_goods_TextView_Account_Scan));
        // The delete also reached the server: one ordercodes row is left for order 4005.
        assertEquals(1, server.filter("ordercodes", "orderid", 4005).size());

        // the camera scanner stand-in reads nothing; the courier number is typed
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        send.findViewById(R.id.activity_go_send_goods_ImageView_ScanExpress).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(send).getNextStartedActivityForResult();
        // Robolectric builds the scanner from the recorded intent; its result code and intent go
        // back to the shipping screen, which answers with a parse-failure toast.
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, scan.intent).setup().get();
        shadowOf(send).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());
        ((TextView) send.findViewById(R.id.activity_go_send_goods_ExpressSerialNumber)).setText("SF2000000001");

        send.findViewById(R.id.activity_go_send_goods_Button_ConfirmSendGoods).performClick();
        // Shipping ends with the screen finishing; the order then holds status 2, the courier name
        // and the typed number.
        waitUntil(send::isFinishing);
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, order(4005).get("status").getAsInt());
        assertEquals("顺丰速运", order(4005).get("expresscom").getAsString());
        assertEquals("SF2000000001", order(4005).get("expresssn").getAsString());
        // the 待发货 list drops it, 已发货 lists it
        waitUntil(() -> !shownIds(channelList).contains(4005));

        // a second order shipped from the same list: only its row leaves too
        GoSendGoodsActivity second = startShipping(4006);
        pick(openSheet(second, R.id.activity_go_send_goods_RelativeLayout_Goods_Type), "芦荟保湿凝胶");
        pick(openSheet(second, R.id.activity_go_send_goods_RecyclerLayout_ExpressCompany), "圆通速递");
        typeCode(second, "XM400002");
        waitUntil(() -> codes(second).equals(Arrays.asList("XM400002")));
        ((TextView) second.findViewById(R.id.activity_go_send_goods_ExpressSerialNumber)).setText("YT4455667788");
        // confirmSend returns before the server answers, so the status change is awaited.
        confirmSend(second);
        waitUntil(() -> order(4006).get("status").getAsInt() == 2);
        waitUntil(() -> !shownIds(channelList).contains(4006));
        settle();
        // After both orders left, the list must equal orderIds(1) exactly, so no other row dropped
        // with them.
        assertEquals(orderIds(1), shownIds(channelList));
        JuniorOrderCenterActivity shipped = openFromTab(R.id.fragment_sale_main_SendOutGoods);
        RecyclerView shippedList = shipped.findViewById(R.id.activity_junior_order_center_RecyclerView);
        // The 已发货 list is opened afresh from the sale tab and must match orderIds(2), 4005
        // included.
        waitForIds(shippedList, orderIds(2));
        assertTrue(shownIds(shippedList).contains(4005));
    }

    @Test
    public void refusesIncompleteOrWrongInput() {
        GoSendGoodsActivity send = openShipping(4005);
        TextView number = send.findViewById(R.id.activity_go_send_goods_TextView_OrderSerialNumber);
        waitUntil(() -> "订单编号:XS201809014005".equals(number.getText().toString()));
        // Checks run in a fixed order: courier number first, then courier company, then codes;
        // each toast shows only once the earlier field is filled.
        confirmSend(send);
        assertEquals("没有填快递单号", ShadowToast.getTextOfLatestToast());
        ((TextView) send.findViewById(R.id.activity_go_send_goods_ExpressSerialNumber)).setText("SF2000000002");
        confirmSend(send);
        assertEquals("没有选择快递公司", ShadowToast.getTextOfLatestToast());
        pick(openSheet(send, R.id.activity_go_send_goods_RecyclerLayout_ExpressCompany), "中通快递");
        confirmSend(send);
        assertEquals("请选择商品然后扫描二维码", ShadowToast.getTextOfLatestToast());

        typeCode(send, "");
        // An empty code is refused at once, so the toast is read without waiting.
        assertEquals("你输入的商品二维码为空", ShadowToast.getTextOfLatestToast());
        typeCode(send, "XM999999");
        // An unknown code is refused only after an answer comes back, hence the wait.
        waitUntil(() -> "非法二维码".equals(ShadowToast.getTextOfLatestToast()));
        typeCode(send, "XM100001");
        waitUntil(() -> "你没有选择商品".equals(ShadowToast.getTextOfLatestToast()));
        // None of the refused codes or sends reached Bdsite/code or sendGoods.
        assertFalse(server.requests.stream().anyMatch(path -> path.contains("Bdsite/code") || path.contains("sendGoods")));

        // the server checks the code against the chosen goods and the count ordered (one 薰衣草护手霜)
        pick(openSheet(send, R.id.activity_go_send_goods_RelativeLayout_Goods_Type), "薰衣草护手霜");
        // XM100001, accepted for 玫瑰精油面膜 in the first test, is refused for 薰衣草护手霜.
        typeCode(send, "XM100001");
        waitUntil(() -> "二维码与所选商品不符".equals(ShadowToast.getTextOfLatestToast()));
        typeCode(send, "XM200001");
        waitUntil(() -> codes(send).equals(Arrays.asList("XM200001")));
        typeCode(send, "XM200002");
        // One hand cream was ordered, so a second code is refused and the list keeps one.
        waitUntil(() -> "该商品扫码数量已满".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList("XM200001"), codes(send));
        // Status 1 shows nothing was shipped.
        assertEquals(1, order(4005).get("status").getAsInt());
    }

    /** From the 销售 tab: 待发货, the order's 发货 button. */
    private GoSendGoodsActivity openShipping(int orderId) {
        openSaleTab();
        channel = openFromTab(R.id.fragment_sale_main_WillSendOutGoods);
        channelList = channel.findViewById(R.id.activity_junior_order_center_RecyclerView);
        // The list must show exactly orderIds(1) before a row is tapped.
        waitForIds(channelList, orderIds(1));
        return startShipping(orderId);
    }

    /** The order's 发货 button in the 待发货 list already open. */
    private GoSendGoodsActivity startShipping(int orderId) {
        // Earlier getExpress requests are counted before the tap so the wait below needs a new
        // one; on a second shipping the first one's request would otherwise satisfy it at once.
        long asked = server.requests.stream().filter("/android.php/Order/getExpress"::equals).count();
        row(channelList, orderId).findViewById(R.id.item_footer_layout_buttonHandle_SendGoods).performClick();
        // Robolectric only records the started shipping screen, so the recorded intent is launched
        // here.
        GoSendGoodsActivity send = launch(nextStarted(channel));
        // the courier list must be in before a number is confirmed
        waitUntil(() -> server.requests.stream().filter("/android.php/Order/getExpress"::equals).count() > asked);
        // Settling lets the courier answer reach the screen before the test picks from it.
        settle();
        return send;
    }

    /** Taps the row until its bottom sheet opens (the lists load in the background); returns its list. */
    private static ListView openSheet(Activity activity, int rowId) {
        // A one-element array, so the lambda below can hand the list out.
        ListView[] list = new ListView[1];
        // Each poll either finds the sheet showing or taps the row again and idles, since a tap
        // before the lists load opens nothing.
        waitUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // getLatestDialog can still return a sheet dismissed earlier, so only a showing one
            // counts.
            if (dialog instanceof SpringBackBottomSheetDialog && dialog.isShowing()) {
                list[0] = dialog.findViewById(R.id.listview);
                return true;
            }
            activity.findViewById(rowId).performClick();
            idleFor(100);
            return false;
        });
        return list[0];
    }

    private static void pick(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are built straight from the adapter with no recycled view, so every entry is
            // checked whether or not it is on screen.
            TextView row = (TextView) list.getAdapter().getView(i, null, list);
            if (text.equals(row.getText().toString())) {
                row.performClick();
                idleFor(100);
                return;
            }
        }
        // Fails the test with the entry that the sheet lacked.
        throw new AssertionError(text + " not offered");
    }

    private static void typeCode(Activity send, String code) {
        ((TextView) send.findViewById(R.id.activity_go_send_goods_ExpressSerialNumber1)).setText(code);
        // The code typed into the ...1 field is submitted by the confirm-scan button, taking the
        // place of a camera scan.
        send.findViewById(R.id.activity_go_send_goods_Button_ConfirmScanQRCode).performClick();
        idleFor(100);
    }

    private static void confirmSend(Activity send) {
        send.findViewById(R.id.activity_go_send_goods_Button_ConfirmSendGoods).performClick();
        idleFor(100);
    }

    @SuppressWarnings("unchecked")
    private static List<String> codes(Activity send) {
        RecyclerView list = send.findViewById(R.id.activity_go_send_goods_RecyclerView);
        // A copy, so callers compare a snapshot rather than the adapter's live list.
        return new ArrayList<>(((BaseQuickAdapter<String, ?>) list.getAdapter()).getData());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
