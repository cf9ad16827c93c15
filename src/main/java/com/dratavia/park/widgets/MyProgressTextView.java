/*
 * Draws a text view over a filled purple bar whose width shows progress. There are two modes,
 * chosen by the type passed to either setter. Type 1 uses the time left in an activity, and a
 * once-a-second timer redraws it. Type 5 uses the share of stock remaining and redraws only when
 * new stock is set. The measured size saved in onMeasure sets the bar's full extent in onDraw.
 */
package com.dratavia.park.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.dratavia.park.R;

public class MyProgressTextView extends AppCompatTextView {

	private static final String TAG = "ProgressTextView";
	private Context context;
	private int backColor;
	private Paint backPaint;
	private Paint textPaint;
	private float percent;
	private int current_width;
	private String textTime;
	private int view_width;
	private int view_height;

	/**
	 * The setter stores both times in milliseconds, converted from the seconds it receives.
	 */
	private Long startTime = 0L;  //活动开始时间
	private Long endTime = 0L;   //活动结束时间
	private CountDownTimer flashSaleTimer;
	private int actType;
	private int totalStock;
	private int currentStock;

	public MyProgressTextView(Context context) {
		super(context);
		this.context = context;
		init();
	}

	public MyProgressTextView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	public MyProgressTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		init();
	}

	private void init() {
		backPaint = new Paint();
		backPaint.setStyle(Paint.Style.FILL);
		backPaint.setAntiAlias(true);
		backPaint.setDither(true);
		backPaint.setColor(ContextCompat.getColor(context, R.color.color_8B49F6));
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		view_width = getMeasuredWidth();
		view_height = getMeasuredHeight();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Rect rect_background = new Rect();
		// Time mode: the percent is the time remaining over the total span. For example, with
		// start 0 s, end 100 s and now 25 s, it is 75/100 = 0.75, so the bar covers three quarters
		// of the width. Before the start it stays at 0, and the bar shrinks toward empty as the
		// end nears.
		if (actType == 1) {//当前处于倒计时状态
			if (startTime <=0 ) return;
			if (endTime <=0 ) return;
			//当前时间
			long nowTime = System.currentTimeMillis();
			long currentDistance = endTime - nowTime;
			long totalDistance = endTime - startTime;
			if (nowTime > startTime) {
				percent = currentDistance / (float) totalDistance;
			} else {
				percent = 0;//活动还没有开始
			}

		}else if (actType == 5) {//按剩余库存显示进度
			// This equals currentStock / totalStock. For example, 4 left of 10 gives 1 - 6/10 =
			// 0.4.
			percent = 1 - (totalStock - currentStock) / (float) totalStock;
		}

		// For any other type the percent keeps its last value, starting at 0.
		current_width = (int) (percent * view_width);
		rect_background.set(0, 0, current_width, view_height);

		canvas.drawRect(rect_background, backPaint);

		// The bar is painted before the superclass draws the text, so the text stays on top.
		super.onDraw(canvas);
	}

	private void initFlashSaleTimer() {
		//每秒刷新进度
		if (flashSaleTimer != null) {
			flashSaleTimer.cancel();
			flashSaleTimer = null;
		}
		// Runs from now until the end time and ticks every 1000 ms. Each tick only invalidates, so
		// onDraw works out the new percent.
		flashSaleTimer = new CountDownTimer(endTime - System.currentTimeMillis(), 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				invalidate();
			}

			@Override
			public void onFinish() {
			}
		}.start();
	}

	/**
	 *
	 * @param startTime 单位：second
	 * @param endTime 单位:second
	 * @param actType 活动类型
     */
	public void setActivityEndTime(long startTime, long endTime, int actType) {
		this.startTime = startTime * 1000;
		this.endTime = endTime * 1000;
		this.actType = actType;
		// Restarts the refresh timer; any earlier timer is cancelled inside.
		initFlashSaleTimer();
	}

	public void setActivityStock(int  currentStock ,int totalStock ,int actType) {
		this.currentStock = currentStock;
		this.totalStock = totalStock;
		this.actType = actType;
		this.invalidate();
	}

	/**
	 * Stops the once-a-second redraw; the bar then stays where it was last drawn.
	 */
	public void cancelCountDownTimer(){
		if (flashSaleTimer != null) {
			flashSaleTimer.cancel();
			flashSaleTimer = null;
		}
	}

}
