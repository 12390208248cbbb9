/*
 * Fills a vertical tab list, its linked pager and a cart badge according to the member levels
 * stored through SPUtils. initView picks one path: stored level 0 with templevel 1 or 2 loads
 * packages, level 0 with templevel 4 and positive regtype loads one custom VIP package, and
 * anything else loads goods categories and the cart. The presenter answers through the show and
 * return methods, which rebuild tab titles and pager pages from each response. The badge shows
 * sum, which each cart response resets and addShoppingCartCount and reduceShoppingCartCount
 * adjust. Pull-to-refresh is enabled only on the package paths; it logs in again, checks member
 * status and reloads.
 */
package com.calbetia.androidfire.ui.hierarchy.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.bean.NavigationBean;
import com.calbetia.androidfire.bean.ShoppingCartBean;
import com.calbetia.androidfire.bean.User;
import com.calbetia.androidfire.ui.goods.entity.GoodsListBean;
import com.calbetia.androidfire.ui.hierarchy.activity.ShoppingCartActivity;
import com.calbetia.androidfire.ui.hierarchy.contract.HierarchyContract;
import com.calbetia.androidfire.ui.hierarchy.entity.CustomVIPPackageResult;
import com.calbetia.androidfire.ui.hierarchy.entity.GoodsForXumei;
import com.calbetia.androidfire.ui.hierarchy.model.HierarchyModel;
import com.calbetia.androidfire.ui.hierarchy.packagebean.PackageObject;
import com.calbetia.androidfire.ui.hierarchy.packagebean.PackageResult;
import com.calbetia.androidfire.ui.hierarchy.presenter.HierarchyPresenter;
import com.calbetia.androidfire.ui.hierarchy.verticaltabview.MyTabAdapter;
import com.calbetia.androidfire.ui.hierarchy.verticaltabview.MyVerticalTabLayout;
import com.calbetia.androidfire.ui.hierarchy.verticaltabview.TabView;
import com.calbetia.androidfire.ui.login_register.bean.MemberStatusResult;
import com.calbetia.androidfire.ui.main.adapter.NoScrollVerticalViewPagerFragmentAdapter;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseFragment;
import com.calbetia.common.base.BaseFragmentAdapter;
import com.calbetia.common.commonutils.LogUtils;
import com.calbetia.common.security.AESUtil;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

/**
 * 分层主界面
 */
public class HierarchyMainFragment extends BaseFragment<HierarchyPresenter, HierarchyModel> implements HierarchyContract.View {
    /**
     * sum backs addShoppingCartCount and reduceShoppingCartCount; each cart response resets it to
     * shoppingCartSum, the total from that response.
     */
    private int sum = 0, shoppingCartSum = 0;
    /**
     * Null until the first successful cart response; onResume relies on that to skip rereading a
     * cart that was never loaded.
     */
    private List<ShoppingCartBean.Data.ListObject> cartList;
    /**
     * Created only by initBadgeView on the ordinary goods path; the package paths return before it
     * and never request the cart.
     */
    private QBadgeView badge;
    private NoScrollVerticalViewPagerFragmentAdapter noScrollVerticalViewPagerFragmentAdapter;
    /**
     * Tab titles from the last goods-hierarchy response. It stays empty until showGoodsHierarchy
     * receives a non-empty list.
     */
    List<String> hierarchyStringList = new ArrayList<>();

    @Bind(R.id.fragment_navigation1_MyVerticalTabLayout)
    MyVerticalTabLayout mMyVerticalTabLayout;
    @Bind(R.id.verticalviewpager)
    ViewPager mViewPager;
    @Bind(R.id.fragment_navigation1_ImageView_ShoppingCart)
    ImageView imageViewShoppingCart;
    @Bind(R.id.fragment_navigation1_TabLayout)
    TabLayout mTabLayout;
    @Bind(R.id.fragment_navigation1_SwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private String openid;
    /**
     * Pager adapter for the package and custom VIP paths; it stays null until one of their
     * responses arrives, and returnMemberStatus empties the pager through it.
     */
    private BaseFragmentAdapter baseFragmentAdapter;
    /**
     * Read from storage only when the stored level is 0; returnMemberStatus branches on these
     * values as they were last read.
     */
    int templevel, regtype;
    private Dialog mDialog;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_navigation1;
    }

