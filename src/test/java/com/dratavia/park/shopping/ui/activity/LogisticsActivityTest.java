/*
 * Opens the shipment tracking screen for an order or a points exchange. It checks which of the
 * screen's two views, tracking or empty, ends up visible, the parcel texts shown, and the dial
 * intent started from the contact sheet. A private helper opens the screen and waits for either
 * view to appear, so each test reads the screen only after it has settled on one.
 */
package com.dratavia.park.shopping.ui.activity;

import static com.dratavia.park.shopping.CartUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.dratavia.park.Host;
import com.dratavia.park.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Shipment tracking of an order or of a points exchange. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.signIn("13800000001");
    }

    /**
     * integral_logistics selects a points exchange instead of an order; the same order_sn is sent
     * for every id. The wait's result is ignored, and each test asserts the visibility it expects
     * itself.
     */
    private static Activity open(int orderId, boolean points) {
        Activity screen = Host.open(intent(LogisticsActivity.class).putExtra("order_id", orderId)
                .putExtra("order_sn", "P20240503000003").putExtra("integral_logistics", points));
        Host.waitFor(3000, x -> screen.findViewById(R.id.ll_logistics).getVisibility() == View.VISIBLE
                || screen.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        return screen;
    }

    @Test
    public void aShippedOrderShowsItsParcelAndTheContactSheetDials() {
        Activity screen = open(3, false);
        assertTrue(texts(screen).containsAll(Arrays.asList("P20240503000003", "顺丰速运", "SF1000000003",
                "已签收，签收人：本人", "乐园商城已发货")));
        // The right view opens a bottom sheet, read as the first fragment in the support fragment
        // manager. Its operate row starts a dial intent whose data is a tel: URI for the service
        // number.
        right(screen);
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().getFragments().get(0);
        click(sheet.getDialog().getWindow().getDecorView().findViewById(R.id.tv_operate));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4005550100", dial.getDataString());
    }

    @Test
    public void aPointsExchangeShowsItsParcel() {
        // With the points flag set, id 1 shows the parcel of a points exchange rather than of an
        // order.
        assertTrue(texts(open(1, true)).containsAll(Arrays.asList("SF1000000001", "已签收", "已发货")));
    }

    @Test
    public void noParcelOrAnotherUsersOrderShowsTheEmptyView() {
        // Order 2 has no parcel, so the empty view shows and the tracking view is gone rather than
        // just hidden.
        Activity notShipped = open(2, false);
        assertEquals(View.VISIBLE, notShipped.findViewById(R.id.ll_empty).getVisibility());
        assertEquals(View.GONE, notShipped.findViewById(R.id.ll_logistics).getVisibility());

        // Order 8 belongs to another user; the server's refusal shows as a toast, above the empty
        // view.
        Activity others = open(8, false);
        assertEquals("订单不存在", toast());
        assertEquals(View.VISIBLE, others.findViewById(R.id.ll_empty).getVisibility());

        // With no order_id extra at all, the screen shows its illegal-id toast and finishes.
        Activity noId = Host.open(intent(LogisticsActivity.class));
        assertTrue(ShadowToast.showedToast("order id is illegal"));
        assertTrue(noId.isFinishing());
    }
}
