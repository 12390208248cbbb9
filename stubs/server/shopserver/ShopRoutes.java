package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see ShopServer).
 * Paths of goods, categories, packages, cart and order creation. Data: seed-shop.json ("categories",
 * "goods", "cart" rows {id, openid, goodsid, total, optionid[, packageid | tcid]}, "giftRules",
 * "packages", "vipPackages", the shop's test accounts 100-105 with their addresses, and an empty
 * "orders" that the order seed adds to).
 * Member unit price of a goods for an account: level 0 → the templevel's discount, an account whose
 * id is its systemid → costprice, else the level's discount ("levelN_pay" of the goods' discounts
 * JSON; missing, empty or malformed → 0).
 */
class ShopRoutes {
    static void register(final ShopServer server) {
        server.seed("seed-shop.json");

        server.route("android.php/Category/all", request -> {
            JsonObject answer = ShopServer.answer(1, "");
            answer.add("data", server.db.getAsJsonArray("categories"));
            return answer;
        });
        // the goods of a category, a page at a time (pindex from 1)
        server.route("android.php/Goods/lists", request -> {
            List<JsonObject> inCategory = new ArrayList<>();
            for (JsonElement goods : server.filter("goods", "pcate", request.intParam("cid"))) {
                inCategory.add(listItem(goods.getAsJsonObject()));
            }
            int psize = Math.max(1, request.intParam("psize"));
            JsonObject data = new JsonObject();
            data.addProperty("total", inCategory.size());
            data.addProperty("pagesize", psize);
            data.add("list", ShopServer.page(inCategory, request.intParam("pindex"), psize));
            return ShopServer.answer(1, "", data);
        });
        server.route("android.php/Goods/info", request -> {
            JsonObject goods = server.find("goods", "id", request.intParam("gid"));
            if (goods == null) {
                return ShopServer.answer(0, "商品不存在");
            }
            JsonObject data = new JsonObject();
            for (String key : Arrays.asList("thumb_url", "title", "content", "param", "discounts", "costprice",
                    "marketprice", "total", "options")) {
                data.add(key, goods.get(key));
            }
            return ShopServer.answer(1, "", data);
        });

        server.route("android.php/Cart/lists", request -> {
            String openid = request.param("openid");
            JsonArray list = new JsonArray();
            int total = 0;
            for (JsonElement element : server.filter("cart", "openid", openid)) {
                JsonObject row = element.getAsJsonObject();
                list.add(cartItem(server, row));
                total += row.get("total").getAsInt();
            }
            JsonObject data = new JsonObject();
            data.addProperty("ischeckall", false);
            data.addProperty("total", total);
            data.add("list", list);
            return ShopServer.answer(1, "", data);
        });
        // form: openid, gid, total, optionid; the same goods and option add up in one row
        server.route("android.php/Cart/add", request -> {
            String openid = request.param("openid");
            JsonObject goods = server.find("goods", "id", request.intParam("gid"));
            int total = request.intParam("total");
            if (openid == null || server.find("accounts", "openid", openid) == null) {
                return ShopServer.answer(0, "用户不存在");
            }
            if (goods == null) {
                return ShopServer.answer(0, "商品不存在");
            }
            if (total < 1) {
                return ShopServer.answer(0, "商品数量不能小于1");
            }
            JsonObject row = null;
            for (JsonElement element : server.filter("cart", "openid", openid)) {
                JsonObject candidate = element.getAsJsonObject();
                if (candidate.get("goodsid").getAsInt() == goods.get("id").getAsInt()
                        && candidate.get("optionid").getAsInt() == request.intParam("optionid")
                        && !candidate.has("packageid") && !candidate.has("tcid")) {
                    row = candidate;
                }
            }
            int newTotal = total + (row == null ? 0 : row.get("total").getAsInt());
            if (newTotal > goods.get("total").getAsInt()) {
                return ShopServer.answer(0, "库存不足");
            }
            if (row == null) {
                row = cartRow(server, openid, goods.get("id").getAsInt(), 0);
                row.addProperty("optionid", request.intParam("optionid"));
            }
            row.addProperty("total", newTotal);
            JsonArray rows = new JsonArray();
            for (JsonElement element : server.filter("cart", "openid", openid)) {
                JsonObject cartRow = new JsonObject();
                cartRow.add("id", element.getAsJsonObject().get("id"));
                cartRow.add("goodsid", element.getAsJsonObject().get("goodsid"));
                rows.add(cartRow);
            }
            JsonObject list = new JsonObject();
            list.add("list", rows);
            JsonObject data = new JsonObject();
            data.add("goodsid", goods.get("id"));
            data.add("list", list);
            return ShopServer.answer(1, "加入购物车成功", data);
        });
        server.route("android.php/Cart/update", request -> {
            JsonObject row = server.own("cart", request.intParam("id"), "openid", request.param("openid"));
            int total = request.intParam("total");
            if (row == null) {
                return ShopServer.answer(0, "购物车中没有该商品");
            }
            if (total < 1) {
                return ShopServer.answer(0, "商品数量不能小于1");
            }
            row.addProperty("total", total);
            row.addProperty("optionid", request.intParam("optionid"));
            JsonObject cart = new JsonObject();
            cart.addProperty("total", total);
            JsonObject data = new JsonObject();
            data.add("cart", cart);
            return ShopServer.answer(1, "修改成功", data);
        });
        // form: openid, cartList {"cart row id": "count", ...}; all rows or none are changed
        server.route("android.php/Cart/recycleUpdateCart", request -> {
            String openid = request.param("openid");
            JsonObject cartList = new JsonParser().parse(String.valueOf(request.param("cartList"))).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : cartList.entrySet()) {
                if (server.own("cart", Integer.parseInt(entry.getKey()), "openid", openid) == null) {
                    return ShopServer.answer(0, "购物车中没有该商品");
                }
                if (entry.getValue().getAsInt() < 1) {
                    return ShopServer.answer(0, "商品数量不能小于1");
                }
            }
            for (Map.Entry<String, JsonElement> entry : cartList.entrySet()) {
                server.own("cart", Integer.parseInt(entry.getKey()), "openid", openid).addProperty("total", entry.getValue().getAsInt());
            }
            return ShopServer.answer(1, "购物车已更新");
        });
        server.route("android.php/Cart/remove/Cart/remove", request -> {
            String openid = request.param("openid");
            JsonArray removed = new JsonArray();
            for (int id : ids(request.param("ids"))) {
                JsonObject row = server.own("cart", id, "openid", openid);
                if (row != null) {
                    server.db.getAsJsonArray("cart").remove(row);
                    removed.add(id);
                }
            }
            if (removed.size() == 0) {
                return ShopServer.answer(0, "购物车中没有该商品");
            }
            return ShopServer.answer(1, "删除成功", removed);
        });
        // the gift offered for the named cart rows: the rule with the highest minimum their sum reaches
        server.route("android.php/Cart/gifts", request -> {
            String openid = request.param("openid");
            JsonObject account = server.find("accounts", "openid", openid);
            List<JsonObject> rows = ownCartRows(server, openid, request.param("ids"));
            if (account == null || rows == null) {
                return ShopServer.answer(0, "购物车中没有该商品");
            }
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject row : rows) {
                sum = sum.add(unitPrice(account, server.find("goods", "id", row.get("goodsid").getAsInt()))
                        .multiply(new BigDecimal(row.get("total").getAsInt())));
            }
            JsonObject rule = null;
            for (JsonElement element : server.db.getAsJsonArray("giftRules")) {
                JsonObject candidate = element.getAsJsonObject();
                if (sum.compareTo(candidate.get("minTotal").getAsBigDecimal()) >= 0
                        && (rule == null || candidate.get("minTotal").getAsBigDecimal().compareTo(rule.get("minTotal").getAsBigDecimal()) > 0)) {
                    rule = candidate;
                }
            }
            JsonObject zeroObject = new JsonObject();
            if (rule == null) {
                zeroObject.add("give", JsonNull.INSTANCE);
            } else {
                JsonObject gift = server.find("goods", "id", rule.get("goodsid").getAsInt());
                JsonObject give = new JsonObject();
                give.add("goodsid", gift.get("id"));
                give.add("thumb", gift.get("thumb"));
                give.add("title", gift.get("title"));
                give.add("total", rule.get("total"));
                give.add("marketprice", gift.get("marketprice"));
                give.addProperty("totalprice", gift.get("marketprice").getAsBigDecimal().multiply(rule.get("total").getAsBigDecimal()));
                zeroObject.add("give", give);
            }
            JsonObject goods = new JsonObject();
            goods.add("zeroObject", zeroObject);
            JsonObject data = new JsonObject();
            data.add("goods", goods);
            return ShopServer.answer(1, "", data);
        });
        // code 1: the buyer has no order yet, so this one is the first order
        server.route("android.php/Category/judgeFirst", request -> {
            boolean first = server.filter("orders", "openid", request.param("openid")).size() == 0;
            return ShopServer.answer(first ? 1 : 0, first ? "首单" : "您已提交过首单，请等待上级确认");
        });

        server.route("android.php/Package/getPackageList", request -> {
            JsonArray list = server.filter("packages", "uniacid", request.intParam("uniacid"));
            JsonObject data = new JsonObject();
            data.addProperty("total", list.size());
            data.add("list", list);
            return ShopServer.answer(1, "", data);
        });
        // puts the package's goods in the buyer's cart; data.ids names the new rows
        server.route("android.php/Package/packageAddToCart", request -> {
            String openid = request.param("openid");
            JsonObject pack = server.find("packages", "id", request.intParam("packageId"));
            if (openid == null || server.find("accounts", "openid", openid) == null) {
                return ShopServer.answer(0, "用户不存在");
            }
            if (pack == null || pack.get("uniacid").getAsInt() != request.intParam("uniacid")) {
                return ShopServer.answer(0, "套餐不存在");
            }
            List<String> ids = new ArrayList<>();
            for (JsonElement element : pack.getAsJsonArray("goods")) {
                JsonObject item = element.getAsJsonObject();
                JsonObject row = cartRow(server, openid, item.get("goodsid").getAsInt(), item.get("num").getAsInt());
                row.add("packageid", pack.get("id"));
                ids.add(row.get("id").getAsString());
            }
            JsonObject data = new JsonObject();
            data.addProperty("ids", String.join(",", ids));
            return ShopServer.answer(1, "加入购物车成功", data);
        });
        server.route("android.php/Package/vipPackage", request -> {
            JsonObject pack = server.find("vipPackages", "openid", request.param("openid"));
            if (pack == null) {
                return ShopServer.answer(0, "暂无定制会员礼盒");
            }
            return ShopServer.answer(1, "", pack);
        });
        server.route("android.php/package/vipToCart", request -> {
            String openid = request.param("openid");
            JsonObject pack = server.find("vipPackages", "openid", openid);
            if (pack == null || pack.get("goodsid").getAsInt() != request.intParam("goodsid")
                    || pack.get("tcnum").getAsInt() != request.intParam("tcnum")) {
                return ShopServer.answer(0, "定制会员礼盒不存在");
            }
            JsonObject row = cartRow(server, openid, pack.get("goodsid").getAsInt(), pack.get("tcnum").getAsInt());
            row.add("tcid", pack.get("tcid"));
            JsonObject answer = ShopServer.answer(1, "加入购物车成功");
            answer.add("ids", row.get("id"));
            return answer;
        });

        // three forms: cart rows (ispackage 0, with an optional gift), a package's rows (ispackage 1,
        // packageprice) and a custom VIP box's row (tcid); the rows leave the cart
        server.route("android.php/Order/create", request -> {
            String openid = request.param("openid");
            JsonObject account = server.find("accounts", "openid", openid);
            List<JsonObject> rows = ownCartRows(server, openid, request.param("cartids"));
            if (account == null || rows == null) {
                return ShopServer.answer(0, "购物车中没有该商品");
            }
            JsonObject address = server.find("addresses", "id", request.intParam("addressid"));
            if (address == null || !address.get("openid").getAsString().equals(openid)) {
                return ShopServer.answer(0, "收货地址不存在");
            }
            JsonArray lines = new JsonArray();
            int goodstotal = 0;
            BigDecimal price = BigDecimal.ZERO;
            BigDecimal packageprice = BigDecimal.ZERO;
            int isPackage = 0;
            for (JsonObject row : rows) {
                JsonObject goods = server.find("goods", "id", row.get("goodsid").getAsInt());
                BigDecimal unit = unitPrice(account, goods);
                lines.add(orderLine(goods, row.get("total").getAsInt(), unit, 0));
                goodstotal += row.get("total").getAsInt();
                price = price.add(unit.multiply(new BigDecimal(row.get("total").getAsInt())));
            }
            if (request.param("tcid") != null) {
                JsonObject pack = server.find("vipPackages", "tcid", request.intParam("tcid"));
                for (JsonObject row : rows) {
                    if (pack == null || !row.has("tcid") || row.get("tcid").getAsInt() != pack.get("tcid").getAsInt()) {
                        return ShopServer.answer(0, "定制会员礼盒不存在");
                    }
                }
                isPackage = 1;
                packageprice = pack.get("tcprice").getAsBigDecimal();
            } else if (request.intParam("ispackage") == 1) {
                JsonObject pack = server.find("packages", "id", rows.get(0).has("packageid") ? rows.get(0).get("packageid").getAsInt() : -1);
                for (JsonObject row : rows) {
                    if (pack == null || !row.has("packageid") || row.get("packageid").getAsInt() != pack.get("id").getAsInt()) {
                        return ShopServer.answer(0, "套餐不存在");
                    }
                }
                isPackage = 1;
                packageprice = pack.get("price").getAsBigDecimal();
            } else if (request.intParam("zengpinId") != 0) {
                JsonObject gift = server.find("goods", "id", request.intParam("zengpinId"));
                int gifts = request.intParam("gifts");
                if (gift == null || gifts < 1) {
                    return ShopServer.answer(0, "赠品不存在");
                }
                lines.add(orderLine(gift, gifts, gift.get("marketprice").getAsBigDecimal(), 1));
                goodstotal += gifts;
                price = price.add(gift.get("marketprice").getAsBigDecimal().multiply(new BigDecimal(gifts)));
            }
            if (isPackage == 1) {
                if (packageprice.compareTo(new BigDecimal(String.valueOf(request.param("packageprice")))) != 0) {
                    return ShopServer.answer(0, "套餐价格不符");
                }
                price = packageprice;
            }
            JsonObject order = new JsonObject();
            int id = server.nextId("orders");
            order.addProperty("id", id);
            order.addProperty("ordersn", "SH" + System.currentTimeMillis() / 1000 + id);
            order.addProperty("createtime", System.currentTimeMillis() / 1000);
            order.addProperty("status", -2);
            order.addProperty("price", price);
            order.addProperty("dispatchprice", 0);
            order.addProperty("packageprice", packageprice);
            order.addProperty("is_package", isPackage);
            order.addProperty("payvoucher", "");
            order.addProperty("goodstotal", goodstotal);
            order.addProperty("iszcg", 0);
            JsonObject shop = new JsonObject();
            shop.add("shopname", server.db.getAsJsonObject("company").get("shopname"));
            shop.add("goods", lines);
            JsonArray shops = new JsonArray();
            shops.add(shop);
            order.add("goods", shops);
            JsonObject senior = server.find("accounts", "id", account.get("agentid").getAsInt());
            order.add("fahuoren", person((senior != null ? senior : server.db.getAsJsonObject("company")).get("nickname").getAsString()));
            JsonObject xiadanren = person(account.get("nickname").getAsString());
            xiadanren.add("shouhuoren", address.get("realname"));
            order.add("xiadanren", xiadanren);
            order.add("mid", account.get("id"));
            order.addProperty("openid", openid);
            order.add("uniacid", account.get("uniacid"));
            order.add("agentid", account.get("agentid"));
            JsonObject shipTo = new JsonObject();
            for (String key : Arrays.asList("realname", "mobile", "province", "city", "area", "street", "address")) {
                shipTo.add(key, address.get(key));
            }
            order.add("address", shipTo);
            order.addProperty("expresscom", "");
            order.addProperty("expresssn", "");
            server.db.getAsJsonArray("orders").add(order);
            for (JsonObject row : rows) {
                server.db.getAsJsonArray("cart").remove(row);
            }
            return ShopServer.answer(1, "下单成功");
        });
    }

    /** The goods fields of a goods list row. */
    private static JsonObject listItem(JsonObject goods) {
        JsonObject item = new JsonObject();
        for (String key : Arrays.asList("id", "pcate", "title", "subtitle", "thumb", "marketprice", "productprice",
                "costprice", "discounts", "total", "hasoption", "sales")) {
            item.add(key, goods.get(key));
        }
        return item;
    }

    /** A cart row as Cart/lists shows it, with its goods' fields. */
    private static JsonObject cartItem(ShopServer server, JsonObject row) {
        JsonObject goods = server.find("goods", "id", row.get("goodsid").getAsInt());
        JsonObject item = new JsonObject();
        item.add("id", row.get("id"));
        item.add("total", row.get("total"));
        item.add("goodsid", row.get("goodsid"));
        item.add("optionid", row.get("optionid"));
        item.addProperty("optiontitle", "");
        item.add("stock", goods.get("total"));
        for (String key : Arrays.asList("title", "thumb", "marketprice", "discounts", "costprice", "hasoption")) {
            item.add(key, goods.get(key));
        }
        return item;
    }

    /** Adds a new cart row of the buyer and returns it. */
    private static JsonObject cartRow(ShopServer server, String openid, int goodsid, int total) {
        JsonObject row = new JsonObject();
        row.addProperty("id", server.nextId("cart"));
        row.addProperty("openid", openid);
        row.addProperty("goodsid", goodsid);
        row.addProperty("total", total);
        row.addProperty("optionid", 0);
        server.db.getAsJsonArray("cart").add(row);
        return row;
    }

    /** The buyer's cart rows named by "a,b,..."; null when one of them is not the buyer's or the list is empty. */
    private static List<JsonObject> ownCartRows(ShopServer server, String openid, String ids) {
        List<JsonObject> rows = new ArrayList<>();
        for (int id : ids(ids)) {
            JsonObject row = server.own("cart", id, "openid", openid);
            if (row == null) {
                return null;
            }
            rows.add(row);
        }
        return rows.isEmpty() ? null : rows;
    }

    private static List<Integer> ids(String ids) {
        List<Integer> list = new ArrayList<>();
        for (String id : String.valueOf(ids).split(",")) {
            if (id.trim().matches("\\d+")) {
                list.add(Integer.parseInt(id.trim()));
            }
        }
        return list;
    }

    /** The account's member unit price of the goods (see the class comment). */
    static BigDecimal unitPrice(JsonObject account, JsonObject goods) {
        int level = account.get("level").getAsInt();
        if (level == 0) {
            return discount(goods, account.get("templevel").getAsInt());
        }
        if (account.get("id").getAsInt() == account.get("systemid").getAsInt()) {
            return goods.get("costprice").getAsBigDecimal();
        }
        return discount(goods, level);
    }

    private static BigDecimal discount(JsonObject goods, int grade) {
        try {
            JsonObject discounts = new JsonParser().parse(goods.get("discounts").getAsString()).getAsJsonObject();
            JsonElement value = discounts.get("level" + grade + "_pay");
            return value == null || value.getAsString().isEmpty() ? BigDecimal.ZERO : new BigDecimal(value.getAsString());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    private static JsonObject orderLine(JsonObject goods, int total, BigDecimal price, int iszp) {
        JsonObject line = new JsonObject();
        line.add("goodsid", goods.get("id"));
        line.add("title", goods.get("title"));
        line.addProperty("total", total);
        line.addProperty("price", price);
        line.addProperty("iszp", iszp);
        line.addProperty("optiontitle", "");
        line.add("thumb", goods.get("thumb"));
        return line;
    }

    /** {code 1, data {nickname}} as the order's fahuoren / xiadanren. */
    private static JsonObject person(String nickname) {
        JsonObject data = new JsonObject();
        data.addProperty("nickname", nickname);
        JsonObject person = new JsonObject();
        person.addProperty("code", 1);
        person.add("data", data);
        return person;
    }
}
