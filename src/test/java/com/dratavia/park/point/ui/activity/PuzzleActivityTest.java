/*
 * Tests the puzzle screen for user 1. Pieces held in the list below are dragged onto the 3×3 board
 * above, and the server records a piece as placed only when it lands on its own cell. The last
 * piece shows a complete button that turns the puzzle into a gift. drag() replays a real finger: a
 * hold long enough for the screen to lift a copy of the piece into the board container, moves that
 * carry the copy's center onto the target cell, and a release. held() and placed() count the
 * server's rows for user 1, so each drop is checked on the server side as well as on screen.
 */
package com.dratavia.park.point.ui.activity;

import static com.dratavia.park.point.ui.activity.Points.click;
import static com.dratavia.park.point.ui.activity.Points.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dratavia.library.commn.database.DBManager;
import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.main.model.model.NewPuzzleFragmentModel;
import com.dratavia.park.point.ui.adapter.PuzzleImageAdapter;
import com.dratavia.server.StandInServer;

import java.time.Duration;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDrawable;

@RunWith(RobolectricTestRunner.class)
public class PuzzleActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.signIn("13800000001");
    }

    /** The puzzle screen with the level's first puzzle and its pieces (the list loads on the first focus). */
    private static Activity open() {
        Activity screen = Host.open(intent(PuzzleActivity.class));
        // The focus callback is called directly, so the list's load starts without a real focus
        // change.
        screen.onWindowFocusChanged(true);
        // A laid-out row is needed before drag can read a piece's position.
        assertTrue(Host.waitFor(5000, v -> ((RecyclerView) screen.findViewById(R.id.rv_list)).getChildCount() > 0));
        return screen;
    }

    private static PuzzleImageAdapter pieces(Activity screen) {
        return (PuzzleImageAdapter) ((RecyclerView) screen.findViewById(R.id.rv_list)).getAdapter();
    }

    private static void touch(Activity screen, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        screen.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A finger holds the piece in the list until its copy lifts, drags it over the board cell (0-8), lets go. */
    private static void drag(Activity screen, int sid, int cell) {
        RecyclerView list = screen.findViewById(R.id.rv_list);
        int position = 0;
        // Finds the adapter position of the piece with this sid; it must be in the list, or
        // getItem runs past the end.
        while (pieces(screen).getItem(position).getSid() != sid) {
            position++;
        }
        int[] at = new int[2];
        list.findViewHolderForAdapterPosition(position).itemView.getLocationInWindow(at);
        // 40 px in from the row's top-left corner lands the touch on the piece.
        float x = at[0] + 40;
        float y = at[1] + 40;
        touch(screen, MotionEvent.ACTION_DOWN, x, y);
        // Holding 600 ms lets the long press fire and lift the copy.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ViewGroup board = screen.findViewById(R.id.container);
        // The lifted copy is the last child added to the board container.
        View copy = board.getChildAt(board.getChildCount() - 1);
        // A first short move of 14 px, right and up, comes before the aimed move.
        x += 14;
        y -= 14;
        touch(screen, MotionEvent.ACTION_MOVE, x, y);
        View puzzle = screen.findViewById(R.id.puzzle);
        // Each cell is a third of the puzzle's width; cell 8, for example, is column 8 % 3 = 2 and
        // row 8 / 3 = 2, so its center is 2.5 units from the puzzle's left and top.
        int unit = puzzle.getWidth() / 3;
        // The finger moves by the gap between the copy's current center and the cell's center,
        // which puts the copy's center there as long as the copy follows the finger one to one.
        x += puzzle.getLeft() + unit * (cell % 3) + unit / 2f - (copy.getLeft() + copy.getWidth() / 2f);
        y += puzzle.getTop() + unit * (cell / 3) + unit / 2f - (copy.getTop() + copy.getHeight() / 2f);
        touch(screen, MotionEvent.ACTION_MOVE, x, y);
        // The release is at the same point as the last move.
        touch(screen, MotionEvent.ACTION_UP, x, y);
        Host.idle(20);
    }

    private static int held(int puzzleId, int sid) {
        // The number of matching rows is what the tests treat as the count of that piece held.
        return StandInServer.store().where("puzzle_fragments", f -> f.get("uid").getAsInt() == 1
                && f.get("puzzle_id").getAsInt() == puzzleId && f.get("sid").getAsInt() == sid).size();
    }

    private static int placed(int puzzleId) {
        return StandInServer.store().where("puzzle_placed", f -> f.get("uid").getAsInt() == 1
                && f.get("puzzle_id").getAsInt() == puzzleId).size();
    }

    @Test
    public void aPieceDraggedOntoItsPlaceIsPlaced() {
        Activity screen = open();
        drag(screen, 1, 0);
        assertTrue(Host.waitFor(5000, v -> placed(1) == 1));
        assertEquals(0, held(1, 1));
        // The placed piece's row stays in the list with a count of x0.
        assertTrue(Host.texts(screen.findViewById(R.id.rv_list)).contains("x0"));
    }

    @Test
    public void aPieceDroppedOnAnotherPlaceStaysInTheList() {
        Activity screen = open();
        // Dropping piece 2 on the center cell 4, not its own cell, places nothing.
        drag(screen, 2, 4);
        Host.idle(300);
        assertEquals(0, placed(1));
        // User 1 still holds both copies of piece 2.
        assertEquals(2, held(1, 2));
    }

    @Test
    public void theLastPieceCompletesThePuzzleAndWinsItsGift() {
        int coupons = StandInServer.store().where("user_coupons", "uid", 1).size();
        Activity screen = open();
        // The next arrow moves to puzzle 2, where eight pieces are already placed and piece 9 is
        // held once.
        click(screen.findViewById(R.id.iv_next));
        assertTrue(Host.waitFor(5000, v -> pieces(screen).getItemCount() == 9 && pieces(screen).getItem(0).getStock() == 1
                && pieces(screen).getItem(0).getSid() == 9));
        // Cell 8 is the bottom-right one.
        drag(screen, 9, 8);
        assertTrue(Host.waitFor(5000, v -> placed(2) == 9));
        assertTrue(screen.findViewById(R.id.iv_complete).isShown());
        click(screen.findViewById(R.id.iv_complete));
        // Completing adds a third puzzle exchange, a coupon gift, clears the placed pieces and
        // puts one coupon into user 1's card bag.
        assertTrue(Host.waitFor(5000, v -> StandInServer.store().all("puzzle_exchanges").size() == 3));
        assertEquals("满100减10元券", StandInServer.store().get("puzzle_exchanges", 3).get("title").getAsString());
        assertEquals(0, placed(2));
        assertEquals(coupons + 1, StandInServer.store().where("user_coupons", "uid", 1).size());
        // v_bg shows once the completion has gone through.
        assertTrue(Host.waitFor(5000, v -> screen.findViewById(R.id.v_bg).isShown()));

        click(screen.findViewById(R.id.iv_record));
        assertEquals(GiftExchangeActivity.class, Host.next(3000).getClass());
    }

    @Test
    public void levelsSwitchAndTheirNewFlagClears() {
        // A level-2 piece saved in the local Realm database before the screen opens raises the new
        // flag on the level-two tab.
        NewPuzzleFragmentModel piece = new NewPuzzleFragmentModel();
        piece.setUserId("1");
        piece.setPuzzleId(3);
        piece.setLevel(2);
        piece.setSid(4);
        DBManager.insertOrUpdate(Realm.getDefaultInstance(), piece);
        Activity screen = open();
        assertTrue(screen.findViewById(R.id.iv_type_two_flag).isShown());
        click(screen.findViewById(R.id.iv_type_two));
        // Opening the level clears its flag straight away.
        assertFalse(screen.findViewById(R.id.iv_type_two_flag).isShown());
        // level 2's puzzle: none of its pieces held
        assertTrue(Host.waitFor(5000, v -> pieces(screen).getItemCount() == 9 && pieces(screen).getItem(0).getStock() == 0));
        // The tab backgrounds are checked by the drawable resource each was created from: the
        // chosen tab is highlighted and the other is not.
        assertEquals(R.drawable.tab_bar_highlight,
                ((ShadowDrawable) shadowOf(screen.findViewById(R.id.iv_type_two).getBackground())).getCreatedFromResId());
        assertEquals(R.drawable.tab_bar_nor,
                ((ShadowDrawable) shadowOf(screen.findViewById(R.id.iv_type_one).getBackground())).getCreatedFromResId());
    }
}
