package com.dratavia.park.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dratavia.library.commn.database.DBManager;
import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.gpush.model.db.MessageDB;
import com.dratavia.park.login.ui.activity.SignInFragmentActivity;
import com.dratavia.park.main.ui.activity.MainActivity;
import com.dratavia.park.order.ui.activity.OrderDetailActivity;
import com.dratavia.park.product.ui.activity.ProductDetailActivity;
import com.dratavia.park.realm.APPRealmMigration;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.widgets.dialog.SelectDialog;
import com.dratavia.ptx.push.core.GPushClient;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The message centre and the pushes that feed it: inside messages (red dots), notifications, single sign-on. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterActivityTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        app = RuntimeEnvironment.getApplication();
        DBManager.initDefaultRealm("", 2, new APPRealmMigration());
        Host.signIn("13800000001");
    }

    /** What the push client hands the app: its broadcast with the message's JSON. */
    private void push(String json) {
        app.sendBroadcast(new Intent(GPushClient.MESSAGE_RECEIVED_ACTION).putExtra(GPushClient.EXTRA, json));
        // The broadcast is delivered only when the main looper runs, so each push idles 20 ms
        // before its effects are checked.
        Host.idle(20);
    }

    private static long unread() {
        Realm realm = DBManager.getDefaultRealm();
        // Counts only unread rows for uid "1", the user signed in by setUp, so another user's
        // messages never add to it; each call opens and closes its own Realm.
        long count = realm.where(MessageDB.class).equalTo("read", false).equalTo("uid", "1").count();
        DBManager.close(realm);
        return count;
    }

    @Test
    public void insideMessageShowsTheRedDotUntilTheCentreIsReadAndRowsOpenTheirPage() {
        MainActivity main = (MainActivity) Host.open(new Intent(app, MainActivity.class));
        View dot = main.findViewById(R.id.view_message_dot);
        push("{\"inside_payload\":{\"message_center_id\":2,\"red_dot\":\"index_message_center\"}}");
        // One inside push for user 1 leaves exactly one unread row, and the main screen, opened
        // before the push, shows its dot at once.
        assertEquals(1, unread());
        assertEquals(View.VISIBLE, dot.getVisibility());

        main.findViewById(R.id.iv_right).performClick();
        Activity centre = Host.next(3000);
        assertTrue(centre instanceof MessageCenterActivity);
        RecyclerView rows = centre.findViewById(R.id.swipe_target);
        // user 1's message and the one for everyone, newest first, then the end row
        assertTrue(Host.waitFor(5000, x -> Host.texts(rows).containsAll(java.util.List.of("订单已发货", "乐园公告", "没有更多了"))));
        assertFalse(Host.texts(rows).contains("积分到账"));
        // Row 0 keeps its dot while unread() already reads 0, so the row dots show the read state
        // as the list loaded it, while opening the centre marks everything read.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.view_red_dot).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.view_red_dot).getVisibility());
        assertEquals(0, unread());

        rows.getChildAt(0).performClick();
        // getNextStartedActivity pops the intent the row tap started, so the next call sees only
        // the later tap.
        Intent order = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(1, order.getIntExtra("order_id", 0));
        rows.getChildAt(1).performClick();
        // Row 1 opens a page by URL; only the first 7 characters, the scheme, are checked.
        assertEquals("http://", shadowOf(app).getNextStartedActivity().getStringExtra("url").substring(0, 7));

        // the next inside message refreshes the dot: none is unread now
        EventBusUtils.post("", "get_inside_message");
        assertEquals(View.GONE, dot.getVisibility());
    }

    @Test
    public void notificationTapOpensTheScreenThePushNames() throws Exception {
        push("{\"android_payload\":{\"alert\":\"新品到货\",\"title\":\"乐园\",\"extras\":{\"location_type\":\"local\","
                + "\"location_action\":\"product_detail\",\"custom_field\":{\"product_id\":3}}}}");
        NotificationManager nm = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
        // The notification push puts up exactly one notification; sending its content intent
        // stands in for the user's tap.
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        shadowOf(nm).getAllNotifications().get(0).contentIntent.send();
        Host.idle(20);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The product id arrives as the string "3", though the push's JSON holds the number 3.
        assertEquals("3", opened.getStringExtra("product_id"));
    }

    @Test
    public void signInOnAnotherDeviceLogsOutAndOffersToSignInAgain() {
        MainActivity main = (MainActivity) Host.open(new Intent(app, MainActivity.class));
        push("{\"single_sign\":{\"sign_uid\":2,\"sign_device_id\":\"other\",\"msg\":\"x\"}}");
        // A sign-on push for uid 2 leaves user 1 signed in, so only a push naming the signed-in
        // uid logs out.
        assertTrue(AccountHelper.isLogin());
        push("{\"single_sign\":{\"sign_uid\":1,\"sign_device_id\":\"other-phone\",\"msg\":\"您的账号已在其他设备登录\"}}");
        assertFalse(AccountHelper.isLogin());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The logout shows a SelectDialog with the push's msg; its tv_sure button leads to the
        // sign-in screen flagged with user_login_expire.
        assertTrue(dialog instanceof SelectDialog && dialog.isShowing());
        assertTrue(Host.texts(dialog.getWindow().getDecorView()).contains("您的账号已在其他设备登录"));
        dialog.findViewById(R.id.tv_sure).performClick();
        Host.idle(20);
        Intent signIn = shadowOf(app).getNextStartedActivity();
        assertEquals(SignInFragmentActivity.class.getName(), signIn.getComponent().getClassName());
        assertTrue(signIn.getBooleanExtra("user_login_expire", false));
    }
}
