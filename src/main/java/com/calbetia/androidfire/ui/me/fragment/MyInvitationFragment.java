/*
 * Shows the user's invitations as a paged list. initPresenter builds the RecyclerView and adapter
 * and then wires the presenter. initView subscribes to MyInvitationResult events on MyRxBus, reads
 * the stored id and requests page 1. Presenter responses and bus events both go through
 * returnMyInvitation, which replaces or appends rows depending on isLoadMore. showErrorTip undoes
 * a failed load-more. Taps on a row's phone or WeChat text dial after confirmation or copy the id.
 * telephone offers the same confirm-and-dial for any number it is given.
 */
package com.calbetia.androidfire.ui.me.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.adapter.MyInvitationRecyAdapter;
import com.calbetia.androidfire.ui.me.bean.MyAgencyForSeniorResult;
import com.calbetia.androidfire.ui.me.bean.MyInvitationResult;
import com.calbetia.androidfire.ui.me.contract.MyInvitationContract;
import com.calbetia.androidfire.ui.me.model.MyInvitationModel;
import com.calbetia.androidfire.ui.me.presenter.MyInvitationPresenter;
import com.calbetia.androidfire.utils.MyRxBus;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseFragment;
import com.calbetia.common.commonutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * 我的邀请
 */

public class MyInvitationFragment extends BaseFragment<MyInvitationPresenter, MyInvitationModel> implements MyInvitationContract.View {

    /**
     * Set by MyInvitationFragment$$ViewBinder and set to null on unbind.
     */
    @Bind(R.id.fragment_my_invitation_RecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Built in initRecyclerView. Every response handler writes to it, so it must exist before the
     * first result arrives.
     */
    MyInvitationRecyAdapter myInvitationRecyAdapter;
    private int mid;
    /**
     * 1-based page number. It is incremented before each load-more request, taken back when that
     * request fails, and is never reset in this class.
     */
    private int page = 1;
    /**
     * Set by load-more requests and cleared by bus results and by a failed load-more. It decides
     * whether a response appends or replaces.
     */
    private boolean isLoadMore = false;

    public MyInvitationFragment() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_invitation;
    }

    @Override
    public void initPresenter() {
        // The adapter is built before the presenter is wired, so it is already there when initView
        // triggers the first response.
        initRecyclerView();
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // The bus subscription comes before the first request, so results posted on the bus from
        // then on are shown.
        initMyRXBus();
        mid = (int) SPUtils.get(getContext(), "id", 0);
        // page is 1 and isLoadMore is false, so this result replaces the list. The empty last
        // argument is passed on unchanged.
        mPresenter.getMyInvitation(mid, page, "");
    }

    private void initMyRXBus() {
        // The subscription receives MyInvitationResult objects from MyRxBus, separately from the
        // presenter's own callback.
        Observable<MyInvitationResult> myInvitationResultObservable = MyRxBus.getInstance().toObserverable(MyInvitationResult.class);
        Subscription subscription = myInvitationResultObservable.subscribe(new Action1<MyInvitationResult>() {
            @Override
            public void call(MyInvitationResult myInvitationResult) {
                // A bus result always replaces the rows, because the flag is cleared first. page
                // is not reset, so a later load-more continues from the current page number.
                isLoadMore = false;
                returnMyInvitation(myInvitationResult);
            }
        });
        // The subscription is added to mRxManager along with the fragment's other subscriptions.
        mRxManager.add(subscription);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        List<MyInvitationResult.DataArrayObject> dataArrayObjects = new ArrayList<>();
        myInvitationRecyAdapter = new MyInvitationRecyAdapter(dataArrayObjects, getContext(), MyInvitationFragment.this);

        // One listener serves every row. It picks the action by the id of the child view that was
        // tapped.
        myInvitationRecyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, int position) {
                switch (view.getId()) {
                    case R.id.item_my_invitation_recy_adapter_TextView_Mobile:
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setMessage("需要拨打电话吗");
                        builder.setNegativeButton("取消", null);
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The tapped row's own text is read when the user confirms, and
                                // the "电话:" label is removed before dialing.
                                TextView mTextViewMobile = (TextView) view;
                                String mobile = mTextViewMobile.getText().toString().replace("电话:", "");
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                        break;
                    case R.id.item_my_invitation_recy_adapter_TextView_WeiXin:
                        TextView mTextViewWeiXin = (TextView) view;
                        // The id is copied only when something is left after the "微信:" label is
                        // removed.
                        String weixin = mTextViewWeiXin.getText().toString().replace("微信:", "");
                        if (!weixin.equals("")) {
                            ClipboardManager cm = (ClipboardManager) getActivity()
                                    .getSystemService(Context.CLIPBOARD_SERVICE);
                            cm.setText(weixin);
                            ToastUtils.showShortToast("复制成功");
                        }
                        break;
                }
            }
        });

        myInvitationRecyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request, so the first load-more asks for page 2.
                // showErrorTip lowers it again on failure.
                page++;
                isLoadMore = true;
                mPresenter.getMyInvitation(mid, page, "");
            }
        });
        mRecyclerView.setAdapter(myInvitationRecyAdapter);
    }

    @Override
    public void returnMyAgencyForSenior(MyAgencyForSeniorResult myAgencyForSeniorResult) {


    }


    @Override
    public void returnMyInvitation(MyInvitationResult myInvitationResult) {
        LogUtils.logd("MyInvitationFragment.returnMyInvitation:打印返回的数据:" + myInvitationResult.toString());
        // Only code 1 counts as success. Any other code ends paging and shows the server's
        // message.
        if (myInvitationResult.getCode() == 1) {
            // Null data on success changes neither the rows nor the adapter's load-more state.
            if (myInvitationResult.getData() != null) {
                if (isLoadMore) {
                    myInvitationRecyAdapter.addData(myInvitationResult.getData());
                } else
                    myInvitationRecyAdapter.setNewData(myInvitationResult.getData());
                // Counts only the rows in this page. For example, a page of 5 rows ends
                // paging, while 6 or more lets the list ask for the next page.
                if (myInvitationResult.getData().size() < 6) {
                    myInvitationRecyAdapter.loadMoreEnd(false);
                } else {
                    myInvitationRecyAdapter.loadMoreComplete();
                }
            }
        } else {
            myInvitationRecyAdapter.loadMoreEnd();
            ToastUtils.showShortToast(myInvitationResult.getMsg());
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
        // Only a failed load-more is undone. The page goes back, for example from 3 to 2, and the
        // adapter shows its failed state. A failure of the first load or of a bus-driven refresh
        // changes nothing.
        if (isLoadMore) {
            isLoadMore = false;
            page--;
            myInvitationRecyAdapter.loadMoreFail();
        }
    }

    /**
     * Dials the phone string exactly as given, after the user confirms. Unlike the row handler, it
     * removes no label, so callers pass a bare number.
     */
    public void telephone(final String phone) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("需要拨打电话吗");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                // The dial intent is started with NEW_TASK set.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
