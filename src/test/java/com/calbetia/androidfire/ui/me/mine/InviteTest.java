/*
 * Checks the invitations screen reached from the me tab: the paged list of members that account
 * 300 invited, a search over that list, and the recommender page of the same screen. The list
 * loads six rows, then a second page of one, after which paging stops. The retry test makes the
 * second page fail once, then checks it is requested twice and that no third page follows.
 */
package com.calbetia.androidfire.ui.me.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.activity.MyInviteActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** My invitations page by page and searched; my recommender. */
public class InviteTest extends MeTestBase {

    @Test
    public void myInvitationsPagedAndSearchedAndMyRecommender() {
        MyInviteActivity invite = fromMeTab(meTab(), R.id.fra_care_main1_button_Joint);
        RecyclerView list = invite.findViewById(R.id.fragment_my_invitation_RecyclerView);
        // Six rows make a full first page, which lets scrolling to the end ask for page 2.
        waitUntil(() -> rows(list).size() == 6);
        View first = row(list, 0);
        assertEquals("昵称:周一", text(first, R.id.item_my_invitation_recy_adapter_TextView_Name));
        assertEquals("微信:zhouyi_wx", text(first, R.id.item_my_invitation_recy_adapter_TextView_WeiXin));
        // The month's accumulation is shown as a whole amount after the currency sign.
        assertEquals("¥0", text(first, R.id.item_my_invitation_recy_adapter_textView_Month_Accumulate));
        scrollToEnd(list);
        waitUntil(() -> rows(list).size() == 7);
        // a page of fewer than six is the last: paging ends, no third page is asked for
        scrollToEnd(list);
        waitUntil(() -> withText(list, "没有更多数据") != null);
        assertFalse(sent("/myInvitation/mid/300/page/3/"));

        // first returns the toolbar's SearchView, looked up by class.
        SearchView search = first(invite.findViewById(R.id.activity_joint_Toolbar), SearchView.class);
        // Submitting the query replaces the list with the matches. Here a partial mobile number
        // matches exactly one member.
        search.setQuery("137004", true);
        waitUntil(() -> rows(list).size() == 1);
        assertEquals("昵称:郑三", text(row(list, 0), R.id.item_my_invitation_recy_adapter_TextView_Name));
        search.setQuery("钱九", true);
        // A query with no matches only shows a toast and keeps the previous single result, as the
        // next line checks.
        waitUntil(() -> "没有找到相关的邀请".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, rows(list).size());

        ((ViewPager) invite.findViewById(R.id.activity_my_invite_ViewPager)).setCurrentItem(1);
        // Page 1 of the ViewPager shows the recommender, whose details load separately, so the
        // test waits until the name arrives.
        waitUntil(() -> text(invite, R.id.fragment_my_recommend_TextView_Name).equals("赵六"));
        assertEquals("电话:13700137001", text(invite, R.id.fragment_my_recommend_TextView_Mobile));
        assertEquals("微信:zhaoliu_wx", text(invite, R.id.fragment_my_recommend_TextView_WeiXin));
    }

    @Test
    public void aFailedNextPageOfInvitationsCanBeRetried() {
        MyInviteActivity invite = fromMeTab(meTab(), R.id.fra_care_main1_button_Joint);
        RecyclerView list = invite.findViewById(R.id.fragment_my_invitation_RecyclerView);
        waitUntil(() -> rows(list).size() == 6);
        // accounts is the collection behind the invitation list.
        retryAFailedNextPage(list, "accounts");
        waitUntil(() -> rows(list).size() == 7);
        settle();
        assertEquals(7, rows(list).size());
        assertEquals("昵称:卫七", text(row(list, 6), R.id.item_my_invitation_recy_adapter_TextView_Name));
        // Two page-2 requests are expected, the failed one and its retry, and the recorded
        // requests are matched by substring.
        assertEquals(2, server.requests.stream().filter(request -> request.contains("/myInvitation/mid/300/page/2/")).count());
        assertFalse(sent("/myInvitation/mid/300/page/3/"));
    }
}
