/*
 * Shows the user's junior agents as a paged list. initView reads the stored uniacid and id, builds
 * the adapter and asks the presenter for page 1. The adapter's load-more listener raises page,
 * sets isLoadMare and requests the next page. The presenter answers through
 * returnMyAgencyForJunior, which appends or replaces rows and tells the adapter whether more may
 * follow, or through showErrorTip, which undoes a failed load-more. Tapping a row's mobile text
 * dials after confirmation, and tapping its WeChat text copies the id.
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
import com.calbetia.androidfire.ui.me.adapter.MyJuniorRecyclerViewAdapter;
import com.calbetia.androidfire.ui.me.bean.DuijieResult;
import com.calbetia.androidfire.ui.me.bean.MyAgencyForJuniorResult;
import com.calbetia.androidfire.ui.me.bean.MyAgencyForSeniorResult;
import com.calbetia.androidfire.ui.me.contract.MyAgencyContract;
import com.calbetia.androidfire.ui.me.model.MyAgencyModel;
import com.calbetia.androidfire.ui.me.presenter.MyAgencyPresenter;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseFragment;
import com.calbetia.common.commonutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的下级列表
 */

public class MyAgencyFragment extends BaseFragment<MyAgencyPresenter, MyAgencyModel> implements MyAgencyContract.View {

    /**
     * Set by MyAgencyFragment$$ViewBinder when views are bound and set to null again on unbind.
     */
    @Bind(R.id.fragment_my_agency_RecyclerView)
    RecyclerView mRecyclerView;
    /**
     * The starting row list handed to the adapter. Later rows reach the adapter through setNewData
     * and addData, not through this field.
     */
    private List<MyAgencyForJuniorResult.DataListObject> listDataObject = new ArrayList<>();
    private MyJuniorRecyclerViewAdapter mMyJuniorRecyclerViewAdapter;
    private String openid;
    private int type;
    private int uniacid;
    private int mid;
    /**
     * 1-based page number. It is incremented before each load-more request, taken back when that
     * request fails, and is never reset in this class.
     */
    private int page = 1;
    /**
     * Stays true once any load-more has been requested, until one fails, so every later response
     * appends instead of replacing.
     */
    private boolean isLoadMare = false;

    public MyAgencyFragment() {
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_agency;
    }

    @Override
    public void initPresenter() {
        // initView sends its request through mPresenter, so the presenter needs this view and
        // model first.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // Values missing from storage come back as "" and 0. mid and uniacid go into every list
        // request.
        openid = (String) SPUtils.get(getContext(), "openid", "");
        uniacid = (int) SPUtils.get(getContext(), "uniacid", 0);
        mid = (int) SPUtils.get(getContext(), "id", 0);
        // The adapter has to exist before the first request, because the response callback writes
        // to it.
        initAdapter();
        // page is still 1 and isLoadMare is still false, so the result replaces the list.
        mPresenter.getMyAgencyJunior(0, mid, uniacid, page);
    }

    @Override
    public void returnMyAgencyForJunior(MyAgencyForJuniorResult myAgencyForJuniorResult) {
        LogUtils.logd("获取我的下级列表打印结果" + myAgencyForJuniorResult.toString());
        // Only code 1 counts as success. Any other code ends paging and shows the server's
        // message.
        if (myAgencyForJuniorResult.getCode() == 1) {

            List<MyAgencyForJuniorResult.DataListObject> dataListObjectList = myAgencyForJuniorResult.getData();

            // Null data on success ends paging and leaves the rows that are shown unchanged.
            if (dataListObjectList != null) {
                if (isLoadMare) {
                    mMyJuniorRecyclerViewAdapter.addData(dataListObjectList);
                } else
                    mMyJuniorRecyclerViewAdapter.setNewData(dataListObjectList);

                // Counts all loaded rows, not just this page. For example, 5 rows in total ends
                // paging, while 6 or more lets the list ask for the next page unless this page was empty.
                if (dataListObjectList.isEmpty() || mMyJuniorRecyclerViewAdapter.getData().size() < 6) {
                    mMyJuniorRecyclerViewAdapter.loadMoreEnd(false);
                } else {
                    mMyJuniorRecyclerViewAdapter.loadMoreComplete();
                }
            } else {
                mMyJuniorRecyclerViewAdapter.loadMoreEnd();
            }

        } else {
            mMyJuniorRecyclerViewAdapter.loadMoreEnd();
            ToastUtils.showShortToast(myAgencyForJuniorResult.getMsg());
        }
    }

    @Override
    public void returnMyAgencyForSenior(MyAgencyForSeniorResult myAgencyForSeniorResult) {

    }

    @Override
    public void returnDuijie(DuijieResult duijieResult) {

    }

    @Override
    public void showLoading(String title) {
        // The title argument is ignored. A plain progress dialog is shown.
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        stopProgressDialog();
    }

    @Override
    public void showErrorTip(String msg) {
        // Only a failed load-more is undone. The page goes back, for example from 3 to 2, so the
        // next scroll asks for page 3 again, and the adapter shows its failed state. A failed
        // first load changes nothing here.
        if (isLoadMare) {
            isLoadMare = false;
            page--;
            mMyJuniorRecyclerViewAdapter.loadMoreFail();
        }
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mMyJuniorRecyclerViewAdapter = new MyJuniorRecyclerViewAdapter(listDataObject, getContext());

        // One listener serves every row. It picks the action by the id of the child view that was
        // tapped.
        mMyJuniorRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, int position) {
                switch (view.getId()) {
                    case R.id.item_my_junior_recyclerview_adapter_textView_mobile:
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setMessage("需要拨打电话吗");
                        builder.setNegativeButton("取消", null);
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // view is the tapped row's own text view. Its text is read when
                                // the user confirms, so "电话:" followed by a number dials just the
                                // number.
                                TextView mTextViewMobile = (TextView) view;
                                String mobile = mTextViewMobile.getText().toString().replace("电话:", "");
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
                                // The dial intent is started with NEW_TASK set.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                        break;
                    case R.id.item_my_junior_recyclerview_adapter_textView_weixin:
                        // The id is copied only when something is left after the "微信:" label is
                        // removed, so a row with a bare label copies nothing.
                        TextView mTextViewWeiXin = (TextView) view;
                        String weixin = mTextViewWeiXin.getText().toString().replace("微信:", "");
                        if (!weixin.equals("")) {
                            // The cast is to android.text.ClipboardManager, matching the import,
                            // and setText puts plain text on the clipboard.
                            ClipboardManager cm = (ClipboardManager) getActivity()
                                    .getSystemService(Context.CLIPBOARD_SERVICE);
                            cm.setText(weixin);
                            ToastUtils.showShortToast("复制成功");
                        }
                        break;
                }
            }
        });

        mMyJuniorRecyclerViewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request, so the first load-more asks for page 2.
                // showErrorTip lowers it again if the request fails.
                page++;
                isLoadMare = true;
                mPresenter.getMyAgencyJunior(0, mid, uniacid, page);
            }
        });
        // The layout manager and adapter are set once the listeners are attached.
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mMyJuniorRecyclerViewAdapter);
    }


}
