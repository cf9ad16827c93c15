package com.dratavia.park.product;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavia.park.Host;
import com.dratavia.server.StandInServer;
import com.dratavia.server.Store;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Test helpers of the product, discount and bargain screens: intents, views by text, sheets, the server cart. */
public final class Screens {

    private Screens() {
    }

    /**
     * The local cart (the app's Realm database) outlives a test: empties it. Host.startServer
     * undoes the rest of what earlier tests leave behind.
     */
    public static void forgetEarlierScreens() throws Exception {
        com.dratavia.park.utils.CartProductHelper.deleteAllProduct();
    }

    public static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Opens the screen and waits until its window shows each text (answers of several requests). */
    public static Activity openShowing(Intent intent, String... texts) {
        Activity a = Host.open(intent);
        assertTrue(java.util.Arrays.toString(texts) + " in " + Host.texts(a.getWindow().getDecorView()),
                Host.waitFor(5000, x -> Host.texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(texts))));
        return a;
    }

    public static boolean shows(Activity a, String text) {
        return Host.texts(a.getWindow().getDecorView()).contains(text);
    }

    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.getVisibility() == View.VISIBLE) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (the RecyclerView's child) that shows the text. */
    public static View row(View root, String text) {
        View v = withText(root, text);
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    public static void clickRow(View root, String text) {
        row(root, text).performClick();
    }

    public static void clickRowChild(View root, String text, int childId) {
        row(root, text).findViewById(childId).performClick();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The shown dialog fragment of that type (a bottom sheet), or null. */
    public static <T extends DialogFragment> T sheet(Activity a, Class<T> type) {
        Host.idle(50);
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) {
                    return type.cast(child);
                }
            }
        }
        return null;
    }

    public static View sheetView(DialogFragment sheet) {
        return sheet.getDialog().getWindow().getDecorView();
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The server cart line of user 1 for the sku, or null. */
    public static JsonObject cartLine(int skuId) {
        for (JsonObject line : StandInServer.store().where("cart", "uid", 1)) {
            if (Store.num(line, "sku_id", 0) == skuId) {
                return line;
            }
        }
        return null;
    }

    public static long cartTotal() {
        long total = 0;
        for (JsonObject line : StandInServer.store().where("cart", "uid", 1)) {
            total += Store.num(line, "quantity", 0);
        }
        return total;
    }
}
