/*
 * Feeds ScanActivity.decode with generated bitmaps in place of camera frames. A QR code holding
 * product 3's number, read from the server store, makes the screen finish and start
 * ProductDetailActivity with product_id "3". An http link starts SpecialWebActivity, and a picture
 * without a code shows the scan_no_code toast. An unknown number gets a different toast while the
 * screen stays open. setUp starts the server and opens a fresh ScanActivity into a field that the
 * tests may replace.
 */
package com.dratavia.park.scan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.product.ui.activity.ProductDetailActivity;
import com.dratavia.park.web.ui.SpecialWebActivity;
import com.dratavia.server.StandInServer;
import com.dratavia.server.Store;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Scanning a product's QR code: its number opens the product, a web link the page, a picture without a code a toast. */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    private Application app;
    private ScanActivity scan;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        app = RuntimeEnvironment.getApplication();
        scan = (ScanActivity) Host.open(new Intent(app, ScanActivity.class));
    }

    /** What the camera would see: the QR code of the text. */
    private static Bitmap qr(String text) throws Exception {
        // ZXing encodes the text as a 200×200 matrix, which is the size of the bitmap below.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // Copies the matrix pixel by pixel, setting set bits black and the rest white, so the
        // decoder sees dark modules on a light ground.
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    @Test
    public void aProductNumberOpensThatProduct() throws Exception {
        String number = Store.str(StandInServer.store().get("products", 3), "number");
        scan.decode(qr(number));
        // Waits up to 5000 ms for the screen to finish before reading the intent it started.
        assertTrue(Host.waitFor(5000, x -> scan.isFinishing()));
        Intent product = shadowOf(app).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("3", product.getStringExtra("product_id"));
    }

    @Test
    public void aWebLinkOpensThePageAndOtherPicturesOrNumbersShowWhy() throws Exception {
        scan.decode(qr("http://park.example/h5/notice"));
        // For a web link the page's intent is checked at once, with no wait.
        assertEquals(SpecialWebActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Opens a fresh screen for the two remaining cases.
        scan = (ScanActivity) Host.open(new Intent(app, ScanActivity.class));
        // A blank 50×50 bitmap contains no code; the toast is checked right away, so this case is
        // handled without waiting.
        scan.decode(Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888));
        assertEquals(scan.getString(R.string.scan_no_code), ShadowToast.getTextOfLatestToast());
        scan.decode(qr("PT9999"));
        // An unknown number ends in some other toast, detected as the latest toast no longer being
        // the no-code text; the screen must stay open.
        assertTrue(Host.waitFor(5000, x -> !scan.getString(R.string.scan_no_code).equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(!scan.isFinishing());
    }
}
