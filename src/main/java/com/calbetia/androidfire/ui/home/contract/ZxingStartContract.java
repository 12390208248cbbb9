/*
 * Declares an empty model, view and presenter trio for the Zxing start screen, adding nothing
 * beyond the base types.
 */
package com.calbetia.androidfire.ui.home.contract;

import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

public interface ZxingStartContract {
    interface Model extends BaseModel {

    }

    interface View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<View,Model> {


    }
}
