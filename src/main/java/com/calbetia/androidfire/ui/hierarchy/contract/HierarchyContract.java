/*
 * Declares the contract behind the goods-hierarchy screen: category navigation, paged goods by
 * category, adding to and listing the cart, paged packages, member status, login and a product's
 * custom VIP packages. Each of the eight Model requests returns an rx Observable of exactly the
 * type that one View callback accepts. Each Presenter method takes the same arguments as its Model
 * counterpart, so a new call needs a matching entry in all three interfaces.
 */
package com.calbetia.androidfire.ui.hierarchy.contract;

import com.calbetia.androidfire.bean.NavigationBean;
import com.calbetia.androidfire.bean.ShoppingCartBean;
import com.calbetia.androidfire.bean.User;
import com.calbetia.androidfire.ui.goods.entity.GoodsListBean;
import com.calbetia.androidfire.ui.hierarchy.entity.CustomVIPPackageResult;
import com.calbetia.androidfire.ui.hierarchy.entity.GoodsForXumei;
import com.calbetia.androidfire.ui.hierarchy.packagebean.PackageResult;
import com.calbetia.androidfire.ui.login_register.bean.MemberStatusResult;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import java.util.Map;

import rx.Observable;

public interface HierarchyContract {
    interface View extends BaseView {
        void showGoodsHierarchy(NavigationBean data);

        void showGoodsListWithId(GoodsForXumei data);

        void returnAddGoodsShoppingCart(GoodsListBean data);

        void returnShoppingCartList(ShoppingCartBean data);

        void returnPackageList(PackageResult data);

        void returnMemberStatus(MemberStatusResult data);

        void showLoginData(User data);

        void returnCustomVIPPackageForProduct(CustomVIPPackageResult data);
    }

    interface Model extends BaseModel {
        Observable<NavigationBean> requestGoodsHierarchy();

        Observable<GoodsForXumei> requestGoodsListWithId(int categoryId, int page, int limit);

        /**
         * The cart addition is sent as a free-form String map, so the compiler does not check its
         * keys; PlaceholderContract declares the same request with the same signature.
         */
        Observable<GoodsListBean> requestAddGoodsShoppingCart(Map<String, String> data);

        Observable<ShoppingCartBean> requestShoppingCartList(String token);

        Observable<PackageResult> requestRequestPackageList(int page);

        Observable<MemberStatusResult> requestGetMemberStatus(String token);

        /**
         * Unlike the cart and member-status requests, login takes a username and a password rather
         * than a token, and its result goes to showLoginData.
         */
        Observable<User> requestLoginData(String username, String password);

        Observable<CustomVIPPackageResult> requestCustomVIPPackageForProduct(String goodsId);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getGoodsHierarchy();

        public abstract void getGoodsListWithId(int categoryId, int page, int limit);

        public abstract void addGoodsShoppingCart(Map<String, String> data);

        public abstract void getShoppingCartList(String token);

        public abstract void getPackageList(int page);

        public abstract void getMemberStatus(String token);

        public abstract void getLoginData(String username, String password);

        public abstract void getCustomVIPPackageForProduct(String goodsId);
    }
}
