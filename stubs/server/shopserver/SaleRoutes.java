package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the backend stand-in (see ShopServer).
 * Paths of the sale tab: juniors' orders, shipping, team rewards.
 * A junior's order is a row of "orders" whose agentid is the seller's account id. Order status: -2 待确认,
 * 0 待收款 (10 = a payvoucher uploaded, 20 = none yet), 1 待发货, 2 已发货, 3 已收货, -1 closed, -3 invalid.
 * "goodscodes" are the goods' anti-fake codes; "ordercodes" the codes registered to an order before shipping.
 * "rewards" are team rewards: "from" pays "to" (openids) a share (bl) of an order's price.
 */
class SaleRoutes {
    /** Rows per page of a member's reward details. */
    static final int DETAIL_PAGE_SIZE = 10;

    static void register(final ShopServer server) {
        server.seed("seed-sale.json");

        // the paid-or-later orders of everyone below the account, added up
        server.route("android.php/Personal/teamSum", request -> {
            JsonObject account = server.find("accounts", "openid", request.param("openid"));
            if (account == null) {
                return ShopServer.answer(0, "用户不存在");
            }
            Set<Integer> team = team(server, account.get("id").getAsInt());
            BigDecimal money = BigDecimal.ZERO;
            for (JsonElement element : server.db.getAsJsonArray("orders")) {
                JsonObject order = element.getAsJsonObject();
                int status = order.get("status").getAsInt();
                if (team.contains(order.get("mid").getAsInt()) && status >= 1 && status <= 3
                        && order.get("uniacid").getAsInt() == request.intParam("uniacid")) {
                    money = money.add(order.get("price").getAsBigDecimal());
                }
            }
            JsonObject answer = ShopServer.answer(1, "");
            answer.addProperty("money", money);
            return answer;
        });
        // the count of the seller's juniors' orders per state: 待确认, 待收款, 待发货, 已发货, 已收货
        server.route("android.php/sell/getTotal", request -> {
            int[] states = {-2, 0, 1, 2, 3};
            JsonObject total = new JsonObject();
            for (int i = 0; i < states.length; i++) {
                int count = 0;
                for (JsonObject order : sellerOrders(server, request.intParam("mid"))) {
                    if (order.get("status").getAsInt() == states[i] && order.get("uniacid").getAsInt() == request.intParam("uniacid")) {
                        count++;
                    }
                }
                total.addProperty("s" + (i + 1), count);
            }
            JsonObject answer = ShopServer.answer(1, "");
            answer.add("total", total);
            return answer;
        });
        // the seller's juniors' orders in one state, newest first; the keyword matches the order number,
        // a goods title or the buyer's nickname
        server.route("android.php/JuniorOrder/index", request -> {
            int status = request.intParam("status");
            String keyword = request.param("keyword");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject order : sellerOrders(server, request.intParam("id"))) {
                if (inState(order, status) && (keyword == null || keyword.isEmpty() || matches(order, keyword))) {
                    found.add(order);
                }
            }
            JsonArray list = ShopServer.page(found, request.intParam("page"), ShopServer.PAGE_SIZE);
            return listAnswer(list, list.size() > 0 ? "" : "暂无订单");
        });
        // the seller confirms a 待确认 order and sets its shipping fee; the buyer then pays it
        server.route("android.php/JuniorOrder/confirmOrder", request -> {
            JsonObject order = server.own("orders", request.intParam("orderid"), "agentid", request.intParam("id"));
            BigDecimal fee;
            try {
                fee = new BigDecimal(request.param("yf"));
            } catch (RuntimeException e) {
                return ShopServer.answer(0, "运费不正确");
            }
            if (order == null) {
                return ShopServer.answer(0, "订单不存在");
            }
            if (order.get("status").getAsInt() != -2) {
                return ShopServer.answer(0, "该订单不是待确认订单");
            }
            if (fee.signum() < 0) {
                return ShopServer.answer(0, "运费不正确");
            }
            order.addProperty("dispatchprice", fee);
            order.addProperty("status", 0);
            JsonObject answer = ShopServer.answer(1, "确认订单成功");
            JsonObject data = new JsonObject();
            data.addProperty("id", order.get("id").getAsInt());
            answer.add("data", data);
            return answer;
        });
        // the seller passes a 待发货 order on to purchasing; it is then no longer shipped from here
        server.route("android.php/JuniorOrder/toPurchasing", request -> {
            JsonObject order = server.own("orders", request.intParam("orderid"), "agentid", request.intParam("id"));
            if (order == null) {
                return ShopServer.answer(0, "订单不存在");
            }
            if (order.get("status").getAsInt() != 1) {
                return ShopServer.answer(0, "只有待发货订单可以转采购");
            }
            if (order.get("iszcg").getAsInt() == 1) {
                return ShopServer.answer(0, "该订单已转采购");
            }
            order.addProperty("iszcg", 1);
            return ShopServer.answer(1, "转采购成功");
        });
        // the seller approves the payment of a 待收款 order whose buyer uploaded a voucher: it becomes 待发货
        server.route("android.php/JuniorOrder/verify", request -> {
            JsonObject order = server.own("orders", request.intParam("orderid"), "agentid", request.intParam("id"));
            if (order == null || order.get("uniacid").getAsInt() != request.intParam("uniacid")) {
                return ShopServer.answer(0, "订单不存在");
            }
            if (order.get("status").getAsInt() != 0) {
                return ShopServer.answer(0, "该订单不是待收款订单");
            }
            if (order.get("payvoucher").getAsString().isEmpty()) {
                return ShopServer.answer(0, "买家尚未上传付款凭证");
            }
            order.addProperty("status", 1);
            return ShopServer.answer(1, "审核通过");
        });
        server.route("android.php/Order/allorder", request -> sellerList(server, request, null));
        server.route("android.php/Order/close", request -> sellerList(server, request, -1));
        server.route("android.php/Order/invalid", request -> sellerList(server, request, -3));

