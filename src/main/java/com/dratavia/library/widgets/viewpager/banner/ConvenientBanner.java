/*
 * Makes a ViewPager look endless by giving it 300 copies of the data as pages and mapping each
 * pager position back to an item with a modulo. setPages installs the adapter and parks the pager
 * in the middle copy. startTurning posts a repeating task that moves one page on and, at the last
 * pager page, jumps back to the middle without animation. Touches pause and resume that task.
 */
package com.dratavia.library.widgets.viewpager.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dratavia.library.widgets.viewpager.banner.holder.CBViewHolderCreator;
import com.dratavia.library.widgets.viewpager.banner.holder.Holder;

import java.util.ArrayList;
import java.util.List;

/**
 * Looping banner: a pager over many copies of the data (when it has more than one item) that
 * startTurning moves on one page every interval while it is attached. Page listeners get the
 * pager's own position in onPageScrolled and the item's position in onPageSelected.
 */
public class ConvenientBanner<T> extends FrameLayout {

    /**
     * Starting in the middle copy leaves 150 copies of room on each side before the pager reaches
     * an end.
     */
    private static final int LOOP_COPIES = 300;

    private final BannerViewPager viewPager;
    /**
     * Starts empty so realPosition and turningTask work before setPages. setPages replaces it with
     * the caller's list itself.
     */
    private List<T> datas = new ArrayList<>();
    private CBViewHolderCreator holderCreator;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private long turningTime;
    /**
     * Set by startTurning and cleared only by stopTurning. dispatchTouchEvent reads it to decide
     * whether to post the task again after a touch.
     */
    private boolean turning;

    /**
     * Runs on the view's message queue, and each run posts the next. With 0 or 1 item it returns
     * without posting again, so turning ends by itself.
     */
    private final Runnable turningTask = new Runnable() {
        @Override
        public void run() {
            if (turning && datas.size() > 1) {
                int current = viewPager.getCurrentItem();
                // Example with 3 items: the last pager page is 899 (item 2). It jumps without
                // animation to 450 + 2 = 452, also item 2, then animates to 453, item 0, so the
                // jump is not seen.
                if (current >= datas.size() * LOOP_COPIES - 1) {
                    current = LOOP_COPIES / 2 * datas.size() + realPosition(current);
                    viewPager.setCurrentItem(current, false);
                }
                viewPager.setCurrentItem(current + 1);
                postDelayed(turningTask, turningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new BannerViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Forwards the pager's callbacks to the one listener set by setOnPageChangeListener, which
        // may be replaced or null at any time.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(realPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * Shows the items, each page built by a holder from the creator, starting at the first item.
     */
    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        this.holderCreator = holderCreator;
        this.datas = datas;
        viewPager.setAdapter(new BannerAdapter());
        // With several items the start is 150 × size, which realPosition maps to item 0. One item
        // or none uses the plain page count, so position 0.
        viewPager.setCurrentItem(datas.size() > 1 ? LOOP_COPIES / 2 * datas.size() : 0, false);
        return this;
    }

    public ConvenientBanner startTurning(long turningTime) {
        // Removing any pending run first keeps repeated calls from stacking two chains and
        // doubling the speed.
        stopTurning();
        this.turningTime = turningTime;
        turning = true;
        postDelayed(turningTask, turningTime);
        return this;
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turningTask);
    }

    public ConvenientBanner setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
        return this;
    }

    /**
     * With false the pages no longer follow the finger.
     */
    public void setManualPageable(boolean manualPageable) {
        viewPager.manualPageable = manualPageable;
    }

    /**
     * The item's position of the page shown.
     */
    public int getCurrentItem() {
        return realPosition(viewPager.getCurrentItem());
    }

    /**
     * Moves to the pager position given (as onPageScrolled reports it).
     */
    public void setcurrentitem(int index) {
        viewPager.setCurrentItem(index);
    }

    private int realPosition(int position) {
        // Example: with 4 items pager position 601 maps to item 1. An empty list returns 0 instead
        // of dividing by zero.
        return datas.isEmpty() ? 0 : position % datas.size();
    }

    /**
     * Turning pauses while a finger is on the banner.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Cancels only the pending run. turning stays true, so the UP or CANCEL branch restarts it
        // with a full interval.
        if (action == MotionEvent.ACTION_DOWN && turning) {
            removeCallbacks(turningTask);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && turning) {
            removeCallbacks(turningTask);
            postDelayed(turningTask, turningTime);
        }
        return super.dispatchTouchEvent(ev);
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // A single item is not copied, so it cannot be swiped or turned past itself.
            return datas.size() > 1 ? datas.size() * LOOP_COPIES : datas.size();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each instantiated page gets its own holder from the creator, and holders are not
            // reused.
            Holder<T> holder = (Holder<T>) holderCreator.createHolder();
            View view = holder.createView(getContext());
            int real = realPosition(position);
            holder.UpdateUI(getContext(), real, datas.get(real));
            container.addView(view);
            // The view itself is the page key, which is why isViewFromObject compares identity and
            // destroyItem casts it back to View.
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    private static class BannerViewPager extends ViewPager {

        boolean manualPageable = true;

        BannerViewPager(Context context) {
            super(context);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            // Returning false from both touch and intercept stops swiping and leaves events to the
            // page's own children.
            return manualPageable && super.onTouchEvent(ev);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return manualPageable && super.onInterceptTouchEvent(ev);
        }
    }
}
