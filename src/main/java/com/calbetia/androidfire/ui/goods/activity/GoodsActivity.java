/*
 * Product detail screen with a quick add-to-cart control. initView reads the user's openid and id
 * from shared preferences and the goods id from the intent, then asks the presenter for the
 * product detail and the cart list. The presenter answers through the return and show callbacks.
 * dealData fills the banner, name, spec text, member price, market price, stock and an HTML
 * description in a WebView. The plus and minus icons add, update or remove this product's cart row
 * using the shared shoppingCartCountFromServerShoppingCart and shoppingCartID fields, which the
 * callbacks keep in step. A count of 0 means the product is not in the cart.
 */
package com.calbetia.androidfire.ui.goods.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.base.adapter.BaseBannerPagerAdapter;
import com.calbetia.androidfire.bean.RemoveShoppingCart;
import com.calbetia.androidfire.bean.ShoppingCartBean;
import com.calbetia.androidfire.ui.goods.category.MyProductModel;
import com.calbetia.androidfire.ui.goods.category.MyUiData;
import com.calbetia.androidfire.ui.goods.contract.GoodsContract;
import com.calbetia.androidfire.ui.goods.entity.GoodsDetailBean;
import com.calbetia.androidfire.ui.goods.entity.GoodsDetailBeanData;
import com.calbetia.androidfire.ui.goods.entity.GoodsListBean;
import com.calbetia.androidfire.ui.goods.entity.Options;
import com.calbetia.androidfire.ui.goods.entity.SpecsListObject;
import com.calbetia.androidfire.ui.goods.model.GoodsModel;
import com.calbetia.androidfire.ui.goods.presenter.GoodsPresenter;
import com.calbetia.androidfire.ui.hierarchy.activity.ShoppingCartActivity;
import com.calbetia.androidfire.ui.hierarchy.entity.UpdateShoppingCartResultBean;
import com.calbetia.androidfire.utils.ParserJsonToPrice;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseActivity;
import com.calbetia.common.commonutils.LogUtils;
import com.yc.cn.ycbannerlib.BannerView;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

//商品显示界面
public class GoodsActivity extends BaseActivity<GoodsPresenter, GoodsModel> implements GoodsContract.View, View.OnClickListener {


    /**
     * These fields are written directly by the generated view binder, so they must stay
     * non-private and keep these ids.
     */
    @Bind(R.id.goods_layout_top_bannerView)
    BannerView mBannerView;//顶部banner图

    @Bind(R.id.goods_layout_top_WebView)
    WebView mWebView;//商品详情

    @Bind(R.id.goods_layout_top_goodsnameTV)
    TextView mGoodsNameTV;//商品名称

    @Bind(R.id.goods_layout_top_vippriceTV)
    TextView mVIPPriceTV;//会员价格

    @Bind(R.id.goods_layout_top_marketPriceTV)
    TextView mMarketPriceTV;//市场价格

    @Bind(R.id.goods_layout_top_repertory)
    TextView mRepertoryCountTV;//商品库存

    @Bind(R.id.activity_goods_main_Toolbar)
    Toolbar mToolbar;//导航栏的标题栏

    @Bind(R.id.activity_goods_main_TextView_Property)
    TextView mTextViewProperty;//规格属性

    @Bind(R.id.tv_good_detail_shop_cart)//跳转购物车
            TextView tvAddShoppingCar;

    /**
     * Null here makes the bottom-sheet cart branch send option 0 without spec matching.
     */
    List<SpecsListObject> specsList;//规格数据源


    //显示购物车已有商品数量
    @Bind(R.id.activity_goods_tv_goods_count)
    TextView tvSelectedGoodsCount;


    //加减购物车
    @Bind(R.id.activity_goods_iv_goods_add)
    ImageView ivAdd;

    @Bind(R.id.activity_goods_iv_goods_reduce)
    ImageView ivReduce;

    private MyProductModel mMyProductModel;
    private MyUiData mMyUiData;  //这个类方便获取页面ui元素

    /**
     * Bottom-sheet quantity; the minus branch never lets it go below 0.
     */
    int count = 0;//商品数量
    private String openid;  //用户的openid
    /**
     * Values are matched against option titles split on "+" by filter.
     */
    private Map<Integer, String> selectGoods;   //保存用户选择商品的规格信息
    private int goodsid;  //商品的ID