        server.route("android.php/Order/getExpress", request -> {
            JsonObject answer = ShopServer.answer(1, "");
            answer.add("data", server.db.getAsJsonArray("expresses"));
            return answer;
        });
        // a 待发货 order of the seller (mid) and its goods, one row per goods
        server.route("android.php/Order/getGoods", request -> {
            JsonObject order = shippable(server, request.intParam("mid"), request.intParam("orderid"));
            if (order == null || order.get("uniacid").getAsInt() != request.intParam("uniacid")) {
                return ShopServer.answer(0, "订单不存在或不是待发货订单");
            }
            JsonObject shown = new JsonObject();
            shown.addProperty("id", order.get("id").getAsInt());
            shown.addProperty("shipperid", order.get("agentid").getAsInt());
            shown.addProperty("ordersn", order.get("ordersn").getAsString());
            JsonArray goods = new JsonArray();
            for (Map.Entry<Integer, JsonObject> entry : goods(order).entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("label", entry.getValue().get("title").getAsString());
                row.addProperty("goodsid", entry.getKey());
                row.addProperty("total", entry.getValue().get("total").getAsInt());
                goods.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("order", shown);
            data.add("goods", goods);
            return ShopServer.answer(1, "", data);
        });
        // a typed code: status 1 with its type (one) and key (two), or -1 for a code that does not exist
        server.route("android.php/Bdsite/verify", request -> {
            JsonObject code = server.find("goodscodes", "key", request.param("val"));
            JsonObject answer = new JsonObject();
            answer.addProperty("status", code == null ? -1 : 1);
            if (code != null) {
                answer.addProperty("one", code.get("type").getAsString());
                answer.addProperty("two", code.get("key").getAsString());
            }
            return answer;
        });
        // form: orderid, goodsid, key, type, uniacid, mid; registers one goods code to the order;
        // num = the codes the order now holds
        server.route("android.php/Bdsite/code", request -> {
            JsonObject order = shippable(server, request.intParam("mid"), request.intParam("orderid"));
            if (order == null) {
                return scanAnswer(0, 0, "订单不存在或不是待发货订单");
            }
            JsonObject code = server.find("goodscodes", "key", request.param("key"));
            if (code == null || !code.get("type").getAsString().equals(request.param("type"))) {
                return scanAnswer(0, 0, "非法二维码");
            }
            int goodsid = request.intParam("goodsid");
            JsonObject goods = goods(order).get(goodsid);
            if (goods == null || code.get("goodsid").getAsInt() != goodsid) {
                return scanAnswer(0, 0, "二维码与所选商品不符");
            }
            if (server.find("ordercodes", "key", code.get("key").getAsString()) != null) {
                return scanAnswer(0, 0, "该二维码已被使用");
            }
            int ofGoods = 0;
            for (JsonElement element : server.filter("ordercodes", "orderid", order.get("id").getAsInt())) {
                if (element.getAsJsonObject().get("goodsid").getAsInt() == goodsid) {
                    ofGoods++;
                }
            }
            if (ofGoods >= goods.get("total").getAsInt()) {
                return scanAnswer(0, 0, "该商品扫码数量已满");
            }
            JsonObject registered = new JsonObject();
            registered.addProperty("key", code.get("key").getAsString());
            registered.addProperty("type", code.get("type").getAsString());
            registered.addProperty("orderid", order.get("id").getAsInt());
            registered.addProperty("goodsid", goodsid);
            registered.addProperty("uniacid", request.intParam("uniacid"));
            server.db.getAsJsonArray("ordercodes").add(registered);
            return scanAnswer(1, server.filter("ordercodes", "orderid", order.get("id").getAsInt()).size(), "");
        });
        // form: key, uniacid; takes a registered code off its order (while the order is not shipped)
        server.route("android.php/Bdsite/delete", request -> {
            JsonObject registered = server.find("ordercodes", "key", request.param("key"));
            if (registered == null || registered.get("uniacid").getAsInt() != request.intParam("uniacid")) {
                return scanAnswer(0, 0, "二维码不存在");
            }
            JsonObject order = server.find("orders", "id", registered.get("orderid").getAsInt());
            if (order.get("status").getAsInt() != 1) {
                return scanAnswer(0, 0, "订单已发货,不能删除");
            }
            server.db.getAsJsonArray("ordercodes").remove(registered);
            return scanAnswer(1, server.filter("ordercodes", "orderid", order.get("id").getAsInt()).size(), "");
        });
        // form: uniacid, shipperid, orderid, express, expresscom, expresssn, barcode, mid; the order is shipped
        server.route("android.php/Order/sendGoods", request -> {
            JsonObject order = shippable(server, request.intParam("mid"), request.intParam("orderid"));
            if (order == null || order.get("agentid").getAsInt() != request.intParam("shipperid")) {
                return ShopServer.answer(0, "订单不存在或不是待发货订单");
            }
            JsonObject express = server.find("expresses", "express", request.param("express"));
            if (express == null || !express.get("name").getAsString().equals(request.param("expresscom"))) {
                return ShopServer.answer(0, "请选择快递公司");
            }
            String expresssn = request.param("expresssn");
            if (expresssn == null || expresssn.trim().isEmpty()) {
                return ShopServer.answer(0, "请填写快递单号");
            }
            JsonObject registered = server.find("ordercodes", "key", request.param("barcode"));
            if (registered == null || registered.get("orderid").getAsInt() != order.get("id").getAsInt()) {
                return ShopServer.answer(0, "请先扫描商品二维码");
            }
            order.addProperty("status", 2);
            order.addProperty("express", express.get("express").getAsString());
            order.addProperty("expresscom", express.get("name").getAsString());
            order.addProperty("expresssn", expresssn.trim());
            return ShopServer.answer(1, "发货成功");
        });

        // type 1: rewards others paid the account in a month, per payer; type 2: rewards it paid, per receiver
        server.route("android.php/sell/teamBenefit", request -> {
            int type = request.intParam("type");
            if (type != 1 && type != 2) {
                return ShopServer.answer(0, "类型错误");
            }
            String openid = request.param("openid");
            String month = month(request);
            Map<String, BigDecimal> perMember = new LinkedHashMap<>();
            BigDecimal monthMoney = BigDecimal.ZERO;
            for (JsonElement element : server.db.getAsJsonArray("rewards")) {
                JsonObject reward = element.getAsJsonObject();
                String mine = type == 1 ? "to" : "from";
                String other = type == 1 ? "from" : "to";
                if (reward.get(mine).getAsString().equals(openid) && reward.get("createtime").getAsString().startsWith(month)
                        && reward.get("uniacid").getAsInt() == request.intParam("uniacid")) {
                    BigDecimal money = reward.get("money").getAsBigDecimal();
                    String member = reward.get(other).getAsString();
                    perMember.put(member, perMember.containsKey(member) ? perMember.get(member).add(money) : money);
                    monthMoney = monthMoney.add(money);
                }
            }
            JsonArray data = new JsonArray();
            for (Map.Entry<String, BigDecimal> entry : perMember.entrySet()) {
                JsonObject account = server.find("accounts", "openid", entry.getKey());
                JsonObject row = new JsonObject();
                row.addProperty("openid", entry.getKey());
                row.addProperty("avatar", account.get("avatar").getAsString());
                row.addProperty("nickname", account.get("nickname").getAsString());
                row.addProperty("money", entry.getValue());
                data.add(row);
            }
            JsonObject answer = ShopServer.answer(1, "");
            answer.addProperty("monthMoney", monthMoney);
            answer.add("data", data);
            return answer;
        });
        // the rewards of one month between the account (openid) and one member (oid): status 1 the member
        // paid the account, status 2 the account paid the member
        server.route("android.php/sell/detail", request -> {
            JsonObject member = server.find("accounts", "openid", request.param("oid"));
            int status = request.intParam("status");
            if (member == null || (status != 1 && status != 2)) {
                return ShopServer.answer(0, "会员不存在");
            }
            String from = status == 1 ? request.param("oid") : request.param("openid");
            String to = status == 1 ? request.param("openid") : request.param("oid");
            String month = month(request);
            List<JsonObject> found = new ArrayList<>();
            BigDecimal monthMoney = BigDecimal.ZERO;
            for (JsonElement element : server.db.getAsJsonArray("rewards")) {
                JsonObject reward = element.getAsJsonObject();
                if (reward.get("from").getAsString().equals(from) && reward.get("to").getAsString().equals(to)
                        && reward.get("createtime").getAsString().startsWith(month)
                        && reward.get("uniacid").getAsInt() == request.intParam("uniacid")) {
                    found.add(reward);
                    monthMoney = monthMoney.add(reward.get("money").getAsBigDecimal());
                }
            }
            JsonArray data = new JsonArray();
            for (JsonElement element : ShopServer.page(found, request.intParam("page"), DETAIL_PAGE_SIZE)) {
                JsonObject reward = element.getAsJsonObject();
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "payimage", "ordersn", "createtime", "price", "bl", "money"}) {
                    row.add(key, reward.get(key));
                }
                JsonObject buyer = server.find("accounts", "id", reward.get("xdid").getAsInt());
                JsonObject xd = new JsonObject();
                xd.addProperty("nickname", buyer.get("nickname").getAsString());
                xd.addProperty("mobile", buyer.get("mobile").getAsString());
                row.add("xd", xd);
                data.add(row);
            }
            JsonObject shown = new JsonObject();
            shown.addProperty("avatar", "./" + member.get("avatar").getAsString());
            for (String key : new String[]{"nickname", "mobile", "weixin"}) {
                shown.add(key, member.get(key));
            }
            JsonObject answer = ShopServer.answer(1, "");
            answer.addProperty("monthMoney", monthMoney);
            answer.add("member", shown);
            answer.add("data", data);
            return answer;
        });
        // multipart: rewardsid and the "file" part, the payment voucher of a reward not yet proven paid
        server.route("android.php/sell/rewardsUpload", request -> {
            ShopServer.Part id = request.part("rewardsid");
            ShopServer.Part file = request.part("file");
            JsonObject reward = id == null ? null : server.find("rewards", "id", new String(id.bytes, StandardCharsets.UTF_8).trim());
            if (reward == null) {
                return ShopServer.answer(0, "奖励记录不存在");
            }
            if (file == null || file.bytes.length == 0) {
                return ShopServer.answer(0, "没有上传文件");
            }
            if (!reward.get("payimage").getAsString().isEmpty()) {
                return ShopServer.answer(0, "凭证已上传");
            }
            String path = "attachment/rewards/" + reward.get("id").getAsInt() + "_" + file.filename;
            reward.addProperty("payimage", path);
            JsonObject upload = new JsonObject();
            upload.addProperty("path", path);
            upload.addProperty("size", file.bytes.length);
            server.db.getAsJsonArray("rewarduploads").add(upload);
            return ShopServer.answer(1, "上传成功");
        });
        // my returns: every reward paid to the account, newest first, with the payer's details
        server.route("android.php/Personal/mymoney", request -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement element : server.filter("rewards", "to", request.param("openid"))) {
                if (element.getAsJsonObject().get("uniacid").getAsInt() == request.intParam("uniacid")) {
                    found.add(element.getAsJsonObject());
                }
            }
            if (found.isEmpty()) {
                return ShopServer.answer(0, "暂无返款");
            }
            found.sort((a, b) -> b.get("createtime").getAsString().compareTo(a.get("createtime").getAsString()));
            JsonArray data = new JsonArray();
            BigDecimal zmoney = BigDecimal.ZERO;
            for (JsonObject reward : found) {
                JsonObject payer = server.find("accounts", "openid", reward.get("from").getAsString());
                JsonObject row = new JsonObject();
                row.addProperty("levelid", payer.get("level").getAsInt());
                row.addProperty("level", payer.get("level").getAsInt());
                row.add("levelname", payer.get("levelname"));
                row.addProperty("openid", reward.get("to").getAsString());
                row.addProperty("zcopenid", reward.get("from").getAsString());
                row.add("daycredit", reward.get("money"));
                row.addProperty("remark", "团队奖励 " + reward.get("ordersn").getAsString());
                row.add("createtime", reward.get("createtime"));
                row.add("zcnickname", payer.get("nickname"));
                row.add("zcweixin", payer.get("weixin"));
                row.add("zcmobile", payer.get("mobile"));
                row.add("zcavatar", payer.get("avatar"));
                data.add(row);
                zmoney = zmoney.add(reward.get("money").getAsBigDecimal());
            }
            JsonObject answer = ShopServer.answer(1, "");
            answer.addProperty("total", found.size());
            answer.addProperty("zmoney", zmoney.setScale(2, RoundingMode.HALF_UP));
            answer.add("data", data);
            return answer;
        });
    }

    /** The ids of every account below the given one (its juniors, their juniors, ...). */
    private static Set<Integer> team(ShopServer server, int id) {
        Set<Integer> team = new HashSet<>();
        List<Integer> todo = new ArrayList<>();
        todo.add(id);
        while (!todo.isEmpty()) {
            int senior = todo.remove(0);
            for (JsonElement element : server.filter("accounts", "agentid", senior)) {
                int junior = element.getAsJsonObject().get("id").getAsInt();
                if (team.add(junior)) {
                    todo.add(junior);
                }
            }
        }
        return team;
    }

    /** The orders the seller's juniors placed with the seller, newest first. */
    private static List<JsonObject> sellerOrders(ShopServer server, int seller) {
        List<JsonObject> orders = ShopServer.rows(server.filter("orders", "agentid", seller));
        orders.sort((a, b) -> Long.compare(b.get("createtime").getAsLong(), a.get("createtime").getAsLong()));
        return orders;
    }

    /** A 待发货 order of the seller that was not passed on to purchasing, or null. */
    private static JsonObject shippable(ShopServer server, int seller, int orderid) {
        JsonObject order = server.own("orders", orderid, "agentid", seller);
        return order != null && order.get("status").getAsInt() == 1 && order.get("iszcg").getAsInt() == 0 ? order : null;
    }

    /** 10 and 20 are the two halves of 待收款: with and without the buyer's payment voucher. */
    private static boolean inState(JsonObject order, int status) {
        int actual = order.get("status").getAsInt();
        boolean paid = !order.get("payvoucher").getAsString().isEmpty();
        if (status == 10 || status == 20) {
            return actual == 0 && paid == (status == 10);
        }
        return actual == status;
    }

    private static boolean matches(JsonObject order, String keyword) {
        if (order.get("ordersn").getAsString().contains(keyword)
                || order.getAsJsonObject("xiadanren").getAsJsonObject("data").get("nickname").getAsString().contains(keyword)) {
            return true;
        }
        for (JsonObject goods : goods(order).values()) {
            if (goods.get("title").getAsString().contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** The order's goods by goods id (the shops' lists joined). */
    private static Map<Integer, JsonObject> goods(JsonObject order) {
        Map<Integer, JsonObject> goods = new LinkedHashMap<>();
        for (JsonElement shop : order.getAsJsonArray("goods")) {
            for (JsonElement element : shop.getAsJsonObject().getAsJsonArray("goods")) {
                goods.put(element.getAsJsonObject().get("goodsid").getAsInt(), element.getAsJsonObject());
            }
        }
        return goods;
    }

    /** {code 1, data {list}}; a page past the end has list null. */
    private static JsonObject listAnswer(JsonArray list, String msg) {
        JsonObject data = new JsonObject();
        data.add("list", list.size() > 0 ? list : JsonNull.INSTANCE);
        return ShopServer.answer(1, msg, data);
    }

    /** The seller's (mid) juniors' orders, all or of one status; code 0 when there are none at all. */
    private static JsonObject sellerList(ShopServer server, ShopServer.Request request, Integer status) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : sellerOrders(server, request.intParam("mid"))) {
            if ((status == null || order.get("status").getAsInt() == status)
                    && order.get("uniacid").getAsInt() == request.intParam("uniacid")) {
                found.add(order);
            }
        }
        if (found.isEmpty()) {
            return ShopServer.answer(0, "暂无订单");
        }
        return listAnswer(ShopServer.page(found, request.intParam("page"), ShopServer.PAGE_SIZE), "");
    }

    private static JsonObject scanAnswer(int status, int num, String error) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("num", num);
        answer.addProperty("error", error);
        return answer;
    }

    /** "yyyy-MM", the prefix of the createtime of a month's rewards. */
    private static String month(ShopServer.Request request) {
        return String.format("%04d-%02d", request.intParam("year"), request.intParam("month"));
    }
}
