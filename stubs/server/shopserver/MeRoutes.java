/*
 * Loads seed-me.json, then registers the me-tab paths on the given server; handlers find or filter
 * rows of the server's JSON data, change them in place and answer with a code, a message and
 * optional data. Shared helpers sum a member's paid orders (status 1 to 3, for one month by
 * createtime in the system zone when a first day is given), list invited members by recommendid
 * with agentid as fallback, page member rows, and fill and check bank-card forms. The two lottery
 * paths return HTML pages rather than JSON.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

/**
 * Part of the backend stand-in (see ShopServer).
 * Paths of the me tab: balances, sign-in, order badges, profile, real name, bank cards, credits, monthly
 * achievement, certificates, team, invitations, prizes and the lottery page. Its data is seed-me.json: accounts
 * 300-310 (300 王五 with juniors 302-309 and senior 301), their orders, "memberLevels", "creditsLog", "signs",
 * "bankcards", "certificates", "prizes" and "lottery" (the prizes that can be drawn). Account fields beyond
 * User.Data: agentid (senior), recommendid (who invited the member; the senior when absent), credit1 (积分),
 * vbi (V币), province/city/area (real-name region), createtime (registration, unix seconds).
 */
class MeRoutes {
    private static final Random RANDOM = new Random();

    static void register(final ShopServer server) {
        server.seed("seed-me.json");

        server.route("android.php/Personal/creditsVbi", request -> {
            JsonObject account = server.find("accounts", "openid", request.param("openid"));
            JsonObject answer = ShopServer.answer(account != null ? 1 : 0, account != null ? "" : "用户不存在");
            answer.addProperty("credits", number(account, "credit1"));
            answer.addProperty("vbi", number(account, "vbi"));
            return answer;
        });
        // how much more the member must buy (paid orders) to reach the next level
        server.route("android.php/Personal/distanceUpgrade", request -> {
            JsonObject account = server.find("accounts", "openid", request.param("openid"));
            if (account == null || account.get("level").getAsInt() == 0) {
                return ShopServer.answer(0, "你还没有购买首单套餐");
            }
            int level = account.get("level").getAsInt();
            JsonObject answer = ShopServer.answer(1, "");
            JsonObject row = server.find("memberLevels", "level", level);
            JsonObject next = server.find("memberLevels", "level", level - 1);
            if (level == 1 || row == null || next == null) {
                answer.addProperty("data", "您已是最高级别");
                return answer;
            }
            BigDecimal rest = row.get("upgrade").getAsBigDecimal().subtract(paid(server, account, null));
            answer.addProperty("data", "距离升级" + next.get("levelname").getAsString() + "还差¥"
                    + rest.max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP));
            return answer;
        });
        // the buyer's orders counted by status: s1 待确认, s2 待付款, s3 待发货, s4 已发货, s5 已完成
        server.route("android.php/Personal/getTotal", request -> {
            int[] counts = new int[5];
            int[] statuses = {-2, 0, 1, 2, 3};
            for (JsonElement element : server.filter("orders", "openid", request.param("openid"))) {
                JsonObject order = element.getAsJsonObject();
                for (int i = 0; i < statuses.length; i++) {
                    if (order.get("status").getAsInt() == statuses[i]
                            && order.get("uniacid").getAsInt() == request.intParam("uniacid")) {
                        counts[i]++;
                    }
                }
            }
            JsonObject total = new JsonObject();
            for (int i = 0; i < counts.length; i++) {
                total.addProperty("s" + (i + 1), counts[i]);
            }
            JsonObject answer = ShopServer.answer(1, "");
            answer.add("total", total);
            return answer;
        });
        // once a day: one credit and a line in the credits log
        server.route("android.php/Personal/getSign", request -> {
            String openid = request.param("openid");
            JsonObject account = server.find("accounts", "openid", openid);
            if (account == null) {
                return ShopServer.answer(0, "用户不存在");
            }
            String today = LocalDate.now().toString();
            for (JsonElement element : server.filter("signs", "openid", openid)) {
                if (element.getAsJsonObject().get("date").getAsString().equals(today)) {
                    return ShopServer.answer(0, "今天已经签到过了");
                }
            }
            JsonObject sign = new JsonObject();
            sign.addProperty("openid", openid);
            sign.addProperty("date", today);
            server.db.getAsJsonArray("signs").add(sign);
            account.addProperty("credit1", number(account, "credit1").add(BigDecimal.ONE));
            JsonObject log = new JsonObject();
            log.addProperty("openid", openid);
            log.addProperty("credit", 1);
            log.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
            log.addProperty("log", "每日签到");
            server.db.getAsJsonArray("creditsLog").add(log);
            return ShopServer.answer(1, "签到成功,积分+1");
        });
        // multipart: "openid" and the picture "file"; the account's avatar becomes the stored path
        server.route("android.php/Personal/uploadAvatar", request -> {
            ShopServer.Part openid = request.part("openid");
            JsonObject account = openid == null ? null
                    : server.find("accounts", "openid", new String(openid.bytes, StandardCharsets.UTF_8));
            ShopServer.Part file = request.part("file");
            if (account == null) {
                return ShopServer.answer(0, "用户不存在");
            }
            if (file == null || file.bytes.length == 0) {
                return ShopServer.answer(0, "请选择图片");
            }
            String path = "images/avatar/" + account.get("id").getAsString() + "_" + file.bytes.length + ".jpg";
            account.addProperty("avatar", path);
            JsonObject answer = ShopServer.answer(1, "头像上传成功");
            answer.addProperty("data", path);
            return answer;
        });
        // form: mid, nickname, gender ("1" 男, "2" 女, other: not given); gender is kept as its text
        server.route("android.php/Personal/editNickName", request -> {
            JsonObject account = server.find("accounts", "id", request.intParam("mid"));
            String nickname = request.param("nickname");
            if (account == null) {
                return ShopServer.answer(0, "用户不存在");
            }
            if (nickname == null || nickname.trim().isEmpty()) {
                return ShopServer.answer(0, "昵称不能为空");
            }
            account.addProperty("nickname", nickname);
            String gender = request.param("gender");
            account.addProperty("gender", "1".equals(gender) ? "男" : "2".equals(gender) ? "女" : "");
            return ShopServer.answer(1, "修改成功");
        });
        server.route("android.php/Personal/authentication", request -> {
            JsonObject account = server.find("accounts", "openid", request.param("openid"));
            if (account == null) {
                return ShopServer.answer(0, "用户不存在");
            }
            JsonObject data = new JsonObject();
            data.addProperty("is_real", account.get("is_real").getAsInt());
            for (String key : new String[]{"realname", "province", "city", "area", "idcard", "weixin"}) {
                data.addProperty(key, text(account, key));
            }
            return ShopServer.answer(1, "", data);
        });
        // form: realname, id_card, weixin, mid, city ("province city county street"), select (1 = ID card);
        // a verified member cannot change it
        server.route("android.php/Personal/realName", request -> {
            JsonObject account = server.find("accounts", "id", request.intParam("mid"));
            if (account == null) {
                return ShopServer.answer(0, "用户不存在");
            }
            if (account.get("is_real").getAsInt() == 1) {
                return ShopServer.answer(0, "已实名认证,不可修改");
            }
            String idCard = String.valueOf(request.param("id_card"));
            if (request.intParam("select") == 1 && !idCard.matches("\\d{17}[\\dXx]")) {
                return ShopServer.answer(0, "身份证号码格式不正确");
            }
            String[] region = String.valueOf(request.param("city")).trim().split(" +");
            if (region.length < 3 || empty(request.param("realname")) || empty(request.param("weixin"))) {
                return ShopServer.answer(0, "请填写完整的认证信息");
            }
            account.addProperty("realname", request.param("realname"));
            account.addProperty("idcard", idCard);
            account.addProperty("weixin", request.param("weixin"));
            account.addProperty("province", region[0]);
            account.addProperty("city", region[1]);
            account.addProperty("area", region[2]);
            account.addProperty("is_real", 1);
            return ShopServer.answer(1, "实名认证成功");
        });

