package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Part of the backend stand-in (see ShopServer).
 * Paths of live rooms: the room list, banners, search, who may broadcast, chat tokens, room details,
 * the audience (enter/leave), follows, likes and the broadcaster's push address.
 * State: "liveRooms" (id, status 1 broadcasting / 0 not, openid of the anchor's account, zhibo = the
 * stream address, push = the push address, dianzan = like count, audience = openids in the room),
 * "liveFollows" (room id + openid), "liveBanners", "liveTokens" (chat token -> openid).
 */
class LiveRoutes {
    static void register(final ShopServer server) {
        server.seed("seed-live.json");

        server.route("api/live/room", request -> {
            JsonArray list = new JsonArray();
            for (JsonElement element : server.db.getAsJsonArray("liveRooms")) {
                JsonObject room = element.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("id", room.get("id"));
                item.add("status", room.get("status"));
                list.add(item);
            }
            JsonObject answer = ShopServer.answer(1, list.size() > 0 ? "" : "暂无直播");
            answer.add("data", listData(list));
            return answer;
        });
        server.route("api/live/index", request -> {
            JsonObject answer = ShopServer.answer(1, "");
            answer.add("data", listData(server.db.getAsJsonArray("liveBanners")));
            return answer;
        });
        // a room by its number; data null when there is none
        server.route("api/live/search", request -> {
            JsonObject room = server.find("liveRooms", "id", request.param("keywords"));
            JsonObject answer = ShopServer.answer(room != null ? 1 : 0, room != null ? "" : "没有直播房间");
            if (room != null) {
                JsonObject data = new JsonObject();
                data.add("zbid", room.get("id"));
                answer.add("data", data);
            } else {
                answer.add("data", JsonNull.INSTANCE);
            }
            return answer;
        });
        // the owner of a room may broadcast; data null for anyone else
        server.route("api/live/livection", request -> {
            JsonObject room = server.find("liveRooms", "openid", request.param("openid"));
            JsonObject answer = ShopServer.answer(room != null ? 1 : 0, room != null ? "" : "没有直播权限");
            answer.add("data", room != null ? roomId(room) : JsonNull.INSTANCE);
            return answer;
        });
        // a chat token for a known account: code 200 (the chat service's success code)
        server.route("api/live/tokend", request -> {
            String openid = request.param("openid");
            if (server.find("accounts", "openid", openid) == null) {
                return ShopServer.answer(401, "用户不存在");
            }
            JsonObject tokens = server.db.getAsJsonObject("liveTokens");
            String token = "chat_" + openid + "_" + (tokens.size() + 1);
            tokens.addProperty(token, openid);
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 200);
            answer.addProperty("token", token);
            return answer;
        });
        server.route("api/live/roomdetails", request -> {
            JsonObject room = server.find("liveRooms", "id", request.param("id"));
            if (room == null) {
                return ShopServer.answer(0, "直播间不存在");
            }
            JsonObject anchor = server.find("accounts", "openid", room.get("openid").getAsString());
            JsonObject data = new JsonObject();
            data.add("zhibo", room.get("zhibo"));
            data.add("avatar", anchor.get("avatar"));
            data.add("nickname", anchor.get("nickname"));
            return ShopServer.answer(1, "", data);
        });
        // status 1 enters the room's audience, 0 leaves it
        server.route("api/live/getaddonline", request -> {
            JsonObject room = server.find("liveRooms", "id", request.param("id"));
            String openid = request.param("openid");
            if (room == null || server.find("accounts", "openid", openid) == null) {
                return ShopServer.answer(0, "直播间不存在");
            }
            JsonArray audience = room.getAsJsonArray("audience");
            audience.remove(new JsonPrimitive(openid));
            boolean online = "1".equals(request.param("status"));
            if (online) {
                audience.add(openid);
            }
            JsonObject answer = ShopServer.answer(1, online ? "进入直播间" : "退出直播间");
            answer.addProperty("onlineid", online ? 1 : 0);
            answer.addProperty("wati", audience.size());
            return answer;
        });
        // the accounts in a room: id and picture
        server.route("api/live/getonline", request -> {
            JsonObject room = server.find("liveRooms", "id", request.param("id"));
            if (room == null) {
                return ShopServer.answer(0, "直播间不存在");
            }
            JsonArray list = new JsonArray();
            for (JsonElement openid : room.getAsJsonArray("audience")) {
                JsonObject account = server.find("accounts", "openid", openid.getAsString());
                JsonObject item = new JsonObject();
                item.add("id", account.get("id"));
                item.add("thumb", account.get("avatar"));
                list.add(item);
            }
            JsonObject answer = ShopServer.answer(1, "");
            answer.add("data", listData(list));
            return answer;
        });
        // data = the follow row, null when the user does not follow the room
        server.route("api/live/getobtainfollow", request -> {
            JsonObject follow = findFollow(server, request.param("id"), request.param("openid"));
            JsonObject answer = ShopServer.answer(1, "");
            answer.add("data", follow != null ? follow : JsonNull.INSTANCE);
            return answer;
        });
        // status 1 follows, 0 unfollows; onlineid 1 = the user now does not follow, 2 = follows
        server.route("api/live/getfollow", request -> {
            JsonObject room = server.find("liveRooms", "id", request.param("id"));
            String openid = request.param("openid");
            if (room == null || server.find("accounts", "openid", openid) == null) {
                return ShopServer.answer(0, "直播间不存在");
            }
            JsonObject follow = findFollow(server, request.param("id"), openid);
            boolean following = "1".equals(request.param("status"));
            if (following && follow == null) {
                follow = new JsonObject();
                follow.add("id", room.get("id"));
                follow.addProperty("openid", openid);
                server.db.getAsJsonArray("liveFollows").add(follow);
            } else if (!following && follow != null) {
                server.db.getAsJsonArray("liveFollows").remove(follow);
            }
            JsonObject answer = ShopServer.answer(1, following ? "关注成功" : "已取消关注");
            answer.addProperty("onlineid", following ? 2 : 1);
            return answer;
        });
        // the room's like count
        server.route("api/live/getdianzan", request -> {
            JsonObject room = server.find("liveRooms", "id", request.param("id"));
            if (room == null) {
                return ShopServer.answer(0, "直播间不存在");
            }
            JsonObject data = new JsonObject();
            data.add("total", room.get("dianzan"));
            return ShopServer.answer(1, "", data);
        });
        // one like more for the room
        server.route("api/live/getgive", request -> {
            JsonObject room = server.find("liveRooms", "id", request.param("id"));
            if (room == null || server.find("accounts", "openid", request.param("openid")) == null) {
                return ShopServer.answer(0, "点赞失败");
            }
            room.addProperty("dianzan", room.get("dianzan").getAsInt() + 1);
            return ShopServer.answer(1, "点赞成功");
        });
        // the broadcaster's room and push address; data null for a user with no room
        server.route("api/live/pushflow", request -> {
            JsonObject room = server.find("liveRooms", "openid", request.param("openid"));
            if (room == null) {
                JsonObject answer = ShopServer.answer(0, "没有直播权限");
                answer.add("data", JsonNull.INSTANCE);
                return answer;
            }
            JsonObject data = roomId(room);
            data.add("push", room.get("push"));
            return ShopServer.answer(1, "", data);
        });
    }

    private static JsonObject listData(JsonArray list) {
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    private static JsonObject roomId(JsonObject room) {
        JsonObject data = new JsonObject();
        data.add("id", room.get("id"));
        return data;
    }

    private static JsonObject findFollow(ShopServer server, String id, String openid) {
        for (JsonElement element : server.filter("liveFollows", "id", id)) {
            if (element.getAsJsonObject().get("openid").getAsString().equals(openid)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }
}
