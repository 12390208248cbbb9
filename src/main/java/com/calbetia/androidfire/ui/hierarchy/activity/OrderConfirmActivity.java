/*
 * Order confirmation screen for three entry flows, picked by the "tag" intent extra: shopping cart
 * items, a preset package, or a custom VIP package. initView reads the openid from preferences,
 * asks the presenter for the address list and sets up the chosen flow; presenter callbacks then
 * fill in the default address, build the cart list with an optional gift footer, or open the order
 * center once an order is created. goPay picks the order-creation call from the same tag, and the
 * footer's plus/minus icons and switch recompute the total shown. Leaving the screen returns
 * RESULT_CODE with the isCreateOrderSuccess flag.
 */
package com.calbetia.androidfire.ui.hierarchy.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.app.AppApplication;
import com.calbetia.androidfire.bean.CreateOrderResultBean;
import com.calbetia.androidfire.bean.GoodsAddressBean;
import com.calbetia.androidfire.bean.OrderGoods;
import com.calbetia.androidfire.ui.hierarchy.adapter.CustomVIPPackageConfirmAdapter;
import com.calbetia.androidfire.ui.hierarchy.adapter.OrderConfirmAdapter;
import com.calbetia.androidfire.ui.hierarchy.adapter.PackageOrderConfirmAdapter;
import com.calbetia.androidfire.ui.hierarchy.contract.OrderConfirmContract;
import com.calbetia.androidfire.ui.hierarchy.entity.CustomVIPPackageResult;
import com.calbetia.androidfire.ui.hierarchy.entity.CustomVIPPackageToCartResult;
import com.calbetia.androidfire.ui.hierarchy.entity.GiftsResult;
import com.calbetia.androidfire.ui.hierarchy.model.OrderConfirmModel;
import com.calbetia.androidfire.ui.hierarchy.packagebean.PackageObject;
import com.calbetia.androidfire.ui.hierarchy.presenter.OrderConfirmPresenter;
import com.calbetia.androidfire.ui.me.activity.OptionGoodsAddressActivity;
import com.calbetia.androidfire.ui.me.activity.OrderCenterActivity;
import com.calbetia.androidfire.ui.news.entity.TransmitData;
import com.calbetia.androidfire.utils.MyItemDecoration;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseActivity;
import com.calbetia.common.commonutils.ImageLoaderUtils;
import com.calbetia.common.commonutils.LogUtils;
import com.calbetia.common.commonutils.ToastUitl;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view, as the click listener for the gift footer's plus and minus
 * icons, and as the checked-change listener of the gift switch.
 */
