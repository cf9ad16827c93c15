/*
 * Image loader for the youth banner widget. It builds banner pages as FrescoImageView instances
 * with a loading animation, an 800ms fade-in and a centred failure image. It then loads each URL
 * resized to the device width by half that width.
 */
package com.dratavia.park.widgets;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.facebook.drawee.drawable.AutoRotateDrawable;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.youth.banner.loader.ImageLoader;

public class FrescoImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The path must be a String and the view must be a FrescoImageView, such as one made by
        // createImageView, or the casts throw. On a 1080px-wide device, the image is requested at
        // 1080x540.
        Uri uri = Uri.parse((String) path);
        int width = DensityUtils.getDeviceWidth(context);
        ((FrescoImageView) imageView).resize(width,width/2).setImageURI(uri);
    }

    @Override
    public ImageView createImageView(Context context) {

        FrescoImageView imageView = new FrescoImageView(context);
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(context.getResources());
        // The animation drawable is started here and used as the progress image while the picture
        // loads.
        AnimationDrawable ad = (AnimationDrawable) context.getResources().getDrawable(R.drawable.anim_fresco_load);
        ad.start();

        Drawable drawable = context.getResources().getDrawable(R.drawable.icon_loading);
        new AutoRotateDrawable(drawable, 1000);

        // The hierarchy combines an 800ms fade, the animated progress image and a failure image
        // scaled CENTER.
        GenericDraweeHierarchy hierarchy = builder
                .setFadeDuration(800)
                .setProgressBarImage(ad)
                .setFailureImage(R.drawable.img_pic_loading_fail, ScalingUtils.ScaleType.CENTER)
                .build();
        imageView.setHierarchy(hierarchy);

        return imageView;
    }
}
