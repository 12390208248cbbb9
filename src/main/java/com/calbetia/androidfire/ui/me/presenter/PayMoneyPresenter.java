/*
 * Uploads an image for the payment screen and submits the payment request. getUploadAvatar checks
 * that the file exists, shrinks it when it is larger than one mebibyte, wraps it as a multipart
 * part named file and sends it through the model. getGoPay forwards a parameter map. Both methods
 * report success through their own view callbacks and failures through showErrorTip, with each
 * subscription stored in mRxManage.
 */
package com.calbetia.androidfire.ui.me.presenter;

import android.graphics.Bitmap;
import android.os.Environment;

import com.calbetia.androidfire.ui.me.bean.GoPayResult;
import com.calbetia.androidfire.ui.me.bean.UploadResult;
import com.calbetia.androidfire.ui.me.contract.PayMoneyContract;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.baserx.RxSubscriber;
import com.calbetia.common.commonutils.LogUtils;
import com.calbetia.common.compressorutils.Compressor;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscription;

public class PayMoneyPresenter extends PayMoneyContract.Presenter {
    @Override
    public void getUploadAvatar(String path) {
        // create RequestBody instance from file
        File originalFile = new File(path);
        LogUtils.logd("PayMoneyPresenter.getUploadAvatar" + originalFile.getAbsolutePath());
        // A path that does not exist skips compression, the upload and the subscription entirely
        // and ends in the else branch below.
        if (originalFile.exists()) {
            File compressedImageFile;
            // The limit is strict. A file of exactly 1,048,576 bytes is sent as is, while one of
            // 1,048,577 bytes, or a 3 MB photo, goes through the compressor.
            if (originalFile.length() > 1024 * 1024) {
                // Compression scales to at most 640 by 480 pixels at JPEG quality 75 and writes
                // the result into the public Pictures directory; nothing here deletes that copy
                // afterwards.
                compressedImageFile = new Compressor.Builder(mContext)
                        .setMaxWidth(640)
                        .setMaxHeight(480)
                        .setQuality(75)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_PICTURES).getAbsolutePath())
                        .build()
                        .compressToFile(originalFile);
            } else {
                compressedImageFile = originalFile;
            }
            // The body is built from the compressed copy when one was made, but the part's file
            // name below still comes from the original file, so the server sees the original name.
            RequestBody requestBodyImageFile = RequestBody.create(MediaType.parse("multipart/form-data"), compressedImageFile);
            // MultipartBody.Part is used to send also the actual file name
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", originalFile.getName(), requestBodyImageFile);

            // The part is the only thing the model receives here; no other form fields are added.
            Observable<UploadResult> observable = mModel.requestUploadAvatar(body);
            RxSubscriber<UploadResult> subscriber = new RxSubscriber<UploadResult>(mContext, false) {
                @Override
                protected void _onNext(UploadResult bean) {
                    mView.returnIsUploadSuccess(bean);
                }

                @Override
                protected void _onError(String message) {
                    mView.showErrorTip(message);
                }
            };
            Subscription subscription = observable.subscribe(subscriber);
            mRxManage.add(subscription);
        } else {
            // A missing file only shows a short toast. No request is sent and the view's error
            // callback is not called.
            ToastUtils.showShortToast("文件异常");
        }
    }

    @Override
    public void getGoPay(Map<String, String> requestParam) {
        // The map goes to the model as the caller built it, with nothing checked or added here.
        Observable<GoPayResult> observable = mModel.requestGoPay(requestParam);
        RxSubscriber<GoPayResult> subscriber = new RxSubscriber<GoPayResult>(mContext, false) {
            @Override
            protected void _onNext(GoPayResult bean) {
                mView.returnIsGoPaySuccess(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = observable.subscribe(subscriber);
        mRxManage.add(subscription);
    }
}
