/*
 * Drives a shipping screen: it loads the courier list and an order's goods, submits shipping
 * details, and scans, deletes and verifies QR codes. The Map-based methods pass the caller's
 * parameter map to mModel unchanged, so the caller decides its keys. The scan and verify flows
 * override onStart to cancel an open LoadingDialog when getShowDialog() is true. The courier list
 * builds its subscriber with false and every other request uses true.
 */
package com.calbetia.androidfire.ui.sale.presenter;

import com.calbetia.androidfire.ui.sale.bean.ExpressResult;
import com.calbetia.androidfire.ui.sale.bean.GetGoodsOnGoAcResult;
import com.calbetia.androidfire.ui.sale.bean.ScanQRCodeResult;
import com.calbetia.androidfire.ui.sale.bean.SendGoodsOnGoAcResult;
import com.calbetia.androidfire.ui.sale.bean.VerificationQRCodeResult;
import com.calbetia.androidfire.ui.sale.contract.GoSendGoodsContract;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.baserx.RxSubscriber;
import com.calbetia.common.commonwidget.LoadingDialog;

import java.util.Map;

import rx.Observable;
import rx.Subscription;

/**
 * Each method builds one request from mModel, subscribes to it, and registers the Subscription
 * with mRxManage. A result goes to the matching mView.return* method, a failure's message to
 * mView.showErrorTip (the shipping submit shows it as a toast).
 */
public class GoSendGoodsPresenter extends GoSendGoodsContract.Presenter {

    /**
     * 去发货获取快递列表
     */
    @Override
    public void getExpressOnGoSendAc() {
        // This request takes no arguments, unlike the others here, and its subscriber is built
        // with false rather than true.
        Observable<ExpressResult> expressResultObservable = mModel.requestExpressOnGoSendAc();
        RxSubscriber<ExpressResult> expressResultRxSubscriber = new RxSubscriber<ExpressResult>(mContext, false) {
            @Override
            protected void _onNext(ExpressResult expressResult) {
                mView.returnExpressOnGoSendAc(expressResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = expressResultObservable.subscribe(expressResultRxSubscriber);
        mRxManage.add(subscription);
    }

    /**
     * 去发货获取商品信息
     */
    @Override
    public void getGoodsOnGoSendAc(int uniacid, int mid, int orderid) {
        // uniacid, mid and orderid go to the model unchanged, and the result reaches the view only
        // through returnGoodsOnGoSendAc.
        Observable<GetGoodsOnGoAcResult> getGoodsOnGoAcResultObservable = mModel.requestGoodsOnGoSendAc(uniacid, mid, orderid);
        RxSubscriber<GetGoodsOnGoAcResult> getGoodsOnGoAcResultRxSubscriber = new RxSubscriber<GetGoodsOnGoAcResult>(mContext, true) {
            @Override
            protected void _onNext(GetGoodsOnGoAcResult getGoodsOnGoAcResult) {
                mView.returnGoodsOnGoSendAc(getGoodsOnGoAcResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = getGoodsOnGoAcResultObservable.subscribe(getGoodsOnGoAcResultRxSubscriber);
        mRxManage.add(subscription);
    }

    /**
     * 提交发货信息
     */
    @Override
    public void getSendGoodsOnGoSendAc(Map<String, String> requestParam) {
        // The map is passed through as given, and an empty or partial map is not checked here.
        Observable<SendGoodsOnGoAcResult> sendGoodsOnGoAcResultObservable = mModel.requestSendGoodsOnGoSendAc(requestParam);
        RxSubscriber<SendGoodsOnGoAcResult> sendGoodsOnGoAcResultRxSubscriber = new RxSubscriber<SendGoodsOnGoAcResult>(mContext, true) {
            @Override
            protected void _onNext(SendGoodsOnGoAcResult sendGoodsOnGoAcResult) {
                mView.returnSendGoodsOnGoSendAc(sendGoodsOnGoAcResult);
            }

            @Override
            protected void _onError(String message) {
                // Unlike the other handlers in this class, mView is not called on failure, so
                // returnSendGoodsOnGoSendAc is the only view callback this request can make.
                ToastUtils.showShortToast(message);
            }
        };
        Subscription subscription = sendGoodsOnGoAcResultObservable.subscribe(sendGoodsOnGoAcResultRxSubscriber);
        mRxManage.add(subscription);
    }

    /**
     * 扫码发货
     */
    @Override
    public void getScanQRCodeToSendGoods(Map<String, String> requestParam) {
        // This method and getVerificationQRCode share the onStart override below, and
        // getDeleteQRCode does not.
        Observable<ScanQRCodeResult> scanQRCodeResultObservable = mModel.requestScanQRCodeToSendGoods(requestParam);
        RxSubscriber<ScanQRCodeResult> scanQRCodeResultRxSubscriber = new RxSubscriber<ScanQRCodeResult>(mContext, true) {
            @Override
            public void onStart() {
                // onStart runs when subscribe is called. With getShowDialog() true, any open
                // LoadingDialog is cancelled first, and only then does super.onStart() run, so
                // whatever the base start does follows the cancel.
                if(getShowDialog()){
                    LoadingDialog.cancelDialogForLoading();
                }
                super.onStart();
            }

            @Override
            protected void _onNext(ScanQRCodeResult scanQRCodeResult) {
                mView.returnScanQRCodeToSendGoods(scanQRCodeResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = scanQRCodeResultObservable.subscribe(scanQRCodeResultRxSubscriber);
        mRxManage.add(subscription);
    }

    /**
     * 删除二维码
     */
    @Override
    public void getDeleteQRCode(Map<String, String> requestParam) {
        // The result type is ScanQRCodeResult, the same as the scan request, but it goes to
        // returnDeleteQRCode, so the view tells a deletion from a scan by which callback fires.
        Observable<ScanQRCodeResult> scanQRCodeResultObservable = mModel.requestDeleteQRCode(requestParam);
        RxSubscriber<ScanQRCodeResult> scanQRCodeResultRxSubscriber = new RxSubscriber<ScanQRCodeResult>(mContext, true) {
            @Override
            protected void _onNext(ScanQRCodeResult scanQRCodeResult) {
                mView.returnDeleteQRCode(scanQRCodeResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = scanQRCodeResultObservable.subscribe(scanQRCodeResultRxSubscriber);
        mRxManage.add(subscription);
    }
    /**
     * 验证二维码
     */
    @Override
    public void getVerificationQRCode(String val) {
        // val is the single value sent for checking, and the result goes to returnVerification.
        Observable<VerificationQRCodeResult> verificationQRCodeResultObservable = mModel.requestVerificationQRCode(val);
        RxSubscriber<VerificationQRCodeResult> verificationQRCodeResultRxSubscriber = new RxSubscriber<VerificationQRCodeResult>(mContext, true) {
            @Override
            public void onStart() {
                // This uses the same cancel-then-start order as getScanQRCodeToSendGoods.
                if(getShowDialog()){
                    LoadingDialog.cancelDialogForLoading();
                }
                super.onStart();
            }

            @Override
            protected void _onNext(VerificationQRCodeResult verificationQRCodeResult) {
                mView.returnVerification(verificationQRCodeResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        // The Subscription is registered in mRxManage like every request in this class.
        Subscription subscription = verificationQRCodeResultObservable.subscribe(verificationQRCodeResultRxSubscriber);
        mRxManage.add(subscription);
    }

}
