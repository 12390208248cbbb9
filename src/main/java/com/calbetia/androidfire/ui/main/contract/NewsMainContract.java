/*
 * Declares the news screen's MVP contract: Presenter's lodeMineChannelsRequest triggers a load,
 * Model's lodeMineNewsChannels emits the channel list as one Observable, and View's
 * returnMineNewsChannels receives that list.
 */
package com.calbetia.androidfire.ui.main.contract;

import com.calbetia.androidfire.bean.NewsChannelTable;
import com.calbetia.common.base.BaseModel;
import com.calbetia.common.base.BasePresenter;
import com.calbetia.common.base.BaseView;

import java.util.List;

import rx.Observable;

/**
 * 资讯Module的Contract
 */

public interface NewsMainContract {
    interface View extends BaseView {
        void returnMineNewsChannels(List<NewsChannelTable> mNewsChannelList);
    }

    interface Model extends BaseModel {
        Observable<List<NewsChannelTable>> lodeMineNewsChannels();
    }

    abstract class Presenter extends BasePresenter<NewsMainContract.View, NewsMainContract.Model> {
        public abstract void lodeMineChannelsRequest();
    }
}
