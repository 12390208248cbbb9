/*
 * Renders the first-level agent list: level name, total credit, monthly amount, nickname, phone,
 * WeChat id and a round avatar loaded from a fixed host. The phone and WeChat views are registered
 * for child clicks so the owning screen's listener handles them.
 */
package com.calbetia.androidfire.ui.me.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.bean.MyAgencyForJuniorResult;
import com.calbetia.common.commonutils.ImageLoaderUtils;

import java.util.List;

/**
 * Case:我的一级代理RecyclerView的适配器
 */

public class MyJuniorRecyclerViewAdapter extends BaseQuickAdapter<MyAgencyForJuniorResult.DataListObject, BaseViewHolder> {
    /**
     * Context handed to the image loader when each avatar is displayed.
     */
    private Context mContext;

    public MyJuniorRecyclerViewAdapter(@Nullable List<MyAgencyForJuniorResult.DataListObject> data, Context context) {
        super(R.layout.item_my_junior_recyclerview_adapter, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAgencyForJuniorResult.DataListObject item) {
        //绑定会员等级
        if (item.getLevelname() != null && !item.getLevelname().isEmpty()) {
            helper.setText(R.id.item_my_junior_recyclerview_adapter_textView_level_name, item.getLevelname());
        } else {
            // A null or empty level name falls back to the ordinary-member label, so the text view
            // never shows blank.
            helper.setText(R.id.item_my_junior_recyclerview_adapter_textView_level_name, "普通会员");
        }

        helper.setText(R.id.item_my_junior_recyclerview_adapter_textView_sum_Accumulate, "总积分:" + String.valueOf(item.getCredit1()));

        // The value follows ¥ unformatted, with no fallback branch like the one the invitation
        // adapter has.
        helper.setText(R.id.item_my_junior_recyclerview_adapter_textView_month_Accumulate, "¥" + String.valueOf(item.getPerform()));
        helper.setText(R.id.item_my_junior_recyclerview_adapter_textView_Name, "昵称:" + item.getNickname());
        helper.setText(R.id.item_my_junior_recyclerview_adapter_textView_mobile, "电话:" + item.getMobile());
        helper.addOnClickListener(R.id.item_my_junior_recyclerview_adapter_textView_mobile);

        helper.setText(R.id.item_my_junior_recyclerview_adapter_textView_weixin, "微信:" + item.getWeixin());
        helper.addOnClickListener(R.id.item_my_junior_recyclerview_adapter_textView_weixin);

        ImageView ivAvatar = (ImageView) helper.getView(R.id.item_my_junior_recyclerview_adapter_ImageView_Avatar);

        // getAvatar must not return null, because startsWith is called on it directly.
        String avatarURL = item.getAvatar();
        // A path starting with "." loses its first two characters, so "./upload/a.jpg" becomes
        // "upload/a.jpg" before the host is prefixed; any other path is appended unchanged.
        if (avatarURL.startsWith(".")) {
            String subAvatarURL = avatarURL.substring(2);
            ImageLoaderUtils.displayRound(mContext, ivAvatar, "http://app.example/" + subAvatarURL);
        } else {
            ImageLoaderUtils.displayRound(mContext, ivAvatar, "http://app.example/" + avatarURL);
        }


    }
}
