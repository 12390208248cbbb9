/*
 * Drives the broadcast path end to end against the test server. Logged in as an anchor, the room
 * list shows its broadcast button once the livection request was made, and tapping it opens
 * LiveActivity for room 8. A second RongIM client then joins chat room 8 as a viewer. A message
 * sent from the anchor's overlay must show in the anchor's chat list and reach that viewer.
 */
package com.calbetia.androidfire.ui.discover.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.discover.activity.LiveActivity;
import com.calbetia.androidfire.ui.discover.activity.LiveRoomListActivity;
import com.calbetia.androidfire.ui.discover.fragment.LiveLayerFragment;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Broadcasting: an anchor the server allows opens the broadcast screen with its room's chat. */
public class BroadcastTest extends LiveTestBase {

    @Test
    public void anAllowedAnchorBroadcastsAndChatsWithTheRoom() {
        LiveRoomListActivity list = openList("13600136000", "123456");
        View liveButton = list.findViewById(R.id.menu_live_room_list_activity_live);
        // Seeing the request on the server does not mean its answer is on screen; the extra 100ms
        // of looper time lets it land before the check.
        waitUntil(() -> server.requests.contains("/api/live/livection"));
        idleFor(100);
        assertEquals(View.VISIBLE, liveButton.getVisibility());

        liveButton.performClick();
        Intent intent = nextStarted(list);
        // The room id passed on matches chat room "8", which the viewer joins below.
        assertEquals(8, intent.getExtras().getInt("LiveRoomID"));
        LiveActivity live = open(intent, LiveActivity.class);
        LiveLayerFragment layer = (LiveLayerFragment) live.getSupportFragmentManager().findFragmentByTag("LiveLayerFragment");
        View overlay = layer.getView();
        ListView chatList = (ListView) overlay.findViewById(R.id.chat_listview);
        // the push address names the room whose chat the anchor joins
        waitUntil(() -> chat(chatList).size() == 1);
        assertTrue(server.requests.contains("/api/live/pushflow"));
        // Right after the anchor joins, the greeting is the only line in the chat.
        assertEquals("光临直播间", chat(chatList).get(0));

        List<Message> heard = new ArrayList<>();
        // A second client in the same process plays the viewer; heard collects each message it
        // receives.
        RongIMClient viewer = RongIMClient.connect("viewer", new LiveRoomTest.Connected());
        viewer.setOnReceiveMessageListener(heard::add);
        viewer.joinChatRoom("8", -1, new LiveRoomTest.Done());
        // Tapped before the input is filled, the way a user opens public chat.
        click(overlay.findViewById(R.id.iv_publicchat));
        ((EditText) overlay.findViewById(R.id.etInput)).setText("欢迎大家");
        click(overlay.findViewById(R.id.sendInput));
        waitUntil(() -> chat(chatList).size() == 2);
        // The anchor sees its own line with its display name prefixed.
        assertEquals("主播美美: 欢迎大家", chat(chatList).get(1));
        // The viewer gets the bare text, without the name.
        assertEquals("欢迎大家", ((TextMessage) heard.get(0).getContent()).getContent());
        // Logs the viewer out so its connection does not carry over into later tests.
        viewer.logout();
    }
}
