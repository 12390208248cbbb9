/*
 * Shows each order as a row holding its own inner list of goods. For every order, convert flattens
 * the goods of all its groups into one list, sums their quantities, and builds a nested
 * NestAdapter with a header showing the order number and a footer showing shipping fee, item
 * count, sender, total price and action buttons. Taps go back to the OrderInfoFragment: a goods
 * item opens goods detail, the header opens order detail, and footer buttons cancel, pay or
 * confirm receipt. The channel name fixed at construction picks the footer buttons for every row,
 * so one adapter serves one order tab.
 */
package com.calbetia.androidfire.ui.me.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.calbetia.androidfire.ui.me.fragment.OrderInfoFragment;
import com.calbetia.androidfire.ui.news.adapter.NestAdapter;
import com.calbetia.androidfire.ui.news.ordercenterbean.GoodsListObject;
import com.calbetia.androidfire.ui.news.ordercenterbean.InnerGoodsListObject;
import com.calbetia.androidfire.ui.news.ordercenterbean.ListObject;
import com.calbetia.common.commonutils.LogUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class NestRecyclerViewAdapter extends BaseQuickAdapter<ListObject, BaseViewHolder> {
    private Context mContext;
    /**
     * Receives every click made inside a row: goods detail, order detail, cancel, pay and confirm
     * receipt.
     */
    private OrderInfoFragment mOrderInfoFragment;
    private String mOpenID;
    /**
     * Tab label such as 待付款; the footer switch reads it, so it must not be null, and a name
     * outside the five cases leaves the layout's default buttons.
     */
    private String mChannelName;

    public NestRecyclerViewAdapter(@Nullable List<ListObject> data,
                                   Context context,
                                   OrderInfoFragment orderInfoFragment,
                                   String openID,
                                   String channelName) {
        super(R.layout.item_nest_click, data);
        mContext = context;
        mOrderInfoFragment = orderInfoFragment;
        mOpenID = openID;
        mChannelName = channelName;
    }

    /**
     * 为一个订单填充嵌套的商品列表，并加上订单编号头部和金额、操作按钮底部
     */

    @Override
    protected void convert(BaseViewHolder helper, ListObject item) {
        int orderSum = 0;
        helper.setNestView(R.id.item_click);
        LogUtils.logd("NestRecyclerViewAdapter.convert订单编号" + item.getOrdersn());
        RecyclerView recyclerView = helper.getView(R.id.nest_list);
        // A fresh layout manager and adapter are set on every bind, so a recycled row rebuilds its
        // inner list from scratch instead of keeping the previous order's goods.
        recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);

//嵌套一个List
        List<InnerGoodsListObject> innerGoodsListObjectList = new ArrayList<>();
        // getGoods must not be null; an order with no groups yields an empty inner list and a
        // count of 0.
        List<GoodsListObject> goodsList = item.getGoods();
        int j;
        // Every group's goods are gathered into innerGoodsListObjectList by this loop, and together
        // they feed the count and the inner list.
        for (j = 0; j < goodsList.size(); j++) {
            LogUtils.logd("NestRecyclerViewAdapter.convertShopName" + goodsList.get(j).getShopname());
            GoodsListObject goodsListObject = goodsList.get(j);
            innerGoodsListObjectList.addAll(goodsListObject.getGoods());
        }
        //计算出订单中一个总共商品的数量返回给adapter

        for (j = 0; j < innerGoodsListObjectList.size(); j++) {
            // Quantities add up across all groups: goods with totals 2, 1 and 3 give 共:6件商品.
            orderSum += innerGoodsListObjectList.get(j).getTotal();
            LogUtils.logd("订单编号:" + item.getOrdersn() + "测试订单里面的货物输出" + innerGoodsListObjectList.get(j).getTitle());
        }

//放入adapter
        final NestAdapter nestAdapter = new NestAdapter(innerGoodsListObjectList, mContext);
        nestAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                InnerGoodsListObject innerGoodsListObject = (InnerGoodsListObject) adapter.getItem(position);
                // Goods detail is opened by goods id, not by the order.
                mOrderInfoFragment.startIntentGoodsDetail(innerGoodsListObject.getGoodsid());
            }
        });

//设置订单详情row
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.item_text_view, null);
        TextView orderTextView = (TextView) headerView.findViewById(R.id.item_text_view_TextView);
        // The order number shown in the header, e.g. 订单编号: followed by the value of getOrdersn.
        orderTextView.setText("订单编号:" + item.getOrdersn());
        RelativeLayout relativeLayoutHeaderView = (RelativeLayout) headerView.findViewById(R.id.item_text_view_RelativeLayout);
        relativeLayoutHeaderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //这里进行orderDetailActivity跳转
                mOrderInfoFragment.startIntentOrderDetailActivity(item.getId(), item);
            }
        });

