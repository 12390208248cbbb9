package com.calbetia.androidfire.ui.me.order;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calbetia.androidfire.AppTestBase;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.main.activity.MainActivity;
import com.calbetia.androidfire.ui.me.activity.GoodsAddressActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Shared steps of the address tests: the address list after login, its rows, the region picker. */
public abstract class AddressTestBase extends AppTestBase {
    protected ActivityController<GoodsAddressActivity> addresses;

    /** Logs in and opens the address list (nothing in the app starts it), once its rows are shown. */
    protected GoodsAddressActivity openAddresses(String mobile, String password, int rows) {
        MainActivity main = login(mobile, password);
        addresses = Robolectric.buildActivity(GoodsAddressActivity.class, new Intent(main, GoodsAddressActivity.class)).setup();
        waitUntil(() -> rowTexts(addresses.get()).size() == rows);
        return addresses.get();
    }

    /** Leaves the list for another screen and comes back to it. */
    protected void comeBack() {
        addresses.pause().stop().restart().start().resume();
    }

    protected static RecyclerView list(GoodsAddressActivity activity) {
        return (RecyclerView) activity.findViewById(R.id.activity_goods_address_RecyclerView);
    }

    /** Each laid-out row's texts: name, mobile, address, default box, edit, delete. */
    protected static List<List<String>> rowTexts(GoodsAddressActivity activity) {
        List<List<String>> rows = new ArrayList<>();
        RecyclerView list = list(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    protected static View rowView(GoodsAddressActivity activity, int position, int id) {
        return list(activity).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }
}
