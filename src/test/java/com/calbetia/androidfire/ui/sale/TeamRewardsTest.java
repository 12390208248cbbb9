/*
 * Covers the team rewards screen opened from the 销售 tab, whose ViewPager has two pages. Page 0
 * shows the rewards paid to the seller and sends type 1 requests; page 1 shows the rewards the
 * seller paid and sends type 2 requests; each page shows one month. Tests add rewards to server.db
 * for the current and the previous month, both taken from the clock when the test object is built,
 * so month navigation and the January to December wrap can be checked on any day. The last test
 * follows a member row into BenefitReturnDetailActivity, feeds a generated JPEG back as the image
 * picker's result, and checks the upload, the voucher viewer and the dialer.
 */
package com.calbetia.androidfire.ui.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.activity.PhotoViewActivity;
import com.calbetia.androidfire.ui.sale.activity.BenefitReturnDetailActivity;
import com.calbetia.androidfire.ui.sale.activity.TeamReturnActivity;
import com.calbetia.common.base.BaseFragmentAdapter;
import com.google.gson.JsonObject;
import com.yuyh.library.imgsel.ImgSelActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

/** Team rewards by month (paid to me / paid by me), one member's reward details, a payment voucher. */
public class TeamRewardsTest extends SaleTestBase {
    /**
     * One clock reading serves all the fields below, so year and month come from the same instant.
     */
    private final Calendar now = Calendar.getInstance();
    private final int year = now.get(Calendar.YEAR);
    /**
     * Calendar.MONTH counts from 0, hence the +1 to get 1 to 12.
     */
    private final int month = now.get(Calendar.MONTH) + 1;
    /**
     * The previous month: in January it is month 12 of year - 1, otherwise month - 1 of the same
     * year.
     */
    private final int lastYear = month == 1 ? year - 1 : year;
    private final int lastMonth = month == 1 ? 12 : month - 1;

    @Test
    public void showsAMonthOfRewardsOnBothTabsWithTheMonthArrows() {
        // Rewards from accounts 401 and 402 to account 1, the seller, land on page 0; the ones
        // from 1 to 403 land on page 1.
        reward(401, 1, 6.0, year, month);
        reward(402, 1, 2.5, year, month);
        reward(401, 1, 1.25, lastYear, lastMonth);
        reward(1, 403, 3.0, year, month);
        reward(1, 403, 7.5, lastYear, lastMonth);
        TeamReturnActivity rewards = openRewards();

        View toMe = page(rewards, 0);
        // 8.5 is this month's two rewards to the seller, 6.0 + 2.5; the 1.25 belongs to last
        // month.
        waitUntil(() -> "8.5".equals(text(toMe, R.id.fragment_junior_return_me_textView_Count_Sum)));
        assertEquals(year + "年" + month + "月", text(toMe, R.id.fragment_junior_return_me_textView_Date));
        assertTrue(texts(toMe).containsAll(java.util.Arrays.asList("王五", "¥6.0", "赵六", "¥2.5")));
        toMe.findViewById(R.id.fragment_junior_return_me_textView_Last_Month).performClick();
        // Last month holds only the 1.25 reward from 401, so the name shown with 402's ¥2.5 must
        // be gone.
        waitUntil(() -> "1.25".equals(text(toMe, R.id.fragment_junior_return_me_textView_Count_Sum)));
        assertEquals(lastYear + "年" + lastMonth + "月", text(toMe, R.id.fragment_junior_return_me_textView_Date));
        assertFalse(texts(toMe).contains("赵六"));

        View byMe = page(rewards, 1);
        // Page 1 sums the single 3.0 paid this month to account 403.
        waitUntil(() -> "3.0".equals(text(byMe, R.id.fragment_junior_return_me_textView_Count_Sum)));
        assertTrue(texts(byMe).containsAll(java.util.Arrays.asList("孙七", "¥3.0")));
        byMe.findViewById(R.id.fragment_junior_return_me_textView_Last_Month).performClick();
        waitUntil(() -> "7.5".equals(text(byMe, R.id.fragment_junior_return_me_textView_Count_Sum)));
        assertEquals(lastYear + "年" + lastMonth + "月", text(byMe, R.id.fragment_junior_return_me_textView_Date));
        // Page 1's change of month asks with type 2 and the previous year and month.
        assertTrue(server.requests.contains("/android.php/sell/teamBenefit/type/2/openid/wx_openid_0001/uniacid/2/year/"
                + lastYear + "/month/" + lastMonth));
    }

