/*
 * Drives the overlay shown above a live room: room details, audience strip, follow state, like
 * count, chat and gifts. initView reads the room id from the arguments and the openid from
 * SPUtils, then fires a series of presenter requests, starts a repeating like timer, registers a
 * Handler with LiveKit and joins the chat room. The return* callbacks receive the results and fill
 * in the bound views. Chat messages arriving on the Handler are appended to the chat adapter,
 * while taps send chat, gift and like messages through LiveKit. A soft-keyboard listener slides
 * the header views away and shrinks the chat list while the user types, and onDestroy cancels the
 * timer, leaves the chat room and unregisters the Handler.
 */
package com.calbetia.androidfire.ui.discover.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.heartanimator.HeartLayout;
import com.calbetia.androidfire.ui.discover.LiveKit;
import com.calbetia.androidfire.ui.discover.adapter.AudienceAdapter;
import com.calbetia.androidfire.ui.discover.adapter.ChatListAdapter;
import com.calbetia.androidfire.ui.discover.bean.AudienceListBean;
import com.calbetia.androidfire.ui.discover.bean.AudienceStatusOnlineOffline;
import com.calbetia.androidfire.ui.discover.bean.CheckIsFollowBean;
import com.calbetia.androidfire.ui.discover.bean.FollowUnfollowCertainRoomBean;
import com.calbetia.androidfire.ui.discover.bean.Gift;
import com.calbetia.androidfire.ui.discover.bean.GiftBean;
import com.calbetia.androidfire.ui.discover.bean.LikeBean;
import com.calbetia.androidfire.ui.discover.bean.LiveRoomDetailBean;
import com.calbetia.androidfire.ui.discover.bean.OnClickLikeBean;
import com.calbetia.androidfire.ui.discover.contract.LayerContract;
import com.calbetia.androidfire.ui.discover.message.GiftMessage;
import com.calbetia.androidfire.ui.discover.model.LayerModel;
import com.calbetia.androidfire.ui.discover.presenter.LayerPresenter;
import com.calbetia.androidfire.ui.discover.tools.DisplayUtil;
import com.calbetia.androidfire.ui.discover.tools.LikeTimerTask;
import com.calbetia.androidfire.ui.discover.tools.SoftKeyBoardListener;
import com.calbetia.androidfire.ui.discover.view.ChatListView;
import com.calbetia.androidfire.ui.discover.view.CustomRoundView;
import com.calbetia.androidfire.ui.discover.view.FragmentGiftDialog;
import com.calbetia.androidfire.ui.discover.view.GiftRootLayout;
import com.calbetia.androidfire.ui.discover.view.HorizontalListView;
import com.calbetia.androidfire.utils.MyRxBus;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseFragmentForDialog;
import com.calbetia.common.commonutils.ImageLoaderUtils;
import com.calbetia.common.commonutils.LogUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.TextMessage;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * ValidFragment is suppressed because the only constructor takes a FrameLayout argument.
 */
@SuppressLint("ValidFragment")
public class LayerFragment extends BaseFragmentForDialog<LayerPresenter, LayerModel> implements LayerContract.View, Handler.Callback {

    @Bind(R.id.heart_layout)
    HeartLayout heartLayout;
    @Bind(R.id.view_layer_CustomRoundView_Avatar)
    CustomRoundView mCustomRoundViewAvatar;
    @Bind(R.id.view_layer_TextView_NickName)
    TextView mTextViewNickName;
    @Bind(R.id.view_layer_TextView_LiveRoomID)
    TextView mTextViewLiveRoomID;
    @Bind(R.id.view_layer_TextView_Follow)
    TextView mTextViewFollow;
    @Bind(R.id.view_layer_TextView_LikeCount)
    TextView mTextViewLikeCount;

    @Bind(R.id.llpicimage)
    LinearLayout llpicimage;
    @Bind(R.id.rlsentimenttime)
    RelativeLayout rlsentimenttime;
    @Bind(R.id.hlvaudience)
    HorizontalListView hlvaudience;
    @Bind(R.id.chat_listview)
    ChatListView lvmessage;
    @Bind(R.id.iv_privatechat)
    ImageView tvSendone;
    @Bind(R.id.iv_gift)
    ImageView tvSendtwo;
    @Bind(R.id.iv_share)
    ImageView tvSendthree;
    @Bind(R.id.iv_close)
    ImageView tvSendfor;
    @Bind(R.id.etInput)
    EditText etInput;
    @Bind(R.id.iv_publicchat)
    ImageView tvChat;
    @Bind(R.id.sendInput)
    TextView sendInput;
    @Bind(R.id.llinputparent)
    LinearLayout llInputParent;
    @Bind(R.id.giftRoot)
    GiftRootLayout giftRoot;

