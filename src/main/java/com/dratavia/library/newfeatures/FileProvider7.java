package com.dratavia.library.newfeatures;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * A uri for a file that another app (the camera, a cropper) may open: from Android 7 a content
 * uri of the app's FileProvider (authority packageName + ".android7.fileprovider"), before that a
 * plain file uri.
 */
public class FileProvider7 {

    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".android7.fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