    @Test
    public void monthArrowsStopAtThisMonthAndWrapTheYear() {
        TeamReturnActivity rewards = openRewards();
        View toMe = page(rewards, 0);
        // The first answer must have set a date before the teamBenefit requests are counted, so
        // the count does not grow afterwards.
        waitUntil(() -> server.requests.size() > 0 && text(toMe, R.id.fragment_junior_return_me_textView_Date).length() > 0);
        long sent = server.requests.stream().filter(path -> path.contains("teamBenefit")).count();
        toMe.findViewById(R.id.fragment_junior_return_me_textView_Next_Month).performClick();
        // Stepping past the current month is refused with a toast, and the count below shows that
        // no request was sent.
        assertEquals("数据只能查看到本月", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, server.requests.stream().filter(path -> path.contains("teamBenefit")).count());
        // Pressing last month `month` times walks back past January; in March, for example, three
        // presses go to February, January, then December of the year before.
        for (int i = 0; i < month; i++) {
            // Idling before each press lets the previous tap finish first.
            idleFor(100);
            toMe.findViewById(R.id.fragment_junior_return_me_textView_Last_Month).performClick();
        }
        assertEquals((year - 1) + "年12月", text(toMe, R.id.fragment_junior_return_me_textView_Date));
        // The December request carries type 1, the previous year and month 12.
        waitUntil(() -> server.requests.contains("/android.php/sell/teamBenefit/type/1/openid/wx_openid_0001/uniacid/2/year/"
                + (year - 1) + "/month/12"));
        idleFor(100);
        toMe.findViewById(R.id.fragment_junior_return_me_textView_Next_Month).performClick();
        // One step forward from December wraps to January of the current year.
        assertEquals(year + "年1月", text(toMe, R.id.fragment_junior_return_me_textView_Date));
    }

