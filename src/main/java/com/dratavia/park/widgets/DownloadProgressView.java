/*
 * Custom progress bar. It draws a grey track and a purple fill at mid-height, an icon riding the
 * end of the fill, and a pill-shaped percentage label below it. setProgress clamps and stores the
 * value and requests a redraw. onDraw does all the geometry from the current width and height each
 * time.
 */
package com.dratavia.park.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.park.R;

public class DownloadProgressView extends View {

    private int minW = 200;
    private int minH = 50;

    private RectF progressBgRect;
    private RectF progressRect;

    /**
     * Width actually painted, at least 15 so the fill never drops below 15%.
     */
    private float progress = 5;//绘制用的进度值
    /**
     * Clamped value from setProgress, shown in the label.
     */
    private float realProgress = 0;//当前值

    private Bitmap bitmap;
    private Paint paint;
    private int bmpW;

    private Rect textBounds = new Rect();
    private Rect textRect = new Rect();
    private RectF tempR = new RectF();

    private String progressStr = "";

    private Context context;

    public DownloadProgressView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public DownloadProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public DownloadProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Clamps to 0..100: -3 becomes 0, 120 becomes 100, and 42.5 is kept.
     */
    public void setProgress(float progress) {
        if (progress <= 0) {
            this.realProgress = 0;
        } else if (progress >= 100) {
            this.realProgress = 100;
        } else {
            this.realProgress = progress;
        }
        invalidate();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);//设置画笔的抗锯齿
        paint.setStrokeWidth(8f);
        paint.setTextSize(30f);
        paint.setStyle(Paint.Style.FILL);

        // The icon is 30dp square. The wrap_content minimum is 5 icons wide and 2.5 icons high,
        // i.e. 150dp by 75dp.
        bmpW = DensityUtils.dp2px(context, 30);
        minW = 5 * bmpW;
        minH = (int) (2.5 * bmpW);
        Bitmap srcBmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_24_truck_p);
        bitmap = Bitmap.createScaledBitmap(srcBmp, bmpW, bmpW, false);
        progressBgRect = new RectF(0, 0, 0, 0);
        progressRect = new RectF(0, 0, 0, 0);
    }

    /**
     * An AT_MOST side falls back to minW or minH. Two EXACTLY sides keep the size from
     * super.onMeasure.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //获取宽-测量规则的模式和大小
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        //获取高-测量规则的模式和大小
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        //设置wrap_content的默认宽 / 高值
        //当宽/高模式为AT_MOST模式时,将宽/高设置为WRAP_CONTENT效果一致
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(minW, minH);
        } else if (widthMode == MeasureSpec.AT_MOST) {// 宽 / 高任意一个模式为AT_MOST,则指定宽/高为默认值
            setMeasuredDimension(minW, heightSize);
        } else if (heightMode == MeasureSpec.AT_MOST) {// 宽 / 高任意一个模式为AT_MOST,则指定宽/高为默认值
            setMeasuredDimension(widthSize, minH);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Progress 8 still draws the fill to 15% of the width, while the label reads "8%".
        if (realProgress <= 15) {//最小起始为15
            progress = 15;
        } else {
            progress = realProgress;
        }
        // The cast truncates, so 99.9 shows as "99%".
        progressStr = (int) realProgress + "%";
        paint.setColor(Color.parseColor("#C2C2C2"));
        // The track is 8px tall and starts at half the view height. Its left edge stays at the
        // initial 0.
        progressBgRect.top = getHeight() / 2;
        progressBgRect.right = getWidth();
        progressBgRect.bottom = getHeight() / 2 + 8;
        canvas.drawRoundRect(progressBgRect,
                4f, 4f, paint);

        // On a 1000px wide view at 40%, currW = 400, so the fill and the icon's right edge end at
        // x = 400.
        int currW = (int) (getWidth() * (progress / 100));

        paint.setColor(Color.parseColor("#8B49F6"));
        progressRect.top = getHeight() / 2;
        progressRect.right = currW;
        progressRect.bottom = getHeight() / 2 + 8;
        canvas.drawRoundRect(progressRect, 4f, 4f, paint);

        // The icon's right edge sits on the fill's end, 10px above the track.
        int top = getHeight() / 2 - bitmap.getHeight() - 10;
        int left = currW - bitmap.getWidth();
        canvas.drawBitmap(bitmap, left, top, paint);


        paint.getTextBounds(progressStr, 0, progressStr.length(), textBounds);
        left = currW - bitmap.getWidth();
        // The label box is one icon wide and two thirds of an icon high, starting 18px below the
        // track top (10px under its bottom edge).
        top = getHeight() / 2 + 18;
        textRect.set(left, top, left + bitmap.getWidth(), (int) (top + bitmap.getHeight() / 1.5f));
        paint.setColor(Color.parseColor("#F5f5f5"));
        tempR.set(textRect.left, textRect.top, textRect.right, textRect.bottom);
        canvas.drawRoundRect(tempR, tempR.height() / 2, tempR.width() / 2, paint);
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // Centres the text vertically in the label box using the paint's font metrics.
        int baseline = (textRect.bottom + textRect.top - fontMetrics.bottom - fontMetrics.top) / 2;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.parseColor("#8B49F6"));
        canvas.drawText(progressStr, textRect.centerX(), baseline, paint);

    }
}
