/*
 * Draws a translucent grey overlay with a circular window whose inside fills with a pie wedge as
 * upload progress grows. onDraw works on an offscreen layer. It fills the whole view, XOR-erases a
 * centred circle, draws a wedge whose sweep comes from setUploadProgress, then merges the layer
 * back.
 */
package com.dratavia.park.sale.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.dratavia.library.utils.DensityUtils;

public class UploadPhotoProgressView extends View {
    private int mWidth;
    private int mHeight;
    private Paint mRectPaint;
    private Paint mPaint;
    private RectF mRect;
    /**
     * Sweep in degrees passed to drawArc: 0 draws no wedge and 360 a full disc.
     */
    private float progressAngle;
    private Context mContext;
    private PorterDuffXfermode xfermode;

    public UploadPhotoProgressView(Context context) {
        this(context, null);
    }

    public UploadPhotoProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UploadPhotoProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        mRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRectPaint.setAntiAlias(true);
        mRectPaint.setStyle(Paint.Style.FILL);
        // Overlay and wedge share one translucent grey, so the wedge re-covers the erased window
        // in the same shade.
        mRectPaint.setColor(Color.parseColor("#7F959595"));
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setColor(Color.parseColor("#7F959595"));
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.XOR);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Takes the spec sizes as given, whatever the measure mode.
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing into a separate layer keeps the XOR limited to the overlay, so it does not also
        // erase content beneath the view.
        int saveCount = canvas.saveLayer(0, 0, mWidth, mHeight, mRectPaint, Canvas.ALL_SAVE_FLAG);
        canvas.drawRect(0, 0, mWidth, mHeight, mRectPaint);
        // XOR cuts a circular hole out of the overlay before the progress arc is drawn
        mRectPaint.setXfermode(xfermode);
        // The hole's radius is a third of the width; for a 96px-wide view it is 32px around (48,
        // 48).
        canvas.drawCircle(mWidth / 2, mHeight / 2, mWidth / 3, mRectPaint);
        mRectPaint.setXfermode(null);
        mRect = new RectF();
        // The wedge box is a fixed 16dp to 48dp square, independent of the measured size, so its
        // 16dp-radius wedge is centred at (32dp, 32dp) and lines up with the hole for a 64dp
        // square view.
        mRect.set(DensityUtils.dp2px(mContext, 16), DensityUtils.dp2px(mContext, 16), DensityUtils.dp2px(mContext, 48), DensityUtils.dp2px(mContext, 48));
        // Starts at 0 degrees (three o'clock) and sweeps clockwise; useCenter true makes a filled
        // pie, so 90 fills a quarter of the circle.
        canvas.drawArc(mRect, 0, progressAngle, true, mPaint);
        canvas.restoreToCount(saveCount);
    }

    public void setUploadProgress(float progressAngle) {
        this.progressAngle = progressAngle;
        // postInvalidate may be called from any thread, so progress callbacks off the UI thread
        // can trigger the redraw.
        postInvalidate();
    }

}
