/*
 * Draws a row of total circles, filled for the first current ones and outlined for the rest, all
 * in one color. setCondition stores both counts and asks for a new measure and draw. onMeasure
 * sizes the row from total, and onDraw places each circle in a cell 2*radius+gap wide.
 */
package com.dratavia.park.me.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.park.R;

/**
 * Progress of an invite task: one dot per required invitation, the reached ones filled.
 */
public class InviteConditionView extends View {

    /**
     * Counts are not checked: a total of 0 or less draws nothing, and a current at or above total
     * fills every circle.
     */
    private int total;
    private int current;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int radius;
    private final int gap;

    public InviteConditionView(Context context) {
        this(context, null);
    }

    public InviteConditionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InviteConditionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = DensityUtils.dp2px(context, 4);
        gap = DensityUtils.dp2px(context, 4);
        paint.setStrokeWidth(DensityUtils.dp2px(context, 1));
        paint.setColor(ContextCompat.getColor(context, R.color.color_8B49F6));
    }

    public void setCondition(int total, int current) {
        this.total = total;
        this.current = current;
        // requestLayout is needed because the measured width depends on total; invalidate alone
        // would keep the old size.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight() + Math.max(total, 0) * (2 * radius + gap);
        int height = getPaddingTop() + getPaddingBottom() + 2 * radius + gap;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        for (int i = 0; i < total; i++) {
            // If dp2px gives 8 px for both radius and gap, each cell is 24 px, and three centres
            // fall 12, 36 and 60 px past the left padding.
            float cx = getPaddingLeft() + gap / 2f + radius + i * (2 * radius + gap);
            paint.setStyle(i < current ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
