/*
 * Replaces RadioGroup's linear arrangement with wrapping rows and leaves its checking behaviour as
 * it is. onMeasure finds the row breaks and the overall size, and onLayout repeats the same walk
 * to place each visible child. A fixed gap separates neighbours in a row and rows from each other;
 * child margins play no part.
 */
package com.dratavia.park.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioGroup;

/**
 * A RadioGroup (one checked button at a time) that lays its buttons out in rows, left to right,
 * wrapping to a new row when the next one does not fit, with a small gap between them.
 */
public class AutoExpandViewGroup extends RadioGroup {

    private final int mSpacing;

    public AutoExpandViewGroup(Context context) {
        this(context, null);
    }

    public AutoExpandViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 10dp converted to pixels once, for the current display density.
        mSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int available = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, maxWidth = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The gap counts only before a second or later child in a row. E.g. available 300, gap
            // 30, buttons 120, 120, 100: 120+30+120 = 270 fits, 270+30+100 = 400 does not, so the
            // third starts a new row.
            if (lineWidth > 0 && lineWidth + mSpacing + w > available) {
                maxWidth = Math.max(maxWidth, lineWidth);
                // A gap goes below each finished row; none is added after the last row.
                height += lineHeight + mSpacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? mSpacing : 0) + w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        maxWidth = Math.max(maxWidth, lineWidth);
        height += lineHeight;
        setMeasuredDimension(
                resolveSize(maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x already includes the gap after the previous child, so this test matches the one in
            // onMeasure and rows break where they were measured.
            if (x > getPaddingLeft() && x + w > right) {
                x = getPaddingLeft();
                y += lineHeight + mSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + mSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
