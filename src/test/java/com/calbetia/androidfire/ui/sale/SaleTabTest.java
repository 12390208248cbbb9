/*
 * Checks the 销售 tab's team total and its five badges against values computed from server.db. It
 * then changes order 4004 on the server and checks that a swipe refresh brings both up to date.
 * Badge n must equal count of the status at position n-1 of {-2, 0, 1, 2, 3}, as assertBadges
 * pairs them, and teamTotal recomputes the expected sum from the same rows.
 */
package com.calbetia.androidfire.ui.sale;

import static org.junit.Assert.assertEquals;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import com.calbetia.androidfire.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The 销售 tab: the team total and a badge per state of the juniors' orders, reloaded by a pull. */
public class SaleTabTest extends SaleTestBase {

    @Test
    public void showsTeamTotalAndBadgesAndReloadsThemOnPull() {
        openSaleTab();
        TextView teamSum = tab.getView().findViewById(R.id.fragment_sale_main_textView_TeamSum);
        // Waits for a non-zero first badge and a total other than 0.00, so that both answers are
        // shown before anything is compared.
        waitUntil(() -> badge(1) > 0 && !"0.00".equals(teamSum.getText().toString()));
        assertEquals(teamTotal(), teamSum.getText().toString());
        assertBadges();

        // a junior's order is paid and approved elsewhere: a pull on the tab shows it
        order(4004).addProperty("status", 1);
        order(4004).addProperty("payvoucher", "attachment/voucher/late.jpg");
        SwipeRefreshLayout refresh = tab.getView().findViewById(R.id.fragment_sale_main_SwipeRefreshLayout);
        // The total before the pull, kept so that the wait can tell when a new one is shown.
        String before = teamSum.getText().toString();
        pull(refresh);
        // Also waits for the spinner to stop, so that the refresh has finished.
        waitUntil(() -> !before.equals(teamSum.getText().toString()) && !refresh.isRefreshing());
        assertEquals(teamTotal(), teamSum.getText().toString());
        // Badge 3 counts status 1 and gets its own wait, as it may update later than the total.
        waitUntil(() -> badge(3) == count(1));
        assertBadges();
    }

    private void assertBadges() {
        int[] states = {-2, 0, 1, 2, 3};
        for (int i = 0; i < states.length; i++) {
            // The message names the badge that differs.
            assertEquals("badge " + (i + 1), count(states[i]), badge(i + 1));
        }
    }

    /** Paid-or-later orders of the seller's team (accounts 2, 401, 402), two places. */
    private String teamTotal() {
        Set<Integer> team = new HashSet<>(Arrays.asList(2, 401, 402));
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement element : server.db.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            int status = order.get("status").getAsInt();
            // Only orders of the team accounts with status 1, 2 or 3 count; statuses 0, -1, -2 and
            // -3 are left out.
            if (team.contains(order.get("mid").getAsInt()) && status >= 1 && status <= 3) {
                sum = sum.add(order.get("price").getAsBigDecimal());
            }
        }
        // Rounds half up to two places to match the tab's text, so a sum of 12 reads 12.00 and
        // 5.97 stays 5.97.
        return sum.setScale(2, RoundingMode.HALF_UP).toString();
    }
}
