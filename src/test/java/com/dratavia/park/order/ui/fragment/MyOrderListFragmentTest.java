/*
 * Opens My orders and reaches into its fragments: each MyOrderListFragment is found by its
 * requestOrderType and read through its adapter's items, so checks follow the data rather than the
 * drawn rows. setUp waits until tab 0 has all seven orders and tab 3 its one. Each test then acts
 * on one tab and checks the store and the tabs that should follow.
 */
package com.dratavia.park.order.ui.fragment;

import static com.dratavia.park.order.Screens.field;
import static com.dratavia.park.Host.open;
import static com.dratavia.park.order.Screens.tap;
import static com.dratavia.park.order.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.order.model.model.OrderDetailBean;
import com.dratavia.park.order.ui.activity.MyOrderListActivity;
import com.dratavia.park.order.ui.activity.OrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My orders: four tabs, each a MyOrderListFragment of the signed-in user's orders of one status. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderListFragmentTest {

    private Activity screen;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.signIn("13800000001");
        screen = open(MyOrderListActivity.class);
        // The wait's result is not asserted; a slow load shows up in the tests' own checks.
        Host.waitFor(5000, v -> ids(0).size() == 7 && ids(3).size() == 1);
    }

    private MyOrderListFragment tab(int type) {
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyOrderListFragment && ((MyOrderListFragment) f).requestOrderType == type) {
                return (MyOrderListFragment) f;
            }
        }
        // With no fragment of that type attached, the test fails here instead of on a null.
        throw new AssertionError("no tab " + type);
    }

    private List<Integer> ids(int type) {
        List<Integer> ids = new ArrayList<>();
        for (OrderDetailBean order : tab(type).orderAdapter.getItems()) {
            ids.add(order.getId());
        }
        return ids;
    }

    @Test
    public void tabsListTheUsersOrdersByStatus() {
        // Tab 0 holds every order, highest id first; tabs 1 to 3 hold one order each.
        assertEquals("[7, 6, 5, 4, 3, 2, 1]", ids(0).toString());
        assertEquals("[1]", ids(1).toString());
        assertEquals("[2]", ids(2).toString());
        assertEquals("[3]", ids(3).toString());
    }

    @Test
    public void cancelFromToPayTabClosesTheOrder() {
        // Passing the tab's view limits the search to that tab's rows, while showing dialogs are
        // still searched first.
        tap(tab(1).getView(), "取消订单");
        tap(screen, "取消该订单");
        // only the "all" tab speaks its messages
        assertTrue(Host.waitFor(5000, v -> ids(1).isEmpty()
                && tab(1).getView().findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE));
        // the "all" tab hears of it and shows the order closed
        assertTrue(Host.waitFor(5000, v -> tab(0).orderAdapter.getItems().stream()
                .anyMatch(o -> o.getId() == 1 && o.getOrder_status_id() == 7)));
        assertEquals("7", field("orders", 1, "order_status_id"));
    }

    @Test
    public void payingByAlipayEndsUnpaidAndOpensTheDetail() {
        tap(tab(1).getView(), "去付款");
        tap(screen, "支付宝支付");
        toast("支付失败");
        Activity detail = Host.next(5000);
        assertEquals(OrderDetailActivity.class, detail.getClass());
        assertEquals(1, detail.getIntent().getIntExtra("order_id", 0));
        assertTrue(screen.isFinishing());
        assertEquals("1", field("orders", 1, "order_status_id"));
    }

    @Test
    public void confirmingReceiptMovesTheOrderOutOfShipped() {
        tap(tab(3).getView(), "确认收货");
        tap(screen, "确定");
        toast("确认收货成功");
        assertEquals("5", field("orders", 3, "order_status_id"));
        // The shipped tab empties only after the receipt is stored with status "5".
        assertTrue(Host.waitFor(5000, v -> ids(3).isEmpty()));
    }
}
