package com.calbetia.androidfire.ui.hierarchy;

import static com.calbetia.androidfire.ui.hierarchy.CheckoutTest.chooseAllAndPay;
import static com.calbetia.androidfire.ui.hierarchy.ShopScreens.putInCart;
import static com.calbetia.androidfire.ui.hierarchy.ShoppingCartTest.openCart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.calbetia.androidfire.AppTestBase;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.hierarchy.activity.OrderConfirmActivity;
import com.calbetia.androidfire.ui.hierarchy.activity.ShoppingCartActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The first-order minimum of a level-0 VIP (templevel 4): 200 passes, below is refused; a second first order is refused. */
public class FirstOrderRuleTest extends AppTestBase {

    @Test
    public void vipMinimumAtAndBelowTheBoundary() {
        // 钱七: level 0, templevel 4; 臻颜修护套装 costs him 50.00
        putInCart(server, "wx_openid_0102", 2, 31, 3);
        ShoppingCartActivity cart = openCart(login("13700137102", "111111"), 1);
        chooseAllAndPay(cart);
        waitUntil(() -> "VIP等级必须购买大于或者等于200的首单商品".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(server.requests.toString().contains("recycleUpdateCart"));

        cart.findViewById(R.id.all_checkBox).performClick();
        idleFor(100);
        ((RecyclerView) cart.findViewById(R.id.irc)).getChildAt(0).findViewById(R.id.increase_goods_Num).performClick();
        chooseAllAndPay(cart);
        assertEquals(OrderConfirmActivity.class.getName(), nextStarted(cart).getComponent().getClassName());
        assertTrue(server.requests.toString().contains("recycleUpdateCart"));

        // once an order of his exists, the server no longer counts this one as the first
        JsonObject order = new JsonObject();
        order.addProperty("id", 1000);
        order.addProperty("openid", "wx_openid_0102");
        server.db.getAsJsonArray("orders").add(order);
        ShadowToast.reset();
        idleFor(100);
        cart.findViewById(R.id.act_photos_list_TextView_go_pay).performClick();
        waitUntil(() -> "您已提交过首单，请等待上级确认".equals(ShadowToast.getTextOfLatestToast()));
    }
}
