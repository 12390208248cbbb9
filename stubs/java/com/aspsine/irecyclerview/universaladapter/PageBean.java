// Stand-in for the IRecyclerView library's universaladapter paging state: whether the next page
// of rows replaces the list (a refresh) or is appended. Written from the calls this tree makes.
package com.aspsine.irecyclerview.universaladapter;

public class PageBean {

    /** The first load counts as a refresh. */
    private boolean refresh = true;

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
