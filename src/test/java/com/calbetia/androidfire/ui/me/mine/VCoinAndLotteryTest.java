package com.calbetia.androidfire.ui.me.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.home.activity.BrowserActivity;
import com.calbetia.androidfire.ui.main.fragment.CareMainFragment;
import com.calbetia.androidfire.ui.me.activity.VCoinActivity;

import org.junit.Test;

/** The V-coin balance the tab shows opens on its own screen; the lottery button opens the browser screen. */
public class VCoinAndLotteryTest extends MeTestBase {

    @Test
    public void vCoinBalanceAndTheLotteryScreen() {
        CareMainFragment me = meTab();
        waitUntil(() -> text(me.getView(), R.id.fra_care_main1_textView_VCoin).equals("36.00"));
        VCoinActivity vCoin = fromMeTab(me, R.id.fra_care_main_LL_MyVCoin);
        assertEquals("36.00", text(vCoin, R.id.activity_v_coin_TextView_VCoin));

        BrowserActivity lottery = fromMeTab(me, R.id.fra_care_main1_button_Lottery);
        WebView page = lottery.findViewById(R.id.activity_browser_WebView);
        assertEquals("about:blank", shadowOf(page).getLastLoadedUrl());
    }
}
