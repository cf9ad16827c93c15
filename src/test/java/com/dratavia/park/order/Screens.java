package com.dratavia.park.order;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavia.park.Host;
import com.dratavia.server.StandInServer;
import com.dratavia.server.Store;
import com.google.gson.JsonObject;

import java.util.List;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the order and after-sales tests do to a screen: open it, wait for the server's data, tap a text. */
public final class Screens {

    private Screens() {
    }

    public static String text(Activity screen) {
        return String.join("|", Host.texts(screen.getWindow().getDecorView()));
    }

    /** Waits until the screen shows the text. */
    public static void shows(Activity screen, String text) {
        assertTrue(text + " in " + text(screen), Host.waitFor(5000, v -> text(screen).contains(text)));
    }

    /** Waits until the latest toast is the text; the next check waits for a new toast. */
    public static void toast(String text) {
        assertTrue(text + " toasted, last: " + ShadowToast.getTextOfLatestToast(),
                Host.waitFor(5000, v -> text.equals(ShadowToast.getTextOfLatestToast())));
        ShadowToast.reset();
    }

    /** Taps the visible view that shows exactly this text, in the dialogs on top or else on the screen. */
    public static void tap(Activity screen, String text) {
        tap(screen.getWindow().getDecorView(), text);
    }

    /** Taps the visible view that shows exactly this text, in the dialogs on top or else under root. */
    public static void tap(View root, String text) {
        Host.idle(0);
        View view = null;
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0 && view == null; i--) {
            if (dialogs.get(i).isShowing()) {
                view = find(dialogs.get(i).getWindow().getDecorView(), text);
            }
        }
        if (view == null) {
            view = find(root, text);
        }
        if (view == null) {
            fail("no \"" + text + "\" in " + Host.texts(root));
        }
        // a touch on a plain label lands on the row that holds it
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        Host.idle(0);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static JsonObject record(String collection, int id) {
        return StandInServer.store().get(collection, id);
    }

    public static String field(String collection, int id, String name) {
        return Store.str(record(collection, id), name);
    }
}
