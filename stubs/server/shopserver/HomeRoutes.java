/*
 * Each route reads the JSON store in server.db through server.find and server.filter, then wraps
 * the result with ShopServer.answer: code 1 with the data on success, or code 0 with a message
 * when an account or record is missing. register must run after the store exists, since it seeds
 * it before adding routes. Only Link/sha1 writes. It adds an inviteLinks row the first time a key
 * appears, so asking again with the same kind, id and mobile returns the same path.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;

/**
 * Part of the backend stand-in (see ShopServer).
 * Paths of home and discover tabs: home feed, notices, invitations, search.
 */
class HomeRoutes {
    static void register(final ShopServer server) {
        server.seed("seed-home.json");

        // the home feed: banner ads, function grid, hot shops, and the notices for the marquee
        server.route("android.php/Index/index", request -> {
            if (!server.db.has("home")) {
                return ShopServer.answer(0, "首页数据加载失败");
            }
            JsonObject home = server.db.getAsJsonObject("home");
            JsonObject data = new JsonObject();
            data.add("adv", home.get("adv"));
            data.add("nav", home.get("nav"));
            data.add("cube", home.get("cube"));
            data.add("notice", titles(server.filter("messages", "type", "notice")));
            return ShopServer.answer(1, "", data);
        });

        // the messages of one type (team, notice): id, title, time
        server.route("android.php/Message", request -> {
            JsonArray list = new JsonArray();
            for (JsonElement element : server.filter("messages", "type", request.rest.isEmpty() ? "" : request.rest.get(0))) {
                JsonObject message = element.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("id", message.get("id"));
                row.add("title", message.get("title"));
                row.add("createtime", message.get("createtime"));
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return ShopServer.answer(1, "", data);
        });

        server.route("android.php/Message/detail", request -> {
            JsonObject message = server.find("messages", "id", request.param("id"));
            if (message == null) {
                return ShopServer.answer(0, "消息不存在");
            }
            return ShopServer.answer(1, "", message);
        });

        // the level-ups of an account's juniors, newest first, ShopServer.PAGE_SIZE per page
        server.route("android.php/Message/systemNotice", request -> {
            if (server.find("accounts", "openid", request.param("openid")) == null) {
                return ShopServer.answer(0, "用户不存在");
            }
            List<JsonObject> notices = ShopServer.rows(server.filter("systemNotices", "openid", request.param("openid")));
            return ShopServer.answer(1, "", ShopServer.page(notices, request.intParam("page"), ShopServer.PAGE_SIZE));
        });

        // the levels an account may invite: its own level and those below it (a larger level number)
        server.route("android.php/Link/levels", request -> {
            JsonObject account = server.find("accounts", "openid", request.param("openid"));
            if (account == null) {
                return ShopServer.answer(0, "用户不存在");
            }
            int level = account.get("level").getAsInt();
            if (level == 0) {
                return ShopServer.answer(0, "你还没有购买首单套餐,暂时不能邀请经销商");
            }
            JsonArray levels = new JsonArray();
            for (JsonElement element : server.filter("inviteLevels", "uniacid", account.get("uniacid").getAsInt())) {
                if (element.getAsJsonObject().get("level").getAsInt() >= level) {
                    levels.add(element);
                }
            }
            return ShopServer.answer(1, "", levels);
        });

        // the custom VIP packages of the shop (uniacid)
        server.route("android.php/Link/vipPackage", request -> {
            if (server.find("accounts", "openid", request.param("openid")) == null) {
                return ShopServer.answer(0, "用户不存在");
            }
            JsonObject answer = ShopServer.answer(1, "");
            answer.add("data", server.filter("vipPackages", "uniacid", request.intParam("uniacid")));
            return answer;
        });

        // the share path of an invitation: level (cust_id) or custom package (tc_id), and the inviter's mobile
        server.route("android.php/Link/sha1", request -> {
            JsonObject inviter = server.find("accounts", "mobile", request.param("mobile"));
            if (inviter == null) {
                return ShopServer.answer(0, "用户不存在");
            }
            String kind = request.param("tc_id") != null ? "tc_id" : "cust_id";
            String id = request.param(kind);
            JsonObject target = kind.equals("tc_id") ? server.find("vipPackages", "tc_id", id) : server.find("inviteLevels", "id", id);
            if (target == null) {
                return ShopServer.answer(0, "邀请等级不存在");
            }
            String key = sha1(kind + ":" + id + ":" + inviter.get("mobile").getAsString());
            if (server.find("inviteLinks", "key", key) == null) {
                JsonObject link = new JsonObject();
                link.addProperty("key", key);
                link.addProperty(kind, Integer.parseInt(id));
                link.add("mobile", inviter.get("mobile"));
                server.db.getAsJsonArray("inviteLinks").add(link);
            }
            JsonObject answer = ShopServer.answer(1, "");
            answer.addProperty("data", "Link/register/key/" + key);
            return answer;
        });

        // the goods search (POST android.php?s=Goods/lists.html, form "keywords"): the goods whose title
        // holds the words, as {id, title} rows under data.notice of the HomeBean the app reads
        server.route("android.php", request -> {
            if (!request.path.equalsIgnoreCase("/android.php") || !"Goods/lists.html".equals(request.query.get("s"))) {
                throw new IllegalArgumentException("no such path");
            }
            String keywords = request.param("keywords");
            JsonArray found = new JsonArray();
            if (keywords != null && !keywords.isEmpty() && server.db.has("goods")) {
                for (JsonElement element : server.db.getAsJsonArray("goods")) {
                    JsonObject goods = element.getAsJsonObject();
                    if (goods.get("title").getAsString().contains(keywords)) {
                        JsonObject row = new JsonObject();
                        row.add("id", goods.get("id"));
                        row.add("title", goods.get("title"));
                        found.add(row);
                    }
                }
            }
            if (found.size() == 0) {
                return ShopServer.answer(0, "没有找到相关商品");
            }
            JsonObject data = new JsonObject();
            data.add("notice", found);
            return ShopServer.answer(1, "", data);
        });
    }

    /** {id, title} of each message. */
    private static JsonArray titles(JsonArray messages) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : messages) {
            JsonObject row = new JsonObject();
            row.add("id", element.getAsJsonObject().get("id"));
            row.add("title", element.getAsJsonObject().get("title"));
            rows.add(row);
        }
        return rows;
    }

    private static String sha1(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
