/*
 * The row moves by scrolling its own content rather than by moving children. onLayout places the
 * children side by side from x = 0, and the scroll offset, kept within 0..menuWidth, sets how much
 * of the menu shows. onMeasure computes menuWidth, which both the drag limit and the open target
 * depend on. onInterceptTouchEvent takes a horizontal drag away from the children, and
 * onTouchEvent follows the finger and settles the row with a ValueAnimator on release. downX,
 * lastX and dragging are shared between the two handlers.
 */
package com.dratavia.library.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Row that slides left to reveal menu buttons: the first child is the content and fills the row,
 * the other children sit beyond its right edge. A drag past half the menu width opens it on
 * release, otherwise it closes; a tap on the content of an open row closes it.
 */
public class SwipeMenuLayout extends ViewGroup {

    /**
     * Milliseconds for every settle animation, whatever the distance left to travel.
     */
    private static final int ANIM_DURATION = 200;

    /**
     * Pixels a finger must move before the gesture can count as a drag.
     */
    private final int touchSlop;
    private boolean swipeEnable = true;
    /**
     * Sum of the measured widths of the visible children after the first. It is 0 when only the
     * content is present, and the row then cannot open.
     */
    private int menuWidth;
    private float downX;
    private float downY;
    private float lastX;
    /**
     * Set once a horizontal drag is recognised by either handler; cleared on release and on a down
     * seen by onInterceptTouchEvent.
     */
    private boolean dragging;
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable) {
            // Cancels any running settle, then snaps closed without animation so a disabled row
            // does not stay open.
            stopAnimation();
            scrollTo(0, 0);
        }
    }

    public void smoothClose() {
        smoothScrollTo(0);
    }

    private void smoothOpen() {
        smoothScrollTo(menuWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            // The content is forced to exactly the row's width; each menu child may take up to
            // that width, as its layout params ask.
            int childWidthSpec = i == 0
                    ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0, lp.width);
            child.measure(childWidthSpec, getChildMeasureSpec(heightMeasureSpec, 0, lp.height));
            height = Math.max(height, child.getMeasuredHeight());
            if (i > 0) {
                menuWidth += child.getMeasuredWidth();
            }
        }
        // resolveSize takes the tallest child's height under wrap_content, capped under AT_MOST,
        // or the exact height the parent gives.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
        // Menus that wrapped their height take the row's.
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // For example, a menu measured 48px tall in a 96px row is measured again at exactly
            // 96px, keeping its first measured width.
            if (child.getVisibility() != GONE && child.getMeasuredHeight() != getMeasuredHeight()) {
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Lays out from the row's own left edge, so menu children start at the content's
            // width, off the visible area until scrollX brings them in.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Recorded here as well, because when a child consumes the down, onTouchEvent
                // never sees it.
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // A new touch halts any settle in progress, so the finger takes over from the
                // current offset.
                stopAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // Intercepts only when horizontal travel passes the slop and exceeds vertical
                // travel, so a vertically scrolling parent keeps working. With a slop of 16, dx 20
                // and dy 5 intercepts, while dx 20 and dy 30 does not.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    lastX = ev.getX();
                    // Keeps an enclosing scrolling parent from taking the gesture back.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the content of an open row closes it instead of clicking it.
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    // getWidth() - getScrollX() is where the content's visible part ends; with
                    // width 400 and scrollX 120, an up at x below 280 hits the content.
                    smoothClose();
                    // Intercepting the up sends the child a cancel, so the child does not treat
                    // the touch as a click.
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the down, for example a touch on empty space;
                // returning true keeps the rest of the gesture coming here.
                downX = lastX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Covers gestures this view has owned since the down. After an interception,
                // dragging is already true and this step is skipped.
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // Finger motion is reversed into scroll: moving left 30px from scrollX 50
                    // gives 80, which is then clamped to 0..menuWidth.
                    int x = (int) (getScrollX() + lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
                }
                // Updated on every move, dragging or not, so the first drag step is measured from
                // the previous position and the row does not jump by the slop distance.
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // An up that never became a drag and lands on the visible content counts as a tap;
                // a cancel never does.
                boolean tapOnContent = !dragging && ev.getActionMasked() == MotionEvent.ACTION_UP
                        && ev.getX() < getWidth() - getScrollX();
                dragging = false;
                // Opens only past half the menu: with menuWidth 200, scrollX 120 opens and 90
                // closes. Integer halving turns 201 into 100.
                if (getScrollX() > menuWidth / 2 && !tapOnContent) {
                    smoothOpen();
                } else {
                    smoothClose();
                }
                return true;
            default:
                // Consumes every other action, such as extra pointers, so the gesture stays with
                // this view.
                return true;
        }
    }

    private void smoothScrollTo(int x) {
        // Cancelling first keeps two animators from competing over scrollX.
        stopAnimation();
        // Starts from the current offset, so a settle after a partial drag, or one that replaces a
        // cancelled animation, moves without a jump.
        animator = ValueAnimator.ofInt(getScrollX(), x).setDuration(ANIM_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        animator.start();
    }

    private void stopAnimation() {
        if (animator != null && animator.isRunning()) {
            // cancel leaves scrollX wherever the last update put it.
            animator.cancel();
        }
    }
}
