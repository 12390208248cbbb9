/*
 * Lists bank cards, each row showing the bank name and account number. The edit and delete buttons
 * are only registered here; the owner's child-click listener receives their taps, tells them apart
 * by view id and gets the row position.
 */
package com.calbetia.androidfire.ui.me.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.bean.CreditCardResult;

import java.util.List;

/**
 * Case:银行卡RecyclerView的适配器
 */

public class BankCardRecyclerAdapter extends BaseQuickAdapter<CreditCardResult.Data.CreditCardObject, BaseViewHolder> {

    public BankCardRecyclerAdapter(@Nullable List<CreditCardResult.Data.CreditCardObject> data) {
        super(R.layout.item_bank_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreditCardResult.Data.CreditCardObject item) {
        helper.setText(R.id.item_bank_card_TV_BankTitle, item.getBankname());
        helper.setText(R.id.item_bank_card_TV_BankSerialNumber, item.getBankaccount());
        // Registering both buttons on every bind keeps a recycled row's buttons reporting clicks
        // for the item it now shows.
        helper.addOnClickListener(R.id.item_bank_card_Button_Edit);
        helper.addOnClickListener(R.id.item_bank_card_Button_Delete);
    }
}
