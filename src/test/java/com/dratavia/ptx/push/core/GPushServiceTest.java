package com.dratavia.ptx.push.core;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dratavia.park.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The push service's start on its own thread, with the client configured as the app does. */
@RunWith(RobolectricTestRunner.class)
public class GPushServiceTest {

    @Test
    public void anEmptyOtherIdDoesNotStopAStartWithAnAlias() {
        // PTApplication has called init; it registers its project id, here with an empty other id
        GPushClient.instance().register("YOUR_GPUSH_PROJECT_ID", "");
        GPushClient.instance().bindAlias("1");
        Intent start = new Intent().putExtra(GPushService.ACTION, GPushService.ACTION_START);
        Robolectric.buildService(GPushService.class, start).create().startCommand(0, 1);
        assertTrue(Host.waitFor(2000, x -> ShadowLog.getLogsForTag(GPushService.TAG).stream()
                .anyMatch(log -> "GPush Started".equals(log.msg))));
    }
}
