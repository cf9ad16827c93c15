/*
 * Checks the list of the signed-in user's after-sale requests: newer order numbers come above
 * older ones, the status and its hint are joined by "|", and a tapped row opens
 * SaleAfterDetailActivity with that row's service_order_id. Cancelling the request in the detail
 * and pressing back must leave the list showing the closed state.
 */
package com.dratavia.park.sale.ui.activity;

import static com.dratavia.park.Host.open;
import static com.dratavia.park.order.Screens.shows;
import static com.dratavia.park.order.Screens.tap;
import static com.dratavia.park.order.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dratavia.park.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My after-sales: the user's requests, newest first; a row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class SaleAfterActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.signIn("13800000001");
    }

    @Test
    public void listsRequestsAndShowsAChangeMadeInTheDetail() {
        Activity screen = open(SaleAfterActivity.class);
        shows(screen, "P20240507000007");
        String text = text(screen);
        // Compares positions in the flattened screen text, so P20240507000007 must be listed above
        // P20240506000006.
        assertTrue(text, text.indexOf("P20240507000007") < text.indexOf("P20240506000006"));
        assertTrue(text, text.contains("审核通过|请寄回商品"));
        tap(screen, "P20240507000007");
        SaleAfterDetailActivity detail = (SaleAfterDetailActivity) Host.next(5000);
        // The row P20240507000007 belongs to service order 3 in the seeded data.
        assertEquals(3, detail.getIntent().getIntExtra("service_order_id", 0));
        shows(detail, "撤销申请");
        tap(detail, "撤销申请");
        tap(detail, "确定");
        shows(detail, "售后已关闭");
        detail.onBackPressed();
        // The list shows the closed status of a request that was cancelled in the detail opened
        // from it.
        shows(screen, "售后已关闭");
    }
}
