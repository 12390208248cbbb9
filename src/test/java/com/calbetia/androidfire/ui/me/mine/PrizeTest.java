/*
 * Checks the prize list reached from the me tab, where each row's button text depends on the
 * prize's state, along with the actions behind those buttons. The main test claims a prize, views
 * a delivery address in a dialog, and fills in an address for another prize on a separate screen.
 * It then checks the server records and the updated row. The retry test makes page 2 fail once and
 * checks it is requested twice and page 3 never.
 */
package com.calbetia.androidfire.ui.me.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.activity.AlterGoodsAddressActivity;
import com.calbetia.androidfire.ui.me.activity.MyPrizeActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

/** My prizes: the list, claiming one, the delivery address for one and viewing a delivery. */
public class PrizeTest extends MeTestBase {

    /**
     * Returns a row's action button. row scrolls the row into view first, so this also works for
     * rows that start off screen.
     */
    private static Button button(RecyclerView list, int position) {
        return row(list, position).findViewById(R.id.item_my_prize_adapter_button_get);
    }

    @Test
    public void listClaimFillTheAddressAndViewTheDelivery() {
        MyPrizeActivity prizes = fromMeTab(meTab(), R.id.fra_care_main1_button_prize);
        RecyclerView list = prizes.findViewById(R.id.activity_my_prize_RecyclerView);
        waitUntil(() -> rows(list).size() == 6);
        assertEquals("保温杯", text(row(list, 0), R.id.item_my_prize_adapter_textView_Title));
        assertEquals("数量:1个", text(row(list, 0), R.id.item_my_prize_adapter_textView_num));
        assertEquals("http://app.example/images/prize/301.jpg", loading(row(list, 0).findViewById(R.id.item_my_prize_adapter_photo)));
        // The first four seeded prizes each show a different state, and the claimed prize's button
        // is disabled.
        assertEquals("领取", button(list, 0).getText().toString());
        assertEquals("填写地址", button(list, 1).getText().toString());
        assertEquals("查看", button(list, 2).getText().toString());
        assertEquals("已领", button(list, 3).getText().toString());
        assertFalse(button(list, 3).isEnabled());
        scrollToEnd(list);
        // Page 2 holds one prize, which brings the list to seven rows.
        waitUntil(() -> rows(list).size() == 7);

        button(list, 0).performClick();
        // Claiming relabels the row in place once the server answers and sets the prize's status
        // to 2.
        waitUntil(() -> button(list, 0).getText().toString().equals("已领"));
        assertEquals(2, server.find("prizes", "id", 301).get("status").getAsInt());

        button(list, 2).performClick();
        // The dialog message is the recipient's name, mobile and address run together.
        assertEquals("王五13700137000浙江省 杭州市 西湖区 北山街道 文三路3号",
                ((TextView) latestDialog().findViewById(android.R.id.message)).getText().toString());

        // The fill-address button starts the address screen with prize id 302 in the tag extra,
        // instead of acting in place.
        button(list, 1).performClick();
        Intent started = nextStarted(prizes);
        assertEquals(302, started.getIntExtra("tag", 0));
        AlterGoodsAddressActivity address = launch(started);
        type(address, R.id.activity_alter_goods_editText_Name, "王五");
        type(address, R.id.activity_alter_goods_editText_Mobile, "13700137000");
        type(address, R.id.activity_alter_goods_editText_Address, "中山西路88号");
        click(address, R.id.activity_alter_goods_address_TextView_Selected_Address);
        // The region comes from the picker, and the typed street is appended after it with a space
        // in the saved address.
        pickRegion("浙江省", "杭州市", "西湖区", "北山街道");
        click(address, R.id.activity_alter_goods_Button_Confirm);
        // The screen finishes after a successful save, so the server is read only after that.
        waitUntil(address::isFinishing);
        JsonObject prize = server.find("prizes", "id", 302);
        assertEquals(2, prize.get("status").getAsInt());
        // Saving sets status 2 and wuliu 1 on the prize and stores the phone and address inside
        // its date object.
        assertEquals(1, prize.get("wuliu").getAsInt());
        assertEquals("13700137000", prize.getAsJsonObject("date").get("phone").getAsString());
        assertEquals("浙江省 杭州市 西湖区 北山街道 中山西路88号", prize.getAsJsonObject("date").get("address").getAsString());
        // Back on the list, row 1 now offers the view label because its prize has an address.
        waitUntil(() -> button(list, 1).getText().toString().equals("查看"));
        scrollToEnd(list);
        waitUntil(() -> rows(list).size() == 7);
    }

    @Test
    public void aFailedNextPageOfPrizesCanBeRetried() {
        MyPrizeActivity prizes = fromMeTab(meTab(), R.id.fra_care_main1_button_prize);
        RecyclerView list = prizes.findViewById(R.id.activity_my_prize_RecyclerView);
        waitUntil(() -> rows(list).size() == 6);
        retryAFailedNextPage(list, "prizes");
        waitUntil(() -> rows(list).size() == 7);
        settle();
        assertEquals(7, rows(list).size());
        // Row 6 is the first row from page 2, and it appears once even though page 2 was asked for
        // twice.
        assertEquals("化妆包", text(row(list, 6), R.id.item_my_prize_adapter_textView_Title));
        assertEquals(2, server.requests.stream().filter("/android.php/Winlist/getWin/openid/wx_openid_0300/page/2"::equals).count());
        assertFalse(sent("/getWin/openid/wx_openid_0300/page/3"));
    }
}
