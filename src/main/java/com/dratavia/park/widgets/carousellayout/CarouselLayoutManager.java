package com.dratavia.park.widgets.carousellayout;

import android.graphics.PointF;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Lays its items out as a carousel along one axis: the item nearest the scroll position is the
 * centre one, drawn on top in the middle of the list; up to maxVisibleItems items on each side
 * overlap behind it, half an item apart. All items are taken to have the size of the first. A
 * PostLayoutListener may scale and move each item by its distance from the centre.
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int mOrientation;
    private int mMaxVisibleItems = 2;
    private PostLayoutListener mPostLayoutListener;
    private final List<OnCenterItemSelectionListener> mSelectionListeners = new ArrayList<>();

    /** Scrolled distance along the axis; item i is the centre one at i * mItemSize. */
    private int mScrollOffset;
    private int mItemSize;
    private int mCenterItemPosition = RecyclerView.NO_POSITION;

    /**
     * @param orientation  HORIZONTAL or VERTICAL
     * @param circleLayout only false is supported: the list has a first and a last item
     */
    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        if (circleLayout) {
            throw new IllegalArgumentException("circle layout is not supported");
        }
        mOrientation = orientation;
    }

    public void setMaxVisibleItems(int maxVisibleItems) {
        mMaxVisibleItems = maxVisibleItems;
        requestLayout();
    }

    public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
        mPostLayoutListener = postLayoutListener;
        requestLayout();
    }

    public void addOnItemSelectionListener(OnCenterItemSelectionListener listener) {
        mSelectionListeners.add(listener);
    }

    public int getCenterItemPosition() {
        return mCenterItemPosition;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL && getChildCount() > 0;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL && getChildCount() > 0;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return mOrientation == HORIZONTAL ? scrollBy(dx, recycler, state) : 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return mOrientation == VERTICAL ? scrollBy(dy, recycler, state) : 0;
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (mItemSize == 0 || state.getItemCount() == 0) {
            return 0;
        }
        int max = (state.getItemCount() - 1) * mItemSize;
        int target = Math.max(0, Math.min(max, mScrollOffset + delta));
        int consumed = target - mScrollOffset;
        mScrollOffset = target;
        fill(recycler, state);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        mScrollOffset = position * mItemSize;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        float direction = Math.signum(targetPosition * mItemSize - mScrollOffset);
        return mOrientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    /**
     * The distance, in pixels along the axis, to scroll to bring the nearest item to the centre.
     */
    public int getOffsetCenterView() {
        if (mItemSize == 0) {
            return 0;
        }
        return Math.round((float) mScrollOffset / mItemSize) * mItemSize - mScrollOffset;
    }

    public int getOrientation() {
        return mOrientation;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mCenterItemPosition = RecyclerView.NO_POSITION;
            return;
        }
        View first = recycler.getViewForPosition(0);
        addView(first);
        measureChildWithMargins(first, 0, 0);
        mItemSize = mOrientation == HORIZONTAL ? getDecoratedMeasuredWidth(first)
                : getDecoratedMeasuredHeight(first);
        detachAndScrapView(first, recycler);
        mScrollOffset = Math.min(mScrollOffset, (state.getItemCount() - 1) * mItemSize);
        fill(recycler, state);
    }

    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        float center = mItemSize == 0 ? 0 : (float) mScrollOffset / mItemSize;
        int first = Math.max(0, (int) Math.floor(center) - mMaxVisibleItems);
        int last = Math.min(count - 1, (int) Math.ceil(center) + mMaxVisibleItems);
        // Farthest first, so that the items nearer the centre are drawn over them.
        List<Integer> order = new ArrayList<>();
        for (int i = first; i <= last; i++) {
            order.add(i);
        }
        Collections.sort(order, new Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer b) {
                return Float.compare(Math.abs(b - center), Math.abs(a - center));
            }
        });
        for (int position : order) {
            float diff = position - center;
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            int left = (getWidth() - w) / 2;
            int top = (getHeight() - h) / 2;
            int shift = Math.round(diff * mItemSize / 2f);
            if (mOrientation == HORIZONTAL) {
                left += shift;
            } else {
                top += shift;
            }
            layoutDecoratedWithMargins(child, left, top, left + w, top + h);
            if (mPostLayoutListener != null) {
                ItemTransformation t = mPostLayoutListener.transformChild(child, diff, mOrientation);
                child.setScaleX(t.mScaleX);
                child.setScaleY(t.mScaleY);
                child.setTranslationX(t.mTranslationX);
                child.setTranslationY(t.mTranslationY);
            }
        }
        recycleScrap(recycler);
        int centerItem = Math.round(center);
        if (centerItem != mCenterItemPosition) {
            mCenterItemPosition = centerItem;
            for (OnCenterItemSelectionListener listener : mSelectionListeners) {
                listener.onCenterItemChanged(centerItem);
            }
        }
    }

    private void recycleScrap(RecyclerView.Recycler recycler) {
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            recycler.recycleView(holder.itemView);
        }
    }

    /**
     * Told each time another item becomes the centre one.
     */
    public interface OnCenterItemSelectionListener {
        void onCenterItemChanged(int adapterPosition);
    }

    /**
     * Gives each laid-out item its scale and translation, from its distance to the centre in items
     * (negative before it, positive after it).
     */
    public interface PostLayoutListener {
        ItemTransformation transformChild(View child, float itemPositionToCenterDiff, int orientation);
    }
}
