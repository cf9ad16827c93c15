// Stand-in for SwipeToLoadLayout (not served by any registry here): what a header or footer is told
// as it is pulled (onPrepare, then onMove with how far the target has moved: down > 0 for a header,
// up < 0 for a footer), let go (onRelease), finished (onComplete) and hidden again (onReset).
package com.aspsine.swipetoloadlayout;

public interface SwipeTrigger {
    void onPrepare();

    void onMove(int y, boolean isComplete, boolean automatic);

    void onRelease();

    void onComplete();

    void onReset();
}