public class OrderConfirmActivity extends BaseActivity<OrderConfirmPresenter,OrderConfirmModel>
                                  implements OrderConfirmContract.View,View.OnClickListener,
                                             CompoundButton.OnCheckedChangeListener{

	/**
	 * These six fields are set by OrderConfirmActivity$$ViewBinder.bind and set back to null by
	 * its unbind.
	 */
	@Bind(R.id.activity_order_confirm_layout_TextView_name) TextView tVname;
	@Bind(R.id.activity_order_confirm_layout_TextView_mobile) TextView tVmobile;
	@Bind(R.id.activity_order_confirm_layout_TextView_Address) TextView tVaddress;
	@Bind(R.id.activity_order_confirm_layout_RecyclerView) RecyclerView recyclerView;
	@Bind(R.id.activity_order_confirm_layout_Toolbar) Toolbar mToolbar;
	@Bind(R.id.activity_order_confirm_layout_textView_finalSumPrice) TextView tvFinalSumPrice;

	AppApplication appApplication;

	/**
	 * The gift footer widgets stay null until returnGifts receives a non-null gift; goPay treats a
	 * null switchCompat as "no gift offered".
	 */
	private ImageView addImageView;
	private ImageView reduceImageView;
	private TextView GiftsCount;
	private TextView sumPriceForGifts;
	private SwitchCompat switchCompat;

	private GiftsResult.Data.Goods.ZeroObject.Give give;
	/**
	 * Cart total passed in by the shopping cart flow, to which the gift price is added whenever
	 * the gift switch is on.
	 */
	private BigDecimal allItemPriceSum;

	/**
	 * Price for both package flows, both shown and sent with the order.
	 */
	private BigDecimal PackagePrice;

	private String openid;
	/**
	 * Cart items whose mid values are joined into the id lists for the gift and order requests;
	 * cleared after an order is created.
	 */
	List<OrderGoods> myGoodsList = new ArrayList<>();
	/**
	 * Name of the launching screen; initView and goPay both switch on it, and any other value sets
	 * up and submits nothing.
	 */
	private String tag;

	/**
	 * Zero means no address chosen yet, and goPay refuses to submit while it is zero.
	 */
	private int addressid;
	private PackageOrderConfirmAdapter mPackageOrderConfirmAdapter;
	private OrderConfirmAdapter orderConfirmAdapter;
	private String ids;
	/**
	 * A non-empty value makes goPay send the package as an upgrade order.
	 */
	private String is_upgrade;

	private CustomVIPPackageToCartResult customVIPPackageToCartResult;
	private CustomVIPPackageResult.Data data;

	@Override
	public int getLayoutId() {
		return R.layout.activity_order_confirm_layout;
	}

	@Override
	public void initPresenter() {
		mPresenter.setVM(this,mModel);
	}

	@Override
	public void initView() {

		// Falls back to an empty openid when none has been stored.
		SharedPreferences sp = getSharedPreferences("XumeiAppProject", Context.MODE_PRIVATE);
		openid = sp.getString("openid","");

		SetTranslanteBar();

		mToolbar.setTitle("订单确认");
		mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				navigationPreActivity();
			}
		});

		appApplication = (AppApplication) getApplication();
		// The address request goes out for every flow; its answer lands in returnGoodsAddressList.
		mPresenter.getGoodsAddressList(openid);
		Intent intent = getIntent();
		tag = intent.getStringExtra("tag");
		if (!tag.equals("")){
			switch (tag){
				case "ShoppingCartActivity":
					Bundle bundle = intent.getBundleExtra("bundle");
					allItemPriceSum = (BigDecimal) intent.getSerializableExtra("allItemPriceSum");
					String Gifts_mid = "";
					myGoodsList = ((TransmitData) bundle.getSerializable("orderList")).getMyGoodsList();
					// Joins the cart mids with commas, e.g. mids 3 and 7 give "3,7," and then
					// "3,7" once the trailing comma is cut. An empty cart gives "", so no gift
					// request is sent, and since the cart list gets its adapter only in
					// returnGifts it then stays empty.
					for (int i = 0;i<myGoodsList.size();i++) {
						Gifts_mid += String.valueOf(myGoodsList.get(i).getMid()) + ",";
					}
					if (Gifts_mid.endsWith(",")){
						Gifts_mid = Gifts_mid.substring(0,Gifts_mid.length()-1);
						if (!Gifts_mid.equals("")){
							LogUtils.logd("OrderConfirmActivity.Gifts:"+Gifts_mid);
							mPresenter.GetGifts(openid,Gifts_mid);
						}
					}
					break;
				case "PackageListFragment":
					Intent intentPackageObjectBundle = getIntent();
					ids = intentPackageObjectBundle.getStringExtra("ids");
					is_upgrade = intentPackageObjectBundle.getStringExtra("is_upgrade");
					PackagePrice = (BigDecimal) intentPackageObjectBundle.getSerializableExtra("PackagePrice");
					// Rounds half up to two decimals for display, e.g. 12.345 shows as 12.35.
					tvFinalSumPrice.setText(String.valueOf(PackagePrice.setScale(2,RoundingMode.HALF_UP)));

					Bundle PackageObjectBundle = intentPackageObjectBundle.getBundleExtra("PackageObjectBundle");
					PackageObject packageObject = (PackageObject) PackageObjectBundle.getSerializable("PackageObject");
					LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
					recyclerView.setLayoutManager(linearLayoutManager1);
					recyclerView.setHasFixedSize(true);
					recyclerView.setNestedScrollingEnabled(false);
					recyclerView.addItemDecoration(new MyItemDecoration());
					mPackageOrderConfirmAdapter = new PackageOrderConfirmAdapter(packageObject.getGoods());
					recyclerView.setAdapter(mPackageOrderConfirmAdapter);
					break;
				case "CustomVIPPackageFragment":
					Intent intentCustomVIPPackage = getIntent();
					Bundle bundleCustomVIPPackage = intentCustomVIPPackage.getBundleExtra("PackageObjectBundle");
					data = (CustomVIPPackageResult.Data) bundleCustomVIPPackage.getSerializable("PackageObject");
					customVIPPackageToCartResult = (CustomVIPPackageToCartResult) bundleCustomVIPPackage.getSerializable("customVIPPackageToCartResult");
					// In this flow the price comes from the package data rather than from an
					// intent extra.
					PackagePrice = data.getTcprice();
					tvFinalSumPrice.setText(String.valueOf(PackagePrice.setScale(2,RoundingMode.HALF_UP)));

					LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
					recyclerView.setLayoutManager(linearLayoutManager2);
					recyclerView.setHasFixedSize(true);
					recyclerView.setNestedScrollingEnabled(false);
					// The adapter takes a list, so the single package is wrapped in a one-element
					// list.
					List<CustomVIPPackageResult.Data> customVIPPackageResultList = new ArrayList<>();
					customVIPPackageResultList.add(data);
					CustomVIPPackageConfirmAdapter customVIPPackageConfirmAdapter = new CustomVIPPackageConfirmAdapter(customVIPPackageResultList,mContext);
					recyclerView.setAdapter(customVIPPackageConfirmAdapter);
					break;
			}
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
	}

	@Override
	public void returnGoodsAddressList(GoodsAddressBean goodsAddressBean) {
		// Code 1 means success; any other code only shows the server's message.
		if (goodsAddressBean.getCode() == 1){

			String name = null;
			String mobile = null;
			String address = null;

			if (goodsAddressBean.getCode() == 1){
				List<GoodsAddressBean.ListObject> listObjects = goodsAddressBean.getData().getList();
				if (listObjects != null){
					for (int i = 0;i < listObjects.size();i++){
						GoodsAddressBean.ListObject listObject = listObjects.get(i);
						// The loop does not stop at the first match, so if several entries are
						// default, the last one wins. With no default entry, the labels are left
						// as they are and addressid stays 0.
						if (listObject.getIsdefault() == 1){
						name = listObject.getRealname();
						mobile = listObject.getMobile();
						// The address parts are joined with no separator between them.
						address = listObject.getProvince() + listObject.getCity() + listObject.getArea() + listObject.getAddress();
						addressid = listObject.getId();
						}
					}
				}
			}
			if (name != null && mobile != null && address != null){
				tVname.setText("收货人："+name);
				tVmobile.setText(mobile);
				tVaddress.setText("收货地址：" + address);
			}
		}else {
			ToastUitl.showShort(goodsAddressBean.getMsg());
		}
		LogUtils.logd("打印返回的地址信息"+goodsAddressBean.toString());
	}

	@Override
	public void returnIsCreateOrder(CreateOrderResultBean createOrderResultBean) {
		LogUtils.logd("返回是否创建订单成功" + createOrderResultBean.getMsg());
		// On success the cart list is emptied, the flag reported back by navigationPreActivity is
		// set, and the order center opens with a tab key; on failure only the message is shown.
		if (createOrderResultBean.getCode() == 1){
			myGoodsList.clear();
			isCreateOrderSuccess = true;
			Intent intent = new Intent();
			intent.setClass(this,OrderCenterActivity.class);
			intent.putExtra("intent_key_for_order_center","待确认");
			startActivity(intent);
		}else {
			ToastUtils.showShortToast(createOrderResultBean.getMsg());
		}
	}

	@Override
	public void returnCreateOrderForCustomVIP(CreateOrderResultBean createOrderResultBean) {
		// Same handling as returnIsCreateOrder, for orders of a custom VIP package.
		LogUtils.logd("返回是否创建自定义VIP套餐订单成功" + createOrderResultBean.getMsg());
		if (createOrderResultBean.getCode() == 1){
			myGoodsList.clear();
			isCreateOrderSuccess = true;
			Intent intent = new Intent();
			intent.setClass(this,OrderCenterActivity.class);
			intent.putExtra("intent_key_for_order_center","待确认");
			startActivity(intent);
		}else {
			ToastUtils.showShortToast(createOrderResultBean.getMsg());
		}
	}

	@Override
	public void returnCreateOrderForUpgrade(CreateOrderResultBean createOrderResultBean) {
		// Same handling as returnIsCreateOrder, for package upgrade orders.
		LogUtils.logd("返回是否创建升级套餐订单成功"+createOrderResultBean.getMsg());
		if (createOrderResultBean.getCode() == 1){
			myGoodsList.clear();
			isCreateOrderSuccess = true;
			Intent intent = new Intent();
			intent.setClass(this,OrderCenterActivity.class);
			intent.putExtra("intent_key_for_order_center","待确认");
			startActivity(intent);
		}else {
			ToastUtils.showShortToast(createOrderResultBean.getMsg());
		}
	}

	@Override
	public void returnGifts(GiftsResult giftsResult) {

		LogUtils.logd("OrderConfirmActivity.returnGifts:"+giftsResult.toString());
		// The cart flow's list is configured here rather than in initView, because the gift footer
		// has to be known first; if the gift request fails, no adapter is set and only a toast
		// appears.
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
		recyclerView.setLayoutManager(linearLayoutManager);
		recyclerView.setHasFixedSize(true);
		recyclerView.setNestedScrollingEnabled(false);
		recyclerView.addItemDecoration(new MyItemDecoration());
		orderConfirmAdapter = new OrderConfirmAdapter(myGoodsList,mContext);

		View footerView;
		if (giftsResult.getCode() == 1){
			give = giftsResult.getData().getGoods().getZeroObject().getGive();
			// Without a gift, the footer is a plain cart footer and the total is shown as passed
			// in, without rounding.
			if (give == null){
				tvFinalSumPrice.setText(String.valueOf(allItemPriceSum));
				footerView = LayoutInflater.from(this).inflate(R.layout.item_shopping_cart_footer,null);
				orderConfirmAdapter.addFooterView(footerView);
				recyclerView.setAdapter(orderConfirmAdapter);
			}else {
				footerView = LayoutInflater.from(this).inflate(R.layout.item_gifts_for_footer,null);
				ImageView imageView = (ImageView) footerView.findViewById(R.id.item_gifts_for_footer_GoodsPhoto);
				ImageLoaderUtils.display(this,imageView, "http://shop.example/attachment/"+give.getThumb());
				TextView title = (TextView) footerView.findViewById(R.id.item_gifts_for_footer_GoodsName);
				title.setText(give.getTitle());
				GiftsCount = (TextView) footerView.findViewById(R.id.item_gifts_for_footer_GoodsCount);
				// The count starts at give.getTotal(), which onClick also uses as the upper limit.
				GiftsCount.setText(String.valueOf(give.getTotal()));
				sumPriceForGifts = (TextView) footerView.findViewById(R.id.item_gifts_for_footer_GoodsPrice);
				// The footer price starts at the gift's total price, and the total shown adds it
				// to the cart sum, e.g. 100.00 + 15.50 shows 115.50.
				sumPriceForGifts.setText(String.valueOf(give.getTotalprice().setScale(2,RoundingMode.HALF_UP)));
				switchCompat = (SwitchCompat) footerView.findViewById(R.id.item_gifts_for_footer_SwitchCompat);
				setSwitchColor(switchCompat);
				switchCompat.setOnCheckedChangeListener(this);
				addImageView = (ImageView) footerView.findViewById(R.id.item_gifts_for_footer_ImageView_add);
				reduceImageView = (ImageView) footerView.findViewById(R.id.item_gifts_for_footer_ImageView_reduce);
				addImageView.setOnClickListener(this);
				reduceImageView.setOnClickListener(this);

				BigDecimal sumPriceWithGoodsAndGifts = allItemPriceSum.add(give.getTotalprice());

				tvFinalSumPrice.setText(String.valueOf(sumPriceWithGoodsAndGifts.setScale(2,RoundingMode.HALF_UP)));

				orderConfirmAdapter.addFooterView(footerView);
				recyclerView.setAdapter(orderConfirmAdapter);
			}
		}else {
			ToastUtils.showShortToast(giftsResult.getMsg());
		}
	}

	@OnClick(R.id.activity_order_confirm_button_GoPay)
	public void goPay(){
		//请求创建订单
		if (!tVmobile.getText().toString().equals("") && addressid != 0) {
			switch (tag){
				case "ShoppingCartActivity":
					String cartidAppend = "";
					for (int i = 0; i < myGoodsList.size(); i++) {
						int cartid = myGoodsList.get(i).getMid();
						String cartidAppend0 = String.valueOf(cartid) + ",";
						cartidAppend += cartidAppend0;
					}

					// An empty list leaves cartidAppend as "", and the substring below would then
					// be called with an end index of -1, so the cart case stops here and sends
					// nothing.
					if (myGoodsList.isEmpty()){
						break;
					}
					String trim = cartidAppend.trim();
					String finalCartId = trim.substring(0, trim.length() - 1);
					LogUtils.logd("打印购物车ID列表" + trim.substring(0, trim.length() - 1));

					int zengpinId;
					int gifts;
					// A null switch means no gift footer was built. The gift goods id and the
					// count from the footer are sent only when the switch is on; otherwise both
					// are 0.
					if (switchCompat == null){
						zengpinId = 0;
						gifts = 0;
					}else if (switchCompat.isChecked()){
						zengpinId = give.getGoodsid();
						gifts = Integer.valueOf(GiftsCount.getText().toString());
					}else {
						zengpinId = 0;
						gifts = 0;
					}
					LogUtils.logd("OrderConfirmActivity.goPay赠品请求前的参数:"+zengpinId + "::::::" + gifts);
					// Cart orders pass 0 and 0.0 where the package flows pass 1 and the package
					// price.
					mPresenter.getCreateOrder(openid,finalCartId,addressid,0,0.0,
							zengpinId,gifts);
					break;
				case "PackageListFragment":
					if (!is_upgrade.equals("")){
						mPresenter.getCreateOrderForUpgrade(openid,ids,addressid,1,
								Double.valueOf(PackagePrice.setScale(2,RoundingMode.HALF_UP).toString()),1);
					}else {
						mPresenter.getCreateOrder(openid,ids,addressid,1,
								Double.valueOf(PackagePrice.setScale(2,RoundingMode.HALF_UP).toString()),0,0);
					}
					break;
				case "CustomVIPPackageFragment":
					// Custom VIP orders use the ids from the add-to-cart result and the package's
					// tcid.
					mPresenter.getCreateOrderForCustomVIP(openid,customVIPPackageToCartResult.getIds(),addressid,1,
							Double.valueOf(PackagePrice.setScale(2,RoundingMode.HALF_UP).toString()),data.getTcid());
					break;
			}
		}else {
			ToastUtils.showShortToast("还没有选择地址哦!");
		}
	}

	@OnClick(R.id.activity_order_confirm_LinearLayout_AddressConfirm)
	public void optionAddress(){
		Intent intent = new Intent();
		intent.setClass(this, OptionGoodsAddressActivity.class);
		// Request code 1 is the case that onActivityResult handles.
		startActivityForResult(intent,1);
	}

	//获取其他Activity的回传值
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// When an address was picked, case 1 has no break, so it falls through into default and
		// super also runs; when none was picked, the break skips super.
		switch (requestCode){
			case 1:
				boolean isSelected = data.getExtras().getBoolean("isSelected");
				if (isSelected == true){
					addressid = data.getExtras().getInt("addressid");
					String name = data.getExtras().getString("name");
					String mobile = data.getExtras().getString("mobile");
					String address = data.getExtras().getString("address");
					LogUtils.logd("测试第二个Activity返回的数据地址id:"+String.valueOf(addressid) + name + ":" + mobile + ":" + address);

					tVname.setText("收货人："+name);
					tVmobile.setText(mobile);
					tVaddress.setText("收货地址：" + address);
				}else {
					LogUtils.logd("测试第二个Activity返回的数据"+String.valueOf(isSelected));
					break;
				}
			default:
				super.onActivityResult(requestCode,resultCode,data);
		}
	}

	/**
	 * Result code the caller receives together with the isCreateOrderSuccess extra.
	 */
	private static final int RESULT_CODE = 2;
	private boolean isCreateOrderSuccess = false;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back key finishes the activity through navigationPreActivity, and the event is still
		// passed on to super.
		if (keyCode == KeyEvent.KEYCODE_BACK){
			navigationPreActivity();
		}
		return super.onKeyDown(keyCode, event);
	}


	public void navigationPreActivity(){
		// From API 21 on, finishAfterTransition lets any exit transition play before the activity
		// closes; older versions just finish. Both branches set the same result.
		if (Build.VERSION.SDK_INT >= 21){
			Intent intent = new Intent();
			intent.putExtra("isCreateOrderSuccess",isCreateOrderSuccess);
			setResult(RESULT_CODE,intent);
			finishAfterTransition();
		}else {
			Intent intent = new Intent();
			intent.putExtra("isCreateOrderSuccess",isCreateOrderSuccess);
			setResult(RESULT_CODE,intent);
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		BigDecimal sumMoneyForGifts;
		switch (v.getId()){
			case R.id.item_gifts_for_footer_ImageView_add:
				// The count shown in the footer is the only stored gift count, so each tap parses
				// it back from the TextView. It can go no higher than give.getTotal().
				int giftsCount = Integer.valueOf(GiftsCount.getText().toString());
				if (giftsCount < give.getTotal()){
					giftsCount ++;
					GiftsCount.setText(String.valueOf(giftsCount));
					// The gift price is recomputed as market price times count, e.g. 5.25 × 3 =
					// 15.75. The total changes only while the switch is on; otherwise
					// onCheckedChanged picks up the new footer price later.
					sumMoneyForGifts = give.getMarketprice().multiply(new BigDecimal(giftsCount));
					sumPriceForGifts.setText(String.valueOf(sumMoneyForGifts.setScale(2,RoundingMode.HALF_UP)));

					if (switchCompat.isChecked() == true){
						BigDecimal finalSumPrice = allItemPriceSum.add(sumMoneyForGifts);
						LogUtils.logd("OrderConfirmActivity.onClick:开启状态下计算+"+finalSumPrice);
						tvFinalSumPrice.setText(String.valueOf(finalSumPrice.setScale(2,RoundingMode.HALF_UP)));
					}
				}else {
					ToastUtils.showShortToast("最大赠品数量是"+giftsCount+"件");
				}
				break;
			case R.id.item_gifts_for_footer_ImageView_reduce:
				int giftsCountRe = Integer.valueOf(GiftsCount.getText().toString());
				// The count cannot drop below 1.
				if (giftsCountRe > 1){
					giftsCountRe --;
					GiftsCount.setText(String.valueOf(giftsCountRe));
					sumMoneyForGifts = give.getMarketprice().multiply(new BigDecimal(giftsCountRe));
					sumPriceForGifts.setText(String.valueOf(sumMoneyForGifts.setScale(2,RoundingMode.HALF_UP)));

					if (switchCompat.isChecked() == true){
						BigDecimal finalSumPrice = allItemPriceSum.add(sumMoneyForGifts);
						LogUtils.logd("OrderConfirmActivity.onClick:开启状态下计算-"+finalSumPrice);
						tvFinalSumPrice.setText(String.valueOf(finalSumPrice.setScale(2,RoundingMode.HALF_UP)));
					}
				}else {
					ToastUtils.showShortToast("最大赠品数量是"+ giftsCountRe +"件");
				}

				break;
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		LogUtils.logd("OrderConfirmActivity.onCheckedChanged是否开启:"+isChecked);
		if (isChecked == true){
			// Parses the footer price text into a double and then into a BigDecimal, and rounds
			// the sum to two decimals, e.g. 100 + 15.75 shows 115.75.
			BigDecimal sumFinalPrice = allItemPriceSum.add(new BigDecimal(Double.valueOf(sumPriceForGifts.getText().toString())));
			tvFinalSumPrice.setText(String.valueOf(sumFinalPrice.setScale(2,RoundingMode.HALF_UP)));
		}else {
			// With the switch off, the total falls back to the cart sum alone.
			tvFinalSumPrice.setText(String.valueOf(allItemPriceSum.setScale(2,RoundingMode.HALF_UP)));
		}
	}

	/**
	 * Each ColorStateList lists the checked state before the empty state set, which matches any
	 * state; the first matching entry wins, so this order gives a checked color and a default
	 * color.
	 */
	public static void setSwitchColor(SwitchCompat v) {
		//设置滑块颜色
		DrawableCompat.setTintList(v.getThumbDrawable(), new ColorStateList(new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}},
																			new int[]{0xff54befa, 0xffc0c0c0}));
		//设置滑轨颜色
		DrawableCompat.setTintList(v.getTrackDrawable(), new ColorStateList(new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}},
																			new int[]{0xff54befa, 0x4d2f2f2f}));
	}
}
