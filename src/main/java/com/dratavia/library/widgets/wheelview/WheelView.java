/*
 * Draws a column of adapter labels centred on currentItem and turns touch and Scroller motion into
 * pixel deltas. A drag, a fling and the settle animation all go through doScroll. doScroll adds to
 * scrollingOffset and changes currentItem through setCurrentItem for each whole row crossed, so
 * listeners hear of every row passed. onTouchEvent starts a fling or a settle on release.
 * computeScroll feeds the Scroller's progress back into doScroll and calls settle once a fling
 * ends; the settling flag marks the end of a settle.
 */
package com.dratavia.library.widgets.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel: shows visibleItems labels of its adapter around the current one, which
 * is drawn larger and darker between two lines. Dragging or flinging turns it; when it stops it
 * settles on the nearest item. Unless cyclic, it stops at the first and last item.
 */
public class WheelView extends View {

    /**
     * Milliseconds for settle's snap to the nearest row.
     */
    private static final int SETTLE_DURATION = 300;

    private WheelAdapter adapter;
    private int currentItem;
    private int visibleItems = 5;
    private boolean cyclic;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    private final Paint itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    /**
     * Row height in pixels, 2.4 times the current label's text size, set by setValuePaintSize; for
     * example 48 px text gives 115 px rows.
     */
    private int itemHeight;

