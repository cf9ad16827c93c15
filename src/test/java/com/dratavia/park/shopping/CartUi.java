package com.dratavia.park.shopping;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavia.library.widgets.NavigationBar;
import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.shopping.model.bean.ActModel;
import com.dratavia.park.shopping.model.bean.SkuListModel;
import com.dratavia.server.StandInServer;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** What the cart and checkout tests do on the screens: taps, typing, results, and the server's store. */
public final class CartUi {

    private CartUi() {
    }

    public static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** One group of a buy content, as the cart and product screens build it: act, then sku, quantity pairs. */
    public static ActModel act(int actId, int actType, int... skuAndQuantity) {
        ActModel act = new ActModel();
        act.setAct_id(actId);
        act.setAct_type(actType);
        List<SkuListModel> skus = new ArrayList<>();
        for (int i = 0; i < skuAndQuantity.length; i += 2) {
            SkuListModel sku = new SkuListModel();
            sku.setSku_id(skuAndQuantity[i]);
            sku.setQuantity(skuAndQuantity[i + 1]);
            skus.add(sku);
        }
        act.setSku_list(skus);
        return act;
    }

    public static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    public static void click(View view) {
        view.performClick();
        Host.idle(20);
    }

    public static void right(Activity screen) {
        click(((NavigationBar) screen.findViewById(R.id.navigation_bar)).getRightView());
    }

    /** The screen that caller opened for a result has finished: caller receives its result. */
    public static void back(Activity caller, Activity opened) {
        shadowOf(caller).receiveResult(opened.getIntent(), shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
        Host.idle(50);
    }

    /** The row at position of a list, laid out as on a phone screen. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static View byText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = byText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static List<String> texts(Activity screen) {
        return Host.texts(screen.getWindow().getDecorView());
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static void setText(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** The keys typed on the soft keyboard, as the code-entry screens receive them. */
    public static void type(Activity screen, String keys) {
        for (char c : keys.toUpperCase().toCharArray()) {
            int code = Character.isDigit(c) ? KeyEvent.KEYCODE_0 + (c - '0') : KeyEvent.KEYCODE_A + (c - 'A');
            screen.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
        }
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until a toast with this text shows. */
    public static boolean toastShows(String text) {
        return Host.waitFor(5000, x -> text.equals(toast()));
    }

    public static JsonObject record(String collection, Object id) {
        return StandInServer.store().get(collection, id);
    }

    public static List<JsonObject> ordersOf(String uid) {
        return StandInServer.store().where("orders", "uid", uid);
    }
}
