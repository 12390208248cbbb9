/*
 * Renders each subordinate order as a card. The card's body is a nested goods list, with a header
 * for order number and time and a footer for freight, item count, total, agent, receiver and one
 * action button. On every bind it flattens the order's shop groups into one list and sums
 * quantities. It then builds a fresh JuniorNestAdapter with header and footer views and installs
 * it on the card's inner RecyclerView. The channel name fixed at construction picks the button
 * label, and taps go back to the fragment to open order details or confirm payment.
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
import com.calbetia.androidfire.ui.sale.fragment.JuniorOrderInfoFragment;
import com.calbetia.common.commonutils.LogUtils;
import com.calbetia.common.commonutils.TimeUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class JuniorNestRecyclerViewAdapter extends BaseQuickAdapter<ListObject,BaseViewHolder> {


    private Context mContext;
    /**
     * Fragment that handles the header tap (order details) and the footer button tap (payment
     * confirmation).
     */
    private JuniorOrderInfoFragment mJuniorOrderInfoFragment;
    private int userid;
    /**
     * Tab label compared against fixed strings to pick the footer button's text and visibility.
     */
    private String mChannelName;

    public JuniorNestRecyclerViewAdapter(@Nullable List<ListObject> data, Context context, JuniorOrderInfoFragment orderInfoFragment, int userid, String channelName) {
        super(R.layout.item_nest_click, data);
        mContext = context;
        mJuniorOrderInfoFragment = orderInfoFragment;
        this.userid = userid;
        mChannelName = channelName;

    }

    @Override
    protected void convert(BaseViewHolder helper, ListObject item) {
        helper.setNestView(R.id.item_click);
        LogUtils.logd("NestRecyclerViewAdapter.convert订单编号"+item.getOrdersn());

        RecyclerView recyclerView = helper.getView(R.id.nest_list);
        // A new layout manager and adapter are set on every bind, so a recycled card never keeps
        // the previous order's goods.
        recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(),LinearLayoutManager.VERTICAL,false));
        recyclerView.setHasFixedSize(true);

        List<GoodsListObject> goodsList = item.getGoods();
        //商品总件数
        int goodsCount = 0;
        List<InnerGoodsListObject> InnerGoodsListObjectList = new ArrayList<>();
        // Each pass appends the shop group's goods, so the goods of every group are shown and counted.
        for (int j = 0;j<goodsList.size();j++){

            LogUtils.logd("NestRecyclerViewAdapter.convertShopName"+goodsList.get(j).getShopname());
            GoodsListObject goodsListObject = goodsList.get(j);
            InnerGoodsListObjectList.addAll(goodsListObject.getGoods());
        }

        //计算商品总数
        for (int k = 0;k<InnerGoodsListObjectList.size();k++){

            // Sums per-item quantities across all groups. For example, one group with totals 2 and
            // 1 and another with 3 gives 6, shown as 共6件商品.
            goodsCount += InnerGoodsListObjectList.get(k).getTotal();
            LogUtils.logd("订单编号:"+item.getOrdersn()+"测试订单里面的货物输出"+InnerGoodsListObjectList.get(k).getTitle());
        }
        JuniorNestAdapter juniorNestAdapter = new JuniorNestAdapter(InnerGoodsListObjectList,mContext);
        //实例化头部布局
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.item_text_view,null);
        //订单编号
        TextView orderTextView = headerView.findViewById(R.id.item_text_view_TextView);
        orderTextView.setText("订单编号:"+item.getOrdersn());
        //下单时间
        TextView textViewOrderCreateTime = headerView.findViewById(R.id.item_text_view_TextView_time);
        textViewOrderCreateTime.setText(TimeUtil.formatData(TimeUtil.dateFormatYMDHM, item.getCreatetime()));
        //添加监听查看详情
        RelativeLayout relativeLayout = headerView.findViewById(R.id.item_text_view_RelativeLayout);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mJuniorOrderInfoFragment.startIntentOrderDetailActivity(item.getId(),item);
            }
        });

        //尾部布局
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.item_footer_layout,null);
        ///运费 \u00A5
        TextView tvTransportationPay = footerView.findViewById(R.id.item_footer_layout_TransportationPay);
        // Freight is written with BigDecimal's string form and is not rounded, so 8.5 shows as
        // 8.5.
        tvTransportationPay.setText(String.valueOf(item.getDispatchprice()));
        //商品数量
        TextView tvGoodsCount = footerView.findViewById(R.id.item_footer_layout_GoodsCount);
        tvGoodsCount.setText("共"+String.valueOf(goodsCount)+"件商品");
        //商品总价,判断是否套餐还是普通付款
        TextView tvSumPrice = footerView.findViewById(R.id.item_footer_layout_SumPrice);
        //0为普通订单，其余按套餐价计算
        if(item.getIs_package()==0){
            //商品总价,普通订单
            BigDecimal AddTransportationAndSum = item.getDispatchprice().add(item.getPrice());
            // Normal orders show freight plus goods price, rounded half-up to two places: 10.5 +
            // 99.995 = 110.495 becomes 110.50.
            tvSumPrice.setText(AddTransportationAndSum.setScale(2,RoundingMode.HALF_UP).toString());
        }else{
            // Package orders ignore freight and show only the package price, rounded the same way.
            tvSumPrice.setText(item.getPackageprice().setScale(2,RoundingMode.HALF_UP).toString());
        }

        //下级代理
        TextView textViewJuniorAgency = footerView.findViewById(R.id.item_footer_layout_TextView_Junior_Agency);
        //收货人
        TextView textViewGetGoodPeople = footerView.findViewById(R.id.item_footer_layout_TextView_GetGoods);
        //判断下级代理是否是空
        LogUtils.logd("JuniorNestRecyclerViewAdapter.convert:"+item.getXiadanren().toString());
        // The nested nickname is read only when getCode() is 1. Any other code, or a null or empty
        // nickname, shows the none label.
        if(item.getXiadanren().getCode()==1){
            String juniorAgency = item.getXiadanren().getData().getNickname();
            if(juniorAgency!=null && !juniorAgency.equals("")){
                textViewJuniorAgency.setText("下级代理:"+item.getXiadanren().getData().getNickname());
            }else{
                textViewJuniorAgency.setText("下级代理:无");
            }
        }else{
            textViewJuniorAgency.setText("下级代理:无");
        }


        // Without a receiver name, the receiver label keeps its layout text.
        if(item.getXiadanren().getShouhuoren()!=null && !item.getXiadanren().getShouhuoren().equals("")){
            textViewGetGoodPeople.setText("收货人:"+item.getXiadanren().getShouhuoren());
        }
        //处理回单处理

        Button buttonHandle = footerView.findViewById(R.id.item_footer_layout_buttonHandle);
        //判断传收款凭证的分类
        switch (mChannelName){
            // Channel names other than these two leave the button with its layout text and
            // visibility.
            case "已传收款凭证":
                buttonHandle.setText("审核通过");
                break;
            case "未传收款凭证":
                buttonHandle.setText("");
                buttonHandle.setVisibility(View.GONE);
                break;
        }

        //处理上级下单充值

        int position = helper.getPosition();
        buttonHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.logd("JuniorNestRecyclerViewAdapter.convert是否执行点击监听事件");
                // position was taken when the row was bound, not when the button is tapped.
                mJuniorOrderInfoFragment.seniorConfirmPaidOrder(position,item.getId());

            }
        });
        // Header and footer go on the new inner adapter before it is attached. Because the adapter
        // is rebuilt on each bind, they do not pile up.
        juniorNestAdapter.addHeaderView(headerView);
        juniorNestAdapter.addFooterView(footerView);
        recyclerView.setAdapter(juniorNestAdapter);
        // A pending to-purchasing flag overrides the channel label and disables the button, so its
        // click no longer reaches the fragment. The flag is cleared here, so the next bind of this
        // row takes its label from the channel name again.
        if(item.isToPurchasing()){
            buttonHandle.setText("已转采购");
            buttonHandle.setEnabled(false);
            //用完即复位标记
            item.setToPurchasing(false);
        }
    }
}
