/*
 * Shows one order's detail to either the buyer or the seller, depending on the detailTag extra.
 * initView reads the order passed from the previous screen and ids saved in SPUtils, then asks the
 * presenter for one of two detail requests. The presenter answers through returnOrderDetail or
 * returnSellModuleOrderDetail. Each of these fills the contact, address and voucher views, decides
 * which action buttons show, and then builds the goods list from the passed order, taking only the
 * courier fields from the reply. State set by the replies (payVoucherURL, isGoPay, ordersn) steers
 * the single click handler, and confirming the invalid-order dialog leads to
 * returnSetInvalidOrder.
 */
package com.calbetia.androidfire.ui.me.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.bean.OrderDetailResult;
import com.calbetia.androidfire.ui.me.bean.SellModuleOrderDetailResult;
import com.calbetia.androidfire.ui.me.bean.SetInvalidResult;
import com.calbetia.androidfire.ui.me.contract.OrderDetailContract;
import com.calbetia.androidfire.ui.me.model.OrderDetailModel;
import com.calbetia.androidfire.ui.me.presenter.OrderDetailPresenter;
import com.calbetia.androidfire.ui.news.adapter.NestAdapter;
import com.calbetia.androidfire.ui.news.ordercenterbean.GoodsListObject;
import com.calbetia.androidfire.ui.news.ordercenterbean.InnerGoodsListObject;
import com.calbetia.androidfire.ui.news.ordercenterbean.ListObject;
import com.calbetia.androidfire.ui.sale.activity.GoSendGoodsActivity;
import com.calbetia.androidfire.ui.sale.activity.InvalidOrderActivity;
import com.calbetia.androidfire.utils.MyRxBus;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseActivity;
import com.calbetia.common.commonutils.ImageLoaderUtils;
import com.calbetia.common.commonutils.LogUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter, OrderDetailModel> implements OrderDetailContract.View {

    /**
     * Each view field is package-private so that the ViewBinder can fill it by id in bind and null
     * it in unbind. An id missing from the layout fails at bind time.
     */
    @Bind(R.id.activity_order_detail_Toolbar)
    Toolbar mToolbar;
    @Bind(R.id.activity_order_detail_ImageView_Send_Avatar)
    ImageView mImageViewAvatar;
    @Bind(R.id.activity_order_detail_RecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.activity_order_detail_textView_Send_Name)
    TextView tvSendName;
    @Bind(R.id.activity_order_detail_textView_Send_Mobile)
    TextView tvSendMobile;
    @Bind(R.id.activity_order_detail_textView_Send_WeiXin)
    TextView tvSendWeiXin;
    @Bind(R.id.activity_order_detail_textView_Receive_Name)
    TextView tvReceiveName;
    @Bind(R.id.activity_order_detail_textView_Receive_Mobile)
    TextView tvReceiveMobile;
    @Bind(R.id.activity_order_detail_textView_Receive_Address)
    TextView tvReceiveAddress;
    @Bind(R.id.activity_order_detail_ImageView_Voucher)
    ImageView mImageViewVoucher;
    @Bind(R.id.activity_order_detail_TextView_Send_Sell)
    TextView mTextViewSendSell;
    @Bind(R.id.activity_order_detail_LinearLayout_Handle)
    LinearLayout linearLayoutHandle;

    @Bind(R.id.activity_order_detail_Button_GoSendGoods)
    Button buttonGoSendGoods;

    @Bind(R.id.activity_order_detail_Button_InvalidOrder)
    Button buttonInvalidOrder;

    /**
     * openid, uniacid and mid come from SPUtils in initView, and orderid comes from the intent;
     * together they are the request arguments.
     */
    private String openid;
    private int uniacid;
    private int mid;
    private int orderid;
    /**
     * The order handed over by the previous screen. The goods list, order number and prices shown
     * in initRecyclerView all come from it, not from the server reply.
     */
    private ListObject item;
    /**
     * Starts empty, so a voucher tap before any reply opens nothing. Each detail reply overwrites
     * it, possibly with null.
     */
    private String payVoucherURL = "";
    /**
     * Set only in the buyer path, when an order is unpaid and has no voucher. It makes the main
     * button open the payment screen instead of the shipping screen.
     */
    private boolean isGoPay = false;

    /**
     * Assigned only in the seller path, when the handle bar is shown. It is passed to the shipping
     * screen and stays null otherwise.
     */
    private String ordersn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initPresenter() {
        // Hands the presenter this view and the model; the requests in initView and the dialog's
        // confirm both go through mPresenter.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // orderid defaults to 0 when absent. A detailTag of 1 selects the seller view, and any
        // other value selects the buyer view.
        orderid = intent.getIntExtra("orderid", 0);
        int tag = intent.getIntExtra("detailTag", 0);

        // The caller must put the order under the key listObject in the extras, because its
        // toString is logged on the next line.
        item = (ListObject) intent.getExtras().getSerializable("listObject");
        LogUtils.logd("OrderDetailActivity.initView:打印上一个Activity传递过来的列表数据:" + item.toString());

        initToolbar();
        // The casts rely on the stored values being a String and an Integer. The second argument
        // is the fallback handed to SPUtils.
        openid = (String) SPUtils.get(this, "openid", "");
        uniacid = (int) SPUtils.get(this, "uniacid", 0);
        mid = (int) SPUtils.get(this, "id", 0);
        // The label and the request differ by view. The seller view fetches with (uniacid,
        // orderid, mid) and the buyer view with (openid, orderid, uniacid), and the presenter
        // calls back the matching return method.
        if (tag == 1) {
            mTextViewSendSell.setText("下单人信息");
            mPresenter.getSellModuleOrderDetail(uniacid, orderid, mid);
            LogUtils.logd("OrderDetailActivity.initView请求前的参数打印Tag=1的情况:" + String.valueOf(uniacid) + " ; " + String.valueOf(orderid) + " ; " + String.valueOf(mid));
        } else {
            mTextViewSendSell.setText("发货人信息");
            LogUtils.logd("OrderDetailActivity.initView请求前的参数打印:" + openid + " ; " + String.valueOf(orderid) + " ; " + String.valueOf(uniacid));
            mPresenter.getOrderDetail(openid, orderid, uniacid);
        }
    }

    @Override
    public void showLoading(String title) {
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        stopProgressDialog();
    }

    /**
     * Left empty, so an error message from the presenter is not shown.
     */
    @Override
    public void showErrorTip(String msg) {
    }

    private void initToolbar() {
        // The up arrow is enabled on the action bar that setSupportActionBar has just installed
        // from mToolbar, so the order of these calls matters.
        SetTranslanteBar();
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the screen. From API 21, finishAfterTransition first plays the
        // reverse activity transition. The event still falls through to super for every item.
        if (android.R.id.home == item.getItemId()) {
            if (Build.VERSION.SDK_INT >= 21) {
                finishAfterTransition();
            } else {
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void returnOrderDetail(OrderDetailResult orderDetailResult) {
        LogUtils.logd("OrderDetailActivity.returnOrderDetail打印服务器返回的数据" + orderDetailResult.toString());
        // Only a code of 1 fills the screen; any other code leaves the views as laid out.
        if (orderDetailResult.getDetail().getCode() == 1) {
            OrderDetailResult.Fhr fhr = orderDetailResult.getFhr();
            tvSendName.setText("发货人:" + fhr.getData().getNickname());
            tvSendMobile.setText("电话:" + fhr.getData().getMobile());
            tvSendWeiXin.setText("微信:" + fhr.getData().getWeixin());

            OrderDetailResult.Detail.Data.Order.Address address = orderDetailResult.getDetail().getData().getOrder().getAddress();
            tvReceiveName.setText(address.getRealname());
            tvReceiveMobile.setText(address.getMobile());
            // The address parts are joined with no separator, so province, city, area, street and
            // address run together as one string.
            tvReceiveAddress.setText(address.getProvince() + address.getCity() + address.getArea() + address.getStreet() + address.getAddress());

            payVoucherURL = orderDetailResult.getDetail().getData().getOrder().getPayvoucher();
            // A non-empty voucher means the buyer has paid. The image is loaded from the relative
            // path joined to the fixed host, and the handle bar appears with only the main button,
            // labelled 已付款 and greyed.
            if (payVoucherURL != null && !payVoucherURL.equals("")) {
                ImageLoaderUtils.display(this, mImageViewVoucher, "http://api.example/" + payVoucherURL);
                linearLayoutHandle.setVisibility(View.VISIBLE);
                buttonInvalidOrder.setVisibility(View.GONE);
                buttonGoSendGoods.setText("已付款");
                buttonGoSendGoods.setBackgroundColor(Color.rgb(192, 192, 192));
                // The buyer's paid order: the greyed button opens nothing (not the shipping screen).
                buttonGoSendGoods.setEnabled(false);
            }

            // This unpaid case excludes the paid case above, so at most one of the two blocks
            // runs. Here the main button becomes 去付款, and isGoPay switches the click handler to
            // payment.
            if (orderDetailResult.getDetail().getData().getOrder().getStatus() == 0 && (payVoucherURL == null || "".equals(payVoucherURL))) {
                linearLayoutHandle.setVisibility(View.VISIBLE);
                buttonInvalidOrder.setVisibility(View.GONE);
                buttonGoSendGoods.setText("去付款");
                isGoPay = true;
            }

            // The goods list always comes from the passed order; from the reply only the courier
            // company and tracking number are taken.
            if (item != null) {
                OrderDetailResult.Detail.Data.Order order = orderDetailResult.getDetail().getData().getOrder();
                initRecyclerView(order.getExpresscom(), order.getExpresssn());
            }
        }
    }

    @Override
    public void returnSellModuleOrderDetail(SellModuleOrderDetailResult sellModuleOrderDetailResult) {
        LogUtils.logd("OrderDetailActivity.returnSellModuleOrderDetail" + sellModuleOrderDetailResult.toString());

        // Has the same shape as returnOrderDetail but serves the seller. The contact block shows
        // the person who placed the order, and the address leaves out the street part.
        if (sellModuleOrderDetailResult.getDetail().getCode() == 1) {
            SellModuleOrderDetailResult.XDR xdr = sellModuleOrderDetailResult.getXdr();
            tvSendName.setText("下单人:" + xdr.getData().getNickname());
            tvSendMobile.setText("电话:" + xdr.getData().getMobile());
            tvSendWeiXin.setText("微信:" + xdr.getData().getWeixin());

            SellModuleOrderDetailResult.Detail.Data.Order.Address address = sellModuleOrderDetailResult.getDetail().getData().getOrder().getAddress();
            tvReceiveName.setText(address.getRealname());
            tvReceiveMobile.setText(address.getMobile());
            tvReceiveAddress.setText(address.getProvince() + address.getCity() + address.getArea() + address.getAddress());

            payVoucherURL = sellModuleOrderDetailResult.getDetail().getData().getOrder().getPayvoucher();
            LogUtils.logd("OrderDetailActivity.returnSellModuleOrderDetail:" + payVoucherURL);
            // Unlike the buyer path, a voucher here only loads the image and leaves the buttons
            // untouched.
            if (payVoucherURL != null && !payVoucherURL.equals("")) {
                LogUtils.logd("OrderDetailActivity.returnSellModuleOrderDetail:图片URL不为空");
                ImageLoaderUtils.display(this, mImageViewVoucher, "http://api.example/" + payVoucherURL);
            } else {
                LogUtils.logd("OrderDetailActivity.returnSellModuleOrderDetail:图片URL为空");
            }

            // 代售商品订单没有被采购的情况才可进行操作，已被采购，不能操作
            int buyTemp = sellModuleOrderDetailResult.getDetail().getData().getOrder().getIszcg();
            // The handle bar is shown only when status is 1 and iszcg is not 1. The order number
            // saved here is what the send-goods click forwards.
            if (sellModuleOrderDetailResult.getDetail().getData().getOrder().getStatus() == 1 && buyTemp != 1) {
                linearLayoutHandle.setVisibility(View.VISIBLE);
                ordersn = sellModuleOrderDetailResult.getDetail().getData().getOrder().getOrdersn();
            }
            if (item != null) {
                SellModuleOrderDetailResult.Detail.Data.Order order = sellModuleOrderDetailResult.getDetail().getData().getOrder();
                initRecyclerView(order.getExpresscom(), order.getExpresssn());
            }
        }
    }

    @Override
    public void returnSetInvalidOrder(SetInvalidResult setInvalidResult) {
        // The server's message is toasted whatever the outcome. Only code 1 broadcasts the result
        // on MyRxBus, disables the main button and opens InvalidOrderActivity.
        ToastUtils.showShortToast(setInvalidResult.getMsg());
        if (setInvalidResult.getCode() == 1) {
            MyRxBus.getInstance().post(setInvalidResult);
            buttonGoSendGoods.setEnabled(false);
            Intent intent = new Intent();
            intent.setClass(this, InvalidOrderActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Builds the goods list with a header carrying the order number and a footer with shipping
     * fee, item count, total and courier details. The two arguments only affect the courier lines.
     */
    private void initRecyclerView(String expresscom, String expresssn) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Every GoodsListObject in the passed order is expanded below; an order with no goods
        // gives an empty list and a count of 0.
        List<GoodsListObject> goodsList = item.getGoods();

        // After this loop the list holds the inner goods of every entry in goods; the item
        // count and the adapter below both use that list.
        List<InnerGoodsListObject> innerGoodsListObjectList = new ArrayList<>();

        for (int i = 0; i < goodsList.size(); i++) {
            LogUtils.logd("NestRecyclerViewAdapter.convertShopName" + goodsList.get(i).getShopname());
            GoodsListObject goodsListObject = goodsList.get(i);
            innerGoodsListObjectList.addAll(goodsListObject.getGoods());
        }
        //计算商品总数

        int orderSum = 0;
        // Counts units, not lines: each inner good adds its total, so goods with totals 2 and 3
        // give 5, shown as 共:5件商品.
        for (int k = 0; k < innerGoodsListObjectList.size(); k++) {
            orderSum += innerGoodsListObjectList.get(k).getTotal();
            LogUtils.logd("订单编号:" + item.getOrdersn() + "测试订单里面的货物输出" + innerGoodsListObjectList.get(k).getTitle());
        }

//        商品列表
        NestAdapter nestAdapter = new NestAdapter(innerGoodsListObjectList, this);
        mRecyclerView.setAdapter(nestAdapter);
//        HeaderView
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.item_text_view, null);
        TextView orderTextView = (TextView) headerView.findViewById(R.id.item_text_view_TextView);
        orderTextView.setText("订单编号:" + item.getOrdersn());
//        FooterView
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.item_footer_layout_for_detail, null);
        TextView tvTransportationPay = (TextView) footerView.findViewById(R.id.item_footer_layout_TransportationPay);
        // The shipping fee is shown as its plain BigDecimal string, without the two-place rounding
        // used for the total.
        tvTransportationPay.setText(String.valueOf(item.getDispatchprice()));

        TextView tvGoodsCount = (TextView) footerView.findViewById(R.id.item_footer_layout_GoodsCount);
        tvGoodsCount.setText("共:" + String.valueOf(orderSum) + "件商品");

        TextView tvSumPrice = (TextView) footerView.findViewById(R.id.item_footer_layout_SumPrice);
        //判断打包一口价
        if (item.getIs_package() == 0) {
            BigDecimal AddTransportation = item.getDispatchprice().add(item.getPrice());
            tvSumPrice.setText(String.valueOf(AddTransportation.setScale(2, RoundingMode.HALF_UP)));
        } else {
            tvSumPrice.setText(String.valueOf(item.getPackageprice().setScale(2, RoundingMode.HALF_UP)));
        }
        TextView textViewExpressSeriesNumber = (TextView) footerView.findViewById(R.id.item_footer_layout_for_detail_TextView_Express_SeriesNumber);
        TextView textViewExpressCompany = (TextView) footerView.findViewById(R.id.item_footer_layout_for_detail_TextView_ExpressCompany);
        // A null or empty courier company or tracking number is shown as 无.
        if (expresscom != null && !expresscom.equals("")) {
            textViewExpressCompany.setText("快递公司:" + expresscom);
        } else {
            textViewExpressCompany.setText("快递公司:无");
        }

        if (expresssn != null && !expresssn.equals("")) {
            textViewExpressSeriesNumber.setText("快递单号:" + expresssn);
        } else {
            textViewExpressSeriesNumber.setText("快递单号:无");
        }
        // The header and footer are added after setAdapter, on the same adapter instance.
        nestAdapter.addHeaderView(headerView);
        nestAdapter.addFooterView(footerView);
    }

    @OnClick({R.id.activity_order_detail_ImageView_Voucher, R.id.activity_order_detail_Button_GoSendGoods, R.id.activity_order_detail_Button_InvalidOrder})
    public void LookBigPayVoucherOnClick(View view) {
        // All three bound views land here, and the view id picks the action.
        switch (view.getId()) {
            case R.id.activity_order_detail_ImageView_Voucher:
                // Opens the full-size viewer with the relative voucher path, not the joined URL
                // used for the thumbnail.
                if (payVoucherURL != null && !payVoucherURL.equals("")) {
                    Intent intentLookBigPhoto = new Intent();
                    intentLookBigPhoto.putExtra("URL", payVoucherURL);
                    intentLookBigPhoto.setClass(this, PhotoViewActivity.class);
                    startActivity(intentLookBigPhoto);
                }
                break;

            case R.id.activity_order_detail_Button_GoSendGoods:
                // isGoPay chooses between paying and shipping. Paying passes the whole order under
                // ListObject inside a bundle extra; shipping passes ordersn and orderid.
                if (isGoPay) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, PayMoneyActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ListObject", item);
                    intent.putExtra("bundle", bundle);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(mContext, GoSendGoodsActivity.class);
                    intent.putExtra("ordersn", ordersn);
                    intent.putExtra("orderid", orderid);
                    startActivity(intent);
                }
                break;

            case R.id.activity_order_detail_Button_InvalidOrder:
                // Marking an order invalid needs confirmation. The negative button has no
                // listener, so it only closes the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("设为无效订单");
                builder.setMessage("一旦确定,将取消此订单的发货状态");
                builder.setNegativeButton("取消", null);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Sends orderid to the presenter; the result arrives in
                        // returnSetInvalidOrder.
                        mPresenter.setInvalidOrder(orderid);
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                break;
        }
    }
}