    private GoodsDetailBean mGoodsDetailBean;//商品详情

    private int userID;  //用户ID

    /**
     * Set from the cart row whose goods id matches, after a successful add.
     */
    private int cartID;//该商品在购物车上的ID，加完购物车以后就赋值的

    private int shoppingCartCount;//购物车商品数量


    /**
     * Row id sent with update and remove requests; set by the add and cart-list callbacks.
     */
    private int shoppingCartID;//购物车ID用于更新购物车

    /**
     * 0 means the product has no cart row, so plus inserts a new row; any other value makes plus
     * and minus update or remove the existing row.
     */
    private int shoppingCartCountFromServerShoppingCart;//从服务器获得的购物车商品数量

    BaseBannerPagerAdapter baseBannerPagerAdapter;
    /**
     * dealData appends banner addresses here and then notifies the adapter that was built from
     * this list.
     */
    private List<Object> bannerURLList = new ArrayList<>();  //banner图片地址列表
    private List<String> detailPicURLList = new ArrayList<>();//商品详情图片列表

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_main;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    Button btnMinus;
    TextView tvCount;
    Button btnAdd;
    Button btnAddCart;


    /**
     * goodsid is read before both requests because the cart-list callback finds this product's row
     * by comparing against it. A missing extra gives 0, and missing preferences give an empty
     * openid and id 0.
     */
    @Override
    public void initView() {
        //设置状态栏透明
        SetTranslanteBar();
        setSupportActionBar(mToolbar);
        //显示返回按钮
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SharedPreferences sp = getSharedPreferences("XumeiAppProject", Context.MODE_PRIVATE);
        openid = sp.getString("openid", "");
        userID = sp.getInt("id", 0);
        //接收参数
        goodsid = getIntent().getIntExtra("bundle_goods_id", 0);  //获取商品的ID
        mPresenter.getGoodsDetailData(goodsid);  //获取商品的详情
        mPresenter.getShoppingCartList(openid);  //获取购物车列表
        // The minus icon stays hidden until a callback confirms the product is in the cart.
        ivReduce.setVisibility(View.INVISIBLE);  //减号默认不显示
        tvSelectedGoodsCount.setText("");  //默认没有商品，所以不显示商品数量
        //显示广告栏
        baseBannerPagerAdapter = new BaseBannerPagerAdapter(this, bannerURLList);
        mBannerView.setHintGravity(2);
        mBannerView.setPlayDelay(0);
        mBannerView.setHintPadding(0, 0, 0, 10);
        mBannerView.setAdapter(baseBannerPagerAdapter);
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
    public boolean onOptionsItemSelected(MenuItem item) {
        // On API 21 and later finishAfterTransition plays any return transition before closing;
        // every item still falls through to super.
        if (android.R.id.home == item.getItemId()) {
            if (Build.VERSION.SDK_INT >= 21) {
                this.finishAfterTransition();
            } else {
                this.finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void showGoodsDetailData(GoodsDetailBean goodsDetailBean) {
        LogUtils.logd("GoodsActivity.showGoodsDetailData打印返回的数据:" + goodsDetailBean.toString());
        // Stored before dealData because the bottom-sheet cart branch reads the product options
        // from it.
        mGoodsDetailBean = goodsDetailBean;
        dealData(goodsDetailBean);

    }

    /**
     * 将该商品添加到购物车的返回数据
     *
     * @param goodsListBean
     */
    @Override
    public void returnAddGoodsShoppingCart(GoodsListBean goodsListBean) {
        if (goodsListBean.getCode() == 1) {
            LogUtils.logd("加入购物车成功" + goodsListBean.toString());
            // The displayed count is set to 1 here, the one piece that was sent.
            shoppingCartCount = 1;//购物车商品数量更新
            shoppingCartCountFromServerShoppingCart = 1;
            tvSelectedGoodsCount.setText(String.valueOf(shoppingCartCountFromServerShoppingCart));//加入购物车成功显示商品数量
            ivReduce.setVisibility(View.VISIBLE); //减号显示
            // goodsid is replaced by the id in the add response before it is used to find the new
            // row.
            goodsid = goodsListBean.getData().getGoodsid();
            List<GoodsListBean.Data.ListObject.ListObject1> cartList = goodsListBean.getData()
                    .getList().getList();
            // Each row with a matching goods id overwrites the ids, so the last match wins.
            for (int i = 0; i < cartList.size(); i++) {
                GoodsListBean.Data.ListObject.ListObject1 shoppingCartObject =
                        cartList.get(i);
                if (shoppingCartObject.getGoodsid() == goodsid) {
                    cartID = shoppingCartObject.getId();
                    shoppingCartID = shoppingCartObject.getId();
                }
            }
        }
    }

    /*更新购物车更新后返回的数据*/
    @Override
    public void returnUpdateGoodsShoppingCart(UpdateShoppingCartResultBean updateShoppingCartResultBean) {
        LogUtils.logd("GoodsActivity.returnUpdateGoodsShoppingCart:返回更新购物车数据:" + updateShoppingCartResultBean.toString());
        // The label shows the local count, which was changed before the request was sent. The
        // server total is only logged. If code is not 1, the cart list is requested again so the
        // local count is taken back from the server.
        if (updateShoppingCartResultBean.getCode() == 1) {
            LogUtils.logd("GoodsActivity.returnUpdateGoodsShoppingCart:返回更新购物车数量" +
                    String.valueOf(updateShoppingCartResultBean.getData().getCart().getTotal()));
            LogUtils.logd("GoodsActivity.returnUpdateGoodsShoppingCart:shoppingCartCountFormServerShoppingCart" + shoppingCartCountFromServerShoppingCart);
            tvSelectedGoodsCount.setText(String.valueOf(shoppingCartCountFromServerShoppingCart));
        } else {
            mPresenter.getShoppingCartList(openid);
        }
    }

    /*获取购物车商品列表返回数据*/
    @Override
    public void returnShoppingCartList(ShoppingCartBean shoppingCartBean) {
        // With no matching row the count stays as it was (0 at start) and the minus icon stays
        // hidden; a failed response only shows its message.
        if (shoppingCartBean.getCode() == 1) {
            //解析数据获取购物车数量  遍历数组从而获得购物车数量的数据
            List<ShoppingCartBean.Data.ListObject> cartList = shoppingCartBean.getData().getList();
            for (int i = 0; i < cartList.size(); i++) {
                ShoppingCartBean.Data.ListObject shoppingCartObject = cartList.get(i);
                if (shoppingCartObject.getGoodsid() == goodsid) {
                    shoppingCartCountFromServerShoppingCart = shoppingCartObject.getTotal();
                    shoppingCartID = shoppingCartObject.getId();
                    tvSelectedGoodsCount.setText(String.valueOf(shoppingCartCountFromServerShoppingCart));//显示购物车中的商品数量
                    ivReduce.setVisibility(View.VISIBLE); //减号显示
                }
            }
        } else {
            ToastUtils.showShortToast(shoppingCartBean.getMsg());
        }
    }

    //移除购物车的返回数据
    @Override
    public void returnRemoveShoppingCart(RemoveShoppingCart removeShoppingCart) {
        if (removeShoppingCart.getCode() == 1) {
            LogUtils.logd(removeShoppingCart.getData().toString());
            // Resetting to 0 makes the next plus press add a new row; shoppingCartID keeps its old
            // value.
            shoppingCartCountFromServerShoppingCart = 0;
            ivReduce.setVisibility(View.INVISIBLE);
            tvSelectedGoodsCount.setText("");
        }
    }

    //处理商品详情的数据
    private void dealData(GoodsDetailBean goodsDetailBean) {
        GoodsDetailBeanData goodsDetailBeanData = goodsDetailBean.getData();
        //1.1商品banner图片
        List<GoodsDetailBeanData.BannerURLObject> thumbURLList = goodsDetailBeanData.getThumb_url();
        // Each thumb entry becomes an absolute banner address by putting a fixed attachment path
        // in front of getA().
        for (int i = 0; i < thumbURLList.size(); i++) {
            bannerURLList.add("http://shop.example/attachment/" + thumbURLList.get(i).getA());
        }
        //从html字符串中获取图片
        Document doc = Jsoup.parse(goodsDetailBeanData.getContent());
        Element bodyElement = doc.body();
        Elements bodyChild = bodyElement.children();

        List<String> imgURLList = new ArrayList<>();
        // Only an img that is the first child of a top-level body element counts: <p><img
        // src="a.jpg"></p> gives "a.jpg", while an img placed directly under body is skipped.
        for (Element e : bodyChild) {
            if (e.children().size() > 0 && e.child(0).nodeName().equals("img")) {
                imgURLList.add(e.child(0).attr("src"));
            }
        }

        baseBannerPagerAdapter.notifyDataSetChanged();

        //1.2商品名称
        mGoodsNameTV.setText(goodsDetailBeanData.getTitle());
        //1.3商品规格
        String property = "";

        // Param code 1 gives "title:value", for example title "Size" and value "100ml" give
        // "Size:100ml"; otherwise the view keeps its layout visibility.
        if (goodsDetailBeanData.getParam().getCode() == 1) {
            property = goodsDetailBeanData.getParam().getData().getTitle()
                    + ":" + goodsDetailBeanData.getParam().getData().getValue();
        }
        if (!property.equals("")) {
            mTextViewProperty.setVisibility(View.VISIBLE);
            mTextViewProperty.setText(property);
        }
        //1.4其他

        int level = (int) SPUtils.get(this, "level", 0);
        //这里注意获取成员的等级
        if (level == 0) {//普通成员
            int tempLevel = (int) SPUtils.get(this, "templevel", 0);
            mVIPPriceTV.setText("会员价:" + ParserJsonToPrice.parserJson(goodsDetailBeanData.getDiscounts(),
                    tempLevel));
        } else {//会员等级
            int systemid = (int) SPUtils.get(this, "systemid", 0);
            int UserID = (int) SPUtils.get(mContext, "id", 0);
            if (UserID == systemid) {
                // setScale(2, HALF_UP) turns 12.345 into 12.35 and 12 into 12.00.
                mVIPPriceTV.setText("会员价:" + goodsDetailBeanData.getCostprice().setScale(2, RoundingMode.HALF_UP));
            } else {
                mVIPPriceTV.setText("会员价:" + ParserJsonToPrice.parserJson(goodsDetailBeanData.getDiscounts(),
                        level));
            }
        }
        mMarketPriceTV.setText("市场价:" + goodsDetailBeanData.getMarketprice().setScale(2, RoundingMode.HALF_UP));
        mRepertoryCountTV.setText("库存:" + String.valueOf(goodsDetailBeanData.getTotal()));
        String htmlStr = getHtmlData(goodsDetailBeanData.getContent());
        // The charset sits in the MIME type because the encoding argument is null.
        mWebView.loadData(htmlStr, "text/html; charset=UTF-8", null);
    }

    /**
     * Wraps the description fragment in a full page whose viewport meta fits it to the device
     * width without zoom. The img rule caps images at 100% width so wide pictures scale down
     * instead of scrolling sideways.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0,"
                + " user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style>"
                + "</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bottom_sheet_btnMinus:
                // Pressing minus at 0 keeps 0 and only redraws the label.
                if (count > 0) {
                    count--;
                }
                tvCount.setText(String.valueOf(count));
                break;
            case R.id.bottom_sheet_btnAdd:
                count++;
                tvCount.setText(String.valueOf(count));
                break;
            case R.id.cart:
                // A quantity of 0 only shows a toast, so nothing is sent.
                if (count == 0) {
                    ToastUtils.showShortToast("还未选择商品数量");
                } else {
                    //判断规格属性
                    int goodsSpecific = 0;
                    List<Options> optionsList = mGoodsDetailBean.getData().getOptions();
                    if (specsList == null) {
                        goodsSpecific = 0;//商品没规格
                    } else {
                        // A result of 0 means no option matched the selected spec values, so the
                        // add is refused.
                        goodsSpecific = filter(selectGoods, optionsList);
                        if (goodsSpecific == 0) {//没有匹配的规格
                            Toast.makeText(this, "你还没有选择规格哦!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    LogUtils.logd("GoodsActivity.onClick:openid输出：" + openid);
                    LogUtils.logd("GoodsActivity.onClick:产品id输出：" + goodsid);
                    LogUtils.logd("GoodsActivity.onClick:产品数量输出：" + String.valueOf(count));
                    LogUtils.logd("GoodsActivity.onClick:产品规格序号输出：" + goodsSpecific);
                    //1.参数
                    Map<String, String> shoppingCartInfo = new HashMap<>();
                    shoppingCartInfo.put("openid", openid);
                    shoppingCartInfo.put("gid", String.valueOf(goodsid));//商品的ID
                    shoppingCartInfo.put("total", String.valueOf(count));//商品数量即count
                    shoppingCartInfo.put("optionid", String.valueOf(goodsSpecific));//商品的规格序号
                    mPresenter.addGoodsShoppingCart(shoppingCartInfo);
                    // The sheet closes only after the add request is sent; the refusal paths above
                    // leave it open.
                    mMyUiData.getBottomSheetDialog().dismiss();
                }
                break;
            default:
                break;
        }
    }


    /*选择的商品规格跟数据源的比较方法*/
    public int filter(Map<Integer, String> selectGoods, List<Options> optionsList) {
        // This local shadows the goodsid field and holds the matched option id; 0 means no match.
        int goodsid = 0;
        List<String> temporary = new ArrayList<>();// 存储临时规格
        //把map中的元素取出来转为string输出
        for (Integer a : selectGoods.keySet()) {
            LogUtils.logd("selectGoods选择的结果输出:数组长度" + selectGoods.size() + selectGoods.get(a));
            temporary.add(selectGoods.get(a));
        }
        //把list转化为String数组
        String[] selectGoodsArg = new String[temporary.size()];
        for (int t = 0; t < temporary.size(); t++) {
            selectGoodsArg[t] = temporary.get(t);
        }
        //循环对比选择的规格和从服务器返回的规格
        for (int i = 0; i < optionsList.size(); i++) {
            Options options = optionsList.get(i);
            String optionTitle = options.getTitle();//格式是红配黄+100ml
            String[] stringSplit = optionTitle.split("\\+");
            int length = stringSplit.length;
            //Arrays.equals方法排序后比较
            Arrays.sort(selectGoodsArg);
            Arrays.sort(stringSplit);
            if (Arrays.equals(selectGoodsArg, stringSplit)) {
                goodsid = options.getId();
                LogUtils.logd("最终最终结果:" + optionTitle + "goodid是:" + options.getId());
            }
        }
        return goodsid;
    }

    /**
     * 增加和减去购物车中该商品的数量，或跳转到购物车界面。
     * 购物车里已有该商品时更新数量，没有时加入购物车；数量减到1以下时移除。
     */
    @OnClick({R.id.activity_goods_iv_goods_add, R.id.activity_goods_iv_goods_reduce, R.id.tv_good_detail_shop_cart})
    public void addAndReduceOnClickListener(View view) {
        switch (view.getId()) {
            case R.id.activity_goods_iv_goods_add:
                //购物车已有该商品时更新数量
                if (shoppingCartCountFromServerShoppingCart != 0) {
                    shoppingCartCountFromServerShoppingCart++;
                    mPresenter.updateGoodsShoppingCart(openid, shoppingCartID,
                            shoppingCartCountFromServerShoppingCart, 0);
                } else {//加入购物车
                    //1.参数
                    Map<String, String> shoppingCartInfo = new HashMap<>();
                    shoppingCartInfo.put("openid", openid);
                    shoppingCartInfo.put("gid", String.valueOf(goodsid));//商品的ID
                    // One piece with option 0, without spec matching (the bottom-sheet count
                    // stays 0 here, as the sheet is never shown).
                    shoppingCartInfo.put("total", "1");//加入一件商品
                    shoppingCartInfo.put("optionid", "0");//商品的规格序号
                    mPresenter.addGoodsShoppingCart(shoppingCartInfo);
                }
                break;
            case R.id.activity_goods_iv_goods_reduce:
                // A count of 1 or less removes the row instead of updating it to 0: 1 sends a
                // remove request, while 3 becomes 2 and sends an update.
                if (shoppingCartCountFromServerShoppingCart == 0 || shoppingCartCountFromServerShoppingCart <= 1) {
                    //移除商品
                    mPresenter.getRemoveShoppingCart(openid, String.valueOf(shoppingCartID));
                } else {
                    shoppingCartCountFromServerShoppingCart -= 1;
                    mPresenter.updateGoodsShoppingCart(openid, shoppingCartID,
                            shoppingCartCountFromServerShoppingCart, 0);
                }
                break;
            // Opens the cart screen; the cart counts on this screen are not refreshed here.
            case R.id.tv_good_detail_shop_cart:
                Intent intent = new Intent();
                intent.setClass(this, ShoppingCartActivity.class);
                startActivity(intent);
                break;
        }
    }
}
