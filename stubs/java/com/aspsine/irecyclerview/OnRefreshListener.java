// Stand-in for the IRecyclerView library's OnRefreshListener: told when IRecyclerView starts a
// pull-to-refresh. Written from the calls this tree makes.
package com.aspsine.irecyclerview;

public interface OnRefreshListener {
    void onRefresh();
}
