/*
 * Tests that a Home marquee notice starts DetailMessageActivity with the notice id in
 * "message_activity_extra", and that the detail page requests that id and shows its title and
 * body. A second test launches the detail directly with id 99, which the server does not hold, and
 * expects the server's message as a toast.
 */
package com.calbetia.androidfire.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.calbetia.androidfire.ui.discover.activity.DetailMessageActivity;
import com.calbetia.androidfire.ui.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Read a notice: the Home marquee opens DetailMessageActivity with that notice's title and text. */
public class ReadNoticeTest extends HomeTestBase {

    @Test
    public void aMarqueeNoticeOpensItsDetail() {
        MainActivity main = homeOf("13800138000", "123456");
        textView(main, "春季新品上市").performClick();
        Intent intent = nextStarted(main);
        assertEquals(DetailMessageActivity.class.getName(), intent.getComponent().getClassName());
        // Id 1 is the notice behind this marquee text, and the detail request below carries the
        // same id in its path.
        assertEquals(1, intent.getIntExtra("message_activity_extra", 0));

        DetailMessageActivity detail = launch(intent);
        waitUntil(() -> visibleTexts(detail).contains("春季新品已全部上架，欢迎各位经销商进货。"));
        assertTrue(visibleTexts(detail).contains("春季新品上市"));
        assertTrue(server.requests.contains("/android.php/Message/detail/id/1"));
    }

    @Test
    public void aNoticeTheServerDoesNotHoldShowsItsMessage() {
        // Launched from the application context with no login first, so only the detail request is
        // exercised.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailMessageActivity.class);
        intent.putExtra("message_activity_extra", 99);
        launch(intent);
        waitUntil(() -> "消息不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
