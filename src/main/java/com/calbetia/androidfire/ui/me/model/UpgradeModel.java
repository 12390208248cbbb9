/*
 * Fetches the package list for a given uniacid through Api.getDefault(4) and returns it as an
 * Observable, passed unchanged through its identity map and composed with RxSchedulers.io_main. It
 * is the whole upgrade model and holds no state.
 */
package com.calbetia.androidfire.ui.me.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.ui.hierarchy.packagebean.PackageResult;
import com.calbetia.androidfire.ui.me.contract.UpgradeContract;
import com.calbetia.common.baserx.RxSchedulers;

import rx.Observable;
import rx.functions.Func1;

public class UpgradeModel implements UpgradeContract.Model {
    @Override
    public Observable<PackageResult> requestRequestPackageList(int uniacid) {
        return Api.getDefault(4)
                .getPackageList(uniacid)
                .map(new Func1<PackageResult, PackageResult>() {
                    @Override
                    public PackageResult call(PackageResult packageResult) {
                        return packageResult;
                    }
                })
                .compose(RxSchedulers.<PackageResult>io_main());
    }
}
