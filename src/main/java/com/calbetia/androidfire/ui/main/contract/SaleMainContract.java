/*
 * Declares the sales screen's MVP contract, pairing two Presenter calls with Model Observables and
 * View callbacks: team totals by level and user, and a paged red-hot list.
 */
package com.calbetia.androidfire.ui.main.contract;

import com.calbetia.androidfire.ui.main.bean.TeamSumResult;
import com.calbetia.androidfire.ui.sale.bean.RedHotListResult;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import rx.Observable;

/**
 * 销售Module的Contract
 */

public interface SaleMainContract {
    interface View extends BaseView {
        void returnTeamSum(TeamSumResult teamSumResult);
        void returnSellModuleRedHotList(RedHotListResult redHotListResult);
    }

    interface Model extends BaseModel {
        Observable<TeamSumResult> requestTeamSum(int level, String userId);
        Observable<RedHotListResult> requestSellModuleRedHotList(int type, int page);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getTeamSum(int level, String userId);
        /**
         * Takes page before type, while requestSellModuleRedHotList takes type before page, so the
         * arguments must be swapped when forwarding.
         */
        public abstract void getSellModuleRedHotList(int page, int type);

    }
}
