/*
 * Keeps connection, room and user in static fields, so one chat session exists per process.
 * connect must succeed and joinChatRoom must succeed before sendMessage sends anything. Incoming
 * messages pass through receiveListener to each registered Handler.
 */
package com.calbetia.androidfire.ui.discover;

import android.os.Handler;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's wrapper over the chat client for a live room's chat. It keeps the connected client,
 * the room it joined and the current user, and hands each message that reaches the room to the
 * added Handlers as Message.what MESSAGE_ARRIVED with the MessageContent as obj.
 */
public class LiveKit {

    public static final int MESSAGE_ARRIVED = 0;

    /**
     * Set only when connect succeeds and cleared by logout; null means not connected, which join
     * and quit report as NOT_CONNECTED and sendMessage ignores.
     */
    private static RongIMClient client;
    /**
     * Set only after a join succeeds, cleared by quit and logout; sendMessage drops content while
     * it is null.
     */
    private static String roomId;
    private static UserInfo currentUser;
    private static final List<Handler> handlers = new ArrayList<>();

    private static final RongIMClient.OnReceiveMessageListener receiveListener = new RongIMClient.OnReceiveMessageListener() {
        @Override
        public void onReceived(Message message) {
            List<Handler> receivers;
            synchronized (handlers) {
                // Copy under the lock, then post outside it, so a handler added or removed during
                // delivery neither throws ConcurrentModificationException nor is blocked from
                // registering.
                receivers = new ArrayList<>(handlers);
            }
            for (Handler handler : receivers) {
                // sendToTarget queues the message on the handler's own looper, so each receiver
                // sees it on that handler's thread rather than the client's callback thread.
                handler.obtainMessage(MESSAGE_ARRIVED, message.getContent()).sendToTarget();
            }
        }
    };

    /**
     * 连接聊天服务器
     */
    public static void connect(String token, final RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                callback.onTokenIncorrect();
            }

            @Override
            public void onSuccess(String userId) {
                // The client is stored and the listener installed before the caller hears of
                // success, so a join made inside onSuccess already finds a client.
                client = RongIMClient.getInstance();
                client.setOnReceiveMessageListener(receiveListener);
                callback.onSuccess(userId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.onError(errorCode);
            }
        });
    }

    public static void setCurrentUser(UserInfo user) {
        currentUser = user;
    }

    public static void addEventHandler(Handler handler) {
        synchronized (handlers) {
            handlers.add(handler);
        }
    }

    public static void removeEventHandler(Handler handler) {
        synchronized (handlers) {
            handlers.remove(handler);
        }
    }

    /**
     * 加入聊天室
     */
    public static void joinChatRoom(final String id, int defMessageCount, final RongIMClient.OperationCallback callback) {
        if (client == null) {
            callback.onError(RongIMClient.ErrorCode.NOT_CONNECTED);
            return;
        }
        client.joinChatRoom(id, defMessageCount, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                roomId = id;
                callback.onSuccess();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.onError(errorCode);
            }
        });
    }

    /**
     * 退出聊天室
     */
    public static void quitChatRoom(final RongIMClient.OperationCallback callback) {
        if (client == null) {
            callback.onError(RongIMClient.ErrorCode.NOT_CONNECTED);
            return;
        }
        client.quitChatRoom(roomId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                roomId = null;
                callback.onSuccess();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.onError(errorCode);
            }
        });
    }

    /**
     * 发送消息到当前聊天室, 带上当前用户
     */
    public static void sendMessage(MessageContent content) {
        if (client == null || roomId == null) {
            return;
        }
        // Overwrites any user info already on the content with the current user, which is null if
        // setCurrentUser was never called.
        content.setUserInfo(currentUser);
        // The null callback means the sender gets no success or failure report.
        client.sendMessage(roomId, content, null);
    }

    /**
     * 断开连接
     */
    public static void logout() {
        if (client != null) {
            client.logout();
            client = null;
        }
        // Handlers and the current user are kept, so a later connect delivers to the same
        // receivers.
        roomId = null;
    }
}
