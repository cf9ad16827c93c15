/*
 * Drives the whole-order refund form. It is opened for order 2 (paid, unshipped) with a
 * SaleApplyModel of type 1 and no SKU, and for modifying refused service order 1. Submit checks
 * run in a fixed order: reason first, then an empty amount, zero, and an amount above the order
 * total of ¥238. Each failing check has its own toast and leaves the server unchanged. A valid
 * submit creates service order 4 with the reason, amount, explanation and an uploaded photo name,
 * moves order 2 to status id 8, opens OrderDetailActivity and finishes the form. addPhotoFromAlbum
 * walks the add-photo path, granting permissions, answering the pick and waiting for the upload.
 */
package com.dratavia.park.sale.ui.activity;

import static com.dratavia.park.order.Screens.field;
import static com.dratavia.park.Host.open;
import static com.dratavia.park.order.Screens.record;
import static com.dratavia.park.order.Screens.shows;
import static com.dratavia.park.order.Screens.tap;
import static com.dratavia.park.order.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.order.ui.activity.OrderDetailActivity;
import com.dratavia.park.sale.model.model.SaleApplyModel;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Whole-order refund: opened for a paid, unshipped order, as the order list and detail open it. */
@RunWith(RobolectricTestRunner.class)
public class SaleAllApplyActivityTest {

    /**
     * Set by openForOrder2 or in modifiesARefusedRefund; type, pickFirstReason and
     * addPhotoFromAlbum all use it, so they may only run after it is set.
     */
    private Activity screen;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.signIn("13800000001");
    }

    private void openForOrder2() {
        // Type 1 with SKU 0 asks for the whole order rather than one line.
        SaleApplyModel model = new SaleApplyModel();
        model.setOrder_id(2);
        model.setType(1);
        model.setSku_id(0);
        // With style "list", a successful submit is followed by the order's detail, as
        // submitsReasonAmountExplanationAndPhoto checks.
        screen = open(SaleAllApplyActivity.class, "sale_apply_type", "apply", "sale_apply", model,
                "open_order_detail_style", "list");
        shows(screen, "水枪玩具");
    }

    private void type(int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private void pickFirstReason() {
        // Opens the reason picker and confirms it without scrolling, so the first reason is taken.
        tap(screen, "退款原因");
        tap(screen, "确定");
        shows(screen, "拍错/多拍/不想要了");
    }

    @Test
    public void reasonAndAmountAreChecked() {
        openForOrder2();
        shows(screen, "¥238");
        // The reason is checked before the amount, so this first submit only reports the missing
        // reason.
        tap(screen, "提交");
        toast("请选择退款原因");
        pickFirstReason();
        type(R.id.et_refunds_money, "");
        tap(screen, "提交");
        toast("请填写退款金额");
        // "0" passes the empty check but fails the zero check.
        type(R.id.et_refunds_money, "0");
        tap(screen, "提交");
        toast("退款金额不可为0");
        // 300 exceeds the order total of 238, and the toast names the maximum.
        type(R.id.et_refunds_money, "300");
        tap(screen, "提交");
        toast("退款金额不能超过¥238");
        // None of the refused submits created service order 4 or moved order 2 off status id 2.
        assertEquals(null, record("service_orders", 4));
        assertEquals("2", field("orders", 2, "order_status_id"));
    }

    @Test
    public void aLonePointIsNoAmount() {
        openForOrder2();
        pickFirstReason();
        // A lone "." counts as no amount and gets the empty-amount toast, not a parse error.
        type(R.id.et_refunds_money, ".");
        tap(screen, "提交");
        toast("请填写退款金额");
    }

    @Test
    public void submitsReasonAmountExplanationAndPhoto() throws Exception {
        openForOrder2();
        pickFirstReason();
        type(R.id.et_refunds_money, "200");
        type(R.id.et_refunds_explain, "买重了");
        // The counter shows the typed length out of 100; "买重了" has 3 characters.
        shows(screen, "3/100");
        addPhotoFromAlbum();
        tap(screen, "提交");
        toast("售后申请已提交");
        assertEquals("拍错/多拍/不想要了", field("service_orders", 4, "refund_reason"));
        assertEquals("200", field("service_orders", 4, "refund_amount"));
        assertEquals("买重了", field("service_orders", 4, "refund_content"));
        // The stored image name is 40 lowercase hex digits plus ".jpg", not the picked file's
        // name.
        assertTrue(field("service_orders", 4, "order_service_image").matches("[0-9a-f]{40}\\.jpg"));
        assertEquals("8", field("orders", 2, "order_status_id"));
        // opened from the list: the order's detail follows, showing the refund
        Activity detail = Host.next(5000);
        assertEquals(OrderDetailActivity.class, detail.getClass());
        shows(detail, "退款中");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void deletedPhotoIsNotSent() throws Exception {
        openForOrder2();
        pickFirstReason();
        addPhotoFromAlbum();
        RecyclerView photos = screen.findViewById(R.id.rv_sale_product_photo);
        // Tapping the uploaded photo's icon brings up the choice that offers "删除".
        photos.getChildAt(0).findViewById(R.id.img_product_icon).performClick();
        tap(screen, "删除");
        // After deletion only the add tile remains, so the adapter holds one item.
        assertTrue(Host.waitFor(5000, v -> photos.getAdapter().getItemCount() == 1));
        shows(screen, "＋");
        tap(screen, "提交");
        toast("售后申请已提交");
        // With the photo removed, the request is sent with an empty image field.
        assertEquals("", field("service_orders", 4, "order_service_image"));
    }

    @Test
    public void modifiesARefusedRefund() {
        // the merchant's refusal, which no screen of the app makes
        record("service_orders", 1).addProperty("status", "service_refuse");
        // Modify mode takes the service order id instead of a SaleApplyModel, and the form is
        // prefilled from that request.
        screen = open(SaleAllApplyActivity.class, "sale_apply_type", "modify", "service_order_id", 1,
                "open_order_detail_style", "detail");
        shows(screen, "不想要了");
        shows(screen, "亲子绘本套装");
        assertEquals("128", ((EditText) screen.findViewById(R.id.et_refunds_money)).getText().toString());
        type(R.id.et_refunds_money, "100");
        type(R.id.et_refunds_explain, "少退一点");
        tap(screen, "提交");
        toast("售后申请已修改");
        // A modified request returns to service_apply, carrying the new amount and explanation.
        assertEquals("service_apply", field("service_orders", 1, "status"));
        assertEquals("100", field("service_orders", 1, "refund_amount"));
        assertEquals("少退一点", field("service_orders", 1, "refund_content"));
        assertTrue(screen.isFinishing());
    }

    /** The add tile, "from the album", a picture picked: it uploads at once. */
    private void addPhotoFromAlbum() throws Exception {
        // The storage permissions are granted first, so that tapping the album option is not
        // stopped by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(screen, "＋");
        tap(screen, "从相册选择");
        // The album choice starts an ACTION_PICK for a result, which the test answers itself
        // below.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "receipt.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 40×40 PNG written to the cache dir serves as the picked picture.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the pick result as a gallery would, with the file's Uri as the data.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        RecyclerView photos = screen.findViewById(R.id.rv_sale_product_photo);
        // The upload counts as done when the list holds the photo plus the add tile (2 children)
        // and the photo's progress and failure labels are both gone.
        assertTrue("uploaded", Host.waitFor(5000, v -> photos.getChildCount() == 2
                && photos.getChildAt(0).findViewById(R.id.tv_progress).getVisibility() == View.GONE
                && photos.getChildAt(0).findViewById(R.id.tv_upload_failed).getVisibility() == View.GONE));
    }
}
