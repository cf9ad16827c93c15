/*
 * Robolectric test of the product video screen. It checks one tab per video category and that the
 * top player and a list row start the player with the expected video url.
 */
package com.dratavia.park.product.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;

import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.product.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductVideoActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.forgetEarlierScreens();
        Host.startServer();
    }

    @Test
    public void showsATabPerVideoCategoryAndPlaysTheTopVideo() {
        // This screen takes the product id as pid.
        Activity a = Screens.openShowing(Screens.intent(ProductVideoActivity.class).putExtra("pid", "1")
                .putExtra("product_name", "乐园恐龙玩偶"), "恐龙叫声", "恐龙玩法");
        TabLayout tabs = a.findViewById(R.id.tl_pager_tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("玩法", tabs.getTabAt(1).getText().toString());
        // Clicking the top container plays the first video, v1.mp4.
        a.findViewById(R.id.fl_video_container).performClick();
        Activity player = Host.next(2000);
        assertEquals("NewVideoActivity", player.getClass().getSimpleName());
        assertTrue(player.getIntent().getStringExtra("url").endsWith("/file/v1.mp4"));
        // The click goes to the row's ll_container child, which starts the player with that row's
        // video.
        Screens.clickRowChild(a.findViewById(R.id.vp_product_video_pager), "恐龙叫声", R.id.ll_container);
        assertTrue(Host.next(2000).getIntent().getStringExtra("url").endsWith("/file/v1b.mp4"));
    }
}
