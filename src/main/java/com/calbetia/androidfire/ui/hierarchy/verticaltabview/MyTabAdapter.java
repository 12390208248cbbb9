/*
 * Supplies the vertical tab bar with one tab per string in the data list: that string becomes the
 * tab title, and the urlList entry at the same position, together with isLoadURL, goes to the icon
 * builder. The first tab uses icon_tab_item as its local icon and every other tab uses
 * icon_tab_layout, while size, margin and gravity are the same for all. Every tab reports a badge
 * of 0 and icon_division as its background.
 */
package com.calbetia.androidfire.ui.hierarchy.verticaltabview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.hierarchy.verticaltabview.QTabView.TabIcon;
import com.calbetia.androidfire.ui.hierarchy.verticaltabview.QTabView.TabTitle;

import java.util.List;

public class MyTabAdapter implements TabAdapter{
    private List<String> mStringListData;
    private Context mContext;
    private List<String> urlList;
    private boolean isLoadURL;

    /**
     * urlList must hold at least as many entries as data, because getIcon reads urlList at every
     * position up to getCount.
     */
    public MyTabAdapter(Context context, List<String> data,List<String> urlList,boolean urlJudge) {
        mContext = context;
        mStringListData = data;
        this.urlList=urlList;
        isLoadURL=urlJudge;
    }

    @Override
    public int getCount() {
        return mStringListData.size();
    }

    @Override
    public TabIcon getIcon(int position) {
        TabIcon tabIcon;
        // Example: with three tabs, position 0 gets icon_tab_item and positions 1 and 2 get
        // icon_tab_layout, each resource being passed twice to setIcon.
        if(position==0){
            tabIcon = new TabIcon.Builder()
                    .setIcon(R.mipmap.icon_tab_item, R.mipmap.icon_tab_item)
                    .setIconURL(urlList.get(position),isLoadURL)//设置是否加载网络图片
                    .setIconMargin(0)//设置图片与文字间隙为0像素
                    .setIconSize(120, 90)//设置图片尺寸为120*90像素
                    .setIconGravity(Gravity.TOP)//设置图片显示在上方(文字居中显示)
                    .build();

        }else{
            tabIcon = new TabIcon.Builder()
                    .setIcon(R.mipmap.icon_tab_layout, R.mipmap.icon_tab_layout)
                    .setIconURL(urlList.get(position),isLoadURL)//设置是否加载网络图片
                    .setIconMargin(0)//设置图片与文字间隙为0像素
                    .setIconSize(120, 90)//设置图片尺寸为120*90像素
                    .setIconGravity(Gravity.TOP)//设置图片显示在上方(文字居中显示)
                    .build();
        }
        return tabIcon;
    }

    @Override
    public TabTitle getTitle(int position) {
        TabTitle tabTitle = new TabTitle.Builder(mContext)
                .setContent(mStringListData.get(position))//设置内容
                .setTextColor(Color.BLUE, Color.GRAY)//设置字体颜色，被选中，普通状态
                .setTextSize(12)//设置字体大小
                .build();
        return tabTitle;
    }

    @Override
    public int getBadge(int position) {
        // Always 0, whatever the position.
        return 0;
    }

    @Override
    public int getBackground(int position) {
        return R.drawable.icon_division;
    }

}
