/*
 * Wraps the product module's server calls as Observables from Api.getDefault(4): category
 * hierarchy, goods per category page, add to cart, cart list, package list, custom VIP package,
 * login and member status. Every method maps the response to itself and composes
 * RxSchedulers.io_main, so callers receive the server bean as it came. Only the login call does
 * extra work, logging the user before passing it on. No state is kept between calls, so they may
 * run in any order.
 */
package com.calbetia.androidfire.ui.hierarchy.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.bean.NavigationBean;
import com.calbetia.androidfire.bean.ShoppingCartBean;
import com.calbetia.androidfire.bean.User;
import com.calbetia.androidfire.ui.goods.entity.GoodsListBean;
import com.calbetia.androidfire.ui.hierarchy.contract.HierarchyContract;
import com.calbetia.androidfire.ui.hierarchy.entity.CustomVIPPackageResult;
import com.calbetia.androidfire.ui.hierarchy.entity.GoodsForXumei;
import com.calbetia.androidfire.ui.hierarchy.packagebean.PackageResult;
import com.calbetia.androidfire.ui.login_register.bean.MemberStatusResult;
import com.calbetia.common.baserx.RxSchedulers;
import com.calbetia.common.commonutils.LogUtils;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

/**
 * 商品模块
 */
public class HierarchyModel implements HierarchyContract.Model {
    @Override
    public Observable<NavigationBean> requestGoodsHierarchy() {
        // The hierarchy, goods list, cart list and login requests take Api.getCacheControl() as
        // their first argument; add to cart, package list, VIP package and member status do not.
        return Api.getDefault(4).requestGoodsHierarchy(Api.getCacheControl()).map(
                new Func1<NavigationBean, NavigationBean>() {
                    @Override
                    public NavigationBean call(NavigationBean bean) {
                        return bean;
                    }
                }).compose(RxSchedulers.<NavigationBean>io_main());
    }

    /**
     * 请求大中类商品数据
     *
     * @param cid    分类id
     * @param pindex 页码
     * @param psize  一页个数
     * @return
     */
    @Override
    public Observable<GoodsForXumei> requestGoodsListWithId(int cid, int pindex, int psize) {
        // cid, pindex and psize are forwarded unchanged; the model does no paging or range
        // checking of its own.
        return Api.getDefault(4).requestGoodsListWithId(Api.getCacheControl(), cid, pindex, psize)
                .map(new Func1<GoodsForXumei, GoodsForXumei>() {
                    @Override
                    public GoodsForXumei call(GoodsForXumei goodsForXumei) {
                        return goodsForXumei;
                    }
                }).compose(RxSchedulers.<GoodsForXumei>io_main());
    }

    /**
     * 加入购物车
     *
     * @param shoppingCartInfo
     * @return
     */
    @Override
    public Observable<GoodsListBean> requestAddGoodsShoppingCart(Map<String, String> shoppingCartInfo) {
        // The model passes the map on without reading or changing its entries.
        return Api.getDefault(4).requestAddShoppingCar(shoppingCartInfo)
                .map(new Func1<GoodsListBean, GoodsListBean>() {
                    @Override
                    public GoodsListBean call(GoodsListBean addShoppingBean) {
                        return addShoppingBean;
                    }
                }).compose(RxSchedulers.<GoodsListBean>io_main());
    }

    @Override
    public Observable<ShoppingCartBean> requestShoppingCartList(String openId) {
        return Api.getDefault(4).requestShoppingCartList(Api.getCacheControl(), openId).map(
                new Func1<ShoppingCartBean, ShoppingCartBean>() {
                    @Override
                    public ShoppingCartBean call(ShoppingCartBean shoppingCartBean) {
                        return shoppingCartBean;
                    }
                }).compose(RxSchedulers.<ShoppingCartBean>io_main());
    }

    @Override
    public Observable<PackageResult> requestRequestPackageList(int uniacid) {
        // The package list is keyed only by uniacid, not by a user.
        return Api.getDefault(4).getPackageList(uniacid)
                .map(new Func1<PackageResult, PackageResult>() {
                    @Override
                    public PackageResult call(PackageResult packageResult) {
                        return packageResult;
                    }
                }).compose(RxSchedulers.<PackageResult>io_main());
    }

    @Override
    public Observable<CustomVIPPackageResult> requestCustomVIPPackageForProduct(String openId) {
        return Api.getDefault(4).customVipPackageForProduct(openId)
                .map(new Func1<CustomVIPPackageResult, CustomVIPPackageResult>() {
                    @Override
                    public CustomVIPPackageResult call(CustomVIPPackageResult customVIPPackageResult) {
                        return customVIPPackageResult;
                    }
                }).compose(RxSchedulers.<CustomVIPPackageResult>io_main());
    }

    @Override
    public Observable<User> requestLoginData(String username, String password) {
        // Username and password are sent exactly as given, with the cache-control value ahead of
        // them.
        return Api.getDefault(4).requestLoginData(Api.getCacheControl(), username, password)
                .map(new Func1<User, User>() {
                    @Override
                    public User call(User loginBean) {
                        // toString runs on each emitted User, so a null User would throw here and
                        // reach the subscriber as an error instead of a value.
                        LogUtils.logd("LoginModel.requestLoginData:" + loginBean.toString());
                        return loginBean;
                    }
                }).compose(RxSchedulers.<User>io_main());
    }

    @Override
    public Observable<MemberStatusResult> requestGetMemberStatus(String openId) {
        // Member status is keyed by openId alone and sends no cache control.
        return Api.getDefault(4).getMemberStatus(openId).map(new Func1<MemberStatusResult, MemberStatusResult>() {
            @Override
            public MemberStatusResult call(MemberStatusResult memberStatusResult) {
                return memberStatusResult;
            }
        }).compose(RxSchedulers.<MemberStatusResult>io_main());
    }
}
