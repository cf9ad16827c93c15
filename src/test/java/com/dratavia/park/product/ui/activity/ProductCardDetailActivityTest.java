/*
 * Robolectric tests of the product card detail screen. Each test starts from an emptied local cart
 * and a freshly started server. It opens the screen with a product_id extra and waits for texts
 * that come from the server's answers. It then clicks views and checks either the server cart rows
 * of user 1 or the activity that Host.next reports as started next.
 */
package com.dratavia.park.product.ui.activity;

import static com.dratavia.park.product.Screens.cartLine;
import static com.dratavia.park.product.Screens.cartTotal;
import static com.dratavia.park.product.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.gallery.GalleryActivity;
import com.dratavia.park.product.Screens;
import com.dratavia.park.product.ui.fragment.ProductCardPictureFragment;
import com.dratavia.server.Store;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductCardDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        // Clearing the Realm cart is not undone by Host.startServer, so it runs before every test
        // here.
        Screens.forgetEarlierScreens();
        Host.startServer();
    }

    @Test
    public void showsTheSixCardsAndAddsTheDefaultSkuToTheServerCart() {
        Host.signIn("13800000001");
        // before is the total quantity over all server cart lines of user 1; the cart badge is
        // expected to show exactly one more after the add.
        long before = cartTotal();
        // The existing sku-1 quantity is read first, with 0 when the line is absent, so the check
        // works either way; for example, a seeded quantity of 2 must become 3.
        long line = cartLine(1) == null ? 0 : Store.num(cartLine(1), "quantity", 0);
        // The waited texts come from several answers (spec line, story, comment, related product,
        // discount), so the click below happens only after all of them are in the window.
        Activity a = Screens.openShowing(Screens.intent(ProductCardDetailActivity.class).putExtra("product_id", "1"), "绿色;小号 x1",
                "乐园恐龙玩偶的故事：诞生在乐园的工坊里。", "橙色也好看", "儿童滑板车", "购满100 ；立减20");
        a.findViewById(R.id.iv_add_shop_car).performClick();
        // The add button puts the screen's preselected spec into the cart, and that is sku 1.
        assertTrue(Host.waitFor(5000, x -> cartLine(1) != null && Store.num(cartLine(1), "quantity", 0) == line + 1));
        assertTrue(Host.waitFor(5000, x -> String.valueOf(before + 1).equals(text(a, R.id.tv_cart_num))));
    }

    @Test
    public void aPictureOpensTheGalleryOfAllPictures() {
        Activity a = Screens.openShowing(Screens.intent(ProductCardDetailActivity.class).putExtra("product_id", "1"), "绿色;小号 x1");
        // pictures stays null if no ProductCardPictureFragment is attached, and the adapter read
        // below would then throw.
        RecyclerView pictures = null;
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof ProductCardPictureFragment) {
                pictures = f.getView().findViewById(R.id.rv_picture);
            }
        }
        RecyclerView.Adapter<?> adapter = pictures.getAdapter();
        // The adapter fills asynchronously; three pictures are expected for product 1.
        assertTrue(Host.waitFor(3000, x -> adapter.getItemCount() == 3));
        // RecyclerView creates its item views only during layout, so it is measured and laid out
        // by hand before getChildAt(1) is read.
        pictures.measure(0, 0);
        pictures.layout(0, 0, 900, 900);
        pictures.getChildAt(1).findViewById(R.id.iv_image).performClick();
        Activity gallery = Host.next(2000);
        assertTrue(gallery instanceof GalleryActivity);
        // The gallery receives every picture of the card, not just the clicked one, plus the
        // clicked position (child 1) as the default selection.
        assertEquals(3, gallery.getIntent().getStringArrayListExtra("gallery_pictures").size());
        assertEquals(1, gallery.getIntent().getIntExtra("gallery_pictures_default_select", -1));
    }

    @Test
    public void aProductWithoutCardsOrPriceHandsOffToItsDetail() {
        // Product 3 has no cards or price, so the card screen forwards the same product_id to
        // ProductDetailActivity and finishes itself.
        Activity card = Host.open(Screens.intent(ProductCardDetailActivity.class).putExtra("product_id", "3"));
        Activity next = Host.next(5000);
        assertTrue(next instanceof ProductDetailActivity);
        assertEquals("3", next.getIntent().getStringExtra("product_id"));
        assertTrue(card.isFinishing());
        // Product 6 is forwarded to the gift detail screen instead.
        Host.open(Screens.intent(ProductCardDetailActivity.class).putExtra("product_id", "6"));
        assertTrue(Host.next(5000) instanceof ProductGiftDetailActivity);
    }
}