    /**
     * 初始化一些参数,绑定M，V层
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * 初始化界面，并按会员等级加载数据
     */
    @Override
    protected void initView() {

        // Refresh starts disabled here, and only the package branches turn it on.
        initSwipeRefresh();
        //对用户权限进行判断，确保区分官方账号和自定义账号
        openid = getActivity().getSharedPreferences("XumeiAppProject", Context.MODE_PRIVATE).getString("openid", "");
        int level = (int) SPUtils.get(getContext(), "level", 0);
        LogUtils.logd("HierarchyMainFragment.initView打印等级:" + level);

        //对level进行判断,确定会员等级
        if (level == 0) {
            templevel = (int) SPUtils.get(getContext(), "templevel", 0);
            regtype = (int) SPUtils.get(getContext(), "regtype", 0);
            LogUtils.logd("HierarchyMainFragment.initView:templevel" + String.valueOf(templevel));
            if (templevel == 1 || templevel == 2) {

                mSwipeRefreshLayout.setEnabled(true);

                int uniacid = (int) SPUtils.get(getContext(), "uniacid", 0);

                // Partner and diamond members see packages instead of goods; returning here skips
                // the badge, the cart request and the cart click listener, and returnPackageList
                // builds the tabs.
                mPresenter.getPackageList(uniacid);
                return;
            } else if (templevel == 4 && regtype > 0) {

                mSwipeRefreshLayout.setEnabled(true);

                LogUtils.logd("HierarchyMainFragment.initView:templevel" + String.valueOf(templevel) + "regtype:" + regtype);
                // The custom VIP package is fetched by openid, and
                // returnCustomVIPPackageForProduct turns it into a single tab.
                mPresenter.getCustomVIPPackageForProduct(openid);
                return;
            }
        }
        // The badge is created before the cart request because that response calls setBadgeNumber
        // on it.
        initBadgeView();
        mPresenter.getGoodsHierarchy();
        mPresenter.getGoodsListWithId(1, 1, 10);
        mPresenter.getShoppingCartList(openid);

        //初始化Fragment的adapter（普通v粉）
        noScrollVerticalViewPagerFragmentAdapter = new NoScrollVerticalViewPagerFragmentAdapter(getChildFragmentManager());

        initTabLayout();

        // Opens the cart screen; when the user comes back, onResume rereads the cart if one has
        // been loaded.
        imageViewShoppingCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), ShoppingCartActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 初始化下拉刷新
     */
    private void initSwipeRefresh() {

        //这里要将下拉刷新不启用
        mSwipeRefreshLayout.setEnabled(false);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh logs in again with the stored username and decrypted stored password;
                // showLoginData stores the user and asks for member status, and that response
                // rebuilds the page.
                String username = (String) SPUtils.get(getContext(), "username", "");
                String password1 = (String) SPUtils.get(getContext(), "password", "");
                String password = "";
                try {
                    String data = password1;
                    // If decryption throws, password stays the empty string and the login is still
                    // sent with it.
                    password = AESUtil.Decrypt(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LogUtils.logd("OrderConfirmActivity.returnCreateOrderForCustomVIP" + username);
                mPresenter.getLoginData(username, password);
            }
        });

    }

    /**
     * 初始化第三方的tabView（左边）
     *
     * @param isLoadURL 是否加载图标URL
     */
    public void initLeftTabView(List<String> hierarchyStringList, List<String> urlList, boolean isLoadURL) {
        //设置adapter
        mMyVerticalTabLayout.setTabAdapter(new MyTabAdapter(getContext(), hierarchyStringList, urlList, isLoadURL));

        //绑定监听
        mMyVerticalTabLayout.addOnTabSelectedListener(new MyVerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabView tab, int position) {
                // Tab position and pager index are the same number, so titles and pages must come
                // in the same order and count.
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselected(TabView tab, int position) {

            }
        });

        //绑定viewpager

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the left tab in step when the pager changes page by any means other than a
                // tab tap.
                mMyVerticalTabLayout.setTabSelected(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Every presenter error shows the base class's network error tip, whatever msg says.
        showNetErrorTip();
    }


    /**
     * 展示分层获得的数据
     */
    @Override
    public void showGoodsHierarchy(NavigationBean navigationBean) {
        LogUtils.logd("HierarchyMainFragment.showGoodsHierarchy:展示从服务器获取回来的数据:" + navigationBean.toString());
        //判断数据是否存在
        if (navigationBean.getData().size() > 0) {
            hierarchyStringList = new ArrayList<>();

            List<Integer> hierarchyIntIdList = new ArrayList<>();
            List<String> iconURLList = new ArrayList<>();
            List<NavigationBean.ANumber> aNumberList = navigationBean.getData();
            for (int i = 0; i < aNumberList.size(); i++) {
                // Each category gets its icon URL by prefixing the attachment address to advimg,
                // and its numeric id becomes the goods type of its page.
                iconURLList.add("http://images.shop.example/attachment/"+aNumberList.get(i).getAdvimg());
                hierarchyStringList.add(aNumberList.get(i).getName());
                hierarchyIntIdList.add(Integer.valueOf(aNumberList.get(i).getId()));
            }
            if (aNumberList != null) {
                List<PlaceholderFragment> placeholderFragmentList = new ArrayList<>();
                for (int y = 0; y < hierarchyIntIdList.size(); y++) {
                    // One PlaceholderFragment per category id, built in the same order as the
                    // titles, so tab i shows category i.
                    placeholderFragmentList.add(createListFragments(hierarchyIntIdList.get(y)));
                }
                // When initView already created the adapter, setFragments swaps in the new pages
                // and titles rather than building another adapter.
                if (noScrollVerticalViewPagerFragmentAdapter == null) {
                    noScrollVerticalViewPagerFragmentAdapter = new NoScrollVerticalViewPagerFragmentAdapter(getChildFragmentManager(), placeholderFragmentList, hierarchyStringList);
                } else {
                    noScrollVerticalViewPagerFragmentAdapter.setFragments(getChildFragmentManager(), placeholderFragmentList, hierarchyStringList);
                }
                mViewPager.setAdapter(noScrollVerticalViewPagerFragmentAdapter);
                // Pages are spaced 16 pixels apart and the gap is painted with the color set
                // below.
                mViewPager.setPageMargin(16);

                //设置ViewPager之间的间距颜色
                mViewPager.setPageMarginDrawable(new ColorDrawable(getResources().getColor(android.R.color.holo_green_dark)));

                //联动Leftview
                initLeftTabView(hierarchyStringList, iconURLList, true);

            }
        }


    }

    @Override
    public void showGoodsListWithId(GoodsForXumei goodsForXumei) {
        if (hierarchyStringList.size() > 0) {

        }
    }

    @Override
    public void returnAddGoodsShoppingCart(GoodsListBean goodsListBean) {
    }

    @Override
    public void returnShoppingCartList(ShoppingCartBean shoppingCartBean) {
        // Each of the three list responses stops the refresh spinner first, whatever its result
        // code.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        //界面仅仅关心购物车里面有多少东西
        LogUtils.logd("HierarchyMainFragment.returnShoppingCartList" + shoppingCartBean.toString());
        // Only code 1 updates the count; other codes set the badge to 0 but keep cartList and sum
        // as they were.
        if (shoppingCartBean.getCode() == 1) {
            ShoppingCartBean.Data data = shoppingCartBean.getData();
            cartList = data.getList();

            shoppingCartSum = 0;
            for (int i = 0; i < cartList.size(); i++) {
                // The badge counts quantities, not rows: rows with totals 2 and 3 give 5.
                shoppingCartSum += cartList.get(i).getTotal();
            }
            sum = shoppingCartSum;
            badge.setBadgeNumber(shoppingCartSum);
            //商品页按购物车重新匹配每一行的数量
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                // Every goods page attached to the child manager is asked to compare; cartList is
                // assigned above before this loop runs.
                if (fragment instanceof PlaceholderFragment) {
                    ((PlaceholderFragment) fragment).compareShoppingCart();
                }
            }


        } else {
            //若是没有数据，则角标清零
            badge.setBadgeNumber(0);
        }
    }

    @Override
    public void returnPackageList(PackageResult packageResult) {
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (packageResult.getCode() == 1) {
            List<PackageObject> packageObjectList = packageResult.getData().getList();
            List<String> myVerticalTabLayoutData = new ArrayList<>();

            List<String> iconURLList = new ArrayList<>();
            List<Fragment> packageFragmentList = new ArrayList<>();
            //进行判断 合伙人：查询套餐名为"合伙人套餐"  钻石：查询“钻石套餐”  ，准备在原来的list中，将多余的都remove
            int templevel = (int) SPUtils.get(getContext(), "templevel", 0);
            String templevelname = "";
            // Values other than 1 and 2 leave the name empty, so only packages whose title is the
            // empty string remain.
            switch (templevel) {
                case 1:
                    templevelname = "合伙人套餐";
                    break;
                case 2:
                    templevelname = "钻石套餐";
                    break;

            }
            // Removing shifts later items down one place, so i steps back to check the item now at
            // the same index; e.g. titles [A, 钻石套餐] with templevel 2: A is removed at 0, i returns
            // to 0 and the kept package is found there.
            for (int i = 0; i < packageObjectList.size(); i++) {
                if (!packageObjectList.get(i).getTitle().equals(templevelname)) {
                    packageObjectList.remove(i);
                    i--;
                }
            }


            for (int i = 0; i < packageObjectList.size(); i++) {
                myVerticalTabLayoutData.add(packageObjectList.get(i).getTitle());
                // Package tabs have no icons: each gets an empty URL, and initLeftTabView is
                // called with isLoadURL false.
                iconURLList.add("");

                LogUtils.logd("HierarchyMainFragment.returnPackageList中打印套餐标题列表:" + packageObjectList.get(i).getTitle());
                PackageObject packageObject = packageObjectList.get(i);
                PackageListFragment packageListFragment = new PackageListFragment();
                Bundle bundle = new Bundle();
                // Each PackageListFragment receives its PackageObject in its arguments under the
                // "packageObject" key.
                bundle.putSerializable("packageObject", packageObject);
                packageListFragment.setArguments(bundle);
                packageFragmentList.add(packageListFragment);
            }


            initLeftTabView(myVerticalTabLayoutData, iconURLList, false);

            // Each response replaces the pager's adapter with a new one, and returnMemberStatus
            // later uses this reference to empty it.
            baseFragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager(), packageFragmentList);

            mViewPager.setAdapter(baseFragmentAdapter);

        }
    }

    /**
     * 获取自定义VIP套餐记录
     */
    @Override
    public void returnCustomVIPPackageForProduct(CustomVIPPackageResult customVIPPackageResult) {
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        LogUtils.logd("HierarchyMainFragment.returnCustomVIPPackageForProduct:" + customVIPPackageResult.toString());
        // A successful response always yields exactly one tab, titled with the package's tcname;
        // other codes show the server message as a toast and leave the pager unchanged.
        if (customVIPPackageResult.getCode() == 1) {
            List<String> tabTitleList = new ArrayList<>();
            List<String> tabIconList = new ArrayList<>();
            List<Fragment> fragmentList = new ArrayList<>();
            tabTitleList.add(customVIPPackageResult.getData().getTcname());
            tabIconList.add("");

            CustomVIPPackageFragment customVIPPackageFragment = new CustomVIPPackageFragment();
            Bundle bundle = new Bundle();
            // The package data reaches CustomVIPPackageFragment through its arguments under
            // "customPackage".
            bundle.putSerializable("customPackage", customVIPPackageResult.getData());
            customVIPPackageFragment.setArguments(bundle);

            fragmentList.add(customVIPPackageFragment);

            initLeftTabView(tabTitleList, tabIconList, false);

            baseFragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager(), fragmentList);

            mViewPager.setAdapter(baseFragmentAdapter);
        } else {
            ToastUtils.showShortToast(customVIPPackageResult.getMsg());
        }

    }

    /**
     * 给PlaceHolderFragment返回购物车列表
     */
    public List<ShoppingCartBean.Data.ListObject> getShoppingCartList() {
        // Returns null before the first successful cart response, so callers must handle null.
        return cartList;
    }

    /**
     * 为一个商品分类创建PlaceholderFragment
     */
    public PlaceholderFragment createListFragments(int id) {
        LogUtils.logd("HierarchyMainFragment.createListFragments:" + id);

        PlaceholderFragment placeholderFragment = new PlaceholderFragment();
        Bundle bundle = new Bundle();
        // The category id travels in the page's arguments under "bundle_goods_type".
        bundle.putInt("bundle_goods_type", id);
        placeholderFragment.setArguments(bundle);
        placeholderFragment.setHierarchyMainFragment(this);
        return placeholderFragment;
    }

    public void addShoppingCartCount(int count) {

        // Adjusts the badge locally without a server call: sum 5 with count 2 shows 7, until the
        // next cart response replaces it with the server total.
        sum = sum + count;
        badge.setBadgeNumber(sum);
    }

    public void reduceShoppingCartCount(int count) {
        // Nothing changes once sum is below 1; from 3, a count of 1 leaves 2.
        if (sum >= 1) {
            sum = sum - count;
            badge.setBadgeNumber(sum);
        }
    }

    public void refreshShoppingCartCount() {
        // The counter is reset and the cart read again. Its response sets the badge and has the
        // goods pages match their rows to it.
        sum = 0;
        mPresenter.getShoppingCartList(openid);
    }

    /**
     * 从商品详情、购物车回来时重新读取购物车（购物车第一次返回之后才需要）
     */
    @Override
    public void onResume() {
        super.onResume();
        // A page that never loaded the cart skips this refresh, so the package paths, which have
        // no badge, never reach setBadgeNumber here.
        if (cartList != null) {
            refreshShoppingCartCount();
        }
    }

    public void initBadgeView() {

        badge = new QBadgeView(getActivity());
        badge.bindTarget(imageViewShoppingCart);
        // The badge sits at the top-end corner of the cart icon and starts from the current sum.
        badge.setBadgeGravity(Gravity.END | Gravity.TOP);
        badge.setBadgeNumber(sum);
        badge.setBadgeTextSize(10, true);
        badge.setBadgePadding(1, true);
    }

    /**
     * 点击显示tip
     */
    private PopupWindow popupWindow;

    public void showPopUp(View v, String message) {

        LinearLayout layout = new LinearLayout(getContext());

        // Gray box holding white text of size 10.
        layout.setBackgroundColor(Color.GRAY);

        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        tv.setText(message);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(10);
        layout.addView(tv);
        // Fixed window of 120 by 60 pixels that takes focus.
        popupWindow = new PopupWindow(layout, 120, 60);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set alongside outside-touchable so a touch outside the popup
        // dismisses it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // Screen coordinates, with y moved up by the popup height so it sits just above v: a view
        // at (40, 300) puts the popup at (40, 240).
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0], location[1] - popupWindow.getHeight());
    }


    /**
     * 设置TabLayout
     */
    private void initTabLayout() {

        TabLayout.Tab tab = mTabLayout.newTab();

        tab.setText("新微商");

        TabLayout.Tab tab1 = mTabLayout.newTab();

        tab1.setText("V币商城");

        mTabLayout.addTab(tab);
        mTabLayout.addTab(tab1);

        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Tabs are matched by their text; selecting the second tab only shows a toast and
                // changes no page.
                if (tab.getText().equals("V币商城")) {
                    ToastUtils.showShortToast("敬请期待");
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * 重新获取用户信息，用户等级，活跃度
     *
     * @param user 返回用户信息
     */
    @Override
    public void showLoginData(User user) {
        LogUtils.logd("OrderConfirmActivity.returnCreateOrderForCustomVIP" + user.toString());
        // Only code 1 stores anything; other codes end the refresh chain here without a member
        // status request.
        if (user.getCode() == 1) {
            //取出用户信息
            User.Data data = user.getData();
            //记录用户数据
            SPUtils.put(getContext(), "id", data.getId());
            SPUtils.put(getContext(), "uniacid", data.getUniacid());
            SPUtils.put(getContext(), "avatar", data.getAvatar());
            SPUtils.put(getContext(), "realname", data.getRealname());
            SPUtils.put(getContext(), "mobile", data.getMobile());
            SPUtils.put(getContext(), "openid", data.getOpenid());
            SPUtils.put(getContext(), "idcard", data.getIdcard());

            SPUtils.put(getContext(), "weixin", data.getWeixin());
            SPUtils.put(getContext(), "nickname", data.getNickname());
            SPUtils.put(getContext(), "gender", data.getGender());
            SPUtils.put(getContext(), "encrypt", data.getEncrypt());
            SPUtils.put(getContext(), "level", data.getLevel());
            SPUtils.put(getContext(), "templevel", data.getTemplevel());
            SPUtils.put(getContext(), "is_real", data.getIs_real());
            SPUtils.put(getContext(), "regtype", data.getRegtype());
            if (data.getLevelname() == null) {
                // A null levelname is stored as "VIP".
                SPUtils.put(getContext(), "levelname", "VIP");
            } else {
                SPUtils.put(getContext(), "levelname", data.getLevelname());
            }

            // The status is requested with the openid just received, not the openid field.
            mPresenter.getMemberStatus(data.getOpenid());
        }

    }

    @Override
    public void returnMemberStatus(MemberStatusResult memberStatusResult) {
        LogUtils.logd("HierarchyMainFragment.returnMemberStatus" + memberStatusResult.toString());
        // Both branches store the status code under "isactive". baseFragmentAdapter is null until
        // a package or custom VIP response assigned it; then there is no pager to clear.
        if (memberStatusResult.getCode() == 1) {
            LogUtils.logd("HierarchyMainFragment.returnMemberStatus" + memberStatusResult.toString());
            SPUtils.put(getContext(), "isactive", memberStatusResult.getCode());
            // This local list hides the field of the same name inside this branch.
            List<Fragment> nullFragment = new ArrayList<>();
            List<String> stringList = new ArrayList<>();
            if (baseFragmentAdapter != null) {
                baseFragmentAdapter.setFragments(getChildFragmentManager(), nullFragment, stringList);
            }
            LogUtils.logd("HierarchyMainFragment.returnMemberStatus是否执行这句");
            // After the package pager is emptied, initView rereads the level, templevel, regtype
            // and openid that showLoginData stored and picks a path again.
            initView();
        } else {
            SPUtils.put(getContext(), "isactive", memberStatusResult.getCode());
            // These are the templevel and regtype fields from initView's last read, not the values
            // showLoginData has just stored.
            if (templevel == 1 || templevel == 2) {
                LogUtils.logd("HierarchyMainFragment.returnMemberStatus合伙人和钻石执行" + memberStatusResult.toString());

                int uniacid = (int) SPUtils.get(getContext(), "uniacid", 0);
                if (baseFragmentAdapter != null) {
                    baseFragmentAdapter.setFragments(getChildFragmentManager(), nullFragment, nullStringList);
                }
                mPresenter.getPackageList(uniacid);
            } else {

                if (templevel == 4 && regtype > 0) {
                    LogUtils.logd("HierarchyMainFragment.returnMemberStatus自定义VIP套餐执行:templevel" + String.valueOf(templevel) + "regtype:" + regtype);

                    // Turns refresh back on for the custom VIP path before its package is fetched
                    // again.
                    mSwipeRefreshLayout.setEnabled(true);

                    if (baseFragmentAdapter != null) {
                        baseFragmentAdapter.setFragments(getChildFragmentManager(), nullFragment, nullStringList);
                    }
                    mPresenter.getCustomVIPPackageForProduct(openid);
                }
            }

        }

    }

    /**
     * Shared empty lists passed to setFragments to remove every page; they are initialized with
     * the instance, so declaring them at the end makes no difference.
     */
    private List<Fragment> nullFragment = new ArrayList<>();
    private List<String> nullStringList = new ArrayList<>();
}
