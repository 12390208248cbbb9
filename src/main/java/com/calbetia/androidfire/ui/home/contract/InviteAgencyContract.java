/*
 * Declares the model, view and presenter for the invite-agency screen: the presenter's three
 * methods start the matching model requests, and each result comes back to the view through its
 * own callback. The model hands back Observables, so the presenter decides when to subscribe.
 */
package com.calbetia.androidfire.ui.home.contract;

import com.calbetia.androidfire.bean.InviteListBean;
import com.calbetia.androidfire.ui.home.bean.VipPackageResult;
import com.calbetia.androidfire.ui.news.entity.ShareBean;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import rx.Observable;

/**
 * 邀请代理
 */
public interface InviteAgencyContract {
    interface Model extends BaseModel {

        Observable<InviteListBean> requestAgencyList(String openid);

        /**
         * In the shown model, isCustom decides whether cust_id is sent under the tc_id key or the
         * cust_id key.
         */
        Observable<ShareBean> requestInviteAgencyShare(String cust_id, String mobile,
                                                       boolean isCustom);

        Observable<VipPackageResult> requestVipPackage(String openid, int uniacid);
    }

    interface View extends BaseView {

        /**
         * The view gets one callback per presenter request: list, share data and VIP package.
         */
        void showAgencyList(InviteListBean inviteListBean);

        void returnInviteBean(ShareBean shareBean);

        void returnVipPackage(VipPackageResult vipPackageResult);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getAgencyList(String openid);

        public abstract void getInviteAgencyShare(String cust_id, String mobile, boolean isCustom);

        public abstract void getVipPackage(String openid, int uniacid);

    }
}
