/*
 * Covers the review screens under Robolectric. Before each test the StandInServer is started and
 * the account 13800000001 is signed in. Each test opens a screen through Ui and taps its views as
 * a user would. It follows each activity or intent that gets started with Ui.next or
 * Ui.nextIntent. Results are checked on screen, through toasts, and by reading the comments and
 * orders rows back from the server's store. The photo steps need takePhoto to write a JPEG at the
 * screen's expected path before the camera result is delivered, and photos reads the first product
 * row's photo grid.
 */
package com.dratavia.park.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dratavia.library.utils.AppUtils;
import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.me.ui.activity.AddEvaluateActivity;
import com.dratavia.park.me.ui.activity.EvaluateDetailActivity;
import com.dratavia.park.me.ui.activity.EvaluateManagerActivity;
import com.dratavia.server.StandInServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** Reviews: my list, one review's detail, writing one for an order (rating, text, photo), modifying a rejected one. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateTest {

    /**
     * The server is started before signIn, so each test begins signed in as the same account and
     * relies on that account's data.
     */
    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.signIn("13800000001");
    }

    @Test
    public void listOpensTheDetailOfAReview() {
        // The review list needs no intent extras, so null is passed.
        EvaluateManagerActivity list = Ui.open(EvaluateManagerActivity.class, null);
        // waitShows lets the first page arrive. Later checks on the same screen use shows because
        // the data is already on screen by then.
        assertTrue(Ui.waitShows(list, "绘本内容丰富，孩子每天都要读"));
        assertTrue(Ui.shows(list, "审核未通过"));
        RecyclerView rv = list.findViewById(R.id.swipe_target);
        // The first row's product area opens the detail screen. That detail is expected in the
        // in-review state, so it is a different review from the rejected one also listed.
        rv.getChildAt(0).findViewById(R.id.ll_product_evaluate).performClick();
        EvaluateDetailActivity detail = (EvaluateDetailActivity) Ui.next();
        assertTrue(Ui.waitShows(detail, "审核中"));
        assertTrue(Ui.shows(detail, "亲子绘本套装"));
        Ui.click(detail, R.id.rl_product_info);
        Intent product = Ui.nextIntent();
        // The greedy pattern removes everything up to the last dot. For example,
        // ".product.ui.ProductCardDetailActivity" becomes "ProductCardDetailActivity", so the
        // check does not depend on the package.
        assertEquals("ProductCardDetailActivity", product.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // The product id travels as a String extra, not an int.
        assertEquals("5", product.getStringExtra("product_id"));
    }

    @Test
    public void refreshWithNoReviewsLeftEmptiesTheList() {
        EvaluateManagerActivity list = Ui.open(EvaluateManagerActivity.class, null);
        assertTrue(Ui.waitShows(list, "绘本内容丰富，孩子每天都要读"));
        // The predicate matches every row, so the next refresh gets no reviews back.
        StandInServer.store().deleteWhere("comments", c -> true);
        // onRefresh is called directly, in place of a swipe gesture.
        list.onRefresh();
        // Both the empty placeholder and an adapter count of 0 are checked. Together they show the
        // refresh replaces the earlier items rather than keeping them.
        assertTrue(Host.waitFor(5000, x -> list.findViewById(R.id.ll_no_evaluate).getVisibility() == View.VISIBLE));
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.swipe_target)).getAdapter().getItemCount());
    }

    @Test
    public void rejectedReviewIsModifiedAndGoesBackToReview() {
        // comment_id is put as an int extra. Review 101 is the rejected one whose rejection reason
        // is awaited next.
        Intent intent = Ui.extras();
        intent.putExtra("comment_id", 101);
        EvaluateDetailActivity detail = Ui.open(EvaluateDetailActivity.class, intent);
        assertTrue(Ui.waitShows(detail, "评价内容与商品无关"));
        // The resubmit button opens the edit screen for this same review.
        Ui.click(detail, R.id.rl_evaluate_repeat);
        AddEvaluateActivity edit = (AddEvaluateActivity) Ui.next();
        RecyclerView rows = edit.findViewById(R.id.rv_add_evaluate);
        // The edit screen has one row, one per product in the review.
        assertTrue(Host.waitFor(5000, x -> rows.getChildCount() == 1));
        View row = rows.getChildAt(0);
        ((EditText) row.findViewById(R.id.et_evaluate_content)).setText("滑板车轮子很顺滑，孩子每天都骑着玩");
        // The bad rating is stored as comment_type 3, while the middle rating in the publishing
        // test is stored as 2.
        row.findViewById(R.id.ll_bad_evaluate).performClick();
        // The navigation bar's right view submits the edited review.
        edit.mNavigation_bar.getRightView().performClick();
        assertTrue(Ui.waitToast("评价修改成功"));

        JsonObject review = Ui.record("comments", 101);
        // Status 0 is the value a resubmitted review takes, and new reviews get the same value.
        assertEquals(0, review.get("status").getAsInt());
        assertEquals(3, review.get("comment_type").getAsInt());
        assertEquals("滑板车轮子很顺滑，孩子每天都骑着玩", Ui.str(review, "content"));
    }

    /** The camera app writes the picture where the screen asked, and answers OK. */
    private static void takePhoto(AddEvaluateActivity add, int number) throws Exception {
        Intent camera = Ui.nextIntent();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The path must match the file name the screen gave the camera. The index keeps the first
        // and second photos apart, for example evaluate_icon0.jpg and evaluate_icon1.jpg.
        File photo = new File(AppUtils.getAppCachePath(add) + "/icon/evaluate_icon" + number + ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40x40 bitmap compressed to JPEG at quality 90 gives the screen a real image to
            // decode and upload.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data Intent, so the screen has to read the picture from the file
        // written above.
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, null);
    }

    /**
     * Only row 0's grid is returned, so every photo step in the test acts on the first product.
     */
    private static RecyclerView photos(RecyclerView rows) {
        return rows.getChildAt(0).findViewById(R.id.rv_add_evaluate_icon);
    }

    @Test
    public void reviewWithRatingAndPhotoIsPublishedOnceForAnOrder() throws Exception {
        // The camera permission is granted before the screen opens. takePhoto expects the next
        // started intent to be an image capture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = Ui.extras();
        intent.putExtra("order_id", 4);
        // order_position is passed alongside the order id. Both are int extras.
        intent.putExtra("order_position", 0);
        AddEvaluateActivity add = Ui.open(AddEvaluateActivity.class, intent);
        RecyclerView rows = add.findViewById(R.id.rv_add_evaluate);
        // The order has two products, so there are two rows. Before any photo, the first row's
        // grid holds a single item, the add tile.
        assertTrue(Host.waitFor(5000, x -> rows.getChildCount() == 2 && photos(rows).getChildCount() == 1));
        // This is the counter text for an empty content field against a 200-character limit.
        assertTrue(Ui.shows(add, "0/200"));

        // a photo for the first product: the camera writes it, then it is uploaded
        photos(rows).getChildAt(0).findViewById(R.id.tv_add_evaluate_tip).performClick();
        // The short idle lets the picker dialog appear before tapInDialog looks inside it.
        Host.idle(50);
        // tv_second is the picker option that leads to the image-capture intent checked in
        // takePhoto.
        Ui.tapInDialog(R.id.tv_second);
        takePhoto(add, 0);
        // A count of 2 means the uploaded photo plus the add tile.
        assertTrue(Host.waitFor(5000, x -> photos(rows).getChildCount() == 2));
        // the photo's sheet deletes it; a second photo replaces it
        photos(rows).getChildAt(0).findViewById(R.id.img_add_evaluate).performClick();
        // Deleting from the photo's own sheet brings the grid back to the add tile alone.
        Ui.tapInDialog(R.id.tv_delete_evaluate_icon);
        assertTrue(Host.waitFor(5000, x -> photos(rows).getChildCount() == 1));
        photos(rows).getChildAt(0).findViewById(R.id.tv_add_evaluate_tip).performClick();
        Host.idle(50);
        Ui.tapInDialog(R.id.tv_second);
        // Index 1 gives the second picture its own file name instead of reusing
        // evaluate_icon0.jpg.
        takePhoto(add, 1);
        assertTrue(Host.waitFor(5000, x -> photos(rows).getChildCount() == 2));

        ((EditText) rows.getChildAt(0).findViewById(R.id.et_evaluate_content)).setText("年卡很划算，全家周末都去乐园玩");
        // The middle rating is stored as comment_type 2, which is asserted below.
        rows.getChildAt(0).findViewById(R.id.ll_middle_evaluate).performClick();
        ((EditText) rows.getChildAt(1).findViewById(R.id.et_evaluate_content)).setText("生日礼盒包装精美，孩子非常喜欢");
        add.mNavigation_bar.getRightView().performClick();
        // tv_right confirms the publish dialog opened by the submit button.
        Ui.tapInDialog(R.id.tv_right);
        assertTrue(Ui.waitToast("评价发布成功"));

        // One comments row is created per product row. The first record belongs to the product
        // with sku 7 and carries the uploaded image name.
        List<JsonObject> made = Ui.records("comments", "order_id", 4);
        assertEquals(2, made.size());
        JsonObject first = made.get(0);
        assertEquals(7, first.get("sku_id").getAsInt());
        assertEquals(2, first.get("comment_type").getAsInt());
        assertEquals(0, first.get("status").getAsInt());
        assertTrue(first.getAsJsonArray("images").get(0).getAsString().endsWith(".jpg"));
        // Publishing also sets is_comment to 1 on order 4.
        assertEquals(1, Ui.record("orders", 4).get("is_comment").getAsInt());

        // Reopening with the same extras refuses a second review and shows the already-reviewed
        // toast, so an order is reviewed only once.
        Ui.open(AddEvaluateActivity.class, intent);
        assertTrue(Ui.waitToast("该订单已评价"));
    }
}
