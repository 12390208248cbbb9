// Stand-in for the banner library's OnBannerClickListener (com.yc.cn.ycbannerlib): the index of the
// tapped page in the banner's adapter.
package com.yc.cn.ycbannerlib.banner.inter;

public interface OnBannerClickListener {
    void onItemClick(int position);
}
