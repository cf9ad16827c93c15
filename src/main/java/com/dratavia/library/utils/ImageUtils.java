/*
 * Photo helpers for picking, scaling, circle-cropping and saving. A picked uri is resolved to a
 * file path by its scheme and authority. Files are decoded with power-of-two sampling to limit
 * memory. Bitmaps are written out as JPEG, or as PNG registered with the media store. All methods
 * are static and keep no state between calls.
 */
package com.dratavia.library.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Picking, scaling and saving photos.
 */
public class ImageUtils {

    /**
     * Decodes the file sampled down by a power of two so that it is still at least reqWidth x
     * reqHeight; null when it is not an image.
     */
    public static Bitmap getSmallBitmap(String filePath, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only fills outWidth and outHeight, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int sampleSize = 1;
        // Doubles the sample size while the next halving still meets both requested sizes. For a
        // 4000x3000 photo and a 1000x1000 request, 2 passes (2000x1500) and 4 fails on height
        // (750). The file is therefore decoded at 2000x1500.
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Writes the bitmap to filePath as a JPEG of quality 80, replacing the file.
     */
    public static boolean bitmapOutSdCard(Bitmap bitmap, String filePath) {
        if (bitmap == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            // compress returns false without throwing when it cannot encode; an IOException from
            // opening or closing the file also gives false.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            Logger.e("ImageUtils", e);
            return false;
        }
    }

    /**
     * The largest centred circle of the bitmap, on a transparent square.
     */
    public static Bitmap drawCircleBitmap(Bitmap source) {
        // The diameter is the shorter side, and the translation centres the source under the
        // circle. A 300x200 source shifts left by 50, so its x range 50 to 250 is drawn.
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        new Canvas(output).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return output;
    }

    /**
     * Saves the bitmap as a PNG in the pictures folder and adds it to the media store (the
     * gallery), titled fileName. False when it cannot be written.
     */
    public static boolean saveImage2Album(Context context, Bitmap bitmap, String fileName, String description) {
        File dir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            // getExternalFilesDir returns null when external storage is unavailable, so the app's
            // internal files directory is used instead.
            dir = new File(context.getFilesDir(), "Pictures");
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return false;
            }
        } catch (IOException e) {
            Logger.e("ImageUtils", e);
            return false;
        }
        try {
            // Adds a gallery entry from the written file. A failure here is only logged, and the
            // method still returns true because the file itself was saved.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, description);
        } catch (IOException e) {
            Logger.e("ImageUtils", e);
        }
        return true;
    }

    /**
     * The file path behind a picked image's uri (file, media store or documents uri), or null.
     */
    public static String getImageAbsolutePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            // Media document ids look like "image:42"; the part after the last colon is the row id
            // looked up in the images table.
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String[] split = docId.split(":");
                return getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media._ID + "=?", new String[]{split[split.length - 1]});
            }
            // Only the primary volume is mapped, by appending the document's relative path to the
            // external storage directory. Other volumes and other document providers give null.
            if ("com.android.externalstorage.documents".equals(uri.getAuthority()) && docId.startsWith("primary:")) {
                return android.os.Environment.getExternalStorageDirectory() + "/" + docId.substring("primary:".length());
            }
            return null;
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // Other content uris, such as plain media store ones, are queried directly for their
            // data column.
            return getDataColumn(context, uri, null, null);
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] args) {
        String column = MediaStore.Images.Media.DATA;
        // try-with-resources closes the cursor. getColumnIndexOrThrow throws when the provider
        // lacks the data column instead of returning null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
        }
        return null;
    }
}
