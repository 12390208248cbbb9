/*
 * Builds the home tab as one RecyclerView split into stacked sections by a VirtualLayoutManager
 * and a DelegateAdapter. initView sets up an empty list, hooks up swipe-to-refresh and asks the
 * presenter for data. The response arrives in returnHttpData, which stops the refresh spinner and
 * passes a success response to init. init turns the response's nav, cube, adv and notice lists
 * into a banner, a five-column grid, a scrolling notice bar, a one-plus-N block and a three-column
 * row, then swaps them into the shared delegate adapter. The top bar opens the scan or search
 * screens.
 */
package com.calbetia.androidfire.ui.main.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.ColumnLayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.OnePlusNLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.base.adapter.BaseBannerPagerAdapter;
import com.calbetia.androidfire.base.adapter.BaseDelegateAdapter;
import com.calbetia.androidfire.baseadapterlib.BaseViewHolder;
import com.calbetia.androidfire.bean.HomeBean;
import com.calbetia.androidfire.ui.discover.activity.DetailMessageActivity;
import com.calbetia.androidfire.ui.home.activity.SearchActivity;
import com.calbetia.androidfire.ui.home.activity.ZxingStartActivity;
import com.calbetia.androidfire.ui.main.adapter.ColumnLayoutHelperAdapter;
import com.calbetia.androidfire.ui.main.adapter.SingleLayoutHelperAdapter;
import com.calbetia.androidfire.ui.main.contract.HomeMainContract;
import com.calbetia.androidfire.ui.main.model.HomeMainModel;
import com.calbetia.androidfire.ui.main.presenter.HomeMainPresenter;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseFragment;
import com.calbetia.common.commonutils.LogUtils;
import com.calbetia.common.commonwidget.LoadingTip;
import com.yc.cn.ycbannerlib.BannerView;
import com.yc.cn.ycbannerlib.banner.inter.OnBannerClickListener;
import com.yc.cn.ycbannerlib.banner.util.SizeUtil;
import com.yc.cn.ycbannerlib.marquee.MarqueeView;
import com.yc.cn.ycbannerlib.marquee.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 首页
 */
public class HomeMainFragment extends BaseFragment<HomeMainPresenter, HomeMainModel> implements HomeMainContract.View, OnRefreshListener {

    /**
     * Set by the view binder; every method here that touches these views assumes the fragment's
     * view is currently bound.
     */
    @Bind(R.id.fra_home_main_RecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.fra_home_main_LoadedTip)
    LoadingTip loadingTip;
    @Bind(R.id.fra_home_main_SwipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.fra_home_main_LinearLayout_Search)
    LinearLayout llSearchLayout;

    private int mStartPage = 0;
    private DelegateAdapter delegateAdapter;
    /**
     * Opaque ARGB background colors: colorm goes behind the one-plus-N block and gray behind the
     * three-column row.
     */
    private int colorm = 0xffdcdcdc;
    private int gray = 0xfff0f0f0;
    /**
     * Section adapters in display order. The delegate adapter first receives this list while it is
     * still empty, and receives it again after every init clears and refills it.
     */
    private List<DelegateAdapter.Adapter> adapters_List = new LinkedList<>();

