/*
 * Tests the points lottery, a web page in the screen's WebView, by fetching its pages over HTTP
 * and reading their text. drawLink rebuilds the draw URL the page would open. follow decides
 * whether the app's WebViewClient takes a link or the page is fetched, and each answer page is
 * then searched for its text and its next link. The server's store is both set up, with prizes
 * deleted so that one prize is certain, and checked directly for points, wins and coupons.
 */
package com.dratavia.park.point.ui.activity;

import static com.dratavia.park.point.ui.activity.Points.click;
import static com.dratavia.park.point.ui.activity.Points.intent;
import static com.dratavia.park.point.ui.activity.Points.num;
import static com.dratavia.park.point.ui.activity.Points.record;
import static com.dratavia.park.point.ui.activity.Points.shows;
import static com.dratavia.park.point.ui.activity.Points.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.login.ui.activity.SignInFragmentActivity;
import com.dratavia.server.StandInServer;
import com.google.gson.JsonObject;

import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PointDrawActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.startServer();
    }

    /** The lottery page's draw link: its href, plus the page's own query that its script adds. */
    private static String drawLink(WebView page) throws Exception {
        // The href is resolved against the loaded URL, so a relative link keeps its host; the
        // loaded URL must contain '?', as substring from index -1 would throw.
        String url = shadowOf(page).getLastLoadedUrl();
        return new URL(new URL(url), href(Points.page(url), "立即抽奖")) + url.substring(url.indexOf('?'));
    }

    private static String href(String html, String text) {
        // The text must sit directly between the link's closing '>' and the next '<', and the href
        // must be single-quoted; the first such link is used.
        Matcher m = Pattern.compile("href='([^']*)'>" + text + "<").matcher(html);
        // On failure the message carries the whole page, showing which links it does have.
        assertTrue(text + " in " + html, m.find());
        return m.group(1);
    }

    /** A tap on a link of the page: the app's client takes it, or the web view loads it (its page is answered). */
    private static String follow(WebView page, String link) throws Exception {
        // A true return means the app handled the link itself, so nothing is fetched and null
        // tells the caller a screen was opened instead.
        return shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link) ? null : Points.page(link);
    }

    @Test
    public void thePageBridgeOpensSignInAndTheRecords() throws Exception {
        Activity draw = Host.open(intent(PointDrawActivity.class));
        WebView page = draw.findViewById(R.id.wv_content);
        // Signed out, the page gets an empty token and the uid value "null".
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("h5/point_draw.html?inapp=1&appid=8111&device_id="
                + com.dratavia.park.base.BaseApi.sDeviceId + "&token=&uid=null"));
        String answer = follow(page, drawLink(page));
        assertTrue(answer.contains("请先登录后再抽奖。"));
        // The sign-in link on the answer is taken by the app's client rather than loaded.
        assertNull(follow(page, href(answer, "登录")));
        assertEquals(SignInFragmentActivity.class, Host.next(3000).getClass());

        // The records entry is a native view outside the page.
        tap(draw, "中奖记录");
        assertEquals(PointDrawRecordActivity.class, Host.next(3000).getClass());
    }

    @Test
    public void aDrawTakesItsPointsAndItsGoodsAreClaimedFromTheRecords() throws Exception {
        Host.signIn("13800000001");
        // Leaving only prize 4 makes the draw certain to hit it.
        StandInServer.store().deleteWhere("draw_prizes", p -> p.get("id").getAsInt() != 4);
        Activity draw = Host.open(intent(PointDrawActivity.class));
        String answer = follow(draw.findViewById(R.id.wv_content), drawLink(draw.findViewById(R.id.wv_content)));
        assertTrue(answer.contains("恭喜您抽中：乐园徽章"));
        // User 1 starts with 500 points and one draw costs 100, leaving 400; the win is stored as
        // record 5, the first new one.
        assertTrue(answer.contains("本次消耗100积分，剩余400积分。"));
        assertEquals(400, num("users", 1, "point"));
        assertEquals("乐园徽章", record("draw_wins", 5).get("title").getAsString());
        assertEquals(1, num("draw_wins", 5, "uid"));

        tap(draw, "中奖记录");
        Activity records = Host.next(3000);
        assertTrue(shows(records, "乐园徽章"));
        tap(records, "去兑换");
        Activity settle = Host.next(3000);
        assertEquals(PointExchangeSettleActivity.class, settle.getClass());
        assertTrue(shows(settle, "乐园徽章"));
        click(settle.findViewById(R.id.btn_order_settle));
        assertEquals(ExchangeRealDetailActivity.class, Host.next(5000).getClass());
        // Claiming the goods marks the win finished and spends no further points, so the balance
        // stays 400.
        assertTrue(record("draw_wins", 5).get("is_finish").getAsBoolean());
        assertEquals(400, num("users", 1, "point"));
    }

    @Test
    public void couponsAndPointsAreGivenAtOnceAndTooFewPointsDrawNothing() throws Exception {
        Host.signIn("13800000001");
        // Counted before the draw, so the check below sees exactly one coupon added.
        int coupons = unusedCoupons();
        // Prize 3 is kept aside before the deletion so it can be put back as the only prize for
        // the second draw.
        JsonObject points = record("draw_prizes", 3);
        // Only prize 2 remains; its coupon is granted at the draw itself, so the win is finished
        // without any claim.
        StandInServer.store().deleteWhere("draw_prizes", p -> p.get("id").getAsInt() != 2);
        WebView page = Host.open(intent(PointDrawActivity.class)).findViewById(R.id.wv_content);
        String link = drawLink(page);
        String answer = follow(page, link);
        assertTrue(answer.contains("优惠券已放入您的卡包。"));
        assertEquals(coupons + 1, unusedCoupons());
        assertTrue(record("draw_wins", 5).get("is_finish").getAsBoolean());

        StandInServer.store().deleteWhere("draw_prizes", p -> true);
        StandInServer.store().insert("draw_prizes", points);
        // The retry link is resolved against the first draw link, as a browser would resolve it.
        answer = follow(page, new URL(new URL(link), href(answer, "再抽一次")).toString());
        assertTrue(answer.contains("恭喜您抽中：50积分"));
        // Second draw: 400 minus 100 plus the 50 won gives 350.
        assertEquals(350, num("users", 1, "point"));

        Host.signIn("13800000002");
        page = Host.open(intent(PointDrawActivity.class)).findViewById(R.id.wv_content);
        // User 2 has 80 points, below the 100 a draw costs, so nothing is drawn: the balance stays
        // 80 and user 2 keeps its single earlier win.
        assertTrue(follow(page, drawLink(page)).contains("积分不足，每次抽奖需要100积分，您现有80积分。"));
        assertEquals(80, num("users", 2, "point"));
        assertEquals(1, StandInServer.store().where("draw_wins", "uid", 2).size());
    }

    /** The app reads a coupon of status 1 as unused. */
    private static int unusedCoupons() {
        // Counts all of user 1's status-1 coupons in the store, not only new ones, so callers
        // compare before and after.
        return StandInServer.store().where("user_coupons",
                c -> c.get("uid").getAsInt() == 1 && c.get("status").getAsInt() == 1).size();
    }
}
