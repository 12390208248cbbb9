package com.calbetia.androidfire.ui.discover.live;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calbetia.androidfire.AppTestBase;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.discover.LiveKit;
import com.calbetia.androidfire.ui.discover.activity.LivePlayerActivity;
import com.calbetia.androidfire.ui.discover.activity.LiveRoomListActivity;
import com.calbetia.androidfire.ui.discover.adapter.LiveRoomRecyAdapter;
import com.calbetia.androidfire.ui.discover.bean.LiveRoomListBean;
import com.calbetia.androidfire.ui.discover.fragment.LayerFragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Shared steps of the live tests: the room list after login, entering a room, reading the chat. */
public abstract class LiveTestBase extends AppTestBase {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Destroys the live screens a test opened, so their like timers and chat connections end with it. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        idleFor(100);
        LiveKit.logout();
    }

    /** Logs in and opens the room list (nothing in the app starts it), once its rooms are shown. */
    protected LiveRoomListActivity openList(String mobile, String password) {
        Activity main = login(mobile, password);
        LiveRoomListActivity list = launch(new Intent(main, LiveRoomListActivity.class));
        waitUntil(() -> adapter(list).getItemCount() > 0);
        return list;
    }

    protected static LiveRoomRecyAdapter adapter(LiveRoomListActivity list) {
        RecyclerView recyclerView = (RecyclerView) list.findViewById(R.id.activity_live_room_list_RecyclerView);
        return (LiveRoomRecyAdapter) recyclerView.getAdapter();
    }

    /** The tile of a room in the list, once it is laid out. */
    protected static View tile(LiveRoomListActivity list, int roomId) {
        RecyclerView recyclerView = (RecyclerView) list.findViewById(R.id.activity_live_room_list_RecyclerView);
        List<LiveRoomListBean.Data.LiveRoomListObject> rooms = adapter(list).getData();
        for (int i = 0; i < rooms.size(); i++) {
            if (rooms.get(i).getId() == roomId) {
                final int position = i;
                waitUntil(() -> recyclerView.findViewHolderForAdapterPosition(position) != null);
                return recyclerView.findViewHolderForAdapterPosition(position).itemView;
            }
        }
        throw new AssertionError("no room " + roomId);
    }

    /** Taps the room's tile and returns the intent of the screen the list then starts. */
    protected static Intent tapRoom(LiveRoomListActivity list, int roomId) {
        tile(list, roomId).performClick();
        return nextStarted(list);
    }

    /** Creates the screen the intent names and keeps it to be destroyed after the test. */
    protected <T extends Activity> T open(Intent intent, Class<T> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Enters a room from the list; returns the viewer's overlay once the room's details are shown. */
    protected LayerFragment enterRoom(LiveRoomListActivity list, int roomId) {
        LivePlayerActivity player = open(tapRoom(list, roomId), LivePlayerActivity.class);
        LayerFragment layer = (LayerFragment) player.getSupportFragmentManager().findFragmentByTag("LayerFragment");
        waitUntil(() -> text(layer.getView().findViewById(R.id.view_layer_TextView_NickName)).length() > 0);
        return layer;
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The rows of a chat list, each row's texts joined. */
    protected static List<String> chat(ListView chatList) {
        List<String> rows = new ArrayList<>();
        ListAdapter adapter = chatList.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            StringBuilder row = new StringBuilder();
            for (String text : texts(adapter.getView(i, null, chatList))) {
                row.append(text);
            }
            rows.add(row.toString());
        }
        return rows;
    }

    /** The openids in a room's audience on the server. */
    protected List<String> audience(int roomId) {
        List<String> openids = new ArrayList<>();
        JsonObject room = server.find("liveRooms", "id", roomId);
        for (JsonElement openid : room.getAsJsonArray("audience")) {
            openids.add(openid.getAsString());
        }
        return openids;
    }

    /** Clicks a view bound by ButterKnife and lets its debounce pass. */
    protected static void click(View view) {
        view.performClick();
        idleFor(100);
    }
}