    @Override
    public void returnHttpData(HomeBean homeBean) {
        LogUtils.logd("LiMing:从网络获取数据返回结果展示:" + homeBean.toString());
        // The spinner is turned off before the result code is checked, so a failed refresh does
        // not leave it running.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Code 1 counts as success; any other code shows the server's message and leaves the
        // current sections as they are.
        if (homeBean.getCode() == 1) {
            init(homeBean);
        } else {
            ToastUtils.showShortToast(homeBean.getMsg());
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fra_home_main;
    }

    @Override
    public void initPresenter() {
        //初始化MVP模式资源
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // Alpha 100 out of 255 over white makes the search bar semi-transparent.
        llSearchLayout.setBackgroundColor(Color.argb(100, 255, 255, 255));
        initRecyclerView();
        // Pulling to refresh repeats the same request as the first load, and its result also comes
        // back through returnHttpData.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.requestHttpData();
            }
        });
        mPresenter.requestHttpData();
    }

    private void initRecyclerView() {
        // The virtual layout manager lets each sub-adapter bring its own layout helper; an empty
        // delegate adapter is installed so the list is valid before any data arrives.
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        mRecyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // View type 0 keeps up to 20 recycled holders in this list's own pool.
        recycledViewPool.setMaxRecycledViews(0, 20);
        mRecyclerView.setRecycledViewPool(recycledViewPool);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapters(adapters_List);
        mRecyclerView.setAdapter(delegateAdapter);
    }

    /**
     * Calls size on the nav, cube, adv and notice lists, so getData and each of those lists must
     * be non-null.
     */
    public void init(final HomeBean homeBean) {

        //-----SocialMall中GridLayoutHelper数据部分----
        //Grid(排列型)LayoutHelper
        List<HomeBean.Object1> navList = homeBean.getData().getNav();
        String[] wugongge;//标题
        String[] url;//图片
        wugongge = new String[navList.size()];
        url = new String[navList.size()];
        ArrayList<HashMap<String, Object>> list_HashMap = new ArrayList<>();//生成动态数组，并且转入数据
        //循环为wugongge和url赋值
        for (int w = 0; w < navList.size(); w++) {
            wugongge[w] = navList.get(w).getNavname();
            //先取一次url再整合
            url[w] = "http://media.shop.example/attachment/" + navList.get(w).getIcon();
        }
        //获取list_HashMap可用性
        for (int i = 0; i < 5 && i < navList.size(); i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("ItemTitle", wugongge[i]);//图像标题文字
            map.put("ItemImage", url[i]);
            list_HashMap.add(map);
        }

        //-----SocialMall中SingleLayoutHelper数据部分----
        //Single(单排型)LayoutHelper
        List<HomeBean.Object3> cubeList = homeBean.getData().getCube();
        List<String> list_String_HotShop = new ArrayList<>();
        // Builds one full image address per cube entry, in list order.
        for (int r = 0; r < cubeList.size(); r++) {
            list_String_HotShop.add("http://media.shop.example/attachment/" + cubeList.get(r).getImg());
        }

        //----SocialMall中BaseDelegateAdapter数据部分----
        //banner部分 LinearLayoutHelper
        final List<Object> arrayList = new ArrayList<>();//banner对象准备
        final Map<String, Integer> clickData = new HashMap<>();//赋值成对象的id 可以在list获取id
        final List<HomeBean.Object> advList = homeBean.getData().getAdv();
        // Each banner address goes into arrayList at the same index as its entry in advList, so a
        // banner position maps straight back to its ad.
        for (int p = 0; p < advList.size(); p++) {//循环给arraylist赋值
            HomeBean.Object adv = advList.get(p);
            String picURL = adv.getThumb();
            String picURLAppend = "http://img.shop.example/" + picURL;
            clickData.put(picURLAppend, adv.getId());
            arrayList.add(picURLAppend);
        }


        BaseDelegateAdapter baseDelegateAdapter = new BaseDelegateAdapter(getActivity(), new LinearLayoutHelper(), R.layout.base_match_banner, 1, 1) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                // Runs on every bind of the banner row, so the height, the timing and a fresh
                // pager adapter are applied again each time the row is rebound.
                super.onBindViewHolder(holder, position);
                BannerView bannerView = (BannerView) holder.getView(R.id.banner);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The height is fixed at 250 dp converted to pixels, replacing the wrap-content
                // height set just above.
                layoutParams.height = SizeUtil.dip2px(getActivity(), 250);
                bannerView.setLayoutParams(layoutParams);
                bannerView.setHintGravity(2);
                bannerView.setAnimationDuration(3000);
                bannerView.setPlayDelay(5000);
                bannerView.setHintPadding(0, 0, 0, SizeUtil.dip2px(getActivity(), 10));
                bannerView.setAdapter(new BaseBannerPagerAdapter(getActivity(), arrayList));
                bannerView.setOnBannerClickListener(new OnBannerClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        String s = (String) arrayList.get(position);
                        // The banner position is used directly as an index into advList, which
                        // works because both lists were filled in the same loop.
                        HomeBean.Object object = advList.get(position);
                        LogUtils.logd("HomeMainFragment.轮播图点击数据:" + object.toString());
                    }
                });
            }
        };

        //MarqueeView 滚动条部分 LinearLayoutHelper
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        BaseDelegateAdapter baseDelegateAdapterMarqueeView = new BaseDelegateAdapter(getContext(), linearLayoutHelper, R.layout.view_vlayout_marquee, 1, 1) {

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);

                // Notices are read from the homeBean captured by this adapter, so a rebind shows
                // the response the adapter was built from; a new response comes in through a new
                // adapter made by the next init.
                MarqueeView marqueeView = (MarqueeView) holder.getView(R.id.marqueeView);
                final List<HomeBean.Object2> noteList = homeBean.getData().getNotice();
                List<String> info1 = new ArrayList<>();
                // Titles are added in noteList order, so the position passed to the marquee click
                // listener indexes noteList directly.
                for (int u = 0; u < noteList.size(); u++) {
                    info1.add(noteList.get(u).getTitle());
                }
                marqueeView.startWithList(info1);
                //保持点击数据来自网络获取的节点message_id
                marqueeView.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, TextView textView) {
                        // Passes the tapped notice's id as an int extra under
                        // message_activity_extra when opening the detail screen.
                        int messageId = noteList.get(position).getId();
                        Intent intent = new Intent();
                        intent.putExtra("message_activity_extra", messageId);
                        intent.setClass(getContext(), DetailMessageActivity.class);
                        startActivity(intent);
                    }
                });
            }
        };

        //3、Grid GridLayoutHelper (待)
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(5);
        // The item count is the number of prepared cells, at most 5, so the grid fills at most one
        // row of five columns.
        gridLayoutHelper.setItemCount(list_HashMap.size());//当数据源中有10个元素, spanCount为5时,会在第一行放5个元素,第二行放5个元素.
        gridLayoutHelper.setSpanCount(5);//显示5列
        // With auto-expand off, a short row such as 3 cells keeps each cell at one fifth of the
        // width instead of stretching the cells across it.
        gridLayoutHelper.setAutoExpand(false);
        MyAdapterForRecyclerView myAdapterForRecyclerView_Grid = new MyAdapterForRecyclerView(getContext(), gridLayoutHelper, list_HashMap, this);

        //4、SingleLayoutHelper(给图片资源用,包括首页各栏目的封面广告图)
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        singleLayoutHelper.setItemCount(1);//大图只用显示1个
        new SingleLayoutHelperAdapter(singleLayoutHelper, getContext(), list_String_HotShop.get(0));

        //5、Column(三列型,3等分)
        ColumnLayoutHelper columnLayoutHelper = new ColumnLayoutHelper();
        // Three equal weights split the row into thirds, and the 3.5 aspect ratio makes the row's
        // width 3.5 times its height.
        columnLayoutHelper.setWeights(new float[]{33.33f, 33.33f, 33.33f});
        columnLayoutHelper.setPaddingTop(1);//上方间距
        columnLayoutHelper.setBgColor(gray);
        columnLayoutHelper.setAspectRatio(3.5f);
        ColumnLayoutHelperAdapter columnLayoutHelperAdapter = new ColumnLayoutHelperAdapter(columnLayoutHelper, getContext());

        //6.One-N-Adapter(首页热门商户部分内容)
        OnePlusNLayoutHelper onePlusNLayoutHelper = new OnePlusNLayoutHelper();
        // The item count follows the cube list, the same list whose image addresses were gathered
        // above.
        onePlusNLayoutHelper.setItemCount(cubeList.size());//设置布局里Item个数
        onePlusNLayoutHelper.setPadding(0, 1, 0, 0);//设置padding
        onePlusNLayoutHelper.setMargin(0, 20, 0, 10);//设置Layout的margin
        onePlusNLayoutHelper.setBgColor(colorm);//设置背景颜色
        onePlusNLayoutHelper.setAspectRatio(2);//设置设置布局内每行布局的宽与高的比
        onePlusNLayoutHelper.setColWeights(new float[]{50.0f});//设置列权重
        HotShopAdapterRecyclerView hotShopAdapterRecyclerView = new HotShopAdapterRecyclerView(getContext(), onePlusNLayoutHelper, cubeList);

        // The order of these adds is the top-to-bottom order on screen: banner, grid, notice bar,
        // hot shops, then the column row.
        adapters_List.clear();
        adapters_List.add(baseDelegateAdapter);
        adapters_List.add(myAdapterForRecyclerView_Grid);
        adapters_List.add(baseDelegateAdapterMarqueeView);
        adapters_List.add(hotShopAdapterRecyclerView);//热门商户
        adapters_List.add(columnLayoutHelperAdapter);
        // addAdapters appends, so the old sub-adapters have to be removed first. Neither call
        // notifies, so the rows already on screen are rebound by the notify below.
        delegateAdapter.clear();
        delegateAdapter.addAdapters(adapters_List);
        delegateAdapter.notifyDataSetChanged();

    }

    @Override
    public void showLoading(String title) {
        // The title argument is ignored; the base class's progress dialog is shown as it is.
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        stopProgressDialog();
    }

    /**
     * Nothing is shown here; a response with a failure code reaches the user through the toast in
     * returnHttpData.
     */
    @Override
    public void showErrorTip(String msg) {
    }

    /**
     * Refresh is driven by the SwipeRefreshLayout listener set in initView, not by this callback.
     */
    @Override
    public void onRefresh() {

    }

    @OnClick({R.id.fra_home_main_ImageButton_Scan,
            R.id.fra_home_main_LinearLayout_Search,
            R.id.fra_home_main_ImageButton_ShoppingCart
    })
    public void topOnClick(View view) {

        // Scan and search open their screens with plain explicit intents that carry no extras; the
        // cart button only shows a toast.
        switch (view.getId()) {
            case R.id.fra_home_main_ImageButton_Scan:
                Intent intent0 = new Intent();
                intent0.setClass(getContext(), ZxingStartActivity.class);
                startActivity(intent0);
                break;
            case R.id.fra_home_main_LinearLayout_Search:
                Intent intentSearch = new Intent();
                intentSearch.setClass(getContext(), SearchActivity.class);
                startActivity(intentSearch);
                break;
            case R.id.fra_home_main_ImageButton_ShoppingCart:
                ToastUtils.showShortToast("敬请期待");
                break;
        }

    }

    /**
     * Builds an alert dialog that shows a bundled QR image, centered, with 60 px padding on the
     * left, top and right and 20 px at the bottom; its positive button offers the share text
     * through the system chooser.
     */
    public void showQrcode() {
        // 系统默认的Dialog
        LinearLayout layout = new LinearLayout(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.setPadding(60, 60, 60, 20);
        ImageView iv = new ImageView(getActivity());
        iv.setImageResource(R.drawable.icon_weixin_qr_code);
        layout.setGravity(Gravity.CENTER);
        iv.setLayoutParams(lp);
        layout.addView(iv);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("扫描二维码，关注微信公众号");
        builder.setPositiveButton("其他方式分享", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // ACTION_SEND with type text/plain and EXTRA_TEXT lets any app that accepts shared
                // text receive the message, and createChooser makes the user pick the app each
                // time.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String msg = "我正在使用《星桥社交电商》，挺不错的应用。你也来试试吧！下载地址：http://www.fir.im/y68l";
                shareIntent.putExtra(Intent.EXTRA_TEXT, msg);
                startActivity(Intent.createChooser(shareIntent, "选择分享"));
            }
        });
        builder.setView(layout);
        builder.create().show();
    }

}