        server.route("android.php/Bankcard/index", request -> {
            JsonArray list = server.filter("bankcards", "openid", request.param("openid"));
            JsonObject data = new JsonObject();
            data.add("list", list);
            return ShopServer.answer(list.size() > 0 ? 1 : 0, list.size() > 0 ? "" : "您还没有添加银行卡", data);
        });
        // form: openid, bankname, Payee, bankaccount, branchname, phone, address
        server.route("android.php/Bankcard/save", request -> {
            String openid = request.param("openid");
            if (openid == null || server.find("accounts", "openid", openid) == null) {
                return ShopServer.answer(0, "用户不存在");
            }
            JsonObject card = new JsonObject();
            card.addProperty("id", server.nextId("bankcards"));
            card.addProperty("openid", openid);
            String refused = fillCard(card, request);
            if (refused != null) {
                return ShopServer.answer(0, refused);
            }
            server.db.getAsJsonArray("bankcards").add(card);
            return ShopServer.answer(1, "添加银行卡成功");
        });
        // the save form plus id
        server.route("android.php/Bankcard/update", request -> {
            JsonObject card = server.own("bankcards", request.intParam("id"), "openid", request.param("openid"));
            if (card == null) {
                return ShopServer.answer(0, "银行卡不存在");
            }
            JsonObject changed = card.deepCopy();
            String refused = fillCard(changed, request);
            if (refused != null) {
                return ShopServer.answer(0, refused);
            }
            for (String key : changed.keySet()) {
                card.add(key, changed.get(key));
            }
            return ShopServer.answer(1, "修改银行卡成功");
        });
        server.route("android.php/Bankcard/delete", request -> {
            JsonObject card = server.own("bankcards", request.intParam("id"), "openid", request.param("openid"));
            if (card == null) {
                return ShopServer.answer(0, "银行卡不存在");
            }
            server.db.getAsJsonArray("bankcards").remove(card);
            return ShopServer.answer(1, "删除银行成功");
        });

