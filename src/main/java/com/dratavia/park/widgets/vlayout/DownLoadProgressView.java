/*
 * Draws a progress bar along the top edge of the view as two lines: a track across the full
 * measured width, with a filled segment over it starting at the left. setProgress stores the
 * filled length and asks for a redraw.
 */
package com.dratavia.park.widgets.vlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class DownLoadProgressView extends View {

    private int mWidth;
    private int mHeight;

    private Paint mBPaint;
    private Paint mFPaint;

    private int progress;

    public DownLoadProgressView(Context context) {
        this(context, null);
    }

    public DownLoadProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownLoadProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mBPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBPaint.setAntiAlias(true);
        mBPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mBPaint.setColor(Color.parseColor("#f5f5f5"));
        mBPaint.setStrokeWidth(8);

        mFPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mFPaint.setAntiAlias(true);
        mFPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mFPaint.setColor(Color.parseColor("#8b49f6"));
        mFPaint.setStrokeWidth(8);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Spec sizes are taken as they are, so wrap_content receives all the space the parent
        // offers.
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);

        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Both lines lie on y = 0 with an 8 pixel stroke centred on it, so only the lower half of
        // each stroke falls inside the view.
        canvas.drawLine(0f, 0f, mWidth, 0f, mBPaint);
        canvas.drawLine(0f, 0f, progress, 0f, mFPaint);
    }

    /**
     * progress is a length in pixels, not a percentage: on a 600 pixel wide view, 300 fills half.
     * postInvalidate lets this be called from any thread.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        postInvalidate();
    }
}
