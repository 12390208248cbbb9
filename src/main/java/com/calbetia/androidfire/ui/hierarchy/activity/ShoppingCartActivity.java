/*
 * Shows the user's shopping cart, lets them choose rows, change quantities and delete rows, and
 * starts checkout for the chosen rows. Requests go through the presenter and results come back in
 * the return callbacks: getShoppingCartList fills myGoodsList and the adapter,
 * getRemoveShoppingCart deletes one row on the server, and recycleUpdateCart sends the chosen mids
 * and counts before OrderConfirmActivity is opened. allItemPriceSum is the shared running total of
 * the chosen rows' sums, updated by the checkbox, delete and reload paths. For level 0 users goPay
 * first asks getJudgeFirstOrder, whose result applies a minimum total before the same update-cart
 * step; after an order, onActivityResult sets a flag that onResume uses to drop the ordered rows.
 */
package com.calbetia.androidfire.ui.hierarchy.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.DividerItemDecoration;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.bean.OrderGoods;
import com.calbetia.androidfire.bean.PhotoGirl;
import com.calbetia.androidfire.bean.RemoveShoppingCart;
import com.calbetia.androidfire.bean.ShoppingCartBean;
import com.calbetia.androidfire.ui.hierarchy.contract.ShoppingCartContract;
import com.calbetia.androidfire.ui.hierarchy.entity.JudgeFirstResult;
import com.calbetia.androidfire.ui.hierarchy.entity.RecycleUpdateCartResult;
import com.calbetia.androidfire.ui.hierarchy.entity.UpdateShoppingCartResultBean;
import com.calbetia.androidfire.ui.hierarchy.model.ShoppingCartModel;
import com.calbetia.androidfire.ui.hierarchy.presenter.ShoppingCartPresenter;
import com.calbetia.androidfire.ui.news.entity.TransmitData;
import com.calbetia.androidfire.utils.ParserJsonToPrice;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseActivity;
import com.calbetia.common.commonutils.ImageLoaderUtils;
import com.calbetia.common.commonutils.LogUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/*
购物车页面
 */
