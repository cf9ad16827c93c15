/*
 * Checks binding a gift card by typing its code, in two places. From checkout, a bound card joins
 * the checkout's card list. On the code screen alone, each refused code shows its own message and
 * the screen stays open. Card ownership is then read back from the server's store through
 * CartUi.record.
 */
package com.dratavia.park.shopping.ui.activity;

import static com.dratavia.park.shopping.CartUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.dratavia.library.widgets.LoadingHUD;
import com.dratavia.park.Host;
import com.dratavia.park.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.Serializable;
import java.util.Collections;

/** Binding a gift card by its code. */
@RunWith(RobolectricTestRunner.class)
public class GiftCodeActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.signIn("13800000001");
    }

    @Test
    public void aBoundCardIsOfferedAtCheckout() {
        // The act list holds activity 0 of type 0 with one unit of sku 1. Before binding, the
        // signed-in user has one card listed.
        Activity settle = Host.open(intent(ShopSettleActivity.class)
                .putExtra("shop_settle_act_list", (Serializable) Collections.singletonList(act(0, 0, 1, 1))));
        RecyclerView cards = settle.findViewById(R.id.rv_gift_card);
        // The wait ends once the adapter is set; before that, getAdapter returns null and the
        // count could not be read.
        Host.waitFor(3000, x -> cards.getAdapter() != null);
        assertEquals(1, cards.getAdapter().getItemCount());
        click(settle, R.id.setting_item_gift);
        Activity code = Host.next(3000);
        // Sixteen digits are typed, each sent as its own key event.
        type(code, "6001000100010002");
        click(code, R.id.btn_use_gift_code);
        assertTrue(Host.waitFor(3000, x -> code.isFinishing()));
        // the loading view showed while the code was sent
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof LoadingHUD));
        // Card record 2 now belongs to user 1, and checkout's list grows from one card to two
        // without reopening the screen.
        assertEquals(1, record("gift_cards", 2).get("uid").getAsInt());
        assertTrue(Host.waitFor(3000, x -> ((RecyclerView) settle.findViewById(R.id.rv_gift_card)).getAdapter().getItemCount() == 2));
    }

    @Test
    public void onlyAFreeValidCodeBinds() {
        // Each pair is a typed code and the toast expected for it: a nine-digit code, an unknown
        // code, an expired card, and a card this user has already bound.
        String[][] cases = {
                {"600100010", "这张卡可能来自外太空,请确认卡密!"},
                {"6001000199999999", "卡密错误，请确认后重试"},
                {"6001000100010004", "该礼品卡已过期"},
                {"6001000100010001", "您已绑定过该礼品卡"}};
        for (String[] c : cases) {
            // A fresh code screen is opened per case, so no digits carry over from the previous
            // code.
            Activity code = Host.open(intent(GiftCodeActivity.class));
            type(code, c[0]);
            click(code, R.id.btn_use_gift_code);
            assertTrue(c[0], toastShows(c[1]));
            assertFalse(code.isFinishing());
        }
        // The refusals bind nothing: card record 4 still reads uid 0.
        assertEquals(0, record("gift_cards", 4).get("uid").getAsInt());

        Activity code = Host.open(intent(GiftCodeActivity.class));
        // The customer service link copies the service number to the clipboard, where the test
        // reads it back.
        click(code, R.id.tv_gift_customer_service);
        ClipboardManager clipboard = (ClipboardManager) code.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("4005550100", clipboard.getText().toString());
    }
}
