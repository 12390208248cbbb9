// Stand-in for the chat cloud client RongIMClient (io.rong.imlib): an in-process chat server.
// connect() with a non-empty token gives a connected client whose user id is derived from the
// token (an empty token gets onTokenIncorrect); a client is in at most one chat room at a time; a
// message sent to a room reaches, at once and on the calling thread, the receive listener of every
// connected client in that room, the sender's own included. getInstance() is the client of the
// last connect (already set when ConnectCallback.onSuccess runs); before any connect, or after
// logout, its operations fail with ErrorCode.NOT_CONNECTED.
package io.rong.imlib;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class RongIMClient {

    public enum ErrorCode {
        NOT_CONNECTED,
        NOT_IN_CHATROOM
    }

    public static abstract class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public interface OnReceiveMessageListener {
        void onReceived(Message message);
    }

    private static final List<RongIMClient> sConnected = new ArrayList<>();
    private static RongIMClient sCurrent = new RongIMClient(null);

    private final String mUserId;
    private String mRoomId;
    private OnReceiveMessageListener mListener;

    private RongIMClient(String userId) {
        mUserId = userId;
    }

    public static void init(Context context) {
    }

    public static synchronized RongIMClient getInstance() {
        return sCurrent;
    }

    public static RongIMClient connect(String token, ConnectCallback callback) {
        if (token == null || token.isEmpty()) {
            callback.onTokenIncorrect();
            return null;
        }
        RongIMClient client = new RongIMClient("u" + Integer.toHexString(token.hashCode()));
        synchronized (RongIMClient.class) {
            sConnected.add(client);
            sCurrent = client;
        }
        callback.onSuccess(client.mUserId);
        return client;
    }

    public void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        mListener = listener;
    }

    /**
     * Enters the room, leaving any other. No history is kept, so defMessageCount is not used.
     */
    public void joinChatRoom(String roomId, int defMessageCount, OperationCallback callback) {
        if (!isConnected()) {
            callback.onError(ErrorCode.NOT_CONNECTED);
            return;
        }
        mRoomId = roomId;
        callback.onSuccess();
    }

    public void quitChatRoom(String roomId, OperationCallback callback) {
        if (!isConnected()) {
            callback.onError(ErrorCode.NOT_CONNECTED);
        } else if (mRoomId == null || !mRoomId.equals(roomId)) {
            callback.onError(ErrorCode.NOT_IN_CHATROOM);
        } else {
            mRoomId = null;
            callback.onSuccess();
        }
    }

    /**
     * Sends to a room this client is in. The callback may be null.
     */
    public void sendMessage(String roomId, MessageContent content, OperationCallback callback) {
        ErrorCode error = !isConnected() ? ErrorCode.NOT_CONNECTED
                : mRoomId == null || !mRoomId.equals(roomId) ? ErrorCode.NOT_IN_CHATROOM : null;
        if (error != null) {
            if (callback != null) {
                callback.onError(error);
            }
            return;
        }
        List<RongIMClient> receivers = new ArrayList<>();
        synchronized (RongIMClient.class) {
            for (RongIMClient client : sConnected) {
                if (roomId.equals(client.mRoomId) && client.mListener != null) {
                    receivers.add(client);
                }
            }
        }
        Message message = new Message(content);
        for (RongIMClient client : receivers) {
            client.mListener.onReceived(message);
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Disconnects: the client leaves its room and gets no more messages.
     */
    public void logout() {
        synchronized (RongIMClient.class) {
            sConnected.remove(this);
            mRoomId = null;
            if (sCurrent == this) {
                sCurrent = sConnected.isEmpty() ? new RongIMClient(null) : sConnected.get(sConnected.size() - 1);
            }
        }
    }

    private boolean isConnected() {
        synchronized (RongIMClient.class) {
            return sConnected.contains(this);
        }
    }
}
