/*
 * Groups the bank card requests used by the BankCardContract presenter. The list, add, update and
 * delete methods each call the client returned by Api.getDefault(4), send the reply through an
 * identity map and apply RxSchedulers io_main, so subscribers receive the Api's beans unchanged.
 * No fields are held, so nothing is shared between calls.
 */
package com.calbetia.androidfire.ui.me.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.ui.me.bean.AddBankcardResult;
import com.calbetia.androidfire.ui.me.bean.CreditCardResult;
import com.calbetia.androidfire.ui.me.bean.DeleteBankcardResult;
import com.calbetia.androidfire.ui.me.bean.SetDefaultBankcardResult;
import com.calbetia.androidfire.ui.me.contract.BankCardContract;
import com.calbetia.common.baserx.RxSchedulers;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class BankCardModel implements BankCardContract.Model {

    @Override
    public Observable<CreditCardResult> requestBankIndex(String openid) {
        // Only openid is sent. The list arrives as CreditCardResult, whose nested
        // CreditCardResult.Data.CreditCardObject is the per-card type that this class's
        // single-card signature also uses.
        return Api.getDefault(4).bankIndex(openid)
                .map(new Func1<CreditCardResult, CreditCardResult>() {
                    @Override
                    public CreditCardResult call(CreditCardResult creditCardResult) {
                        return creditCardResult;
                    }
                }).compose(RxSchedulers.<CreditCardResult>io_main());
    }

    @Override
    public Observable<CreditCardResult.Data.CreditCardObject> requestReadOneItemBankcard(String openid, int id) {
        return null;
    }

    @Override
    public Observable<AddBankcardResult> requestAddBankcard(Map<String, String> requestParam) {
        // The caller's map is forwarded unchanged, with no keys checked or filled in here, so it
        // must already hold every field the add request expects.
        return Api.getDefault(4).addBankcard(requestParam)
                .map(new Func1<AddBankcardResult, AddBankcardResult>() {
                    @Override
                    public AddBankcardResult call(AddBankcardResult addBankcardResult) {
                        return addBankcardResult;
                    }
                }).compose(RxSchedulers.<AddBankcardResult>io_main());
    }

    @Override
    public Observable<AddBankcardResult> requestUpdateBankcard(Map<String, String> requestParam) {
        // This differs from requestAddBankcard only in the Api method called. Both emit
        // AddBankcardResult, so one result handler can serve both.
        return Api.getDefault(4).updateBankcard(requestParam).
                map(new Func1<AddBankcardResult, AddBankcardResult>() {
                    @Override
                    public AddBankcardResult call(AddBankcardResult addBankcardResult) {
                        return addBankcardResult;
                    }
                }).compose(RxSchedulers.<AddBankcardResult>io_main());
    }

    @Override
    public Observable<SetDefaultBankcardResult> requestSetDefaultBankcard(String openid, int id) {
        return null;
    }

    @Override
    public Observable<DeleteBankcardResult> requestDeleteBankcard(String openid, int id) {
        // The card is identified by openid plus the numeric id, which go to deleteBankcard in that
        // order. The DeleteBankcardResult is emitted as received.
        return Api.getDefault(4).deleteBankcard(openid,id)
                .map(new Func1<DeleteBankcardResult, DeleteBankcardResult>() {
                    @Override
                    public DeleteBankcardResult call(DeleteBankcardResult deleteBankcardResult) {
                        return deleteBankcardResult;
                    }
                }).compose(RxSchedulers.<DeleteBankcardResult>io_main());
    }
}
