/*
 * Image span that sets the line's font metrics to fit its drawable and draws the drawable
 * vertically centred in the line.
 */
package com.dratavia.park.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class MyImageSpan extends ImageSpan{
    public MyImageSpan(Context mContext, int resID){
        super(mContext,resID);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm){
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            // 得到text的总大小
            int fontHeight = fmPaint.bottom - fmPaint.top;
            // 得到drawable的大小
            int drHeight = rect.bottom - rect.top;
             // drawable高度的一半
             int drHalf = drHeight / 2;
            // 字体高度的四分之一
             int fontHalf = fontHeight / 4;
            int fontbottom = drHalf - fontHalf;
            // Example: a drawable 40 high and a font 20 high give drHalf 20 and fontHalf 5, so
            // ascent -25 and descent 15. The line then spans the drawable's full height, with its
            // middle 5 above the baseline.
            fm.top = fm.ascent = -(drHalf + fontHalf);

            // 根据实际drawable的大小调整基线
            fm.bottom = fontbottom;
            fm.descent = fontbottom;
        }
        // The width is the bounds' right edge, which equals the drawable width only when the
        // bounds start at 0.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint){
        Drawable drawable = getDrawable();
        canvas.save();
        //将图片在行内垂直居中绘制
        canvas.translate(x, top+((bottom-top-drawable.getBounds().bottom)/2));
        drawable.draw(canvas);
        canvas.restore();
    }
}
