// Stand-in for youth Banner (not served by any registry here): the loader type a banner asks for
// the view of each page (createImageView) and to show the page's image in it (displayImage).
// The app's only banner code, park.widgets.FrescoImageLoader, overrides both.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
