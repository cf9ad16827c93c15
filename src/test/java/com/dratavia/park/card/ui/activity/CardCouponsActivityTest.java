/*
 * Tests the card and coupon screen for a user with cards and for one without, and where its rows
 * lead. open waits up to three seconds for the 优惠券 section before returning the screen. The first
 * test also binds a gift code on GiftCodeActivity. It expects the card screen, already open, to
 * show the new card without being opened again.
 */
package com.dratavia.park.card.ui.activity;

import static com.dratavia.park.shopping.CartUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.me.ui.activity.MyCardBagActivity;
import com.dratavia.park.shopping.ui.activity.GiftCodeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The user's gift cards and coupons, and where their rows lead. */
@RunWith(RobolectricTestRunner.class)
public class CardCouponsActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.startServer();
    }

    private static Activity open() {
        Activity screen = Host.open(intent(CardCouponsActivity.class));
        // The wait's result is not checked; the tests' own assertions fail if the section never
        // appears.
        Host.waitFor(3000, x -> texts(screen).contains("优惠券"));
        return screen;
    }

    @Test
    public void showsTheUsersCardsAndReloadsWhenACardIsBound() {
        Host.signIn("13800000001");
        Activity cards = open();
        assertTrue(texts(cards).containsAll(Arrays.asList("礼品卡", "1张", "礼品卡(面值:100.00元)", "80.00",
                "2张", "满100减10元券", "满500减60元券")));
        Activity code = Host.open(intent(GiftCodeActivity.class));
        type(code, "6001000100010002");
        click(code, R.id.btn_use_gift_code);
        // The card for the bound code, with a face value of 200.00, must appear on the earlier
        // screen.
        assertTrue(Host.waitFor(3000, x -> texts(cards).contains("礼品卡(面值:200.00元)")));

        RecyclerView list = cards.findViewById(R.id.rv_coupon_list);
        // The first row leads to the usable gift cards with type 1, and the last row leads to the
        // card bag.
        click(row(list, 0));
        Activity giftCards = Host.next(3000);
        assertTrue(giftCards instanceof GiftCardListActivity);
        assertEquals(1, giftCards.getIntent().getIntExtra("type", 0));
        click(row(list, list.getAdapter().getItemCount() - 1));
        assertTrue(Host.next(3000) instanceof MyCardBagActivity);
    }

    @Test
    public void withoutCardsItOffersToAddOne() {
        Host.signIn("13800000002");
        Activity cards = open();
        assertTrue(texts(cards).containsAll(Arrays.asList("查看失效礼品卡", "查看失效优惠券")));
        // For a user without cards, the second row opens the gift code screen so that a card can
        // be added.
        click(row(cards.findViewById(R.id.rv_coupon_list), 1));
        assertTrue(Host.next(3000) instanceof GiftCodeActivity);
    }
}
