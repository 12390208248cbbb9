package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** Paths of my orders, paying, order details and delivery addresses. */
class OrderRoutes {
    static void register(final ShopServer server) {
        // the delivery addresses of an openid
        server.route("android.php/Address/index", request -> {
            JsonArray list = server.filter("addresses", "openid", request.param("openid"));
            JsonObject data = new JsonObject();
            data.add("list", list);
            JsonObject answer = ShopServer.answer(list.size() > 0 ? 1 : 0, list.size() > 0 ? "" : "暂无收货地址");
            answer.add("data", data);
            return answer;
        });
    }
}
