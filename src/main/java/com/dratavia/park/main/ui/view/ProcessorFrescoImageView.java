/*
 * An image view that loads a URL through Fresco with an optional postprocessor. It applies any
 * size set by resize() and reports load failures to an OnFailure callback. setImageURL checks the
 * URL, then either uses the plain setImageURI or the postprocessor overload. That overload builds
 * an ImageRequest and a controller that reuses the current one. resize() must be called before
 * loading, because resizeOptions is read when the request is built.
 */
package com.dratavia.park.main.ui.view;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class ProcessorFrescoImageView extends ParkFrescoImageView {

    private ResizeOptions resizeOptions;
    private OnFailure onFailure;

    public ProcessorFrescoImageView(Context context) {
        super(context);
    }

    public ProcessorFrescoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProcessorFrescoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnFailure(OnFailure onFailure) {
        this.onFailure = onFailure;
    }

    @Override
    public ProcessorFrescoImageView resize(int width, int height) {
        // A zero in either dimension clears the resize, so resize(0, 200) requests no resizing at
        // all.
        if (width == 0 || height == 0) {
            resizeOptions = null;
        } else {
            resizeOptions = new ResizeOptions(width, height);
        }
        return this;
    }

    public void setImageURL(@NonNull String url, @Nullable Postprocessor postprocessor) {
        // A null or empty URL throws rather than clearing the image.
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("url can not be null");
        }
        // Without a postprocessor, the one-argument setImageURI is used, so the request settings
        // built below apply only when a postprocessor is given.
        if (postprocessor == null) {
            setImageURI(Uri.parse(url));
        } else {
            setImageURI(Uri.parse(url), postprocessor);
        }
    }

    public void setImageURI(Uri uri, Postprocessor postprocessor) {
        // The listener reads the onFailure field when a failure arrives, so a setOnFailure call
        // made after loading starts still receives it.
        BaseControllerListener controllerListener = new BaseControllerListener() {
            @Override
            public void onFailure(String id, Throwable throwable) {
                super.onFailure(id, throwable);
                if (onFailure != null) {
                    onFailure.onFailure();
                }
            }
        };

        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setPostprocessor(postprocessor)
                .setAutoRotateEnabled(true)
                .setLocalThumbnailPreviewsEnabled(true)
                .setResizeOptions(resizeOptions)
                .build();

        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder()
                .setControllerListener(controllerListener)
                .setAutoPlayAnimations(true);

        DraweeController controller = builder.setImageRequest(request)
                .setTapToRetryEnabled(false)
                .setOldController(getController())
                .build();

        setController(controller);
    }

    public interface OnFailure {
        void onFailure();
    }
}
