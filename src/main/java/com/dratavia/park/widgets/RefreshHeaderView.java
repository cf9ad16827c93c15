package com.dratavia.park.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;

/**
 * Pull-to-refresh header (id swipe_refresh_header of a SwipeToLoadLayout): one line of text
 * telling the user to pull, to release, that it is refreshing, and that it is done.
 */
public class RefreshHeaderView extends SwipeRefreshHeaderLayout {

    private TextView mTextView;

    public RefreshHeaderView(Context context) {
        super(context);
        init(context);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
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

    @Override
    public void onRefresh() {
        mTextView.setText("正在刷新");
    }

    @Override
    public void onPrepare() {
        mTextView.setText("");
    }

    /**
     * Past the header's own height a release refreshes.
     */
    @Override
    public void onMove(int y, boolean isComplete, boolean automatic) {
        if (!isComplete) {
            mTextView.setText(y >= getHeight() ? "松开立即刷新" : "下拉刷新");
        }
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onComplete() {
        mTextView.setText("刷新完成");
    }

    @Override
    public void onReset() {
        mTextView.setText("");
    }
}
