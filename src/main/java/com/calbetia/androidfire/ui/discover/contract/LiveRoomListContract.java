/*
 * Declares the MVP roles behind the live room list screen. They cover the room list, a banner
 * feed, a chat room token, an anchor privilege check, the online status of followed anchors, and
 * room search. Each operation pairs a presenter getX, a model requestX returning an RxJava
 * Observable, and a view returnX taking the same bean type.
 */
package com.calbetia.androidfire.ui.discover.contract;

import com.calbetia.androidfire.ui.discover.bean.AudienceLiveTokenBean;
import com.calbetia.androidfire.ui.discover.bean.AudienceStatusOnlineOffline;
import com.calbetia.androidfire.ui.discover.bean.BannerViewForLiveBean;
import com.calbetia.androidfire.ui.discover.bean.LivePrivilegeCheckBean;
import com.calbetia.androidfire.ui.discover.bean.LiveRoomListBean;
import com.calbetia.androidfire.ui.discover.bean.LiveRoomSearchBean;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import java.util.Map;

import rx.Observable;

/**
 * Describe:DiscoverFragment相关接口
 */

public interface LiveRoomListContract {
    interface View extends BaseView {
        //直拨列表成功
        void returnLiveRoomList(LiveRoomListBean liveRoomListBean);
        //轮播图数据回显
        void returnBannerViewForLive(BannerViewForLiveBean bannerViewForLiveBean);
        //返回聊天室Token
        void returnChatRoomToken(AudienceLiveTokenBean audienceLiveTokenBean);
        //我是主播
        void returnLivePrivilegeCheck(LivePrivilegeCheckBean livePrivilegeCheckBean);
        //关注主播是否在线
        void returnAudienceStatusOnlineOffline(AudienceStatusOnlineOffline audienceStatusOnlineOffline);

        /**
         * Receives the result of a room search started through getSearchLiveRoom.
         */
        void returnSearchLiveRoom(LiveRoomSearchBean liveRoomSearchBean);
    }

    interface Model extends BaseModel {
        /**
         * The list and banner requests take no parameters, unlike the other four, which each take
         * a string parameter map.
         */
        Observable<LiveRoomListBean> requestLiveRoomList();

        Observable<BannerViewForLiveBean> requestBannerViewForLive();

        Observable<AudienceLiveTokenBean> requestChatRoomToken(Map<String, String> parameterMap);

        Observable<LivePrivilegeCheckBean> requestLivePrivilegeCheck(Map<String, String> parameterMap);

        /**
         * Shares its AudienceStatusOnlineOffline result and its signature with LayerContract, so
         * both screens read the same status response shape.
         */
        Observable<AudienceStatusOnlineOffline> requestAudienceStatusOnlineOffline(Map<String, String> parameterMap);

        Observable<LiveRoomSearchBean> requestSearchLiveRoom(Map<String, String> parameterMap);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getLiveRoomList();

        public abstract void getBannerViewForLive();

        public abstract void getChatRoomToken(Map<String, String> parameterMap);

        public abstract void getLivePrivilegeCheck(Map<String, String> parameterMap);

        public abstract void getAudienceStatusOnlineOffline(Map<String, String> parameterMap);

        public abstract void getSearchLiveRoom(Map<String, String> parameterMap);
    }
}
