/*
 * Robolectric tests of the tabbed product list. There is one tab per category, each backed by a
 * ProductListFragment inside a ViewPager. The first test checks which tab the screen opens on and
 * that a row opens the product detail. The second test inserts products and drives load-more on
 * the first tab's SwipeToLoadLayout.
 */
package com.dratavia.park.product.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewPager;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.product.Screens;
import com.dratavia.park.product.ui.fragment.ProductListFragment;
import com.dratavia.server.StandInServer;
import com.dratavia.server.Store;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductListActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.forgetEarlierScreens();
        Host.startServer();
    }

    @Test
    public void opensOnTheTabOfTheAskedCategoryAndAProductOpensItsDetail() {
        // Here the category id is an int extra, unlike the String cid that the catalogue list
        // takes.
        Activity a = Screens.openShowing(Screens.intent(ProductListActivity.class).putExtra("product_type_cid", 2), "乐园年卡");
        TabLayout tabs = a.findViewById(R.id.tl_pager_tabs);
        ViewPager pager = a.findViewById(R.id.vp_product_pager);
        assertEquals(2, tabs.getTabCount());
        // The pager opens on the tab for cid 2, not on the first tab.
        assertEquals("乐园服务", tabs.getTabAt(pager.getCurrentItem()).getText().toString());
        // clickRow climbs from the matched text up to the RecyclerView row and clicks the row.
        Screens.clickRow(pager, "乐园年卡");
        Activity detail = Host.next(2000);
        // product 3 has no cards (card_open 0)
        assertTrue(detail instanceof ProductDetailActivity);
        assertEquals("3", detail.getIntent().getStringExtra("product_id"));
    }

    @Test
    public void aCategoryTabLoadsTenAPageUntilAShortOne() {
        // Ten inserted plus three seeded toy products make thirteen.
        for (int i = 0; i < 10; i++) {
            StandInServer.store().insert("products", Store.obj("title", "积木" + i, "cid", 1, "type_id", 12,
                    "icon", "{server}/file/p.png", "tags", new JsonArray()));
        }
        Activity a = Screens.openShowing(Screens.intent(ProductListActivity.class).putExtra("product_type_cid", 1), "乐园恐龙玩偶");
        SwipeToLoadLayout swipe = null;
        RecyclerView list = null;
        // Several ProductListFragment instances can be attached at once; the swipe == null check
        // keeps the first one found.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            // the first tab, 玩具
            if (f instanceof ProductListFragment && swipe == null) {
                swipe = f.getView().findViewById(R.id.swipe_refresh);
                list = f.getView().findViewById(R.id.swipe_target);
            }
        }
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // 13 products in 玩具: the first 10 came with the tabs
        assertEquals(10, adapter.getItemCount());
        swipe.setLoadingMore(true);
        // The second page brings the last three products and, being short, adds the end footer.
        assertTrue(Host.waitFor(5000, x -> adapter.getItemCount() == 13 + 1));
    }
}
