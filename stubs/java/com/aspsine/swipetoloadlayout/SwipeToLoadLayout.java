// Stand-in for SwipeToLoadLayout (not served by any registry here): a ViewGroup over three child
// views found by id: the header (swipe_refresh_header) above, the target (swipe_target) filling it,
// the footer (swipe_load_more_footer) below. Pulling the target down at its top shows the header
// and, released past the header's height, starts a refresh; pulling it up at its end shows the
// footer and, past the footer's height, starts loading more. The header and footer are told each
// step (SwipeTrigger...) and the listeners are called; setRefreshing(false) / setLoadingMore(false)
// end the state and hide them again. Moves are not animated.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.dratavia.park.R;

public class SwipeToLoadLayout extends ViewGroup {
    private static final int IDLE = 0;
    private static final int SWIPING_TO_REFRESH = 1;
    private static final int REFRESHING = 2;
    private static final int SWIPING_TO_LOAD_MORE = 3;
    private static final int LOADING_MORE = 4;
    /**
     * The target moves half as far as the finger.
     */
    private static final float DRAG_RATIO = 0.5f;

    private static final SwipeTrigger NO_TRIGGER = new SwipeTrigger() {
        public void onPrepare() {
        }

        public void onMove(int y, boolean isComplete, boolean automatic) {
        }

        public void onRelease() {
        }

        public void onComplete() {
        }

        public void onReset() {
        }
    };

    private final int mTouchSlop;
    private View mHeaderView;
    private View mTargetView;
    private View mFooterView;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mRefreshEnabled = true;
    private boolean mLoadMoreEnabled = true;
    private int mStatus = IDLE;
    /**
     * How far the target is moved: down (> 0, header shown) or up (< 0, footer shown).
     */
    private int mOffset;
    private float mDownY;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getId() == R.id.swipe_refresh_header) {
                mHeaderView = child;
            } else if (child.getId() == R.id.swipe_target) {
                mTargetView = child;
            } else if (child.getId() == R.id.swipe_load_more_footer) {
                mFooterView = child;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mTargetView != null) {
            int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
            mTargetView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        if (mHeaderView != null) {
            measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
        }
        if (mFooterView != null) {
            measureChild(mFooterView, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop() + mOffset;
        int bottom = b - t - getPaddingBottom() + mOffset;
        if (mHeaderView != null) {
            mHeaderView.layout(left, top - mHeaderView.getMeasuredHeight(),
                    left + mHeaderView.getMeasuredWidth(), top);
        }
        if (mTargetView != null) {
            mTargetView.layout(left, top, r - l - getPaddingRight(), bottom);
        }
        if (mFooterView != null) {
            mFooterView.layout(left, bottom, left + mFooterView.getMeasuredWidth(),
                    bottom + mFooterView.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                return startSwipe(ev.getY() - mDownY);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (mStatus == IDLE) {
                    startSwipe(dy);
                }
                if (mStatus == SWIPING_TO_REFRESH) {
                    move(Math.max(0, (int) (dy * DRAG_RATIO)));
                    trigger(mHeaderView).onMove(mOffset, false, false);
                } else if (mStatus == SWIPING_TO_LOAD_MORE) {
                    move(Math.min(0, (int) (dy * DRAG_RATIO)));
                    trigger(mFooterView).onMove(mOffset, false, false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * A pull down past the touch slop at the target's top starts a swipe to refresh, a pull up at
     * its end a swipe to load more.
     */
    private boolean startSwipe(float dy) {
        if (mStatus != IDLE || mTargetView == null) {
            return false;
        }
        if (dy > mTouchSlop && mRefreshEnabled && mHeaderView != null && !mTargetView.canScrollVertically(-1)) {
            mStatus = SWIPING_TO_REFRESH;
            trigger(mHeaderView).onPrepare();
            return true;
        }
        if (dy < -mTouchSlop && mLoadMoreEnabled && mFooterView != null && !mTargetView.canScrollVertically(1)) {
            mStatus = SWIPING_TO_LOAD_MORE;
            trigger(mFooterView).onPrepare();
            return true;
        }
        return false;
    }

    private void release() {
        if (mStatus == SWIPING_TO_REFRESH) {
            trigger(mHeaderView).onRelease();
            if (mOffset > 0 && mOffset >= mHeaderView.getHeight()) {
                startRefresh();
            } else {
                reset(mHeaderView);
            }
        } else if (mStatus == SWIPING_TO_LOAD_MORE) {
            trigger(mFooterView).onRelease();
            if (mOffset < 0 && -mOffset >= mFooterView.getHeight()) {
                startLoadMore();
            } else {
                reset(mFooterView);
            }
        }
    }

    private void startRefresh() {
        mStatus = REFRESHING;
        move(mHeaderView.getHeight());
        if (mHeaderView instanceof SwipeRefreshTrigger) {
            ((SwipeRefreshTrigger) mHeaderView).onRefresh();
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh();
        }
    }

    private void startLoadMore() {
        mStatus = LOADING_MORE;
        move(-mFooterView.getHeight());
        if (mFooterView instanceof SwipeLoadMoreTrigger) {
            ((SwipeLoadMoreTrigger) mFooterView).onLoadMore();
        }
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore();
        }
    }

    private void reset(View trigger) {
        mStatus = IDLE;
        move(0);
        trigger(trigger).onReset();
    }

    private void move(int offset) {
        mOffset = offset;
        requestLayout();
    }

    private static SwipeTrigger trigger(View view) {
        return view instanceof SwipeTrigger ? (SwipeTrigger) view : NO_TRIGGER;
    }

    /**
     * true starts a refresh as a pull would (header shown, listener called); false ends a refresh.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing && mStatus == IDLE && mRefreshEnabled && mHeaderView != null) {
            SwipeTrigger header = trigger(mHeaderView);
            header.onPrepare();
            header.onMove(mHeaderView.getHeight(), false, true);
            header.onRelease();
            startRefresh();
        } else if (!refreshing && mStatus == REFRESHING) {
            // The header gets onComplete and then, through reset, onReset straight after, with the
            // target snapped back at once; the library instead scrolls the header back between the
            // two, sending onMove calls with isComplete true as it goes.
            trigger(mHeaderView).onComplete();
            reset(mHeaderView);
        }
    }

    /**
     * true starts loading more as a pull would (footer shown, listener called); false ends it.
     */
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore && mStatus == IDLE && mLoadMoreEnabled && mFooterView != null) {
            SwipeTrigger footer = trigger(mFooterView);
            footer.onPrepare();
            footer.onMove(-mFooterView.getHeight(), false, true);
            footer.onRelease();
            startLoadMore();
        } else if (!loadingMore && mStatus == LOADING_MORE) {
            // As with the header, the footer gets onComplete and onReset back to back with no
            // onMove calls in between, where the library scrolls the footer away between them.
            trigger(mFooterView).onComplete();
            reset(mFooterView);
        }
    }

    public boolean isRefreshing() {
        return mStatus == REFRESHING;
    }

    public boolean isLoadingMore() {
        return mStatus == LOADING_MORE;
    }

    public void setRefreshEnabled(boolean enabled) {
        mRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }
}
