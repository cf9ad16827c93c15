/*
 * Opens DisProductDetailActivity for product 1 and checks that, after a short wait, it is still
 * open with its scroll container invisible.
 */
package com.dratavia.park.discount.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.product.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The unfinished detail variant: it opens and, as its code leaves it, asks for nothing and shows no content. */
@RunWith(RobolectricTestRunner.class)
public class DisProductDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.forgetEarlierScreens();
        Host.startServer();
    }

    @Test
    public void opensWithItsContentHidden() {
        Activity a = Host.open(Screens.intent(DisProductDetailActivity.class).putExtra("product_id", "1"));
        // A condition that is never true turns waitFor into a plain 300 ms pause.
        Host.waitFor(300, x -> false);
        assertFalse(a.isFinishing());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.ssv_container).getVisibility());
    }
}