//设置footerView
        final View footerView = LayoutInflater.from(mContext).inflate(R.layout.item_footer_layout_for_me_module, null);
        TextView tvTransportationPay = (TextView) footerView.findViewById(R.id.item_footer_layout_TransportationPay);
        // The shipping fee is shown as its raw string, without the two-place rounding applied to
        // the total.
        tvTransportationPay.setText(String.valueOf(item.getDispatchprice()));
        TextView tvGoodsCount = (TextView) footerView.findViewById(R.id.item_footer_layout_GoodsCount);
        tvGoodsCount.setText("共:" + String.valueOf(orderSum) + "件商品");
        TextView tvSumPrice = (TextView) footerView.findViewById(R.id.item_footer_layout_SumPrice);

        TextView tvSendPeople = (TextView) footerView.findViewById(R.id.item_footer_layout_TextView_GetGoods);
        ListObject.Fahuoren fahuoren = item.getFahuoren();
        // getFahuoren must not be null; a code other than 1 leaves only the label, with no
        // nickname.
        if (fahuoren.getCode() == 1) {
            tvSendPeople.setText("发货人:" + fahuoren.getData().getNickname());
        } else {
            tvSendPeople.setText("发货人:");
        }


        // When is_package is 0 the total is shipping plus price, e.g. 8 + 99.5 rounds half-up to
        // 107.50; otherwise the package price alone is shown, without shipping, also at two
        // places.
        if (item.getIs_package() == 0) {
            BigDecimal AddTransportation = item.getDispatchprice().add(item.getPrice());
            tvSumPrice.setText(String.valueOf(AddTransportation.setScale(2, RoundingMode.HALF_UP)));
        } else {
            tvSumPrice.setText(String.valueOf(item.getPackageprice().setScale(2, RoundingMode.HALF_UP)));
        }

        final Button buttonHandle = (Button) footerView.findViewById(R.id.item_footer_layout_buttonHandle);
        final Button buttonTwo = (Button) footerView.findViewById(R.id.item_footer_layout_buttonHandle_SendGoods);
        switch (mChannelName) {
            case "已发货":
                buttonHandle.setText("确认收货");
                break;
            case "已完成":
                buttonHandle.setVisibility(View.GONE);
                break;
            case "待确认":
                buttonHandle.setText("取消订单");
                break;
            case "待发货":
                buttonHandle.setVisibility(View.GONE);
                break;
            case "待付款":
                // An empty payvoucher offers 去付款, while any other voucher shows a grey 已付款;
                // getPayvoucher must not be null here.
                if (item.getPayvoucher().equals("")) {
                    buttonHandle.setText("去付款");
                } else {
                    buttonHandle.setText("已付款");
                    buttonHandle.setClickable(false);
                    buttonHandle.setBackgroundColor(Color.GRAY);
                }

                // Checked after the voucher, so a paid flag overrides a 去付款 label with 已付款.
                if (item.isPayMoney()){
                    buttonHandle.setText("已付款");
                    buttonHandle.setClickable(false);
                    buttonHandle.setBackgroundColor(Color.GRAY);
                }

                // The second button appears only on the 待付款 tab, and its click always cancels the
                // order.
                buttonTwo.setVisibility(View.VISIBLE);
                buttonTwo.setText("取消订单");
                break;
            default:
                //do nothing
                break;
        }

        buttonHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label decides the action, so the labels set above must match these cases;
                // 已付款 has no case and its click does nothing.
                switch (buttonHandle.getText().toString()) {
                    case "取消订单":
                        // cancelOrder receives both the order id and its current status.
                        mOrderInfoFragment.cancelOrder(item.getId(), item.getStatus());
                        break;
                    case "去付款":
                        // Paying passes the whole order plus the row's position read at click
                        // time.
                        mOrderInfoFragment.startPayMoney(item, helper.getAdapterPosition());
                        break;
                    case "确认收货":
                        mOrderInfoFragment.confirmReceive(item.getId(), helper.getPosition());
                        break;
                }
            }
        });

        buttonTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrderInfoFragment.cancelOrder(item.getId(), item.getStatus());
            }
        });

        // Each bind builds a new NestAdapter, so one header and one footer are added per adapter
        // and never stack up on recycled rows.
        nestAdapter.addHeaderView(headerView);
        nestAdapter.addFooterView(footerView);

        recyclerView.setAdapter(nestAdapter);
    }
}
