// Stand-in for the IRecyclerView library's LoadMoreFooterView: the footer text under the last row
// of an IRecyclerView, showing the load-more Status. Written from the calls this tree makes.
package com.aspsine.irecyclerview.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class LoadMoreFooterView extends TextView {

    public enum Status {
        GONE, THE_END, LOADING
    }

    private Status mStatus = Status.GONE;

    public LoadMoreFooterView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.GRAY);
    }

    public void setStatus(Status status) {
        mStatus = status;
        setText(status == Status.LOADING ? "加载中..." : status == Status.THE_END ? "没有更多数据" : "");
    }

    public Status getStatus() {
        return mStatus;
    }
}
