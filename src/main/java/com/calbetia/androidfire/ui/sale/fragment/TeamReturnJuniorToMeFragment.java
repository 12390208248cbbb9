/*
 * Shows the team benefit for one month: a total, the year and month being shown, and a list of
 * rows. initView starts on the current month and asks the presenter for it, and returnTeamBenefit
 * fills the views from the reply. The previous-month and next-month views change the shared year
 * and month fields and request again. Tapping a row opens the detail screen for that row's openid
 * and the month on screen. Forward steps stop at the month that was current when the fragment was
 * set up.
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

public class TeamReturnJuniorToMeFragment extends BaseFragment<TeamReturnPresenter, TeamReturnModel>
        implements TeamReturnContract.View {

    private String openid;
    @Bind(R.id.fragment_junior_return_me_textView_Count_Sum)
    TextView mTextViewCountSum;
    @Bind(R.id.fragment_junior_return_me_textView_Date)
    TextView mTextViewDate;
    @Bind(R.id.fragment_junior_return_me_RecyclerView)
    RecyclerView mRecyclerView;
    private int uniacid;
    private List<TeamReturnResult.DataArrayObject> teamReturnArray;
    private TeamReturnItemRecyAdapter mTeamReturnItemRecyAdapter;
    private Calendar calendar;
    /**
     * Year and 1-based month (1 to 12) being shown; month navigation, the date label and row taps
     * all read them.
     */
    private int year = 0, month = 0;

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

        // A missing openid is sent as an empty string and a missing uniacid as 0.
        openid = (String) SPUtils.get(getContext(), "openid", "");
        uniacid = (int) SPUtils.get(getContext(), "uniacid", 0);
        initAdapter();
        //初始化时间获取当月时间
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives the 1-to-12 month that the request and
        // the label use.
        month = calendar.get(Calendar.MONTH) + 1;
        int status = 1;
        mPresenter.getTeamBenefit(status, openid, uniacid, year, month);
    }

    private void initAdapter() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        teamReturnArray = new ArrayList<>();

        mTeamReturnItemRecyAdapter = new TeamReturnItemRecyAdapter(teamReturnArray, getContext());
        mRecyclerView.setAdapter(mTeamReturnItemRecyAdapter);
        mTeamReturnItemRecyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's openid is sent as oid together with the year and month on screen, so
                // the detail covers the same month as this list.
                TeamReturnResult.DataArrayObject object = (TeamReturnResult.DataArrayObject) adapter.getItem(position);

                Intent intent = new Intent();
                intent.putExtra("oid", object.getOpenid());
                intent.putExtra("status", 1);
                intent.putExtra("year", year);
                intent.putExtra("month", month);
                intent.setClass(getContext(), BenefitReturnDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void returnTeamBenefit(TeamReturnResult teamReturnResult) {
        if (teamReturnResult.getCode() == 1) {
            LogUtils.logd("TeamReturnJuniorToMeFragment.returnTeamBenefit打印返回的数据:" + teamReturnResult.toString());

            // The total is shown as the reply's month money, and the list below is replaced rather
            // than appended to.
            mTextViewCountSum.setText(String.valueOf(teamReturnResult.getMonthMoney()));

            // 显示当前所查询的年月
            mTextViewDate.setText(String.valueOf(year) + "年" + String.valueOf(month) + "月");

            mTeamReturnItemRecyAdapter.setNewData(teamReturnResult.getData());
        } else {
            ToastUtils.showShortToast(teamReturnResult.getMsg());
        }

    }

    @Override
    public void returnTeamBenefitDetail(TeamReturnItemDetail teamReturnItemDetail) {

    }

    @Override
    public void showLoading(String value) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String value) {

    }

    @OnClick({R.id.fragment_junior_return_me_textView_Last_Month, R.id.fragment_junior_return_me_textView_Next_Month})
    public void lastAndNextOnClickListener(View v) {

        switch (v.getId()) {
            case R.id.fragment_junior_return_me_textView_Last_Month:

                // Stepping back from month 1 wraps to month 12 of the year before, e.g. month 1 of
                // year Y becomes month 12 of Y-1. The label changes before the reply arrives.
                if (month == 1) {
                    year--;
                    month = 12;
                } else {
                    month -= 1;
                }

                mTextViewDate.setText(String.valueOf(year) + "年" + String.valueOf(month) + "月");
                mPresenter.getTeamBenefit(1, openid, uniacid, year, month);
                break;
            case R.id.fragment_junior_return_me_textView_Next_Month:

                // The current month comes from the calendar saved in initView, so the limit stays
                // at the month the fragment was set up in, even if it stays open longer.
                int currentMonth = calendar.get(Calendar.MONTH) + 1;
                int currentYear = calendar.get(Calendar.YEAR);

                if (month == currentMonth && year == currentYear) {
                    ToastUtils.showShortToast("数据只能查看到本月");
                    return;
                }

                // Stepping forward from month 12 wraps to month 1 of the next year; any other
                // month goes up by one.
                if (month == 12) {
                    year++;
                    month = 1;
                } else {
                    month += 1;
                }

                mTextViewDate.setText(String.valueOf(year) + "年" + String.valueOf(month) + "月");
                mPresenter.getTeamBenefit(1, openid, uniacid, year, month);
                break;
            default:
                break;
        }

    }
}
