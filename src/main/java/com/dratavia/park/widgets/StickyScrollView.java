/*
 * A ScrollView that paints a second copy of a tagged descendant, pinned a fixed distance below its
 * top, while the content scrolls underneath. Touches on that pinned copy are passed on to the real
 * view. onLayout collects descendants whose tag string contains "sticky". showStickyView picks
 * which one to pin and how far the next one pushes it up. A repeating runnable invalidates that
 * area, and dispatchDraw paints the copy at the current scroll position. dispatchTouchEvent and
 * onTouchEvent shift event coordinates in opposite directions. Scroll positions go to a listener
 * during touches and, after a lift, from a handler that polls until scrolling stops.
 */
package com.dratavia.park.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.park.R;

import java.util.LinkedList;
import java.util.List;

public class StickyScrollView extends ScrollView {
    private Context mContext;
    private final static String STICKY = "sticky";
    private List<View> mStickyViews;
    /**
     * The view currently drawn pinned; null when no collected view has reached the pin line.
     */
    private View mCurrentStickyView;
    /**
     * Zero or negative: how many pixels the next sticky view pushes the pinned copy upward.
     */
    private int mStickyViewTopOffset;
    /**
     * Set on ACTION_DOWN and then narrowed to whether the gesture started on the pinned copy.
     */
    private boolean redirectTouchToStickyView;
    private Drawable mShadowDrawable;
    /**
     * The shadow height is in dp and is converted with density in dispatchDraw.
     */
    private int defaultShadowHeight = 5;
    private float density;
    private int margin_top = 0;

