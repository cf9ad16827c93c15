// Stand-in for SwipeToLoadLayout (not served by any registry here): told when its refresh starts.
package com.aspsine.swipetoloadlayout;

public interface SwipeRefreshTrigger {
    void onRefresh();
}
