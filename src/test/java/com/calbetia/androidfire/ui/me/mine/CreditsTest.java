/*
 * Checks the credits history list and the monthly achievement screen against account 300's seeded
 * data. The history tests read a first page of six rows, then scroll to load a second page of two,
 * and count the requests made for page 2, including one that fails and is retried. The achievement
 * test first adds paid orders and updates an invited account so that the current and previous
 * months have known totals. It then moves between months with the arrow buttons and checks each
 * month's figures and request path.
 */
package com.calbetia.androidfire.ui.me.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.main.fragment.CareMainFragment;
import com.calbetia.androidfire.ui.me.activity.AccumulateActivity;
import com.calbetia.androidfire.ui.me.activity.MyAccumulateActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;

/** Credits history page by page; the monthly achievement and its month arrows. */
public class CreditsTest extends MeTestBase {

    @Test
    public void creditsHistoryPageByPage() {
        CareMainFragment me = meTab();
        // Waiting for the tab's credits total to show makes sure the me tab has loaded before the
        // test navigates away from it.
        waitUntil(() -> text(me.getView(), R.id.fra_care_main1_textView_Credits).equals("128.50"));
        AccumulateActivity credits = fromMeTab(me, R.id.fra_care_main_LL_MyAccumulation);
        RecyclerView list = credits.findViewById(R.id.activity_accumulate_layout_RecyclerView);
        // Six rows make a full first page, which lets scrolling to the end ask for page 2.
        waitUntil(() -> rows(list).size() == 6);
        assertEquals("128.50", text(credits, R.id.activity_accumulate_TextView_Credits));
        assertEquals("10.5", text(row(list, 0), R.id.item_accumulate_recycler_view_TextView));
        assertEquals("购物奖励", text(row(list, 0), R.id.item_accumulate_recycler_view_textView_Log));
        // startsWith is used so that anything after the day in the date text does not affect the
        // check.
        assertTrue(text(row(list, 0), R.id.item_accumulate_recycler_view_textView_Date).startsWith("2018-09-01"));

        scrollToEnd(list);
        waitUntil(() -> rows(list).size() == 8);
        assertEquals("首单奖励", text(row(list, 7), R.id.item_accumulate_recycler_view_textView_Log));
        // Page 2 is requested by a path carrying the openid, the uniacid and the page number, and
        // the exact string is looked for among the recorded requests.
        assertTrue(server.requests.contains("/android.php/Personal/creditsList/openid/wx_openid_0300/uniacid/2/page/2"));
    }

    @Test
    public void aFailedNextPageOfCreditsCanBeRetried() {
        AccumulateActivity credits = fromMeTab(meTab(), R.id.fra_care_main_LL_MyAccumulation);
        RecyclerView list = credits.findViewById(R.id.activity_accumulate_layout_RecyclerView);
        waitUntil(() -> rows(list).size() == 6);
        // The helper is passed the name of the collection that feeds this list, so it can fail the
        // next page once and retry it.
        retryAFailedNextPage(list, "creditsLog");
        waitUntil(() -> rows(list).size() == 8);
        // settle lets any further loads finish, so the count checked after it shows the retry
        // appended no duplicate rows.
        settle();
        assertEquals(8, rows(list).size());
        assertEquals("购物奖励", text(row(list, 6), R.id.item_accumulate_recycler_view_textView_Log));
        assertEquals("首单奖励", text(row(list, 7), R.id.item_accumulate_recycler_view_textView_Log));
        // Two requests for page 2 are expected: the failed one and its retry.
        assertEquals(2, server.requests.stream().filter(
                "/android.php/Personal/creditsList/openid/wx_openid_0300/uniacid/2/page/2"::equals).count());
    }

    /**
     * Adds an order for account 300 with status 3 and the given price to the orders collection.
     * createtime is in epoch seconds and decides which month the order counts toward.
     */
    private void paidOrder(int id, long createtime, int price) {
        server.db.getAsJsonArray("orders").add(new JsonParser().parse("{\"id\": " + id
                + ", \"mid\": 300, \"openid\": \"wx_openid_0300\", \"uniacid\": 2, \"status\": 3, \"price\": " + price
                + ", \"createtime\": " + createtime + "}"));
    }

    @Test
    public void monthlyAchievementWithTheMonthArrows() {
        // Each order is dated one hour after the start of its month in the system time zone.
        // Because of that, it lands inside the intended month whatever day the test runs.
        LocalDate month = LocalDate.now().withDayOfMonth(1);
        LocalDate before = month.minusMonths(1);
        paidOrder(390, month.atStartOfDay(ZoneId.systemDefault()).toEpochSecond() + 3600, 500);
        paidOrder(391, before.atStartOfDay(ZoneId.systemDefault()).toEpochSecond() + 3600, 40000);
        // Setting account 302's createtime to now makes the invite count 1 for this month and 0
        // for the previous one, as asserted below.
        JsonObject invited = server.find("accounts", "id", 302);
        invited.addProperty("createtime", System.currentTimeMillis() / 1000);
        MyAccumulateActivity achievement = fromMeTab(meTab(), R.id.fra_care_main1_Button_My_Accumulate);
        // The reached total of 500.00 is order 390 alone. Order 391's 40000 was dated last month.
        waitUntil(() -> text(achievement, R.id.activity_my_accumulate_textView_Reach).equals("500.00"));
        assertEquals(month.getYear() + "年" + month.getMonthValue() + "月", text(achievement, R.id.activity_my_accumulate_textView_Date));
        assertEquals("钻石经销商", text(achievement, R.id.activity_my_accumulate_textView_Rank));
        // The target for this rank is 30000.00. This month's 500 falls short of it, while last
        // month's 40000 meets it, as checked after the back arrow.
        assertEquals("30000.00", text(achievement, R.id.activity_my_accumulate_textView_standard));
        assertEquals("未达标", text(achievement, R.id.activity_my_accumulate_TextView_isReactGoal));
        assertEquals("3", text(achievement, R.id.activity_my_accumulate_textView_InviteStandard));
        assertEquals("1", text(achievement, R.id.activity_my_accumulate_textView_InviteCount));

        click(achievement, R.id.activity_my_accumulate_textView_Next_Month);
        // The next-month arrow will not go past the current month and only shows a toast, so no
        // wait is needed before the check.
        assertEquals("数据只能查看到本月", ShadowToast.getTextOfLatestToast());
        click(achievement, R.id.activity_my_accumulate_textView_Last_Month);
        waitUntil(() -> text(achievement, R.id.activity_my_accumulate_textView_Reach).equals("40000.00"));
        assertEquals(before.getYear() + "年" + before.getMonthValue() + "月", text(achievement, R.id.activity_my_accumulate_textView_Date));
        assertEquals("已达标", text(achievement, R.id.activity_my_accumulate_TextView_isReactGoal));
        assertEquals("0", text(achievement, R.id.activity_my_accumulate_textView_InviteCount));
        // The previous month is requested with year and month in the path. getMonthValue has no
        // leading zero, so March gives /month/3.
        assertTrue(server.requests.contains("/android.php/Personal/accumulate/uniacid/2/openid/wx_openid_0300/year/"
                + before.getYear() + "/month/" + before.getMonthValue()));

        click(achievement, R.id.activity_my_accumulate_textView_Next_Month);
        // Moving forward again returns to the current month and its total of 500.00.
        waitUntil(() -> text(achievement, R.id.activity_my_accumulate_textView_Reach).equals("500.00"));
    }
}
