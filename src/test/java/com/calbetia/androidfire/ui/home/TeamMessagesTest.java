package com.calbetia.androidfire.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.discover.activity.DetailMessageActivity;
import com.calbetia.androidfire.ui.discover.activity.MessageListActivity;
import com.calbetia.androidfire.ui.main.activity.MainActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** Team messages: Discover "通知公告" lists the server's team messages; a row opens its detail. */
public class TeamMessagesTest extends HomeTestBase {

    @Test
    public void announcementsListTheTeamMessages() {
        MainActivity main = login("13800138000", "123456");
        selectTab(main, "发现");
        assertTrue(main.findViewById(R.id.app_bar_video_NormalTitleBar).isShown());
        main.findViewById(R.id.app_bar_video_Button_Announcement).performClick();
        Intent intent = nextStarted(main);
        assertEquals(MessageListActivity.class.getName(), intent.getComponent().getClassName());

        MessageListActivity list = launch(intent);
        waitUntil(() -> visibleTexts(list).contains("首单套餐调整说明"));
        List<String> texts = visibleTexts(list);
        assertTrue(texts.containsAll(Arrays.asList("三月团队业绩表彰", "新经销商培训通知", "2024-04-10 18:00")));
        // notices of the marquee are not team messages
        assertFalse(texts.contains("春季新品上市"));

        clickRow(list, "新经销商培训通知");
        Intent detail = nextStarted(list);
        assertEquals(DetailMessageActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(4, detail.getIntExtra("message_activity_extra", 0));
    }
}
