/*
 * Robolectric tests of the product comment list. The first test inserts newer comments to force
 * two pages. It then finds a row by its author text and checks the gallery intent built from the
 * pictures of all loaded comments. The second test binds one view holder to two rows in turn, the
 * way recycling does, and checks that the avatar image is reset.
 */
package com.dratavia.park.product.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.gallery.GalleryActivity;
import com.dratavia.park.product.Screens;
import com.dratavia.server.StandInServer;
import com.dratavia.server.Store;

import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductCommentActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.forgetEarlierScreens();
        Host.startServer();
    }

    @Test
    public void pagesThroughTheCommentsAndOpensAPictureInTheGallery() {
        // 9 newer comments before the product's 3: page 1 holds 10, page 2 the last 2
        for (int i = 0; i < 9; i++) {
            // Increasing created_at makes 评论8 the newest, so waiting for it means the first page
            // has been drawn.
            StandInServer.store().insert("comments", Store.obj("product_id", 1, "username", "游客" + i, "avatar", "",
                    "content", "评论" + i, "spec", "", "created_at", 1800000000L + i, "images", new JsonArray(),
                    "reply", new JsonArray()));
        }
        Activity a = Screens.openShowing(Screens.intent(ProductCommentActivity.class).putExtra("product_id", "1"), "评论8");
        RecyclerView list = a.findViewById(R.id.swipe_target);
        SwipeToLoadLayout swipe = a.findViewById(R.id.swipe_refresh);
        // The first page holds ten comments: the nine inserted and the newest seed comment.
        assertEquals(10, list.getAdapter().getItemCount());
        swipe.setLoadingMore(true);
        // Page two brings the last two of the three seed comments, giving 9 + 3 = 12.
        assertTrue(Host.waitFor(5000, x -> list.getAdapter().getItemCount() == 12));
        // With a short second page, no third request adds rows.
        swipe.setLoadingMore(true);
        Host.idle(300);
        assertEquals(12, list.getAdapter().getItemCount());

        list.measure(0, 0);
        // The height of 20000 is large enough that all twelve rows are laid out as children, so
        // the row by 乐园小明 can be found.
        list.layout(0, 0, 1080, 20000);
        RecyclerView pictures = null;
        // Each row is checked and the last row showing 乐园小明: wins; pictures stays null if none
        // does, and the measure call would then throw.
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView inner = list.getChildAt(i).findViewById(R.id.rv_picture);
            if (Screens.withText(list.getChildAt(i), "乐园小明:") != null) {
                pictures = inner;
            }
        }
        pictures.measure(0, 0);
        pictures.layout(0, 0, 1080, 400);
        // This clicks the second picture of 乐园小明's row.
        pictures.getChildAt(1).findViewById(R.id.iv_image).performClick();
        Activity gallery = Host.next(2000);
        assertTrue(gallery instanceof GalleryActivity);
        // the pictures of every comment loaded, in order: cm3-1, then cm1-1 and cm1-2
        assertEquals(3, gallery.getIntent().getStringArrayListExtra("gallery_pictures").size());
        // The pictures of all comments are joined in list order, so the row's second picture
        // (cm1-2) lands at index 2 after cm3-1 and cm1-1.
        assertEquals(2, gallery.getIntent().getIntExtra("gallery_pictures_default_select", -1));
    }

    @Test
    public void aRowRecycledForAReviewWithoutAvatarDropsTheEarlierAvatar() {
        // This comment is the newest, so it becomes row 0, and its empty avatar is the case under
        // test.
        StandInServer.store().insert("comments", Store.obj("product_id", 1, "username", "游客", "avatar", "",
                "content", "没有头像", "spec", "", "created_at", 1800000000L, "images", new JsonArray(),
                "reply", new JsonArray()));
        Activity a = Screens.openShowing(Screens.intent(ProductCommentActivity.class).putExtra("product_id", "1"), "没有头像");
        RecyclerView list = a.findViewById(R.id.swipe_target);
        RecyclerView.Adapter adapter = list.getAdapter();
        // row 1 is the newest seed comment, by 乐园小红 with avatar u2.png; row 0 has none
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(holder, 1);
        FrescoImageView avatar = holder.itemView.findViewById(R.id.iv_image);
        assertTrue(avatar.getController().toString().contains("/file/u2.png"));
        // Rebinding the same holder to row 0 stands for recycling, and the avatar controller must
        // no longer point at the earlier image.
        adapter.bindViewHolder(holder, 0);
        assertFalse(avatar.getController().toString().contains("/file/u2.png"));
    }
}
