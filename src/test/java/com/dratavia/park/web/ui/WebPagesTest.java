/*
 * Opens PanoramaActivity and NewVideoActivity through Host.open with one extra each and checks the
 * URL each WebView loaded. The WebView's client and chrome client are then called by hand. For the
 * video, onShowCustomView must put the fullscreen view into video_view and hide the WebView.
 * onHideCustomView must undo both and call the callback.
 */
package com.dratavia.park.web.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.base.BaseApi;
import com.dratavia.server.StandInServer;
import com.dratavia.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The fixed web pages: the 360 panorama and the tree animation, and the video player with HTML5 fullscreen. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Before
    public void setUp() throws Exception {
        Host.startServer();
    }

    /**
     * Only Integer and String values are handled: an Integer goes in as an int extra, anything
     * else is cast to String.
     */
    private static Activity open(Class<?> screen, String extra, Object value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (value instanceof Integer) {
            intent.putExtra(extra, (Integer) value);
        } else {
            intent.putExtra(extra, (String) value);
        }
        return Host.open(intent);
    }

    @Test
    public void panoramaLoadsItsPageAndTheTreeAnimationClosesOnItsLink() {
        // panorama_page_type 0 loads the panorama URL; 1, below, loads the tree animation URL.
        Activity panorama = open(PanoramaActivity.class, "panorama_page_type", 0);
        assertEquals(BaseApi.Url.HTML_PANORAMA_URL, shadowOf((WebView) panorama.findViewById(R.id.wv_web)).getLastLoadedUrl());
        Activity tree = open(PanoramaActivity.class, "panorama_page_type", 1);
        WebView web = tree.findViewById(R.id.wv_web);
        assertEquals(BaseApi.Url.HTML_TREE_ANIMATION_URL, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "park://close");
        assertTrue(tree.isFinishing());
    }

    @Test
    public void videoPlaysTheProductsVideoAndGoesFullscreenAndBack() {
        // The URL comes from the server's videos row 1, so the test follows its seed data.
        String video = Store.str(StandInServer.store().get("videos", 1), "video_url");
        Activity player = open(NewVideoActivity.class, "url", video);
        WebView web = player.findViewById(R.id.video_webview);
        assertEquals(video, shadowOf(web).getLastLoadedUrl());
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        View fullscreen = new View(player);
        boolean[] hidden = {false};
        // A one-element array lets the lambda record the callback into a local.
        chrome.onShowCustomView(fullscreen, () -> hidden[0] = true);
        ViewGroup videoView = player.findViewById(R.id.video_view);
        assertEquals(fullscreen, videoView.getChildAt(0));
        assertEquals(View.GONE, web.getVisibility());
        chrome.onHideCustomView();
        // Hiding calls the callback passed with the view, removes the view and shows the WebView
        // again.
        assertTrue(hidden[0]);
        assertEquals(0, videoView.getChildCount());
        assertEquals(View.VISIBLE, web.getVisibility());
    }
}
