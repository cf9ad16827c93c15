/*
 * Draws QR codes and CODE_128 barcodes into Bitmaps with ZXing and composes other images onto
 * them. The QR builders reject empty input and encode the text to a BitMatrix. They optionally
 * crop the quiet zone with updateBit, paint the matrix with generateQRBitmap and, given a logo,
 * pass the result to addLogoBitmap. Errors come back as null rather than exceptions.
 */
package com.dratavia.park.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class QRCodeUtils {

    public static Bitmap createQRCode(String content, int widthPix, int heightPix, boolean ed, Bitmap logo) {
        try {
            if (TextUtils.isEmpty(content) || TextUtils.equals("null", content) || "".equals(content)) {
                return null;
            }
            Map<EncodeHintType, Object> hints = openErrorCorrectionLevel(ed);

            QRCodeWriter writer = new QRCodeWriter();
            // Re-reading the UTF-8 bytes as ISO-8859-1 makes ZXing, which defaults to ISO-8859-1
            // here, write the original UTF-8 bytes into the code. The requested size is a minimum
            // that includes the quiet zone.
            BitMatrix matrix = writer.encode(new String(content.getBytes("UTF-8"), "iso-8859-1"), BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            Bitmap bitmap = generateQRBitmap(matrix);
            if (logo != null) {
                return addLogoBitmap(bitmap, logo);
            }
            return bitmap;
        } catch (WriterException | IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    public static Bitmap createQRCode(String content, int size, boolean errorCorrection, Bitmap logo) {
        try {
            if (TextUtils.isEmpty(content) || TextUtils.equals("null", content) || "".equals(content)) {
                return null;
            }
            Map<EncodeHintType, Object> hints = openErrorCorrectionLevel(errorCorrection);
            MultiFormatWriter writer = new MultiFormatWriter();
            // Same encoding as above, but any exception, not only an encoding error, yields null.
            BitMatrix matrix = writer.encode(new String(content.getBytes("UTF-8"), "ISO-8859-1"), BarcodeFormat.QR_CODE, size, size, hints);
            //去除白边
            matrix = updateBit(matrix, 0);
            Bitmap bitmap = generateQRBitmap(matrix);
            if (logo != null) {
                return addLogoBitmap(bitmap, logo);
            }
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 去除生成的二维码白边
     **/
    public static BitMatrix updateBit(BitMatrix pMatrix, int pMargin) {
        int margin = pMargin * 2;
        // The rectangle holds left, top, width and height of the set bits. Example: rec
        // 30,30,240,240 with pMargin 4 gives a 248x248 matrix with the pattern starting at 4,4.
        int[] rec = pMatrix.getEnclosingRectangle();
        int resWidth = rec[2] + margin;
        int resHeight = rec[3] + margin;
        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight); // 按照自定义边框生成新的BitMatrix
        resMatrix.clear();
        for (int i = pMargin; i < resWidth - pMargin; i++) { // 循环，将二维码图案绘制到新的bitMatrix中
            for (int j = pMargin; j < resHeight - pMargin; j++) {
                if (pMatrix.get(i - pMargin + rec[0], j - pMargin + rec[1])) {
                    resMatrix.set(i, j);
                }
            }
        }
        return resMatrix;
    }

    public static Bitmap generateQRBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        // Here y walks columns and x walks rows. get takes the column first and the index is row
        // times width plus column, so the array is row-major as setPixels expects.
        for (int y = 0; y < width; y++) {
            for (int x = 0; x < height; x++) {
                int color = Color.WHITE;
                if (matrix.get(y, x)) {
                    color = Color.BLACK;
                }
                pixels[x * width + y] = color;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    public static Map<EncodeHintType, Object> openErrorCorrectionLevel(
            boolean ed) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // Without the flag the map is empty and ZXing uses its default level L. Level H tolerates
        // more damaged modules, such as those covered by a centre logo.
        if (ed) {
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        }
        return hints;
    }


    /**
     * 生成条形码
     */
    public static Bitmap createBarCode(String code, int width, int height) throws Exception {
        // Although it declares Exception, every failure is caught and returned as null.
        try {
            MultiFormatWriter writer = new MultiFormatWriter();
            BitMatrix matrix = writer.encode(code, BarcodeFormat.CODE_128, width, height);
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            // Only dark modules are written. The rest stay 0, which in ARGB_8888 is transparent,
            // not white.
            int colors[] = new int[w * h];
            for (int j = 0; j < h; j++) {
                for (int i = 0; i < w; i++) {
                    if (matrix.get(i, j)) {
                        colors[j * w + i] = Color.BLACK;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(colors, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 合成二维码图片
     */
    public static Bitmap addBitmap(Bitmap Qcode, Bitmap addBitmap, boolean recycle) {
        if (Qcode == null) {
            return null;
        }

        if (addBitmap == null) {
            return Qcode;
        }

        int margin = 10;//图片添加外边距
        int Qcwidth = Qcode.getWidth();//二维码宽
        int Qcheight = Qcode.getHeight();//二维码高

        int width = addBitmap.getWidth();
        int height = addBitmap.getHeight();
        // Scale that makes the added image a fifth of the code's width. Example: a code 500 wide
        // and an image 200 wide give times 0.5.
        float times = 1F * Qcwidth / width / 5;
        if (Qcwidth == 0 || Qcheight == 0) {
            return null;
        }
        if (width == 0 || height == 0) {
            return Qcode;
        }

        Bitmap newBitmap = Bitmap.createBitmap(Qcwidth, Qcheight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(newBitmap);
            canvas.drawBitmap(Qcode, 0, 0, new Paint());
            // Scaling pivots on the bottom-right corner, so an image drawn margin plus width in
            // from that corner ends up times that distance from it. In the example the image is
            // 100 wide and 5 from the right and bottom edges.
            canvas.scale(times, times, Qcwidth, Qcheight);
            canvas.drawBitmap(addBitmap, Qcwidth - width - margin, Qcheight - height - margin, null);
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
            return newBitmap;
        } catch (Exception e) {
            if (newBitmap != null) {
                newBitmap.recycle();
            }
            e.printStackTrace();
            return null;
        } finally {
            // With recycle set, the added image is recycled whether composing succeeded or not, so
            // the caller must not use it afterwards.
            if (recycle && addBitmap != null) {
                addBitmap.recycle();
            }
        }

    }

    /**
     * 向图片中间添加logo
     */
    public static Bitmap addLogoBitmap(Bitmap qrcode, Bitmap logo) {
        if (qrcode == null) {
            return null;
        }

        if (logo == null) {
            return qrcode;
        }

        int margin = 8;//logo图片添加外边距
        int Qcwidth = qrcode.getWidth();//二维码宽
        int Qcheight = qrcode.getHeight();//二维码高

        int width = logo.getWidth();
        int height = logo.getHeight();

        if (Qcwidth == 0 || Qcheight == 0) {
            return null;
        }
        if (width == 0 || height == 0) {
            return qrcode;
        }

        // The output grows by the margin on each side to hold a white rounded frame of radius 8
        // behind the code.
        Qcwidth += margin * 2;
        Qcheight += margin * 2;
        // Example: a 300 code becomes 316 wide, and a 100-wide logo gives times of about 1.05, so
        // the logo ends up a third of the framed width.
        float times = 1F * Qcwidth / 3 / width;
        Bitmap newBitmap = Bitmap.createBitmap(Qcwidth, Qcheight, Bitmap.Config.ARGB_8888);
        Canvas canvas = null;
        try {
            canvas = new Canvas(newBitmap);
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(new RectF(0, 0, Qcwidth, Qcheight), margin, margin, paint);
            canvas.save();
            canvas.drawBitmap(qrcode, margin, margin, paint);
            // Scaling about the centre keeps the logo centred after scaling, since it is drawn
            // centred in unscaled coordinates. restore then undoes the scale.
            canvas.scale(times, times, Qcwidth / 2, Qcheight / 2);
            canvas.drawBitmap(logo, (Qcwidth - width) / 2, (Qcheight - height) / 2, null);
            canvas.restore();
            return newBitmap;
        } catch (Exception e) {
            // On failure the half-built bitmap is recycled and null is returned; the source
            // bitmaps are left alone.
            if (newBitmap != null) {
                newBitmap.recycle();
            }
            e.printStackTrace();
            return null;
        }

    }


}
