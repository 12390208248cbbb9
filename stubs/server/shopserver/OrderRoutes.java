package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend stand-in (see ShopServer).
 * Paths of my orders, paying, order details and delivery addresses.
 * Order status: -2 待确认 (the senior confirms), 0 待付款 (a payvoucher that is not "" = paid, waiting for the
 * senior's check), 1 待发货, 2 已发货, 3 已完成, -1 cancelled by the buyer (closed), -3 set invalid by the seller.
 */
class OrderRoutes {
    static void register(final ShopServer server) {
        server.seed("seed-order.json");

        // the delivery addresses of an openid
        server.route("android.php/Address/index", request -> {
            JsonArray list = server.filter("addresses", "openid", request.param("openid"));
            JsonObject data = new JsonObject();
            data.add("list", list);
            return ShopServer.answer(list.size() > 0 ? 1 : 0, list.size() > 0 ? "" : "暂无收货地址", data);
        });
        server.route("android.php/Address/delete", request -> {
            JsonObject row = server.own("addresses", request.intParam("id"), "openid", request.param("openid"));
            if (row == null) {
                return ShopServer.answer(0, "地址不存在");
            }
            server.db.getAsJsonArray("addresses").remove(row);
            return ShopServer.answer(1, "删除地址成功");
        });
        server.route("android.php/Address/setDefault", request -> {
            JsonObject row = server.own("addresses", request.intParam("id"), "openid", request.param("openid"));
            if (row == null) {
                return ShopServer.answer(0, "地址不存在");
            }
            for (JsonElement element : server.filter("addresses", "openid", request.param("openid"))) {
                element.getAsJsonObject().addProperty("isdefault", element == row ? 1 : 0);
            }
            return ShopServer.answer(1, "设置默认地址成功");
        });
        // form: person, areas ("province city area [street]"), address, phone, openid, id
        server.route("android.php/Address/update", request -> {
            JsonObject row = server.own("addresses", request.intParam("id"), "openid", request.param("openid"));
            if (row == null) {
                return ShopServer.answer(0, "地址不存在");
            }
            String refused = fill(row, request);
            return refused != null ? ShopServer.answer(0, refused) : ShopServer.answer(1, "修改地址成功");
        });
        // form: person, areas, address, phone, openid; the first address of an openid is its default
        server.route("android.php/Address/save", request -> {
            String openid = request.param("openid");
            if (openid == null || server.find("accounts", "openid", openid) == null) {
                return ShopServer.answer(0, "用户不存在");
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", server.nextId("addresses"));
            row.addProperty("openid", openid);
            String refused = fill(row, request);
            if (refused != null) {
                return ShopServer.answer(0, refused);
            }
            row.addProperty("isdefault", server.filter("addresses", "openid", openid).size() == 0 ? 1 : 0);
            server.db.getAsJsonArray("addresses").add(row);
            return ShopServer.answer(1, "添加地址成功");
        });

        // the buyer's orders in one status, newest first, PAGE_SIZE a page; the keyword matches the order
        // number or a goods title
        server.route("android.php/Order/orderByStatus", request -> {
            String keyword = request.param("keyword");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement element : server.filter("orders", "openid", request.param("openid"))) {
                JsonObject order = element.getAsJsonObject();
                if (order.get("status").getAsInt() == request.intParam("status")
                        && (keyword == null || keyword.isEmpty() || matches(order, keyword))) {
                    found.add(order);
                }
            }
            found.sort((a, b) -> Long.compare(b.get("createtime").getAsLong(), a.get("createtime").getAsLong()));
            JsonArray list = ShopServer.page(found, request.intParam("page"), ShopServer.PAGE_SIZE);
            JsonObject data = new JsonObject();
            data.add("list", list);
            return ShopServer.answer(1, list.size() > 0 ? "" : "暂无订单", data);
        });
        // status 1: the senior has already confirmed the payment (the order left 待付款)
        server.route("android.php/Order/judgeFirst", request -> {
            JsonObject order = server.own("orders", request.intParam("orderid"), "openid", request.param("openid"));
            if (order == null) {
                return ShopServer.answer(0, "订单不存在");
            }
            JsonObject answer = ShopServer.answer(1, "");
            answer.addProperty("status", order.get("status").getAsInt() >= 1 ? 1 : 0);
            return answer;
        });
        // cancel: only while 待确认 or 待付款
        server.route("android.php/Order/setStatus", request -> {
            JsonObject order = server.own("orders", request.intParam("id"), "openid", request.param("openid"));
            if (order == null) {
                return ShopServer.answer(0, "订单不存在");
            }
            int status = order.get("status").getAsInt();
            if (status != -2 && status != 0) {
                return ShopServer.answer(0, "该订单不能取消");
            }
            order.addProperty("status", -1);
            JsonObject answer = ShopServer.answer(1, "取消订单成功");
            JsonObject data = new JsonObject();
            data.addProperty("id", order.get("id").getAsInt());
            answer.add("data", data);
            return answer;
        });
        server.route("android.php/Order/receive", request -> {
            JsonObject order = server.own("orders", request.intParam("id"), "openid", request.param("openid"));
            if (order == null || order.get("uniacid").getAsInt() != request.intParam("uniacid")) {
                return ShopServer.answer(0, "订单不存在");
            }
            if (order.get("status").getAsInt() != 2) {
                return ShopServer.answer(0, "订单未发货");
            }
            order.addProperty("status", 3);
            return ShopServer.answer(1, "确认收货成功");
        });
        // buyer's view: the order and its shipper (the buyer's senior, or the company when there is none)
        server.route("android.php/Order/detail", request -> {
            JsonObject order = server.own("orders", request.intParam("orderid"), "openid", request.param("openid"));
            JsonObject answer = new JsonObject();
            if (order == null || order.get("uniacid").getAsInt() != request.intParam("uniacid")) {
                answer.add("detail", ShopServer.answer(0, "订单不存在"));
                return answer;
            }
            JsonObject seller = server.find("accounts", "id", order.get("agentid").getAsInt());
            answer.add("detail", detail(order));
            answer.add("fhr", person(seller != null ? seller : server.db.getAsJsonObject("company")));
            return answer;
        });
        // seller's view (mid = the seller): the order and who ordered it
        server.route("android.php/Sell/orderDetail", request -> {
            JsonObject order = server.find("orders", "id", request.intParam("orderid"));
            JsonObject answer = new JsonObject();
            if (order == null || order.get("agentid").getAsInt() != request.intParam("mid")
                    || order.get("uniacid").getAsInt() != request.intParam("uniacid")) {
                answer.add("detail", ShopServer.answer(0, "订单不存在"));
                return answer;
            }
            answer.add("detail", detail(order));
            answer.add("xdr", person(server.find("accounts", "id", order.get("mid").getAsInt())));
            return answer;
        });
        // only an order waiting to be shipped and not passed on to purchasing
        server.route("android.php/Sell/setInvalid", request -> {
            JsonObject order = server.find("orders", "id", request.intParam("orderid"));
            if (order == null) {
                return ShopServer.answer(0, "订单不存在");
            }
            if (order.get("status").getAsInt() != 1 || order.get("iszcg").getAsInt() == 1) {
                return ShopServer.answer(0, "该订单不能设为无效");
            }
            order.addProperty("status", -3);
            return ShopServer.answer(1, "已设为无效订单");
        });
        // multipart part "file": kept in "uploads"; data = the stored path
        server.route("android.php/Order/upload", request -> {
            ShopServer.Part file = request.part("file");
            if (file == null || file.bytes.length == 0) {
                return ShopServer.answer(0, "没有上传文件");
            }
            JsonArray uploads = server.db.getAsJsonArray("uploads");
            String path = "attachment/voucher/" + (uploads.size() + 1) + "_" + file.filename;
            JsonObject upload = new JsonObject();
            upload.addProperty("path", path);
            upload.addProperty("size", file.bytes.length);
            uploads.add(upload);
            JsonObject answer = ShopServer.answer(1, "上传成功");
            answer.addProperty("data", path);
            return answer;
        });
        // form: openid, orderid, payvoucher (a path Order/upload returned); the order stays 待付款, paid
        server.route("android.php/Order/goPay", request -> {
            JsonObject order = server.own("orders", request.intParam("orderid"), "openid", request.param("openid"));
            if (order == null) {
                return ShopServer.answer(0, "订单不存在");
            }
            if (order.get("status").getAsInt() != 0) {
                return ShopServer.answer(0, "该订单不是待付款订单");
            }
            if (server.find("uploads", "path", request.param("payvoucher")) == null) {
                return ShopServer.answer(0, "请先上传付款凭证");
            }
            order.addProperty("payvoucher", request.param("payvoucher"));
            return ShopServer.answer(1, "付款凭证已提交");
        });
    }

    /** Writes the form's address fields into the row; returns why they are refused, or null. */
    private static String fill(JsonObject row, ShopServer.Request request) {
        String person = request.param("person");
        String phone = request.param("phone");
        String[] areas = request.param("areas") == null ? new String[0] : request.param("areas").trim().split("\\s+");
        if (person == null || person.trim().isEmpty() || phone == null || phone.trim().isEmpty()) {
            return "收货人和电话不能为空";
        }
        if (areas.length < 3) {
            return "请选择所在地区";
        }
        row.addProperty("realname", person);
        row.addProperty("mobile", phone);
        row.addProperty("province", areas[0]);
        row.addProperty("city", areas[1]);
        row.addProperty("area", areas[2]);
        row.addProperty("street", areas.length > 3 ? areas[3] : "");
        row.addProperty("address", request.param("address") == null ? "" : request.param("address"));
        return null;
    }

    private static boolean matches(JsonObject order, String keyword) {
        if (order.get("ordersn").getAsString().contains(keyword)) {
            return true;
        }
        for (JsonElement shop : order.getAsJsonArray("goods")) {
            for (JsonElement goods : shop.getAsJsonObject().getAsJsonArray("goods")) {
                if (goods.getAsJsonObject().get("title").getAsString().contains(keyword)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** {code 1, data {order {address, payvoucher, status, iszcg, ordersn, expresscom, expresssn}}} */
    private static JsonObject detail(JsonObject order) {
        JsonObject shown = new JsonObject();
        for (String key : new String[]{"id", "ordersn", "status", "iszcg", "payvoucher", "expresscom", "expresssn", "address"}) {
            shown.add(key, order.get(key));
        }
        JsonObject data = new JsonObject();
        data.add("order", shown);
        return ShopServer.answer(1, "", data);
    }

    /** {data {nickname, mobile, weixin}} of an account (or of the company) */
    private static JsonObject person(JsonObject account) {
        JsonObject data = new JsonObject();
        for (String key : new String[]{"nickname", "mobile", "weixin"}) {
            data.add(key, account.get(key));
        }
        JsonObject person = new JsonObject();
        person.add("data", data);
        return person;
    }
}
