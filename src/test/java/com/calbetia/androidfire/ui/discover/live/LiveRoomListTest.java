/*
 * Checks the live room list against the test server. One test covers the rooms and banners a
 * viewer sees, and one searches by room number. An unknown number gives a toast and starts
 * nothing. A known one starts LivePlayerActivity for that room after a chat token was stored for
 * the user. The last test shows that with nobody logged in, a tapped room gets no token, a busy
 * toast, and no screen.
 */
package com.calbetia.androidfire.ui.discover.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.discover.activity.LivePlayerActivity;
import com.calbetia.androidfire.ui.discover.activity.LiveRoomListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The room list: banners and broadcasting rooms, searching a room by its number, the token rule. */
public class LiveRoomListTest extends LiveTestBase {

    @Test
    public void listShowsTheBannersAndTheRoomsOnAir() {
        LiveRoomListActivity list = openList("13800138000", "123456");
        List<String> texts = visibleTexts(list);
        assertTrue(texts.contains("直播间ID:8"));
        assertTrue(texts.contains("直播间ID:9"));
        // Rooms 8 and 9 get tiles; room 10 must not show.
        assertFalse(texts.contains("直播间ID:10"));
        ViewGroup banner = (ViewGroup) list.findViewById(R.id.activity_live_room_list_BannerView);
        // The banner's pager is its first child. Two pages means both banners arrived, which is
        // waited for apart from the room tiles read above.
        waitUntil(() -> ((ViewPager) banner.getChildAt(0)).getAdapter().getCount() == 2);
        // a viewer who owns no room gets no broadcast button
        waitUntil(() -> list.findViewById(R.id.menu_live_room_list_activity_live).getVisibility() == View.GONE);
    }

    @Test
    public void searchByRoomNumberOpensThatRoomOrSaysThereIsNone() {
        LiveRoomListActivity list = openList("13800138000", "123456");
        SearchView search = first(list.findViewById(R.id.activity_live_room_list_Toolbar), SearchView.class);

        // true submits the query at once, as the search key would.
        search.setQuery("77", true);
        waitUntil(() -> "没有直播房间".equals(ShadowToast.getTextOfLatestToast()));
        // Besides the toast, no screen was started for the unknown number.
        assertNull(shadowOf(list).getNextStartedActivity());

        // A second search on the same view, this time for a room that exists.
        search.setQuery("9", true);
        Intent intent = nextStarted(list);
        assertEquals(LivePlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(9, intent.getExtras().getInt("LiveRoomID"));
        // the way a tapped room goes: chat token first, then the player for a result
        assertTrue(server.db.getAsJsonObject("liveTokens").has("chat_wx_openid_0001_1"));
        // The player was started with startActivityForResult and request code 1.
        assertEquals(1, shadowOf(list).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void aRefusedChatTokenOpensNoRoom() {
        // nobody logged in: the server knows no such user and gives no token
        LiveRoomListActivity list = Robolectric.buildActivity(LiveRoomListActivity.class).setup().get();
        // Two tiles means the room list answer is on screen before anything is tapped.
        waitUntil(() -> adapter(list).getItemCount() == 2);
        tile(list, 8).performClick();
        // The busy toast is what a refused token shows.
        waitUntil(() -> "网络繁忙".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(list).getNextStartedActivity());
        // The refusal stored no token at all.
        assertEquals(0, server.db.getAsJsonObject("liveTokens").size());
    }
}
