package com.calbetia.androidfire.ui.discover.presenter;

import com.calbetia.androidfire.ui.discover.bean.AudienceLiveTokenBean;
import com.calbetia.androidfire.ui.discover.bean.AudienceStatusOnlineOffline;
import com.calbetia.androidfire.ui.discover.bean.BannerViewForLiveBean;
import com.calbetia.androidfire.ui.discover.bean.LivePrivilegeCheckBean;
import com.calbetia.androidfire.ui.discover.bean.LiveRoomListBean;
import com.calbetia.androidfire.ui.discover.bean.LiveRoomSearchBean;
import com.calbetia.androidfire.ui.discover.contract.LiveRoomListContract;
import com.calbetia.common.baserx.RxSubscriber;

import java.util.Map;

import rx.Observable;
import rx.Subscription;

public class LiveRoomListPresenter extends LiveRoomListContract.Presenter{

    @Override
    public void getBannerViewForLive() {
        // getBannerViewForLive and getLiveRoomList take no parameters, so what they fetch is fixed
        // by the model calls alone.
        Observable<BannerViewForLiveBean> observable = mModel.requestBannerViewForLive();
        // Three methods here pass true to RxSubscriber: this one, getSearchLiveRoom and
        // getAudienceStatusOnlineOffline. getLiveRoomList, getLivePrivilegeCheck and
        // getChatRoomToken pass false.
        RxSubscriber<BannerViewForLiveBean> subscriber = new RxSubscriber<BannerViewForLiveBean>(mContext,true) {
            @Override
            protected void _onNext(BannerViewForLiveBean bannerViewForLiveBean) {
                mView.returnBannerViewForLive(bannerViewForLiveBean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = observable.subscribe(subscriber);
        mRxManage.add(subscription);
    }

    @Override
    public void getSearchLiveRoom(Map<String, String> request) {
        // Search terms travel only in the map; an empty map is passed on as is, and how it is
        // handled is left to the model.
        Observable<LiveRoomSearchBean> observable = mModel.requestSearchLiveRoom(request);
        RxSubscriber<LiveRoomSearchBean> subscriber = new RxSubscriber<LiveRoomSearchBean>(mContext,true) {
            @Override
            protected void _onNext(LiveRoomSearchBean liveRoomSearchBean) {
                mView.returnSearchLiveRoom(liveRoomSearchBean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = observable.subscribe(subscriber);
        mRxManage.add(subscription);
    }

    @Override
    public void getLiveRoomList() {
        Observable<LiveRoomListBean> observable = mModel.requestLiveRoomList();
        RxSubscriber<LiveRoomListBean> subscriber = new RxSubscriber<LiveRoomListBean>(mContext,false) {
            @Override
            protected void _onNext(LiveRoomListBean liveRoomListBean) {
                mView.returnLiveRoomList(liveRoomListBean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = observable.subscribe(subscriber);
        mRxManage.add(subscription);
    }

    @Override
    public void getLivePrivilegeCheck(Map<String, String> request) {
        // The check's outcome reaches the view only through returnLivePrivilegeCheck. The
        // presenter neither acts on it nor holds back any other request because of it.
        Observable<LivePrivilegeCheckBean> observable = mModel.requestLivePrivilegeCheck(request);
        RxSubscriber<LivePrivilegeCheckBean> subscriber = new RxSubscriber<LivePrivilegeCheckBean>(mContext,false) {
            @Override
            protected void _onNext(LivePrivilegeCheckBean livePrivilegeCheckBean) {
                mView.returnLivePrivilegeCheck(livePrivilegeCheckBean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = observable.subscribe(subscriber);
        mRxManage.add(subscription);
    }

    @Override
    public void getAudienceStatusOnlineOffline(Map<String, String> request) {
        // This method has the same names as the one in LayerPresenter but is a separate
        // implementation on LiveRoomListContract, so changing one does not change the other.
        Observable<AudienceStatusOnlineOffline> observable = mModel.requestAudienceStatusOnlineOffline(request);
        RxSubscriber<AudienceStatusOnlineOffline> subscriber = new RxSubscriber<AudienceStatusOnlineOffline>(mContext,true) {
            @Override
            protected void _onNext(AudienceStatusOnlineOffline audienceStatusOnlineOffline) {
                mView.returnAudienceStatusOnlineOffline(audienceStatusOnlineOffline);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = observable.subscribe(subscriber);
        mRxManage.add(subscription);
    }

    @Override
    public void getChatRoomToken(Map<String, String> request) {
        // The model call is requestChatRoomToken, but its result type is AudienceLiveTokenBean,
        // and it is delivered through returnChatRoomToken.
        Observable<AudienceLiveTokenBean> observable = mModel.requestChatRoomToken(request);
        RxSubscriber<AudienceLiveTokenBean> subscriber = new RxSubscriber<AudienceLiveTokenBean>(mContext,false) {
            @Override
            protected void _onNext(AudienceLiveTokenBean audienceLiveTokenBean) {
                mView.returnChatRoomToken(audienceLiveTokenBean);

            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = observable.subscribe(subscriber);
        // Every subscription from this class goes into the same mRxManage, alongside the others.
        mRxManage.add(subscription);
    }

}
