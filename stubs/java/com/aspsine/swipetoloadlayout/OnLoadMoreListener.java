// Stand-in for SwipeToLoadLayout (not served by any registry here): called by SwipeToLoadLayout when
// loading more starts.
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