    /** Pixels the items are moved down from their resting place. */
    private int scrollingOffset;
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private final int minFlingVelocity;
    private float lastTouchY;
    /**
     * Scroller positions start at 0 for each fling or settle. This holds the last one read, so
     * computeScroll passes on only the change.
     */
    private int lastScrollerY;
    /**
     * True while the Scroller runs settle's animation, so computeScroll does not settle again when
     * it ends. A fling leaves it false.
     */
    private boolean settling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        itemPaint.setColor(Color.parseColor("#959595"));
        itemPaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setColor(Color.parseColor("#313131"));
        valuePaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        // At least one pixel, so the lines stay visible on low-density screens.
        linePaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
        setItemPaintSize(14);
        setValuePaintSize(16);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // Also covers a null adapter, whose count of 0 puts currentItem at 0. Listeners are not
        // told of this change.
        if (currentItem >= count()) {
            currentItem = 0;
        }
        // Stops any fling or settle on the old data and drops the partial offset, so the new items
        // draw at rest.
        scroller.forceFinished(true);
        scrollingOffset = 0;
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Makes index the current item and tells the listeners. An index outside the items is ignored
     * (wrapped round when cyclic).
     */
    public void setCurrentItem(int index) {
        int count = count();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // Wraps into range, e.g. with 5 items -1 becomes 4 and 7 becomes 2.
            index = ((index % count) + count) % count;
        }
        // Reset even when the index is unchanged. doScroll relies on this and keeps its own copy
        // of the offset across the call.
        scrollingOffset = 0;
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, index);
            }
        }
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /**
     * Text size, in sp, of the labels around the current one.
     */
    public void setItemPaintSize(int sp) {
        itemPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        invalidate();
    }

    /**
     * Text size, in sp, of the current label; the rows are sized from it.
     */
    public void setValuePaintSize(int sp) {
        valuePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        itemHeight = (int) (valuePaint.getTextSize() * 2.4f);
        requestLayout();
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Asks for visibleItems rows plus padding, e.g. 5 × 115 px. resolveSize lets an exact or
        // smaller parent spec win.
        int height = resolveSize(itemHeight * visibleItems + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = count();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // The selection lines are drawn even with no items, centred on the whole view height.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (count == 0) {
            return;
        }
        // One row more than half on each side, so a row sliding in under scrollingOffset is
        // already drawn; with 5 visible rows i runs from -3 to 3.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = label(index);
            Paint paint = i == 0 ? valuePaint : itemPaint;
            // A positive scrollingOffset moves every row down, bringing earlier items in from
            // above.
            float y = centerY + i * itemHeight + scrollingOffset;
            // Subtracting half of descent plus ascent (ascent is negative) centres the glyphs
            // vertically on y.
            canvas.drawText(text, centerX, y - (paint.descent() + paint.ascent()) / 2f, paint);
        }
    }

    private String label(int index) {
        String text = adapter.getItem(index);
        if (text == null) {
            return "";
        }
        int max = adapter.getMaximumLength();
        // A max of 0 or less means no cut.
        return max > 0 && text.length() > max ? text.substring(0, max) : text;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes the event anyway, so nothing below reacts to drags on an empty wheel.
        if (count() == 0) {
            return true;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                settling = false;
                lastTouchY = event.getY();
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int delta = (int) (event.getY() - lastTouchY);
                // lastTouchY moves only once at least a whole pixel was applied, so slow drags of
                // fractions of a pixel add up instead of being lost.
                if (delta != 0) {
                    doScroll(delta);
                    lastTouchY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Pixels per second. The tracker is recycled here and obtained again on the next
                // event.
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minFlingVelocity) {
                    // The fling starts at 0 and is bounded by the list's full height in either
                    // direction; computeScroll turns its positions into deltas.
                    lastScrollerY = 0;
                    int max = itemHeight * count();
                    scroller.fling(0, 0, 0, (int) velocity, 0, 0, -max, max);
                } else {
                    settle();
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    /**
     * Moves the items by delta pixels, changing the current item for each whole row passed.
     */
    private void doScroll(int delta) {
        int count = count();
        scrollingOffset += delta;
        // Integer division truncates toward zero, so the item changes only once a whole itemHeight
        // has been crossed in either direction.
        int rows = scrollingOffset / itemHeight;
        int pos = currentItem - rows;
        if (cyclic) {
            pos = ((pos % count) + count) % count;
        } else if (pos < 0) {
            // At the ends rows shrinks to the rows actually available, so only that much is
            // subtracted from the offset below.
            rows = currentItem;
            pos = 0;
        } else if (pos >= count) {
            rows = currentItem - count + 1;
            pos = count - 1;
        }
        // Saved because setCurrentItem resets scrollingOffset to 0.
        int offset = scrollingOffset;
        if (pos != currentItem) {
            setCurrentItem(pos);
        }
        // Keeps the remainder. Example: itemHeight 100, item 5, offset 30 and delta 150 give
        // offset 180, rows 1, item 4 and a new offset of 80.
        scrollingOffset = offset - rows * itemHeight;
        // Pulling past the first or last item of a non-cyclic wheel is cancelled, and any fling
        // stops there.
        if (!cyclic && ((currentItem == 0 && scrollingOffset > 0)
                || (currentItem == count - 1 && scrollingOffset < 0))) {
            scrollingOffset = 0;
            scroller.forceFinished(true);
        }
    }

    /**
     * Scrolls to the nearest row.
     */
    private void settle() {
        if (scrollingOffset == 0) {
            return;
        }
        int target = 0;
        // More than half a row goes on to the next row, otherwise back. With itemHeight 100,
        // offset 70 scrolls 30 more and moves to the previous item; offset 30 scrolls -30 back to
        // rest.
        if (Math.abs(scrollingOffset) > itemHeight / 2) {
            target = scrollingOffset > 0 ? itemHeight : -itemHeight;
        }
        lastScrollerY = 0;
        settling = true;
        scroller.startScroll(0, 0, 0, target - scrollingOffset, SETTLE_DURATION);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // False once the Scroller has finished or was stopped, so nothing more is done for it.
        if (!scroller.computeScrollOffset()) {
            return;
        }
        int y = scroller.getCurrY();
        int delta = y - lastScrollerY;
        lastScrollerY = y;
        if (delta != 0) {
            doScroll(delta);
        }
        // A fling that stops between rows is followed by settle, while a finished settle only
        // clears its flag.
        if (scroller.isFinished()) {
            if (settling) {
                settling = false;
            } else {
                settle();
            }
        }
        // Requests another frame, which calls computeScroll again until the Scroller is done.
        postInvalidate();
    }
}
