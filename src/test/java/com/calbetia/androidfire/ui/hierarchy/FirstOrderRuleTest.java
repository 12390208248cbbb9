package com.calbetia.androidfire.ui.hierarchy;

import static com.calbetia.androidfire.ui.hierarchy.CheckoutTest.chooseAllAndPay;
import static com.calbetia.androidfire.ui.hierarchy.ShopScreens.putInCart;
import static com.calbetia.androidfire.ui.hierarchy.ShoppingCartTest.openCart;
import static org.junit.Assert.assertFalse;


import com.calbetia.androidfire.AppTestBase;
import com.calbetia.androidfire.ui.hierarchy.activity.ShoppingCartActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A level-0 member who already has an order gets no second first order, though it reaches his minimum. */
public class FirstOrderRuleTest extends AppTestBase {

    @Test
    public void aSecondFirstOrderIsRefused() {
        // 钱七: level 0, templevel 4 (VIP: at least 200); four 臻颜修护套装 at 50.00 reach it
        putInCart(server, "wx_openid_0102", 2, 31, 4);
        ShoppingCartActivity cart = openCart(login("13700137102", "111111"), 1);
        JsonObject order = new JsonObject();
        order.addProperty("id", 1000);
        order.addProperty("openid", "wx_openid_0102");
        server.db.getAsJsonArray("orders").add(order);
        chooseAllAndPay(cart);
        waitUntil(() -> "您已提交过首单，请等待上级确认".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(server.requests.toString().contains("recycleUpdateCart"));
    }
}
