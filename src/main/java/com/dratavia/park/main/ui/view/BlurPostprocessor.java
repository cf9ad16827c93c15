/*
 * Fresco postprocessor with three parts. process blurs the source with FastBlur, draws the result
 * at the top-left of dest and then recycles the blurred bitmap. getPostprocessorCacheKey lets
 * instances with the same radius share cached results.
 */
package com.dratavia.park.main.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.dratavia.park.utils.FastBlur;
import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.imagepipeline.request.BasePostprocessor;

/**
 * Fresco postprocessor that blurs the picture with FastBlur (radius in pixels).
 */
public class BlurPostprocessor extends BasePostprocessor {

    private Context context;
    private int radius;

    public BlurPostprocessor(Context context, int radius) {
        // Only the application context is kept, so a postprocessor held by the image pipeline does
        // not keep an activity alive.
        this.context = context.getApplicationContext();
        this.radius = radius;
    }

    @Override
    public void process(Bitmap dest, Bitmap source) {
        Bitmap blurred = FastBlur.apply(context, source, radius);
        new Canvas(dest).drawBitmap(blurred, 0, 0, null);
        // The blurred bitmap's pixels are freed right after they are drawn into dest.
        blurred.recycle();
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public CacheKey getPostprocessorCacheKey() {
        // The key carries only the radius. For example, radius 10 gives "blur=10", so two
        // instances with equal radius hit the same cache entry.
        return new SimpleCacheKey("blur=" + radius);
    }
}
