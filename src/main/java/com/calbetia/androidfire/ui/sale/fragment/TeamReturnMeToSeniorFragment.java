/*
 * Shows a monthly team return summary (the total sum, the month shown and a list of entries) and
 * lets the user step back and forth by month. initView reads openid and uniacid from SPUtils,
 * builds the list adapter, then asks the presenter for the current month. The presenter answers
 * through returnTeamBenefit, which fills the sum, date and list. The month buttons change the
 * shared year and month fields and repeat the request, and tapping a list entry opens
 * BenefitReturnDetailActivity for that entry and month.
 */
package com.calbetia.androidfire.ui.sale.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.sale.activity.BenefitReturnDetailActivity;
import com.calbetia.androidfire.ui.sale.adapter.TeamReturnItemRecyAdapter;
import com.calbetia.androidfire.ui.sale.bean.TeamReturnItemDetail;
import com.calbetia.androidfire.ui.sale.bean.TeamReturnResult;
import com.calbetia.androidfire.ui.sale.contract.TeamReturnContract;
import com.calbetia.androidfire.ui.sale.model.TeamReturnModel;
import com.calbetia.androidfire.ui.sale.presenter.TeamReturnPresenter;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseFragment;
import com.calbetia.common.commonutils.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TeamReturnMeToSeniorFragment extends BaseFragment<TeamReturnPresenter, TeamReturnModel> implements TeamReturnContract.View {

    @Bind(R.id.fragment_junior_return_me_textView_Count_Sum)
    TextView mTextViewCountSum;
    @Bind(R.id.fragment_junior_return_me_textView_Date)
    TextView mTextViewDate;
    @Bind(R.id.fragment_junior_return_me_RecyclerView)
    RecyclerView mRecyclerView;

    private String openid;              //用户唯一标识
    private int uniacid;                //模块ID

    /**
     * Set once in initView and never refreshed, so it serves as "now" for the next-month limit.
     */
    private Calendar calendar;
    /**
     * year and month hold the month on screen, with month running from 1 to 12; both stay 0 until
     * initView runs.
     */
    private int year = 0;
    private int month = 0;
    /**
     * The adapter is built on this list, and later results replace its contents through
     * setNewData.
     */
    private List<TeamReturnResult.DataArrayObject> teamReturnArray;

    private TeamReturnItemRecyAdapter mTeamReturnItemRecyAdapter;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_junior_return_me;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        //初始化openid和uniacid
        openid = (String) SPUtils.get(getContext(), "openid", "");
        // Read back as an int under this key, with 0 used when nothing is stored.
        uniacid = (int) SPUtils.get(getContext(), "uniacid", 0);
        //初始化Adapter
        initAdapter();

        //初始化返利数据
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;      //Calendar的month从0开始，因此这里要加1
        // Every load of this tab passes type 2, the month buttons below too.
        mPresenter.getTeamBenefit(2, openid, uniacid, year, month);
    }

    /**
     * 初始化Adapter*/
    private void initAdapter() {
        //设置RecyclerView样式
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        //设置Adapter
        teamReturnArray = new ArrayList<>();
        mTeamReturnItemRecyAdapter = new TeamReturnItemRecyAdapter(teamReturnArray, getContext());
        mRecyclerView.setAdapter(mTeamReturnItemRecyAdapter);
        //设置Item监听
        mTeamReturnItemRecyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter returns the item untyped, so it is cast to the list's element type.
                TeamReturnResult.DataArrayObject dataArrayObject = (TeamReturnResult.DataArrayObject) adapter.getItem(position);
                Intent intentBenefitReturnDetail = new Intent();
                intentBenefitReturnDetail.putExtra("oid", dataArrayObject.getOpenid());
                // status is fixed at 2 here, and year and month are the fragment's fields at tap
                // time, so the detail screen opens on whichever month is showing.
                intentBenefitReturnDetail.putExtra("status", 2);
                intentBenefitReturnDetail.putExtra("year", year);
                intentBenefitReturnDetail.putExtra("month", month);
                intentBenefitReturnDetail.setClass(getContext(), BenefitReturnDetailActivity.class);
                startActivity(intentBenefitReturnDetail);
            }
        });
    }

    @Override
    public void returnTeamBenefit(TeamReturnResult teamReturnResult) {
        // Only code 1 fills the views; any other code shows the server's message and leaves the
        // sum and list as they were.
        if(teamReturnResult.getCode() == 1) {
            LogUtils. logd("TeamReturnJuniorToMeFragment.returnTeamBenefit打印返回的数据:" + teamReturnResult.toString());
            mTextViewCountSum.setText(String.valueOf(teamReturnResult.getMonthMoney()));
            // 显示当前所查询的年月
            mTextViewDate.setText(String.valueOf(year) + "年" + String.valueOf(month) + "月");

            //更新Adapter数据
            mTeamReturnItemRecyAdapter.setNewData(teamReturnResult.getData());

        } else {
            ToastUtils.showShortToast(teamReturnResult.getMsg());
        }
    }

    @Override
    public void returnTeamBenefitDetail(TeamReturnItemDetail teamReturnItemDetail) {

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

    /**
     * 上一个月、下一个月按钮 监听事件
     */
    @OnClick({R.id.fragment_junior_return_me_textView_Last_Month, R.id.fragment_junior_return_me_textView_Next_Month})
    public void lastAndNextOnClickListener(View view) {

        // Both month buttons are routed here, so the view id picks the direction.
        switch (view.getId()) {
            case R.id.fragment_junior_return_me_textView_Last_Month:    //上个月按钮
                // Stepping back from month 1 wraps to month 12 of the year before, so month 1 of
                // year Y becomes month 12 of year Y-1.
                if(month == 1) {
                    year --;
                    month = 12;
                } else {
                    month --;
                }
                // The label changes at once, before the response arrives; returnTeamBenefit sets
                // it again from the same fields.
                mTextViewDate.setText(String.valueOf(year) + "年" + String.valueOf(month) + "月");
                //请求数据
                mPresenter.getTeamBenefit(2, openid, uniacid, year, month);
                break;
            case R.id.fragment_junior_return_me_textView_Next_Month:    //下个月按钮
                // nowMonth and nowYear come from the calendar captured in initView, so the limit
                // is the month that was current when the view was set up.
                int nowMonth = calendar.get(Calendar.MONTH) + 1;      //Calendar的month从0开始，因此这里要加1
                int nowYear = calendar.get(Calendar.YEAR);
                // Forward steps stop at that month: if month 5 of year Y is both showing and
                // current, the tap only shows a toast and no request is sent.
                if(month == nowMonth && year == nowYear) {
                    ToastUtils.showShortToast("数据只能查看到本月");
                    break;
                }

                // Month 12 of year Y advances to month 1 of year Y+1.
                if(month == 12) {
                    year ++;
                    month = 1;
                } else {
                    month ++;
                }
                mTextViewDate.setText(String.valueOf(year) + "年" + String.valueOf(month) + "月");
                //请求数据
                mPresenter.getTeamBenefit(2, openid, uniacid, year, month);
                break;
    }
    }
}
