/*
 * Robolectric tests of the two-level category screen and the per-category product list it opens.
 * The first test switches the top category, waits for its subcategory row, and clicks a picture
 * that starts ProductCatalogueListActivity with the chosen cid. The second test inserts products
 * into the server store and drives load-more on SwipeToLoadLayout. It shows that pages hold ten
 * items and that a short page ends the paging.
 */
package com.dratavia.park.product.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.product.Screens;
import com.dratavia.server.StandInServer;
import com.dratavia.server.Store;

import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductCatalogueActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.forgetEarlierScreens();
        Host.startServer();
    }

    @Test
    public void aCategoryShowsItsSubcategoriesAndOneOpensItsProducts() {
        // 水枪玩具 is a subcategory of the category selected at start, so its presence shows that the
        // first answers have arrived.
        Activity a = Screens.openShowing(Screens.intent(ProductCatalogueActivity.class), "水枪玩具");
        RecyclerView top = a.findViewById(R.id.rv_left_list);
        // The list is laid out by hand so that its rows exist as child views for withText to find.
        top.measure(0, 0);
        top.layout(0, 0, 300, 2000);
        // 全部商品, 玩具, 乐园服务
        assertEquals(3, top.getAdapter().getItemCount());
        Screens.withText(top, "乐园服务").performClick();
        ViewGroup second = a.findViewById(R.id.ll_second);
        // Waiting for the old subcategory to disappear and 乐园年卡 to appear confirms that the second
        // level was replaced, not appended.
        assertTrue(Host.waitFor(3000, x -> !Screens.shows(a, "水枪玩具") && Screens.shows(a, "乐园年卡")));
        assertEquals(1, second.getChildCount());
        // the second picture of the row: 图书 (type 22)
        ((ViewGroup) second.getChildAt(0)).getChildAt(1).performClick();
        Activity list = Host.next(2000);
        assertTrue(list instanceof ProductCatalogueListActivity);
        // The cid reaches the list as a String extra.
        assertEquals("22", list.getIntent().getStringExtra("product_type_cid"));
        assertTrue(Host.waitFor(3000, x -> Screens.shows(list, "亲子绘本套装")));
        // One product of type 22 plus the end footer item.
        assertEquals(1 + 1, ((RecyclerView) list.findViewById(R.id.swipe_target)).getAdapter().getItemCount());
    }

    @Test
    public void theCategoryListLoadsTenAPageUntilAShortOne() {
        // Together with the one seeded product of type 12, these twelve make the thirteen counted
        // below.
        for (int i = 0; i < 12; i++) {
            StandInServer.store().insert("products", Store.obj("title", "积木" + i, "cid", 1, "type_id", 12,
                    "icon", "{server}/file/p.png", "tags", new JsonArray()));
        }
        Activity a = Screens.openShowing(Screens.intent(ProductCatalogueListActivity.class)
                .putExtra("product_type_cid", "12").putExtra("product_name", "出行"), "积木0");
        RecyclerView list = a.findViewById(R.id.swipe_target);
        SwipeToLoadLayout swipe = a.findViewById(R.id.swipe_refresh);
        // The first page holds ten rows and no footer yet.
        assertEquals(10, list.getAdapter().getItemCount());
        // Page two returns the remaining three, which is fewer than ten, so the list appends them
        // and the end footer.
        swipe.setLoadingMore(true);
        // 13 products of type 12 and the end footer
        assertTrue(Host.waitFor(5000, x -> list.getAdapter().getItemCount() == 14));
        // After a short page, a further load-more adds nothing; the 300 ms idle gives any request
        // time to land before the count is checked.
        swipe.setLoadingMore(true);
        Host.idle(300);
        assertEquals(14, list.getAdapter().getItemCount());
    }
}
