/*
 * Shows the user's totals for one month and lets them step back and forward by month. initView
 * reads uniacid and openid from stored preferences, starts at the current year and month, and
 * requests that month from the presenter. returnMyAccumulate fills the text views from the reply.
 * LastMonthAndNextMonth changes the shared year and month fields, updates the date label and
 * requests the new month. It refuses to go past the month that was current when the screen opened.
 */
package com.calbetia.androidfire.ui.me.activity;

import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.bean.MyAccumulateResult;
import com.calbetia.androidfire.ui.me.contract.MyAccumulateContract;
import com.calbetia.androidfire.ui.me.model.MyAccumulateModel;
import com.calbetia.androidfire.ui.me.presenter.MyAccumulatePresenter;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseActivity;
import com.calbetia.common.commonutils.LogUtils;

import java.math.RoundingMode;
import java.util.Calendar;

/**
 * 我的累计界面
 */
public class MyAccumulateActivity extends BaseActivity<MyAccumulatePresenter, MyAccumulateModel>
        implements MyAccumulateContract.View {

    @Bind(R.id.activity_my_accumulate_Toolbar)
    Toolbar mToolbar;
    @Bind(R.id.activity_my_accumulate_textView_standard)
    TextView mTextViewStandard;
    @Bind(R.id.activity_my_accumulate_textView_Reach)
    TextView mTextViewReach;
    @Bind(R.id.activity_my_accumulate_textView_Rank)
    TextView mTextViewRank;
    @Bind(R.id.activity_my_accumulate_textView_Date)
    TextView mTextViewDate;
    @Bind(R.id.activity_my_accumulate_TextView_isReactGoal)
    TextView mTextViewIsReactGoal;
    @Bind(R.id.activity_my_accumulate_textView_InviteStandard)
    TextView mTextViewInviteStandard;
    @Bind(R.id.activity_my_accumulate_textView_InviteCount)
    TextView mTextViewInviteCount;
    @Bind(R.id.activity_my_accumulate_textView_InviteIsReactGoal)
    TextView mTextViewInviteIsReactGoal;
    /**
     * Read once in initView and reused with openid for every month request.
     */
    private int uniacid;
    private String openid;
    /**
     * year and month hold the month on screen, with month running 1 to 12 rather than Calendar's 0
     * to 11.
     */
    private int year = 0;//时间年份
    private int month = 0;//时间月份
    /**
     * Captured once in initView and never refreshed, so it fixes the latest reachable month for
     * the screen's life.
     */
    Calendar calendar;//获取日历类

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_accumulate;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        //初始化工具栏
        initToolbar();
        // Defaults to 0 when nothing is stored; the cast needs uniacid to have been saved as an
        // Integer.
        uniacid = (Integer) SPUtils.get(this, "uniacid", 0);
        openid = (String) SPUtils.get(this, "openid", "");
        calendar = Calendar.getInstance();//获取日历类
        year = calendar.get(Calendar.YEAR);//获取当前年份
        // Calendar.MONTH counts from 0, so March reads as 2 and is stored here as 3.
        month = calendar.get(Calendar.MONTH) + 1;//获取当前月份
        //设置年月
        mTextViewDate.setText(String.valueOf(year) + "年" + String.valueOf(month) + "月");
        mPresenter.getMyAccumulate(uniacid, openid, year, month);
    }

    /*
    * 初始化Toolbar工具栏
    * */
    private void initToolbar() {
        setSupportActionBar(mToolbar);
        //显示导航icon
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //回退
        if (Build.VERSION.SDK_INT >= 21) {
            finishAfterTransition();
        } else {
            finish();
        }
        return super.onOptionsItemSelected(item);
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
    public void returnMyAccumulate(MyAccumulateResult myAccumulateResult) {
        LogUtils.logd("MyAccumulate.returnMyAccumulate打印返回的数据:" + myAccumulateResult.toString());
        mTextViewRank.setText(myAccumulateResult.getData().getLevelname());
        // Amounts are rounded to two places, half up: 12.345 shows as 12.35 and 12.344 as 12.34.
        mTextViewStandard.setText(String.valueOf(myAccumulateResult.getData().getAchieve().setScale(2, RoundingMode.HALF_UP)));
        mTextViewReach.setText(String.valueOf(myAccumulateResult.getData().getMoney().setScale(2, RoundingMode.HALF_UP)));
        mTextViewIsReactGoal.setText(myAccumulateResult.getData().getStand());
        mTextViewInviteStandard.setText(String.valueOf(myAccumulateResult.getData().getAcceptnew()));
        mTextViewInviteCount.setText(String.valueOf(myAccumulateResult.getData().getAchieve_new()));
        mTextViewInviteIsReactGoal.setText(myAccumulateResult.getData().getStand_nanew());
    }

    @OnClick({R.id.activity_my_accumulate_textView_Last_Month, R.id.activity_my_accumulate_textView_Next_Month})
    public void LastMonthAndNextMonth(View view) {
        switch (view.getId()) {
            case R.id.activity_my_accumulate_textView_Last_Month://上个月
                // Stepping back from month 1 of year Y gives month 12 of year Y-1, and there is no
                // lower limit on how far back it goes.
                if (month == 1) {
                    year--;
                    month = 12;
                } else
                    month--;
                mTextViewDate.setText(String.valueOf(year) + "年" + String.valueOf(month) + "月");
                mPresenter.getMyAccumulate(uniacid, openid, year, month);
                break;
            case R.id.activity_my_accumulate_textView_Next_Month://下个月
                int monthNow = calendar.get(Calendar.MONTH) + 1;//获取当前月份
                int yearNow = calendar.get(Calendar.YEAR);
                int monthShow = month;
                int yearShow = year;
                // Forward steps stop at the month calendar held when initView ran. If it was
                // opened in month 6, showing month 5 moves to 6, while showing 6 only toasts and
                // sends no request.
                if (monthShow == monthNow && yearShow == yearNow) {
                    ToastUtils.showShortToast("数据只能查看到本月");
                } else {
                    // December wraps to January of the next year, mirroring the backward case.
                    if (month == 12) {
                        year++;
                        month = 1;
                    } else
                        month++;
                    mTextViewDate.setText(String.valueOf(year) + "年" + String.valueOf(month) + "月");
                    mPresenter.getMyAccumulate(uniacid, openid, year, month);
                }

                break;
            default:
                break;
        }
    }
}
