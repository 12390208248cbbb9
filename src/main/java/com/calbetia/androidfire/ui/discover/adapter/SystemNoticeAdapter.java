/*
 * Renders system notices into item_system_notice_adapter rows, each naming a subordinate user and
 * the level they reached; convert fills every field of a row from one notice object.
 */
package com.calbetia.androidfire.ui.discover.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.discover.bean.SystemNoticeResult;

import java.util.List;

/**
 * Describe:系统消息Adapter
 */

public class SystemNoticeAdapter extends BaseQuickAdapter<SystemNoticeResult.DataListObject,BaseViewHolder> {
    private Context context;
    public SystemNoticeAdapter(@Nullable List<SystemNoticeResult.DataListObject> data, Context context) {
        super(R.layout.item_system_notice_adapter, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemNoticeResult.DataListObject item) {
        // The sentence is built from nickname and level name; Java concatenation prints null as
        // the text null, so a missing field shows literally rather than as a blank.
        helper.setText(R.id.item_system_notice_textView_Description,"你的下级"+item.getNickname()+"已成为"+item.getLevelname());
        // The creation time is shown exactly as the bean returns it, with no formatting.
        helper.setText(R.id.item_system_notice_textView_Date,item.getCreatetime());
        helper.setText(R.id.item_system_notice_textView_NickName,"昵称:"+item.getNickname());
        helper.setText(R.id.item_system_notice_textView_RealName,"真实姓名:"+item.getRealname());
        helper.setText(R.id.item_system_notice_textView_Mobile,"电话号码:"+item.getMobile());
        helper.setText(R.id.item_system_notice_textView_WeiXin,"微信号码:"+item.getWeixin());
    }
}
