/*
 * Robolectric tests of the fragment tagged "shop" in MainActivity, on a 360 by 5000 dp screen so
 * the feed's RecyclerView lays out most rows and their texts can be read without scrolling. Tests
 * edit records in the server's store (a plate's name, a plate's product_ids, extra plates), then
 * open MainActivity, refresh or load more through the SwipeToLoadLayout, and check texts, item
 * counts or the started activity. One test drives ShopSpecialProductAdapter on its own, rebinding
 * one holder to an empty Product to check that nothing from the earlier bind remains.
 */
package com.dratavia.park.main.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.main.ui.activity.MainActivity;
import com.dratavia.park.main.ui.activity.NewProductActivity;
import com.dratavia.park.main.ui.adapter.ShopSpecialProductAdapter;
import com.dratavia.park.product.model.model.Product;
import com.dratavia.server.StandInServer;
import com.dratavia.server.Store;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Shop tab: the server's feed, the cached feed first then the fresh one, more plates, the new-arrivals popup. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h5000dp")
public class ShopFragmentTest {

    /**
     * Starts the server before each test, since every test reads the feed from it.
     */
    @Before
    public void setUp() throws Exception {
        Host.startServer();
    }

    private static MainActivity open() {
        return (MainActivity) Host.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /**
     * Throws if the shop fragment has not been added, because findFragmentByTag then returns null.
     */
    private static View shop(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("shop").getView();
    }

    /**
     * Every text under the shop fragment, gathered by Host.texts; the checks match whole strings
     * against this list.
     */
    private static List<String> texts(MainActivity main) {
        return Host.texts(shop(main));
    }

    @Test
    public void cachedFeedShowsFirstThenTheFreshOneOnRefresh() {
        MainActivity first = open();
        assertTrue(Host.waitFor(5000, x -> texts(first).containsAll(List.of("乐园时刻", "妈妈最爱", "热门玩具", "乐园服务", "乐园恐龙玩偶"))));

        // Renaming plate 301 changes only the server: a second MainActivity must still show 热门玩具,
        // and only a pull to refresh brings 暑期玩具 in its place.
        JsonObject plate = StandInServer.store().get("plates", 301);
        plate.addProperty("name", "暑期玩具");
        MainActivity later = open();
        // Half a second of idling gives any fetch time to land, so the check that 暑期玩具 is absent
        // is meaningful.
        Host.idle(500);
        // fetched once a day: the cached feed shows
        assertTrue(texts(later).contains("热门玩具"));
        assertFalse(texts(later).contains("暑期玩具"));
        ((SwipeToLoadLayout) shop(later).findViewById(R.id.swipe_refresh)).setRefreshing(true);
        assertTrue(Host.waitFor(5000, x -> texts(later).contains("暑期玩具") && !texts(later).contains("热门玩具")));
    }

    @Test
    public void loadMoreAddsTheNextPageOfPlates() {
        // Nine extra bottom plates, ids 400 to 408 with sort 10 to 18, each holding only product
        // 4, make the feed run past its first page.
        for (int i = 0; i < 9; i++) {
            StandInServer.store().insert("plates", Store.obj("id", 400 + i, "name", "专区" + i, "position", "bottom",
                    "sort", 10 + i, "product_ids", List.of(4)));
        }
        MainActivity main = open();
        RecyclerView feed = shop(main).findViewById(R.id.swipe_target);
        assertTrue(Host.waitFor(5000, x -> texts(main).contains("热门玩具")));
        // Read once the first page has appeared, so the load-more check measures only what the
        // next page appends.
        int firstPage = feed.getAdapter().getItemCount();
        ((SwipeToLoadLayout) shop(main).findViewById(R.id.swipe_refresh)).setLoadingMore(true);
        // page 2 holds the eleventh plate: a title and its one product
        assertTrue(Host.waitFor(5000, x -> feed.getAdapter().getItemCount() == firstPage + 2));
    }

    @Test
    public void aTipRowOpensItsOwnProductAfterTheFeedIsRefreshed() {
        MainActivity main = open();
        assertTrue(Host.waitFor(5000, x -> texts(main).contains("乐园时刻")));
        // Plate 261's product_ids become [2, 1], so after the refresh its first tip row must open
        // product 2.
        JsonArray swapped = new JsonArray();
        swapped.add(2);
        swapped.add(1);
        StandInServer.store().get("plates", 261).add("product_ids", swapped);
        ((SwipeToLoadLayout) shop(main).findViewById(R.id.swipe_refresh)).setRefreshing(true);
        // A fixed 1000 ms idle, with no condition, is what lets the refresh finish before the rows
        // are searched.
        Host.idle(1000);
        // the first tip row (view type 269) now shows product 2
        RecyclerView feed = shop(main).findViewById(R.id.swipe_target);
        // Stops at the first laid-out child whose view type is 269. If none is on screen, first
        // stays null and the click throws.
        View first = null;
        for (int i = 0; i < feed.getChildCount() && first == null; i++) {
            first = feed.getChildViewHolder(feed.getChildAt(i)).getItemViewType() == 269 ? feed.getChildAt(i) : null;
        }
        first.performClick();
        Activity product = Host.next(3000);
        // The product id travels as a string extra; a null activity makes the check fail on null
        // instead of throwing.
        assertEquals("2", product == null ? null : product.getIntent().getStringExtra("product_id"));
    }

    @Test
    public void newArrivalsMenuOpensThePopupWithTheServersNewProducts() {
        MainActivity main = open();
        assertTrue(Host.waitFor(5000, x -> texts(main).contains("新品上新")));
        ViewGroup items = shop(main).findViewById(R.id.ll_items);
        // The third child of ll_items is tapped after 新品上新 has appeared. The main looper is then
        // run 1500 ms forward so delayed work behind the tap runs before the next activity is
        // looked up.
        items.getChildAt(2).performClick();
        Host.idle(200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Activity popup = Host.next(3000);
        assertTrue(popup instanceof NewProductActivity);
        // Two more seconds on the main looper let the popup load and lay out its list before its
        // texts are gathered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        List<String> shown = Host.texts(popup.getWindow().getDecorView());
        // Every store product with is_new equal to 1 must appear by title; the assertion message
        // prints all shown texts when one is missing.
        for (JsonObject p : StandInServer.store().where("products", "is_new", 1)) {
            assertTrue(shown.toString(), shown.contains(Store.str(p, "title")));
        }
    }

    @Test
    public void aSpecialProductCardReboundToAProductWithoutTitleImageOrPriceShowsNoneOfTheOldOnes() {
        MainActivity main = open();
        RecyclerView feed = shop(main).findViewById(R.id.swipe_target);
        Product full = new Product();
        full.setTitle("乐园恐龙玩偶");
        full.setImage(StandInServer.url() + "/file/dino.png");
        full.setStart_price("59");
        List<Product> products = new ArrayList<>(List.of(full));
        // The adapter is driven by hand with the feed as parent: one holder is bound to a full
        // product, then the list's only entry is swapped for a blank Product and the same holder
        // is bound again, as recycling would.
        RecyclerView.Adapter adapter = new ShopSpecialProductAdapter(main, products);
        RecyclerView.ViewHolder holder = adapter.createViewHolder(feed, 0);
        adapter.bindViewHolder(holder, 0);
        products.set(0, new Product());
        adapter.bindViewHolder(holder, 0);
        // The blank product must leave empty name and price texts, not the 乐园恐龙玩偶 and 59 bound
        // before.
        assertEquals("", ((TextView) holder.itemView.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("", ((TextView) holder.itemView.findViewById(R.id.tv_price)).getText().toString());
        FrescoImageView image = holder.itemView.findViewById(R.id.iv_image);
        // The controller's string form must not mention dino.png; a null controller prints as
        // "null" and also passes.
        assertFalse(String.valueOf(image.getController()).contains("/file/dino.png"));
    }
}
