package com.dratavia.park.me;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.dratavia.park.Host;
import com.dratavia.server.StandInServer;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** What the me tests do on screens: open, tap, read, and look at the stand-in server's store. */
final class Ui {

    private Ui() {
    }

    /** Signs in seed user 1 and opens the screen as the caller's intent names it. */
    static <T extends Activity> T open(Class<T> type, Intent extras) {
        Intent intent = extras == null ? new Intent() : extras;
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        return type.cast(Host.open(intent));
    }

    static Intent extras() {
        return new Intent();
    }

    static void click(Activity a, int id) {
        laterTap();
        a.findViewById(id).performClick();
        Host.idle(50);
    }

    static boolean shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }

    static boolean shows(View root, String text) {
        for (String t : Host.texts(root)) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Waits until the screen shows the text. */
    static boolean waitShows(Activity a, String text) {
        return Host.waitFor(5000, x -> shows(a, text));
    }

    /** Waits until the latest toast says the text. */
    static boolean waitToast(String text) {
        return Host.waitFor(5000, x -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains(text));
    }

    /** Taps the view that shows the text, inside the latest dialog. */
    static void tapInDialog(String text) {
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = find(dialog.getWindow().getDecorView(), text);
        laterTap();
        view.performClick();
        Host.idle(50);
    }

    /** Taps the view with the id inside the latest dialog (SelectDialog: tv_right confirms, tv_left cancels). */
    static void tapInDialog(int id) {
        settle();
        laterTap();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(id).performClick();
        Host.idle(50);
    }

    /**
     * A person's next tap comes frames later, when ButterKnife's debounce has let taps in again; in
     * a test, a tap on a view that left its window before the next frame would keep it shut.
     */
    static void laterTap() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** Lets the next frame draw, so that a dialog just shown is attached to its window. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static View find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static JsonObject record(String coll, Object id) {
        return StandInServer.store().get(coll, id);
    }

    static List<JsonObject> records(String coll, String field, Object value) {
        return StandInServer.store().where(coll, field, value);
    }

    static String str(JsonObject record, String field) {
        return record.get(field).getAsString();
    }

    /** The next screen the app opens, or fails. */
    static Activity next() {
        Activity next = Host.next(5000);
        if (next == null) {
            throw new AssertionError("no screen opened");
        }
        return next;
    }

    static Intent nextIntent() {
        Host.idle(50);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
