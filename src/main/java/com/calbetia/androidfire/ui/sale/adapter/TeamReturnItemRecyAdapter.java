/*
 * Binds team-return records into item_team_return_recy_adapter rows showing a rounded avatar, the
 * nickname and the money amount, and logs each record as it binds.
 */
package com.calbetia.androidfire.ui.sale.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.sale.bean.TeamReturnResult;
import com.calbetia.common.commonutils.ImageLoaderUtils;
import com.calbetia.common.commonutils.LogUtils;

import java.util.List;

public class TeamReturnItemRecyAdapter extends BaseQuickAdapter<TeamReturnResult.DataArrayObject, BaseViewHolder> {

    private Context mContext;

    public TeamReturnItemRecyAdapter(@Nullable List<TeamReturnResult.DataArrayObject> data, Context context) {
        super(R.layout.item_team_return_recy_adapter, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamReturnResult.DataArrayObject item) {
        LogUtils.logd("TeamReturnItemRecyAdapter.convert打印测试数据:" + item.toString());

        ImageView imageViewAvatar = helper.getView(R.id.item_team_return_recy_adapter_ImageView_Avatar);
        // The avatar path is appended to a fixed media base URL before ImageLoaderUtils loads it,
        // rounded, into the row's ImageView.
        ImageLoaderUtils.displayRound(mContext, imageViewAvatar, "http://media.example/" + item.getAvatar());
        // The nickname is shown with no label.
        helper.setText(R.id.item_team_return_recy_adapter_textView_NickName, item.getNickname());
        // The amount is prefixed with the ¥ sign and shown through String.valueOf without
        // formatting, so 12.5 appears as ¥12.5.
        helper.setText(R.id.item_team_return_recy_adapter_textView_Money, "\u00a5" + String.valueOf(item.getMoney()));
    }
}
