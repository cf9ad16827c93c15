package com.dratavia.park.login.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dratavia.park.Host;
import com.dratavia.park.base.PTApplication;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.server.StandInServer;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/** What the sign-in tests do as the user: open, type, tap what shows as tappable, read what shows. */
final class Ui {

    private Ui() {
    }

    /**
     * Opens the screen and draws its first frame. The old sign-in screens fade their background
     * images in and out for ever, and the host's choreographer moves the clock on by a frame for
     * each frame it runs, so the main looper would never fall idle: the choreographer is paused,
     * and frames run only as the clock is moved on ({@link #seconds}). A frame due holds back the
     * main looper's other messages, so each step below runs a frame.
     */
    static Activity open(Intent intent) {
        ShadowChoreographer.setPaused(true);
        Activity activity = Host.open(intent);
        seconds(0);
        return activity;
    }

    static Activity open(Class<? extends Activity> screen) {
        return open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
        seconds(0);
    }

    /** Taps the view, which must be shown, enabled and clickable, as a finger finds it. */
    static void tap(View view) {
        assertTrue(view.isShown() && view.isEnabled() && view.isClickable());
        view.performClick();
        seconds(0);
    }

    static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity screen, int id) {
        return screen.findViewById(id).isShown();
    }

    /** Runs frames and gives the Rx threads time until the condition holds (for up to 5 s). */
    static boolean waitFor(BooleanSupplier condition) {
        return Host.waitFor(5000, v -> {
            seconds(0);
            return condition.getAsBoolean();
        });
    }

    /** Waits for the toast with the text (the server's answers come on the Rx threads). */
    static boolean toast(String text) {
        return waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The code the stand-in server issued for the number (what the phone would receive). */
    static String sms(String mobile) {
        return StandInServer.auth().lastSms(mobile);
    }

    /** A four-digit code other than the one issued. */
    static String wrongSms(String mobile) {
        return sms(mobile).equals("0000") ? "1111" : "0000";
    }

    /** Moves the screen's clock on a second at a time (countdowns), then by a frame. */
    static void seconds(int seconds) {
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** The http_code the server answers to member/getuserinfo sent with the params. */
    static int userInfoCode(Map<String, String> params) {
        return ((PTApplication) RuntimeEnvironment.getApplication()).getAppComponent().parkApi()
                .getMemberUserInfo(params).toBlocking().first().getHttp_code();
    }

    /** The same with the app's common parameters: the stored uid and token. */
    static int userInfoCode() {
        return userInfoCode(ParamsBuilder.start().<String>build());
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the next screen the app starts (after a server's answer) and answers its intent. */
    static Intent waitForNext() {
        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = nextStarted()) != null));
        return next[0];
    }
}
