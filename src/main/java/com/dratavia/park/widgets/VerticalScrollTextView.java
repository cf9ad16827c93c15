/*
 * Cycles a list of strings through a TextSwitcher, whose two TextViews come from makeView. A
 * main-thread Handler reposts mNextRunnable, so after startAutoScroll each line stays for
 * mTextStillTime and then slides up for mAnimTime; stopAutoScroll or detaching from the window
 * cancels it. setTextList shows the first line at once without animation. A tap hands
 * mCurrentIndex to the listener.
 */
package com.dratavia.park.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one line of a list at a time, each sliding up and out for the next after it has been still
 * for a while, round and round. A tap reports the position of the line shown.
 */
public class VerticalScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private final List<String> mTextList = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mTextStillTime = 3000L;
    private long mAnimTime = 300L;
    /**
     * -1 means no line shown yet; showNext adds one before reading, so the first line shown is
     * index 0.
     */
    private int mCurrentIndex = -1;
    private boolean mScrolling;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Reposts itself with the still time plus the slide time, so with the defaults lines change
     * every 3300 ms, the first after 3000 ms.
     */
    private final Runnable mNextRunnable = new Runnable() {
        @Override
        public void run() {
            showNext(true);
            mHandler.postDelayed(this, mTextStillTime + mAnimTime);
        }
    };

    public VerticalScrollTextView(Context context) {
        this(context, null);
    }

    public VerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(this);
        setAnimations();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored while no line is shown, including after an empty list, where showNext
                // leaves the index at -1.
                if (mOnItemClickListener != null && mCurrentIndex >= 0) {
                    mOnItemClickListener.onItemClick(mCurrentIndex);
                }
            }
        });
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        return textView;
    }

    /**
     * Read when the runnable is next posted; a post already waiting keeps its old delay.
     */
    public void setTextStillTime(long textStillTime) {
        mTextStillTime = textStillTime;
    }

    public void setAnimTime(long animTime) {
        mAnimTime = animTime;
        // The animations hold their duration, so they are rebuilt to pick up the new time.
        setAnimations();
    }

    /**
     * Copies the list and shows its first line.
     */
    public void setTextList(List<String> textList) {
        mTextList.clear();
        mTextList.addAll(textList);
        // Resetting to -1 makes the next line index 0; a running scroll keeps its timer and is not
        // restarted.
        mCurrentIndex = -1;
        showNext(false);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void startAutoScroll() {
        // Removing any pending post first keeps repeated calls from queuing two runnables and
        // doubling the pace.
        stopAutoScroll();
        mScrolling = true;
        mHandler.postDelayed(mNextRunnable, mTextStillTime);
    }

    public void stopAutoScroll() {
        mScrolling = false;
        mHandler.removeCallbacks(mNextRunnable);
    }

    public boolean isScrolling() {
        return mScrolling;
    }

    private void showNext(boolean animate) {
        if (mTextList.isEmpty()) {
            return;
        }
        // Wraps round: with three lines, index 2 is followed by 0.
        mCurrentIndex = (mCurrentIndex + 1) % mTextList.size();
        if (animate) {
            setText(mTextList.get(mCurrentIndex));
        } else {
            // setCurrentText swaps the text without running the in and out animations.
            setCurrentText(mTextList.get(mCurrentIndex));
        }
    }

    private void setAnimations() {
        // The new line enters from one own height below; the old one leaves by one height upwards.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(mAnimTime);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(mAnimTime);
        setInAnimation(in);
        setOutAnimation(out);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without this the Handler would keep posting and holding the view after it leaves the
        // window; scrolling is not restarted on reattach.
        stopAutoScroll();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