    @Test
    public void showsAMembersRewardsAndTakesAPaymentVoucher() throws Exception {
        // the seed's rewards paid to 孙七 (August 2018) moved to this month
        for (String ordersn : new String[]{"XS201809014010", "XS201809014012"}) {
            // %04d-%02d zero-pads the date, so month 3 gives 03 and the createtime falls on the
            // 16th of this month.
            server.find("rewards", "ordersn", ordersn).addProperty("createtime", String.format("%04d-%02d-16 11:00:00", year, month));
        }
        TeamReturnActivity rewards = openRewards();
        RecyclerView members = page(rewards, 1).findViewById(R.id.fragment_junior_return_me_RecyclerView);
        // Page 1 must show a single member row, the one these two rewards are paid to.
        waitUntil(() -> members.getChildCount() == 1);
        members.getChildAt(0).performClick();
        Intent opened = nextStarted(rewards);
        // The member is passed on by openid, here account 403's.
        assertEquals("wx_openid_0403", opened.getStringExtra("oid"));
        BenefitReturnDetailActivity detail = launch(opened);

        // the rewards of the month shown (this month) paid to 孙七
        RecyclerView rows = detail.findViewById(R.id.activity_benefit_return_RecyclerView);
        // Two rewards of this month go to that member.
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertTrue(visibleTexts(detail).containsAll(java.util.Arrays.asList("昵称:孙七", "电话:13500135003", "微信:wx_403",
                "累计奖励别人", "+7.97", "订单编号:XS201809014010", "下单人:王五")));
        // The row of XS201809014012 shows no upload button; its voucher is opened further down.
        assertEquals(View.GONE, rowWith(rows, "订单编号:XS201809014012")
                .findViewById(R.id.item_benefit_return_detail_adapter_Button_Voucher).getVisibility());

        // upload a voucher for the unpaid one: the picker stand-in returns nothing, so the test picks the file
        rowWith(rows, "订单编号:XS201809014010").findViewById(R.id.item_benefit_return_detail_adapter_Button_Voucher).performClick();
        // The picker is started for a result, and its intent is needed to deliver the answer back.
        ShadowActivity.IntentForResult picker = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(ImgSelActivity.class.getName(), picker.intent.getComponent().getClassName());
        File voucher = new File(RuntimeEnvironment.getApplication().getCacheDir(), "voucher.jpg");
        try (FileOutputStream out = new FileOutputStream(voucher)) {
            // An 800x600 JPEG at quality 90 gives the upload a real, non-empty file.
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The picker's answer is a list of paths under the "result" extra, holding one path here.
        Intent picked = new Intent().putStringArrayListExtra("result", new ArrayList<>(Collections.singletonList(voucher.getPath())));
        // Delivering RESULT_OK with that intent leads to the confirm dialog taken next.
        shadowOf(detail).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject uploaded = server.find("rewards", "ordersn", "XS201809014010");
        // The reward row on the server now names the stored file.
        assertEquals("attachment/rewards/3_voucher.jpg", uploaded.get("payimage").getAsString());
        // The recorded upload has a size above zero, so file bytes reached the server.
        assertTrue(server.db.getAsJsonArray("rewarduploads").get(0).getAsJsonObject().get("size").getAsInt() > 0);

        // view a voucher
        rowWith(rows, "订单编号:XS201809014012").findViewById(R.id.item_benefit_return_detail_adapter_ImageView_Avatar).performClick();
        Intent photo = nextStarted(detail);
        assertEquals(PhotoViewActivity.class.getName(), photo.getComponent().getClassName());
        // The viewer gets the reward's stored payimage path as its URL extra.
        assertEquals("attachment/rewards/seed_4.jpg", photo.getStringExtra("URL"));

        // call the member: the dialer gets the number alone
        detail.findViewById(R.id.activity_benefit_return_ImageView_Call).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent dial = nextStarted(detail);
        // ACTION_DIAL only opens the dialer, and the tel: URI carries the number alone.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:13500135003"), dial.getData());
    }

    /**
     * Every test here starts from the logged-in 销售 tab.
     */
    private TeamReturnActivity openRewards() {
        openSaleTab();
        return openFromTab(R.id.fragment_sale_main_button_Team_Return);
    }

    /** Adds a reward of the month to the server's state (the seed's rewards are of August 2018). */
    private void reward(int from, int to, double money, int year, int month) {
        JsonObject reward = new JsonObject();
        // The id is 100 plus the current row count, for example 105 after five rows, so rewards
        // added one after another get increasing ids.
        reward.addProperty("id", 100 + server.db.getAsJsonArray("rewards").size());
        reward.addProperty("uniacid", 2);
        // Account numbers become openids padded to four digits, so 401 gives wx_openid_0401, the
        // form the request paths carry.
        reward.addProperty("from", String.format("wx_openid_%04d", from));
        reward.addProperty("to", String.format("wx_openid_%04d", to));
        reward.addProperty("orderid", 4014);
        reward.addProperty("ordersn", "XS201809014014");
        reward.addProperty("xdid", 402);
        // price is money times 10, so a 6.0 reward gets price 60.0.
        reward.addProperty("price", money * 10);
        reward.addProperty("bl", 0.1);
        reward.addProperty("money", money);
        // Dated the first of the month at 10:00, within the month the screen asks for.
        reward.addProperty("createtime", String.format("%04d-%02d-01 10:00:00", year, month));
        reward.addProperty("payimage", "");
        server.db.getAsJsonArray("rewards").add(reward);
    }

    /**
     * Fragment.getView is null until the page's view is created, so this reads a page that has
     * already been built.
     */
    private static View page(TeamReturnActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.activity_team_return_ViewPager);
        Fragment fragment = ((BaseFragmentAdapter) pager.getAdapter()).getItem(position);
        return fragment.getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row showing the text, scrolled into view. */
    private static View rowWith(RecyclerView rows, String text) {
        // Each position is scrolled into view in turn, and the first laid-out row that row(rows,
        // text) returns wins; the loop fails only after every position has been tried.
        for (int position = 0; position < rows.getAdapter().getItemCount(); position++) {
            rows.scrollToPosition(position);
            idleFor(100);
            View row = row(rows, text);
            if (row != null) {
                return row;
            }
        }
        throw new AssertionError(text + " not shown");
    }
}
