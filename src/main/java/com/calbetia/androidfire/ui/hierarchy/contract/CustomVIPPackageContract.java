/*
 * Declares the screen callback, the data request and the presenter action for putting a custom VIP
 * package into the cart, each keyed by a token, an id and a quantity. The Model's rx Observable
 * emits the same type that the View callback takes.
 */
package com.calbetia.androidfire.ui.hierarchy.contract;

import com.calbetia.androidfire.ui.hierarchy.entity.CustomVIPPackageToCartResult;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import rx.Observable;

public interface CustomVIPPackageContract {
    interface View extends BaseView {
        void returnCustomVIPPackageToCart(CustomVIPPackageToCartResult data);
    }

    interface Model extends BaseModel {
        Observable<CustomVIPPackageToCartResult> getCustomVIPPackageToCart(String token, int id, int quantity);
    }

    abstract class Presenter extends BasePresenter<CustomVIPPackageContract.View, CustomVIPPackageContract.Model> {
        public abstract void getCustomVIPPackageToCart(String token, int id, int quantity);
    }
}
