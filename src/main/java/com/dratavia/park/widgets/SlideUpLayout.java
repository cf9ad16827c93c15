/*
 * Lets the user drag the first child straight up to hide it, using ViewDragHelper. When released,
 * the child settles either back to its laid-out position or fully above the top edge, depending on
 * how far it was dragged. The listener gets a progress value on every move and a single onFinish
 * call once a settle ends in a new state. The canSlide flag switches all drag handling on or off.
 */
package com.dratavia.park.widgets;

import android.content.Context;
import android.graphics.Point;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 可上滑收起首个子控件的容器
 */

public class SlideUpLayout extends FrameLayout {

	public interface OnSlideUpListener {
		/**
		 * 在滑动过程中
		 */
		void onSliding(float offset);

		/**
		 * 滑动结束
		 */
		void onFinish(boolean currentIsClosed);
	}

	private OnSlideUpListener mOnSlideUpListener;

	public void setOnSlideUpListener(OnSlideUpListener onSlideUpListener) {
		mOnSlideUpListener = onSlideUpListener;
	}

	/**
	 * Every layout pass refreshes the container reference and the bounds below, so they track size
	 * changes.
	 */
	ViewDragHelper dragHelper;
	View container;
	private int bottomBound;
	private int topBound;
	private Point orgPoint = new Point();
	private Point dstPoint = new Point();
	/**
	 * slideToUp holds the state the latest release is settling toward. lastPositionStatus holds
	 * the state last reported through onFinish, so the listener hears only real changes.
	 */
	private boolean slideToUp = false;
	private boolean lastPositionStatus = slideToUp;
	private boolean canSlide = true;

	public SlideUpLayout(Context context) {
		super(context);
		this.mContext = context;
		init();
	}

	public SlideUpLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		init();
	}

	public SlideUpLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.mContext = context;
		init();
	}

	Context mContext;
	SlideUpLayout instance;

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		container = getChildAt(0);
		orgPoint.x = container.getLeft();
		orgPoint.y = container.getTop();
		dstPoint.x = container.getLeft();
		// The hidden target puts the child's top one child height above the layout's top, adjusted
		// by this layout's own top.
		dstPoint.y = -container.getHeight() - getTop();
		topBound = container.getTop() + getPaddingTop();
		// The drag range runs from the laid-out top down to minus the child height. For example, a
		// 300 px child with no padding can move its top between -300 and 0.
		bottomBound = -container.getHeight() + getPaddingTop();
	}

	private void init() {
		instance = this;
		slideToUp = false;
		// A sensitivity of 1f keeps ViewDragHelper's default touch slop.
		dragHelper = ViewDragHelper.create(this, 1f, new DragHelperCallBack());
	}

	public class DragHelperCallBack extends ViewDragHelper.Callback {

		/**
		 * 只有第一个子控件可以拖动
		 */
		@Override
		public boolean tryCaptureView(View child, int pointerId) {
			return child == container;
		}

		/**
		 * 横向位置保持不变
		 */
		@Override
		public int clampViewPositionHorizontal(View child, int left, int dx) {
			if (container != null) {
				// Returning the current left cancels any horizontal motion.
				return container.getLeft();
			} else {
				return left;
			}
		}

		/**
		 * 纵向移动
		 */
		@Override
		public int clampViewPositionVertical(View child, int top, int dy) {
			// Clamps the proposed top into the bounds computed in onLayout.
			if (top > topBound) {
				top = topBound;
			} else if (top < bottomBound) {
				top = bottomBound;
			}
			return top;
		}

		/**
		 * 滑动结束后执行
		 */
		@Override
		public void onViewReleased(View releasedChild, float xvel, float yvel) {
			super.onViewReleased(releasedChild, xvel, yvel);
			if (container == null) return;
			if (releasedChild == container) {
				// The threshold is a third of this layout's height, and velocity is ignored. For
				// example, with a height of 900 the threshold is -300. Releasing at -200 settles
				// back open, and releasing at -400 settles to the hidden target.
				if (releasedChild.getTop() > -getHeight() / 3) {
					//平滑移动
					dragHelper.settleCapturedViewAt(orgPoint.x, orgPoint.y);
					// The settle only advances while computeScroll keeps calling continueSettling,
					// so a frame is posted to start it.
					ViewCompat.postInvalidateOnAnimation(instance);
					slideToUp = false;
				} else {
					//平滑移动
					dragHelper.settleCapturedViewAt(dstPoint.x, dstPoint.y);
					ViewCompat.postInvalidateOnAnimation(instance);
					slideToUp = true;
				}

			}
		}

		@Override
		public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
			super.onViewPositionChanged(changedView, left, top, dx, dy);
			if (changedView == getChildAt(0)) {
				// For example, a top of -150 on a 300 px child in a layout at top 0 gives 0.5. At
				// the upper bound the value reaches 1 plus getTop.
				float offset = (Math.abs(top) * 1.0f / changedView.getHeight()) + getTop();
				if (mOnSlideUpListener != null) {
					mOnSlideUpListener.onSliding(offset);
				}
			}
		}

		/**
		 * 横向控制
		 */
		@Override
		public int getViewHorizontalDragRange(View child) {
			int _temp = getMeasuredWidth() - child.getMeasuredWidth();
			// When the sizes are equal the range is bumped to 1, because ViewDragHelper's slop
			// check ignores an axis whose range is 0.
			return _temp == 0 ? _temp + 1 : _temp;
		}

		/**
		 * 纵向控制
		 */
		@Override
		public int getViewVerticalDragRange(View child) {
			int _temp = getMeasuredHeight() - child.getMeasuredHeight();
			return _temp == 0 ? _temp + 1 : _temp;

		}

	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// When sliding is off, touches are never intercepted, so children get them as usual.
		if (canSlide) {
			return dragHelper.shouldInterceptTouchEvent(ev);
		}
		super.onInterceptTouchEvent(ev);
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (canSlide) {
			dragHelper.processTouchEvent(ev);
			// Consumes every event while sliding is on, so that ViewDragHelper sees the full
			// gesture.
			return true;
		}
		super.onTouchEvent(ev);
		return false;
	}

	@Override
	public void computeScroll() {
		if (canSlide) {
			// Advances the settle frame by frame. When it ends, onFinish fires only if the settled
			// state differs from the last one reported.
			if (dragHelper.continueSettling(true)) {
				ViewCompat.postInvalidateOnAnimation(this);
			} else {
				if (lastPositionStatus != slideToUp) {
					lastPositionStatus = slideToUp;
					if (mOnSlideUpListener != null) {
						mOnSlideUpListener.onFinish(slideToUp);
					}

				}
			}
		} else {
			super.computeScroll();
		}
	}

	public boolean isCanSlide() {
		return canSlide;
	}

	/**
	 * Turning sliding off also stops computeScroll from advancing a settle that is in progress.
	 */
	public void setCanSlide(boolean canSlide) {
		this.canSlide = canSlide;
	}
}
