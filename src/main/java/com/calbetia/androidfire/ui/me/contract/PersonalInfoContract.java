/*
 * Declares the model, view and presenter for uploading an avatar and for editing nickname and
 * gender. The upload passes an OkHttp MultipartBody.Part for the file together with a RequestBody
 * description, and the presenter receives both already built. The edit passes a string-keyed
 * parameter map. The result type of each model Observable matches one view callback's argument.
 */
package com.calbetia.androidfire.ui.me.contract;

import com.calbetia.androidfire.ui.me.bean.EditNickNameAndGenderResult;
import com.calbetia.androidfire.ui.me.bean.UploadResult;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

public interface PersonalInfoContract {


    interface Model extends BaseModel{
        Observable<UploadResult> requestUploadAvatar(MultipartBody.Part file, RequestBody description);
        Observable<EditNickNameAndGenderResult> requestEditNickNameGender(Map<String,String> params);

    }

    interface View extends BaseView{
        void returnUploadAvatar(UploadResult result);
        void returnEditNickNameGender(EditNickNameAndGenderResult result);
    }
    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getUploadAvatar(MultipartBody.Part file, RequestBody description);
        public abstract void getEditNickNameGender(Map<String,String> params);
    }
}
