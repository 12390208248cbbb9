/*
 * Sends a package add-to-cart request for a package id, openId and uniacid through
 * Api.getDefault(4) and returns the result as an Observable. The result passes through an identity
 * map and RxSchedulers.io_main. PackageListFragment pairs this model with its presenter through
 * setVM.
 */
package com.calbetia.androidfire.ui.hierarchy.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.ui.hierarchy.contract.PackageListConstract;
import com.calbetia.androidfire.ui.hierarchy.entity.PackageAddToCartResult;
import com.calbetia.common.baserx.RxSchedulers;

import rx.Observable;
import rx.functions.Func1;

public class PackageListModel implements PackageListConstract.Model
{
    @Override
    public Observable<PackageAddToCartResult> requestPackageAddToCart(int id, String openId, int uniacid)
    {
        return Api.getDefault(4).packageAddToCart(id, openId, uniacid)
                .map(new Func1<PackageAddToCartResult, PackageAddToCartResult>() {
                    @Override
                    public PackageAddToCartResult call(PackageAddToCartResult packageAddToCartResult) {
                        return packageAddToCartResult;
                    }
                }).compose(RxSchedulers.<PackageAddToCartResult>io_main());
    }
}
