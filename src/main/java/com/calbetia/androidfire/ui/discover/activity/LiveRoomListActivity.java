/*
 * Shows live rooms in a two-column grid with a banner, a search box and a start-live menu item.
 * All data comes through the presenter, whose return* callbacks update the screen. initView reads
 * openid and asks for the live privilege check, the banners and the room list. Tapping a room, a
 * search hit or the menu item each request a chat token; returnChatRoomToken then connects to the
 * IM service and opens either the broadcast screen or the player, chosen by isStartLive. When the
 * player comes back, onActivityResult reports leaving the room by its LiveRoomID.
 */
package com.calbetia.androidfire.ui.discover.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.discover.LiveKit;
import com.calbetia.androidfire.ui.discover.adapter.LiveRoomRecyAdapter;
import com.calbetia.androidfire.ui.discover.bean.AudienceLiveTokenBean;
import com.calbetia.androidfire.ui.discover.bean.AudienceStatusOnlineOffline;
import com.calbetia.androidfire.ui.discover.bean.BannerViewForLiveBean;
import com.calbetia.androidfire.ui.discover.bean.LivePrivilegeCheckBean;
import com.calbetia.androidfire.ui.discover.bean.LiveRoomListBean;
import com.calbetia.androidfire.ui.discover.bean.LiveRoomSearchBean;
import com.calbetia.androidfire.ui.discover.contract.LiveRoomListContract;
import com.calbetia.androidfire.ui.discover.fakeserver.FakeServer;
import com.calbetia.androidfire.ui.discover.model.LiveRoomListModel;
import com.calbetia.androidfire.ui.discover.presenter.LiveRoomListPresenter;
import com.calbetia.androidfire.ui.discover.tools.HttpUtil;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.androidfire.widget.BannerItem;
import com.calbetia.androidfire.widget.BannerViewFactory;
import com.calbetia.common.base.BaseActivity;
import com.calbetia.common.commonutils.LogUtils;

import ezy.ui.view.BannerView;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播房间列表
 */
public class LiveRoomListActivity extends BaseActivity<LiveRoomListPresenter, LiveRoomListModel> implements LiveRoomListContract.View {

    @Bind(R.id.activity_live_room_list_SwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.activity_live_room_list_RecyclerView)
    RecyclerView mRecyclerView;
    //toolbar
    @Bind(R.id.activity_live_room_list_Toolbar)
    Toolbar mToolbar;
    //BannerView
    @Bind(R.id.activity_live_room_list_BannerView)
    BannerView mBannerView;

    /**
     * Only the starting list given to the adapter; returnLiveRoomList swaps in fresh data through
     * setNewData and does not fill this list.
     */
    private List<LiveRoomListBean.Data.LiveRoomListObject> liveRoomBeanList = new ArrayList<>();
    private LiveRoomRecyAdapter mLiveRoomRecyAdapter;

    /**
     * Created only in initBannerView, so each banner response appends its items to those already
     * here.
     */
    private List<BannerItem> list;
    /**
     * Read from preferences in initView, default empty string, and sent with the token, privilege
     * and leave-room requests.
     */
    private String openid;


    @Override
    public int getLayoutId() {
        return R.layout.activity_live_room_list;
    }

    @Override
    public void initPresenter() {
        // Links this view and the model to the presenter; its return* calls land in the methods
        // below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Runs first so that viewLiveButton exists before returnLivePrivilegeCheck may hide it.
        initToolbar();

        Map<String, String> requestParam = new HashMap<>();
        openid = (String) SPUtils.get(this, "openid", "");
        requestParam.put("openid", openid);
        mPresenter.getLivePrivilegeCheck(requestParam);

        initBannerView();
        initRecyclerView();
    }

