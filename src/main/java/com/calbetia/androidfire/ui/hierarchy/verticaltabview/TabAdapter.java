/*
 * Contract the vertical tab bar reads from: a tab count, then for each position its icon, title,
 * badge count and background resource id.
 */
package com.calbetia.androidfire.ui.hierarchy.verticaltabview;

import com.calbetia.androidfire.ui.hierarchy.verticaltabview.QTabView.TabIcon;
import com.calbetia.androidfire.ui.hierarchy.verticaltabview.QTabView.TabTitle;

public interface TabAdapter {

    //获得数目
    int getCount();

    //获得图标
    TabIcon getIcon(int position);

    //获得title
    TabTitle getTitle(int position);

    //获得标记数
    int getBadge(int position);

    int getBackground(int position);

}
