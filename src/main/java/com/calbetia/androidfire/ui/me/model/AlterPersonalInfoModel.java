/*
 * Sends profile changes and an authentication lookup as Observables for the
 * AlterPersonalInfoContract presenter. Each method calls the client from Api.getDefault(4), passes
 * the reply through a map that returns it unchanged, and applies RxSchedulers io_main. Two of the
 * methods take a map built by the caller and one takes only openid. No fields are held, so the
 * calls are independent of one another.
 */
package com.calbetia.androidfire.ui.me.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.ui.me.bean.AuthenticationResult;
import com.calbetia.androidfire.ui.me.bean.DeleteBankcardResult;
import com.calbetia.androidfire.ui.me.bean.EditNickNameAndGenderResult;
import com.calbetia.androidfire.ui.me.contract.AlterPersonalInfoContract;
import com.calbetia.common.baserx.RxSchedulers;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class AlterPersonalInfoModel implements AlterPersonalInfoContract.Model {
    @Override
    public Observable<DeleteBankcardResult> requestUpdatePersonalInfo(Map<String, String> requestParam) {
        // Profile updates come back typed as DeleteBankcardResult, the same bean that
        // BankCardModel's delete request emits, so code reading this result works with that type's
        // fields.
        return Api.getDefault(4).updatePersonalInfo(requestParam)
                .map(new Func1<DeleteBankcardResult, DeleteBankcardResult>() {
                    @Override
                    public DeleteBankcardResult call(DeleteBankcardResult deleteBankcardResult) {
                        return deleteBankcardResult;
                    }
                }).compose(RxSchedulers.<DeleteBankcardResult>io_main());
    }

    @Override
    public Observable<AuthenticationResult> requestAuthentication(String openid) {
        // Only openid is sent. The AuthenticationResult is emitted exactly as the Api returns it.
        return Api.getDefault(4).authentication(openid)
                .map(new Func1<AuthenticationResult, AuthenticationResult>() {
                    @Override
                    public AuthenticationResult call(AuthenticationResult authenticationResult) {
                        return authenticationResult;
                    }
                }).compose(RxSchedulers.<AuthenticationResult>io_main());
    }

    @Override
    public Observable<EditNickNameAndGenderResult> requestEditNickNameGender(Map<String, String> requestParam) {
        // Nickname and gender edits go through their own Api method and result type, separate from
        // requestUpdatePersonalInfo. Both take a map supplied by the caller and forward it
        // unchanged.
        return Api.getDefault(4).editNickNameGender(requestParam)
                .map(new Func1<EditNickNameAndGenderResult, EditNickNameAndGenderResult>() {
                    @Override
                    public EditNickNameAndGenderResult call(EditNickNameAndGenderResult editNickNameAndGenderResult) {
                        return editNickNameAndGenderResult;
                    }
                }).compose(RxSchedulers.<EditNickNameAndGenderResult>io_main());
    }
}
