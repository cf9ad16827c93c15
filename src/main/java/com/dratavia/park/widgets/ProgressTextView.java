package com.dratavia.park.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.dratavia.park.R;

/**
 * A text view with a bar behind its text, filled to the given fraction of its width: purple while
 * the activity runs, grey otherwise.
 */
public class ProgressTextView extends AppCompatTextView {

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mPercent;

    public ProgressTextView(Context context) {
        super(context);
    }

    public ProgressTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param percent the filled fraction, kept within 0 and 1
     * @param text    shown over the bar
     * @param active  whether the activity is running
     */
    public void onTime(float percent, String text, boolean active) {
        mPercent = Math.max(0f, Math.min(1f, percent));
        mBarPaint.setColor(ContextCompat.getColor(getContext(),
                active ? R.color.color_8B49F6 : R.color.color_C2C2C2));
        setText(text);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth() * mPercent, getHeight(), mBarPaint);
        super.onDraw(canvas);
    }
}
