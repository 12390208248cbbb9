package com.calbetia.androidfire.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.discover.activity.DetailMessageActivity;
import com.calbetia.androidfire.ui.discover.activity.MessageListActivity;
import com.calbetia.androidfire.ui.main.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** Team messages: Discover "通知公告" lists the server's team messages; a row opens its detail. */
public class TeamMessagesTest extends HomeTestBase {

    @Test
    public void announcementsListTheTeamMessages() {
        MainActivity main = login("13800138000", "123456");
        // six team messages: a full first page, so the list opens its load-more row
        for (int id = 6; id <= 8; id++) {
            JsonObject message = server.find("messages", "id", 3).deepCopy();
            message.addProperty("id", id);
            server.db.getAsJsonArray("messages").add(message);
        }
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

        // the answer holds every message: the end of the list ends the load-more
        RecyclerView rows = list.findViewById(R.id.fra_message_list_RecyclerView);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        idleFor(100);
        assertFalse(visibleTexts(list).contains("加载中..."));
    }
}
