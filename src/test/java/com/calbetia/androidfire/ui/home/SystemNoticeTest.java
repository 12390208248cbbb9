/*
 * Tests the system notice list opened from the Discover tab. SystemNoticeActivity asks for the
 * member's notices page by page at "Message/systemNotice/openid/.../page/N" and adds rows when the
 * list is scrolled to its end. Paging stops after a page shorter than the first, so page 3 is
 * never requested. A second test makes the next page fail and checks that page 2 is asked for
 * again from the footer.
 */
package com.calbetia.androidfire.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.discover.activity.SystemNoticeActivity;
import com.calbetia.androidfire.ui.main.activity.MainActivity;

import org.junit.Test;

/** System notices: Discover "系统通知" lists the member's notices page by page until a short page. */
public class SystemNoticeTest extends HomeTestBase {

    @Test
    public void noticesArePagedUntilAShortPage() {
        MainActivity main = login("13800138000", "123456");
        selectTab(main, "发现");
        main.findViewById(R.id.app_bar_video_Button_Notice).performClick();
        Intent intent = nextStarted(main);
        assertEquals(SystemNoticeActivity.class.getName(), intent.getComponent().getClassName());

        SystemNoticeActivity notices = launch(intent);
        RecyclerView list = notices.findViewById(R.id.activity_system_notice_RecyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertTrue(visibleTexts(notices).contains("你的下级李四已成为VIP"));
        assertTrue(visibleTexts(notices).contains("电话号码:13900139000"));
        // six notices and the load-more row
        assertEquals(7, list.getAdapter().getItemCount());

        scrollToEnd(list);
        // Page 1 gave six notices and the footer, 7 rows; 9 rows means page 2 added two more
        // notices, fewer than six, which ends the paging.
        waitUntil(() -> list.getAdapter().getItemCount() == 9);
        scrollToEnd(list);
        // The second scroll shows the no-more footer instead of starting a page-3 request, because
        // page 2 was short.
        waitUntil(() -> visibleTexts(notices).contains("没有更多数据"));
        assertTrue(visibleTexts(notices).contains("你的下级冯十一已成为VIP"));
        assertTrue(server.requests.contains("/android.php/Message/systemNotice/openid/wx_openid_0001/page/2"));
        assertFalse(server.requests.contains("/android.php/Message/systemNotice/openid/wx_openid_0001/page/3"));
    }

    @Test
    public void aFailedPageIsAskedAgainFromTheFooter() {
        // Started straight from the logged-in MainActivity, without going through the Discover
        // tab.
        SystemNoticeActivity notices = launch(new Intent(login("13800138000", "123456"), SystemNoticeActivity.class));
        RecyclerView list = notices.findViewById(R.id.activity_system_notice_RecyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 7);
        retryAFailedNextPage(list, "systemNotices");
        waitUntil(() -> list.getAdapter().getItemCount() == 9);
        // Exactly two page-2 requests are expected: the one that failed and the one asked again
        // from the footer.
        assertEquals(2, server.requests.stream()
                .filter("/android.php/Message/systemNotice/openid/wx_openid_0001/page/2"::equals).count());
    }
}
