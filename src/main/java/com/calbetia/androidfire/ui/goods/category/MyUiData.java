/*
 * Holds state shared by the attribute pickers: a bottom sheet dialog, the list of adapters that
 * MyItemClickListener redraws after each tap, and a list of selected members.
 */
package com.calbetia.androidfire.ui.goods.category;

import android.support.design.widget.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class MyUiData {
    //底部dialog
    private BottomSheetDialog bottomSheetDialog;
    //属性对应的适配器集合
    private List<AttributesMemberAdapter> attributesMemberAdapterList = new ArrayList<>();
    //选择的数据列表
    private List<MyProductModel.AttributesEntity.AttributesMembersEntity> SelectedAttributesMembersEntityList = new ArrayList<>();

    public BottomSheetDialog getBottomSheetDialog() {
        return bottomSheetDialog;
    }

    public void setBottomSheetDialog(BottomSheetDialog bottomSheetDialog) {
        this.bottomSheetDialog = bottomSheetDialog;
    }

    public List<AttributesMemberAdapter> getAttributesMemberAdapterList() {
        return attributesMemberAdapterList;
    }

    public void setAttributesMemberAdapterList(List<AttributesMemberAdapter> attributesMemberAdapterList) {
        this.attributesMemberAdapterList = attributesMemberAdapterList;
    }

    public List<MyProductModel.AttributesEntity.AttributesMembersEntity> getSelectedAttributesMembersEntityList() {
        return SelectedAttributesMembersEntityList;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to it show through here.
     */
    public void setSelectedAttributesMembersEntityList(List<MyProductModel.AttributesEntity.AttributesMembersEntity> selectedAttributesMembersEntityList) {
        SelectedAttributesMembersEntityList = selectedAttributesMembersEntityList;
    }
}
