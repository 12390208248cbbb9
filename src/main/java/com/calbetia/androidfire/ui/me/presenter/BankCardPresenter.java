/*
 * Presents the bank-card screen: it loads the card index for an openid, and adds, updates and
 * deletes cards. Each request subscribes an RxSubscriber to the matching mModel Observable and
 * registers the subscription with mRxManage. Successful results go to one view callback per
 * operation, and failure messages go to showErrorTip. Add and update both return AddBankcardResult
 * but report through returnAddBankcard and returnUpdateBankcard.
 */
package com.calbetia.androidfire.ui.me.presenter;

import com.calbetia.androidfire.ui.me.bean.AddBankcardResult;
import com.calbetia.androidfire.ui.me.bean.CreditCardResult;
import com.calbetia.androidfire.ui.me.bean.DeleteBankcardResult;
import com.calbetia.androidfire.ui.me.contract.BankCardContract;
import com.calbetia.common.baserx.RxSubscriber;

import java.util.Map;

import rx.Observable;
import rx.Subscription;

public class BankCardPresenter extends BankCardContract.Presenter {
    @Override
    public void getBankIndex(String openid) {
        // The index result goes straight to showBankIndex; no method in this presenter makes
        // loading-state calls on the view.
        Observable<CreditCardResult> creditCardResultObservable = mModel.requestBankIndex(openid);
        RxSubscriber<CreditCardResult> creditCardResultRxSubscriber = new RxSubscriber<CreditCardResult>(mContext,true) {
            @Override
            protected void _onNext(CreditCardResult creditCardResult) {
               mView.showBankIndex(creditCardResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = creditCardResultObservable
                .subscribe(creditCardResultRxSubscriber);
        mRxManage.add(subscription);
    }

    @Override
    public void getReadOneItemBankcard(String openid, int id) {

    }

    @Override
    public void getAddBankcard(Map<String, String> requestParam) {
        // Add passes false as the second RxSubscriber argument, whereas the index, update and
        // delete subscribers pass true.
        Observable<AddBankcardResult> addBankcardResultObservable = mModel.requestAddBankcard(requestParam);
        RxSubscriber<AddBankcardResult> addBankcardResultRxSubscriber = new RxSubscriber<AddBankcardResult>(mContext,false) {
            @Override
            protected void _onNext(AddBankcardResult addBankcardResult) {
                mView.returnAddBankcard(addBankcardResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = addBankcardResultObservable
                .subscribe(addBankcardResultRxSubscriber);
        mRxManage.add(subscription);
    }

    @Override
    public void getUpdateBankcard(Map<String,String> requestParam) {
        // Update uses the same result bean as add, so the callback name is what tells the view
        // which operation completed.
        Observable<AddBankcardResult> addBankcardResultObservable = mModel.requestUpdateBankcard(requestParam);
        RxSubscriber<AddBankcardResult> addBankcardResultRxSubscriber = new RxSubscriber<AddBankcardResult>(mContext,true) {
            @Override
            protected void _onNext(AddBankcardResult addBankcardResult) {
                mView.returnUpdateBankcard(addBankcardResult);

            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = addBankcardResultObservable
                .subscribe(addBankcardResultRxSubscriber);
        mRxManage.add(subscription);
    }

    @Override
    public void getSetDefaultBankcard(String openid, int id) {

    }

    @Override
    public void getDeleteBankcard(String openid, int id) {
        // Delete identifies the card by openid and its numeric id, and the outcome arrives as
        // DeleteBankcardResult through returnDeleteBankcard.
        Observable<DeleteBankcardResult> deleteBankcardResultObservable = mModel.requestDeleteBankcard(openid,id);
        RxSubscriber<DeleteBankcardResult> deleteBankcardResultRxSubscriber = new RxSubscriber<DeleteBankcardResult>(mContext,true) {
            @Override
            protected void _onNext(DeleteBankcardResult deleteBankcardResult) {
                mView.returnDeleteBankcard(deleteBankcardResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        // Each method registers its own subscription with mRxManage, and nothing here waits for an
        // earlier request, so several bank-card requests can be pending at once.
        Subscription subscription = deleteBankcardResultObservable
                .subscribe(deleteBankcardResultRxSubscriber);
        mRxManage.add(subscription);
    }
}
