/*
 * Shows one notice's title, date and content. initView sets up the toolbar with an up arrow, reads
 * the notice id from the intent and asks the presenter for that notice. The presenter answers
 * through showMessageDetailBean, which fills the three text views when the code is 1 and otherwise
 * shows the server's message as a toast. The loading and error callbacks of the view contract do
 * nothing here.
 */
package com.calbetia.androidfire.ui.discover.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.Bind;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.bean.MessageDetailBean;
import com.calbetia.androidfire.ui.discover.contract.DetailMessageContract;
import com.calbetia.androidfire.ui.discover.model.DetailMessageModel;
import com.calbetia.androidfire.ui.discover.presenter.DetailMessagePresenter;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseActivity;

/**
 * Shows the detail of the notice whose id comes in "message_activity_extra" (int).
 */
public class DetailMessageActivity extends BaseActivity<DetailMessagePresenter, DetailMessageModel> implements DetailMessageContract.View {

    @Bind(R.id.activity_detail_message_Toolbar)
    Toolbar mToolbar;
    @Bind(R.id.activity_detail_message_TextView_Title)
    TextView tvTitle;
    @Bind(R.id.activity_detail_message_TextView_Date)
    TextView tvDate;
    @Bind(R.id.activity_detail_message_TextView_Content)
    TextView tvContent;

    @Override
    public void showMessageDetailBean(MessageDetailBean bean) {
        if (bean.getCode() == 1) {
            tvTitle.setText(bean.getData().getTitle());
            tvDate.setText(bean.getData().getCreatetime());
            tvContent.setText(bean.getData().getContent());
        } else {
            ToastUtils.showShortToast(bean.getMsg());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_message;
    }

    @Override
    public void initPresenter() {
        // Wires the presenter to this view and to mModel, so that its later reply can reach
        // showMessageDetailBean.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A missing extra gives id 0, and that id is still sent to the presenter.
        int messageId = getIntent().getIntExtra("message_activity_extra", 0);
        mPresenter.getMessageDetail(messageId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in initView arrives as android.R.id.home and closes the screen,
        // while the item is still passed on to the superclass.
        if (android.R.id.home == item.getItemId()) {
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
}
