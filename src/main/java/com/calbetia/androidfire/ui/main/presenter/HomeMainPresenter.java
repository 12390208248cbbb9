/*
 * Loads the home screen. onStart shows the loading state, and requestHttpData subscribes to the
 * model's home observable. That subscriber clears the loading state on both outcomes, and on
 * success passes the result to returnHttpData.
 */
package com.calbetia.androidfire.ui.main.presenter;

import com.calbetia.androidfire.bean.HomeBean;
import com.calbetia.androidfire.ui.main.contract.HomeMainContract;
import com.calbetia.common.baserx.RxSubscriber;

/**
 * Description: 首页Presenter<p>
 */
public class HomeMainPresenter extends HomeMainContract.Presenter {
    @Override
    public void onStart() {
        super.onStart();
        // null is passed to showLoading as is, so what appears for it is up to the view.
        mView.showLoading(null);
    }

    @Override
    public void requestHttpData() {
        mRxManage.add(mModel.requestHttpDataWithRetrofit()
                .subscribe(new RxSubscriber<HomeBean>(mContext,false) {
                    @Override
                    protected void _onNext(HomeBean SaasResult) {
                        // Loading is stopped before the data is handed over, so the view can
                        // render the result with the loading state already cleared.
                        mView.stopLoading();
                        mView.returnHttpData(SaasResult);
                    }

                    @Override
                    protected void _onError(String message) {
                        // On error, only the loading state is cleared and the message is not
                        // passed on, unlike the Care and Sale presenters, which show it through
                        // showErrorTip.
                        mView.stopLoading();
                    }
                }));
    }
}
