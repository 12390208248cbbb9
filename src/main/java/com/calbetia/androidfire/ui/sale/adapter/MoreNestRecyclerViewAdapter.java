/*
 * Binds orders for the all, invalid and closed order lists into rows that each hold a vertical
 * RecyclerView of the order's goods. convert flattens the goods of every shop group into one list,
 * wraps it in a fresh JuniorNestAdapter, and adds a header and a footer. The header shows the
 * order number and creation time. The footer shows the agent, consignee, shipping fee, item count
 * and total. At click time, the channel name given at construction decides which activity the
 * context is cast to for opening order details. The footer's action buttons are hidden, so the
 * header click is the only action in a row.
 */
package com.calbetia.androidfire.ui.sale.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.news.ordercenterbean.GoodsListObject;
import com.calbetia.androidfire.ui.news.ordercenterbean.InnerGoodsListObject;
import com.calbetia.androidfire.ui.news.ordercenterbean.ListObject;
import com.calbetia.androidfire.ui.sale.activity.AllOrderActivity;
import com.calbetia.androidfire.ui.sale.activity.ClosedOrderActivity;
import com.calbetia.androidfire.ui.sale.activity.InvalidOrderActivity;
import com.calbetia.common.commonutils.LogUtils;
import com.calbetia.common.commonutils.TimeUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class MoreNestRecyclerViewAdapter extends BaseQuickAdapter<ListObject, BaseViewHolder> {


    private Context mContext;

    /**
     * Must equal one of the three list titles matched in the header click; any other value makes
     * the click do nothing.
     */
    private String mChannelName;

    public MoreNestRecyclerViewAdapter(@Nullable List<ListObject> data, Context context, String channelName) {
        super(R.layout.item_nest_click, data);
        this.mContext = context;
        this.mChannelName = channelName;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ListObject item) {
        helper.setNestView(R.id.item_click);
        LogUtils.logd("NestRecyclerViewAdapter.convert订单编号" + item.getOrdersn());
        RecyclerView recyclerView = helper.getView(R.id.nest_list);
        // The layout manager and fixed size are set again on every bind because the holder may be
        // recycled from another order.
        recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);

        // Goods of all shop groups are appended in order, so shops holding 1 and 4 goods give 5
        // rows.
        List<InnerGoodsListObject> innerGoodsListObjectList = new ArrayList<>();
        List<GoodsListObject> goodsList = item.getGoods();


        // the goods of every shop are collected into one list
        for (int j = 0; j < goodsList.size(); j++) {
            LogUtils.logd("NestRecyclerViewAdapter.convertShopName" + goodsList.get(j).getShopname());
            GoodsListObject goodsListObject = goodsList.get(j);
            innerGoodsListObjectList.addAll(goodsListObject.getGoods());
        }

        for (int j = 0; j < innerGoodsListObjectList.size(); j++) {
            LogUtils.logd("订单编号:" + item.getOrdersn() + "测试订单里面的货物输出" + innerGoodsListObjectList.get(j).getTitle());
        }

        // Built anew on each bind, so headers and footers from a previous order never carry over.
        JuniorNestAdapter juniorNestAdapter = new JuniorNestAdapter(innerGoodsListObjectList, mContext);
        //设置消息头部
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.item_text_view, null);
        TextView textViewList = (TextView) headerView.findViewById(R.id.item_text_view_TextView);
        textViewList.setText("订单编号:" + item.getOrdersn());

        TextView textViewOrderCreateTime = (TextView) headerView.findViewById(R.id.item_text_view_TextView_time);

        textViewOrderCreateTime.setText(TimeUtil.formatData(TimeUtil.dateFormatYMDHM, item.getCreatetime()));
        RelativeLayout relativeLayout = (RelativeLayout) headerView.findViewById(R.id.item_text_view_RelativeLayout);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The matched title picks the activity type, and mContext must be an instance of
                // that type or the cast fails. A title that matches no case leaves the click with
                // no effect.
                switch (mChannelName) {
                    case "全部订单":
                        //所属组件
                        AllOrderActivity allOrderActivity = (AllOrderActivity) mContext;
                        allOrderActivity.startIntentOrderDetail(item.getId(), item);
                        break;
                    case "无效订单":
                        //所属组件
                        InvalidOrderActivity invalidOrderActivity = (InvalidOrderActivity) mContext;
                        invalidOrderActivity.startIntentOrderDetail(item.getId(), item);
                        break;
                    case "已关闭订单":
                        //所属组件
                        ClosedOrderActivity closedOrderActivity = (ClosedOrderActivity) mContext;
                        closedOrderActivity.startIntentOrderDetail(item.getId(), item);
                        break;
                }

            }
        });
        //设置底部信息
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.item_footer_layout, null);
        TextView tvTransportationPay = (TextView) footerView.findViewById(R.id.item_footer_layout_TransportationPay);
        TextView tvGoodsCount = (TextView) footerView.findViewById(R.id.item_footer_layout_GoodsCount);
        TextView tvSumPrice = (TextView) footerView.findViewById(R.id.item_footer_layout_SumPrice);
        TextView textViewJuniorAgency = (TextView) footerView.findViewById(R.id.item_footer_layout_TextView_Junior_Agency);
        TextView textViewGetGoodPeople = (TextView) footerView.findViewById(R.id.item_footer_layout_TextView_GetGoods);


        // The agent nickname is written only when data exists and the nickname is non-empty.
        // Otherwise the label keeps the layout's text.
        if (item.getXiadanren().getData() != null) {
            if (item.getXiadanren().getData().getNickname() != null && !item.getXiadanren().getData().getNickname().equals("")) {
                textViewJuniorAgency.setText("下级代理:" + item.getXiadanren().getData().getNickname());
            }
        }
        // The consignee is written only when it is present and not empty.
        if (item.getXiadanren().getShouhuoren() != null) {
            if (!item.getXiadanren().getShouhuoren().equals("") && item.getXiadanren().getShouhuoren() != null) {
                textViewGetGoodPeople.setText("收货人:" + item.getXiadanren().getShouhuoren());
            }
        }
        // The fee is shown with the BigDecimal's own scale, unlike the total.
        tvTransportationPay.setText(String.valueOf(item.getDispatchprice()));
        tvGoodsCount.setText("共:" + String.valueOf(item.getGoodstotal()) + "件商品");
        // Only non-package orders get a total here: shipping 12 + price 99.995 = 111.995, rounded
        // half-up to 112.00. For package orders the sum field is not written and keeps the
        // layout's text.
        if (item.getIs_package() == 0) {
            BigDecimal AddTransportationAndSum = item.getDispatchprice().add(item.getPrice());
            tvSumPrice.setText(String.valueOf(AddTransportationAndSum.setScale(2, RoundingMode.HALF_UP)));
        }
        Button button = (Button) footerView.findViewById(R.id.item_footer_layout_buttonHandle);
        Button buttonItem = (Button) footerView.findViewById(R.id.item_footer_layout_buttonHandle_SendGoods);
        // Both footer buttons are hidden, leaving no handle or send-goods action in these lists.
        button.setVisibility(View.GONE);
        buttonItem.setVisibility(View.GONE);


        // Header and footer are added before the adapter is attached.
        juniorNestAdapter.addHeaderView(headerView);
        juniorNestAdapter.addFooterView(footerView);
        recyclerView.setAdapter(juniorNestAdapter);
    }
}
