/*
 * Declares the MVP contract for a team benefit screen: a paged summary list, plus a per-level
 * detail request matching the one in BenefitReturnDetailContract. The Presenter's two getters each
 * match one Model request, and each result goes to its own View callback.
 */
package com.calbetia.androidfire.ui.sale.contract;

import com.calbetia.androidfire.ui.sale.bean.TeamReturnItemDetail;
import com.calbetia.androidfire.ui.sale.bean.TeamReturnResult;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import rx.Observable;

public interface TeamReturnContract {

    interface View extends BaseView {
        void returnTeamBenefit(TeamReturnResult result);
        void returnTeamBenefitDetail(TeamReturnItemDetail detail);
    }

    interface Model extends BaseModel{
        /**
         * Here bfamground is an int, while the detail request below takes it as a String, so
         * callers must convert between the two.
         */
        Observable<TeamReturnResult> requestTeamBenefit(int page, String mobile, int bfamground, int type, int pagesize);
        /**
         * Adds level and levelid to the paging and filter arguments, to narrow the detail down to
         * one level.
         */
        Observable<TeamReturnItemDetail> requestTeamBenefitDetail(int page, String mobile, String bfamground, int type, int pagesize, int level, int levelid);
    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getTeamBenefit(int page, String mobile, int bfamground, int type, int pagesize);
        public abstract void getTeamBenefitDetail(int page, String mobile, String bfamground, int type, int pagesize, int level, int levelid);
    }
}
