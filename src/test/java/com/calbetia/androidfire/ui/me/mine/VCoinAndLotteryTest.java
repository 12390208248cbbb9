/*
 * Robolectric tests of two entries on the Me tab. The V-coin balance shown on the tab matches the
 * balance on its own screen. The lottery button opens a WebView on the member's lottery URL. The
 * test fetches that page and follows its draw link itself, checks that a prize is recorded on the
 * fake server, and finds the prize in the My Prize list.
 */
package com.calbetia.androidfire.ui.me.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.ui.home.activity.BrowserActivity;
import com.calbetia.androidfire.ui.main.fragment.CareMainFragment;
import com.calbetia.androidfire.ui.me.activity.MyPrizeActivity;
import com.calbetia.androidfire.ui.me.activity.VCoinActivity;
import com.google.gson.JsonArray;

import org.junit.Test;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/** The V-coin balance the tab shows opens on its own screen; the lottery button opens the member's lottery page. */
public class VCoinAndLotteryTest extends MeTestBase {

    @Test
    public void vCoinBalanceOnItsOwnScreen() {
        CareMainFragment me = meTab();
        // The balance loads asynchronously, so the test waits for "36.00" before opening the
        // V-coin screen.
        waitUntil(() -> text(me.getView(), R.id.fra_care_main1_textView_VCoin).equals("36.00"));
        VCoinActivity vCoin = fromMeTab(me, R.id.fra_care_main_LL_MyVCoin);
        assertEquals("36.00", text(vCoin, R.id.activity_v_coin_TextView_VCoin));
    }

    @Test
    public void aLotteryDrawIsAPrizeToClaim() throws IOException {
        CareMainFragment me = meTab();
        BrowserActivity lottery = fromMeTab(me, R.id.fra_care_main1_button_Lottery);
        // The Robolectric shadow does not render the page, so only the URL handed to the WebView
        // is checked.
        String address = shadowOf((WebView) lottery.findViewById(R.id.activity_browser_WebView)).getLastLoadedUrl();
        assertEquals("http://api.shop.example/android.php/Lottery/index/openid/wx_openid_0300", address);

        // the page and its draw link, fetched as the WebView would
        String page = fetch(address);
        assertTrue(page.contains("<title>抽奖</title>"));
        // Captures the href of the anchor whose text is the draw label.
        Matcher draw = Pattern.compile("href=\"([^\"]*)\">抽奖<").matcher(page);
        assertTrue(draw.find());
        // The member's prize count before the draw, used both as the expected growth and as the
        // index of the new prize.
        int before = server.filter("prizes", "openid", "wx_openid_0300").size();
        // The href may be relative, so it is resolved against the page URL.
        String won = fetch(HttpUrl.parse(address).resolve(draw.group(1)).toString());
        JsonArray prizes = server.filter("prizes", "openid", "wx_openid_0300");
        assertEquals(before + 1, prizes.size());
        // The new prize is taken to be the one appended after the earlier ones, at index before.
        String name = prizes.get(before).getAsJsonObject().get("shopname").getAsString();
        assertTrue(won.contains(name));

        MyPrizeActivity mine = fromMeTab(me, R.id.fra_care_main1_button_prize);
        RecyclerView list = mine.findViewById(R.id.activity_my_prize_RecyclerView);
        // Each poll scrolls to the end so further pages keep loading until every server prize has
        // a row.
        waitUntil(() -> {
            scrollToEnd(list);
            return rows(list).size() == prizes.size();
        });
        View row = row(list, before);
        assertEquals(name, text(row, R.id.item_my_prize_adapter_textView_Title));
        assertEquals("领取", text(row, R.id.item_my_prize_adapter_button_get));
    }

    /**
     * Makes a blocking call with Api.getClient(), and try-with-resources closes the response once
     * its body is read into a string.
     */
    private static String fetch(String url) throws IOException {
        try (Response response = Api.getClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().string();
        }
    }
}
