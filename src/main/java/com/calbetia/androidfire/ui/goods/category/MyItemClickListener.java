/*
 * Handles a tap on one attribute's member by toggling it between selected (status 1) and
 * unselected (status 0) and leaving at most one member of that list selected. The choice is
 * recorded in a map keyed by attribute group id, and the summary text view is rewritten from that
 * map. Every adapter held in MyUiData is then redrawn.
 */
package com.calbetia.androidfire.ui.goods.category;

import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class MyItemClickListener implements AttributesMemberAdapter.OnClickListener {

    //UI数据中心
    private MyUiData mMyUiData;
    //当前正被操作的Adapter
    private AttributesMemberAdapter currentAttributesMemberAdapter;
    //选择的商品
    private Map<Integer, String> mSelectGoods = new HashMap<>();

    private TextView mTextView;

    public MyItemClickListener(MyUiData mMyUiData, AttributesMemberAdapter mAttributesMemberAdapter, TextView textView, Map<Integer, String> selectGoods) {
        this.mMyUiData = mMyUiData;
        this.currentAttributesMemberAdapter = mAttributesMemberAdapter;
        this.mTextView = textView;
        // The caller's map replaces the field's own empty map, so listeners given the same map
        // build one combined summary across attribute groups.
        this.mSelectGoods = selectGoods;
    }

    @Override
    public void onItemOnClickListener(int postion) {

        String activityEntityName = "";

        //遍历当前列表的属性数据
        for (MyProductModel.AttributesEntity.AttributesMembersEntity entity : currentAttributesMemberAdapter.getAttributesMembersEntityList()) {
            //item被点击的属性值
            if (entity.equals(currentAttributesMemberAdapter.getAttributesMembersEntityList().get(postion))) {
                //始终切换属性值的状态
                if (entity.getStatus() == 1) {
                    //选中 --> 未选中
                    entity.setStatus(0);
                    mSelectGoods.remove(entity.getAttributeGroupId());
                    mTextView.setText("");
                    // The summary is rebuilt from scratch as '+' followed by each chosen name, in
                    // the map's iteration order, for example '+Red+XL'.
                    for (Integer key : mSelectGoods.keySet()) {
                        mTextView.append("+" + mSelectGoods.get(key));
                    }
                } else {
                    //未选中 --> 选中
                    entity.setStatus(1);
                    activityEntityName = entity.getName();
                    mSelectGoods.put(entity.getAttributeGroupId(), activityEntityName);
                    mTextView.setText("");
                    for (Integer key : mSelectGoods.keySet()) {
                        mTextView.append("+" + mSelectGoods.get(key));
                    }
                    currentAttributesMemberAdapter.setCurrentSelectedItem(entity);
                }
            }
            //其他属性状态改为未选中
            if (!entity.getName().equals(activityEntityName)) {
                entity.setStatus(0);
            }
        }

        //刷新所有适配器
        for (int i = 0; i < mMyUiData.getAttributesMemberAdapterList().size(); i++) {
            mMyUiData.getAttributesMemberAdapterList().get(i).notifyDataSetChanged();
        }
    }
}
