/*
 * Tests the bank card screens for the member logged in by login300. BankCardActivity lists that
 * member's cards from the server. Its toolbar menu and each row's edit button start
 * AddBankCardActivity, which saves and finishes, and the list then shows the change. Delete acts
 * from a row and removes the card from the server. An empty field is refused with a toast before
 * any "Bankcard/save" request, and a card number that is too short is refused with its own toast.
 */
package com.calbetia.androidfire.ui.me.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.activity.AddBankCardActivity;
import com.calbetia.androidfire.ui.me.activity.BankCardActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Bank cards: list, add, edit, delete; a missing or malformed field is refused. */
public class BankCardTest extends MeTestBase {

    /**
     * Fills all six fields in form order; passing "" leaves that field empty for the refusal
     * tests.
     */
    private static void fill(AddBankCardActivity add, String bank, String holder, String number, String phone,
                             String place, String branch) {
        type(add, R.id.activity_add_ban_card_editText_Select_Bank, bank);
        type(add, R.id.activity_add_ban_card_editText_Hold_Card, holder);
        type(add, R.id.activity_add_ban_card_editText_Card_Serial_Number, number);
        type(add, R.id.activity_add_ban_card_editText_Hold_Mobile_Serial_number, phone);
        type(add, R.id.activity_add_ban_card_editText_Branch_Bank_Address, place);
        type(add, R.id.activity_add_ban_card_editText_Branch_Bank_Name, branch);
    }

    @Test
    public void listAddEditAndDelete() {
        login300();
        BankCardActivity cards = open(BankCardActivity.class);
        RecyclerView list = cards.findViewById(R.id.activity_credit_card_RecyclerView);
        // The member starts with two seeded cards, listed in this order.
        waitUntil(() -> rows(list).size() == 2);
        assertEquals("中国工商银行", text(row(list, 0), R.id.item_bank_card_TV_BankTitle));
        assertEquals("6214830012345678", text(row(list, 1), R.id.item_bank_card_TV_BankSerialNumber));

        ((Toolbar) cards.findViewById(R.id.activity_credit_card_Toolbar)).getMenu()
                .performIdentifierAction(R.id.menu_bank_card_activity_add, 0);
        // The add menu item starts AddBankCardActivity, which is launched from the recorded
        // intent.
        AddBankCardActivity add = launch(nextStarted(cards));
        fill(add, "中国银行", "王五", "6217850000001234", "13700137000", "杭州", "古荡支行");
        add.findViewById(R.id.activity_add_ban_card_button_Confirm_Commit).performClick();
        // The list reaches 3 rows only after the save is answered and the list reloads, and by
        // then the add screen is finishing.
        waitUntil(() -> rows(list).size() == 3);
        assertTrue(add.isFinishing());
        // The new card is looked up by its number to check that the holder and branch were saved
        // as payee and bankbranch.
        JsonObject added = server.find("bankcards", "bankaccount", "6217850000001234");
        assertEquals("古荡支行", added.get("bankbranch").getAsString());
        assertEquals("王五", added.get("payee").getAsString());

        // Row 0 is card 301, and its edit screen opens with the stored branch already filled.
        row(list, 0).findViewById(R.id.item_bank_card_Button_Edit).performClick();
        AddBankCardActivity edit = launch(nextStarted(cards));
        assertEquals("西湖支行", text(edit, R.id.activity_add_ban_card_editText_Branch_Bank_Name));
        type(edit, R.id.activity_add_ban_card_editText_Branch_Bank_Name, "西溪支行");
        edit.findViewById(R.id.activity_add_ban_card_button_Confirm_Commit).performClick();
        waitUntil(edit::isFinishing);
        assertEquals("修改银行卡成功", ShadowToast.getTextOfLatestToast());
        // The edit changes card 301 in place rather than adding a card.
        assertEquals("西溪支行", server.find("bankcards", "id", 301).get("bankbranch").getAsString());
        // the list reloads after the edit; that answer comes before the next tap
        settle();

        // After the reload, row 1 is card 302; deleting it brings the list back to 2 rows.
        row(list, 1).findViewById(R.id.item_bank_card_Button_Delete).performClick();
        waitUntil(() -> rows(list).size() == 2);
        assertNull(server.find("bankcards", "id", 302));
        assertEquals("删除银行成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyFieldSendsNothingAndABadNumberIsRefused() {
        login300();
        AddBankCardActivity add = open(AddBankCardActivity.class);
        fill(add, "中国银行", "", "6217850000001234", "13700137000", "杭州", "古荡支行");
        add.findViewById(R.id.activity_add_ban_card_button_Confirm_Commit).performClick();
        // The toast is checked right after the click with no wait, because an empty field is
        // caught before any request.
        assertEquals("持卡人填写不能为空", ShadowToast.getTextOfLatestToast());
        fill(add, "中国银行", "王五", "6217850000001234", "13700137000", "杭州", "");
        click(add, R.id.activity_add_ban_card_button_Confirm_Commit);
        assertEquals("支行名称填写不能为空", ShadowToast.getTextOfLatestToast());
        // Neither refusal sent a save request.
        assertFalse(sent("Bankcard/save"));

        // An eight-digit number is refused asynchronously, so its toast is awaited; the screen
        // stays open and the member still has two cards.
        fill(add, "中国银行", "王五", "62178500", "13700137000", "杭州", "古荡支行");
        click(add, R.id.activity_add_ban_card_button_Confirm_Commit);
        waitUntil(() -> "银行卡号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        assertEquals(2, server.filter("bankcards", "openid", "wx_openid_0300").size());
    }
}
