package com.calbetia.androidfire.ui.goods;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.calbetia.androidfire.AppTestBase;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.goods.activity.GoodsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The member unit price of the goods detail: level 0 takes the templevel's discount, the account whose
 * id is the system id the cost price (rounded), any other level its own discount; a discount that is
 * empty, malformed or of no level 1-4 is 0.00, one that is given keeps the server's digits.
 */
public class MemberPriceRuleTest extends AppTestBase {

    private String memberPrice(int level, int templevel, int id, int goodsId) {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("XumeiAppProject", Context.MODE_PRIVATE).edit()
                .putString("openid", "wx_openid_0100").putInt("level", level).putInt("templevel", templevel)
                .putInt("id", id).putInt("systemid", 1).commit();
        GoodsActivity goods = launch(new Intent(app, GoodsActivity.class).putExtra("bundle_goods_id", goodsId));
        TextView price = goods.findViewById(R.id.goods_layout_top_vippriceTV);
        waitUntil(() -> price.length() > 0);
        return price.getText().toString();
    }

    @Test
    public void unitPriceByLevel() {
        // 丝绒哑光口红: {"level1_pay":"","level2_pay":"66.5","level3_pay":"55.555","level4_pay":""}, cost 45.678
        assertEquals("会员价:55.555", memberPrice(0, 3, 101, 41));
        assertEquals("会员价:0.00", memberPrice(0, 1, 101, 41));
        assertEquals("会员价:0.00", memberPrice(0, 0, 101, 41));
        assertEquals("会员价:66.5", memberPrice(2, 0, 100, 41));
        assertEquals("会员价:45.68", memberPrice(2, 0, 1, 41));
        // 持妆粉底液: a malformed discounts string
        assertEquals("会员价:0.00", memberPrice(1, 0, 100, 42));
        // 自然眉笔: the discounts as numbers
        assertEquals("会员价:9.99", memberPrice(0, 4, 101, 43));
    }
}
