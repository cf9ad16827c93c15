/*
 * Checks the promotion sheet on a product's detail screen. Opening product 1 and tapping the
 * discount row shows a bottom sheet listing the SKU's promotions. Tapping a promotion row starts
 * DiscountProductListActivity, passing that promotion's id and rule texts as extras. Each test
 * starts the server and then drives the UI through the Screens and Host helpers. The second test
 * adds a second promotion on the same SKU, so the sheet holds several rows and the clicked row
 * must carry its own rules.
 */
package com.dratavia.park.product.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.discount.ui.activity.DiscountProductListActivity;
import com.dratavia.park.product.Screens;
import com.dratavia.park.product.ui.activity.ProductDetailActivity;
import com.dratavia.server.StandInServer;
import com.dratavia.server.Store;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductDiscountFragmentTest {

    @Before
    public void setUp() throws Exception {
        Screens.forgetEarlierScreens();
        Host.startServer();
    }

    @Test
    public void listsThePromotionsOfTheSkuAndOneOpensItsProducts() {
        // The detail screen shows the rules joined with " ；", while the sheet shows them with a
        // plain space, so the two texts differ; openShowing is given the detail screen's form.
        Activity a = Screens.openShowing(Screens.intent(ProductDetailActivity.class).putExtra("product_id", "1"), "购满100 ；立减20");
        a.findViewById(R.id.rl_discount).performClick();
        View sheet = Screens.sheetView(Screens.sheet(a, ProductDiscountFragment.class));
        assertTrue(Host.texts(sheet).contains("购满100 立减20"));
        View row = sheet.findViewById(R.id.ll_no_gift_parent);
        row.performClick();
        Activity list = Host.next(2000);
        assertTrue(list instanceof DiscountProductListActivity);
        // The promotion reaches the list screen as "activity_id" (an int) and "activity_info" (a
        // string list), so toString gives the bracketed form.
        assertEquals(1, list.getIntent().getIntExtra("activity_id", -1));
        assertEquals("[购满100 立减20]", list.getIntent().getStringArrayListExtra("activity_info").toString());
    }

    @Test
    public void eachPromotionRowOpensWithItsOwnRules() {
        // A second promotion on SKU 1, id 3, with the rule cost 200 decrease 50, is written into
        // the server store before the screen loads.
        StandInServer.store().insert("discounts", Store.GSON.fromJson("{\"id\": 3, \"type\": 3, \"item_type_name\": \"满减\", \"sku_ids\": [1],"
                + " \"start_time\": 1500000000, \"end_time\": 4102444800, \"activity_info\": {\"full_decrease\": [{\"cost\": \"200\", \"decrease\": \"50\"}]}}", JsonObject.class));
        Activity a = Screens.openShowing(Screens.intent(ProductDetailActivity.class).putExtra("product_id", "1"), "购满100 ；立减20");
        a.findViewById(R.id.rl_discount).performClick();
        View sheet = Screens.sheetView(Screens.sheet(a, ProductDiscountFragment.class));
        View row = Screens.withText(sheet, "购满100 立减20");
        // Walks up from the matched text view to its enclosing ll_no_gift_parent row, the view the
        // first test clicks; with two promotions, findViewById on the sheet alone would only find
        // the first row.
        while (row.getId() != R.id.ll_no_gift_parent) {
            row = (View) row.getParent();
        }
        row.performClick();
        // The row found by its text must send only its own rule, not the 200/50 one.
        assertEquals("[购满100 立减20]", Host.next(2000).getIntent().getStringArrayListExtra("activity_info").toString());
    }
}