    public static final String LIVE_URL = "live_url";
    private Random random = new Random();
    /**
     * Each animator set is built once and reused: every keyboard change adds its animators and
     * starts the same instance again.
     */
    private AnimatorSet animatorSetHide = new AnimatorSet();
    private AnimatorSet animatorSetShow = new AnimatorSet();
    /**
     * isOpen is shared by both animator sets. It becomes true when either set starts and false
     * when it ends, so neither slide can start while the other is still running.
     */
    private boolean isOpen;
    private List<String> messageData = new LinkedList<String>();
    private ChatListAdapter chatListAdapter;
    private FrameLayout viewById;
    private AudienceAdapter mAudienceAdapter;
    /**
     * Stays 0 until initView reads the arguments. Every request map sends it as the string value
     * of "id".
     */
    private int LiveRoomID = 0;
    private Timer timer;
    /**
     * ONLINE and OFFLINE are sent as the "status" value when entering the room and in
     * requestAudienceOffline respectively.
     */
    public static final String ONLINE = "1";
    public static final String OFFLINE = "0";
    private String openid;
    private String roomId;

    /**
     * The handler uses this fragment as its Handler.Callback, so every message LiveKit delivers to
     * it ends up in handleMessage.
     */
    private Handler handler = new Handler(LayerFragment.this);


