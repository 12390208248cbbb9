/*
 * Declares the model, view and presenter for managing bank cards: listing them, and reading,
 * adding, updating, deleting or marking one card as default. Single-card calls identify the card
 * by a token plus an int id, while add and update pass a string-keyed parameter map. The element
 * type of each model Observable matches the argument of one view callback, and each presenter
 * method mirrors one model request.
 */
package com.calbetia.androidfire.ui.me.contract;

import com.calbetia.androidfire.ui.me.bean.AddBankcardResult;
import com.calbetia.androidfire.ui.me.bean.CreditCardResult;
import com.calbetia.androidfire.ui.me.bean.DeleteBankcardResult;
import com.calbetia.androidfire.ui.me.bean.SetDefaultBankcardResult;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import java.util.Map;

import rx.Observable;

public interface BankCardContract {

    interface Model extends BaseModel{
        Observable<CreditCardResult> requestBankIndex(String token);
        Observable<DeleteBankcardResult> requestDeleteBankcard(String token, int id);
        Observable<SetDefaultBankcardResult> requestSetDefaultBankcard(String token, int id);
        /**
         * Reading one card emits the nested CreditCardResult.Data.CreditCardObject type directly
         * instead of a top-level result class.
         */
        Observable<CreditCardResult.Data.CreditCardObject> requestReadOneItemBankcard(String token, int id);
        Observable<AddBankcardResult> requestAddBankcard(Map<String,String> params);
        /**
         * Update shares AddBankcardResult with add, so one response type serves both calls and
         * both view callbacks.
         */
        Observable<AddBankcardResult> requestUpdateBankcard(Map<String,String> params);

    }

    interface View extends BaseView{
        void showBankIndex(CreditCardResult result);
        void returnAddBankcard(AddBankcardResult result);
        void returnUpdateBankcard(AddBankcardResult result);
        void returnReadOneItemBankcard(CreditCardResult.Data.CreditCardObject result);
        void returnSetDefaultBankcard(SetDefaultBankcardResult result);
        void returnDeleteBankcard(DeleteBankcardResult result);

    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getBankIndex(String token);
        public abstract void getDeleteBankcard(String token, int id);
        public abstract void getSetDefaultBankcard(String token, int id);
        public abstract void getReadOneItemBankcard(String token, int id);
        public abstract void getAddBankcard(Map<String,String> params);
        public abstract void getUpdateBankcard(Map<String,String> params);
    }
}
