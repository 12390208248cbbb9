/*
 * Robolectric tests of the Regrade button on the Me tab. For an eligible member it opens a dialog
 * listing the packages they can move up to. Confirming a choice starts UpgradeActivity, whose buy
 * button leads to order confirmation marked as an upgrade. Paying creates an order in the fake
 * server's database. Members who cannot upgrade get a toast instead, and the text of that toast
 * depends on their level.
 */
package com.calbetia.androidfire.ui.me.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.hierarchy.activity.OrderConfirmActivity;
import com.calbetia.androidfire.ui.main.fragment.CareMainFragment;
import com.calbetia.androidfire.ui.me.activity.OrderCenterActivity;
import com.calbetia.androidfire.ui.me.activity.UpgradeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Upgrading: Regrade offers the packages above the member's level; buying one makes an upgrade order. */
public class UpgradeTest extends MeTestBase {

    /**
     * Taps Regrade and returns the list of the dialog that opens, once it is showing.
     */
    private static ListView regrade(CareMainFragment me) {
        // Lets pending work run first, so the tab's data has arrived before the button is tapped.
        idleFor(100);
        me.getView().findViewById(R.id.fra_care_main1_Button_Regrade).performClick();
        waitUntil(() -> latestDialog() instanceof AlertDialog && latestDialog().isShowing());
        return ((AlertDialog) latestDialog()).getListView();
    }

    @Test
    public void choosingTheHigherPackageOpensItAndBuyingItCreatesAnUpgradeOrder() {
        CareMainFragment me = meTab();
        ListView choices = regrade(me);
        // The default member is offered a single package.
        assertEquals(1, choices.getAdapter().getCount());
        assertEquals("合伙人套餐", choices.getAdapter().getItem(0).toString());
        confirm();
        // The chosen package's name travels to UpgradeActivity in the "packageType" extra.
        Intent upgrade = nextStarted(me.getActivity());
        assertEquals("合伙人套餐", upgrade.getStringExtra("packageType"));
        UpgradeActivity packages = launch(upgrade);
        View screen = packages.getWindow().getDecorView();
        // The screen is ready once the package price text appears.
        waitUntil(() -> withText(screen, "套餐价格：¥3000.00") != null);

        withText(screen, "立即购买").performClick();
        Intent confirmIntent = nextStarted(packages);
        // The is_upgrade extra is the string "1", not a number.
        assertEquals("1", confirmIntent.getStringExtra("is_upgrade"));
        OrderConfirmActivity confirm = launch(confirmIntent);
        waitUntil(() -> visibleTexts(confirm).stream().anyMatch(t -> t.startsWith("收货地址：浙江省")));
        // The order count is taken before paying, so the test can check that exactly one order was
        // added.
        int orders = server.db.getAsJsonArray("orders").size();
        confirm.findViewById(R.id.activity_order_confirm_button_GoPay).performClick();
        assertEquals(OrderCenterActivity.class.getName(), nextStarted(confirm).getComponent().getClassName());
        JsonArray all = server.db.getAsJsonArray("orders");
        assertEquals(orders + 1, all.size());
        JsonObject order = all.get(all.size() - 1).getAsJsonObject();
        assertEquals(300, order.get("mid").getAsInt());
        assertEquals("3000.00", order.get("packageprice").getAsString());
        // The request path carries the price as 3000.0, while the stored order keeps it as
        // "3000.00".
        assertTrue(server.requests.stream().anyMatch(path -> path.startsWith("/android.php/Order/create/openid/wx_openid_0300/")
                && path.endsWith("/ispackage/1/packageprice/3000.0/is_upgrade/1")));
    }

    @Test
    public void levelZeroMayNotLevelOneIsTheTopLevelThreeChoosesEither() {
        // This member gets the toast saying no first-order package has been bought, and no dialog
        // opens.
        meTab("13700137010", "333333").getView().findViewById(R.id.fra_care_main1_Button_Regrade).performClick();
        waitUntil(() -> "你还没有购买首单套餐,不能升级".equals(ShadowToast.getTextOfLatestToast()));

        // This member gets the toast saying they are already at the highest level.
        meTab("13700137001", "222222").getView().findViewById(R.id.fra_care_main1_Button_Regrade).performClick();
        waitUntil(() -> "你已经是最高级别".equals(ShadowToast.getTextOfLatestToast()));

        // This member is offered two packages.
        ListView choices = regrade(meTab("13700137004", "123456"));
        assertEquals(2, choices.getAdapter().getCount());
        assertEquals("钻石套餐", choices.getAdapter().getItem(1).toString());
    }
}