public class ShoppingCartActivity extends BaseActivity<ShoppingCartPresenter, ShoppingCartModel> implements
        ShoppingCartContract.View, OnRefreshListener, OnLoadMoreListener {
    private static int SIZE = 20;
    /**
     * Request code for OrderConfirmActivity; onActivityResult reads the order outcome only for
     * this code.
     */
    private static final int REQUEST_CODE_START_ACTIVITY_TO_ORDER_CONFIRM = 1;
    @Bind(R.id.irc)
    IRecyclerView irc;
    @Bind(R.id.all_checkBox)
    CheckBox allCheckBox;
    @Bind(R.id.total_price)
    TextView tvTotalPrice;
    @Bind(R.id.act_photos_list_TextView_NullShoppingCartTip)
    TextView tvNullShoppingCartTip;
    @Bind(R.id.act_photos_list_ImageView_NullShoppingCartTip)
    ImageView ivNullShoppingCartTip;

    @Bind(R.id.act_photos_listToolbar)
    Toolbar mToolbar;

    /**
     * Raised after each successful list response and set to 0 by onRefresh.
     */
    private int mStartPage = 1;

    private CommonRecycleViewAdapter<OrderGoods> adapter;
    int selectedTotal = 0;//选中的数量总和
    int single_goods_num = 0;//单个商品的数量
    /**
     * Kept in step by adding or subtracting a row's sum when it is chosen or unchosen. It is reset
     * to zero whenever the list is reloaded, since every reloaded row starts unchosen.
     */
    private BigDecimal allItemPriceSum;//所有选中商品的总价
    String openid;
    /**
     * Set from the OrderConfirmActivity result in onActivityResult and consumed once by onResume.
     */
    private Boolean isCreateOrderSuccess = false;


    @Override
    public int getLayoutId() {
        return R.layout.act_photos_list;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Rows parsed from the last cart response. The delete and order paths remove rows from this
     * list and the adapter together, and goPay builds its request from it.
     */
    List<OrderGoods> myGoodsList = new ArrayList<>();

    @Override
    public void onResume() {
        // After an order was created, the ordered (chosen) rows are dropped locally and a server
        // removal is sent for each mid; the other rows stay in the cart. The flag is then cleared.
        if (isCreateOrderSuccess) {
            // Cleared first so the removal below runs once per returned order, not on every later
            // resume.
            isCreateOrderSuccess = false;
            for (int i = 0; i < myGoodsList.size(); i++) {
                OrderGoods ag = myGoodsList.get(i);
                if (!ag.isChoosed()) {
                    continue;
                }
                // The i-- keeps the index on the row that shifts into slot i after removal; e.g.
                // with rows A (chosen), B (chosen), C, both A and B are removed and C stays.
                myGoodsList.remove(i--);
                adapter.remove(ag);
                mPresenter.getRemoveShoppingCart(openid, String.valueOf(ag.getMid()));
                LogUtils.logd("是否清除服务器的购物车列表"+myGoodsList.size());
            }

            // A nonzero total is reset to zero, since no chosen rows remain after the loop; this
            // matches the unchecked all box below.
            if (allItemPriceSum.compareTo(BigDecimal.ZERO) == 1 || allItemPriceSum.compareTo(BigDecimal.ZERO) == -1) {
                allItemPriceSum = BigDecimal.ZERO;
            }
            adapter.notifyDataSetChanged();
            allCheckBox.setChecked(false);
            tvTotalPrice.setText("¥" + allItemPriceSum.setScale(2, BigDecimal.ROUND_HALF_UP));
        }
        super.onResume();
    }


    @Override
    public void initView() {
        // Starts at zero before any row exists. openid defaults to an empty string when none is
        // stored and is sent with every cart request.
        allItemPriceSum = BigDecimal.ZERO;
        openid = getSharedPreferences("XumeiAppProject", Context.MODE_PRIVATE).getString("openid", "");
        initToolbar();


        allCheckBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // isChecked already reflects the new state after the click. Checking recomputes
                // the total from scratch as the sum of every row's sum, e.g. sums 37.50 and 12.00
                // give ¥49.50, rather than adding to the old total.
                if (allCheckBox.isChecked()) {
                    allItemPriceSum = BigDecimal.ZERO;

                    for (int r = 0; r < myGoodsList.size(); r++) {
                        OrderGoods orderGoods = myGoodsList.get(r);
                        orderGoods.setChoosed(true);
                        allItemPriceSum = allItemPriceSum.add(orderGoods.getSum());
                    }

                    tvTotalPrice.setText("¥" + allItemPriceSum.setScale(2, BigDecimal.ROUND_HALF_UP));
                } else {
                    for (int r = 0; r < myGoodsList.size(); r++) {
                        myGoodsList.get(r).setChoosed(false);
                    }
                    // Unchecking clears every row and shows the unscaled zero, that is ¥0.
                    allItemPriceSum = BigDecimal.ZERO;
                    tvTotalPrice.setText("¥" + String.valueOf(allItemPriceSum));
                }
                adapter.notifyDataSetChanged();
            }
        });

        // Binds one OrderGoods per row. The handlers created here capture that row's object and
        // views, so they act on the row bound at that time.
        adapter = new CommonRecycleViewAdapter<OrderGoods>(this, R.layout.shoppingcart_item) {


            @Override
            public void convert(ViewHolderHelper helper, final OrderGoods orderGoods) {

                ImageView imageViewDelete = helper.getView(R.id.shoppingcart_item_ImageView_delete);

                // isDelete is flipped for all rows by the toolbar menu; here it only decides
                // whether the delete icon is shown.
                if (orderGoods.isDelete()) {
                    imageViewDelete.setVisibility(View.VISIBLE);
                } else {
                    imageViewDelete.setVisibility(View.GONE);
                }

                imageViewDelete.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDialog(orderGoods);
                    }
                });

                ImageView goodsImage = helper.getView(R.id.goods_image);
                ImageLoaderUtils.display(ShoppingCartActivity.this, goodsImage, "http://images.example/" + orderGoods.getThumb());
                TextView tvGoodsName = helper.getView(R.id.goods_name);
                TextView tvOptionTitle = helper.getView(R.id.shoppingcart_item_TextView_OptionTitle);
                tvOptionTitle.setText(orderGoods.getOptiontitle());

                //按等级计算的单价
                final TextView marketPriceTextView = helper.getView(R.id.goods_price);
                //我的等级
                int level = (int) SPUtils.get(ShoppingCartActivity.this, "level", 0);
                final BigDecimal marketPrice;
                // Unit price rule, the same as in returnShoppingCartList: level 0 prices from the
                // discounts JSON at the stored templevel. Otherwise, when the stored systemid
                // equals the user's id, the cost price is used, else the discounts JSON at the
                // user's level.
                if (level == 0) {
                    //临时等级
                    int tempLevel = (int) SPUtils.get(ShoppingCartActivity.this, "templevel", 0);
                    marketPrice = ParserJsonToPrice.parserJson(orderGoods.getDiscounts(), tempLevel);

                } else {
                    //服务器上的id
                    int systemid = (int) SPUtils.get(mContext, "systemid", 0);
                    //我自己的id
                    int UserID = (int) SPUtils.get(mContext, "id", 0);
                    if (systemid == UserID) {
                        marketPrice = orderGoods.getCostprice();
                    } else {
                        marketPrice = ParserJsonToPrice.parserJson(orderGoods.getDiscounts(), level);
                    }
                }
                marketPriceTextView.setText("¥" + marketPrice.setScale(2, BigDecimal.ROUND_HALF_UP));
                //合计金额
                final TextView sumTextView = helper.getView(R.id.goods_prime_price);
                // The total shown comes from the sum stored on the row at load or at the last
                // quantity change, not from the price just computed.
                sumTextView.setText("合计" + orderGoods.getSum().setScale(2, BigDecimal.ROUND_HALF_UP));

                // Copied into a final local so the plus and minus handlers can use it.
                final BigDecimal unitPrice = marketPrice;

                //减少数量
                final ImageView reduce_goodsNum = helper.getView(R.id.reduce_goodsNum);
                //增加数量
                final ImageView increase_goods_Num = helper.getView(R.id.increase_goods_Num);
                //单选复选框
                final CheckBox single_checkBox = helper.getView(R.id.single_checkBox);
                single_checkBox.setChecked(orderGoods.isChoosed());

                // Quantity buttons are hidden for chosen rows, so a row's sum cannot change while
                // it counts in allItemPriceSum, which keeps the running total in step.
                if (orderGoods.isChoosed()) {
                    reduce_goodsNum.setVisibility(View.GONE);
                    increase_goods_Num.setVisibility(View.GONE);
                } else {
                    reduce_goodsNum.setVisibility(View.VISIBLE);
                    increase_goods_Num.setVisibility(View.VISIBLE);
                }

                single_checkBox.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unchoosing subtracts this row's sum and clears the all box, because at
                        // least this row is now unchosen; choosing adds the sum. E.g. a total of
                        // 49.50 minus a row with sum 12.00 shows ¥37.50.
                        if (orderGoods.isChoosed()) {
                            reduce_goodsNum.setVisibility(View.VISIBLE);
                            increase_goods_Num.setVisibility(View.VISIBLE);
                            orderGoods.setChoosed(false);
                            allItemPriceSum = allItemPriceSum.subtract(orderGoods.getSum());
                            for (int h = 0; h < myGoodsList.size(); h++) {
                                OrderGoods otherGoods = myGoodsList.get(h);
                                tvTotalPrice.setText("¥" + allItemPriceSum.setScale(2, BigDecimal.ROUND_HALF_UP));
                                if (otherGoods.isChoosed()) {
                                    //不处理
                                } else {
                                    allCheckBox.setChecked(false);
                                }
                            }
                        } else {
                            orderGoods.setChoosed(true);
                            allItemPriceSum = allItemPriceSum.add(orderGoods.getSum());
                            tvTotalPrice.setText("¥" + allItemPriceSum.setScale(2, BigDecimal.ROUND_HALF_UP));
                            reduce_goodsNum.setVisibility(View.GONE);
                            increase_goods_Num.setVisibility(View.GONE);
                        }
                        // Rebinding refreshes the checkbox and button visibility from the row
                        // state.
                        notifyDataSetChanged();
                    }
                });
                final TextView goods_Num = helper.getView(R.id.goods_Num);
                goods_Num.setText(String.valueOf(orderGoods.getOrderCount()));

                reduce_goodsNum.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        int orderCount = orderGoods.getOrderCount();
                        // At a count of 1 the minus button opens the delete dialog instead of
                        // going to zero. Otherwise the sum is recomputed as unit price times the
                        // new count, e.g. 12.50 at 4 becomes 12.50 × 3 = 37.50.
                        if (orderCount == 1) {
                            showDialog(orderGoods);
                        } else {
                            orderCount = orderCount - 1;
                            orderGoods.setOrderCount(orderCount);
                            BigDecimal sum = unitPrice.multiply(new BigDecimal(orderCount));
                            orderGoods.setSum(sum);
                            sumTextView.setText("合计" + sum.setScale(2, BigDecimal.ROUND_HALF_UP));
                            adapter.notifyDataSetChanged();
                        }
                    }
                });

                increase_goods_Num.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //合计金额数量加法
                        int Count = orderGoods.getOrderCount();
                        Count = Count + 1;
                        orderGoods.setOrderCount(Count);
                        // The sum is rebuilt from the unit price rather than added to, e.g. 12.50
                        // at 3 becomes 12.50 × 4 = 50.00. The row is unchosen here, so
                        // allItemPriceSum is not touched.
                        BigDecimal sum = unitPrice.multiply(new BigDecimal(Count));
                        orderGoods.setSum(sum);
                        sumTextView.setText("合计" + sum.setScale(2, BigDecimal.ROUND_HALF_UP));
                        goods_Num.setText(String.valueOf(Count));

                        adapter.notifyDataSetChanged();
                    }
                });
                tvGoodsName.setText(orderGoods.getTitle());
            }
        };
        irc.setAdapter(adapter);
        // Paging is switched off: the footer is hidden and load-more is disabled, so the list is
        // filled by whole-cart requests.
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
        irc.setLoadMoreEnabled(false);
        irc.setLayoutManager(new LinearLayoutManager(this));
        irc.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL_LIST));
        irc.setOnRefreshListener(this);
        // First load; the result arrives in returnShoppingCartList.
        mPresenter.getShoppingCartList(openid);//获取购物车

    }


    @Override
    public void returnPhotosListData(List<PhotoGirl> photoGirls) {

    }

    @Override
    public void returnShoppingCartList(ShoppingCartBean shoppingCartBean) {
        // Stops the refresh spinner whatever the response code. A code other than 1 leaves the
        // list and total untouched.
        irc.setRefreshing(false);
        if (shoppingCartBean.getCode() == 1) {
            ShoppingCartBean.Data data = shoppingCartBean.getData();

            List<ShoppingCartBean.Data.ListObject> cartList = data.getList();


            // The list is rebuilt from scratch on each response, so earlier local choices are
            // replaced by the server's rows.
            myGoodsList.clear();


            for (int i = 0; i < cartList.size(); i++) {
                ShoppingCartBean.Data.ListObject cartItem = cartList.get(i);
                int id = cartItem.getGoodsid();

                int mid = cartItem.getId();
                String title = cartItem.getTitle();
                int optionID = cartItem.getOptionid();
                String optionTitle = cartItem.getOptiontitle();
                BigDecimal bigDecimalMarketprice = cartItem.getMarketprice();

                int orderCount = cartItem.getTotal();

                String thumb = cartItem.getThumb();
                int stock = cartItem.getStock();

                //批发金额json数据
                String discounts = cartItem.getDiscounts();
                //成本价
                BigDecimal costprice = cartItem.getCostprice();


                //我的等级
                int level = (int) SPUtils.get(ShoppingCartActivity.this, "level", 0);
                BigDecimal sum;
                BigDecimal singlePrice;
                // Same pricing rule as in convert. sum is the unit price times the server's total,
                // e.g. unit 12.50 with total 3 gives 37.50.
                if (level == 0) {

                    //临时等级
                    int tempLevel = (int) SPUtils.get(ShoppingCartActivity.this, "templevel", 0);
                    singlePrice = ParserJsonToPrice.parserJson(discounts, tempLevel);
                    sum = singlePrice.multiply(new BigDecimal(orderCount));
                } else {
                    //服务器上的id
                    int systemid = (int) SPUtils.get(ShoppingCartActivity.this, "systemid", 0);
                    //我自己的id
                    int UserID = (int) SPUtils.get(mContext, "id", 0);
                    if (systemid == UserID) {
                        singlePrice = costprice;
                        sum = singlePrice.multiply(new BigDecimal(orderCount));
                    } else {
                        singlePrice = ParserJsonToPrice.parserJson(discounts, level);
                        sum = singlePrice.multiply(new BigDecimal(orderCount));
                    }
                }


                // Each row starts unchosen (the false argument), which is why the total is reset
                // to zero below.
                OrderGoods orderGoods = new OrderGoods(mid, id, title, optionTitle, optionID, thumb, stock, bigDecimalMarketprice, orderCount, false, sum,
                        discounts, costprice);
                LogUtils.logd("ShoppingCartActivity.returnShoppingCartList打印返回的数据,嫁接数据之后:" + orderGoods.toString());
                myGoodsList.add(orderGoods);
            }

            // Shows the empty-cart text and image only when the response had no rows.
            if (myGoodsList.size() <= 0) {
                tvNullShoppingCartTip.setVisibility(View.VISIBLE);
                ivNullShoppingCartTip.setVisibility(View.VISIBLE);
            } else {
                tvNullShoppingCartTip.setVisibility(View.GONE);
                ivNullShoppingCartTip.setVisibility(View.GONE);
            }
            mStartPage++;


            // With the refresh flag set by onRefresh, the adapter contents are replaced. Otherwise
            // the rows are appended, and an empty response marks the footer as the end.
            if (adapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                adapter.replaceAll(myGoodsList);
                allItemPriceSum = BigDecimal.ZERO;
                tvTotalPrice.setText("¥" + allItemPriceSum);
            } else {
                if (myGoodsList.size() > 0) {
                    LogUtils.logd("ShoppingCartActivity.returnShoppingCartList输出myGoodsList数组的大小:" + String.valueOf(myGoodsList.size()));
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    adapter.addAll(myGoodsList);
                    allItemPriceSum = BigDecimal.ZERO;
                    tvTotalPrice.setText("¥" + allItemPriceSum);
                } else {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        }
    }

    //获取删除购物车的
    @Override
    public void returnRemoveShoppingCart(RemoveShoppingCart removeShoppingCart) {
        // Both branches only log; the local removal already happened in showDialog or onResume.
        if (removeShoppingCart.getCode() == 1) {
            LogUtils.logd("测试返回是否删除购物车" + removeShoppingCart.toString());
        } else {
            LogUtils.logd("测试返回是否删除购物车" + removeShoppingCart.toString());
        }
    }

    //判断是否首单
    @Override
    public void returnJudgeFirstOrder(JudgeFirstResult judgeFirstResult) {

        LogUtils.logd("ShoppingCartActivity.returnJudgeFirstOrder打印返回的数据:" + judgeFirstResult.toString());
        // Only code 1 continues; other codes show the server message. templevel 3 needs a chosen
        // total of at least 2000.00 and templevel 4 at least 200.00, so e.g. 1999.99 under
        // templevel 3 shows the toast; any other templevel does nothing.
        if (judgeFirstResult.getCode() == 1) {

            int tempLevel = (int) SPUtils.get(this, "templevel", 0);
            if (tempLevel == 3) {
                //是否大于或者等于2000
                if (allItemPriceSum.compareTo(new BigDecimal("2000.00")) == -1) {
                    ToastUtils.showShortToast("皇冠等级必须购买大于或者等于2000的首单商品");
                } else {
                    // A nonzero total continues. The chosen rows are sent as a JSON object mapping
                    // mid to count strings, e.g. {"17":"2"}, and the reply arrives in
                    // returnRecycleUpdateCart.
                    if (allItemPriceSum.compareTo(BigDecimal.ZERO) == 1 || allItemPriceSum.compareTo(BigDecimal.ZERO) == -1) {
                        //声明map key:购物车条目id value:商品数量
                        Map<String, String> cartList = new HashMap<>();

                        for (int i = 0; i < myGoodsList.size(); i++) {
                            if (myGoodsList.get(i).isChoosed()) {
                                String mid = String.valueOf(myGoodsList.get(i).getMid());
                                String total = String.valueOf(myGoodsList.get(i).getOrderCount());
                                cartList.put(mid, total);
                            }
                        }
                        JSONObject jsonObject = new JSONObject(cartList);
                        String carList = jsonObject.toString();
                        mPresenter.recycleUpdateCart(openid, carList);

                    }
                }
            } else if (tempLevel == 4) {
                //vip是否大于或者等于200
                if (allItemPriceSum.compareTo(new BigDecimal("200.00")) == -1) {
                    ToastUtils.showShortToast("VIP等级必须购买大于或者等于200的首单商品");
                } else {

                    // Same request as the templevel 3 branch, once the 200.00 minimum is met.
                    if (allItemPriceSum.compareTo(BigDecimal.ZERO) == 1 || allItemPriceSum.compareTo(BigDecimal.ZERO) == -1) {
                        //声明map key:购物车条目id value:商品数量
                        Map<String, String> cartList = new HashMap<>();

                        for (int i = 0; i < myGoodsList.size(); i++) {
                            if (myGoodsList.get(i).isChoosed()) {
                                String mid = String.valueOf(myGoodsList.get(i).getMid());
                                String total = String.valueOf(myGoodsList.get(i).getOrderCount());
                                cartList.put(mid, total);
                            }
                        }
                        JSONObject jsonObject = new JSONObject(cartList);
                        String carList = jsonObject.toString();
                        mPresenter.recycleUpdateCart(openid, carList);

                    }
                }
            }
        } else {
            ToastUtils.showShortToast(judgeFirstResult.getMsg());
        }
    }

    @Override
    public void returnUpdateGoodsShoppingCart(UpdateShoppingCartResultBean updateShoppingCartResultBean) {


    }

    //返回一个购物车
    @Override
    public void returnRecycleUpdateCart(RecycleUpdateCartResult recycleUpdateCartResult) {

        LogUtils.logd("ShoppingCartActivity.returnRecycleUpdateCart" + recycleUpdateCartResult.toString());

        // On success the chosen rows are taken from the adapter, wrapped in a TransmitData under
        // orderList, and passed with the total to OrderConfirmActivity. Its result comes back to
        // onActivityResult.
        if (recycleUpdateCartResult.getCode() == 1) {
            List<OrderGoods> shoppingCartList = new ArrayList<>();

            List<OrderGoods> orderGoodsList = adapter.getAll();
            for (int i = 0; i < orderGoodsList.size(); i++) {
                if (orderGoodsList.get(i).isChoosed()) {
                    shoppingCartList.add(orderGoodsList.get(i));
                }
            }

            Intent intent = new Intent();
            intent.setClass(ShoppingCartActivity.this, OrderConfirmActivity.class);

            Bundle bundle = new Bundle();

            TransmitData td = new TransmitData();
            td.setMyGoodsList(shoppingCartList);

            bundle.putSerializable("orderList", td);


            intent.putExtra("tag", "ShoppingCartActivity");
            intent.putExtra("bundle", bundle);
            intent.putExtra("allItemPriceSum", allItemPriceSum);
            startActivityForResult(intent, REQUEST_CODE_START_ACTIVITY_TO_ORDER_CONFIRM);

        } else {
            ToastUtils.showShortToast("网络错误");
        }
    }


    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Stops the refresh spinner after a failed request, which returnShoppingCartList would
        // otherwise do.
        irc.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Marks the next list response as a refresh, so returnShoppingCartList replaces the rows
        // rather than appending them.
        adapter.getPageBean().setRefresh(true);
        mStartPage = 0;
        irc.setRefreshing(true);

        mPresenter.getShoppingCartList(openid);
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // Clears the refresh flag so a later list response would append; load-more is disabled in
        // initView.
        adapter.getPageBean().setRefresh(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);

    }

    //删除购物车商品的提示
    public void showDialog(final OrderGoods orderGoods) {
        // On confirm the row leaves the adapter and myGoodsList (a chosen row's sum leaves the
        // total), then the server removal is sent by mid. The result arrives in
        // returnRemoveShoppingCart.
        new AlertDialog.Builder(this)
                .setMessage("确定要删除吗?")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {


                        adapter.remove(orderGoods);
                        myGoodsList.remove(orderGoods);
                        if (orderGoods.isChoosed()) {
                            allItemPriceSum = allItemPriceSum.subtract(orderGoods.getSum());
                            tvTotalPrice.setText("¥" + allItemPriceSum.setScale(2, BigDecimal.ROUND_HALF_UP));
                        }
                        mPresenter.getRemoveShoppingCart(openid, String.valueOf(orderGoods.getMid()));
                        // Logs the rows left in the adapter after the removal.
                        List<OrderGoods> goodsList = adapter.getAll();
                        for (int v = 0; v < goodsList.size(); v++) {
                            LogUtils.logd("数组遍历" + goodsList.get(v).toString());
                        }
                    }
                }).create().show();

    }


    @OnClick(R.id.act_photos_list_TextView_go_pay)
    public void goPay() {

        int level = (int) SPUtils.get(this, "level", 0);
        // Level 0 users go through the first-order check in returnJudgeFirstOrder; other levels
        // send the chosen rows at once.
        if (level == 0) {
            mPresenter.getJudgeFirstOrder(openid);
        } else {

            // A zero total shows a toast instead of a request. Otherwise the chosen rows go out as
            // mid-to-count JSON, e.g. {"17":"2","23":"1"}.
            if (allItemPriceSum.compareTo(BigDecimal.ZERO) == 1 || allItemPriceSum.compareTo(BigDecimal.ZERO) == -1) {
                //声明map key:购物车条目id value:商品数量
                Map<String, String> cartList = new HashMap<>();
                for (int i = 0; i < myGoodsList.size(); i++) {
                    if (myGoodsList.get(i).isChoosed()) {
                        String mid = String.valueOf(myGoodsList.get(i).getMid());
                        String total = String.valueOf(myGoodsList.get(i).getOrderCount());
                        cartList.put(mid, total);
                    }
                }
                JSONObject jsonObject = new JSONObject(cartList);
                String carList = jsonObject.toString();
                mPresenter.recycleUpdateCart(openid, carList);
            } else {
                ToastUtils.showShortToast("还没有选择商品");
            }
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The flag is read only for this request code with extras, and any result code is
        // accepted. A missing key yields false, so onResume then does nothing.
        if (requestCode == REQUEST_CODE_START_ACTIVITY_TO_ORDER_CONFIRM && data != null && data.getExtras() != null) {
            isCreateOrderSuccess = data.getExtras().getBoolean("isCreateOrderSuccess");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reloads the whole cart with the stored openid; the result goes through
     * returnShoppingCartList.
     */
    public void onRefreshShoppingCartData() {
        mPresenter.getShoppingCartList(openid);
    }

    private void initToolbar() {
        SetTranslanteBar();
        mToolbar.setTitle("购物车");
        mToolbar.setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // finishAfterTransition exists from Lollipop on; older versions just finish.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    finishAfterTransition();
                } else {
                    finish();
                }
            }
        });

        mToolbar.inflateMenu(R.menu.menu_shopping_cart);
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Each menu click flips isDelete on every row and rebinds, showing or hiding all
                // delete icons at once. An empty list is left as it is.
                if (adapter == null) {
                    ToastUtils.showShortToast("没有商品");
                } else {
                    List<OrderGoods> productList = adapter.getAll();
                    if (productList.size() > 0) {
                        for (int i = 0; i < productList.size(); i++) {
                            final OrderGoods orderGoods = productList.get(i);
                            if (orderGoods.isDelete()) {
                                LogUtils.logd("ShoppingCartActivity.initToolbar:执行false");
                                orderGoods.setDelete(false);
                            } else {
                                LogUtils.logd("ShoppingCartActivity.initToolbar:执行true");
                                orderGoods.setDelete(true);
                            }
                        }

                        adapter.notifyDataSetChanged();
                    }
                }
                return true;
            }
        });

    }


}
