/*
 * Drives the screen that ships one order. It loads the courier list and the order's goods through
 * the presenter, then lets the user pick a courier and a goods item from a bottom sheet. The user
 * scans or types a courier number, registers goods QR codes with the backend one by one, and
 * finally submits the shipment. Presenter callbacks (the return* methods) fill the shared lists,
 * the goods response and shipperid. Scanner results come back through onActivityResult with
 * request code 0 for the courier number and 1 for a goods code. A goods code is sent only after
 * the goods response has arrived and a goods item is picked, because its goods id is looked up
 * from selectedResult.
 */
package com.calbetia.androidfire.ui.sale.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.universaladapter.recyclerview.DividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.sale.adapter.GoodsSerialNumberAdapter;
import com.calbetia.androidfire.ui.sale.bean.ExpressResult;
import com.calbetia.androidfire.ui.sale.bean.GetGoodsOnGoAcResult;
import com.calbetia.androidfire.ui.sale.bean.ScanQRCodeResult;
import com.calbetia.androidfire.ui.sale.bean.SendGoodsOnGoAcResult;
import com.calbetia.androidfire.ui.sale.bean.VerificationQRCodeResult;
import com.calbetia.androidfire.ui.sale.contract.GoSendGoodsContract;
import com.calbetia.androidfire.ui.sale.model.GoSendGoodsModel;
import com.calbetia.androidfire.ui.sale.presenter.GoSendGoodsPresenter;
import com.calbetia.androidfire.utils.CheckPermissionUtils;
import com.calbetia.androidfire.utils.MyRxBus;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.androidfire.widget.BottomSheetDialogListView;
import com.calbetia.androidfire.widget.SpringBackBottomSheetDialog;
import com.calbetia.common.base.BaseActivity;
import com.calbetia.common.commonutils.FormatUtil;
import com.calbetia.common.commonutils.LogUtils;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class GoSendGoodsActivity extends BaseActivity<GoSendGoodsPresenter, GoSendGoodsModel>
        implements EasyPermissions.PermissionCallbacks, GoSendGoodsContract.View {
    /**
     * Request code used for the camera permission request and for the settings dialog shown after
     * a permanent denial.
     */
    public static final int REQUEST_CAMERA_PERM = 101;
    @Bind(R.id.activity_go_send_goods_Toolbar)
    Toolbar mToolbar;
    @Bind(R.id.activity_go_send_goods_RecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.activity_go_send_goods_TextView_OrderSerialNumber)
    TextView mTextViewOrderSerialNumber;
    @Bind(R.id.activity_go_send_goods_ImageView_ScanExpress)
    ImageView mImageViewScanExpress;
    @Bind(R.id.activity_go_send_goods_ImageView_GoodsSerialNumber)
    ImageView mImageViewScanGoodsSerialNumber;
    @Bind(R.id.activity_go_send_goods_ExpressSerialNumber)
    EditText mEditTextExpressSerialNumber;
    @Bind(R.id.activity_go_send_goods_ExpressSerialNumber1)
    EditText mEditTextGoodsSerialNumber;
    @Bind(R.id.activity_go_send_goods_RecyclerLayout_ExpressCompany)
    RelativeLayout rlExpressCompany;
    @Bind(R.id.activity_go_send_goods_tv_Express)
    TextView tvSelectedExpress;
    @Bind(R.id.activity_go_send_goods_tv_Goods_Type1)
    TextView tvSelectedGoodsType;
    @Bind(R.id.activity_go_send_goods_Button_ConfirmSendGoods)
    Button buttonConfirmSendGoods;
    @Bind(R.id.activity_go_send_goods_TextView_Account_Scan)
    TextView mTextViewScanAccount;
    /**
     * Courier names shown in the picker. They are filled only by a successful courier load, and
     * scanOnClick refuses to open the picker while this list is empty.
     */
    private List<String> expressList = new ArrayList<>();
    /**
     * Goods labels shown in the goods picker. They are filled by a successful goods load.
     */
    private List<String> goodsList = new ArrayList<>();
    /**
     * Codes registered with the backend. The adapter shows them, and returnScanQRCodeToSendGoods
     * checks this list so that a code is added only once.
     */
    private List<String> goodsSerialNumberList;
    /**
     * Latest goods response. It is stored even when its code is not 1, and the scan, verification
     * and picker paths read the order id and goods from it.
     */
    private GetGoodsOnGoAcResult getGoodsOnGoAcResult;
    private String successScanQRCodeResult = "";//最新成功扫码的结果，目的是为了全局变量保存，并借助mEditTextGoodsSerialNumber.setText取到全局变量
    /**
     * shipperid comes from the goods response, mid and uniacid come from stored preferences, and
     * orderid comes from the launching intent (0 when the extra is absent).
     */
    private int shipperid, mid, orderid, uniacid;
    /**
     * Courier entries from the last successful load. The confirm path maps the chosen courier name
     * to its code through this list.
     */
    private List<ExpressResult.ExpressObject> expressObjectList;
    private GoodsSerialNumberAdapter mGoodsSerialNumberAdapter;
    /**
     * Written only by the item listener in showBottomSheetDialog.
     */
    private String selectedItem;
    /**
     * Label of the goods item picked in the custom sheet. Each scan path matches it against the
     * goods labels to find the goods id, so nothing is registered until a goods item is picked.
     */
    private String selectedResult;
    private Dialog dialog;
    private SpringBackBottomSheetDialog springBackBottomSheetDialog;
    /**
     * Row index to remove once the backend confirms a delete. It is set in the row child-click
     * listener before the reply arrives.
     */
    private int deletePosition = 0;
    private boolean isHandleQRCode = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_go_send_goods;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * The steps run in this order: request missing permissions, set up the toolbar and scan icons,
     * read the ids, then start both loads. The list views only fill when those async loads return.
     */
    @Override
    public void initView() {
        initPermission();
        initToolbar();
        Intent intent = getIntent();
        String ordersn = intent.getStringExtra("ordersn");
        orderid = intent.getIntExtra("orderid", 0);
        // The stored preference values come back as Object and are cast to int. A missing key
        // yields 0.
        uniacid = (int) SPUtils.get(this, "uniacid", 0);
        mid = (int) SPUtils.get(this, "id", 0);
        mPresenter.getExpressOnGoSendAc();
        // Goods are fetched with the stored uniacid and mid plus the intent's orderid. The reply
        // lands in returnGoodsOnGoSendAc.
        mPresenter.getGoodsOnGoSendAc(uniacid, mid, orderid);
        //设置扫描二维码的结果
        goodsSerialNumberList = new ArrayList<>();
        mGoodsSerialNumberAdapter = new GoodsSerialNumberAdapter(goodsSerialNumberList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mGoodsSerialNumberAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // A tap on a row's child view asks the backend to delete that row's code. The row itself
        // is removed only in returnDeleteQRCode, and only when the reply's status is 1.
        mGoodsSerialNumberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, String> requestParam = new HashMap<>();
                requestParam.put("key", (String) adapter.getData().get(position));
                requestParam.put("uniacid", String.valueOf(uniacid));
                mPresenter.getDeleteQRCode(requestParam);
                // The position is remembered because the delete reply carries no row index.
                deletePosition = position;
            }
        });
    }

    private void initToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The scan icons go through ButtonOnClickListener rather than opening the scanner
        // directly, so that each tap first checks the camera permission in cameraTask.
        mImageViewScanExpress.setOnClickListener(new ButtonOnClickListener(R.id.activity_go_send_goods_ImageView_ScanExpress));
        mImageViewScanGoodsSerialNumber.setOnClickListener(new ButtonOnClickListener(R.id.activity_go_send_goods_ImageView_GoodsSerialNumber));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen, using the transition-aware finish on API 21
        // and above. Other menu items fall through to super.
        if (android.R.id.home == item.getItemId()) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                finishAfterTransition();//5.0及以上
            } else {
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 comes from the courier-number scan. A result_type of 1 carries the
        // decoded text in result_string, and 2 means decoding failed.
        if (requestCode == 0) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    if (bundle.getInt("result_type") == 1) {
                        String result = bundle.getString("result_string");
                        // A decoded URL is rejected as a courier number. Any other text is put
                        // into the courier number field.
                        if (FormatUtil.isURL(result)) {
                            ToastUtils.showShortToast("不是有效的快递单号");
                        } else {
                            mEditTextExpressSerialNumber.setText(result);
                        }
                    } else if (bundle.getInt("result_type") == 2) {
                        Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
                    }
                }
            }
        } else if (requestCode == 1) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    if (bundle.getInt("result_type") == 1) {
                        String result = bundle.getString("result_string");
                        //如果二维码不是本公司的二维码,那么不允许并且提示
                        boolean isGreenViewOrXumeiID = isXumeiOrOnlyId(result);
                        if (isGreenViewOrXumeiID) {
                            String subXuMeiHost = "";
                            String subOnlyID = "";
                            String subXuMeiCalbeTia = "";
                            String zwy = "";
                            String resultURL = "";
                            String zhengPinCom = "";
                            // Each fixed URL is reduced to its host. If any parse fails, the hosts
                            // not yet read stay "" and the comparisons below use those empty
                            // strings.
                            try {
                                URL urlXuMei = new URL("http://brand-one.example/");
                                URL urlXuMei1 = new URL("http://verify-two.example/");
                                URL urlXuMei2 = new URL("http://shop-three.example/");
                                URL urlXuMei3 = new URL("http://brand-one.example/");
                                URL urlXuMei4 = new URL("http://brand-four.example");
                                URL urlResult = new URL(result);
                                subXuMeiHost = urlXuMei.getHost();
                                subOnlyID = urlXuMei1.getHost();
                                subXuMeiCalbeTia = urlXuMei2.getHost();
                                zwy = urlXuMei3.getHost();
                                zhengPinCom = urlXuMei4.getHost();
                                resultURL = urlResult.getHost();
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                            }
                            LogUtils.logd("GoSendGoodsActivity.isXumeiOrOnlyId:判断URL是否正确之后里面的,是否有URL匹配" + resultURL);
                            if (resultURL.equals(subXuMeiHost) || resultURL.equals(subXuMeiCalbeTia) || resultURL.equals(zwy)) {
                                //从二维码链接中取type和code,调后台接口
                                LogUtils.logd("GoSendGoodsActivity.isXumeiOrOnlyId:执行品牌一");
                                String type = getType(result);
                                String key = getCode(result);
                                //获取订单id
                                int orderid = getGoodsOnGoAcResult.getData().getOrder().getId();
                                //获取商品id
                                List<GetGoodsOnGoAcResult.Data.GoodsArrayObject> goodsList = getGoodsOnGoAcResult.getData().getGoods();
                                int goodsid = 0;
                                // goodsid becomes that of the last goods entry whose label equals
                                // selectedResult. It stays 0 if no goods item was picked.
                                for (int i = 0; i < goodsList.size(); i++) {
                                    if (goodsList.get(i).getLabel().equals(selectedResult)) {
                                        goodsid = goodsList.get(i).getGoodsid();
                                    }
                                }
                                // Both ids must be non-zero, so a missing order id or an unpicked
                                // goods item stops the request and shows a toast.
                                if (orderid != 0 && goodsid != 0) {
                                    LogUtils.logd("GoSendGoodsActivity.onActivityResult请求前的参数输出:" + orderid + ":" + goodsid + ":" + key + ":" + type);
                                    // The key is kept before the request so that the success
                                    // callback can write it into the goods code field and the
                                    // list.
                                    successScanQRCodeResult = key;
                                    Map<String, String> requestParam = new HashMap<>();
                                    requestParam.put("orderid", String.valueOf(orderid));
                                    requestParam.put("goodsid", String.valueOf(goodsid));
                                    requestParam.put("key", key);
                                    requestParam.put("type", type);
                                    requestParam.put("uniacid", String.valueOf(uniacid));
                                    requestParam.put("mid", String.valueOf(mid));
                                    mPresenter.getScanQRCodeToSendGoods(requestParam);
                                } else {
                                    ToastUtils.showShortToast("你没有选择商品");
                                }
                            } else if (resultURL.equals(subOnlyID) || resultURL.equals(zhengPinCom)) {
                                LogUtils.logd("GoSendGoodsActivity.isXumeiOrOnlyId:执行正品");
                                //如果是正品,那么掉后台拿适用的API
                                String type = "zheng";
                                String key = getZhengCode(result);
                                //获取订单id
                                int orderid = getGoodsOnGoAcResult.getData().getOrder().getId();
                                //获取商品id
                                List<GetGoodsOnGoAcResult.Data.GoodsArrayObject> goodsList = getGoodsOnGoAcResult.getData().getGoods();
                                int goodsid = 0;
                                for (int i = 0; i < goodsList.size(); i++) {
                                    if (goodsList.get(i).getLabel().equals(selectedResult)) {
                                        goodsid = goodsList.get(i).getGoodsid();
                                    }
                                }
                                if (orderid != 0 && goodsid != 0) {
                                    LogUtils.logd("GoSendGoodsActivity.onActivityResult请求前的参数输出:" + orderid + ":" + goodsid + ":" + key + ":" + type);
                                    successScanQRCodeResult = key;
                                    Map<String, String> requestParam = new HashMap<>();
                                    requestParam.put("orderid", String.valueOf(orderid));
                                    requestParam.put("goodsid", String.valueOf(goodsid));
                                    requestParam.put("key", key);
                                    requestParam.put("type", type);
                                    requestParam.put("uniacid", String.valueOf(uniacid));
                                    requestParam.put("mid", String.valueOf(mid));
                                    mPresenter.getScanQRCodeToSendGoods(requestParam);
                                } else {
                                    ToastUtils.showShortToast("你没有选择商品");
                                }

                            }
                        } else {
                            ToastUtils.showShortToast("不是本公司商品二维码");
                        }
                    } else if (bundle.getInt("result_type") == 2) {
                        Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }

    }

    /**
     * 判断url是哪种二维码
     *
     * @param url
     * @return
     */
    private String getType(String url) {
        String[] result = url.split("/");
        String typeResult = "";
        for (int i = 0; i < result.length; i++) {
            if (result[i].equals("type")) {
                typeResult = result[i + 1];
            }
        }
        return typeResult;
    }

    /**
     * 判断url是哪个code
     *
     * @param url
     * @return
     */
    private String getCode(String url) {
        String[] result = url.split("/");
        String codeResult = "";
        for (int i = 0; i < result.length; i++) {
            if (result[i].equals("code")) {
                codeResult = result[i + 1];
            }
        }
        return codeResult;
    }

    /**
     * 拿正品的号码
     *
     * @param url
     * @return
     */
    private String getZhengCode(String url) {
        // Returns the text after the last '/'. A link ending in '/' gives "", and text with no '/'
        // is returned whole because lastIndexOf gives -1 and the substring starts at 0.
        String result = url.substring(url.lastIndexOf("/") + 1);
        return result;
    }

    /**
     * 判断是不是本公司的二维码,是的话返回true
     *
     * @param result
     * @return
     */
    private boolean isXumeiOrOnlyId(String result) {
        String host = "";
        String XuMeiHost = "";
        String XuMeiCalbeTiaHost = "";
        String OnlyIdHost = "";
        String AixumeiCom = "";
        // The pattern requires an http or https scheme in any letter case and a limited set of
        // characters after it. Text that fails the pattern returns false without being parsed.
        Pattern pattern = Pattern
                .compile("^([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://)(([A-Za-z0-9-~]+).)+([A-Za-z0-9-~\\/])+$");
        boolean isURL = pattern.matcher(result).matches();
        if (isURL) {
            try {
                URL urlResult = new URL(result);
                URL urlXuMei = new URL("http://brand-one.example/");
                URL urlXuMeiCalbeTia = new URL("http://shop-three.example/");
                URL urlOnlyID = new URL("http://verify-two.example/");
                URL urlAixumei = new URL("http://brand-four.example");
                host = urlResult.getHost();
                XuMeiHost = urlXuMei.getHost();
                XuMeiCalbeTiaHost = urlXuMeiCalbeTia.getHost();
                OnlyIdHost = urlOnlyID.getHost();
                AixumeiCom = urlAixumei.getHost();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            // The comparison is an exact string match on the parsed host, so the path and query do
            // not affect the result.
            if (host.equals(XuMeiHost) || host.equals(OnlyIdHost) || host.equals(XuMeiCalbeTiaHost) || host.equals(AixumeiCom)) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * 扫描
     *
     * @param view
     */
    @OnClick({R.id.activity_go_send_goods_RecyclerLayout_ExpressCompany, R.id.activity_go_send_goods_RelativeLayout_Goods_Type,
            R.id.activity_go_send_goods_Button_ConfirmSendGoods
    })
    public void scanOnClick(View view) {
        // The courier row and the goods row open the custom sheet with tag 0 or 1 respectively.
        // The confirm button builds and sends the shipment request.
        switch (view.getId()) {
            case R.id.activity_go_send_goods_RecyclerLayout_ExpressCompany:
                // An empty list means the load has not returned or failed, so the sheet would have
                // nothing to show.
                if (expressList.size() < 1) {
                    ToastUtils.showShortToast("可能是网络错误,未能加载快递列表");
                } else {
                    showCustomSheet(0, expressList);
                }
                break;
            case R.id.activity_go_send_goods_RelativeLayout_Goods_Type:
                if (goodsList.size() < 1) {
                    ToastUtils.showShortToast("可能是网络错误,未能加载产品列表");
                } else {
                    showCustomSheet(1, goodsList);

                }
                break;
            case R.id.activity_go_send_goods_Button_ConfirmSendGoods:
                //保存表单数据,发送请求
                //快递公司
                String expresscom = tvSelectedExpress.getText().toString();
                //快递代码
                String express = "";
                // The courier code is found by matching the displayed name, and the last match
                // wins. It stays "" if the text matches no entry.
                for (int i = 0; i < expressObjectList.size(); i++) {
                    if (expressObjectList.get(i).getName().equals(expresscom)) {
                        express = expressObjectList.get(i).getExpress();
                    }
                }
                //快递单号
                String expresssn = mEditTextExpressSerialNumber.getText().toString();
                //二维码
                String barcode = mEditTextGoodsSerialNumber.getText().toString();
                // The checks run in a fixed order (courier number, then courier name, then
                // barcode). The first empty one shows a toast and break skips the request.
                if (expresssn.equals("")) {
                    ToastUtils.showShortToast("没有填快递单号");
                    break;
                }
                if (expresscom.equals("")) {
                    ToastUtils.showShortToast("没有选择快递公司");
                    break;
                }
                if (barcode.equals("")) {
                    ToastUtils.showShortToast("请选择商品然后扫描二维码");
                    break;
                }
                // Here orderid is the field read from the intent, and shipperid comes from the
                // goods response. shipperid is still 0 if the goods load failed.
                Map<String, String> requestParam = new HashMap<>();
                requestParam.put("uniacid", String.valueOf(uniacid));
                requestParam.put("shipperid", String.valueOf(shipperid));
                requestParam.put("orderid", String.valueOf(orderid));
                requestParam.put("express", express);
                requestParam.put("expresscom", expresscom);//快递公司
                requestParam.put("expresssn", expresssn);//快递号
                requestParam.put("barcode", barcode);//二维码
                requestParam.put("mid", String.valueOf(mid));//用户id
                // On success, returnSendGoodsOnGoSendAc posts the result on the bus and closes the
                // screen.
                mPresenter.getSendGoodsOnGoSendAc(requestParam);
                break;
        }
    }

    /**
     * 显示BottomSheetDialog
     *
     * @param tag
     * @param title
     */
    private void showBottomSheetDialog(int tag, String title, List<String> testStringList) {

        // This alternative picker shows the list in a plain BottomSheetDialog. A pick writes the
        // courier text for tag 0 and the goods text otherwise, and stores selectedItem but not
        // selectedResult.
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(GoSendGoodsActivity.this);
        View bottomSheetDialogLayout = LayoutInflater.from(GoSendGoodsActivity.this).inflate(R.layout.bottom_sheet_dialog_goods_layout, null);
        //title
        TextView tvTitle = (TextView) bottomSheetDialogLayout.findViewById(R.id.bottom_sheet_dialog_goods_layout_Title);
        tvTitle.setText(title);
        RecyclerView recyclerView = (RecyclerView) bottomSheetDialogLayout.findViewById(R.id.bottom_sheet_dialog_goods_layout_RecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        GoodsSerialNumberAdapter goodsSerialNumberAdapter = new GoodsSerialNumberAdapter(testStringList);
        goodsSerialNumberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ToastUtils.showShortToast("选择的位置" + String.valueOf(position));
                selectedItem = (String) adapter.getItem(position);
                bottomSheetDialog.dismiss();
                if (tag == 0) {
                    tvSelectedExpress.setText(selectedItem);
                } else {
                    tvSelectedGoodsType.setText(selectedItem);
                }
            }
        });
        recyclerView.setAdapter(goodsSerialNumberAdapter);
        //设置bottomSheetDialog的宽度铺满
        ViewGroup.LayoutParams layoutParams1 = buttonConfirmSendGoods.getLayoutParams();
        layoutParams1.width = getResources().getDisplayMetrics().widthPixels;
        buttonConfirmSendGoods.setLayoutParams(layoutParams1);
        // contentView是弹窗显示的视图，可以用setContentView(int layoutResID)或setContentView(View view)来设置
        bottomSheetDialog.setContentView(bottomSheetDialogLayout);
        bottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);// 设置对话框显示的位置
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        // The content's parent is the sheet container created by the dialog, and it only exists
        // after setContentView. That is why this lookup follows that call.
        View view = (View) bottomSheetDialogLayout.getParent();
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(view);
        // measure(0, 0) measures the content with unspecified bounds. Using that height as the
        // peek height opens the sheet at its full content height instead of part way.
        bottomSheetDialogLayout.measure(0, 0);
        bottomSheetBehavior.setPeekHeight(bottomSheetDialogLayout.getMeasuredHeight());
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        view.setLayoutParams(params);
        bottomSheetDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The result is forwarded to EasyPermissions so that it can call onPermissionsGranted or
        // onPermissionsDenied for this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private void initPermission() {
        // Whatever CheckPermissionUtils reports as not yet granted is requested with code 100.
        // When nothing is missing, no request is made.
        String[] permissions = CheckPermissionUtils.checkPermission(this);
        if (permissions.length != 0) {
            ActivityCompat.requestPermissions(this, permissions, 100);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial leads to the settings dialog. An ordinary denial is left for the
        // next tap, which asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this, "当前App需要申请camera权限,需要打开设置页面么?")
                    .setTitle("权限申请")
                    .setPositiveButton("确认")
                    .setNegativeButton("取消", null)
                    .setRequestCode(REQUEST_CAMERA_PERM)
                    .build()
                    .show();
        }
    }

    /**
     * 处理 button  cameraTask onClick事件
     */
    class ButtonOnClickListener implements View.OnClickListener {
        /**
         * The id is fixed when the listener is built, because cameraTask and onClick choose the
         * scanner request code from this id rather than from the clicked view.
         */
        private int buttonId;

        public ButtonOnClickListener(int buttonId) {
            this.buttonId = buttonId;
        }

        @Override
        public void onClick(View view) {
            cameraTask(buttonId);
        }
    }

    @AfterPermissionGranted(REQUEST_CAMERA_PERM)
    public void cameraTask(int viewId) {
        // When the camera is granted the scanner starts at once. Otherwise a permission request is
        // made and the scanner is not started by this call.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            onClick(viewId);
        } else {
            EasyPermissions.requestPermissions(this, "需要请求camera权限", REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
        }
    }

    /**
     * The loading and error hooks of the view contract are empty, so presenter errors only show up
     * through the toasts in the return callbacks.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }


    @Override
    public void returnExpressOnGoSendAc(ExpressResult expressResult) {
        LogUtils.logd("GoSendGoodsActivity.returnExpressOnGoSendAc:打印返回的数据:" + expressResult.toString());
        // Code 1 means success. Each courier name is appended to expressList and the full entries
        // are kept for the code lookup in the confirm path.
        if (expressResult.getCode() == 1) {
            expressObjectList = expressResult.getData();
            for (int i = 0; i < expressObjectList.size(); i++) {
                expressList.add(expressObjectList.get(i).getName());
                LogUtils.logd("GoSendGoodsActivity.returnExpressOnGoSendAc:打印返回的数据:" + expressObjectList.get(i).getName());
            }
        } else {
            ToastUtils.showShortToast(expressResult.getMsg());
        }
    }

    @Override
    public void returnGoodsOnGoSendAc(GetGoodsOnGoAcResult getGoodsOnGoAcResult) {
        // The response is stored before its code is checked, so later reads of getData() see it
        // whether or not the load succeeded.
        this.getGoodsOnGoAcResult = getGoodsOnGoAcResult;
        LogUtils.logd("GoSendGoodsActivity.returnGoodsOnGoSendAc:打印返回的数据:" + getGoodsOnGoAcResult.toString());
        if (getGoodsOnGoAcResult.getCode() == 1) {
            // Only a successful reply sets shipperid, shows the order number and appends the goods
            // labels that the goods picker lists.
            shipperid = getGoodsOnGoAcResult.getData().getOrder().getShipperid();
            List<GetGoodsOnGoAcResult.Data.GoodsArrayObject> goodsArrayObjectList = getGoodsOnGoAcResult.getData().getGoods();
            mTextViewOrderSerialNumber.setText("订单编号:" + getGoodsOnGoAcResult.getData().getOrder().getOrdersn());
            for (int i = 0; i < goodsArrayObjectList.size(); i++) {
                goodsList.add(goodsArrayObjectList.get(i).getLabel());
            }
        } else {
            ToastUtils.showShortToast(getGoodsOnGoAcResult.getMsg());
        }
    }

    @Override
    public void returnSendGoodsOnGoSendAc(SendGoodsOnGoAcResult sendGoodsOnGoAcResult) {
        LogUtils.logd("GoSendGoodsActivity.returnSendGoodsOnGoSendAc:打印返回的数据:" + sendGoodsOnGoAcResult.toString());
        // On success the result is posted on MyRxBus, so that subscribers elsewhere receive the
        // shipment, and then the screen closes. On failure only the server message is shown.
        if (sendGoodsOnGoAcResult.getCode() == 1) {
            MyRxBus.getInstance().post(sendGoodsOnGoAcResult);//发射销售发货信息
            ToastUtils.showShortToast(sendGoodsOnGoAcResult.getMsg());
            finish();
        } else {
            ToastUtils.showShortToast(sendGoodsOnGoAcResult.getMsg());
        }
    }

    @Override
    public void returnScanQRCodeToSendGoods(ScanQRCodeResult scanQRCodeResult) {
        LogUtils.logd("GoSendGoodsActivity.returnScanQRCodeToSendGoods" + scanQRCodeResult.toString());
        // Status 1 means the backend accepted the code. The field then shows that code, the
        // counter shows the backend's num, and the code is added to the list unless it is already
        // there.
        if (scanQRCodeResult.getStatus() == 1) {
            //状态1表示获取成功
            mEditTextGoodsSerialNumber.setText(successScanQRCodeResult);//跟新EditText的值
            mTextViewScanAccount.setText("扫码结果" + scanQRCodeResult.getNum() + "件");//跟新扫码结果
            if (!goodsSerialNumberList.contains(successScanQRCodeResult)) {
                mGoodsSerialNumberAdapter.addData(successScanQRCodeResult);
                mGoodsSerialNumberAdapter.notifyDataSetChanged();
            }
        } else {
            //其他状态表示获取失败
            ToastUtils.showShortToast(scanQRCodeResult.getError());
        }
    }

    @Override
    public void returnDeleteQRCode(ScanQRCodeResult scanQRCodeResult) {
        LogUtils.logd("GoSendGoodsActivity.returnScanQRCodeToSendGoods打印删除的二维码Item:" + scanQRCodeResult.toString());
        // On a successful delete, the field is reset to the last accepted scan rather than the
        // deleted code, and the row saved in deletePosition is removed.
        if (scanQRCodeResult.getStatus() == 1) {
            //状态1表示获取成功
            mEditTextGoodsSerialNumber.setText(successScanQRCodeResult);//跟新EditText的值
            mTextViewScanAccount.setText("扫码结果" + scanQRCodeResult.getNum() + "件");//跟新扫码结果
            mGoodsSerialNumberAdapter.remove(deletePosition);
            mGoodsSerialNumberAdapter.notifyDataSetChanged();
        } else {
            //其他状态表示获取失败
            ToastUtils.showShortToast(scanQRCodeResult.getError());
        }
    }

    @Override
    public void returnVerification(VerificationQRCodeResult verificationQRCodeResult) {
        // Only status -1 is treated as invalid. Any other status is treated as valid: getTwo
        // becomes the key and getOne the type, and they go through the same registration as a
        // scan.
        if (verificationQRCodeResult.getStatus() == -1) {
            ToastUtils.showShortToast("非法二维码");
        } else {
            int orderid = getGoodsOnGoAcResult.getData().getOrder().getId();
            List<GetGoodsOnGoAcResult.Data.GoodsArrayObject> goodsList = getGoodsOnGoAcResult.getData().getGoods();
            int goodsid = 0;
            for (int i = 0; i < goodsList.size(); i++) {
                if (goodsList.get(i).getLabel().equals(selectedResult)) {
                    goodsid = goodsList.get(i).getGoodsid();
                }
            }
            // As in the scan paths, the request needs a loaded order id and a picked goods item.
            if (orderid != 0 && goodsid != 0) {
                LogUtils.logd("GoSendGoodsActivity.onActivityResult手动输入请求前的参数输出:" + orderid + ":" + goodsid + ":" + verificationQRCodeResult.getTwo() + ":" + verificationQRCodeResult.getOne());
                Map<String, String> requestParam = new HashMap<>();
                requestParam.put("orderid", String.valueOf(orderid));
                requestParam.put("goodsid", String.valueOf(goodsid));
                requestParam.put("key", verificationQRCodeResult.getTwo());
                requestParam.put("type", verificationQRCodeResult.getOne());
                requestParam.put("uniacid", String.valueOf(uniacid));
                requestParam.put("mid", String.valueOf(mid));
                successScanQRCodeResult = verificationQRCodeResult.getTwo();
                mPresenter.getScanQRCodeToSendGoods(requestParam);
            } else {
                ToastUtils.showShortToast("你没有选择商品");
            }
        }
    }

    /**
     * The request codes 0 and 1 must match the branches in onActivityResult, which tell a
     * courier-number scan from a goods-code scan. Any other id does nothing.
     */
    private void onClick(int buttonId) {
        switch (buttonId) {
            case R.id.activity_go_send_goods_ImageView_ScanExpress:
                Intent intent = new Intent(getApplication(), CaptureActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.activity_go_send_goods_ImageView_GoodsSerialNumber:
                Intent intent1 = new Intent(getApplication(), CaptureActivity.class);
                startActivityForResult(intent1, 1);
                break;
        }
    }

    @OnClick(R.id.activity_go_send_goods_Button_ConfirmScanQRCode)
    public void verificationQRCodeOnClick() {
        // A typed code is first sent for verification, and the registration happens only in
        // returnVerification.
        String val = mEditTextGoodsSerialNumber.getText().toString();
        if (val.equals("") || val == null) {
            ToastUtils.showShortToast("你输入的商品二维码为空");
        } else {
            mPresenter.getVerificationQRCode(val);
        }
    }

    /**
     * 自定义
     *
     * @param tag
     * @param datas
     */
    private void showCustomSheet(int tag, final List<String> datas) {
        // Each call builds a new dialog and stores it in the field, so that the row click
        // listeners in initListView can dismiss the sheet currently showing.
        springBackBottomSheetDialog = new SpringBackBottomSheetDialog(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.list, null, false);
        final BottomSheetDialogListView bottomSheetDialogListView = (BottomSheetDialogListView) view.findViewById(R.id.listview);
        initListView(bottomSheetDialogListView, tag, datas);
        springBackBottomSheetDialog.setContentView(view);
        // The list is bound to the sheet only after the view is set as the dialog's content. The
        // dialog is then configured and shown.
        bottomSheetDialogListView.bindBottomSheetDialog(view);
        springBackBottomSheetDialog.addSpringBackDisLimit(-1);
        springBackBottomSheetDialog.show();
    }

    /**
     * 初始化listView
     *
     * @param bottomSheetDialogListView
     * @param datas
     */
    private void initListView(final BottomSheetDialogListView bottomSheetDialogListView, final int tag, final List<String> datas) {
        // The adapter is written inline over a list that stays fixed for the sheet's lifetime, so
        // observers are ignored. isEnabled returns false, so selection goes through each row's own
        // click listener.
        bottomSheetDialogListView.setAdapter(new ListAdapter() {
            @Override
            public boolean areAllItemsEnabled() {
                return false;
            }

            @Override
            public boolean isEnabled(int i) {
                return false;
            }

            @Override
            public void registerDataSetObserver(DataSetObserver dataSetObserver) {

            }

            @Override
            public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {

            }

            @Override
            public int getCount() {
                return datas.size();
            }

            @Override
            public Object getItem(int i) {
                return datas.get(i);
            }

            @Override
            public long getItemId(int i) {
                // A row's id is simply its position, which is why hasStableIds returns false.
                return i;
            }

            @Override
            public boolean hasStableIds() {
                return false;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                // A recycled TextView is reused. Otherwise a full-width row 120 pixels tall is
                // created, and in both cases it is restyled on every bind.
                if (convertView == null) {
                    convertView = new TextView(parent.getContext());
                    convertView.setLayoutParams(
                            new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120)
                    );
                }
                TextView t = (TextView) convertView;
                t.setTextColor(Color.BLACK);
                t.setGravity(Gravity.CENTER);
                t.setText(datas.get(position));
                t.setTextSize(17);
                // The listener is set again on each bind so that a recycled row acts on its
                // current position.
                t.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only a goods pick sets the goods selection used by the scan paths.
                        if (tag == 0) {
                            tvSelectedExpress.setText(datas.get(position));
                        } else {
                            selectedResult = datas.get(position);
                            // The count is the total of the last goods entry whose label matches.
                            // For example, label "A" with total 3 shows "Ax3", and a label with no
                            // match shows "x0".
                            List<GetGoodsOnGoAcResult.Data.GoodsArrayObject> goodsList = getGoodsOnGoAcResult.getData().getGoods();
                            int count = 0;
                            for (int i = 0; i < goodsList.size(); i++) {
                                if (goodsList.get(i).getLabel().equals(selectedResult)) {
                                    count = goodsList.get(i).getTotal();
                                }
                            }
                            tvSelectedGoodsType.setText(selectedResult + "x" + String.valueOf(count));
                        }
                        // The sheet is dismissed after either kind of pick.
                        springBackBottomSheetDialog.dismiss();
                    }
                });
                t.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        // On each press the list's setCoordinatorDisallow is called. Returning
                        // false leaves the touch unconsumed, so the click listener still fires.
                        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
                            bottomSheetDialogListView.setCoordinatorDisallow();
                        return false;
                    }
                });
                return t;
            }

            @Override
            public int getItemViewType(int i) {
                return 0;
            }

            @Override
            public int getViewTypeCount() {
                return 1;
            }

            @Override
            public boolean isEmpty() {
                // This always reports non-empty. scanOnClick only opens the sheet when its list
                // has items.
                return false;
            }

        });
    }

}
