package com.dratavia.park.main.ui.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A filled diamond (rhombus) touching the middle of each side of a width x height box; used as
 * the mask shape of the new-product pictures.
 */
public class NewProductDiamondBgDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public NewProductDiamondBgDrawable(int width, int height) {
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        path.moveTo(width / 2f, 0);
        path.lineTo(width, height / 2f);
        path.lineTo(width / 2f, height);
        path.lineTo(0, height / 2f);
        path.close();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
