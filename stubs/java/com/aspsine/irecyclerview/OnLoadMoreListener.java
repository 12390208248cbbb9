// Stand-in for the IRecyclerView library's OnLoadMoreListener: the callback shape for a load-more
// request, handed the footer view. Written from the calls this tree makes.
package com.aspsine.irecyclerview;

import android.view.View;

public interface OnLoadMoreListener {
    void onLoadMore(View loadMoreView);
}
