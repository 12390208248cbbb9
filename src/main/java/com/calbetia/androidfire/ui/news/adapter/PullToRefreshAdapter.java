/*
 * Binds the title and createtime text of each message into a row; createtime is shown as stored,
 * with no formatting.
 */
package com.calbetia.androidfire.ui.news.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.bean.MessageBean;

/**
 * Message list adapter with one row per message, its title and time.
 */
public class PullToRefreshAdapter extends BaseQuickAdapter<MessageBean.Data.MessageListObject, BaseViewHolder> {
    public PullToRefreshAdapter() {
        // A null list starts the adapter empty, so rows appear only once data is supplied later.
        super(R.layout.item_pull_to_refresh, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean.Data.MessageListObject item) {
        helper.setText(R.id.item_pull_to_refresh_TextView_Title, item.getTitle());
        helper.setText(R.id.item_pull_to_refresh_TextView_Date, item.getCreatetime());
    }
}
