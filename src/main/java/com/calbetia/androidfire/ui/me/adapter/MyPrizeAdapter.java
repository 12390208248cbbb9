/*
 * Lists won prizes with image, quantity and unit, name and date, plus one action button per row
 * whose label is chosen from the prize status and whose click is dispatched by that label. 领取
 * calls back into the hosting MyPrizeActivity with the prize id and row position, 填写地址 opens the
 * address screen with the id, and 查看 shows the stored recipient details in a dialog. Claiming
 * therefore works only when the context given to the adapter is that activity.
 */
package com.calbetia.androidfire.ui.me.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.activity.AlterGoodsAddressActivity;
import com.calbetia.androidfire.ui.me.activity.MyPrizeActivity;
import com.calbetia.androidfire.ui.me.bean.MyPrizeResult;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.common.commonutils.ImageLoaderUtils;
import com.calbetia.common.commonutils.LogUtils;

import java.util.List;

/**
 * Case:My Prize adapter
 */

public class MyPrizeAdapter extends BaseQuickAdapter<MyPrizeResult.ListObject, BaseViewHolder> {

    private Context mContext;
    private String openid;

    public MyPrizeAdapter(@Nullable List<MyPrizeResult.ListObject> data, Context context) {
        super(R.layout.item_my_prize_adapter, data);
        mContext = context;
        // Read once at construction with an empty-string default, so a later change to the stored
        // value is not seen by an existing adapter.
        openid = (String) SPUtils.get(mContext, "openid", "");
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPrizeResult.ListObject item) {
        ImageView imageView = (ImageView) helper.getView(R.id.item_my_prize_adapter_photo);
        // The icon value goes to the loader as is, without the host prefix the member adapters
        // add.
        ImageLoaderUtils.display(mContext, imageView, item.getIcon());
        // Count and unit are joined with no space, so 3 and 箱 give 数量:3箱.
        helper.setText(R.id.item_my_prize_adapter_textView_num, "数量:" + String.valueOf(item.getNum()) + item.getUnit());
        helper.setText(R.id.item_my_prize_adapter_textView_Title, item.getShopname());
        helper.setText(R.id.item_my_prize_adapter_textView_date, item.getCreatetime());

        Button button = (Button) helper.getView(R.id.item_my_prize_adapter_button_get);
        // Status 1 asks for an address. Status 2 with wuliu 1 offers "查看"; status 2 otherwise
        // reads "已领" and is disabled. Any other status reads "领取". A recycled row is enabled
        // again first.
        button.setEnabled(true);
        switch (item.getStatus()){
            case 1:
                button.setText("填写地址");
                break;
            case 2:
                if (item.getWuliu() == 1){
                  button.setText("查看");
                }else {
                    button.setText("已领");
                    button.setEnabled(false);}
                break;
            default:
                button.setText("领取");
        }
        // A new listener replaces the previous one on every bind, so a recycled button acts for
        // the item it now shows.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Button button = (Button) v;
                // Dispatch is on the label, not the status, so these cases must match the labels
                // set above; 已领 has no case, so its disabled button does nothing.
                switch (button.getText().toString()) {
                    case "领取":
                        // This cast throws ClassCastException if the adapter was built with any
                        // other kind of context.
                        MyPrizeActivity myPrizeActivity = (MyPrizeActivity) mContext;
                        // The position is read at click time, so it reflects where the row sits in
                        // the list when tapped, not when it was bound.
                        myPrizeActivity.getPrize(item.getId(), helper.getAdapterPosition());
                        break;
                    case "填写地址":
                        Intent intent = new Intent();
                        // The prize id travels to the address screen as the "tag" extra.
                        intent.putExtra("tag", item.getId());
                        intent.setClass(mContext, AlterGoodsAddressActivity.class);
                        mContext.startActivity(intent);

                        break;
                    case "查看":
                        LogUtils.logd("MyPrize.查看点击事件:" + item.toString());
                        // With no date object the click does nothing; otherwise person, phone and
                        // address are joined without separators into the dialog message.
                        if (item.getDate() != null) {
                            String info = item.getDate().getPerson() + item.getDate().getPhone() + item.getDate().getAddress();
                            LogUtils.logd("MyPrize.查看点击事件:" + info);
                            new AlertDialog.Builder(mContext)
                                    .setMessage(info)
                                    .create()
                                    .show();
                        }
                }
            }
        });


    }
}
