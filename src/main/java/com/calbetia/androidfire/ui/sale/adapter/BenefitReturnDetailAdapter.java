/*
 * Binds each record to an item_benefit_return_detail_adapter row showing order number, dates,
 * order amount, ratio, amount and the ordering user's nickname and mobile. The voucher image and
 * the upload button depend on two inputs: the adapter-wide tag and the record's payimage path.
 * Taps go back to the owning activity, which either opens a viewer for the stored image or starts
 * an upload for the record's id.
 */
package com.calbetia.androidfire.ui.sale.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.sale.activity.BenefitReturnDetailActivity;
import com.calbetia.androidfire.ui.sale.bean.TeamReturnItemDetail;
import com.calbetia.common.commonutils.ImageLoaderUtils;
import com.calbetia.common.commonutils.LogUtils;

import java.util.List;

public class BenefitReturnDetailAdapter extends BaseQuickAdapter<TeamReturnItemDetail.DataArrayObject,BaseViewHolder>{

    /**
     * Activity used as the image-loading context; it also receives both tap callbacks.
     */
    private BenefitReturnDetailActivity mBenefitReturnDetailActivity;
    /**
     * When 1, the upload button is hidden on every row, whatever the record's payimage.
     */
    private  int tag;

    public BenefitReturnDetailAdapter(@Nullable List<TeamReturnItemDetail.DataArrayObject> data, int tag, BenefitReturnDetailActivity benefitReturnDetailActivity) {
        super(R.layout.item_benefit_return_detail_adapter, data);

        mBenefitReturnDetailActivity = benefitReturnDetailActivity;
        this.tag = tag;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamReturnItemDetail.DataArrayObject item) {

        ImageView imageView = helper.getView(R.id.item_benefit_return_detail_adapter_ImageView_Avatar);

        Button upload = helper.getView(R.id.item_benefit_return_detail_adapter_Button_Voucher);
        LogUtils.logd("BenefitReturnDetailAdapter.convert打印返回的数据:"+String.valueOf(tag));
        // The upload button shows only when tag is not 1 and no image path is stored. For example,
        // tag 0 with payimage "" shows it, while tag 0 with a stored path, or tag 1, hides it.
        if(tag == 1 || !item.getPayimage().equals("")){
            LogUtils.logd("BenefitReturnDetailAdapter.convert打印返回的数据带有if:"+String.valueOf(tag));
            upload.setVisibility(View.GONE);
        }else{
            upload.setVisibility(View.VISIBLE);
        }

        LogUtils.logd("BenefitReturnDetailAdapter.convert打印支付凭证数据:"+item.getPayimage());
        if(!item.getPayimage().equals("")){
            LogUtils.logd("BenefitReturnDetailAdapter.convert是否执行这句");
            // A stored path is appended to the fixed image host prefix before loading.
            ImageLoaderUtils.display(mBenefitReturnDetailActivity,imageView,"http://img.example/"+item.getPayimage());
            imageView.setEnabled(true);
        }else{
            // A disabled view does not run its click listener, so the image opens the photo viewer
            // only on rows that have an image path.
            imageView.setEnabled(false);
        }
        helper.setText(R.id.item_benefit_return_detail_adapter_textView_Order_Series,"订单编号:"+item.getOrdersn());
        helper.setText(R.id.item_benefit_return_detail_adapter_textView_Order_Date,item.getCreatetime());
        helper.setText(R.id.item_benefit_return_detail_adapter_textView_Order_Money,String.valueOf(item.getPrice()));
        helper.setText(R.id.item_benefit_return_detail_adapter_textView_Percentage,String.valueOf(item.getBl()));
        helper.setText(R.id.item_benefit_return_detail_adapter_textView_Benefit_Money,String.valueOf(item.getMoney()));
        helper.setText(R.id.item_benefit_return_detail_adapter_textView_Create_Date,"下单时间:"+item.getCreatetime());
        helper.setText(R.id.item_benefit_return_detail_adapter_textView_Create_Name,"下单人:"+item.getXd().getNickname());
        helper.setText(R.id.item_benefit_return_detail_adapter_textView_Create_Mobile,"下单手机:"+item.getXd().getMobile());

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBenefitReturnDetailActivity.startIntentPhotoAct(item.getPayimage());

            }
        });
        upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the record id to the activity, which starts the upload for this row.
                mBenefitReturnDetailActivity.rewardUpload(item.getId());
            }
        });

    }
}
