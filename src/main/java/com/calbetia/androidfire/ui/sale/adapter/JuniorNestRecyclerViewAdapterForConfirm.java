/*
 * Binds each order awaiting confirmation into an item_nest_click row that holds its own vertical
 * RecyclerView. For each bound order, convert flattens the goods of all shop groups into one list
 * and builds a fresh JuniorNestAdapter over it. It then attaches a header with the order number
 * and creation time, and a footer with the agent, consignee, shipping fee, item count, total and a
 * confirm button. Header clicks and confirm clicks go back to the JuniorOrderCenterActivity given
 * at construction. Every bind rebuilds the inner list, adapter, header and footer, so no per-row
 * state is kept.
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
import com.calbetia.androidfire.ui.sale.activity.JuniorOrderCenterActivity;
import com.calbetia.common.commonutils.LogUtils;
import com.calbetia.common.commonutils.TimeUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class JuniorNestRecyclerViewAdapterForConfirm extends BaseQuickAdapter<ListObject, BaseViewHolder> {

    private Context mContext;
    private int userid;
    private String mChannelName;
    /**
     * Takes both the header click and the confirm click; the adapter calls it directly instead of
     * casting the context.
     */
    private JuniorOrderCenterActivity mJuniorOrderInfoActivity;

    public JuniorNestRecyclerViewAdapterForConfirm(@Nullable List<ListObject> data, Context context, JuniorOrderCenterActivity juniorOrderCenterActivity, int userid, String channelName) {
        super(R.layout.item_nest_click, data);
        this.mContext = context;
        this.mJuniorOrderInfoActivity = juniorOrderCenterActivity;
        this.userid = userid;
        this.mChannelName = channelName;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ListObject item) {
        helper.setNestView(R.id.item_click);
        LogUtils.logd("NestRecyclerViewAdapter.convert订单编号" + item.getOrdersn());
        RecyclerView recyclerView = helper.getView(R.id.nest_list);
        // A new vertical layout manager is set on every bind, replacing any left over from a
        // recycled row.
        recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);

        // Flattened rows keep shop order, then goods order, with no shop separators. Groups of 2
        // and 3 goods give 5 rows.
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

        // A new inner adapter on each bind means the header and footer added below never pile up
        // on a recycled row.
        JuniorNestAdapter juniorNestAdapter = new JuniorNestAdapter(innerGoodsListObjectList, mContext);
        //设置消息头部

        View headerView = LayoutInflater.from(mContext).inflate(R.layout.item_text_view, null);

        TextView textViewOrderCreateTime = (TextView) headerView.findViewById(R.id.item_text_view_TextView_time);

        textViewOrderCreateTime.setText(TimeUtil.formatData(TimeUtil.dateFormatYMDHM, item.getCreatetime()));

        TextView textView = (TextView) headerView.findViewById(R.id.item_text_view_TextView);
        textView.setText("订单编号:" + item.getOrdersn());
        RelativeLayout relativeLayout = (RelativeLayout) headerView.findViewById(R.id.item_text_view_RelativeLayout);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the header is clicked, not when it is bound, so it
                // follows any moves since binding. The order object is passed whole along with its
                // id.
                mJuniorOrderInfoActivity.startIntentOrderDetailActivity(item.getId(), item, helper.getAdapterPosition());
            }

        });
        //设置消息底部
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.item_footer_layout_for_confirm, null);
        TextView textViewTransportationFee = (TextView) footerView.findViewById(R.id.item_footer_layout_for_confirm_TransportationPay);
        TextView textViewGoodsCount = (TextView) footerView.findViewById(R.id.item_footer_layout_for_confirm_GoodsCount);
        TextView textViewSumPrice = (TextView) footerView.findViewById(R.id.item_footer_layout_for_confirm_SumPrice);
        TextView textViewJuniorAgency = (TextView) footerView.findViewById(R.id.item_footer_layout_for_confirm_TextView_Junior_Agency);
        TextView textViewGetGoodPeople = (TextView) footerView.findViewById(R.id.item_footer_layout_for_confirm_TextView_GetGoods);
        // Nickname and consignee are read from getXiadanren() without null checks, so every order
        // shown here is expected to carry that data.
        textViewJuniorAgency.setText("下级代理:" + item.getXiadanren().getData().getNickname());
        textViewGetGoodPeople.setText("收货人:" + item.getXiadanren().getShouhuoren());
        // String.valueOf keeps the BigDecimal's own scale, so a fee of 8 shows as 8 while the
        // total below is forced to two decimals.
        textViewTransportationFee.setText(String.valueOf(item.getDispatchprice()));
        textViewGoodsCount.setText("共:" + String.valueOf(item.getGoodstotal()) + "件商品");
        // Non-package orders show shipping plus price: 8 + 120.456 = 128.456, rounded half-up to
        // 128.46. Package orders show packageprice alone, rounded the same way, with no shipping
        // added.
        if (item.getIs_package() == 0) {
            BigDecimal AddTransportation = item.getDispatchprice().add(item.getPrice());
            textViewSumPrice.setText(AddTransportation.setScale(2, RoundingMode.HALF_UP).toString());
        }
        else {
            textViewSumPrice.setText(item.getPackageprice().setScale(2, RoundingMode.HALF_UP).toString());
        }

        Button button = (Button) footerView.findViewById(R.id.item_footer_layout_for_confirm_buttonHandle);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirmation is keyed only by the order id.
                mJuniorOrderInfoActivity.confirmJuniorOrder(item.getId());
            }
        });


        // Header and footer are attached before setAdapter, so the first layout already includes
        // them.
        juniorNestAdapter.addHeaderView(headerView);
        juniorNestAdapter.addFooterView(footerView);
        recyclerView.setAdapter(juniorNestAdapter);
    }


}
