/*
 * Wraps six service calls used when sending goods: express data, the goods of one order, the send
 * itself, and scanning, deleting and verifying QR codes. Each method gets an Observable from the
 * service object of Api.getDefault(4), maps every response through unchanged and applies
 * RxSchedulers.io_main() before returning it. None of the methods subscribes, so the caller
 * decides when the stream runs.
 */
package com.calbetia.androidfire.ui.sale.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.ui.sale.bean.ExpressResult;
import com.calbetia.androidfire.ui.sale.bean.GetGoodsOnGoAcResult;
import com.calbetia.androidfire.ui.sale.bean.ScanQRCodeResult;
import com.calbetia.androidfire.ui.sale.bean.SendGoodsOnGoAcResult;
import com.calbetia.androidfire.ui.sale.bean.VerificationQRCodeResult;
import com.calbetia.androidfire.ui.sale.contract.GoSendGoodsContract;
import com.calbetia.common.baserx.RxSchedulers;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class GoSendGoodsModel implements GoSendGoodsContract.Model {
    @Override
    public Observable<ExpressResult> requestExpressOnGoSendAc() {
        return Api.getDefault(4)
                .getExpressOnGoSendAc()
                .map(new Func1<ExpressResult, ExpressResult>() {
                    @Override
                    public ExpressResult call(ExpressResult expressResult) {
                        return expressResult;
                    }
                })
                .compose(RxSchedulers.<ExpressResult>io_main());
    }

    @Override
    public Observable<GetGoodsOnGoAcResult> requestGoodsOnGoSendAc(int uniacid, int mid, int orderid) {
        return Api.getDefault(4)
                .getGoodsOnGoSendAc(uniacid, mid, orderid)
                .map(new Func1<GetGoodsOnGoAcResult, GetGoodsOnGoAcResult>() {
                    @Override
                    public GetGoodsOnGoAcResult call(GetGoodsOnGoAcResult getGoodsOnGoAcResult) {
                        return getGoodsOnGoAcResult;
                    }
                })
                .compose(RxSchedulers.<GetGoodsOnGoAcResult>io_main());
    }

    @Override
    public Observable<SendGoodsOnGoAcResult> requestSendGoodsOnGoSendAc(Map<String, String> map) {
        return Api.getDefault(4)
                .sendGoodsOnGoSendAc(map)
                .map(new Func1<SendGoodsOnGoAcResult, SendGoodsOnGoAcResult>() {
                    @Override
                    public SendGoodsOnGoAcResult call(SendGoodsOnGoAcResult sendGoodsOnGoAcResult) {
                        return sendGoodsOnGoAcResult;
                    }
                })
                .compose(RxSchedulers.<SendGoodsOnGoAcResult>io_main());
    }

    @Override
    public Observable<ScanQRCodeResult> requestScanQRCodeToSendGoods(Map<String, String> map) {
        return Api.getDefault(4)
                .scanQRCodeToSendGoods(map)
                .map(new Func1<ScanQRCodeResult, ScanQRCodeResult>() {
                    @Override
                    public ScanQRCodeResult call(ScanQRCodeResult scanQRCodeResult) {
                        return scanQRCodeResult;
                    }
                })
                .compose(RxSchedulers.<ScanQRCodeResult>io_main());
    }

    @Override
    public Observable<ScanQRCodeResult> requestDeleteQRCode(Map<String, String> map) {
        return Api.getDefault(4)
                .deleteQRCode(map)
                .map(new Func1<ScanQRCodeResult, ScanQRCodeResult>() {
                    @Override
                    public ScanQRCodeResult call(ScanQRCodeResult scanQRCodeResult) {
                        return scanQRCodeResult;
                    }
                })
                .compose(RxSchedulers.<ScanQRCodeResult>io_main());
    }

    @Override
    public Observable<VerificationQRCodeResult> requestVerificationQRCode(String qrcode) {
        return Api.getDefault(4)
                .verificationQRCode(qrcode)
                .map(new Func1<VerificationQRCodeResult, VerificationQRCodeResult>() {
                    @Override
                    public VerificationQRCodeResult call(VerificationQRCodeResult verificationQRCodeResult) {
                        return verificationQRCodeResult;
                    }
                })
                .compose(RxSchedulers.<VerificationQRCodeResult>io_main());
    }
}
