/*
 * Tests the gift card list in both of its types, passed as the type extra: 1 for usable cards and
 * 2 for the expired list. open waits until the list has rows or the expired-card empty view is
 * visible, so either outcome ends the wait. The first test binds a card in the store and refreshes
 * the list. It then follows the third row to the expired cards and uses right(usable) to reach the
 * add-card screen.
 */
package com.dratavia.park.card.ui.activity;

import static com.dratavia.park.shopping.CartUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.shopping.ui.activity.GiftCodeActivity;
import com.dratavia.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The usable and the expired gift cards. */
@RunWith(RobolectricTestRunner.class)
public class GiftCardListActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.startServer();
    }

    private static Activity open(int type) {
        Activity screen = Host.open(intent(GiftCardListActivity.class).putExtra("type", type));
        Host.waitFor(3000, x -> ((RecyclerView) screen.findViewById(R.id.swipe_target)).getAdapter().getItemCount() > 0
                || screen.findViewById(R.id.ll_empty_expired_gift_card).getVisibility() == View.VISIBLE);
        return screen;
    }

    @Test
    public void usableCardsLeadToTheExpiredOnesAndToAddingACard() {
        Host.signIn("13800000001");
        Activity usable = open(1);
        assertTrue(texts(usable).containsAll(Arrays.asList("卡密:6001000100010001", "80.00", "可在乐园商城及门店使用")));
        RecyclerView list = usable.findViewById(R.id.swipe_target);
        // Two rows before the refresh.
        assertEquals(2, list.getAdapter().getItemCount());

        // a card bound meanwhile shows on refresh
        StandInServer.store().get("gift_cards", 2).addProperty("uid", 1);
        ((GiftCardListActivity) usable).onRefresh();
        assertTrue(Host.waitFor(3000, x -> list.getAdapter().getItemCount() == 3));

        // The third row leads to the expired cards, whose list loads on its own, hence the wait
        // before the check.
        click(row(list, 2));
        Activity expired = Host.next(3000);
        Host.waitFor(3000, x -> texts(expired).contains("卡密:6001000100010003"));
        assertTrue(texts(expired).containsAll(Arrays.asList("失效礼品卡", "卡密:6001000100010003", "40.00")));
        right(usable);
        assertTrue(Host.next(3000) instanceof GiftCodeActivity);
    }

    @Test
    public void noExpiredCardsShowTheEmptyView() {
        Host.signIn("13800000002");
        // User 2 has no expired cards, so the empty view is visible.
        assertEquals(View.VISIBLE, open(2).findViewById(R.id.ll_empty_expired_gift_card).getVisibility());
        // the stand-alone expired list screen loads nothing: it shows its layout
        assertTrue(texts(Host.open(intent(GiftCardInvalidListActivity.class))).size() > 0);
    }
}
