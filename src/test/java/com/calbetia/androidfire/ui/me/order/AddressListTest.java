/*
 * Robolectric tests of the delivery address list and its edit form. The list is opened after login
 * and read row by row through AddressTestBase. Adding or editing goes through
 * AlterGoodsAddressActivity, whose saved fields are then checked in the fake server's database.
 * comeBack() cycles the list activity, so it reloads and shows the change. Deleting and ticking
 * the default box act on the list itself.
 */
package com.calbetia.androidfire.ui.me.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.CheckBox;
import android.widget.TextView;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.activity.AlterGoodsAddressActivity;
import com.calbetia.androidfire.ui.me.activity.GoodsAddressActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Delivery addresses: list, add (with the region picker), edit, delete, set default. */
public class AddressListTest extends AddressTestBase {

    @Test
    public void listShowsTheUsersAddressesWithTheDefaultTicked() {
        // The last argument is the number of rows to wait for, so this user has two addresses.
        GoodsAddressActivity activity = openAddresses("13800138000", "123456", 2);
        // Row texts come in view order: name, mobile, full address, default label, edit, delete.
        assertEquals(Arrays.asList("张三", "13800138000", "广东省深圳市南山区科技园路1号", "默认地址", "编辑", "删除"),
                rowTexts(activity).get(0));
        assertEquals(Arrays.asList("张三", "13800138001", "浙江省杭州市西湖区北山路88号", "设为默认", "编辑", "删除"),
                rowTexts(activity).get(1));
        // Only the default address has its box ticked.
        assertTrue(((CheckBox) rowView(activity, 0, R.id.item_goods_address_layout_defaultCheck)).isChecked());
        assertFalse(((CheckBox) rowView(activity, 1, R.id.item_goods_address_layout_defaultCheck)).isChecked());
    }

    @Test
    public void addWithTheRegionPickerSavesAndTheListShowsIt() {
        // This user starts with one address, so the new one will be the second row.
        GoodsAddressActivity activity = openAddresses("13900139000", "654321", 1);
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.activity_goods_address_Toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.menu_add_goods_address, 0);
        Intent started = nextStarted(activity);
        // No "name" extra means the form opens empty, for adding.
        assertNull(started.getStringExtra("name"));
        AlterGoodsAddressActivity alter = launch(started);

        ((TextView) alter.findViewById(R.id.activity_alter_goods_editText_Name)).setText("王五");
        ((TextView) alter.findViewById(R.id.activity_alter_goods_editText_Mobile)).setText("13700137000");
        alter.findViewById(R.id.activity_alter_goods_address_TextView_Selected_Address).performClick();
        // Picks province, city, district and street in turn in the region picker.
        pickRegion("浙江省", "宁波市", "海曙区", "鼓楼街道");
        // The form shows the four picked levels separated by spaces.
        assertEquals("浙江省 宁波市 海曙区 鼓楼街道",
                ((TextView) alter.findViewById(R.id.activity_alter_goods_address_TextView_Selected_Address)).getText().toString());
        ((TextView) alter.findViewById(R.id.activity_alter_goods_editText_Address)).setText("中山西路5号");
        alter.findViewById(R.id.activity_alter_goods_Button_Confirm).performClick();
        // The form finishes itself after a successful save.
        waitUntil(alter::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // Index 1 of this user's addresses is the one just added.
        JsonObject added = server.filter("addresses", "openid", "wx_openid_0002").get(1).getAsJsonObject();
        assertEquals("王五", added.get("realname").getAsString());
        assertEquals("13700137000", added.get("mobile").getAsString());
        assertEquals("宁波市", added.get("city").getAsString());
        assertEquals("海曙区", added.get("area").getAsString());
        assertEquals("鼓楼街道", added.get("street").getAsString());
        // A new address is not made the default.
        assertEquals(0, added.get("isdefault").getAsInt());

        // Cycles the list activity through pause and resume so it reloads from the server.
        comeBack();
        waitUntil(() -> rowTexts(activity).size() == 2);
        // The list row joins province, city, district and detail with no separator and leaves out
        // the street.
        assertEquals(Arrays.asList("王五", "13700137000", "浙江省宁波市海曙区中山西路5号", "设为默认", "编辑", "删除"),
                rowTexts(activity).get(1));
    }

    @Test
    public void editChangesTheAddressOnTheServer() {
        GoodsAddressActivity activity = openAddresses("13800138000", "123456", 2);
        // Row 1 is the address with id 201.
        rowView(activity, 1, R.id.item_goods_address_layout_editButton).performClick();
        AlterGoodsAddressActivity alter = launch(nextStarted(activity));
        // The edit form comes prefilled with the three region levels and the detail text.
        assertEquals("浙江省 杭州市 西湖区",
                ((TextView) alter.findViewById(R.id.activity_alter_goods_address_TextView_Selected_Address)).getText().toString());
        assertEquals("北山路88号", ((TextView) alter.findViewById(R.id.activity_alter_goods_editText_Address)).getText().toString());

        ((TextView) alter.findViewById(R.id.activity_alter_goods_editText_Mobile)).setText("13800138009");
        alter.findViewById(R.id.activity_alter_goods_Button_Confirm).performClick();
        waitUntil(alter::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The saved address keeps its region and detail, and only the mobile number changes.
        JsonObject edited = server.find("addresses", "id", 201);
        assertEquals("13800138009", edited.get("mobile").getAsString());
        assertEquals("杭州市", edited.get("city").getAsString());
        assertEquals("北山路88号", edited.get("address").getAsString());

        comeBack();
        // The reloaded list shows the new mobile number in row 1.
        waitUntil(() -> rowTexts(activity).get(1).contains("13800138009"));
    }

    @Test
    public void deleteRemovesTheAddress() {
        GoodsAddressActivity activity = openAddresses("13800138000", "123456", 2);
        // Deletes row 0, the address with id 1.
        rowView(activity, 0, R.id.item_goods_address_layout_deleteButton).performClick();
        waitUntil(() -> rowTexts(activity).size() == 1);
        assertEquals("13800138001", rowTexts(activity).get(0).get(1));
        // The deleted address is gone from the server's data.
        assertNull(server.find("addresses", "id", 1));
    }

    @Test
    public void tickingAnotherAddressMakesItTheDefault() {
        GoodsAddressActivity activity = openAddresses("13800138000", "123456", 2);
        // Ticking row 1's box sends the change and reloads the list.
        rowView(activity, 1, R.id.item_goods_address_layout_defaultCheck).performClick();
        waitUntil(() -> rowTexts(activity).get(1).contains("默认地址"));
        assertEquals("设为默认", rowTexts(activity).get(0).get(3));
        // Exactly one address stays the default: 201 becomes 1 and 1 becomes 0.
        assertEquals(1, server.find("addresses", "id", 201).get("isdefault").getAsInt());
        assertEquals(0, server.find("addresses", "id", 1).get("isdefault").getAsInt());
        // the list reloaded: still one 20 px gap between the rows
        assertEquals(20, list(activity).getChildAt(1).getTop() - list(activity).getChildAt(0).getBottom());
    }
}
