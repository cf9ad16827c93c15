/*
 * A RecyclerView meant as the outer scroller around InnerRecyclerView; it adds no touch behaviour
 * of its own.
 */
package com.dratavia.park.card.ui.util;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;

/**
 * @Desc:外部滑动RV
 */
public class OuterRecyclerView extends BaseRecyclerView {
	
	private int mTouchSlop;
	private int downX, downY;
	
	public OuterRecyclerView(Context context) {
		super(context);
	}

	public OuterRecyclerView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public OuterRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	
	/**
	 * Passes through to the base class; while a child has requested disallow-intercept, ViewGroup
	 * skips this call altogether.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return super.onInterceptTouchEvent(ev);
	}
}