        // the member's credit log, newest first; a page past the end has no data
        server.route("android.php/Personal/creditsList", request -> {
            List<JsonObject> rows = ShopServer.rows(server.filter("creditsLog", "openid", request.param("openid")));
            rows.sort(Comparator.comparingLong((JsonObject row) -> row.get("time").getAsLong()).reversed());
            JsonObject answer = ShopServer.answer(1, "");
            JsonArray page = ShopServer.page(rows, request.intParam("page"), ShopServer.PAGE_SIZE);
            answer.add("data", page.size() > 0 ? page : null);
            return answer;
        });
        // one month: the level's purchase and invitation targets against the member's paid orders and the
        // members registered by the member's invitation in that month
        server.route("android.php/Personal/accumulate", request -> {
            JsonObject account = server.find("accounts", "openid", request.param("openid"));
            if (account == null) {
                return ShopServer.answer(0, "用户不存在");
            }
            LocalDate first = LocalDate.of(request.intParam("year"), request.intParam("month"), 1);
            JsonObject row = server.find("memberLevels", "level", account.get("level").getAsInt());
            BigDecimal achieve = row != null ? row.get("achieve").getAsBigDecimal() : BigDecimal.ZERO;
            int acceptnew = row != null ? row.get("acceptnew").getAsInt() : 0;
            BigDecimal money = paid(server, account, first);
            int invited = 0;
            for (JsonObject member : invited(server, account)) {
                if (inMonth(member.get("createtime").getAsLong(), first)) {
                    invited++;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("levelname", text(account, "levelname").isEmpty() ? "VIP" : text(account, "levelname"));
            data.addProperty("achieve", achieve);
            data.addProperty("money", money);
            data.addProperty("stand", money.compareTo(achieve) >= 0 ? "已达标" : "未达标");
            data.addProperty("acceptnew", acceptnew);
            data.addProperty("achieve_new", invited);
            data.addProperty("stand_nanew", invited >= acceptnew ? "已达标" : "未达标");
            return ShopServer.answer(1, "", data);
        });

        server.route("android.php/Personal/result", request -> {
            JsonObject account = server.find("accounts", "openid", request.param("openid"));
            JsonObject certificate = server.find("certificates", "openid", request.param("openid"));
            if (account == null || certificate == null) {
                return ShopServer.answer(0, "您还没有获得授权证书");
            }
            JsonObject data = certificate.deepCopy();
            data.remove("openid");
            data.addProperty("realname", text(account, "realname"));
            data.addProperty("levelname", text(account, "levelname"));
            return ShopServer.answer(1, "", data);
        });
        // value: a certificate number, or a member's mobile or WeChat id
        server.route("android.php/Personal/query", request -> {
            String value = request.param("value");
            JsonObject account = server.find("accounts", "mobile", value);
            if (account == null) {
                account = server.find("accounts", "weixin", value);
            }
            JsonObject certificate = account == null ? server.find("certificates", "authnum", value)
                    : server.find("certificates", "openid", account.get("openid").getAsString());
            if (certificate == null) {
                return ShopServer.answer(0, "未查询到该授权信息");
            }
            JsonObject result = new JsonObject();
            result.add("qrcode", certificate.get("qrcode"));
            JsonObject answer = ShopServer.answer(1, "");
            answer.add("result", result);
            return answer;
        });
        // type 0 (mid, uniacid, page): the members whose senior is mid, ShopServer.PAGE_SIZE a page;
        // type 1 (openid, uniacid): the member's recommender (avatar as "./path")
        server.route("android.php/Personal/myAgency", request -> {
            if (request.intParam("type") == 1) {
                JsonObject account = server.find("accounts", "openid", request.param("openid"));
                JsonObject recommender = account == null ? null : server.find("accounts", "id", recommendid(account));
                if (recommender == null) {
                    return ShopServer.answer(0, "暂无推荐人");
                }
                JsonObject data = contact(recommender);
                data.addProperty("avatar", "./" + text(recommender, "avatar"));
                return ShopServer.answer(1, "", data);
            }
            List<JsonObject> juniors = new ArrayList<>();
            for (JsonObject member : ShopServer.rows(server.filter("accounts", "agentid", request.intParam("mid")))) {
                if (member.get("uniacid").getAsInt() == request.intParam("uniacid")) {
                    juniors.add(member);
                }
            }
            return memberPage(server, juniors, request.intParam("page"), "暂无团队成员");
        });
        // the member's senior, the contact for orders (avatar as a full address)
        server.route("android.php/Personal/duijie", request -> {
            JsonObject account = server.find("accounts", "openid", request.param("openid"));
            JsonObject senior = account == null ? null : server.find("accounts", "id", account.get("agentid").getAsInt());
            if (senior == null) {
                return ShopServer.answer(0, "暂无对接人");
            }
            JsonObject data = contact(senior);
            data.addProperty("avatar", "http://app.example/" + text(senior, "avatar"));
            return ShopServer.answer(1, "", data);
        });
        // the members mid invited, ShopServer.PAGE_SIZE a page; a keyword keeps those whose nickname, mobile or WeChat
        // id contains it
        server.route("android.php/Personal/myInvitation", request -> {
            JsonObject account = server.find("accounts", "id", request.intParam("mid"));
            String keyword = request.param("keyword") == null ? "" : request.param("keyword");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject member : account == null ? new ArrayList<JsonObject>() : invited(server, account)) {
                if (text(member, "nickname").contains(keyword) || text(member, "mobile").contains(keyword)
                        || text(member, "weixin").contains(keyword)) {
                    found.add(member);
                }
            }
            return memberPage(server, found, request.intParam("page"), keyword.isEmpty() ? "暂无邀请" : "没有找到相关的邀请");
        });

        // the member's prizes, ShopServer.PAGE_SIZE a page; status 0 to claim, 1 waits for a delivery address, 2 claimed
        // (wuliu 1: shipped to date.person/phone/address)
        server.route("android.php/Winlist/getWin", request -> {
            List<JsonObject> prizes = ShopServer.rows(server.filter("prizes", "openid", request.param("openid")));
            JsonArray page = ShopServer.page(prizes, request.intParam("page"), ShopServer.PAGE_SIZE);
            JsonObject answer = new JsonObject();
            answer.add("list", page.size() > 0 ? page : null);
            return answer;
        });
        server.route("android.php/Winlist/updateWin", request -> {
            JsonObject prize = server.own("prizes", request.intParam("id"), "openid", request.param("openid"));
            if (prize == null) {
                return ShopServer.answer(0, "奖品不存在");
            }
            if (prize.get("status").getAsInt() != 0) {
                return ShopServer.answer(0, "该奖品不能领取");
            }
            prize.addProperty("status", 2);
            return ShopServer.answer(1, "领取成功");
        });
        // form: id, person, phone, address, city, openid
        server.route("android.php/Winlist/address", request -> {
            JsonObject prize = server.own("prizes", request.intParam("id"), "openid", request.param("openid"));
            if (prize == null) {
                return ShopServer.answer(0, "奖品不存在");
            }
            if (prize.get("status").getAsInt() != 1) {
                return ShopServer.answer(0, "该奖品不需要填写地址");
            }
            if (empty(request.param("person")) || empty(request.param("address"))) {
                return ShopServer.answer(0, "请填写完整的收货信息");
            }
            if (!String.valueOf(request.param("phone")).matches("1\\d{10}")) {
                return ShopServer.answer(0, "手机号码格式不正确");
            }
            JsonObject date = new JsonObject();
            date.addProperty("person", request.param("person"));
            date.addProperty("phone", request.param("phone"));
            date.addProperty("address", request.param("address"));
            prize.add("date", date);
            prize.addProperty("status", 2);
            prize.addProperty("wuliu", 1);
            return ShopServer.answer(1, "提交成功,奖品将尽快发出");
        });

        // the lottery page the Me tab's browser screen shows: the prizes that can be drawn and a link to draw
        server.route("android.php/Lottery/index", request -> {
            StringBuilder items = new StringBuilder();
            for (JsonElement prize : server.db.getAsJsonArray("lottery")) {
                items.append("<li>").append(prizeText(prize.getAsJsonObject())).append("</li>");
            }
            return lotteryPage("<ul>" + items + "</ul><a href=\"/android.php/Lottery/draw/openid/"
                    + request.param("openid") + "\">抽奖</a>");
        });
        // one prize of the pool at random, added to the member's prizes to claim
        server.route("android.php/Lottery/draw", request -> {
            JsonArray pool = server.db.getAsJsonArray("lottery");
            JsonObject prize = pool.get(RANDOM.nextInt(pool.size())).getAsJsonObject().deepCopy();
            prize.addProperty("id", server.nextId("prizes"));
            prize.addProperty("openid", request.param("openid"));
            prize.addProperty("createtime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            prize.addProperty("status", 0);
            prize.add("date", JsonNull.INSTANCE);
            server.db.getAsJsonArray("prizes").add(prize);
            return lotteryPage("<p>恭喜你抽中: " + prizeText(prize) + "</p><a href=\"/android.php/Lottery/index/openid/"
                    + request.param("openid") + "\">返回抽奖</a>");
        });
    }

    /** A UTF-8 HTML page titled 抽奖 around the given body. */
    private static String lotteryPage(String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>抽奖</title></head><body><h1>抽奖</h1>"
                + body + "</body></html>";
    }

    /** A prize as its row shows it: name and count with unit. */
    private static String prizeText(JsonObject prize) {
        return prize.get("shopname").getAsString() + " " + prize.get("num").getAsString() + prize.get("unit").getAsString();
    }

    /** Fills a card from the save/update form; returns the reason when a value is refused. */
    private static String fillCard(JsonObject card, ShopServer.Request request) {
        String[][] fields = {{"bankname", "bankname"}, {"payee", "Payee"}, {"bankaccount", "bankaccount"},
                {"mobile", "phone"}, {"address", "address"}, {"bankbranch", "branchname"}};
        for (String[] field : fields) {
            if (empty(request.param(field[1]))) {
                return "请填写完整的银行卡信息";
            }
            card.addProperty(field[0], request.param(field[1]).trim());
        }
        if (!card.get("bankaccount").getAsString().matches("\\d{12,19}")) {
            return "银行卡号格式不正确";
        }
        if (!card.get("mobile").getAsString().matches("1\\d{10}")) {
            return "手机号码格式不正确";
        }
        return null;
    }

    /** The members the account invited, by id. */
    private static List<JsonObject> invited(ShopServer server, JsonObject account) {
        List<JsonObject> members = new ArrayList<>();
        for (JsonElement element : server.db.getAsJsonArray("accounts")) {
            JsonObject member = element.getAsJsonObject();
            if (recommendid(member) == account.get("id").getAsInt() && member != account) {
                members.add(member);
            }
        }
        members.sort(Comparator.comparingInt((JsonObject member) -> member.get("id").getAsInt()));
        return members;
    }

    private static int recommendid(JsonObject account) {
        return account.has("recommendid") ? account.get("recommendid").getAsInt() : account.get("agentid").getAsInt();
    }

    /** One page of member rows (code 1), or the message when the page is empty (code 0). */
    private static JsonObject memberPage(ShopServer server, List<JsonObject> members, int page, String none) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : ShopServer.page(members, page, ShopServer.PAGE_SIZE)) {
            JsonObject member = element.getAsJsonObject();
            JsonObject row = contact(member);
            row.addProperty("avatar", text(member, "avatar"));
            row.addProperty("levelname", member.has("levelname") && !member.get("levelname").isJsonNull()
                    ? member.get("levelname").getAsString() : null);
            row.addProperty("credit1", number(member, "credit1"));
            row.addProperty("perform", paid(server, member, LocalDate.now().withDayOfMonth(1)));
            rows.add(row);
        }
        if (rows.size() == 0) {
            return ShopServer.answer(0, page > 1 ? "没有更多数据" : none);
        }
        return ShopServer.answer(1, "", rows);
    }

    private static JsonObject contact(JsonObject member) {
        JsonObject data = new JsonObject();
        for (String key : new String[]{"nickname", "mobile", "weixin"}) {
            data.addProperty(key, text(member, key));
        }
        return data;
    }

    /** The sum of the member's paid orders (待发货, 已发货, 已完成), of one month when a first day is given. */
    private static BigDecimal paid(ShopServer server, JsonObject member, LocalDate month) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement element : server.filter("orders", "mid", member.get("id").getAsInt())) {
            JsonObject order = element.getAsJsonObject();
            int status = order.get("status").getAsInt();
            if (status >= 1 && status <= 3 && (month == null || inMonth(order.get("createtime").getAsLong(), month))) {
                sum = sum.add(order.get("price").getAsBigDecimal());
            }
        }
        return sum;
    }

    private static boolean inMonth(long seconds, LocalDate first) {
        LocalDate day = java.time.Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate();
        return day.getYear() == first.getYear() && day.getMonthValue() == first.getMonthValue();
    }

    private static String text(JsonObject row, String key) {
        return row != null && row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }

    private static BigDecimal number(JsonObject row, String key) {
        return row != null && row.has(key) ? row.get(key).getAsBigDecimal() : BigDecimal.ZERO;
    }

    private static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
