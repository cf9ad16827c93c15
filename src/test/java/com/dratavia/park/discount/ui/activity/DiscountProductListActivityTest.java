/*
 * Checks the discount product list for a full-cut activity and the type-label adapter it uses.
 * Each test opens the list through Screens with an activity id and waits until a product title
 * shows. The first test reads the rule text, counts the rows and follows a tapped row to its
 * product card. The second binds one label holder twice, to check that a recycled seckill label
 * loses its styling.
 */
package com.dratavia.park.discount.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.discount.ui.adapter.DiscountTypeAdapter;
import com.dratavia.park.product.Screens;
import com.dratavia.park.product.ui.activity.ProductCardDetailActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiscountProductListActivityTest {

    @Before
    public void setUp() throws Exception {
        // Clears the screens recorded earlier, so that Host.next and the waits in this test see
        // only screens this test opens.
        Screens.forgetEarlierScreens();
        Host.startServer();
    }

    @Test
    public void showsTheRulesAndTheProductsOfTheActivity() {
        // The activity_info list is shown as the screen's rule text. openShowing returns once
        // "儿童滑板车" is on screen, so the product list has loaded before the asserts run.
        Activity a = Screens.openShowing(Screens.intent(DiscountProductListActivity.class).putExtra("activity_id", 1)
                .putExtra("product_from_cart", false)
                .putStringArrayListExtra("activity_info", new ArrayList<>(Arrays.asList("购满100 立减20"))), "儿童滑板车");
        // The rule is expected with a trailing ";", the separator written after each rule.
        assertTrue(Screens.shows(a, "购满100 立减20;"));
        RecyclerView list = a.findViewById(R.id.swipe_target);
        // products 1, 2 and 4 hold skus of activity 1, then the end footer
        assertEquals(4, list.getAdapter().getItemCount());
        // "乐园年卡" is left out because none of its skus belong to activity 1.
        assertTrue(!Screens.shows(a, "乐园年卡"));
        Screens.clickRow(list, "儿童滑板车");
        Activity card = Host.next(2000);
        assertTrue(card instanceof ProductCardDetailActivity);
        // The card gets the product id as a String extra, so it is compared with "2", not 2.
        assertEquals("2", card.getIntent().getStringExtra("product_id"));
    }

    @Test
    public void anOrdinaryLabelOnARecycledSeckillLabelIsNotWhite() {
        Activity a = Screens.openShowing(Screens.intent(DiscountProductListActivity.class).putExtra("activity_id", 1)
                .putExtra("product_from_cart", false), "儿童滑板车");
        // Position 0 is a seckill label and position 1 a full-cut label. One holder of view type 0
        // is bound to both, as a recycled row would be, so the full-cut styling must replace the
        // white seckill text colour.
        RecyclerView.Adapter types = new DiscountTypeAdapter(a, Arrays.asList("seckill", "full_cut"));
        RecyclerView.ViewHolder holder = types.createViewHolder(a.findViewById(R.id.swipe_target), 0);
        types.bindViewHolder(holder, 0);
        types.bindViewHolder(holder, 1);
        assertEquals("满减", ((TextView) holder.itemView).getText().toString());
        assertNotEquals(Color.WHITE, ((TextView) holder.itemView).getCurrentTextColor());
    }
}