    public LayerFragment(FrameLayout viewById) {
        this.viewById = viewById;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_layer;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // getArguments() must be non-null here. If the "LiveRoomID" key is absent, the id is 0 and
        // every request below goes out with id "0".
        LiveRoomID = getArguments().getInt("LiveRoomID", 0);

        Map<String, String> requestParam = new HashMap<>();
        requestParam.put("id", String.valueOf(LiveRoomID));
        mPresenter.getLiveRoomDetail(requestParam);

        Map<String, String> statusMap = new HashMap<>();

        statusMap.put("id", String.valueOf(LiveRoomID));

        // Falls back to an empty string when no openid is stored; that value is then sent in the
        // status, follow-check, follow and like requests.
        openid = (String) SPUtils.get(getContext(), "openid", "");

        statusMap.put("openid", openid);
        statusMap.put("status", ONLINE);
        // Marks this viewer as ONLINE for the room; requestAudienceOffline later sends the same id
        // and openid with OFFLINE.
        mPresenter.getAudienceStatusOnlineOffline(statusMap);

        Map<String, String> audienceParam = new HashMap<>();
        audienceParam.put("id", String.valueOf(LiveRoomID));
        mPresenter.getAudienceList(audienceParam);

        Map<String, String> checkIsFollowMap = new HashMap<>();
        checkIsFollowMap.put("id", String.valueOf(LiveRoomID));
        checkIsFollowMap.put("openid", openid);
        mPresenter.getCheckIsFollowCertainRoom(checkIsFollowMap);

        // Fetches the like total once right away, because timerTask's first scheduled run comes
        // only after two seconds.
        requestLikeTask();

        timerTask();

        // The handler is registered before joinChatRoom is called. onDestroy removes it in both
        // quit callbacks.
        LiveKit.addEventHandler(handler);

        joinChatRoom(String.valueOf(LiveRoomID));

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button is enabled for any non-empty text, including whitespace. For
                // input "   " it is enabled, but sendText trims the text to empty and only hides
                // the keyboard.
                sendInput.setEnabled(!s.toString().isEmpty());
            }
        });
        softKeyboardListener();

        //测试数据
        for (int x = 0; x < 20; x++) {
            messageData.add("Johnny: 默认聊天内容，主播你好，晴川万岁，乐颜万岁....................................." + x);
        }

        //适配器
        chatListAdapter = new ChatListAdapter();
        lvmessage.setAdapter(chatListAdapter);
        // After the loop messageData holds 20 entries, so this requests selection 20 in the chat
        // list.
        lvmessage.setSelection(messageData.size());

        hlvaudience.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The casts rely on the adapter set in returnAudienceList. Until a non-empty list
                // arrives there are no items to click.
                HorizontalListView galleryListView = (HorizontalListView) parent;
                AudienceAdapter listAdapter = (AudienceAdapter) galleryListView.getAdapter();
                AudienceListBean.Data.AudienceObject audienceObject = (AudienceListBean.Data.AudienceObject) listAdapter.getItem(position);
                LogUtils.logd("LayerFragment.initView:" + audienceObject.toString());
                // Shows a fixed display name, with the image URL built from the media base plus
                // the clicked audience member's thumb value.
                showDialog("SampleUser", "http://media.example/" + audienceObject.getThumb());
            }
        });

    }

    private void showDialog(String nickName, String imageURL) {
        // Both button callbacks are empty here. The dialog is shown through the child fragment
        // manager under the tag "dialog".
        FragmentDialog.newInstance(nickName, "经验值:88", "确定", "取消", 1, false, new FragmentDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {

            }

            @Override
            public void onNegativeClick() {

            }
        }, imageURL).show(getChildFragmentManager(), "dialog");

    }

    /**
     * Requests the room's like total; the result arrives in returnLike, which updates the count
     * label.
     */
    public void requestLikeTask() {
        Map<String, String> likeMap = new HashMap<>();

        likeMap.put("id", String.valueOf(LiveRoomID));

        mPresenter.getLike(likeMap);
    }

    //查询点赞数量定时器
    private void timerTask() {
        timer = new Timer();
        LikeTimerTask likeTimerTask = new LikeTimerTask(LayerFragment.this);
        // The first run comes 2000 ms after scheduling and later runs follow every 10000 ms on the
        // Timer's own thread. The Timer is kept in the field so onDestroy can cancel it.
        timer.schedule(likeTimerTask, 2000, 10000);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Pressing back dismisses the dialog through super and then also finishes the hosting
        // activity.
        Dialog dialog = new Dialog(getActivity(), R.style.MainDialog) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                LayerFragment.this.getActivity().finish();
            }
        };

        return dialog;
    }

    @OnClick(R.id.iv_publicchat)
    void clickChat() {
        showChat();
    }

    @OnClick(R.id.sendInput)
    void clickSendChat() {
        sendText();
    }

    @OnClick(R.id.iv_privatechat)
    void clickPrivateChat() {
        // Sends a GiftMessage of type "2" to the room, then plays a local gift animation with a
        // fixed bean (group 1, sortNum 11, user "A").
        GiftMessage msg = new GiftMessage("2", "送您一个礼物");
        LiveKit.sendMessage(msg);

        GiftBean bean = new GiftBean();
        bean.setGroup(1);
        bean.setSortNum(11);
        bean.setGiftImage(R.mipmap.ic_launcher);
        bean.setGiftName("送出了一个礼物");
        bean.setUserName("A");
        bean.setUserAvatar(R.mipmap.ic_launcher);
        giftRoot.loadGift(bean);
    }

    @OnClick(R.id.iv_gift)
    void clickGift() {
        // Whichever Gift is picked, the callback loads the same fixed bean (group 1, sortNum 22,
        // user "B") into giftRoot.
        FragmentGiftDialog.newInstance()
                .setOnGridViewClickListener(new FragmentGiftDialog.OnGridViewClickListener() {
            @Override
            public void click(Gift gift) {
                GiftBean bean = new GiftBean();
                bean.setGroup(1);
                bean.setSortNum(22);
                bean.setGiftImage(R.mipmap.ic_launcher);
                bean.setGiftName("送出了一个礼物");
                bean.setUserName("B");
                bean.setUserAvatar(R.mipmap.ic_launcher);
                giftRoot.loadGift(bean);
            }
        })
        .show(getChildFragmentManager(), "dialog");
    }

    @OnClick(R.id.iv_share)
    void clickShare() {
        // The single-String overload opens the bottom share sheet, not the profile dialog used for
        // audience clicks.
        showDialog("http://www.baidu.com");
    }

    @OnClick(R.id.iv_close)
    void clickClose() {
        getActivity().finish();
    }

    @OnClick(R.id.btn_heart)
    public void heartOnClick() {
        // post queues the work on heartLayout's message queue. The like request, the type "1"
        // GiftMessage and the heart animation therefore run after the current click has been
        // handled.
        heartLayout.post(new Runnable() {
            @Override
            public void run() {
                Map<String, String> clickLikeMap = new HashMap<>();

                clickLikeMap.put("id", String.valueOf(LiveRoomID));
                clickLikeMap.put("openid", openid);
                mPresenter.getClickLike(clickLikeMap);

                GiftMessage msg = new GiftMessage("1", "为您点赞");
                LiveKit.sendMessage(msg);

                bubblingHeart();
            }
        });
    }

    @OnClick(R.id.view_layer_TextView_Follow)
    public void clickListener() {

        // The follow state is read back from the label text. An exact match with this string sends
        // status "1"; any other text, including the label set after following, sends "0". The
        // label itself is written by returnCheckIsFollowCertainRoom and
        // returnFollowUnfollowCertainRoom.
        if (mTextViewFollow.getText().toString().equals("关注")) {

            Map<String, String> follow = new HashMap<>();

            follow.put("id", String.valueOf(LiveRoomID));
            follow.put("openid", openid);
            follow.put("status", String.valueOf(1));

            mPresenter.getFollowUnfollowCertainRoom(follow);

        } else {

            Map<String, String> follow = new HashMap<>();

            follow.put("id", String.valueOf(LiveRoomID));
            follow.put("openid", openid);
            follow.put("status", String.valueOf(0));

            mPresenter.getFollowUnfollowCertainRoom(follow);
        }
    }


    /**
     * Swaps the chat button for the input row and gives the row focus before asking for the
     * keyboard.
     */
    private void showChat() {
        tvChat.setVisibility(View.GONE);
        llInputParent.setVisibility(View.VISIBLE);
        llInputParent.requestFocus();
        showKeyboard();
    }

    private void sendText() {
        // The text is trimmed before sending, so "  hi " goes out as "hi". Whitespace-only input
        // sends nothing, and the keyboard is hidden in both branches.
        if (!etInput.getText().toString().trim().isEmpty()) {
            String message = etInput.getText().toString().trim();
            LogUtils.logd("LayerFragment.sendText:" + message);

            TextMessage content = TextMessage.obtain(message);
            LiveKit.sendMessage(content);

            // Clearing the field also fires afterTextChanged, which disables the send button
            // again.
            etInput.setText("");
            hideKeyboard();
        } else {
            hideKeyboard();
        }
    }

    private void showKeyboard() {
        // This local Timer shadows the field. The task cancels its own Timer on its first run, so
        // it fires exactly once, 100 ms after scheduling, rather than repeating.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                timer.cancel();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etInput, InputMethodManager.SHOW_FORCED);
            }
        }, 100);
    }

    public void hideKeyboard() {
        // Hides the keyboard using etInput's window token with no flags.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0); // 隐藏键盘
    }

    private void softKeyboardListener() {
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // While the keyboard is shown, the header views slide out and the chat list is set
                // to 100. On hide, the chat button returns, the input row is hidden, the header
                // slides back and the list returns to 250.
                animateToHide();
                dynamicChangeListviewH(100);
            }

            @Override
            public void keyBoardHide(int height) {
                tvChat.setVisibility(View.VISIBLE);
                llInputParent.setVisibility(View.GONE);
                animateToShow();
                dynamicChangeListviewH(250);
            }
        });
    }

    private void dynamicChangeListviewH(int heightPX) {
        ViewGroup.LayoutParams layoutParams = lvmessage.getLayoutParams();
        // The heightPX argument is passed through DisplayUtil.dip2px with the activity before
        // being applied as the list height.
        layoutParams.height = DisplayUtil.dip2px(getActivity(), heightPX);
        lvmessage.setLayoutParams(layoutParams);
    }

    private void animateToShow() {
        // Widths and heights are read at call time. A view that has not been laid out yet reports
        // 0, which gives a zero-distance slide.
        ObjectAnimator leftAnim = ObjectAnimator.ofFloat(rlsentimenttime, "translationX", -rlsentimenttime.getWidth(), 0f);
        ObjectAnimator topAnim = ObjectAnimator.ofFloat(llpicimage, "translationY", -llpicimage.getHeight(), 0f);

        animatorSetShow.playTogether(leftAnim, topAnim);
        animatorSetShow.setDuration(300);
        animatorSetShow.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isOpen = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isOpen = true;
            }
        });
        // Because isOpen covers both sets, a show requested while a hide is still running is
        // skipped. The views then stay where the hide leaves them.
        if (!isOpen) {
            animatorSetShow.start();
        }
    }

    private void animateToHide() {
        ObjectAnimator leftAnim = ObjectAnimator.ofFloat(rlsentimenttime, "translationX", 0f, -rlsentimenttime.getWidth());
        ObjectAnimator topAnim = ObjectAnimator.ofFloat(llpicimage, "translationY", 0f, -llpicimage.getHeight());

        animatorSetHide.playTogether(leftAnim, topAnim);
        animatorSetHide.setDuration(300);
        animatorSetHide.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isOpen = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isOpen = true;
            }
        });
        // Mirrors animateToShow, moving from 0 to minus the view's own width or height, with the
        // same isOpen guard.
        if (!isOpen) {
            animatorSetHide.start();
        }
    }


    @Override
    public void returnLiveRoomDetail(LiveRoomDetailBean liveRoomDetailBean) {
        LogUtils.logd("LayerFragment.returnLiveRoomDetail" + liveRoomDetailBean.toString());
        // Code 1 is the success case here and in the other responses. Any other code just toasts
        // the server's message.
        if (liveRoomDetailBean.getCode() == 1) {
            mTextViewLiveRoomID.setText("直播间ID:" + String.valueOf(LiveRoomID));
            // The avatar path from the response is appended to the fixed media base URL.
            ImageLoaderUtils.displayRound(getContext(), mCustomRoundViewAvatar, "http://media.example/" + liveRoomDetailBean.getData().getAvatar());
            mTextViewNickName.setText(liveRoomDetailBean.getData().getNickname());
        } else {
            ToastUtils.showShortToast(liveRoomDetailBean.getMsg());
        }
    }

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
    public void returnAudienceStatusOnlineOffline(AudienceStatusOnlineOffline audienceStatusOnlineOffline) {
        LogUtils.logd("LayerFragment.returnAudienceStatusOnlineOffline:" + audienceStatusOnlineOffline.toString());

        // Forwards the status response unchanged on MyRxBus, so that subscribers elsewhere receive
        // it.
        MyRxBus.getInstance().post(audienceStatusOnlineOffline);
    }

    @Override
    public void returnAudienceList(AudienceListBean audienceListBean) {
        LogUtils.logd("LayerFragment.returnAudienceList" + audienceListBean.toString());
        if (audienceListBean.getCode() == 1) {
            // An empty list leaves whatever adapter was set before. A non-empty list replaces the
            // adapter on every response.
            if (audienceListBean.getData().getList().size() >= 1) {
                mAudienceAdapter = new AudienceAdapter(getContext(), audienceListBean.getData().getList());
                hlvaudience.setAdapter(mAudienceAdapter);
            }
        } else {
            ToastUtils.showShortToast(audienceListBean.getMsg());
        }
    }

    @Override
    public void returnCheckIsFollowCertainRoom(CheckIsFollowBean checkIsFollowBean) {
        LogUtils.logd("LayerFragment.returnCheckIsFollowCertainRoom" + checkIsFollowBean.toString());

        // A null data field is treated as not following and sets the label that clickListener maps
        // to status "1".
        if (checkIsFollowBean.getData() == null) {
            mTextViewFollow.setText("关注");
        } else {
            mTextViewFollow.setText("已关注");
        }
    }

    @Override
    public void returnFollowUnfollowCertainRoom(FollowUnfollowCertainRoomBean followUnfollowCertainRoomBean) {
        LogUtils.logd("LayerFragment.returnFollowUnfollowCertainRoom" + followUnfollowCertainRoomBean.toString());

        // An onlineid of 1 sets the not-following label and any other value sets the following
        // label. The server message is toasted either way.
        if (followUnfollowCertainRoomBean.getOnlineid() == 1) {
            mTextViewFollow.setText("关注");
        } else {
            mTextViewFollow.setText("已关注");
        }
        ToastUtils.showShortToast(followUnfollowCertainRoomBean.getMsg());
    }

    @Override
    public void returnClickLike(OnClickLikeBean onClickLikeBean) {
        LogUtils.logd("LayerFragment.returnClickLike" + onClickLikeBean);
        ToastUtils.showShortToast(onClickLikeBean.getMsg());
    }

    @Override
    public void returnLike(LikeBean likeBean) {
        if (likeBean.getCode() == 1) {
            // Only code 1 updates the count label; any other response leaves the previous total on
            // screen.
            mTextViewLikeCount.setText(String.valueOf(likeBean.getData().getTotal()));
        }
    }

    /**
     * Sends the same id and openid as the ONLINE request in initView, but with status OFFLINE.
     */
    public void requestAudienceOffline() {
        Map<String, String> requestParam = new HashMap<>();

        requestParam.put("id", String.valueOf(LiveRoomID));
        requestParam.put("openid", openid);
        requestParam.put("status", OFFLINE);

        LogUtils.logd("LayerFragment.onDestroyView退出房间:");

        mPresenter.getAudienceStatusOnlineOffline(requestParam);

    }

    @Override
    public boolean handleMessage(Message msg) {
        // What values 0 and 1 are handled the same way: msg.obj is cast to MessageContent and
        // appended. Any other value adds nothing but still triggers a refresh.
        switch (msg.what) {
            case 0:
                MessageContent content = (MessageContent) msg.obj;
                chatListAdapter.addMessage(content);
                break;
            case 1:
                content = (MessageContent) msg.obj;
                chatListAdapter.addMessage(content);
                break;
        }
        //同步刷新

        chatListAdapter.notifyDataSetChanged();
        // Returning false lets the Handler's own handleMessage run after this callback, as
        // Handler.Callback defines.
        return false;
    }

    private void joinChatRoom(String roomId) {
        // On success a notification message is sent into the room; on failure a toast shows the
        // error code.
        LiveKit.joinChatRoom(roomId, -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                InformationNotificationMessage content = InformationNotificationMessage.obtain("欢迎光临直播间，喜欢就点关注吧，晴川提倡健康的直播环境，对直播内容24小时巡查。任何传播违法、违规、低俗等不良信息时将被封号。");
                LiveKit.sendMessage(content);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                ToastUtils.showShortToast("聊天室加入失败 errorCode = " + errorCode);
            }
        });
    }

    @Override
    public void onDestroy() {
        // timer is only assigned in initView, so this assumes initView has run before the fragment
        // is destroyed.
        timer.cancel();      //使⽤timer.cancel()⽅法任务是结束任务，所以就执⾏不到这个任务了
        //使⽤timer.purge()⽅法不是去结束任务，⽽是将所有任务调度队列中已经取消的任务移除
        timer.purge();
        // Both quit outcomes remove the handler and log out, so that cleanup does not depend on
        // the quit succeeding. super.onDestroy runs right away without waiting for either
        // callback.
        LiveKit.quitChatRoom(new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                LiveKit.removeEventHandler(handler);
                LiveKit.logout();
                ToastUtils.showShortToast("退出聊天室成功");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LiveKit.removeEventHandler(handler);
                LiveKit.logout();
                ToastUtils.showShortToast("退出聊天室失败");
            }
        });
        super.onDestroy();
    }

    public void bubblingHeart() {
        // nextInt(255) yields 0 to 254 for each channel, for example (12, 200, 254), so a channel
        // value of 255 never occurs.
        int color = Color.rgb(random.nextInt(255), random.nextInt(255), random.nextInt(255));
        heartLayout.addHeart(color);
    }

    private void showDialog(final String url) {
        // Builds the bottom share sheet. The WeChat and QQ buttons have empty listeners, so only
        // the more button acts, by firing ACTION_SEND with the url as plain text through a
        // chooser.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.alert_choice_photo, null);
        Button buttonWeChatShared = (Button) view.findViewById(R.id.alert_choice_photo_Button_WeChat_Shared);
        Button buttonQQShared = (Button) view.findViewById(R.id.alert_choice_photo_Button_QQ_Shared);
        Button buttonMoreSelect = (Button) view.findViewById(R.id.alert_choice_photo_Button_MoreSelect_Shared);
        buttonWeChatShared.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        buttonQQShared.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        buttonMoreSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share));
                intent.putExtra(Intent.EXTRA_TEXT, url);
                startActivity(Intent.createChooser(intent, getActivity().getTitle()));
            }
        });
        Dialog dialog = new Dialog(getContext(), R.style.transparentFrameWindowStyle);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Setting y to the display height pushes the window toward the bottom. With full width and
        // wrap-content height, the attributes are applied through onWindowAttributesChanged before
        // show.
        wl.y = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        // Tapping outside the sheet dismisses it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

}
