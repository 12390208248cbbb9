/*
 * Declares the model, view and presenter for uploading a file as an OkHttp multipart part and for
 * submitting a payment from a string-keyed parameter map. Each model result type matches one view
 * callback.
 */
package com.calbetia.androidfire.ui.me.contract;

import com.calbetia.androidfire.ui.me.bean.GoPayResult;
import com.calbetia.androidfire.ui.me.bean.UploadResult;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

public interface PayMoneyContract {

    interface Model extends BaseModel{
        Observable<UploadResult> requestUploadAvatar(MultipartBody.Part file);
        Observable<GoPayResult> requestGoPay(Map<String,String> params);
    }

    interface View extends BaseView{
        void returnIsUploadSuccess(UploadResult result);
        void returnIsGoPaySuccess(GoPayResult result);
    }
    abstract class Presenter extends BasePresenter<View,Model>{
        /**
         * The presenter takes a file path, while the model needs a MultipartBody.Part, so building
         * the part from the path falls to the presenter implementation.
         */
        public abstract void getUploadAvatar(String path);
        public abstract void getGoPay(Map<String,String> params);
    }
}
