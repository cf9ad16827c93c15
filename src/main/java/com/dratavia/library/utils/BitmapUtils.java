/*
 * Turns views and remote images into bitmaps. convertViewToBitmap renders at once on the caller's
 * thread. downloadBitmap wraps a Fresco pipeline fetch in an Rx Observable, which starts a new
 * fetch on each subscription. That fetch delivers its single bitmap, or an error, through the
 * UI-thread executor.
 */
package com.dratavia.library.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import rx.Observable;
import rx.Subscriber;

public class BitmapUtils {

    /**
     * Draws the view, at its laid-out size, into a new bitmap.
     */
    public static Bitmap convertViewToBitmap(View view) {
        // Both sizes are clamped to at least 1 because createBitmap rejects a zero size. A view
        // that has not been laid out therefore yields a 1x1 bitmap instead of an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Fetches the image through Fresco's pipeline, decoded at about width x height, and emits a
     * copy of it that the caller owns; a failed fetch ends in onError.
     */
    public static Observable<Bitmap> downloadBitmap(final String url, final int width, final int height) {
        return Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(final Subscriber<? super Bitmap> subscriber) {
                ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                        .setResizeOptions(new ResizeOptions(width, height))
                        .build();
                DataSource<CloseableReference<CloseableImage>> dataSource =
                        Fresco.getImagePipeline().fetchDecodedImage(request, null);
                dataSource.subscribe(new BaseBitmapDataSubscriber() {
                    @Override
                    protected void onNewResultImpl(Bitmap bitmap) {
                        // A finished fetch with no plain bitmap, such as a non-bitmap image,
                        // becomes an error, so the stream never completes without emitting.
                        if (bitmap == null) {
                            subscriber.onError(new IllegalStateException("no image: " + url));
                            return;
                        }
                        // The pipeline recycles its bitmap once the data source closes.
                        subscriber.onNext(bitmap.copy(Bitmap.Config.ARGB_8888, false));
                        subscriber.onCompleted();
                    }

                    @Override
                    protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                        // The pipeline's failure cause is passed on unchanged. Because of the
                        // executor given below, the subscriber's onError runs on the UI thread.
                        subscriber.onError(dataSource.getFailureCause());
                    }
                }, UiThreadImmediateExecutorService.getInstance());
            }
        });
    }
}
