/*
 * Pull-to-refresh header for SwipeToLoadLayout. It changes its hint text with the pull distance
 * and fires a separate "deep refresh" callback when the pull goes well past its own height. The
 * library calls onPrepare, onMove, onRelease, onRefresh, onComplete and onReset through the pull
 * cycle. isDeepRefresh carries the deep-pull state from onMove through to onComplete.
 */
package com.dratavia.park.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.dratavia.park.R;

public class DeepRefreshHeaderView extends SwipeRefreshHeaderLayout {

    private Context mContext;

    private TextView mTextView;

    /**
     * Set once a pull passes 1.5x the header height. While it is set the callback cannot fire
     * again, and onPrepare or onComplete clear it.
     */
    private boolean isDeepRefresh = false;

    private onDeepRefreshListener mOnForceRefreshListener;

    public DeepRefreshHeaderView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public DeepRefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public DeepRefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    public void setOnForceRefreshListener(onDeepRefreshListener onForceRefreshListener) {
        mOnForceRefreshListener = onForceRefreshListener;
    }

    private void init() {

        View view = LayoutInflater.from(mContext).inflate(R.layout.view_main_refresh_layout, null);
        mTextView = (TextView) view.findViewById(R.id.tv_text);
        // -1 is MATCH_PARENT, so the inflated layout fills the header.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        addView(view, params);

    }

    @Override
    public void onRefresh() {
        mTextView.setText("正在刷新");
    }

    @Override
    public void onPrepare() {
        // Runs at the start of each pull, so every gesture can fire the deep-refresh callback
        // once.
        mTextView.setText("");
        isDeepRefresh = false;
    }

    /**
     * Example with a 200px header: below 200 it asks to pull. From 200 to 239 it says release to
     * refresh. At 240 or more it also invites pulling further. At 300 it sets the flag and calls
     * the listener once, and later moves of 200 or more show the release-to-explore text.
     */
    @Override
    public void onMove(int y, boolean isComplete, boolean automatic) {
        if (!isComplete) {
            if (y >= getHeight() * 1.2F && !isDeepRefresh ) {
                if(y >= getHeight() * 1.5F) {
                    isDeepRefresh = true;
                    if (mOnForceRefreshListener != null) {
                        mOnForceRefreshListener.onDeepRefresh();
                    }
                }

                mTextView.setText("松开立即刷新\n继续下拉探索葡萄星球");
            } else if (y >= getHeight()) {
                if (isDeepRefresh) {
                    mTextView.setText("松开探索葡萄星球");
                } else {
                    mTextView.setText("松开立即刷新\n继续下拉探索葡萄星球");
                }
            } else {
                mTextView.setText("下拉刷新");
            }
        } else {
            mTextView.setText("");
        }
    }

    @Override
    public void onRelease() {
        mTextView.setText("");
    }

    /**
     * A deep pull ends silently. A normal refresh shows a completion message.
     */
    @Override
    public void onComplete() {
        if (isDeepRefresh) {
            isDeepRefresh = false;
            mTextView.setText("");
        } else {
            mTextView.setText("刷新完成");
        }
    }

    @Override
    public void onReset() {
        mTextView.setText("");
    }

    public interface onDeepRefreshListener {
        void onDeepRefresh();
    }

}
