/*
 * Exercises MainActivity's side jobs against the test server: the daily sign-in from the Shop
 * tab's banner and the puzzle piece it grants, the forced and optional update offers,
 * DownLoadService after a failed then a working download, the new-user gift claimed after sign-in,
 * the cart badge for a guest and the stored location fix. setUp starts the server and saves the
 * guide preference so the version check is not held back. Most steps wait with Host.waitFor
 * because answers arrive off the main thread, and results are read both from the screen and from
 * the server's store.
 */
package com.dratavia.park.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dratavia.library.commn.database.DBManager;
import com.dratavia.library.utils.AppUtils;
import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.PreferenceUtils;
import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.base.BaseApi;
import com.dratavia.park.base.PTApplication;
import com.dratavia.park.downloadmanager.DownLoadService;
import com.dratavia.park.main.ui.view.DownloadDialog;
import com.dratavia.park.main.ui.view.JigsawFragmentDialog;
import com.dratavia.park.main.ui.view.SignDialog;
import com.dratavia.park.main.ui.view.UpdateDialog;
import com.dratavia.park.realm.APPRealmMigration;
import com.dratavia.park.shopping.model.db.CartProductDB;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.utils.CartProductHelper;
import com.dratavia.server.StandInServer;
import com.dratavia.server.Store;
import com.google.gson.JsonObject;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** MainActivity's jobs: the daily sign-in, the version check and download, the new-user gift, the cart badge. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        app = RuntimeEnvironment.getApplication();
        // a later run: the pull-down guide over main was seen, so the version check runs at once
        PreferenceUtils.save("first_show_main_guide_pages", false);
    }

    /**
     * Opens a fresh MainActivity through Host, after whatever store or preference changes the test
     * has made.
     */
    private MainActivity open() {
        return (MainActivity) Host.open(new Intent(app, MainActivity.class));
    }

    /** The Shop tab's menu row (with the sign-in item last), in the feed's bound banner. */
    private static ViewGroup banner(MainActivity main) {
        RecyclerView feed = main.getSupportFragmentManager().findFragmentByTag("shop").getView().findViewById(R.id.swipe_target);
        RecyclerView.ViewHolder holder = feed.findViewHolderForAdapterPosition(0);
        // Until the feed binds its first row there is no holder, so an empty FrameLayout is
        // returned and the waits see zero children instead of failing.
        return holder == null ? new FrameLayout(main) : holder.itemView.findViewById(R.id.ll_items);
    }

    private static boolean latest(Class<? extends Dialog> type) {
        Dialog d = ShadowDialog.getLatestDialog();
        // True only when the newest dialog is of the type and still showing; a dismissed one does
        // not count.
        return type.isInstance(d) && d.isShowing();
    }

    @Test
    public void dailySignInOnTheShopTabAddsPointsOnceAndGivesAPuzzlePiece() {
        Host.signIn("13800000001");
        JsonObject user = StandInServer.store().get("users", 1);
        // Points before the sign-in, read as 0 when the record has no point field.
        long points = Store.num(user, "point", 0);
        MainActivity main = open();
        assertTrue(Host.waitFor(5000, x -> banner(main).getChildCount() > 0));
        ViewGroup items = banner(main);
        // The last child of the menu row is the sign-in item.
        items.getChildAt(items.getChildCount() - 1).performClick();
        assertTrue(Host.waitFor(5000, x -> latest(SignDialog.class)));
        // One sign-in adds 15: with 100 points before, the record now holds 115.
        assertEquals(points + 15, Store.num(user, "point", 0));
        assertTrue(Host.waitFor(5000, x -> Host.texts(banner(main)).contains(main.getString(R.string.already_sign))));
        // AccountHelper's cached points match the server's new total.
        assertEquals(points + 15, AccountHelper.getCurrentMemberPoint());

        // Pieces held before, to compare after claiming one.
        int pieces = StandInServer.store().where("puzzle_fragments", "uid", 1).size();
        Dialog sign = ShadowDialog.getLatestDialog();
        // the points added, beside the piggy bank
        assertTrue(Host.texts(sign.getWindow().getDecorView()).contains("+15"));
        // The dialog's action button claims the piece; the jigsaw dialog follows and the store
        // gains exactly one piece.
        sign.findViewById(R.id.tv_action).performClick();
        assertTrue(Host.waitFor(5000, x -> latest(JigsawFragmentDialog.class)));
        assertEquals(pieces + 1, StandInServer.store().where("puzzle_fragments", "uid", 1).size());
        assertEquals(1, AccountHelper.getIsReceivePuzzle());

        // the same day the server refuses: a failed sign-in offers to sign again
        AccountHelper.setIsSign(0);
        EventBusUtils.post("", "event_member_sign");
        assertTrue(Host.waitFor(5000, x -> latest(SignDialog.class) && Host.texts(ShadowDialog.getLatestDialog()
                .getWindow().getDecorView()).contains(main.getString(R.string.re_sign))));
        // The refused attempt added no points.
        assertEquals(points + 15, Store.num(user, "point", 0));
        // tapping the piggy bank of the failed sign-in adds nothing to the shown total
        ViewGroup boards = ShadowDialog.getLatestDialog().findViewById(R.id.ll_score);
        ImageView lastDigit = boards.getChildAt(boards.getChildCount() - 1).findViewById(R.id.iv_top);
        // The drawable resource of the score's last digit before the piggy bank is tapped.
        int digit = shadowOf(lastDigit.getDrawable()).getCreatedFromResId();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_pig).performClick();
        // Three seconds lets any counting animation end before the digit is compared again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(digit, shadowOf(lastDigit.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void forcedUpdateDownloadsTheApkThroughDownLoadService() throws Exception {
        // Version 1.1.0 with compulsive_upgrade "1" is offered from the versions table as a forced
        // update.
        StandInServer.store().insert("versions", Store.obj("platform", "android", "version", "1.1.0",
                "compulsive_upgrade", "1", "url", StandInServer.url() + "/download/park.apk"));
        MainActivity main = open();
        assertTrue(Host.waitFor(5000, x -> latest(UpdateDialog.class)));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_update).performClick();
        // The download dialog shows straight after the tap, with no wait.
        assertTrue(latest(DownloadDialog.class));
        Intent started = shadowOf(app).getNextStartedService();
        // Started services are taken off the queue one at a time until the DownLoadService start
        // is found; any other service the screen started is skipped.
        while (!DownLoadService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        // the system hands the start to the running service that MainActivity bound
        DownLoadService[] running = new DownLoadService[1];
        // Binding with flags 0 hands back the running instance through its DownLoadBinder.
        app.bindService(started, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                running[0] = ((DownLoadService.DownLoadBinder) binder).getService();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, 0);
        // Lets the bind's callback run, so running[0] is set before the next line uses it.
        Host.idle(20);
        running[0].onStartCommand(started, 0, 1);
        // Once the forced download completes, MainActivity finishes and starts the installer.
        assertTrue(Host.waitFor(10000, x -> main.isFinishing()));
        Intent install = shadowOf(app).getNextStartedActivity();
        // The install intent carries the APK MIME type and a content URI from the app's
        // FileProvider authority.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.dratavia.park.android7.fileprovider", install.getData().getAuthority());
        File[] saved = new File(AppUtils.getAppCachePath(app), "package").listFiles();
        // The first file in the cache's package folder holds exactly the body served for that URL.
        assertEquals("stand-in apk", new String(Files.readAllBytes(saved[0].toPath())));
    }

    @Test
    public void aDownloadThatFailedBeforeAnyAnswerNoLongerFollowsTheNextDownloadsProgress() throws Exception {
        // Created directly and bound to no screen, so only the listener below watches it.
        DownLoadService service = Robolectric.buildService(DownLoadService.class).create().get();
        List<Float> progress = new ArrayList<>();
        // Counts ends of either kind; each download must end exactly once.
        int[] ends = new int[1];
        service.setDownloadProgressListener(new DownLoadService.DownloadProgressListener() {
            @Override
            public void onProgress(float value) {
                progress.add(value);
            }

            @Override
            public void downloadSuccess() {
                ends[0]++;
            }

            @Override
            public void downloadFailure() {
                ends[0]++;
            }
        });
        int closedPort;
        // A socket on port 0 takes a free port, and closing it at once leaves that port with
        // nothing listening.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // nothing listens there, so the library calls onFailure without onResponse
        BaseApi.APP_DOWNLOAD_URL = "http://127.0.0.1:" + closedPort + "/download/park.apk";
        // The start intent carries no URL, so the service uses the static field set just above;
        // the start ids are 1 here and 2 below.
        service.onStartCommand(new Intent(app, DownLoadService.class), 0, 1);
        // The first download ends by failure alone.
        assertTrue(Host.waitFor(10000, x -> ends[0] == 1));
        BaseApi.APP_DOWNLOAD_URL = StandInServer.url() + "/download/park.apk";
        service.onStartCommand(new Intent(app, DownLoadService.class), 0, 2);
        assertTrue(Host.waitFor(10000, x -> ends[0] == 2));
        // A short idle lets late progress callbacks land before the list is checked.
        Host.idle(5);
        // The listener heard exactly one progress value, 100, and nothing from the failed first
        // download.
        assertEquals(Collections.singletonList(100f), progress);
    }

    @Test
    public void optionalUpdateCancelledThenTheNewUserGiftIsShownAndClaimedAfterSignIn() {
        // Version 1.0.1 with compulsive_upgrade "0" is offered as an optional update that can be
        // cancelled.
        StandInServer.store().insert("versions", Store.obj("platform", "android", "version", "1.0.1",
                "compulsive_upgrade", "0", "url", StandInServer.url() + "/download/park.apk"));
        MainActivity main = open();
        assertTrue(Host.waitFor(5000, x -> latest(UpdateDialog.class)));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        // Cancelling keeps main open, unlike the forced update.
        assertFalse(main.isFinishing());
        assertTrue(Host.waitFor(5000, x -> shadowOf(app).getLatestPopupWindow() != null
                && shadowOf(app).getLatestPopupWindow().isShowing()));
        // The popup that follows is the new-user gift, and the offline gift value is kept as 2.
        assertTrue(Host.texts(shadowOf(app).getLatestPopupWindow().getContentView()).contains("到店礼券"));
        assertEquals(2, AccountHelper.getNewGiftOffline());

        Host.signIn("13800000001");
        // The event the sign-in screen posts is posted by hand here, and it is what makes
        // MainActivity claim the gift.
        EventBusUtils.post("", "login_success");
        assertTrue(Host.waitFor(5000, x -> !StandInServer.store().where("gift_receipts", "uid", 1).isEmpty()));
        // The receipt's act_id is the 2 kept before sign-in, and the local value drops to 0 once
        // claimed.
        assertEquals(2, Store.num(StandInServer.store().where("gift_receipts", "uid", 1).get(0), "act_id", 0));
        assertEquals(0, AccountHelper.getNewGiftOffline());
    }

    @Test
    public void cartBadgeCountsTheLocalCartForAGuest() {
        // Opens the default Realm so the cart helper has a database to write to.
        DBManager.initDefaultRealm("", 2, new APPRealmMigration());
        // Emptying the cart first keeps lines from earlier tests out of the count.
        CartProductHelper.deleteAllProduct();
        CartProductDB line = new CartProductDB();
        line.setSku_id(1);
        line.setProduct_id(1);
        line.setQuantity(3);
        CartProductHelper.insertProduct(line);
        MainActivity main = open();
        // One line with quantity 3 shows as 3 rather than 1, so the badge sums quantities, not
        // lines.
        assertTrue(Host.waitFor(5000, x -> Host.texts(main.findViewById(R.id.bottom_nav_bar)).contains("3")));
    }

    @Test
    public void theLocationFixIsKeptForTheScreensThatNeedIt() {
        // The property gives the fix as latitude, longitude and city, comma-separated.
        System.setProperty("park.location", "22.54,113.95,深圳市");
        try {
            open();
            // Waits until the fix reaches AccountHelper; the longitude must then match exactly
            // (delta 0) and the city must land in PTApplication.bdLocation.
            assertTrue(Host.waitFor(3000, x -> AccountHelper.getCurrentLatAndLon()[0] == 22.54));
            assertEquals(113.95, AccountHelper.getCurrentLatAndLon()[1], 0);
            assertEquals("深圳市", PTApplication.bdLocation.getCity());
        } finally {
            // System properties outlast the test, so the fix is removed even when an assertion
            // fails.
            System.clearProperty("park.location");
        }
    }
}
