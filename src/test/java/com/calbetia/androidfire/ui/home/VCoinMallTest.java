/*
 * Launches VCoinMallActivity directly from the application context and checks its title, the first
 * product names, and that its RecyclerView holds 30 items. No login happens first and nothing is
 * seeded in server.db for it.
 */
package com.calbetia.androidfire.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.home.activity.VCoinMallActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The V-coin mall (registered, started by nothing in the tree) opens and shows its products. */
public class VCoinMallTest extends HomeTestBase {

    @Test
    public void theMallShowsItsProducts() {
        VCoinMallActivity mall = launch(new Intent(RuntimeEnvironment.getApplication(), VCoinMallActivity.class));
        idleFor(100);
        assertTrue(visibleTexts(mall).containsAll(Arrays.asList("V币兑换", "产品0", "产品1", "产品2")));
        // The item count covers every product in the adapter, including rows off screen, while the
        // texts above check only the first three.
        assertEquals(30, ((RecyclerView) mall.findViewById(R.id.activity_v_coin_mall_IRecyclerView)).getAdapter().getItemCount());
    }
}
