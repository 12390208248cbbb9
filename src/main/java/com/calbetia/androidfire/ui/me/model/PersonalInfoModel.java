/*
 * Supplies the personal-info model with two Observables: an avatar upload and a nickname and
 * gender edit. Both go through Api.getDefault(4), an identity map and the shared
 * RxSchedulers.io_main transformer. The class keeps no fields.
 */
package com.calbetia.androidfire.ui.me.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.ui.me.bean.EditNickNameAndGenderResult;
import com.calbetia.androidfire.ui.me.bean.UploadResult;
import com.calbetia.androidfire.ui.me.contract.PersonalInfoContract;
import com.calbetia.common.baserx.RxSchedulers;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Func1;

public class PersonalInfoModel implements PersonalInfoContract.Model {

    @Override
    public Observable<UploadResult> requestUploadAvatar(MultipartBody.Part img, RequestBody imgData) {
        return Api.getDefault(4)
                .uploadAvatar(imgData, img)
                .map(new Func1<UploadResult, UploadResult>() {
                    @Override
                    public UploadResult call(UploadResult uploadResult) {
                        return uploadResult;
                    }
                })
                .compose(RxSchedulers.<UploadResult>io_main());
    }

    @Override
    public Observable<EditNickNameAndGenderResult> requestEditNickNameGender(Map<String, String> requestParam) {
        return Api.getDefault(4)
                .editNickNameGender(requestParam)
                .map(new Func1<EditNickNameAndGenderResult, EditNickNameAndGenderResult>() {
                    @Override
                    public EditNickNameAndGenderResult call(EditNickNameAndGenderResult editNickNameAndGenderResult) {
                        return editNickNameAndGenderResult;
                    }
                })
                .compose(RxSchedulers.<EditNickNameAndGenderResult>io_main());
    }
}
