/*
 * A RecyclerView for nesting in another scroller: on touch-down it blocks parent interception,
 * then releases it once the finger moves vertically past the touch slop or lifts, so sideways
 * drags stay here and vertical ones reach the parent.
 */
package com.dratavia.park.card.ui.util;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;

/**
 * @Desc:内部滑动RV,用于拦截父控件滑动事件
 */
public class InnerRecyclerView extends BaseRecyclerView {
	
	/**
	 * Device-scaled pixel distance a drag must exceed to count as scrolling.
	 */
	private int mTouchSlop;
	private int downX, downY;

	public InnerRecyclerView(Context context) {
		super(context);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public InnerRecyclerView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public InnerRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downX = (int) event.getRawX();
				downY = (int) event.getRawY();
				getParent().requestDisallowInterceptTouchEvent(true);
				break;
			case MotionEvent.ACTION_MOVE:
				int moveY = (int) event.getRawY();
				// Only vertical travel is tested: with a slop of 24 px, down at y=500 and a move
				// to y=530 gives 30 > 24, so the parent may take over.
				if (Math.abs(moveY-downY) > mTouchSlop) {
					getParent().requestDisallowInterceptTouchEvent(false);
				}
				break;
			case MotionEvent.ACTION_UP:
				getParent().requestDisallowInterceptTouchEvent(false);
				break;
			default:
				break;
		}
		return super.dispatchTouchEvent(event);
	}
}
