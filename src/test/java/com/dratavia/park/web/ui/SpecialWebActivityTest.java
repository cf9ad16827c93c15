package com.dratavia.park.web.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.main.ui.activity.SpecialListActivity;
import com.dratavia.park.main.ui.tools.PageJumpUtils;
import com.dratavia.park.product.ui.activity.ProductCardDetailActivity;
import com.dratavia.park.share.ShareBottomFragment;
import com.dratavia.server.StandInServer;

import java.net.URLEncoder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web page screen: its links routed by WebUtils, and the topic list that reloads it (refresh_special_web). */
@RunWith(RobolectricTestRunner.class)
public class SpecialWebActivityTest {

    /**
     * Set in setUp, so each test works on its own web screen.
     */
    private Application app;
    private Activity web;
    private WebView view;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        app = RuntimeEnvironment.getApplication();
        // as the Shop feed's topic entry opens it (PageJumpUtils.jumpToWeb)
        PageJumpUtils.jumpToPage(app, StandInServer.url() + "/h5/topic?id=1");
        // Waits up to 3 seconds for the started screen.
        web = Host.next(3000);
        view = web.findViewById(R.id.wv_web);
    }

    /** The page's link is tapped: the WebView asks its client whether to load it. */
    private boolean tap(String url) {
        WebViewClient client = shadowOf(view).getWebViewClient();
        // Returns the client's answer; any load it triggers shows up in getLastLoadedUrl.
        return client.shouldOverrideUrlLoading(view, url);
    }

    @Test
    public void allTopicsLinkOpensTheServersTopicsAndATapReloadsThePage() {
        assertTrue(web instanceof SpecialWebActivity);
        assertEquals(StandInServer.url() + "/h5/topic?id=1", shadowOf(view).getLastLoadedUrl());
        // The allTopic type is handled natively: true is returned and the topic list opens.
        assertTrue(tap("park://openNativeView/{\"type\":\"allTopic\"}"));
        Activity topics = Host.next(3000);
        assertTrue(topics instanceof SpecialListActivity);
        RecyclerView list = topics.findViewById(R.id.swipe_target);
        // Waits up to 5 seconds for the list to fetch its topics from the server.
        assertTrue(Host.waitFor(5000, x -> Host.texts(list).contains("恐龙知识小百科")));
        // The row at child index 1 is expected to be topic 2, as the reloaded URL shows.
        list.getChildAt(1).performClick();
        assertTrue(topics.isFinishing());
        assertEquals(StandInServer.url() + "/h5/topic?id=2", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void linksRouteToProductsTopicsShareOrBack() throws Exception {
        // The id arrives as product_id, a String extra "3".
        assertTrue(tap("park://openNativeView/{\"type\":\"product\",\"id\":\"3\"}"));
        Intent product = shadowOf(app).getNextStartedActivity();
        assertEquals(ProductCardDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("3", product.getStringExtra("product_id"));

        // A plain http link is claimed (true) yet loaded into this same WebView.
        assertTrue(tap(StandInServer.url() + "/h5/notice"));
        assertEquals(StandInServer.url() + "/h5/notice", shadowOf(view).getLastLoadedUrl());
        // simpleTopic appends "id=" and the id to the given URL: ".../h5/topic?" becomes
        // ".../h5/topic?id=2".
        assertTrue(tap("park://openNativeView/{\"type\":\"simpleTopic\",\"id\":\"2\",\"url\":\"" + StandInServer.url() + "/h5/topic?\"}"));
        assertEquals(StandInServer.url() + "/h5/topic?id=2", shadowOf(view).getLastLoadedUrl());
        // An unknown park path returns false, leaving the load to the WebView.
        assertFalse(tap("park://otherScheme/{\"type\":\"x\"}"));

        // Title and url are URL-encoded in the JSON; the share text below expects them decoded.
        String share = "park://nativeShare/{\"title\":\"" + URLEncoder.encode("乐园专题", "utf-8") + "\",\"pic\":\"p\",\"desc\":\"d\",\"url\":\""
                + URLEncoder.encode("http://park/t?id=1", "utf-8") + "\"}";
        assertTrue(tap(share));
        Host.idle(20);
        ShareBottomFragment sheet = null;
        // Finds the share sheet among the activity's fragments once idle has let it be added.
        for (Fragment f : ((FragmentActivity) web).getSupportFragmentManager().getFragments()) {
            if (f instanceof ShareBottomFragment) {
                sheet = (ShareBottomFragment) f;
            }
        }
        // The QQ friend option starts a chooser; the text is read from the intent it wraps.
        sheet.getDialog().findViewById(R.id.ll_qq_friend).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // Title, desc and url joined by newlines; pic is not part of the text.
        assertEquals("乐园专题\nd\nhttp://park/t?id=1", text);

        assertTrue(tap("park://openNativeView/{\"type\":\"goback\"}"));
        // goback finishes the web screen.
        assertTrue(web.isFinishing());
    }
}
