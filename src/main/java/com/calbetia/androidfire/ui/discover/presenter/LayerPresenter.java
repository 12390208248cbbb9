package com.calbetia.androidfire.ui.discover.presenter;

import com.calbetia.androidfire.ui.discover.bean.AudienceListBean;
import com.calbetia.androidfire.ui.discover.bean.AudienceStatusOnlineOffline;
import com.calbetia.androidfire.ui.discover.bean.CheckIsFollowBean;
import com.calbetia.androidfire.ui.discover.bean.FollowUnfollowCertainRoomBean;
import com.calbetia.androidfire.ui.discover.bean.LikeBean;
import com.calbetia.androidfire.ui.discover.bean.LiveRoomDetailBean;
import com.calbetia.androidfire.ui.discover.bean.OnClickLikeBean;
import com.calbetia.androidfire.ui.discover.contract.LayerContract;
import com.calbetia.common.baserx.RxSubscriber;

import java.util.Map;

import rx.Observable;
import rx.Subscription;

public class LayerPresenter extends LayerContract.Presenter {
    @Override
    public void getLiveRoomDetail(Map<String, String> request) {
        // The request map goes to the model unchanged, so which keys it must hold is decided
        // there, not in this presenter.
        Observable<LiveRoomDetailBean> observable = mModel.requestLiveRoomDetail(request);
        // Passes false as the second constructor argument, as five of the seven methods here do;
        // only getAudienceStatusOnlineOffline and getClickLike pass true.
        RxSubscriber<LiveRoomDetailBean> subscriber = new RxSubscriber<LiveRoomDetailBean>(mContext,false) {
            @Override
            protected void _onNext(LiveRoomDetailBean liveRoomDetailBean) {
                mView.returnLiveRoomDetail(liveRoomDetailBean);
            }

            @Override
            protected void _onError(String message) {
                // Every method in this class sends failures to the same showErrorTip with only a
                // message string, so the view cannot tell from this callback which request failed.
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = observable.subscribe(subscriber);
        // The subscription is added after subscribe returns, so it is held in mRxManage together
        // with those of the class's other requests.
        mRxManage.add(subscription);
    }

    @Override
    public void getAudienceStatusOnlineOffline(Map<String, String> request) {
        Observable<AudienceStatusOnlineOffline> observable = mModel.requestAudienceStatusOnlineOffline(request);
        // One of the two methods here that pass true to RxSubscriber; the other is getClickLike.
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
    public void getAudienceList(Map<String, String> request) {
        Observable<AudienceListBean> observable = mModel.requestAudienceList(request);
        RxSubscriber<AudienceListBean> subscriber = new RxSubscriber<AudienceListBean>(mContext,false) {
            @Override
            protected void _onNext(AudienceListBean audienceListBean) {
                mView.returnAudienceList(audienceListBean);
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
    public void getCheckIsFollowCertainRoom(Map<String, String> request) {
        // Checking and changing follow state are separate requests that nothing here chains. A
        // follow or unfollow result arrives only through returnFollowUnfollowCertainRoom, never
        // through returnCheckIsFollowCertainRoom.
        Observable<CheckIsFollowBean> observable = mModel.requestCheckIsFollowCertainRoom(request);
        RxSubscriber<CheckIsFollowBean> subscriber = new RxSubscriber<CheckIsFollowBean>(mContext,false) {
            @Override
            protected void _onNext(CheckIsFollowBean checkIsFollowBean) {
                mView.returnCheckIsFollowCertainRoom(checkIsFollowBean);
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
    public void getFollowUnfollowCertainRoom(Map<String, String> request) {
        Observable<FollowUnfollowCertainRoomBean> observable = mModel.requestFollowUnfollowCertainRoom(request);
        RxSubscriber<FollowUnfollowCertainRoomBean> subscriber = new RxSubscriber<FollowUnfollowCertainRoomBean>(mContext,false) {
            @Override
            protected void _onNext(FollowUnfollowCertainRoomBean followUnfollowCertainRoomBean) {
                mView.returnFollowUnfollowCertainRoom(followUnfollowCertainRoomBean);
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
    public void getClickLike(Map<String, String> request) {
        // getClickLike and getLike use different model calls, result types and view callbacks:
        // OnClickLikeBean goes to returnClickLike and LikeBean goes to returnLike. Of the two,
        // only this one passes true to RxSubscriber.
        Observable<OnClickLikeBean> observable = mModel.requestClickLike(request);
        RxSubscriber<OnClickLikeBean> subscriber = new RxSubscriber<OnClickLikeBean>(mContext,true) {
            @Override
            protected void _onNext(OnClickLikeBean onClickLikeBean) {
                mView.returnClickLike(onClickLikeBean);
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
    public void getLike(Map<String, String> request) {
        Observable<LikeBean> observable = mModel.requestLike(request);
        RxSubscriber<LikeBean> subscriber = new RxSubscriber<LikeBean>(mContext,false) {
            @Override
            protected void _onNext(LikeBean likeBean) {
                mView.returnLike(likeBean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
        Subscription subscription = observable.subscribe(subscriber);
        // As in every method here, the presenter keeps no copy of the result; it is handed
        // straight to the view.
        mRxManage.add(subscription);
    }
}
