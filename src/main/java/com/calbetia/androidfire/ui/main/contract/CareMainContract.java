/*
 * Declares the three roles of a screen's MVP setup. View receives results, Model returns each
 * request as an RxJava Observable, and Persenter, tied to both through BasePresenter, takes calls
 * from the screen. Each Persenter method pairs with a Model request and a View callback, such as
 * getLoginData with requestLoginData and showLoginData.
 */
package com.calbetia.androidfire.ui.main.contract;

import com.calbetia.androidfire.bean.User;
import com.calbetia.androidfire.ui.login_register.bean.MemberStatusResult;
import com.calbetia.androidfire.ui.me.bean.CreditsAndVCoinResult;
import com.calbetia.androidfire.ui.me.bean.DistanceUpgradeResult;
import com.calbetia.androidfire.ui.me.bean.GetSignResult;
import com.calbetia.androidfire.ui.sale.bean.RedHotListResult;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import rx.Observable;

public interface CareMainContract {
    interface View extends BaseView {
        void returnSign(GetSignResult GetSignResult);
        void returnMeModuleRedHotList(RedHotListResult redHotListResult);
        void returnDistanceUpgrade(DistanceUpgradeResult distanceUpgradeResult);
        void showLoginData(User user);
        void returnCreditsVbi(CreditsAndVCoinResult CreditsAndVCoinResult);
        void returnMemberStatus(MemberStatusResult memberStatusResult);
    }

    interface Model extends BaseModel {
        Observable<GetSignResult> requestSign(String goodsId);
        Observable<RedHotListResult> requestMeModuleRedHotList(int page, String userId);
        Observable<DistanceUpgradeResult> requestDistanceUpgrade(String userId);
        /**
         * Emits the same User type that showLoginData receives, so a presenter can forward it
         * unchanged.
         */
        Observable<User> requestLoginData(String username, String password);
        Observable<CreditsAndVCoinResult> requestCreditsVbi(String userid, int type);
        Observable<MemberStatusResult> requestGetMemberStatus(String userid);
    }

    abstract class Persenter extends BasePresenter<View, Model> {
        public abstract void getSign(String userid);
        public abstract void getMeModuleRedHotList(int page, String userid);
        public abstract void getDistanceUpgrade(String userId);
        public abstract void getLoginData(String username,String password);
        /**
         * Pairs with requestCreditsVbi and returnCreditsVbi; the Model method takes the same user
         * id and type in the same order.
         */
        public abstract void getCreditsVbi(String userid,int type);
        public abstract void getMemberStatus(String userId);

    }
}
