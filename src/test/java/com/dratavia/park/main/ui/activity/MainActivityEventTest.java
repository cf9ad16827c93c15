/*
 * Opens MainActivity and posts on the event bus to check that only "go_select_fragment" with the
 * value 2 adds the fragment tagged "shopCar" and hides the one tagged "shop", while another tag or
 * the value 7 changes nothing.
 */
package com.dratavia.park.main.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.park.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Screens switch MainActivity's tab by posting "go_select_fragment" on the app's event bus. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityEventTest {

    @Test
    public void taggedEventSwitchesTheTabAndOthersAreIgnored() throws Exception {
        Host.startServer();
        AppCompatActivity main = (AppCompatActivity) Host.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        EventBusUtils.post(2, "other_tag");
        EventBusUtils.post(7, "go_select_fragment");
        // The pause gives the two earlier posts time to be delivered, so the null check below
        // shows they were ignored rather than not yet handled.
        Host.idle(50);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("shopCar"));
        EventBusUtils.post(2, "go_select_fragment");
        // The switch may take several frames, so the test waits for the fragment instead of
        // checking once.
        assertTrue(Host.waitFor(5000, x -> main.getSupportFragmentManager().findFragmentByTag("shopCar") != null));
        Host.idle(50);
        Fragment shop = main.getSupportFragmentManager().findFragmentByTag("shop");
        assertFalse(shop.isVisible());
    }
}
