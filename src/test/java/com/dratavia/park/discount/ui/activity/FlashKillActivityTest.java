/*
 * Drives the flash-sale (act_type 1) and seckill (act_type 5) screens against the test server.
 * Each test starts from a fresh server and a cleared record of screens. The list tests read the
 * state texts of the rows. The detail tests use the helper detail, sign in through Host, add
 * orders to the server store, and then follow a tap on the state button to the sign-in screen, to
 * checkout, or to a limit toast.
 */
package com.dratavia.park.discount.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.product.Screens;
import com.dratavia.park.shopping.model.bean.ActModel;
import com.dratavia.park.shopping.ui.activity.ShopSettleActivity;
import com.dratavia.server.StandInServer;
import com.dratavia.server.Store;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The flash-sale (type 1) and seckill (type 5) list, detail and rules. */
@RunWith(RobolectricTestRunner.class)
public class FlashKillActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.forgetEarlierScreens();
        Host.startServer();
    }

    /**
     * Opens the detail screen of one sku under one activity type. It returns only once the given
     * text, usually the state button's label, is showing, so the price and stock asserts that
     * follow see loaded data.
     */
    static Activity detail(int skuId, int type, String shown) {
        return Screens.openShowing(Screens.intent(FlashKillDetailActivity.class).putExtra("sku_id", skuId).putExtra("act_type", type), shown);
    }

    @Test
    public void theListsShowEachItemsStateAndOneOpensItsDetail() {
        // The flash list has to show all four states at once: buy now, not started, a countdown
        // ending "秒后结束", and a start time ending " 开始".
        Activity flash = Screens.openShowing(Screens.intent(FlashKillListActivity.class).putExtra("act_type", 1), "乐园恐龙玩偶");
        List<String> texts = Host.texts(flash.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("立即抢购") && texts.contains("未开始")
                && texts.stream().anyMatch(t -> t.endsWith("秒后结束")) && texts.stream().anyMatch(t -> t.endsWith(" 开始")));
        Activity seckill = Screens.openShowing(Screens.intent(FlashKillListActivity.class).putExtra("act_type", 5), "亲子绘本套装");
        texts = Host.texts(seckill.getWindow().getDecorView());
        // The seckill list shows a sold-out item ("剩余0件", "已抢完") next to one with stock left
        // ("剩余3件", "立即秒杀").
        assertTrue(texts.toString(), texts.contains("剩余0件") && texts.contains("已抢完") && texts.contains("剩余3件") && texts.contains("立即秒杀"));
        RecyclerView list = seckill.findViewById(R.id.swipe_target);
        Screens.clickRow(list, "亲子绘本套装");
        Activity detail = Host.next(2000);
        assertTrue(detail instanceof FlashKillDetailActivity);
        // The tapped row passes its own sku id (10) and the list's act_type (5) on to the detail
        // screen.
        assertEquals(10, detail.getIntent().getIntExtra("sku_id", -1));
        assertEquals(5, detail.getIntent().getIntExtra("act_type", -1));
    }

    @Test
    public void buyingAFlashSaleConfirmsTheOrderAndGoesToCheckout() {
        // Not signed in yet, so the tap opens the sign-in screen instead of checkout. It is
        // compared by simple class name only.
        Activity out = detail(1, 1, "立即抢购");
        out.findViewById(R.id.tv_activity_state).performClick();
        assertEquals("SignInFragmentActivity", Host.next(2000).getClass().getSimpleName());

        Host.signIn("13800000001");
        Activity a = detail(1, 1, "立即抢购");
        // Once signed in, the detail screen shows both prices of sku 1, "¥ 39" and "¥ 79".
        assertTrue(Screens.shows(a, "¥ 39") && Screens.shows(a, "¥ 79"));
        a.findViewById(R.id.tv_activity_state).performClick();
        Activity settle = Host.next(5000);
        assertTrue(settle instanceof ShopSettleActivity);
        // Checkout gets the chosen activity as a serialized ActModel list. Its first entry must
        // carry act type 1, act id 1 and sku 1.
        @SuppressWarnings("unchecked")
        List<ActModel> acts = (List<ActModel>) settle.getIntent().getSerializableExtra("shop_settle_act_list");
        assertEquals(1, acts.get(0).getAct_type());
        assertEquals(1, acts.get(0).getAct_id());
        assertEquals(1, acts.get(0).getSku_list().get(0).getSku_id());
    }

    @Test
    public void theStateFollowsTheTimesTheStockAndTheUsersLimit() {
        Host.signIn("13800000001");
        // user 1 has bought this flash sale's limit (2) already
        StandInServer.store().insert("orders", Store.obj("uid", 1, "order_status_id", 2, "total_quantity", 2,
                "acts", Arrays.asList(Store.obj("act_type", 1, "act_id", 1))));
        Activity a = detail(1, 1, "立即抢购");
        a.findViewById(R.id.tv_activity_state).performClick();
        // Gives the click time to run before the toast is read.
        Host.idle(100);
        assertEquals("每人限购2件", ShadowToast.getTextOfLatestToast());
        // No screen opens within 300 ms, because the limit stops the purchase before checkout.
        assertEquals(null, Host.next(300));

        // Sku 9 has not started yet but still shows its price.
        assertTrue(Screens.shows(detail(9, 1, "还未开始"), "¥ 19"));
        assertTrue(Screens.shows(detail(5, 5, "已抢完"), "秒光了，练练手下次再战！"));
        // Seckill sku 10 has 3 left, and the detail screen states that the original price returns
        // once they sell out.
        Activity seckill = detail(10, 5, "立即秒杀");
        assertTrue(Screens.shows(seckill, "秒杀：还剩3件，售完恢复原价"));
    }

    @Test
    public void theRulesShowTheirTypesTextAndClose() {
        Activity a = detail(10, 5, "立即秒杀");
        ((com.dratavia.library.widgets.NavigationBar) a.findViewById(R.id.navigation_bar)).getRightView().performClick();
        Activity rules = Host.next(2000);
        assertTrue(rules instanceof FlashKillRuleActivity);
        // Opened from a type 5 detail, the rules screen hides the flash-sale rule and shows the
        // seckill rule.
        assertEquals(android.view.View.GONE, rules.findViewById(R.id.tv_false_sale_rule).getVisibility());
        assertEquals(android.view.View.VISIBLE, rules.findViewById(R.id.tv_sec_kill_rule).getVisibility());
        rules.findViewById(R.id.iv_close).performClick();
        assertTrue(rules.isFinishing());
    }
}
