/*
 * Robolectric tests of watching a live room. Each test logs in and opens the room list through
 * LiveTestBase, taps a room tile to get the intent the list starts, builds LivePlayerActivity from
 * that intent, and reads the LayerFragment overlay, which it finds by the tag "LayerFragment". The
 * assertions check the overlay's views and also the fake server's JSON tables (liveRooms,
 * liveFollows, liveTokens). Replies arrive asynchronously, so values are awaited with waitUntil,
 * and each click idles 100 ms. After every test, LiveTestBase.closeScreens destroys the screens
 * opened here and logs out, so no timers or chat connections carry over to the next test.
 */
package com.calbetia.androidfire.ui.discover.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.discover.activity.LivePlayerActivity;
import com.calbetia.androidfire.ui.discover.activity.LiveRoomListActivity;
import com.calbetia.androidfire.ui.discover.bean.AudienceListBean;
import com.calbetia.androidfire.ui.discover.fragment.LayerFragment;
import com.calbetia.androidfire.ui.discover.view.HorizontalListView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Watching a room: what the overlay shows, chat, likes, gifts, follows and leaving. */
public class LiveRoomTest extends LiveTestBase {

    /**
     * Enters room 9 and checks every part of the setup: the room id extra, the viewer's chat token
     * on the server, the overlay labels, the audience, the chat welcome row and the player's
     * stream address.
     */
    @Test
    public void tappingARoomConnectsTheChatAndShowsTheRoom() throws Exception {
        LiveRoomListActivity list = openList("13800138000", "123456");
        Intent intent = tapRoom(list, 9);
        // The room id travels as an int extra. Reading it with getInt gives 0 when the key is
        // missing, so a missing key fails this check.
        assertEquals(9, intent.getExtras().getInt("LiveRoomID"));
        // The token is already stored when the tile is tapped, before the player screen exists.
        assertTrue(server.db.getAsJsonObject("liveTokens").has("chat_wx_openid_0001_1"));

        // open asserts that the intent names LivePlayerActivity and keeps the controller so the
        // screen is destroyed after the test.
        LivePlayerActivity player = open(intent, LivePlayerActivity.class);
        LayerFragment layer = (LayerFragment) player.getSupportFragmentManager().findFragmentByTag("LayerFragment");
        View overlay = layer.getView();
        // The nickname, follow label and like count are each awaited because they are not yet
        // shown when setup returns. The room id label is read only after the nickname is shown.
        waitUntil(() -> "主播小林".equals(text(overlay.findViewById(R.id.view_layer_TextView_NickName))));
        assertEquals("直播间ID:9", text(overlay.findViewById(R.id.view_layer_TextView_LiveRoomID)));
        waitUntil(() -> "已关注".equals(text(overlay.findViewById(R.id.view_layer_TextView_Follow))));
        waitUntil(() -> "3".equals(text(overlay.findViewById(R.id.view_layer_TextView_LikeCount))));
        // the audience: the seeded viewer (account 2), and this viewer once the server has it
        HorizontalListView audienceView = (HorizontalListView) overlay.findViewById(R.id.hlvaudience);
        // The audience list has no adapter until its data arrives, so getAdapter is null before
        // then and the loop below would fail.
        waitUntil(() -> audienceView.getAdapter() != null);
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < audienceView.getAdapter().getCount(); i++) {
            ids.add(((AudienceListBean.Data.AudienceObject) audienceView.getAdapter().getItem(i)).getId());
        }
        assertTrue(ids.contains(2));
        // This viewer's own join is checked in the server's audience array, not in the overlay's
        // list.
        waitUntil(() -> audience(9).contains("wx_openid_0001"));
        // the chat room is joined: the welcome notice came back through it
        ListView chatList = (ListView) overlay.findViewById(R.id.chat_listview);
        // Exactly one row is expected at first. chat() joins each row's texts, so the prefix check
        // works on the whole notice row.
        waitUntil(() -> chat(chatList).size() == 1);
        assertTrue(chat(chatList).get(0).startsWith("欢迎光临直播间"));
        // the player got the room's stream address
        JCVideoPlayerStandard video = (JCVideoPlayerStandard) player.findViewById(R.id.activity_live_videoplayer1);
        // mUrl is a private field of the video player, so it is read through reflection. get()
        // turns an access failure into a test failure.
        Field url = JCVideoPlayerStandard.class.getDeclaredField("mUrl");
        url.setAccessible(true);
        waitUntil(() -> get(url, video) != null);
        assertEquals("rtmp://live.shop.example/live/room9", get(url, video));
    }

    /**
     * Uses room 8 with a second chat client joined to chat room "8". Three cases are checked: a
     * padded message reaches both sides trimmed, a message from the other client shows without a
     * name prefix, and a blank message sends nothing.
     */
    @Test
    public void aTypedMessageReachesTheRoomAndABlankOneIsNotSent() {
        LayerFragment layer = enterRoom(openList("13800138000", "123456"), 8);
        View overlay = layer.getView();
        ListView chatList = (ListView) overlay.findViewById(R.id.chat_listview);
        waitUntil(() -> chat(chatList).size() == 1);
        // another viewer in the same room
        List<Message> heard = new ArrayList<>();
        // Connected and Done ignore every callback, so connecting and joining are not awaited
        // here. The later waits on heard and on the chat list cover them.
        RongIMClient other = RongIMClient.connect("other-viewer", new Connected());
        other.setOnReceiveMessageListener(heard::add);
        other.joinChatRoom("8", -1, new Done());

        click(overlay.findViewById(R.id.iv_publicchat));
        assertEquals(View.VISIBLE, overlay.findViewById(R.id.llinputparent).getVisibility());
        EditText input = (EditText) overlay.findViewById(R.id.etInput);
        // The surrounding spaces must be trimmed: both the row and the heard message carry only
        // the inner text. The row also gets the sender's name and ": " in front.
        input.setText("  主播你好 ");
        click(overlay.findViewById(R.id.sendInput));
        waitUntil(() -> chat(chatList).size() == 2);
        assertEquals("张三: 主播你好", chat(chatList).get(1));
        // The input box is emptied after a send.
        assertEquals("", input.getText().toString());
        assertEquals("主播你好", ((TextMessage) heard.get(0).getContent()).getContent());

        other.sendMessage("8", TextMessage.obtain("大家好"), null);
        waitUntil(() -> chat(chatList).size() == 3);
        assertEquals("大家好", chat(chatList).get(2));

        // heard is counted before the blank send, so the equal count afterwards shows that nothing
        // new reached the other viewer.
        assertEquals(2, heard.size());
        // Whitespace-only input trims to nothing. After 100 ms neither the chat list nor the other
        // client has grown.
        input.setText("   ");
        click(overlay.findViewById(R.id.sendInput));
        idleFor(100);
        assertEquals(3, chat(chatList).size());
        assertEquals(2, heard.size());
        // closeScreens logs out only LiveKit, so this test logs out its own second client.
        other.logout();
    }

    /**
     * Room 8 is seeded with 12 likes. One tap must raise the server's dianzan to 13, show one
     * flying heart, post a chat row, and later show 13 through polling.
     */
    @Test
    public void theHeartCountsALikeAndThePolledCountRises() throws InterruptedException {
        LayerFragment layer = enterRoom(openList("13800138000", "123456"), 8);
        View overlay = layer.getView();
        waitUntil(() -> "12".equals(text(overlay.findViewById(R.id.view_layer_TextView_LikeCount))));

        List<View> hearts = new ArrayList<>();
        ((ViewGroup) overlay.findViewById(R.id.heart_layout)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                hearts.add(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        click(overlay.findViewById(R.id.btn_heart));
        waitUntil(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, hearts.size());
        assertEquals(13, server.find("liveRooms", "id", 8).get("dianzan").getAsInt());
        ListView chatList = (ListView) overlay.findViewById(R.id.chat_listview);
        waitUntil(() -> chat(chatList).contains("张三 为您点赞"));
        // the overlay asks the server for the count 2 s after opening, then every 10 s
        for (int i = 0; !"13".equals(text(overlay.findViewById(R.id.view_layer_TextView_LikeCount))); i++) {
            assertTrue("the polled count did not rise", i < 1500);
            idleFor(10);
            Thread.sleep(10);
        }
    }

    @Test
    public void aChosenGiftShowsInTheGiftLayout() {
        LayerFragment layer = enterRoom(openList("13800138000", "123456"), 8);
        View overlay = layer.getView();
        ViewGroup giftRoot = (ViewGroup) overlay.findViewById(R.id.giftRoot);

        click(overlay.findViewById(R.id.iv_gift));
        // The gift dialog is a child fragment of the overlay, shown under the tag "dialog".
        DialogFragment giftDialog = (DialogFragment) layer.getChildFragmentManager().findFragmentByTag("dialog");
        GridView grid = (GridView) giftDialog.getDialog().findViewById(R.id.dialog_gift_GridView);
        // Clicks item 1 of the gift grid. getView builds a fresh item view only to pass it as the
        // clicked view. The gift row is asserted without waiting, so it is added synchronously.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        assertEquals(1, giftRoot.getChildCount());
        assertEquals("B", text(giftRoot.getChildAt(0).findViewById(R.id.item_gift_show_username)));
        assertEquals("送出了一个礼物", text(giftRoot.getChildAt(0).findViewById(R.id.item_gift_show_giftname)));

        // the gift button beside it also tells the room
        ListView chatList = (ListView) overlay.findViewById(R.id.chat_listview);
        // iv_privatechat posts a gift message to the chat and adds a second row to giftRoot, this
        // one with username "A".
        click(overlay.findViewById(R.id.iv_privatechat));
        waitUntil(() -> chat(chatList).contains("张三 送您一个礼物"));
        assertEquals("A", text(giftRoot.getChildAt(1).findViewById(R.id.item_gift_show_username)));
        // shown gifts leave after a while
        idleFor(3500);
        assertEquals(0, giftRoot.getChildCount());
    }

    @Test
    public void followAndUnfollowTheAnchor() {
        // the seed has this user following room 9: the label waits for the check's answer
        LayerFragment layer = enterRoom(openList("13800138000", "123456"), 9);
        View follow = layer.getView().findViewById(R.id.view_layer_TextView_Follow);
        // The label starts as followed only once the server's follow check for room 9 answers.
        waitUntil(() -> "已关注".equals(text(follow)));

        click(follow);
        waitUntil(() -> "关注".equals(text(follow)));
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        // Unfollowing deletes the room's liveFollows row, so filtering by id 9 finds none.
        assertEquals(0, server.filter("liveFollows", "id", 9).size());

        click(follow);
        waitUntil(() -> "已关注".equals(text(follow)));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // Following again creates a new row for room 9 that holds this viewer's openid.
        assertEquals("wx_openid_0001", server.find("liveFollows", "id", 9).get("openid").getAsString());
    }

    @Test
    public void leavingTheRoomTakesTheViewerOutOfTheAudience() {
        LiveRoomListActivity list = openList("13800138000", "123456");
        Intent intent = tapRoom(list, 8);
        LivePlayerActivity player = open(intent, LivePlayerActivity.class);
        // Waits until the join has reached the server, so the removal checked below is a real
        // change.
        waitUntil(() -> audience(8).contains("wx_openid_0001"));

        LayerFragment layer = (LayerFragment) player.getSupportFragmentManager().findFragmentByTag("LayerFragment");
        // The close button finishes the player at once.
        click(layer.getView().findViewById(R.id.iv_close));
        assertTrue(player.isFinishing());
        // the finished player's result goes back to the list
        shadowOf(list).receiveResult(intent, Activity.RESULT_CANCELED, null);
        waitUntil(() -> !audience(8).contains("wx_openid_0001"));
    }

    /**
     * Reads a reflected field and turns IllegalAccessException into an AssertionError, so it can
     * be used inside waitUntil lambdas.
     */
    private static Object get(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Connect callback that ignores every outcome.
     */
    static class Connected extends RongIMClient.ConnectCallback {
        @Override
        public void onTokenIncorrect() {
        }

        @Override
        public void onSuccess(String userId) {
        }

        @Override
        public void onError(RongIMClient.ErrorCode errorCode) {
        }
    }

    /**
     * Operation callback that ignores success and error.
     */
    static class Done extends RongIMClient.OperationCallback {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(RongIMClient.ErrorCode errorCode) {
        }
    }
}
