/*
 * Opens 我的返款 from the 销售 tab and checks the total and each reward row against the server's seeded
 * rewards. The total 5.97 equals the two rows' amounts, 3.98 + 1.99.
 */
package com.calbetia.androidfire.ui.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.sale.activity.MyGoldRepertoryActivity;

import org.junit.Test;

import java.util.Arrays;

/** 我的返款: the rewards paid to the seller, with the total, from the 销售 tab. */
public class MyReturnsTest extends SaleTestBase {

    @Test
    public void listsTheRewardsPaidToMeWithTheTotal() {
        openSaleTab();
        MyGoldRepertoryActivity returns = openFromTab(R.id.fragment_sale_main_button_My_Return);
        TextView total = returns.findViewById(R.id.activity_my_gold_repertory_textView_Count);
        // The total is read only once it has any text, so it is not compared before the answer is
        // shown.
        waitUntil(() -> total.getText().length() > 0);
        assertEquals("5.97", total.getText().toString());
        RecyclerView rows = returns.findViewById(R.id.activity_my_gold_repertory_RecyclerView);
        // Exactly two rows are expected, in the server's order: the 3.98 reward first, then the
        // 1.99 one.
        waitUntil(() -> rows.getChildCount() == 2);
        assertTrue(texts(rows.getChildAt(0)).containsAll(Arrays.asList("昵称:赵六", "电话:13500135002", "微信:wx_402",
                "金额:3.98", "奖励时间:2018-08-20 09:00:00", "等级:一级经销商")));
        assertTrue(texts(rows.getChildAt(1)).containsAll(Arrays.asList("昵称:王五", "金额:1.99")));
    }
}
