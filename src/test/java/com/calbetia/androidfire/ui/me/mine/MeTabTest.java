/*
 * Checks the me tab itself for account 300: the figures and badge counts it shows, a
 * pull-to-refresh that picks up server changes, and the daily sign-in. Refresh is tested by
 * editing the account on the server, pulling, and then finding a login request among the requests
 * recorded after the pull.
 */
package com.calbetia.androidfire.ui.me.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.main.fragment.CareMainFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The 我的 tab: the overview and its refresh through a fresh login; the daily sign-in. */
public class MeTabTest extends MeTestBase {

    @Test
    public void overviewAndPullToRefresh() {
        CareMainFragment me = meTab();
        View tab = me.getView();
        // Credits, the fifth badge and the upgrade description arrive separately, so the wait
        // holds until all three are present.
        waitUntil(() -> text(tab, R.id.fra_care_main1_textView_Credits).equals("128.50") && badge(me, "qBadgeView5") == 3
                && text(tab, R.id.fra_care_main_tv_Describe).length() > 0);
        assertEquals("王五(钻石经销商)", text(tab, R.id.fra_care_main_tv_NickName));
        assertEquals("13700137000", text(tab, R.id.fra_care_main_tv_Rank));
        assertEquals("36.00", text(tab, R.id.fra_care_main1_textView_VCoin));
        assertEquals("距离升级合伙人还差¥32220.00", text(tab, R.id.fra_care_main_tv_Describe));
        assertEquals(2, badge(me, "qBadgeView1"));
        assertEquals(1, badge(me, "qBadgeView2"));
        assertEquals(1, badge(me, "qBadgeView3"));
        assertEquals(1, badge(me, "qBadgeView4"));

        JsonObject account = server.find("accounts", "id", 300);
        account.addProperty("nickname", "王老五");
        account.addProperty("credit1", 200);
        // The request count before the pull marks where the refresh's requests begin, so the first
        // login is left out of the check below.
        int requests = server.requests.size();
        SwipeRefreshLayout pull = tab.findViewById(R.id.fra_care_main1_SwipeRefreshLayout);
        pull(pull);
        waitUntil(() -> text(tab, R.id.fra_care_main_tv_NickName).equals("王老五(钻石经销商)")
                && text(tab, R.id.fra_care_main1_textView_Credits).equals("200.00"));
        // The refreshed profile comes through a new login sent with the stored mobile and
        // password.
        assertTrue(server.requests.subList(requests, server.requests.size())
                .contains("/android.php/Login/login/username/13700137000/password/111111"));
    }

    @Test
    public void signOnceADay() {
        CareMainFragment me = meTab();
        me.getView().findViewById(R.id.fra_care_main1_textView_Sign).performClick();
        waitUntil(() -> "签到成功,积分+1".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已签到", text(me.getView(), R.id.fra_care_main1_textView_Sign));
        // Signing in adds 1 to credit1, taking it from 128.5 to 129.5. Reading it as a BigDecimal
        // keeps the decimal text exact.
        assertEquals("129.5", server.find("accounts", "id", 300).get("credit1").getAsBigDecimal().toString());

        // The pause lets the sign control take a second click.
        idleFor(100);
        me.getView().findViewById(R.id.fra_care_main1_textView_Sign).performClick();
        waitUntil(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
        // The second click adds no sign record, so the openid still has exactly one.
        assertEquals(1, server.filter("signs", "openid", "wx_openid_0300").size());
    }
}
