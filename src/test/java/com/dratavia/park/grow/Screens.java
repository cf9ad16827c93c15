package com.dratavia.park.grow;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.park.Host;

import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the Discover tests do as a user: opening a screen as its caller does, reading and tapping it. */
public final class Screens {

    private Screens() {
    }

    public static List<String> texts(Activity activity) {
        return Host.texts(activity.getWindow().getDecorView());
    }

    /** Waits until the screen shows the text (a visible text view holding it). */
    public static void shows(Activity activity, String text) {
        assertTrue(text + " not in " + texts(activity),
                Host.waitFor(5000, x -> texts(activity).stream().anyMatch(t -> t.contains(text))));
    }

    /** Waits for the toast with that text. */
    public static void toasts(String text) {
        assertTrue("toast " + text + ", last: " + ShadowToast.getTextOfLatestToast(),
                Host.waitFor(5000, x -> text.equals(ShadowToast.getTextOfLatestToast())));
    }

    /** Taps the visible text (or the nearest parent that takes taps) and lets the answers arrive. */
    public static void tap(Activity activity, String text) {
        shows(activity, text);
        tap(activity.getWindow().getDecorView(), text);
    }

    /** The same in another window (a sheet, a popup). */
    public static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull(text + " not in " + Host.texts(root), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        Host.idle(50);
    }

    /** The window of the dialog or bottom sheet shown last. */
    public static View sheet() {
        Host.idle(50);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Pulls up at the list's end: true when the screen started loading more (and the answer came). */
    public static boolean loadMore(Activity activity) {
        SwipeToLoadLayout swipe = activity.findViewById(com.dratavia.park.R.id.swipe_refresh);
        swipe.setLoadingMore(true);
        boolean started = swipe.isLoadingMore();
        Host.waitFor(5000, x -> !swipe.isLoadingMore());
        Host.idle(100);
        return started;
    }

    /** The number of rows of the screen's list (its swipe_target, or the view of that id). */
    public static int rows(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The intent of the next screen the app starts, not opened (a screen outside Discover). */
    public static Intent started() {
        Host.idle(50);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        return intent;
    }

    /** The next screen the app opens, which must be of that type. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<T> type) {
        Activity next = Host.next(5000);
        assertNotNull("no screen opened", next);
        assertTrue(next.getClass().getSimpleName(), type.isInstance(next));
        return (T) next;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
