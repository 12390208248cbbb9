/*
 * Renders each order as a card: a nested goods list with a header for order number and time, and a
 * footer for freight, item count, total, agent, receiver and two buttons. Each bind flattens the
 * order's shop groups, builds a fresh JuniorNestAdapter with new header and footer views, and sets
 * it on the card's inner RecyclerView. The channel name given at construction decides which
 * buttons show and what the main one says. Taps call the activity to open details, transfer the
 * order to purchasing or start shipping.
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

public class JuniorNestRecyclerViewAdapter1 extends BaseQuickAdapter<ListObject,BaseViewHolder> {


    private Context mContext;
    /**
     * Activity that receives the header tap, the to-purchasing tap and the ship tap.
     */
    private JuniorOrderCenterActivity mJuniorOrderInfoActivity;
    private int userid;
    /**
     * Order-status tab label, matched against fixed strings to configure the footer buttons.
     */
    private String mChannelName;

    public JuniorNestRecyclerViewAdapter1(@Nullable List<ListObject> data, Context context, JuniorOrderCenterActivity juniorOrderCenterActivity, int userid, String channelName) {
        super(R.layout.item_nest_click, data);
        mContext = context;
        mJuniorOrderInfoActivity = juniorOrderCenterActivity;
        this.userid = userid;
        mChannelName = channelName;

    }

    @Override
    protected void convert(BaseViewHolder helper, ListObject item) {
        helper.setNestView(R.id.item_click);
        LogUtils.logd("NestRecyclerViewAdapter.convert订单编号"+item.getOrdersn());

        RecyclerView recyclerView = helper.getView(R.id.nest_list);
        // The layout manager and inner adapter are replaced on each bind, so a recycled card shows
        // only the current order's goods.
        recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(),LinearLayoutManager.VERTICAL,false));
        recyclerView.setHasFixedSize(true);

        List<GoodsListObject> goodsList = item.getGoods();
        List<InnerGoodsListObject> InnerGoodsListObjectList = new ArrayList<>();
        // Each pass appends the shop group's goods, so the goods of every group are shown.
        for (int j = 0;j<goodsList.size();j++){

            LogUtils.logd("NestRecyclerViewAdapter.convertShopName"+goodsList.get(j).getShopname());
            GoodsListObject goodsListObject = goodsList.get(j);
            InnerGoodsListObjectList.addAll(goodsListObject.getGoods());
        }
        //打印订单中的商品
        for (int k = 0;k<InnerGoodsListObjectList.size();k++){
            LogUtils.logd("订单编号:"+item.getOrdersn()+"测试订单里面的货物输出"+InnerGoodsListObjectList.get(k).getTitle());
        }
        // The inner adapter shows the flattened list in shop-group order.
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
                // getAdapterPosition() is read at tap time, so the activity gets the row's current
                // position even if rows moved after binding.
                mJuniorOrderInfoActivity.startIntentOrderDetailActivity(item.getId(),item,helper.getAdapterPosition());
            }
        });

        //尾部布局
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.item_footer_layout,null);
        ///运费 \u00A5
        TextView tvTransportationPay = footerView.findViewById(R.id.item_footer_layout_TransportationPay);
        //商品数量
        TextView tvGoodsCount = footerView.findViewById(R.id.item_footer_layout_GoodsCount);
        //商品总价
        TextView tvSumPrice = footerView.findViewById(R.id.item_footer_layout_SumPrice);
        //下级代理
        TextView textViewJuniorAgency = footerView.findViewById(R.id.item_footer_layout_TextView_Junior_Agency);
        //收货人
        TextView textViewGetGoodPeople = footerView.findViewById(R.id.item_footer_layout_TextView_GetGoods);
        //下级代理
        if(item.getXiadanren().getData().getNickname()!=null && !item.getXiadanren().getData().getNickname().equals("")){
            // The agent and receiver labels are set only for non-null, non-empty values; otherwise
            // they keep their layout text.
            textViewJuniorAgency.setText("下级代理:"+item.getXiadanren().getData().getNickname());
        }
        //收货人
        if(item.getXiadanren().getShouhuoren()!=null && !item.getXiadanren().getShouhuoren().equals("")){
            textViewGetGoodPeople.setText("收货人:"+item.getXiadanren().getShouhuoren());
        }
        //运费
        tvTransportationPay.setText(String.valueOf(item.getDispatchprice()));
        //商品数量
        tvGoodsCount.setText("共:"+String.valueOf(item.getGoodstotal())+"件商品");
        //商品总价
        if(item.getIs_package()==0){
            //商品总价,普通订单
            BigDecimal AddTransportationAndSum = item.getDispatchprice().add(item.getPrice());
            // The item count comes from the order's own goodstotal field rather than from summing
            // item quantities. Normal orders add freight to the goods price and round half-up to
            // two places, e.g. 6 + 20.125 = 26.125 shows as 26.13.
            tvSumPrice.setText(AddTransportationAndSum.setScale(2,RoundingMode.HALF_UP).toString());
        }else{
            // Package orders show only the package price, rounded the same way.
            tvSumPrice.setText(item.getPackageprice().setScale(2,RoundingMode.HALF_UP).toString());
        }

        //处理回单处理

        Button buttonHandle = footerView.findViewById(R.id.item_footer_layout_buttonHandle);
        // Second footer button, which starts shipping; only the 待发货 branch and the to-purchasing
        // flag change its visibility.
        Button buttonHandleSendGoods = footerView.findViewById(R.id.item_footer_layout_buttonHandle_SendGoods);
        //按订单状态分类设置按钮
        switch (mChannelName){
            // Blanks the main button's label. The click handler matches labels, so a tap on it
            // does nothing.
            case "待收款":
                buttonHandle.setText("");
                break;
            // iszcg 1 means the order is already transferred: the button is disabled and reads
            // 已转采购, and the ship button is hidden. Any other value offers 转采购 and shows the ship
            // button.
            case "待发货":
                //已转采购
                if(item.getIszcg()==1){
                    buttonHandle.setText("已转采购");
                    buttonHandle.setEnabled(false);
                    buttonHandleSendGoods.setVisibility(View.INVISIBLE);
                }else{
                    buttonHandle.setText("转采购");
                    buttonHandleSendGoods.setVisibility(View.VISIBLE);
                }
                break;
            // Shipped and received orders hide the main button; the ship button keeps its layout
            // visibility.
            case "已发货":
                buttonHandle.setVisibility(View.GONE);
                break;
            case "已收货":
                buttonHandle.setVisibility(View.GONE);
                break;
        }


        // Bind-time position, passed with the order id when transferring to purchasing.
        int position = helper.getPosition();
        buttonHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dispatches on the label at tap time, so only a button reading 转采购 calls
                // toPurchasing; blank, 已转采购 or any other text is ignored.
                Button buttonHandle = (Button) v;
                String buttonQueueChar = buttonHandle.getText().toString();
                switch (buttonQueueChar){
                    case "转采购":
                        //转采购的点击事件
                        mJuniorOrderInfoActivity.toPurchasing(position,item.getId());
                        LogUtils.logd("JuniorNestRecyclerViewAdapter1.执行转采购");
                        break;
                }

            }
        });
        //商家发货所触发的监听事件
        buttonHandleSendGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the order number, order id and the row's current position, so the
                // activity can start shipping for this order.
                mJuniorOrderInfoActivity.startGoSendGoodsActivity(item.getOrdersn(),item.getId(),helper.getAdapterPosition());

            }
        });
        // Header and footer are attached before the adapter is set; a new inner adapter on each
        // bind keeps them from accumulating.
        juniorNestAdapter.addHeaderView(headerView);
        juniorNestAdapter.addFooterView(footerView);
        recyclerView.setAdapter(juniorNestAdapter);
        // A pending to-purchasing flag shows the transferred state at once, hiding the ship button
        // and disabling the main one. The flag is cleared here, so later binds rely on iszcg in
        // the 待发货 branch.
        if(item.isToPurchasing()){
            buttonHandle.setText("已转采购");
            buttonHandleSendGoods.setVisibility(View.INVISIBLE);
            buttonHandle.setEnabled(false);
            //用完即复位标记
            item.setToPurchasing(false);
        }
    }
}