    public StickyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        mShadowDrawable = context.getResources().getDrawable(R.drawable.sticky_shadow_default);
        mStickyViews = new LinkedList<View>();
        density = context.getResources().getDisplayMetrics().density;
        // The pin line sits 66 dp below the top of this view; drawing and touch hit-testing both
        // add this margin.
        margin_top = DensityUtils.dp2px(context, 66);
    }

    public interface OnScrollListener {
        /**
         * @param scroll current vertical scroll position
         */
        void onScroll(int scroll);
    }

    public void setOnScrollListener(OnScrollListener l){
        this.onScrollListener = l;
    }

    private OnScrollListener onScrollListener;

    /**
     * When false, scrolling does not re-evaluate the pinned view; layouts always do.
     */
    private boolean isShow;


    public void setShowTagView(boolean isShow){
        this.isShow = isShow;
    }

    /**
     * find inner view by tag #STICKY
     */
    private void findViewByStickyTag(ViewGroup viewGroup) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            // String.valueOf turns a null tag into "null", which does not contain "sticky", so
            // untagged views are skipped.
            String tag = getStringTagForView(childAt);
            if (tag.contains(STICKY)) {
                mStickyViews.add(childAt);
            }
            // The search also recurses into tagged views, so nested tagged descendants are
            // collected too.
            if (childAt instanceof ViewGroup) {
                findViewByStickyTag((ViewGroup) childAt);
            }
        }
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        // A focus request from a WebView is dropped, so the ScrollView does not scroll to bring
        // the WebView into view.
        if (focused instanceof WebView)
            return;
        super.requestChildFocus(child, focused);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Views are rescanned only when the layout bounds change; the single child of the
        // ScrollView must be a ViewGroup.
        if (changed) {
            ViewGroup viewGroup = (ViewGroup) getChildAt(0);
            findViewByStickyTag(viewGroup);
        }

        showStickyView();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (isShow){
            showStickyView();
        }
    }

    private void showStickyView() {
        View stickyView = null;
        View endView = null;
        for (View view : mStickyViews) {
            // A negative or zero value means the view's top has scrolled to or past the pin line.
            // For example, with top 500, scrollY 400 and a margin of 198 px, the value is -98, so
            // the view is a candidate.
            int topPadding = view.getTop() - getScrollY() - margin_top;
            if (topPadding <= 0) {
                if (stickyView == null || topPadding > stickyView.getTop() - getScrollY()) {
                    stickyView = view;
                }
            } else {
                // Views still below the pin line become endView, the view that can push the pinned
                // copy up.
                if (endView == null || (topPadding < endView.getTop() - getScrollY())) {
                    endView = view;
                }
            }
        }

        if (stickyView != null) {
            if (endView != null) {
                // With endView top 900, scrollY 800 and a pinned height of 150, the offset is 100
                // - 150 = -50, so the copy is drawn 50 px higher. Math.min keeps the offset from
                // going positive.
                mStickyViewTopOffset = Math.min(0, endView.getTop() - getScrollY() - stickyView.getHeight());
            } else {
                mStickyViewTopOffset = 0;
            }
            mCurrentStickyView = stickyView;
            post(mInvalidataRunnable);
        } else {
            mCurrentStickyView = null;
            // With nothing pinned, the invalidate loop stops.
            removeCallbacks(mInvalidataRunnable);
        }
    }

    private String getStringTagForView(View view) {
        return String.valueOf(view.getTag());
    }

    private Runnable mInvalidataRunnable = new Runnable() {
        @Override
        public void run() {
            if (mCurrentStickyView != null) {
                int l = mCurrentStickyView.getLeft();
                int t = (mCurrentStickyView.getTop());
                int r = mCurrentStickyView.getRight();
                int b = (getScrollY() + (mCurrentStickyView.getHeight() + mStickyViewTopOffset));
                // Only the pinned area is redrawn. The runnable then reposts itself every 16 ms
                // until removeCallbacks stops it.
                invalidate(l, t, r, b);
            }
            postDelayed(this, 16);
        }
    };


    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mCurrentStickyView != null) {
            canvas.save();
            // The canvas moves to the visible top plus offset plus margin, so drawing the view at
            // its own origin lands on the pin line.
            canvas.translate(0, getScrollY() + mStickyViewTopOffset + margin_top);

            // draw shadow
            if (this.mShadowDrawable != null) {
                int t = mCurrentStickyView.getHeight() + mStickyViewTopOffset;
                int r = mCurrentStickyView.getWidth();
                // Converts dp to px with rounding; at density 1.5 this gives (int)(7.5 + 0.5) = 8.
                int b = (int) (density * defaultShadowHeight + 0.5f);
                this.mShadowDrawable.setBounds(0, t, r, t + b);
                this.mShadowDrawable.draw(canvas);
            }
            canvas.clipRect(0, mStickyViewTopOffset, mCurrentStickyView.getWidth(), mCurrentStickyView.getHeight() + margin_top);
            // Draws the same view a second time; the real view stays at its place in the scrolled
            // content.
            mCurrentStickyView.draw(canvas);
            canvas.restore();
        }
    }

    private boolean hasNotDoneActionDown = true;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN)
            redirectTouchToStickyView = true;

        /*
         * -悬浮元素的位置限制 -当mCurrentStickyView不为空时，即：已经存在悬浮元素时，必须判断位置 -绘制悬浮元素时，并不执行平移操作，而是将画布移动到对应位置
		 * -ScrollY + mStickyViewTopOffset即表示：sticky view的顶端到
		 * canvas的顶端的距离，本质上就是将sticky view移动到最顶端
		 * --那么判断点击位置是否在sticky view，就是判断点击点到 canvas top的距离是否在[0,
		 * mCurrentStickyView.getHeight()]之间
		 * -只有在此范围内 并且x方向也在内容范围内，sticky view才需要处理touch事件，对于处理touch事件，必须
		 * *首先对ev进行相应的偏移，然后传递给sticky view
		 */
        if (redirectTouchToStickyView) {
            // While the flag is true it is rechecked on every event; once the pointer leaves the
            // pinned box it stays false until the next ACTION_DOWN.
            redirectTouchToStickyView = mCurrentStickyView != null;
            if (redirectTouchToStickyView) {// 满足基本条件时 进行Y值再判断
                redirectTouchToStickyView = ev.getY() >= margin_top + mStickyViewTopOffset && ev.getY() <= mCurrentStickyView.getHeight() + mStickyViewTopOffset + margin_top && ev.getX() >=
                        mCurrentStickyView.getLeft() && ev.getX() <= mCurrentStickyView.getRight();
            }
        }

        if (redirectTouchToStickyView) {
            // Example: scrollY 800, offset 0, view top 500, margin 198. A touch at y 250, 52 px
            // below the pin line, becomes -248. The ScrollView dispatch adds scrollY, giving 552,
            // which is 52 px into the real view.
            ev.offsetLocation(0, -1 * (getScrollY() + mStickyViewTopOffset - mCurrentStickyView.getTop() + margin_top));
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (redirectTouchToStickyView) {
            // Reverses the shift from dispatchTouchEvent, so the ScrollView's own scrolling sees
            // the original coordinates.
            ev.offsetLocation(0, (getScrollY() + mStickyViewTopOffset) - mCurrentStickyView.getTop() + margin_top);
        }

        //由于down事件被转移到sticky view上了，这里需要做一次补充--否则无法收到完整的事件序列
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            hasNotDoneActionDown = false;
        }
        // If a child consumed the real DOWN, a copy of this event marked DOWN is fed first, so
        // drag tracking starts here.
        if (hasNotDoneActionDown) {
            MotionEvent down = MotionEvent.obtain(ev);
            down.setAction(MotionEvent.ACTION_DOWN);
            super.onTouchEvent(down);
            hasNotDoneActionDown = false;
        }

        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // Re-arms the synthetic DOWN for the next gesture.
            hasNotDoneActionDown = true;
        }

        if(onScrollListener!=null){
            // Updating lastScrollY on each touch gives the handler a baseline to compare against
            // after the lift.
            lastScrollY = getScrollY();
            onScrollListener.onScroll(lastScrollY);
        }

        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // The lift starts the 5 ms polling that follows any fling that continues after the
            // finger is lifted.
            handler.sendMessageDelayed(handler.obtainMessage(), 5);
        }
        return super.onTouchEvent(ev);
    }

    private int lastScrollY;

    // keeps polling the scroll position after the finger is lifted until it settles
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int scrollY = StickyScrollView.this.getScrollY();
            if (lastScrollY != scrollY) {
                lastScrollY = scrollY;
                // Polling continues only while the position keeps changing; the listener is still
                // notified on the final, unchanged check.
                handler.sendMessageDelayed(handler.obtainMessage(), 5);
            }

            if (onScrollListener != null) {
                onScrollListener.onScroll(scrollY);
            }
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.mInvalidataRunnable != null) {
            // Both repeating loops are stopped on detach so nothing keeps posting to a removed
            // view.
            this.removeCallbacks(this.mInvalidataRunnable);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

    }
}
