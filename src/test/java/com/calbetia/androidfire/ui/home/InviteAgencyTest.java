/*
 * Tests the invite-a-dealer screen. The member opens InviteAgencyActivity from Home, picks a level
 * or a custom package in its ListView, confirms through an AlertDialog, and the server records a
 * new invitation whose key ends the shared link. openInvite reaches the screen and waits for the
 * list's adapter. confirm picks a row, checks the dialog texts, accepts, and returns the entry
 * that the server has just added to "inviteLinks". The tests then check which fields that entry
 * holds: cust_id for a level, tc_id for a custom package.
 */
package com.calbetia.androidfire.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.ListView;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.home.activity.InviteAgencyActivity;
import com.calbetia.androidfire.ui.main.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Invite a dealer: choose a level or a custom package, confirm, and share the server's link. */
public class InviteAgencyTest extends HomeTestBase {

    private InviteAgencyActivity openInvite() {
        MainActivity main = homeOf("13800138000", "123456");
        textView(main, "邀请经销商").performClick();
        InviteAgencyActivity invite = launch(nextStarted(main));
        ListView list = invite.findViewById(R.id.activity_invite_agency_ListView);
        // The list is filled from a server answer, so waiting for a non-null adapter keeps confirm
        // from clicking into an empty ListView.
        waitUntil(() -> list.getAdapter() != null);
        return invite;
    }

    /** Chooses the row, confirms, checks the dialog and accepts it; returns the invitation the server now holds. */
    private JsonObject confirm(InviteAgencyActivity invite, int row, String name, String amount) {
        // The ListView shadow fires the item click listener as a real tap would.
        shadowOf((ListView) invite.findViewById(R.id.activity_invite_agency_ListView)).performItemClick(row);
        invite.findViewById(R.id.activity_invite_agency_confirm).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<String> texts = textsOf(dialog);
        assertTrue(texts.toString(), texts.contains("你将邀请你的好友成为：" + name));
        // The amount line is read by its place, third from the end of the dialog's texts, so
        // adding or moving text views below it changes what is checked.
        assertTrue(texts.toString(), texts.get(texts.size() - 3).contains("订单金额大于等于" + amount + "，"));
        // The count is taken before accepting, so the wait can see exactly one new link, and the
        // new entry sits at the old size as its index. For example, 0 links before means the new
        // one is at index 0.
        int links = server.db.getAsJsonArray("inviteLinks").size();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> server.db.getAsJsonArray("inviteLinks").size() == links + 1);
        return server.db.getAsJsonArray("inviteLinks").get(links).getAsJsonObject();
    }

    @Test
    public void aChosenLevelIsConfirmedAndItsLinkShared() {
        InviteAgencyActivity invite = openInvite();
        // a level-2 member invites its own level and those below, then the shop's custom packages
        assertEquals(5, ((ListView) invite.findViewById(R.id.activity_invite_agency_ListView)).getAdapter().getCount());
        List<String> texts = visibleTexts(invite);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("钻石", "皇冠", "VIP", "茶叶定制套餐",
                "首单必须一次性下单订单金额大于等于5000.00")));
        assertFalse(texts.contains("合伙人"));

        // Confirming before any row is chosen is refused with a toast.
        invite.findViewById(R.id.activity_invite_agency_confirm).performClick();
        assertEquals("你还没有选择等级", ShadowToast.getTextOfLatestToast());

        // Row 1 is the second listed level, and the dialog must show its name and its minimum
        // order amount.
        JsonObject link = confirm(invite, 1, "皇冠", "5000.00");
        // The stored invitation carries the level's cust_id and the inviting member's own mobile.
        assertEquals(3, link.get("cust_id").getAsInt());
        assertEquals("13800138000", link.get("mobile").getAsString());

        // After accepting, a share sheet opens; waiting for its text makes getLatestDialog return
        // the sheet rather than the confirm dialog.
        waitUntil(() -> textsOf(ShadowDialog.getLatestDialog()).contains("更多"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((Button) sheet.findViewById(R.id.alert_choice_photo_Button_MoreSelect_Shared)).performClick();
        // The share button starts a chooser, and the real share intent is its EXTRA_INTENT. Its
        // text is the register link ending in the key the server stored.
        Intent chooser = nextStarted(invite);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://share.example/Link/register/key/" + link.get("key").getAsString(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aCustomPackageIsInvitedByItsOwnPackage() {
        InviteAgencyActivity invite = openInvite();
        // Row 3 is the custom package, so its invitation records the package id as tc_id and has
        // no cust_id, unlike a level.
        JsonObject link = confirm(invite, 3, "茶叶定制套餐", "3000.00");
        assertEquals(11, link.get("tc_id").getAsInt());
        assertFalse(link.has("cust_id"));
    }
}
