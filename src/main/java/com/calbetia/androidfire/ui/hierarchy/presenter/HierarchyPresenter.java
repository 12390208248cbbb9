/*
 * Turns each view request into a single call on mModel, covering goods categories and pages, the
 * cart, packages, login and member status. Every method follows the same path: it takes an
 * Observable from the model, subscribes an RxSubscriber built on mContext, and adds the resulting
 * Subscription to mRxManage. A successful result goes to a matching mView callback, and every
 * failure goes to mView.showErrorTip with its message. The presenter declares no fields of its
 * own, so no state carries from one request to the next and the view may issue them in any order.
 */
package com.calbetia.androidfire.ui.hierarchy.presenter;

import com.calbetia.androidfire.bean.NavigationBean;
import com.calbetia.androidfire.bean.ShoppingCartBean;
import com.calbetia.androidfire.bean.User;
import com.calbetia.androidfire.ui.goods.entity.GoodsListBean;
import com.calbetia.androidfire.ui.hierarchy.contract.HierarchyContract;
import com.calbetia.androidfire.ui.hierarchy.entity.CustomVIPPackageResult;
import com.calbetia.androidfire.ui.hierarchy.entity.GoodsForXumei;
import com.calbetia.androidfire.ui.hierarchy.packagebean.PackageResult;
import com.calbetia.androidfire.ui.login_register.bean.MemberStatusResult;
import com.calbetia.common.baserx.RxSubscriber;

import java.util.Map;

import rx.Observable;
import rx.Subscription;

public class HierarchyPresenter extends HierarchyContract.Presenter {

    /**
     * 请求商品大分类
     */
    @Override
    public void getGoodsHierarchy() {
        // The Subscription returned by subscribe is added to mRxManage inline. This is the same
        // registration that the later methods do in two separate steps.
        mRxManage.add(mModel.requestGoodsHierarchy()
                .subscribe(new RxSubscriber<NavigationBean>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void _onNext(NavigationBean data) {
                        // The NavigationBean is passed to the view unchanged; any filtering or
                        // layout is left to showGoodsHierarchy.
                        mView.showGoodsHierarchy(data);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }

    /**
     * Fetches one page of goods for a category id. pindex and psize go to the model untouched, so
     * the caller keeps any paging state, such as which page comes next.
     */
    @Override
    public void getGoodsListWithId(int id, int pindex, int psize) {
        mRxManage.add(mModel.requestGoodsListWithId(id, pindex, psize)
                .subscribe(new RxSubscriber<GoodsForXumei>(mContext, false) {
                    @Override
                    protected void _onNext(GoodsForXumei data) {
                        mView.showGoodsListWithId(data);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));

    }

    /**
     * The map is handed to the model as it is, so the caller must fill in every key the
     * add-to-cart request needs. The reply arrives as a GoodsListBean through
     * returnAddGoodsShoppingCart.
     */
    @Override
    public void addGoodsShoppingCart(Map<String, String> map) {
        Observable<GoodsListBean> observable = mModel.requestAddGoodsShoppingCart(map);
        RxSubscriber<GoodsListBean> subscriber = new RxSubscriber<GoodsListBean>(mContext, false) {
            @Override
            protected void _onNext(GoodsListBean goodsListBean) {
                mView.returnAddGoodsShoppingCart(goodsListBean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        // Subscribing comes first, because mRxManage can only receive the Subscription that this
        // call returns.
        Subscription subscription = observable.subscribe(subscriber);
        mRxManage.add(subscription);
    }


    /**
     * Loads the cart for the given openid and passes the ShoppingCartBean to
     * returnShoppingCartList.
     */
    @Override
    public void getShoppingCartList(String openid) {
        Observable<ShoppingCartBean> shoppingCartBeanObservable = mModel.requestShoppingCartList(openid);
        RxSubscriber<ShoppingCartBean> subscriber = new RxSubscriber<ShoppingCartBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void _onNext(ShoppingCartBean shoppingCartBean) {
                mView.returnShoppingCartList(shoppingCartBean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = shoppingCartBeanObservable.subscribe(subscriber);
        mRxManage.add(subscription);
    }

    /**
     * Unlike the cart and member requests, the package list is keyed by uniacid rather than
     * openid.
     */
    @Override
    public void getPackageList(int uniacid) {
        Observable<PackageResult> packageResultObservable = mModel.requestRequestPackageList(uniacid);
        RxSubscriber<PackageResult> subscriber = new RxSubscriber<PackageResult>(mContext,false) {
            @Override
            protected void _onNext(PackageResult packageResult) {
                mView.returnPackageList(packageResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = packageResultObservable.subscribe(subscriber);
        mRxManage.add(subscription);
    }

    @Override
    public void getCustomVIPPackageForProduct(String openid) {
        // Custom VIP package data is looked up by openid, and the result reaches the view through
        // returnCustomVIPPackageForProduct.
        Observable<CustomVIPPackageResult> customVIPPackageResultObservable = mModel.requestCustomVIPPackageForProduct(openid);
        RxSubscriber<CustomVIPPackageResult> subscriber = new RxSubscriber<CustomVIPPackageResult>(mContext,false) {
            @Override
            protected void _onNext(CustomVIPPackageResult customVIPPackageResult) {
                mView.returnCustomVIPPackageForProduct(customVIPPackageResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = customVIPPackageResultObservable.subscribe(subscriber);
        mRxManage.add(subscription);
    }

    @Override
    public void getLoginData(String username, String password) {
        // username and password are passed to the model exactly as the view supplies them.
        Observable<User> observable = mModel.requestLoginData(username, password);
        // This is the only request in this presenter whose subscriber gets true as its second
        // argument; all the others pass false.
        RxSubscriber<User> subscriber = new RxSubscriber<User>(mContext, true) {
            @Override
            protected void _onNext(User user) {
                mView.showLoginData(user);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = observable.subscribe(subscriber);
        mRxManage.add(subscription);
    }

    @Override
    public void getMemberStatus(String openid) {
        // The member status for openid reaches the view through returnMemberStatus. Failures take
        // the same showErrorTip path as every other request here.
        Observable<MemberStatusResult> memberStatusResultObservable = mModel.requestGetMemberStatus(openid);
        RxSubscriber<MemberStatusResult> subscriber = new RxSubscriber<MemberStatusResult>(mContext,false) {
            @Override
            protected void _onNext(MemberStatusResult memberStatusResult) {
                mView.returnMemberStatus(memberStatusResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = memberStatusResultObservable.subscribe(subscriber);
        mRxManage.add(subscription);
    }

}
