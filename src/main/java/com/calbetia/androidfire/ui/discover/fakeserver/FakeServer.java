/*
 * Stands in for a chat app server with two helpers. getLoginUser builds the chat user from the
 * openid, nickname and avatar saved in shared preferences. getToken asks the shop server for that
 * user's chat token and reports through a single callback: the reply's code with a JSON body
 * holding the token, or code 0 with an error message.
 */
package com.calbetia.androidfire.ui.discover.fakeserver;

import android.content.Context;
import android.net.Uri;

import com.calbetia.androidfire.ui.discover.bean.AudienceLiveTokenBean;
import com.calbetia.androidfire.ui.discover.model.LiveRoomListModel;
import com.calbetia.androidfire.ui.discover.tools.HttpUtil;
import com.calbetia.androidfire.utils.SPUtils;

import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * Gives the logged-in user as a chat user, and a chat token for a user from the shop server
 * (answered as an HTTP code and a JSON body holding "token").
 */
public class FakeServer {

    public static UserInfo getLoginUser(Context context) {
        String openid = (String) SPUtils.get(context, "openid", "");
        String nickname = (String) SPUtils.get(context, "nickname", "");
        String avatar = (String) SPUtils.get(context, "avatar", "");
        // The stored avatar is a path, which is appended to a fixed media host to make the
        // portrait URI.
        return new UserInfo(openid, nickname, Uri.parse("http://media.example/" + avatar));
    }

    public static void getToken(UserInfo user, final HttpUtil.OnResponse onResponse) {
        Map<String, String> requestParam = new HashMap<>();
        requestParam.put("openid", user.getUserId());
        new LiveRoomListModel().requestChatRoomToken(requestParam).subscribe(new Subscriber<AudienceLiveTokenBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // String.valueOf turns a null error message into the text "null" instead of
                // passing null on.
                onResponse.onResponse(0, String.valueOf(e.getMessage()));
            }

            @Override
            public void onNext(AudienceLiveTokenBean bean) {
                JSONObject body = new JSONObject();
                try {
                    body.put("token", bean.getToken());
                } catch (JSONException e) {
                    onResponse.onResponse(0, e.getMessage());
                    // Returning after the error report means the callback runs only once for this
                    // reply.
                    return;
                }
                onResponse.onResponse(bean.getCode(), body.toString());
            }
        });
    }
}
