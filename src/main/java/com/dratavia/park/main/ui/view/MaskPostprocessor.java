/*
 * A Fresco postprocessor that centre-crops each decoded image to a 150:114 aspect ratio and clips
 * it to the shape drawn by NewProductDiamondBgDrawable. The factory-based process crops the image,
 * allocates the output from the pipeline's bitmap factory, and calls the two-bitmap process. That
 * method draws the shape into a fresh bitmap, composites the cropped image over it with SRC_IN,
 * and passes the result to the base class for the output. The cache key is derived from maskId.
 */
package com.dratavia.park.main.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.request.BasePostprocessor;

public class MaskPostprocessor extends BasePostprocessor {

    /** 上下文 */
    private Context context;
    /** 遮罩图 */
    private int maskId;
    /** 画笔 */
    private Paint paint = new Paint();

    public MaskPostprocessor(Context context, int maskId) {
        // Holding the application context rather than the given one keeps this processor from
        // referencing an activity.
        this.context = context.getApplicationContext();
        this.maskId = maskId;
        paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }


    @Override
    public void process(Bitmap output, Bitmap bitmap) {
        // The mask matches the cropped input's size, and ARGB_8888 gives it the alpha channel that
        // SRC_IN clips against.
        Bitmap maskImage = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        Drawable drawable = new NewProductDiamondBgDrawable(bitmap.getWidth(), bitmap.getHeight());

        Canvas canvas = new Canvas(maskImage);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(canvas);

        // SRC_IN keeps the image only where the background shape was drawn
        canvas.drawBitmap(bitmap, 0, 0, paint);

        super.process(output, maskImage);
    }

    @Override
    public CloseableReference<Bitmap> process(Bitmap sourceBitmap, PlatformBitmapFactory bitmapFactory) {
        // The cropped bitmap replaces the source. sourceBitmap stays owned by the pipeline and is
        // not recycled here.
        Bitmap bitmap = getBitmapCut(sourceBitmap, 150, 114);
        Bitmap.Config configBmp = bitmap.getConfig();
        // A decoded bitmap can report a null config, so the base class's fallback config is used
        // for the output.
        if (configBmp == null) {
            configBmp = FALLBACK_BITMAP_CONFIGURATION;
        }
        CloseableReference<Bitmap> outputBitmapRef = bitmapFactory.createBitmapInternal(bitmap.getWidth(), bitmap.getHeight(), configBmp);
        try {
            Bitmap outputBitmap = outputBitmapRef.get();
            process(outputBitmap, bitmap);
            // Bitmap.createBitmap may return the source itself when the crop covers all of it, and
            // the source must not be recycled here.
            if (bitmap != sourceBitmap && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            // The clone is the caller's own reference, and the finally block closes this method's
            // one, so the output lives exactly as long as the returned reference.
            return CloseableReference.cloneOrNull(outputBitmapRef);
        } finally {
            CloseableReference.closeSafely(outputBitmapRef);
        }
    }

    private Bitmap getBitmapCut(Bitmap bitmap, int dstWidth, int dstHeight) {
        int left;
        int top;
        int cutWidth;
        int cutHeight;

        // Crops the full height when the image is wider than 150:114, otherwise the full width,
        // and centres the crop. For example, 300 x 100 gives a cut width of 15000 / 114 = 131 and
        // left = 84, while 100 x 300 gives a cut height of 76 and top = 112.
        double bmpRatio = bitmap.getWidth() / (double)bitmap.getHeight();
        double dstRatio = dstWidth/(double)dstHeight;
        if (bmpRatio > dstRatio) {
            cutHeight = bitmap.getHeight();
            cutWidth = cutHeight * dstWidth / dstHeight;
            left = bitmap.getWidth() > cutWidth ? (bitmap.getWidth() - cutWidth) / 2 : (cutWidth - bitmap.getWidth()) / 2;
            top = 0;
        } else {
            cutWidth = bitmap.getWidth();
            cutHeight = cutWidth * dstHeight / dstWidth;
            left = 0;
            top = bitmap.getHeight() > cutHeight ? (bitmap.getHeight() - cutHeight) / 2 : (cutHeight - bitmap.getHeight()) / 2;
        }

        Bitmap cutBitmap;
        cutBitmap = Bitmap.createBitmap(bitmap, left, top, cutWidth, cutHeight);
        if (cutBitmap.isMutable()) {
            cutBitmap.setConfig(bitmap.getConfig());
        }

        return cutBitmap;
    }

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public CacheKey getPostprocessorCacheKey() {
        // With maskId 0, a fixed key is used instead of looking up a resource entry name.
        if (maskId != 0) {
            return new SimpleCacheKey("mask=" + context.getResources().getResourceEntryName(maskId));
        } else {
            return new SimpleCacheKey("");
        }
    }

    /**
     * Uses Context.getDrawable on API 21 and later and the older Resources.getDrawable before
     * that, and rejects a null result with IllegalArgumentException.
     */
    private Drawable getMaskDrawable(Context context, int maskId) {
        Drawable maskDrawable;
        if (Build.VERSION.SDK_INT >= 21) {
            maskDrawable = context.getDrawable(maskId);
        } else {
            maskDrawable = context.getResources().getDrawable(maskId);
        }
        if (maskDrawable == null) {
            throw new IllegalArgumentException("maskId is invalid");
        }
        return maskDrawable;
    }
}
