/*
 * Uploads a new avatar and saves nickname and gender changes through the model. The avatar upload
 * takes a multipart part and a request body that the caller has already built, manages the view's
 * loading state itself and reports failures as a toast. The edit request passes true to its
 * subscriber and reports failures through showErrorTip. Both store their subscriptions in
 * mRxManage.
 */
package com.calbetia.androidfire.ui.me.presenter;

import com.calbetia.androidfire.ui.me.bean.EditNickNameAndGenderResult;
import com.calbetia.androidfire.ui.me.bean.UploadResult;
import com.calbetia.androidfire.ui.me.contract.PersonalInfoContract;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.baserx.RxSubscriber;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscription;

public class PersonalInfoPresenter extends PersonalInfoContract.Presenter {
    @Override
    public void getUploadAvatar(MultipartBody.Part part, RequestBody requestBody) {
        Observable<UploadResult> observable = mModel.requestUploadAvatar(part, requestBody);
        RxSubscriber<UploadResult> subscriber = new RxSubscriber<UploadResult>(mContext, false) {
            @Override
            public void onStart() {
                // Loading is reset before super.onStart, the reverse of the order used by the
                // junior list in MyAgencyPresenter. Calling stopLoading first clears any earlier
                // indicator before a new one is shown.
                mView.stopLoading();
                mView.showLoading("");
                super.onStart();
            }

            @Override
            protected void _onNext(UploadResult bean) {
                // Both outcome paths stop loading, so the indicator from onStart is cleared
                // whether the upload succeeds or fails.
                mView.stopLoading();
                mView.returnUploadAvatar(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                // Errors go straight to a toast, so the view gets no error callback for a failed
                // upload, unlike the edit request below.
                ToastUtils.showShortToast(message);
            }
        };
        Subscription subscription = observable.subscribe(subscriber);
        mRxManage.add(subscription);
    }

    @Override
    public void getEditNickNameGender(Map<String, String> requestParam) {
        Observable<EditNickNameAndGenderResult> observable = mModel.requestEditNickNameGender(requestParam);
        RxSubscriber<EditNickNameAndGenderResult> subscriber = new RxSubscriber<EditNickNameAndGenderResult>(mContext, true) {
            @Override
            protected void _onNext(EditNickNameAndGenderResult bean) {
                mView.returnEditNickNameGender(bean);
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
