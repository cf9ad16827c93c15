/*
 * Drives app startup through Host, where launch starts the app and next waits for the following
 * screen. It checks the first-run guide, the ad countdown, a location denial, startup with no ad,
 * the no_skip_main extra and the ad's return after a minute away. Screens that open without being
 * waited on are read from Robolectric's started-activity queue. Each read consumes that queue, so
 * an assertion sees only screens started since the previous read.
 */
package com.dratavia.park.splash.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.base.PTActivity;
import com.dratavia.park.main.ui.activity.MainActivity;
import com.dratavia.park.product.ui.activity.ProductDetailActivity;
import com.dratavia.park.search.ui.activity.SearchActivity;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.server.StandInServer;
import com.yanzhenjie.permission.PermissionActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The splash, the first-run guide and the startup ad (countdown, skip, tap, no_skip_main, back from the background). */
@RunWith(RobolectricTestRunner.class)
public class SplashAdvertisementTest {

    @Before
    public void setUp() throws Exception {
        // The splash reads its ad from this server's store, as the no-ad test shows by emptying
        // that table.
        Host.startServer();
    }

    /**
     * Pops one intent from the application's started-activity queue, or returns null once it is
     * empty.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The screens started since the last look, by class name, in any order. */
    private static List<String> started() {
        List<String> names = new ArrayList<>();
        // Drains the queue until next() gives null, so a second call right after returns an empty
        // list.
        for (Intent i = next(); i != null; i = next()) {
            names.add(i.getComponent().getClassName());
        }
        return names;
    }

    @Test
    public void guideOnlyOnTheFirstRunThenTheServersAdCountsDownToMain() {
        // The first launch shows the guide and not the ad. The second launch below gets the ad, so
        // whatever the first run recorded decides between them.
        assertTrue(Host.launch() != null && Host.next(10000) instanceof GuidanceActivity);
        Host.launch();
        Activity ad = Host.next(10000);
        assertTrue(ad instanceof AdvertisementActivity);
        // the server's running ad (id 1) lasts loading_time 3 seconds
        assertEquals("3s", ((TextView) ad.findViewById(R.id.tv_down_time)).getText().toString());
        // Main only comes after the 3-second countdown, so the 10-second wait must outlast it.
        assertTrue(Host.next(10000) instanceof MainActivity);
        // The ad finishes itself once it hands over to main.
        assertTrue(ad.isFinishing());
    }

    @Test
    public void aPlainDenialOfLocationStillMovesOn() {
        // Clearing first use skips the guide, so the launch reaches the location prompt.
        AccountHelper.setisFirstUseApp(false);
        // "deny", without "don't ask again"
        for (String permission : Arrays.asList("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {
            // Rationale true for both location permissions marks the coming denial as an ordinary
            // one.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        Host.launch();
        ShadowActivity.PermissionsRequest request = null;
        Activity prompt = null;
        // A PermissionActivity pass that requests nothing leaves getLastRequestedPermission null,
        // so each queued prompt is built until one actually asks.
        while (request == null) {
            // the prompt first looks whether to explain, then asks
            prompt = Robolectric.buildActivity(PermissionActivity.class, next()).setup().get();
            request = shadowOf(prompt).getLastRequestedPermission();
        }
        // One PERMISSION_DENIED per requested permission, so the result array matches the request
        // array's length.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        prompt.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        // Any next screen passes; the point is only that startup goes on after the denial.
        assertNotNull(Host.next(10000));
    }

    @Test
    public void noAdOnTheServerGoesStraightToMain() {
        // The predicate matches every row, so the splash finds no advertisement at all.
        StandInServer.store().deleteWhere("advertisements", r -> true);
        AccountHelper.setisFirstUseApp(false);
        Host.launch();
        assertTrue(Host.next(10000) instanceof MainActivity);
    }

    @Test
    public void skipAndTapHonourNoSkipMain() {
        AccountHelper.setisFirstUseApp(false);
        Host.launch();
        Activity ad = Host.next(10000);
        ad.findViewById(R.id.iv_image).performClick();
        // Lets posted work run before the started queue is drained.
        Host.idle(20);
        // the ad's jump_position app://product?id=1 opens over main
        assertEquals(List.of(ProductDetailActivity.class.getName(), MainActivity.class.getName()), started());

        // Reopens the ad with no_skip_main, using the first ad only as the Context for the Intent.
        Activity again = Host.open(new Intent(ad, AdvertisementActivity.class).putExtra("no_skip_main", true));
        again.findViewById(R.id.tv_skip).performClick();
        Host.idle(20);
        assertTrue(again.isFinishing());
        // With no_skip_main, skip only finishes the ad and starts nothing, not even main.
        assertEquals(List.of(), started());
        Activity tapped = Host.open(new Intent(ad, AdvertisementActivity.class).putExtra("no_skip_main", true));
        tapped.findViewById(R.id.iv_image).performClick();
        // The tap still opens the product, but main is no longer started beneath it.
        assertEquals(List.of(ProductDetailActivity.class.getName()), started());
    }

    @Test
    public void aMinuteInTheBackgroundShowsTheAdAgainOverTheScreen() throws Exception {
        AccountHelper.setisFirstUseApp(false);
        Host.launch();
        // the ad is cached by the splash and counts down to main
        assertTrue(Host.next(10000) instanceof AdvertisementActivity && Host.next(10000) instanceof MainActivity);
        // stopTime is read by reflection from PTActivity, so this screen must inherit from
        // PTActivity.
        ActivityController<SearchActivity> screen = Robolectric.buildActivity(SearchActivity.class).setup();
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(Collections.emptyList());
        screen.pause().stop();
        // A short stop and restart brings no ad, since less than a minute has passed.
        screen.restart().start().resume();
        assertNull(next());
        screen.pause().stop();
        Field stopTime = PTActivity.class.getDeclaredField("stopTime");
        stopTime.setAccessible(true);
        // Moves the recorded stop time back 60000 ms. Stopped at T and restarted a few ms later,
        // the screen now sees at least 60000 ms away.
        stopTime.setLong(screen.get(), stopTime.getLong(screen.get()) - 60000L);
        screen.restart().start().resume();
        Intent ad = next();
        assertEquals(AdvertisementActivity.class.getName(), ad.getComponent().getClassName());
        // The ad shown over the screen carries no_skip_main, so closing it returns to that screen
        // and does not start main.
        assertTrue(ad.getBooleanExtra("no_skip_main", false));
    }
}
