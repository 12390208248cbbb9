/*
 * Declares the MVP contract for a send-goods flow. Each Presenter getter matches one Model
 * request, and each request's Observable result goes to the matching View callback. Between them
 * they cover QR code verification, a paged goods list, the express option list, submitting a
 * shipment, and adding or removing a scanned QR code.
 */
package com.calbetia.androidfire.ui.sale.contract;

import com.calbetia.androidfire.ui.sale.bean.ExpressResult;
import com.calbetia.androidfire.ui.sale.bean.GetGoodsOnGoAcResult;
import com.calbetia.androidfire.ui.sale.bean.ScanQRCodeResult;
import com.calbetia.androidfire.ui.sale.bean.SendGoodsOnGoAcResult;
import com.calbetia.androidfire.ui.sale.bean.VerificationQRCodeResult;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import java.util.Map;

import rx.Observable;

public interface GoSendGoodsContract {

    interface View extends BaseView {

        void returnVerification(VerificationQRCodeResult result);

        void returnGoodsOnGoSendAc(GetGoodsOnGoAcResult result);

        void returnExpressOnGoSendAc(ExpressResult result);

        void returnSendGoodsOnGoSendAc(SendGoodsOnGoAcResult result);

        void returnScanQRCodeToSendGoods(ScanQRCodeResult result);

        /**
         * Removing a code reports back with ScanQRCodeResult, the same type that scanning uses, so
         * the two callbacks share one result shape.
         */
        void returnDeleteQRCode(ScanQRCodeResult result);
    }

    interface Model extends BaseModel {

        Observable<VerificationQRCodeResult> requestVerificationQRCode(String qrCode);

        /**
         * Paged by page and pagesize, scoped by pid.
         */
        Observable<GetGoodsOnGoAcResult> requestGoodsOnGoSendAc(int pid, int page, int pagesize);

        /**
         * Takes no arguments, so the list it returns does not depend on any caller input.
         */
        Observable<ExpressResult> requestExpressOnGoSendAc();

        /**
         * These three requests take free-form String-to-String maps, so this interface does not
         * fix which keys they need.
         */
        Observable<SendGoodsOnGoAcResult> requestSendGoodsOnGoSendAc(Map <String, String> map);

        Observable<ScanQRCodeResult> requestScanQRCodeToSendGoods(Map <String, String> map);

        Observable<ScanQRCodeResult> requestDeleteQRCode(Map <String, String> map);
    }

    abstract class Presenter extends BasePresenter <View, Model> {

        public abstract void getVerificationQRCode(String qrCode);

        public abstract void getGoodsOnGoSendAc(int pid, int page, int pagesize);

        public abstract void getExpressOnGoSendAc();

        public abstract void getSendGoodsOnGoSendAc(Map <String, String> map);

        public abstract void getScanQRCodeToSendGoods(Map <String, String> map);

        public abstract void getDeleteQRCode(Map <String, String> map);
    }

}
