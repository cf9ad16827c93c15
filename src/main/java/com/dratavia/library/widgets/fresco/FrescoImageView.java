package com.dratavia.library.widgets.fresco;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

/**
 * Fresco drawee that loads a url, a drawable, an asset or a file, decoded at the size last given
 * to resize (full size when none, or when a side is 0), reporting to the listener last given to
 * setControllerListener.
 */
public class FrescoImageView extends SimpleDraweeView {

    /**
     * A controller listener that overrides only the callbacks it needs.
     */
    public static class SimpleControllerListener<T> extends BaseControllerListener<T> {
    }

    private ResizeOptions resizeOptions;
    private ControllerListener<? super ImageInfo> controllerListener;

    public FrescoImageView(Context context) {
        super(context);
    }

    public FrescoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrescoImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FrescoImageView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    public FrescoImageView resize(int width, int height) {
        if (width == 0 || height == 0) {
            resizeOptions = null;
        } else {
            resizeOptions = new ResizeOptions(width, height);
        }
        return this;
    }

    /**
     * How the loaded image is fitted into the view.
     */
    public void setScaleType(ScalingUtils.ScaleType scaleType) {
        getHierarchy().setActualImageScaleType(scaleType);
    }

    /**
     * Applies to the images loaded after this call.
     */
    public void setControllerListener(ControllerListener<? super ImageInfo> listener) {
        this.controllerListener = listener;
    }

    /**
     * A null or empty url throws.
     */
    public void setImageURL(String url) {
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("url can not be null");
        }
        load(Uri.parse(url));
    }

    public void setImageRes(int resId) {
        load(Uri.parse("res:///" + resId));
    }

    /**
     * An image under the app's assets, by its path there.
     */
    public void setImageAssetsRes(String assetPath) {
        load(Uri.parse("asset:///" + assetPath));
    }

    public void setImageFile(String filePath) {
        load(Uri.fromFile(new File(filePath)));
    }

    /**
     * Shows the bitmap in place of any loaded image.
     */
    public void setDefaultImage(Bitmap bitmap) {
        setController(null);
        getHierarchy().reset();
        getHierarchy().setPlaceholderImage(new BitmapDrawable(getResources(), bitmap));
    }

    private void load(Uri uri) {
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(resizeOptions)
                .setAutoRotateEnabled(true)
                .build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setAutoPlayAnimations(true)
                .setControllerListener(controllerListener)
                .setOldController(getController())
                .build();
        setController(controller);
    }
}
