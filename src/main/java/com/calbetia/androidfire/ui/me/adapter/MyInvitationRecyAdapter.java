/*
 * Renders the list of invited users: a round avatar loaded from the avatar path joined onto a
 * fixed host, then level name, total credit, nickname, phone, WeChat id and a monthly amount in
 * yuan. The phone and WeChat text views are registered for child clicks, so taps on them reach the
 * listener set by the adapter's owner along with the row position.
 */
package com.calbetia.androidfire.ui.me.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.bean.MyInvitationResult;
import com.calbetia.androidfire.ui.me.fragment.MyInvitationFragment;
import com.calbetia.common.commonutils.ImageLoaderUtils;

import java.util.List;

/**
 * Case:我的邀请RecycleView的adapter
 */

public class MyInvitationRecyAdapter extends BaseQuickAdapter<MyInvitationResult.DataArrayObject, BaseViewHolder> {
    /**
     * Context passed to the image loader for every avatar.
     */
    private Context mContext;
    MyInvitationFragment mMyInvitationFragment;

    public MyInvitationRecyAdapter(@Nullable List<MyInvitationResult.DataArrayObject> data,
                                   Context context,
                                   MyInvitationFragment myInvitationFragment) {
        super(R.layout.item_my_invitation_recy_adapter, data);
        mContext = context;
        this.mMyInvitationFragment = myInvitationFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyInvitationResult.DataArrayObject item) {
        ImageView imageViewAvatar = (ImageView) helper.getView(R.id.item_my_invitation_recy_adapter_ImageView_Avatar);
        // The avatar value is appended to the host unchanged; a leading "./" is not stripped here
        // the way the junior-agent adapter strips it.
        ImageLoaderUtils.displayRound(mContext, imageViewAvatar, "http://app.example/" + item.getAvatar());
        helper.setText(R.id.item_my_invitation_recy_adapter_textView_Level_Name, item.getLevelname());

        // Produces text such as 总积分:120 for a credit of 120.
        helper.setText(R.id.item_my_invitation_recy_adapter_textView_Sum_Accumulate, "总积分:" + String.valueOf(item.getCredit1()));


        helper.setText(R.id.item_my_invitation_recy_adapter_TextView_Name, "昵称:" + item.getNickname());

        helper.setText(R.id.item_my_invitation_recy_adapter_TextView_Mobile, "电话:" + item.getMobile() );
        helper.addOnClickListener(R.id.item_my_invitation_recy_adapter_TextView_Mobile);

        helper.setText(R.id.item_my_invitation_recy_adapter_TextView_WeiXin, "微信:" + item.getWeixin());
        helper.addOnClickListener(R.id.item_my_invitation_recy_adapter_TextView_WeiXin);
        // A null perform shows ¥0.00; otherwise the value follows ¥ unformatted, so 12.5 reads
        // ¥12.5 rather than ¥12.50.
        if (item.getPerform() == null) {
            helper.setText(R.id.item_my_invitation_recy_adapter_textView_Month_Accumulate, "¥0.00");

        } else
            helper.setText(R.id.item_my_invitation_recy_adapter_textView_Month_Accumulate,"¥"+item.getPerform());

    }
}
