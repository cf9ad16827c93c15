/*
 * Covers the invite-friends screen and the invite card under Robolectric, signed in as 13800000001
 * before each test. Each task is a row of rv_task. A claimed gift is verified through task_gifts
 * rows in the StandInServer store rather than only on screen. More invitations are simulated by
 * inserting users whose inviter is 1, then opening a fresh screen so the new count is loaded.
 */
package com.dratavia.park.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.me.ui.activity.InviteCardActivity;
import com.dratavia.park.me.ui.activity.InviteFriendActivity;
import com.dratavia.server.StandInServer;
import com.dratavia.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Invitations: the invited count, tasks and their gifts (once, only when reached), the invite card's QR code. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.signIn("13800000001");
    }

    @Test
    public void reachedTaskGiftIsClaimedOnce() {
        InviteFriendActivity invite = Ui.open(InviteFriendActivity.class, null);
        // The account starts with one invitation on record.
        assertTrue(Ui.waitShows(invite, "已邀请 1 位好友"));
        RecyclerView tasks = invite.findViewById(R.id.rv_task);
        assertTrue(Host.waitFor(5000, x -> tasks.getChildCount() == 3));

        // task 2 needs three invitations: its button does nothing yet
        tasks.getChildAt(2).findViewById(R.id.tv_receive).performClick();
        // The idle gives any request time to land before the absence of a row is checked.
        Host.idle(200);
        assertTrue(Ui.records("task_gifts", "task_id", 2).isEmpty());

        tasks.getChildAt(1).findViewById(R.id.tv_receive).performClick();
        assertTrue(Host.waitFor(5000, x -> !Ui.records("task_gifts", "task_id", 1).isEmpty()));
        assertTrue(Ui.waitShows(invite, "已获得"));
        // btn_sure dismisses the dialog confirming the gift.
        Ui.tapInDialog(R.id.btn_sure);

        // two more invitations reach task 2, which can then be claimed
        StandInServer.store().insert("users", Store.obj("mobile", "13800000003", "inviter", 1));
        StandInServer.store().insert("users", Store.obj("mobile", "13800000004", "inviter", 1));
        InviteFriendActivity again = Ui.open(InviteFriendActivity.class, null);
        assertTrue(Ui.waitShows(again, "已邀请 3 位好友"));
        RecyclerView tasks2 = again.findViewById(R.id.rv_task);
        assertTrue(Host.waitFor(5000, x -> tasks2.getChildCount() == 3));
        tasks2.getChildAt(2).findViewById(R.id.tv_receive).performClick();
        assertTrue(Host.waitFor(5000, x -> !Ui.records("task_gifts", "task_id", 2).isEmpty()));
        // Task 1 still has exactly one gift row, so claiming it earlier was not repeated.
        assertEquals(1, Ui.records("task_gifts", "task_id", 1).size());
    }

    @Test
    public void inviteCardShowsAQrCodeOfTheShareLink() {
        InviteFriendActivity invite = Ui.open(InviteFriendActivity.class, null);
        RecyclerView tasks = invite.findViewById(R.id.rv_task);
        assertTrue(Host.waitFor(5000, x -> tasks.getChildCount() > 0));
        tasks.getChildAt(0).findViewById(R.id.tv_invite_on_face).performClick();
        InviteCardActivity card = (InviteCardActivity) Ui.next();
        // The card receives a link ending in ?uid=1, tying the share link to user 1.
        assertTrue(card.getIntent().getStringExtra("invite_code").endsWith("?uid=1"));
        // The right view of the invite screen's navigation bar opens the protocol screen. The card
        // is already started at this point.
        invite.mNavigation_bar.getRightView().performClick();
        assertEquals("InviteProtocolActivity", Ui.next().getClass().getSimpleName());
        // Once settled, the QR image view holds a BitmapDrawable, meaning the link was rendered
        // into a bitmap.
        Ui.settle();
        assertTrue(((ImageView) card.findViewById(R.id.iv_qrcode)).getDrawable() instanceof BitmapDrawable);
    }
}
