// Stand-in for SwipeToLoadLayout (not served by any registry here): told when loading more starts.
package com.aspsine.swipetoloadlayout;

public interface SwipeLoadMoreTrigger {
    void onLoadMore();
}
