/*
 * Forms a single-request contract. The model takes ticket_id, token, ticket_num and coin_cny and
 * returns an Observable of MyAccumulateResult. The presenter mirrors those four parameters in the
 * same order, and the view gets the result through returnMyAccumulate.
 */
package com.calbetia.androidfire.ui.me.contract;

import com.calbetia.androidfire.ui.me.bean.MyAccumulateResult;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import rx.Observable;

public interface MyAccumulateContract {

    interface Model extends BaseModel{
        Observable<MyAccumulateResult> requestMyAccumulate(int ticket_id,String token,int ticket_num,int coin_cny);
    }

    interface View extends BaseView{
        void returnMyAccumulate(MyAccumulateResult result);
    }
    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getMyAccumulate(int ticket_id,String token,int ticket_num,int coin_cny);
    }

}
