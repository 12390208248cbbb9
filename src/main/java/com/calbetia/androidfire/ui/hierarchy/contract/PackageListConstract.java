/*
 * Declares the View, Model and Presenter for adding a package to the cart, with the Model's
 * Observable emitting the type that the View callback takes.
 */
package com.calbetia.androidfire.ui.hierarchy.contract;

import com.calbetia.androidfire.ui.hierarchy.entity.PackageAddToCartResult;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import rx.Observable;

public interface PackageListConstract {
    interface View extends BaseView {
        void returnIsPackageAddToCart(PackageAddToCartResult data);
    }

    interface Model extends BaseModel {
        Observable<PackageAddToCartResult> requestPackageAddToCart(int packageId, String token, int qty);
    }

    abstract class Presenter extends BasePresenter<PackageListConstract.View, PackageListConstract.Model> {
        /**
         * packageId and qty are both int, so swapping them still compiles; keep this order, which
         * matches the Model request.
         */
        public abstract void getPackageAddToCart(int packageId, String token, int qty);
    }
}
