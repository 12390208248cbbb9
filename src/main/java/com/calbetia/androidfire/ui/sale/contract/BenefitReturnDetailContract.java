/*
 * Declares an MVP contract for a detail screen: the Presenter asks the Model, the Model returns rx
 * Observables, and results reach the View through its return callbacks. Two flows share it: a
 * paged, level-filtered detail lookup and a multipart upload.
 */
package com.calbetia.androidfire.ui.sale.contract;

import com.calbetia.androidfire.ui.sale.bean.RewardsResult;
import com.calbetia.androidfire.ui.sale.bean.TeamReturnItemDetail;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

public interface BenefitReturnDetailContract {

    interface View extends BaseView {
        void returnTeamBenefitDetail(TeamReturnItemDetail detail);
        void returnRewardsUpload(RewardsResult result);
    }

    interface Model extends BaseModel{
        /**
         * Here bfamground is a String, while TeamReturnContract's list request takes it as an int.
         */
        Observable<TeamReturnItemDetail> requestTeamBenefitDetail(int page, String mobile, String bfamground, int type, int pagesize, int level, int levelid);
        /**
         * Sends one RequestBody together with a single MultipartBody.Part; only one part is passed
         * per call.
         */
        Observable<RewardsResult> requestRewardsUpload(RequestBody map, MultipartBody.Part imgs);
    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getTeamBenefitDetail(int page, String mobile, String bfamground, int type, int pagesize, int level, int levelid);

        public abstract void getRewardsUpload(RequestBody map, MultipartBody.Part imgs);
    }
}
