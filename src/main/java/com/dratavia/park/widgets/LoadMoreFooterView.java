package com.dratavia.park.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout;

/**
 * Load-more footer (id swipe_load_more_footer of a SwipeToLoadLayout): one line of text telling
 * the user to pull up, to release, that it is loading, and the complete text when done (by
 * default "加载完成"; a list with nothing more sets its own, e.g. "no more").
 */
public class LoadMoreFooterView extends SwipeLoadMoreFooterLayout {

    private TextView mTextView;
    private String mCompleteText = "加载完成";

    public LoadMoreFooterView(Context context) {
        super(context);
        init(context);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mTextView = new TextView(context);
        mTextView.setGravity(Gravity.CENTER);
        addView(mTextView, new FrameLayout.LayoutParams(-1, -1));
    }

    public void setTextColor(int color) {
        mTextView.setTextColor(color);
    }

    /**
     * Shown now, and after every later load.
     */
    public void setCompleteText(String completeText) {
        mCompleteText = completeText;
        mTextView.setText(completeText);
    }

    @Override
    public void onLoadMore() {
        mTextView.setText("正在加载");
    }

    @Override
    public void onPrepare() {
        mTextView.setText("");
    }

    /**
     * y is negative while pulling up; past the footer's own height a release loads more.
     */
    @Override
    public void onMove(int y, boolean isComplete, boolean automatic) {
        if (!isComplete) {
            mTextView.setText(-y >= getHeight() ? "松开加载更多" : "上拉加载更多");
        }
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onComplete() {
        mTextView.setText(mCompleteText);
    }

    @Override
    public void onReset() {
        mTextView.setText("");
    }
}
