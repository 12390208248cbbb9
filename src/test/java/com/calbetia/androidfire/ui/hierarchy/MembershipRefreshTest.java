/*
 * A level-0 member with a pending package sees the package screen on the goods tab, and these
 * tests change what the server holds and then pull to refresh, which logs in again. The first test
 * edits the account and checks that the goods replace the package, that the shared preferences
 * take the new level and active flag, and that the spinner stops. The second test makes the first
 * package list fail and checks that a later pull asks for it again.
 */
package com.calbetia.androidfire.ui.hierarchy;

import static com.calbetia.androidfire.ui.hierarchy.ShopScreens.currentGoodsList;
import static com.calbetia.androidfire.ui.hierarchy.ShopScreens.openGoodsTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;

import com.calbetia.androidfire.AppTestBase;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.hierarchy.fragment.HierarchyMainFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Pulling the package screen logs in again; a member who became active then sees the goods. */
public class MembershipRefreshTest extends AppTestBase {

    @Test
    public void pullingAfterThePackageWasBoughtShowsTheGoods() {
        HierarchyMainFragment tab = openGoodsTab(login("13700137103", "111111"));
        // The package price label shows that the package screen, not the goods list, is up.
        waitUntil(() -> withText(tab.getView(), "套餐价格：¥3000.00") != null);

        // the senior confirmed the package order: 孙八 is now a level-1 member
        JsonObject account = server.find("accounts", "id", 103);
        // Edits the stored account directly; the app only sees the change through the login the
        // pull makes.
        account.addProperty("level", 1);
        account.addProperty("templevel", 0);
        account.addProperty("isactive", 1);
        pull(tab.getView().findViewById(R.id.fragment_navigation1_SwipeRefreshLayout));
        waitUntil(() -> withText(tab.getView(), "面膜") != null && currentGoodsList(tab) != null
                && row(currentGoodsList(tab), "玫瑰精油面膜") != null);
        assertNull(withText(tab.getView(), "合伙人套餐"));
        Context app = RuntimeEnvironment.getApplication();
        // The login after the pull writes level and isactive to the app's preferences; the default
        // of 0 would reveal a missing write.
        assertEquals(1, app.getSharedPreferences("XumeiAppProject", Context.MODE_PRIVATE).getInt("level", 0));
        assertEquals(1, app.getSharedPreferences("XumeiAppProject", Context.MODE_PRIVATE).getInt("isactive", 0));
        // The spinner must be stopped once the reload has finished.
        assertEquals(false, ((SwipeRefreshLayout) tab.getView().findViewById(R.id.fragment_navigation1_SwipeRefreshLayout)).isRefreshing());
    }

    @Test
    public void pullingAfterAFailedPackageListAsksForItAgain() {
        // Removing packages makes the package-list request fail; the element is kept so it can be
        // put back.
        JsonElement packages = server.db.remove("packages");
        HierarchyMainFragment tab = openGoodsTab(login("13700137103", "111111"));
        waitUntil(() -> server.requests.stream().anyMatch(path -> path.startsWith("/android.php/Package/getPackageList")));
        // Lets the failed answer be handled before the data is restored, so that the pull is what
        // loads the list.
        settle();
        server.db.add("packages", packages);
        pull(tab.getView().findViewById(R.id.fragment_navigation1_SwipeRefreshLayout));
        waitUntil(() -> withText(tab.getView(), "套餐价格：¥3000.00") != null);
    }
}
