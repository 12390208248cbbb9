package com.calbetia.androidfire.ui.home.presenter;

import com.calbetia.androidfire.bean.HomeBean;
import com.calbetia.androidfire.ui.home.contract.SearchContract;
import com.calbetia.common.baserx.RxSubscriber;

/**
 * 商品搜索
 */
public class SearchPresenter extends SearchContract.Presenter {
    @Override
    public void searchGoods(String keywords) {
        mRxManage.add(mModel.requestSearchGoods(keywords)
                .subscribe(new RxSubscriber<HomeBean>(mContext, true) {
                    @Override
                    protected void _onNext(HomeBean homeBean) {
                        mView.returnSearchGoods(homeBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }
}
