/*
 * Declares the view, model and presenter roles for the live room layer. They cover room detail,
 * audience list, audience online status, likes, click likes, a follow check and a follow toggle.
 * Each of the seven operations appears three times: a presenter getX taking a string parameter
 * map, a model requestX returning an RxJava Observable of the matching bean, and a view returnX
 * receiving that bean. Adding an operation therefore means extending all three in step.
 */
package com.calbetia.androidfire.ui.discover.contract;

import com.calbetia.androidfire.ui.discover.bean.AudienceListBean;
import com.calbetia.androidfire.ui.discover.bean.AudienceStatusOnlineOffline;
import com.calbetia.androidfire.ui.discover.bean.CheckIsFollowBean;
import com.calbetia.androidfire.ui.discover.bean.FollowUnfollowCertainRoomBean;
import com.calbetia.androidfire.ui.discover.bean.LikeBean;
import com.calbetia.androidfire.ui.discover.bean.LiveRoomDetailBean;
import com.calbetia.androidfire.ui.discover.bean.OnClickLikeBean;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import java.util.Map;

import rx.Observable;

/**
 * Describe:LayerActivity相关操作
 */

public interface LayerContract {
    interface View extends BaseView {
        void returnLiveRoomDetail(LiveRoomDetailBean liveRoomDetailBean);

        void returnAudienceList(AudienceListBean audienceListBean);

        void returnAudienceStatusOnlineOffline(AudienceStatusOnlineOffline audienceStatusOnlineOffline);

        void returnLike(LikeBean likeBean);

        void returnClickLike(OnClickLikeBean onClickLike);

        void returnCheckIsFollowCertainRoom(CheckIsFollowBean isFollowBean);

        void returnFollowUnfollowCertainRoom(FollowUnfollowCertainRoomBean followUnfollowCertainRoomBean);
    }

    interface Model extends BaseModel {
        /**
         * Every model request takes a string-to-string map of request parameters; this interface
         * fixes no keys, so caller and model must agree on them.
         */
        Observable<LiveRoomDetailBean> requestLiveRoomDetail(Map<String, String> parameterMap);

        Observable<AudienceListBean> requestAudienceList(Map<String, String> parameterMap);

        Observable<AudienceStatusOnlineOffline> requestAudienceStatusOnlineOffline(Map<String, String> parameterMap);

        Observable<LikeBean> requestLike(Map<String, String> parameterMap);

        Observable<OnClickLikeBean> requestClickLike(Map<String, String> parameterMap);

        Observable<CheckIsFollowBean> requestCheckIsFollowCertainRoom(Map<String, String> parameterMap);

        Observable<FollowUnfollowCertainRoomBean> requestFollowUnfollowCertainRoom(Map<String, String> parameterMap);
    }

    /**
     * Presenter methods return void, so a result reaches the screen through the view callbacks
     * above rather than through a return value.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getLiveRoomDetail(Map<String, String> parameterMap);

        public abstract void getAudienceList(Map<String, String> parameterMap);

        public abstract void getAudienceStatusOnlineOffline(Map<String, String> parameterMap);

        public abstract void getLike(Map<String, String> parameterMap);

        public abstract void getClickLike(Map<String, String> parameterMap);

        public abstract void getCheckIsFollowCertainRoom(Map<String, String> parameterMap);

        public abstract void getFollowUnfollowCertainRoom(Map<String, String> parameterMap);

    }
}