    private void initRecyclerView() {
        /**
         * SwipeRefreshLayout的下拉刷新事件
         */
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the whole list; returnLiveRoomList stops the spinner.
                mPresenter.getLiveRoomList();
            }
        });

        //创建GridLayoutManager对象,第一个参数:Context对象,第二个参数:每一行的Item对象个数
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        //设置布局管理器
        mRecyclerView.setLayoutManager(gridLayoutManager);

        // Item taps read the room from the adapter's current data, which returnLiveRoomList has
        // already filtered.
        mLiveRoomRecyAdapter = new LiveRoomRecyAdapter(liveRoomBeanList, this);
        mLiveRoomRecyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Kept in a field because the connect callback, not this listener, opens the
                // player with its id.
                liveRoomListObject = (LiveRoomListBean.Data.LiveRoomListObject) adapter.getItem(position);

                //获取融云IMtoken
                Map<String, String> requestParam = new HashMap<>();
                requestParam.put("openid", openid);
                // isStartLive is cleared on this path, so a successful connect opens the player
                // for this room.
                isStartLive = false;
                mPresenter.getChatRoomToken(requestParam);
            }
        });
        //设置适配器
        mRecyclerView.setAdapter(mLiveRoomRecyAdapter);
        // First load; pull-to-refresh repeats the same request.
        mPresenter.getLiveRoomList();
    }

    private void initToolbar() {
        mToolbar.setTitle("直播房间");

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On API 21 and above, finishAfterTransition plays any exit transition before
                // closing.
                if (Build.VERSION.SDK_INT >= 21) {
                    finishAfterTransition();
                } else {
                    finish();
                }
            }
        });

        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only the live item has a case; every item click is still reported as handled by
                // returning true.
                switch (item.getItemId()) {
                    //直播
                    case R.id.menu_live_room_list_activity_live:
                        // Marks the request as broadcasting, so a successful connect opens
                        // LiveActivity instead of the player.
                        isStartLive = true;
                        Map<String, String> requestParam = new HashMap<>();
                        requestParam.put("openid", openid);
                        mPresenter.getChatRoomToken(requestParam);
                        break;
                }
                return true;
            }
        });

        mToolbar.inflateMenu(R.menu.menu_live_room_list_activity);
        // Looked up after inflateMenu so the item's view exists; returnLivePrivilegeCheck hides
        // it.
        viewLiveButton = mToolbar.findViewById(R.id.menu_live_room_list_activity_live);

        // Built in code and added to the toolbar after the menu, since the menu XML does not
        // provide it.
        final SearchView searchView = new SearchView(this);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                String keywords = searchView.getQuery().toString();
                // An empty query returns false and sends nothing; any other text is sent as
                // keywords.
                if (keywords.equals("")) {
                    return false;
                } else {
                    Map<String, String> requestParam = new HashMap<>();
                    requestParam.put("keywords", keywords);
                    mPresenter.getSearchLiveRoom(requestParam);
                    return true;
                }
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        mToolbar.addView(searchView);
    }

    private void initBannerView() {
        /**
         * BannerView
         */
        list = new ArrayList<>();
        mBannerView.setViewFactory(new BannerViewFactory());
        // Items are added only when returnBannerViewForLive gets code 1.
        mPresenter.getBannerViewForLive();
    }

    private View viewLiveButton;

    private LiveRoomListBean.Data.LiveRoomListObject liveRoomListObject;
    /**
     * Matched in onActivityResult to know the player has closed.
     */
    private final int MREQUESTCODE = 1;//直播播放界面请求码
    /**
     * Set just before the player opens and sent back as the id when the user leaves.
     */
    private int LiveRoomID;

    /**
     * Loading and error callbacks from the contract show nothing on this screen.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 is handled. It always reports status "0" for LiveRoomID, whatever
        // resultCode is and whether data is present; isDestroy is only logged.
        switch (requestCode) {
            //直播房间
            case MREQUESTCODE:
                if (data != null) {
                    boolean isDestroy = data.getBooleanExtra("isDestroy", false);
                    LogUtils.logd("LiveRoomListActivity.onActivityResult" + isDestroy);
                }
                LogUtils.logd("LiveRoomListActivity.onActivityResult" + resultCode);
                Map<String, String> requestParam = new HashMap<>();
                requestParam.put("id", String.valueOf(LiveRoomID));
                requestParam.put("openid", openid);
                //退出房间
                requestParam.put("status", "0");
                LogUtils.logd("LayerFragment.onDestroyView退出房间:");
                mPresenter.getAudienceStatusOnlineOffline(requestParam);
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void returnBannerViewForLive(BannerViewForLiveBean bannerViewForLiveBean) {
        LogUtils.logd("LiveRoomListActivity.returnBannerViewForLive:" + bannerViewForLiveBean.toString());
        // Code 1 means success here. Each item's image address is its thumb path appended to a
        // fixed image host prefix, and its title is advname.
        if (bannerViewForLiveBean.getCode() == 1) {
            List<BannerViewForLiveBean.ArrayListObject> bannerViewForLiveBeanList = bannerViewForLiveBean.getData().getList();
            // A null or empty list leaves the banner untouched and not started.
            if (bannerViewForLiveBeanList != null && bannerViewForLiveBeanList.size() >= 1) {
                for (BannerViewForLiveBean.ArrayListObject bannerObject :
                        bannerViewForLiveBeanList) {
                    String bannerURL = "http://images.example/" + bannerObject.getThumb();
                    BannerItem item = new BannerItem();
                    item.setImage(bannerURL);
                    item.setTitle(bannerObject.getAdvname());
                    list.add(item);
                }
                mBannerView.setDataList(list);
                mBannerView.start();
            }
        } else {
            // Any other code shows the server's message.
            ToastUtils.showShortToast(bannerViewForLiveBean.getMsg());
        }
    }

    @Override
    public void returnSearchLiveRoom(LiveRoomSearchBean liveRoomSearchBean) {
        LogUtils.logd("LiveRoomListActivity.returnSearchLiveRoom:" + liveRoomSearchBean.toString());
        // Null data means no room matched. Otherwise the found room goes the way of a tapped one:
        // chat token, connect, then the player for a result.
        if (liveRoomSearchBean.getData() == null) {
            ToastUtils.showShortToast("没有直播房间");
        } else {
            // Only the id, taken from zbid, is set; the connect callback reads nothing else from
            // this object.
            liveRoomListObject = new LiveRoomListBean.Data.LiveRoomListObject();
            liveRoomListObject.setId(liveRoomSearchBean.getData().getZbid());
            isStartLive = false;
            Map<String, String> requestParam = new HashMap<>();
            requestParam.put("openid", openid);
            mPresenter.getChatRoomToken(requestParam);
        }
    }

    @Override
    public void returnLiveRoomList(LiveRoomListBean liveRoomListBean) {
        LogUtils.logd("LiveRoomListActivity.returnLiveRoomList:" + liveRoomListBean.toString());
        // Clears the pull-to-refresh spinner whether or not any rooms come back.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        if (liveRoomListBean.getData().getList().size() > 0) {
            //移出未开播的直播房间
            for (int i = 0; i < liveRoomListBean.getData().getList().size(); i++) {
                if (liveRoomListBean.getData().getList().get(i).getStatus() == 0)
                    liveRoomListBean.getData().getList().remove(i--);
            }
            // If every room was filtered out, an empty grid is shown with no toast.
            mLiveRoomRecyAdapter.setNewData(liveRoomListBean.getData().getList());
        } else {
            // The toast appears only when the server sent no rooms at all.
            ToastUtils.showShortToast(liveRoomListBean.getMsg());
        }
    }

    @Override
    public void returnLivePrivilegeCheck(LivePrivilegeCheckBean livePrivilegeCheckBean) {
        LogUtils.logd("LiveRoomListActivity.returnLivePrivilegeCheck");
        // Null data hides the live button; any other response leaves it visible.
        if (livePrivilegeCheckBean.getData() == null) {
            viewLiveButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void returnAudienceStatusOnlineOffline(AudienceStatusOnlineOffline audienceStatusOnlineOffline) {
        LogUtils.logd("LiveRoomListActivity.returnAudienceStatusOnlineOffline" + audienceStatusOnlineOffline.toString());
    }

    @Override
    public void returnChatRoomToken(AudienceLiveTokenBean audienceLiveTokenBean) {
        LogUtils.logd("LiveRoomListActivity.returnChatRoomToken" + audienceLiveTokenBean.getCode());
        // Success here is code 200, unlike the banner call's code 1.
        if (audienceLiveTokenBean.getCode() == 200) {
            //连接融云
            final UserInfo user = FakeServer.getLoginUser(this);
            // The connect outcome arrives later in this callback; isStartLive and
            // liveRoomListObject are read then, not now.
            LiveKit.connect(audienceLiveTokenBean.getToken(), new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    // A bad token or connect error is only logged; no screen opens.
                    LogUtils.logd("LiveRoomListActivity.fakeLogin:" + "connect onTokenIncorrect");
                }

                @Override
                public void onSuccess(final String userid) {
                    LiveKit.setCurrentUser(user);
                    userId = userid;
                    if (isStartLive) {
                        // Reset first so the next connect opens the player unless the menu sets
                        // the flag again.
                        isStartLive = false;
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        // The broadcast screen gets a fixed room id, not one from the list.
                        bundle.putInt("LiveRoomID", 8);
                        intent.putExtras(bundle);
                        intent.setClass(LiveRoomListActivity.this, LiveActivity.class);
                        startActivity(intent);
                    } else {
                        Bundle bundle = new Bundle();
                        // liveRoomListObject is set by a grid tap or a search. The menu path sets
                        // isStartLive, so it never reaches this branch.
                        LiveRoomID = liveRoomListObject.getId();
                        bundle.putInt("LiveRoomID", LiveRoomID);
                        Intent intent = new Intent();
                        intent.putExtras(bundle);
                        intent.setClass(LiveRoomListActivity.this, LivePlayerActivity.class);
                        // Opened for a result so onActivityResult can send the leave-room status.
                        startActivityForResult(intent, MREQUESTCODE);
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {
                    LogUtils.logd("LiveRoomListActivity.fakeLogin:" + "connect onError = " + e);
                }
            });

        } else {
            // Every non-200 code gives the same toast.
            ToastUtils.showShortToast("网络繁忙");
        }
    }

    /**
     * Holds the user id returned by the latest successful connect.
     */
    private String userId = "";

    /**
     * true only after the start-live menu item; room taps and search hits set it false before
     * asking for a token.
     */
    private boolean isStartLive = false;

    /**
     * Gets a token from FakeServer over HTTP, parses it, and connects with the same
     * player/broadcaster branches as returnChatRoomToken.
     */
    private void fakeLogin() {
        final UserInfo user = FakeServer.getLoginUser(this);
        FakeServer.getToken(user, new HttpUtil.OnResponse() {
            @Override
            public void onResponse(int responseCode, String response) {
                LogUtils.logd("LiveRoomListActivity.fakeLogin:" + responseCode);
                // A non-200 response shows the raw response body as a toast and stops.
                if (responseCode != 200) {
                    Toast.makeText(LiveRoomListActivity.this, response, Toast.LENGTH_SHORT).show();
                    return;
                }

                String token = "";
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A body without a "token" key throws JSONException, which ends the flow with
                    // a parse-failure toast.
                    token = jsonObject.getString("token");
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(LiveRoomListActivity.this, "Token 解析失败!", Toast.LENGTH_SHORT).show();
                    return;
                }

                LiveKit.connect(token, new RongIMClient.ConnectCallback() {
                    @Override
                    public void onTokenIncorrect() {
                        LogUtils.logd("LiveRoomListActivity.fakeLogin:" + "connect onTokenIncorrect");
                    }

                    @Override
                    public void onSuccess(final String userid) {
                        LiveKit.setCurrentUser(user);
                        userId = userid;
                        if (isStartLive) {
                            isStartLive = false;
                            Intent intent = new Intent();
                            // Unlike returnChatRoomToken, the broadcast screen gets no room id
                            // extra on this path.
                            intent.setClass(LiveRoomListActivity.this, LiveActivity.class);
                            startActivity(intent);
                        } else {
                            Bundle bundle = new Bundle();
                            // Needs liveRoomListObject set by an earlier tap or search before this
                            // runs.
                            LiveRoomID = liveRoomListObject.getId();
                            bundle.putInt("LiveRoomID", LiveRoomID);
                            Intent intent = new Intent();
                            intent.putExtras(bundle);
                            intent.setClass(LiveRoomListActivity.this, LivePlayerActivity.class);
                            startActivityForResult(intent, MREQUESTCODE);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                        LogUtils.logd("LiveRoomListActivity.fakeLogin:" + "connect onError = " + e);
                    }
                });
            }
        });
    }

}
