package com.calbetia.androidfire.ui.me.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calbetia.androidfire.AppTestBase;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.main.activity.MainActivity;
import com.calbetia.androidfire.ui.me.activity.OrderCenterActivity;
import com.calbetia.androidfire.ui.me.adapter.NestRecyclerViewAdapter;
import com.calbetia.androidfire.ui.me.fragment.OrderInfoFragment;
import com.calbetia.androidfire.ui.news.ordercenterbean.ListObject;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Shared steps of the order tests: the order center after login, a tab's rows, the stand-in's orders. */
public abstract class OrderTestBase extends AppTestBase {

    /** Logs in and opens the order center on a tab, as the Me tab's order buttons and OrderConfirmActivity do. */
    protected OrderCenterActivity openOrderCenter(String mobile, String password, String tab) {
        MainActivity main = login(mobile, password);
        Intent intent = new Intent(main, OrderCenterActivity.class);
        intent.putExtra("intent_key_for_order_center", tab);
        return launch(intent);
    }

    /** Selects a tab by its position and returns its fragment once its first answer is shown. */
    protected OrderInfoFragment showTab(OrderCenterActivity center, int position) {
        android.support.design.widget.TabLayout tabs =
                (android.support.design.widget.TabLayout) center.findViewById(R.id.activity_order_center_tabs);
        tabs.getTabAt(position).select();
        int status = new int[]{-2, 0, 1, 2, 3}[position];
        waitUntil(() -> fragment(center, status) != null && fragment(center, status).getView() != null);
        OrderInfoFragment fragment = fragment(center, status);
        waitUntil(() -> server.requests.stream().anyMatch(r -> r.contains("/status/" + status + "/"))
                && !adapter(fragment).getData().isEmpty());
        return fragment;
    }

    protected static OrderInfoFragment fragment(OrderCenterActivity center, int status) {
        for (Fragment fragment : center.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OrderInfoFragment
                    && fragment.getArguments().getInt("order_center_tab_status_bundle_key") == status) {
                return (OrderInfoFragment) fragment;
            }
        }
        return null;
    }

    protected static RecyclerView list(OrderInfoFragment fragment) {
        return (RecyclerView) fragment.getView().findViewById(R.id.fragment_order_center_RecyclerView);
    }

    protected static NestRecyclerViewAdapter adapter(OrderInfoFragment fragment) {
        return (NestRecyclerViewAdapter) list(fragment).getAdapter();
    }

    /** The order numbers of the rows a tab holds, top to bottom. */
    protected static List<String> ordersns(OrderInfoFragment fragment) {
        List<String> ordersns = new ArrayList<>();
        for (ListObject order : adapter(fragment).getData()) {
            ordersns.add(order.getOrdersn());
        }
        return ordersns;
    }

    /** The row of an order as laid out on screen (scrolled into view). */
    protected static View row(OrderInfoFragment fragment, String ordersn) {
        int position = ordersns(fragment).indexOf(ordersn);
        list(fragment).scrollToPosition(position);
        idleFor(100);
        RecyclerView.ViewHolder holder = list(fragment).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Presses the positive button of the dialog that shows last, after checking its message. */
    protected static void confirmDialog(String message) {
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        if (!texts(dialog.getWindow().getDecorView()).contains(message)) {
            throw new AssertionError("dialog shows " + texts(dialog.getWindow().getDecorView()));
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
