/*
 * Forms a one-request contract. The model fetches an Observable of PackageResult for an int
 * status, the presenter exposes getPackageList with that status, and the view receives the result
 * through returnPackageList.
 */
package com.calbetia.androidfire.ui.me.contract;

import com.calbetia.androidfire.ui.hierarchy.packagebean.PackageResult;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import rx.Observable;

public interface UpgradeContract {

    interface Model extends BaseModel{
        Observable<PackageResult> requestRequestPackageList(int status);
    }

    interface View extends BaseView{
        void returnPackageList(PackageResult packageResult);
    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getPackageList(int status);
    }
}
