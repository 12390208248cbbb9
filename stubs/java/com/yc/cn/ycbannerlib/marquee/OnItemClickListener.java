// Stand-in for the banner library's marquee OnItemClickListener (com.yc.cn.ycbannerlib): the index
// of the tapped string in the list given to MarqueeView.startWithList, and its TextView.
package com.yc.cn.ycbannerlib.marquee;

import android.widget.TextView;

public interface OnItemClickListener {
    void onItemClick(int position, TextView textView);
}
