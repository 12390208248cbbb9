/*
 * Builds the RxJava observables behind the care screen's contract model. Each method calls one
 * endpoint on the API service that Api.getDefault(4) returns, passes the result through a map that
 * returns it unchanged, and composes RxSchedulers.io_main() before handing the observable to the
 * presenter. No state is kept between calls, so the methods may be used in any order or at the
 * same time. Only requestLoginData adds work of its own: it logs the decoded user before passing
 * it on.
 */
package com.calbetia.androidfire.ui.main.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.bean.User;
import com.calbetia.androidfire.ui.login_register.bean.MemberStatusResult;
import com.calbetia.androidfire.ui.main.contract.CareMainContract;
import com.calbetia.androidfire.ui.me.bean.CreditsAndVCoinResult;
import com.calbetia.androidfire.ui.me.bean.DistanceUpgradeResult;
import com.calbetia.androidfire.ui.me.bean.GetSignResult;
import com.calbetia.androidfire.ui.sale.bean.RedHotListResult;
import com.calbetia.common.baserx.RxSchedulers;
import com.calbetia.common.commonutils.LogUtils;

import rx.Observable;
import rx.functions.Func1;

public class CareMainModel implements CareMainContract.Model {

    @Override
    public Observable<CreditsAndVCoinResult> requestCreditsVbi(String openid, int uniacid) {
        // The map returns its input as is, so whatever creditsVbi emits, values or an error,
        // reaches the subscriber unchanged.
        return Api.getDefault(4)
                .creditsVbi(openid, uniacid)
                .map(new Func1<CreditsAndVCoinResult, CreditsAndVCoinResult>() {
                    @Override
                    public CreditsAndVCoinResult call(CreditsAndVCoinResult resultBean) {
                        return resultBean;
                    }
                }).compose(RxSchedulers.<CreditsAndVCoinResult>io_main());
    }

    @Override
    public Observable<GetSignResult> requestSign(String openid) {
        // Only the openid is sent. The sign result then follows the same pass-through chain as the
        // other requests.
        return Api.getDefault(4)
                .getSign(openid)
                .map(new Func1<GetSignResult, GetSignResult>() {
                    @Override
                    public GetSignResult call(GetSignResult resultBean) {
                        return resultBean;
                    }
                }).compose(RxSchedulers.<GetSignResult>io_main());
    }

    @Override
    public Observable<RedHotListResult> requestMeModuleRedHotList(int uniacid, String openid) {
        return Api.getDefault(4).meRedHotList(uniacid, openid)
                .map(new Func1<RedHotListResult, RedHotListResult>() {
                    @Override
                    public RedHotListResult call(RedHotListResult resultBean) {
                        return resultBean;
                    }
                }).compose(RxSchedulers.<RedHotListResult>io_main());
    }

    @Override
    public Observable<DistanceUpgradeResult> requestDistanceUpgrade(String openid) {
        return Api.getDefault(4)
                .distanceUpgrade(openid)
                .map(new Func1<DistanceUpgradeResult, DistanceUpgradeResult>() {
                    @Override
                    public DistanceUpgradeResult call(DistanceUpgradeResult resultBean) {
                        return resultBean;
                    }
                }).compose(RxSchedulers.<DistanceUpgradeResult>io_main());
    }

    @Override
    public Observable<User> requestLoginData(String username,String password) {
        // Unlike the other requests in this class, the login call also passes
        // Api.getCacheControl() ahead of the username and password. The home request in
        // HomeMainModel does the same.
        return Api.getDefault(4).requestLoginData(Api.getCacheControl(),username,password)
                .map(new Func1<User, User>() {
                    @Override
                    public User call(User loginData) {
                        // The log text is tagged with LoginModel rather than this class's name, so
                        // search for that text to find these entries.
                        LogUtils.logd("LoginModel.requestLoginData:" + loginData.toString());
                        return loginData;
                    }
                }).compose(RxSchedulers.<User>io_main());
    }

    @Override
    public Observable<MemberStatusResult> requestGetMemberStatus(String openid) {
        // A map does not catch errors, so a failure from getMemberStatus reaches the presenter's
        // subscriber as it was raised.
        return Api.getDefault(4)
                .getMemberStatus(openid)
                .map(new Func1<MemberStatusResult, MemberStatusResult>() {
                    @Override
                    public MemberStatusResult call(MemberStatusResult resultBean) {
                        return resultBean;
                    }
                }).compose(RxSchedulers.<MemberStatusResult>io_main());
    }
}
