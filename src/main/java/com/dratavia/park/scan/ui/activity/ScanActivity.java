/*
 * Lets the user pick an image, decodes a QR code or barcode from it with zxing, and acts on the
 * decoded text. onActivityResult reads the picked image into a bitmap and passes it to decode,
 * which hands the text to onScanned. onScanned either opens a web or in-app page and finishes, or
 * asks the presenter to resolve a product number. The presenter answers through
 * getProductIdSuccess, which opens the product detail screen, and through the loading and error
 * callbacks.
 */
package com.dratavia.park.scan.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.park.R;
import com.dratavia.park.base.PTMVPActivity;
import com.dratavia.park.main.ui.tools.PageJumpUtils;
import com.dratavia.park.product.ui.activity.ProductDetailActivity;
import com.dratavia.park.scan.contract.ScanContract;
import com.dratavia.park.scan.di.component.DaggerScanComponent;
import com.dratavia.park.scan.di.module.ScanModule;
import com.dratavia.park.scan.presenter.ScanPresenter;
import com.dratavia.park.utils.ScanUrlParseUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * 扫一扫: reads a product's QR code and opens the product. The camera is not used: this screen is
 * a plain stand-in that decodes, with zxing, a picture the user picks
 * (or a bitmap handed to {@link #decode(Bitmap)}) instead of the camera's frames.
 * A code holding a web link opens the page, unless the link carries a product_number; an app link
 * opens its page; any other text is taken as the product number.
 */
public class ScanActivity extends PTMVPActivity<ScanPresenter> implements ScanContract.View {

    /**
     * onActivityResult checks for this request code, so results from other requests are told apart
     * from this screen's image pick.
     */
    private static final int REQUEST_PICK_IMAGE = 0x0201;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    protected void injectComponent() {
        // ScanModule gets this activity as its view, and inject(this) fills the injected fields,
        // including mPresenter, which onScanned uses.
        DaggerScanComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .scanModule(new ScanModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_pick_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_PICK_IMAGE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code, or a result without a Uri is ignored with no
        // toast.
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Bitmap bitmap = null;
        // try-with-resources closes the stream even when decoding fails; an unreadable Uri or a
        // stream that BitmapFactory cannot decode both leave bitmap null.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null bitmap gets the same no-code toast as a picture without a readable code.
        if (bitmap == null) {
            ToastUtils.showToastShort(this, getString(R.string.scan_no_code));
        } else {
            decode(bitmap);
        }
    }

    /**
     * Decodes the QR code (or barcode) in the bitmap and handles its text; a picture without a
     * readable code shows a toast.
     */
    public void decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Holds one ARGB int per pixel, row by row; a 1000 x 800 picture needs 800000 ints, about
        // 3.2 MB.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER makes zxing search more thoroughly at more CPU cost, and CHARACTER_SET has it
        // read the code's bytes as UTF-8 when the code names no encoding.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            // HybridBinarizer turns luminance into black and white per local block, which copes
            // with uneven light, and MultiFormatReader with no format hint tries every format it
            // supports.
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            onScanned(new MultiFormatReader().decode(binaryBitmap, hints).getText());
        } catch (ReaderException e) {
            ToastUtils.showToastShort(this, getString(R.string.scan_no_code));
        }
    }

    private void onScanned(String text) {
        // Trimmed, so stray spaces or a trailing newline in the code do not end up in a link or
        // product number.
        String result = text.trim();
        // Only text with a colon can carry a scheme; plain text like ABC123 skips straight to the
        // product lookup below.
        if (result.contains(":")) {
            String scheme = ScanUrlParseUtils.getScheme(result);
            if (ScanUrlParseUtils.Scheme.HTTP.equalsIgnoreCase(scheme) || ScanUrlParseUtils.Scheme.HTTPS.equalsIgnoreCase(scheme)) {
                // A link whose query has product_number=ABC123 is resolved as product ABC123
                // instead of opening the page.
                String productNumber = ScanUrlParseUtils.getSingleParams(result, "product_number");
                if (StringUtils.isEmpty(productNumber)) {
                    PageJumpUtils.jumpToWeb(this, result);
                    finish();
                } else {
                    // The screen stays open here; it finishes only in getProductIdSuccess.
                    mPresenter.getProductId(productNumber);
                }
                // An http or https link never falls through to the product lookup.
                return;
            }
            // jumpToPage reports whether it opened the link; when it did not, the whole text,
            // colon included, is tried as a product number.
            if (PageJumpUtils.jumpToPage(this, result)) {
                finish();
                return;
            }
        }
        mPresenter.getProductId(result);
    }

    @Override
    public void getProductIdSuccess(String productId) {
        // The id goes to ProductDetailActivity under the key product_id, and this screen finishes
        // so Back does not return to it.
        Intent intent = new Intent(this, ProductDetailActivity.class);
        intent.putExtra("product_id", productId);
        startActivity(intent);
        finish();
    }

    @Override
    public void showLoadingView() {
        loading.show();
    }

    @Override
    public void dismissLoadingView() {
        loading.dismiss();
    }

    @Override
    public void showErrorToast(String msg) {
        // A null or empty message falls back to the no-network text.
        ToastUtils.showToastShort(this, StringUtils.isEmpty(msg) ? getString(R.string.no_network_tips) : msg);
    }
}
