/*
 * Robolectric tests of the agency screen. Its first page lists team members six rows at a time and
 * loads more on scrolling, and its second page shows the member's own contact. Tapping a phone
 * number dials it after a confirm dialog, and tapping a WeChat id copies it to the clipboard. They
 * also check that a failed next page can be retried. Rows are read through the shared row, rows
 * and text helpers, and all waiting goes through waitUntil.
 */
package com.calbetia.androidfire.ui.me.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.activity.MyAgencyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** My team page by page and my contact; call or copy a WeChat id from a row and from the contact. */
public class TeamTest extends MeTestBase {

    @Test
    public void myTeamPageByPageAndMyContact() {
        // Reaches the agency screen through its button on the Me tab rather than by starting it
        // directly.
        MyAgencyActivity agency = fromMeTab(meTab(), R.id.fra_care_main1_Button_My_Agency);
        RecyclerView list = agency.findViewById(R.id.fragment_my_agency_RecyclerView);
        // The first page holds six rows, so the list must show exactly six before the first row is
        // read.
        waitUntil(() -> rows(list).size() == 6);
        View first = row(list, 0);
        assertEquals("昵称:周一", text(first, R.id.item_my_junior_recyclerview_adapter_textView_Name));
        assertEquals("普通会员", text(first, R.id.item_my_junior_recyclerview_adapter_textView_level_name));
        assertEquals("电话:13700137002", text(first, R.id.item_my_junior_recyclerview_adapter_textView_mobile));
        assertEquals("微信:zhouyi_wx", text(first, R.id.item_my_junior_recyclerview_adapter_textView_weixin));
        assertEquals("总积分:12", text(first, R.id.item_my_junior_recyclerview_adapter_textView_sum_Accumulate));
        scrollToEnd(list);
        // Scrolling to the end appends the second page, which here adds two rows for eight in all.
        waitUntil(() -> rows(list).size() == 8);
        assertEquals("钻石经销商", text(row(list, 1), R.id.item_my_junior_recyclerview_adapter_textView_level_name));

        ((ViewPager) agency.findViewById(R.id.activity_my_agency_view_pager)).setCurrentItem(1);
        // The contact page fills in asynchronously, so the test waits on its name before reading
        // the phone and WeChat fields.
        waitUntil(() -> text(agency, R.id.fragment_my_agency_for_senior_TextView_Name).equals("昵称:赵六"));
        assertEquals("电话:13700137001", text(agency, R.id.fragment_my_agency_for_senior_TextView_Mobile));
        assertEquals("微信:zhaoliu_wx", text(agency, R.id.fragment_my_agency_for_senior_TextView_WeiXin));
    }

    @Test
    public void callOrCopyTheWeChatIdFromARowAndFromTheContact() {
        login300();
        // Starts the agency screen directly after logging in as member 300, without going through
        // the Me tab.
        MyAgencyActivity agency = open(MyAgencyActivity.class);
        RecyclerView list = agency.findViewById(R.id.fragment_my_agency_RecyclerView);
        waitUntil(() -> rows(list).size() == 6);
        row(list, 1).findViewById(R.id.item_my_junior_recyclerview_adapter_textView_mobile).performClick();
        // The dial only starts once the dialog is confirmed, so the started intent is read after
        // confirm().
        confirm();
        Intent dial = shadowOf(agency).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700137003", dial.getDataString());
        row(list, 1).findViewById(R.id.item_my_junior_recyclerview_adapter_textView_weixin).performClick();
        assertEquals("wuer_wx", clipboard());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // The contact page is filled without switching the pager to it.
        waitUntil(() -> text(agency, R.id.fragment_my_agency_for_senior_TextView_Name).equals("昵称:赵六"));
        click(agency, R.id.fragment_my_agency_for_senior_textView_Call);
        confirm();
        assertEquals("tel:13700137001", shadowOf(agency).getNextStartedActivity().getDataString());
        click(agency, R.id.fragment_my_agency_for_senior_textView_WeiXin_Copy);
        // Lets queued work run for 100 ms, because the copy is only checked after that idle time.
        idleFor(100);
        assertEquals("zhaoliu_wx", clipboard());
    }

    @Test
    public void aFailedNextPageOfMyTeamCanBeRetried() {
        MyAgencyActivity agency = fromMeTab(meTab(), R.id.fra_care_main1_Button_My_Agency);
        RecyclerView list = agency.findViewById(R.id.fragment_my_agency_RecyclerView);
        waitUntil(() -> rows(list).size() == 6);
        // Page 2 of the team list fails once and is asked for again from the footer.
        retryAFailedNextPage(list, "accounts");
        waitUntil(() -> rows(list).size() == 8);
        // Settling and counting again checks that the retried page was appended only once.
        settle();
        assertEquals(8, rows(list).size());
        assertEquals("昵称:卫七", text(row(list, 6), R.id.item_my_junior_recyclerview_adapter_textView_Name));
        assertEquals("昵称:蒋八", text(row(list, 7), R.id.item_my_junior_recyclerview_adapter_textView_Name));
        // Two requests for page 2 are expected, the failed one and its retry.
        assertEquals(2, server.requests.stream().filter(request -> request.endsWith("/mid/300/uniacid/2/page/2")).count());
    }
}
