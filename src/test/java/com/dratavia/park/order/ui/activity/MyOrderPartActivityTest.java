package com.dratavia.park.order.ui.activity;

import static com.dratavia.park.order.Screens.field;
import static com.dratavia.park.Host.open;
import static com.dratavia.park.order.Screens.shows;
import static com.dratavia.park.order.Screens.tap;
import static com.dratavia.park.order.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dratavia.park.Host;
import com.dratavia.park.me.ui.activity.AddEvaluateActivity;
import com.dratavia.park.order.model.model.OrderDetailBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Orders of one status (the "order_state" extra, as the Me tab and the message centre open it). */
@RunWith(RobolectricTestRunner.class)
public class MyOrderPartActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.startServer();
    }

    @Test
    public void toReviewListsReceivedOrdersNotYetReviewed() {
        Host.signIn("13800000001");
        MyOrderPartActivity screen = (MyOrderPartActivity) open(MyOrderPartActivity.class, "order_state", 5);
        // orderList is filled only once the server answers, so the test waits for its two entries
        // before reading them.
        assertTrue(Host.waitFor(5000, v -> screen.orderList.size() == 2));
        StringBuilder ids = new StringBuilder();
        for (OrderDetailBean order : screen.orderList) {
            ids.append(order.getId()).append(' ');
        }
        // The trailing space comes from appending ' ' after each id; order 7 is listed before
        // order 4.
        assertEquals("7 4 ", ids.toString());
        shows(screen, "待评价");
        // two products: 100 points for the review
        tap(screen, "去评价（得100积分）");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddEvaluateActivity.class.getName(), next.getComponent().getClassName());
        // Screens.find walks children from last to first, so when both rows show a matching
        // button, the tap lands on the lower row, order 4.
        assertEquals(4, next.getIntExtra("order_id", 0));
    }

    @Test
    public void confirmingReceiptEmptiesTheShippedList() {
        Host.signIn("13800000001");
        Activity screen = open(MyOrderPartActivity.class, "order_state", 3);
        shows(screen, "亲子绘本套装");
        tap(screen, "确认收货");
        // Screens.tap searches showing dialogs before the screen, so this taps the confirm
        // dialog's button; the store then holds status "5" and the list shows its empty text.
        tap(screen, "确定");
        toast("确认收货成功");
        assertEquals("5", field("orders", 3, "order_status_id"));
        shows(screen, "暂无订单");
    }

    @Test
    public void signedOutShowsTheServersRefusal() {
        open(MyOrderPartActivity.class, "order_state", 1);
        // Without signIn the server's refusal reaches the user only as this toast.
        toast("请先登录");
    }

    @Test
    public void testScreenOpensWithItsPresenterInjected() {
        assertFalse(open(MyOrderTestActivity.class).isFinishing());
    }
}
