/*
 * Robolectric test of the address form's checks. Each tap of confirm shows a toast naming the
 * first missing field. The fields are filled one at a time, and the test checks the order in which
 * the form tests them: name, mobile, region, then detail. Afterwards no save request has gone out
 * and the form is still open.
 */
package com.calbetia.androidfire.ui.me.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.main.activity.MainActivity;
import com.calbetia.androidfire.ui.me.activity.AlterGoodsAddressActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The address form's checks: each missing field shows the code's message and nothing is sent. */
public class AddressRulesTest extends AddressTestBase {

    @Test
    public void addingWithAFieldMissingShowsWhichAndSendsNothing() {
        MainActivity main = login("13800138000", "123456");
        // A plain intent with no extras opens the form empty, for adding.
        AlterGoodsAddressActivity alter = launch(new Intent(main, AlterGoodsAddressActivity.class));
        TextView name = (TextView) alter.findViewById(R.id.activity_alter_goods_editText_Name);
        TextView mobile = (TextView) alter.findViewById(R.id.activity_alter_goods_editText_Mobile);
        TextView detail = (TextView) alter.findViewById(R.id.activity_alter_goods_editText_Address);

        // With every field empty, the name is reported first.
        confirm(alter, "没有填写收货人姓名");
        // A name of spaces only still counts as missing.
        name.setText("  ");
        mobile.setText("13700137000");
        confirm(alter, "没有填写收货人姓名");
        name.setText("王五");
        mobile.setText("");
        confirm(alter, "没有填写收货人电话号码");
        mobile.setText("13700137000");
        detail.setText("中山西路5号");
        // With name, mobile and detail filled, the missing region is reported.
        confirm(alter, "没有选择收货地址");
        alter.findViewById(R.id.activity_alter_goods_address_TextView_Selected_Address).performClick();
        pickRegion("北京市", "市辖区", "东城区", "景山街道");
        // Emptying the detail after picking a region leaves only the detail missing.
        detail.setText("");
        confirm(alter, "没有填写详细收货地址");

        // No request to Address/save went out during any of the attempts.
        assertFalse(server.requests.stream().anyMatch(path -> path.contains("Address/save")));
        // The user's two addresses are unchanged on the server.
        assertEquals(2, server.filter("addresses", "openid", "wx_openid_0001").size());
        assertFalse(alter.isFinishing());
    }

    /**
     * Taps confirm, lets 100 ms of queued work run, and checks the latest toast.
     */
    private static void confirm(AlterGoodsAddressActivity alter, String toast) {
        alter.findViewById(R.id.activity_alter_goods_Button_Confirm).performClick();
        idleFor(100);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}
