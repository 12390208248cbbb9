/*
 * Runs the chat overlay of a live push stream as a dialog-style fragment. initView sends the
 * stored openid to the presenter for the push stream data, registers a Handler with LiveKit and
 * attaches the chat list adapter. When returnPushStreamURL delivers a room id, the fragment joins
 * that chat room and posts a welcome notice. Messages reach handleMessage and are added to the
 * adapter. The chat button and the send button switch between the chat icon and the input row, and
 * sent text goes out through LiveKit. onDestroy quits the room, then unregisters the handler and
 * logs out whether quitting succeeds or fails.
 */
package com.calbetia.androidfire.ui.discover.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.discover.LiveKit;
import com.calbetia.androidfire.ui.discover.adapter.ChatListAdapter;
import com.calbetia.androidfire.ui.discover.bean.PushStreamBean;
import com.calbetia.androidfire.ui.discover.contract.LivePushStreamContract;
import com.calbetia.androidfire.ui.discover.model.LivePushStreamModel;
import com.calbetia.androidfire.ui.discover.presenter.LivePushStreamPresenter;
import com.calbetia.androidfire.ui.discover.tools.SoftKeyBoardListener;
import com.calbetia.androidfire.ui.discover.view.ChatListView;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseFragmentForDialog;
import com.calbetia.common.commonutils.LogUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.TextMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class LiveLayerFragment extends BaseFragmentForDialog<LivePushStreamPresenter, LivePushStreamModel>
        implements Handler.Callback, LivePushStreamContract.View {

    @Bind(R.id.iv_publicchat)
    ImageView tvChat;
    @Bind(R.id.chat_listview)
    ChatListView lvmessage;
    @Bind(R.id.llinputparent)
    LinearLayout llInputParent;
    @Bind(R.id.etInput)
    EditText etInput;
    @Bind(R.id.sendInput)
    TextView sendInput;

    private ChatListAdapter chatListAdapter;
    /**
     * initView adds this exact instance to LiveKit and the quit callbacks remove it, so it must
     * not be replaced in between or the old one stays registered.
     */
    private Handler mHandler;

    public LiveLayerFragment() {
        // Required empty public constructor
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Pressing back also finishes the host activity, so leaving the overlay closes the whole
        // live screen.
        Dialog dialog = new Dialog(getActivity(), R.style.MainDialog) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                getActivity().finish();
            }
        };

        return dialog;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_live;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // Defaults to 0 when the argument is absent; here it is only logged, because the chat room
        // id comes from the push stream response.
        int data = getArguments().getInt("LiveRoomID", 0);
        Map<String, String> requestParam = new HashMap<>();
        // An empty openid is still sent; the presenter gets "openid" -> "" rather than no key.
        String openid = (String) SPUtils.get(getContext(), "openid", "");
        requestParam.put("openid", openid);
        mPresenter.getPushStreamURL(requestParam);

        // Handler(this) is tied to the looper of the calling thread, so messages LiveKit posts are
        // handled there by handleMessage, not on the thread that sent them.
        mHandler = new Handler(this);
        LiveKit.addEventHandler(mHandler);
        LogUtils.logd("LiveLayerFragment.initView" + String.valueOf(data));

        chatListAdapter = new ChatListAdapter();
        lvmessage.setAdapter(chatListAdapter);
        softKeyboardListener();

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text still enables the button, which is why sendText trims again
                // before sending.
                sendInput.setEnabled(!s.toString().isEmpty());
            }
        });
    }


    /**
     * Clicks from any other id fall through the switch and do nothing.
     */
    @OnClick({R.id.iv_publicchat, R.id.sendInput})
    public void handleOnClickListener(View view) {
        switch (view.getId()) {
            case R.id.iv_publicchat:
                showChat();
                break;
            case R.id.sendInput:
                sendText();
                break;
        }
    }

    /*逻辑层代码*/

    /*
     * 发送文字信息*/
    private void sendText() {
        // Trimming means "  hi " is sent as "hi", while "   " sends nothing and only closes the
        // keyboard.
        if (!etInput.getText().toString().trim().isEmpty()) {
            //发送文字信息
            String data = etInput.getText().toString().trim();
            LogUtils.logd("LayerFragment.sendText:" + data);
            TextMessage content = TextMessage.obtain(data);
            LiveKit.sendMessage(content);
            // Clearing the field fires afterTextChanged with empty text, which disables the send
            // button again.
            etInput.setText("");
            hideKeyboard();
        } else {
            //关闭输入软键盘，显示聊天按钮
            hideKeyboard();
        }

    }

    /**
     * 显示输入框
     */
    private void showChat() {
        tvChat.setVisibility(View.GONE);
        llInputParent.setVisibility(View.VISIBLE);
        // Focus has to be on the input row before showKeyboard's delayed request, or the soft
        // keyboard may have no target.
        llInputParent.requestFocus();
        showKeyboard();
    }

    /**
     * 显示系统软键盘
     **/
    private void showKeyboard() {
        // The 100 ms delay gives the row time to become visible before the keyboard is requested.
        // The task runs on the Timer's own thread, and cancelling inside run ends that thread
        // after one use.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                timer.cancel();
                InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etInput, 2);
            }
        }, 100);
    }

    /**
     * 关闭系统软键盘
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        InputMethodManager inputManager = imm;
        // Uses the input field's window token, so it closes whatever keyboard is open for that
        // window.
        inputManager.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
    }

    /*
     * 监听键盘显示和隐藏
     * */
    private void softKeyboardListener() {
        //展示键盘，隐藏键盘
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            public void keyBoardShow(int height) {
            }

            // Runs whenever the keyboard closes, including after hideKeyboard, so sending or
            // dismissing always collapses the input row back to the chat icon.
            public void keyBoardHide(int height) {
                tvChat.setVisibility(View.VISIBLE);
                llInputParent.setVisibility(View.GONE);
            }
        });
    }


    /*
     * 更新消息
     * */
    @Override
    public boolean handleMessage(Message msg) {
        // Codes 0 and 1 both add msg.obj as MessageContent; any other code adds nothing but still
        // refreshes the list.
        switch (msg.what) {
            case 0:
                MessageContent content = (MessageContent) msg.obj;
                chatListAdapter.addMessage(content);
                break;
            case 1:
                MessageContent content1 = (MessageContent) msg.obj;
                chatListAdapter.addMessage(content1);
                break;
        }
        chatListAdapter.notifyDataSetChanged();
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }


    // 加入聊天房间
    // 目标聊天室Id
    // 试图获取的历史消息数目
    // 加入聊天室的回调

    private void joinChatRoom(String targetId) {
        // On success the welcome notice goes through the same LiveKit.sendMessage path as typed
        // text.
        LiveKit.joinChatRoom(targetId, 2, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                // 加入成功后发送欢迎消息
                InformationNotificationMessage content = InformationNotificationMessage.obtain("光临直播间");
                LiveKit.sendMessage(content);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                ToastUtils.showShortToast("聊天室加入失败 errorCode = " + errorCode);
            }


        });
    }

    // 退出聊天室
    @Override
    public void onDestroy() {
        // quitChatRoom reports back later, while super.onDestroy runs at once. Both callbacks
        // unregister the handler and log out, so neither outcome leaves the handler registered.
        LiveKit.quitChatRoom(new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                // 销毁ChatListHandler
                LiveKit.removeEventHandler(mHandler);
                // 断开IM
                LiveKit.logout();
                ToastUtils.showShortToast("退出聊天室成功");

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LiveKit.removeEventHandler(mHandler);
                LiveKit.logout();
                ToastUtils.showShortToast("退出聊天室失败");
            }
        });
        super.onDestroy();
    }


    @Override
    public void returnPushStreamURL(PushStreamBean pushStreamBean) {
        // With no data, the server's msg is shown as a toast and no room is joined, so the chat
        // list stays empty.
        if (pushStreamBean.getData() != null) {
            joinChatRoom(String.valueOf(pushStreamBean.getData().getId()));
        } else {
            ToastUtils.showShortToast(pushStreamBean.getMsg());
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
}
