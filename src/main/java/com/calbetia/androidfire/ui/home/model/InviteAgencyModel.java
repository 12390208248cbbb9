/*
 * Builds the three invite-agency requests on the API service from Api.getDefault(4). Each returns
 * the service's Observable after a pass-through map and the shared io_main transformer, so callers
 * subscribe to it directly. Only the share request does any work of its own: it builds a parameter
 * map and logs its inputs first.
 */
package com.calbetia.androidfire.ui.home.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.bean.InviteListBean;
import com.calbetia.androidfire.ui.home.bean.VipPackageResult;
import com.calbetia.androidfire.ui.home.contract.InviteAgencyContract;
import com.calbetia.androidfire.ui.news.entity.ShareBean;
import com.calbetia.common.baserx.RxSchedulers;
import com.calbetia.common.commonutils.LogUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

/**
 * 邀请代理
 */

public class InviteAgencyModel implements InviteAgencyContract.Model {
    @Override
    public Observable<InviteListBean> requestAgencyList(String openid) {
        return Api.getDefault(4).requestInviteAgencyList(openid)
                .map(new Func1<InviteListBean, InviteListBean>() {
                    @Override
                    public InviteListBean call(InviteListBean inviteListBean) {
                        return inviteListBean;
                    }
                })
                .compose(RxSchedulers.<InviteListBean>io_main());
    }

    @Override
    public Observable<ShareBean> requestInviteAgencyShare(String cust_id, String mobile,
                                                          boolean isCustom) {

        // The same id goes under one of two keys, for example isCustom true with id "12" gives
        // tc_id=12, while false gives cust_id=12.
        Map<String, String> requestParam = new HashMap<>();
        if (isCustom) {
            requestParam.put("tc_id", cust_id);
        } else {
            requestParam.put("cust_id", cust_id);
        }
        // The log records the id, the mobile number and the flag before the request is sent.
        LogUtils.logd("InviteAgencyModel.requestInviteAgencyShare请求前的参数:" + cust_id + "::::" + mobile + "::::::::" +
                "" + isCustom);
        // The mobile number is added in both cases, so the map always holds exactly two entries.
        requestParam.put("mobile", mobile);
        return Api.getDefault(4).requestInviteAgencyShare(requestParam)
                .map(new Func1<ShareBean, ShareBean>() {
                    @Override
                    public ShareBean call(ShareBean shareBeanResult) {
                        return shareBeanResult;
                    }
                })
                .compose(RxSchedulers.<ShareBean>io_main());
    }

    @Override
    public Observable<VipPackageResult> requestVipPackage(String openid, int uniacid) {
        // The openid and uniacid go to the service call unchanged, with no map built.
        return Api.getDefault(4).vipPackage(openid, uniacid)
                .map(new Func1<VipPackageResult, VipPackageResult>() {
                    @Override
                    public VipPackageResult call(VipPackageResult vipPackageResult) {
                        return vipPackageResult;
                    }
                })
                .compose(RxSchedulers.<VipPackageResult>io_main());
    }
}
