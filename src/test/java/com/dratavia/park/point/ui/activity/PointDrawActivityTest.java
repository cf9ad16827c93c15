package com.dratavia.park.point.ui.activity;

import static com.dratavia.park.point.ui.activity.Points.intent;
import static com.dratavia.park.point.ui.activity.Points.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.login.ui.activity.SignInFragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PointDrawActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.startServer();
    }

    @Test
    public void thePageBridgeOpensSignInAndTheRecords() {
        Activity draw = Host.open(intent(PointDrawActivity.class));
        WebView page = draw.findViewById(R.id.wv_content);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("h5/point_draw.html?inapp=1&appid=8111&device_id="
                + com.dratavia.park.base.BaseApi.sDeviceId + "&token=&uid=null"));
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "app://openNativeView/{\"type\":\"unlogin\"}"));
        assertEquals(SignInFragmentActivity.class, Host.next(3000).getClass());

        tap(draw, "中奖记录");
        assertEquals(PointDrawRecordActivity.class, Host.next(3000).getClass());
    }

    @Test
    public void aSignedInMemberIsNamedToThePage() {
        Host.signIn("13800000001");
        Activity draw = Host.open(intent(PointDrawActivity.class));
        assertTrue(shadowOf((WebView) draw.findViewById(R.id.wv_content)).getLastLoadedUrl().endsWith("&uid=1"));
    }
}
