/*
 * Opens the exchange records list for the signed-in seed user and taps rows by their time text. A
 * coupon record opens the virtual detail, a goods record opens the real detail with exchange_type
 * "integral", and the goods record's logistics button opens the logistics page.
 */
package com.dratavia.park.point.ui.activity;

import static com.dratavia.park.point.ui.activity.Points.intent;
import static com.dratavia.park.point.ui.activity.Points.shows;
import static com.dratavia.park.point.ui.activity.Points.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dratavia.park.Host;
import com.dratavia.park.shopping.ui.activity.LogisticsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExchangeRecordsActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.signIn("13800000001");
    }

    @Test
    public void recordsOpenTheirDetailOrLogistics() {
        Activity records = Host.open(intent(ExchangeRecordsActivity.class));
        // The list has loaded once the first record's time shows; only after that does the absence
        // of the other user's record mean anything.
        assertTrue(shows(records, "2024-05-01 10:20"));
        // the other user's record is not listed
        assertFalse(Host.texts(records.getWindow().getDecorView()).contains("2024-05-02 12:00"));

        tap(records, "2024-05-02 11:00");
        Intent coupon = Host.next(3000).getIntent();
        assertEquals(ExchangeVirtualDetailActivity.class.getName(), coupon.getComponent().getClassName());
        // Each Host.next waits up to 3 seconds for the started screen, and only then is its intent
        // read.
        assertEquals(2, coupon.getIntExtra("order_id", 0));

        tap(records, "2024-05-01 10:20");
        Intent real = Host.next(3000).getIntent();
        assertEquals(ExchangeRealDetailActivity.class.getName(), real.getComponent().getClassName());
        assertEquals(1, real.getIntExtra("order_id", 0));
        assertEquals("integral", real.getStringExtra("exchange_type"));

        tap(records, "查看物流");
        Intent logistics = Host.next(3000).getIntent();
        assertEquals(LogisticsActivity.class.getName(), logistics.getComponent().getClassName());
        assertEquals(1, logistics.getIntExtra("order_id", 0));
        // Logistics gets the record's numeric order_id with integral_logistics set to true, not an
        // order number.
        assertTrue(logistics.getBooleanExtra("integral_logistics", false));
    }
}
