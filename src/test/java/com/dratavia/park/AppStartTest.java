package com.dratavia.park;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.dratavia.park.main.ui.activity.MainActivity;
import com.dratavia.park.splash.ui.activity.GuidanceActivity;
import com.dratavia.server.StandInServer;
import com.dratavia.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: from the launcher through the splash and the first-run guide to MainActivity, whose
 * Shop tab shows the stand-in server's feed; each of the four bottom-bar tabs opens its fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void setUp() throws Exception {
        Host.startServer();
    }

    @Test
    public void startsFromLauncherToShopFeedAndEachTabOpens() {
        Activity splash = Host.launch();
        Activity guide = Host.next(10000);
        assertTrue(guide instanceof GuidanceActivity);
        ViewPager pages = guide.findViewById(R.id.vp_guide);
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        guide.findViewById(R.id.tv_start).performClick();
        Activity main = Host.next(5000);
        assertTrue(main instanceof MainActivity);
        assertTrue(splash.isFinishing() && guide.isFinishing());

        // the Shop tab's menu row is the server's "menu" banners
        String menu = Store.str(StandInServer.store().where("banners", "position", "menu").get(0), "title");
        assertTrue(Host.waitFor(5000, x -> Host.texts(main.getWindow().getDecorView()).contains(menu)));
        assertShown(main, "shop");

        ViewGroup tabs = main.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        assertEquals(4, tabs.getChildCount());
        String[] names = {"shop", "grow", "shopCar", "me"};
        for (int i : new int[] {1, 2, 3, 0}) {
            tabs.getChildAt(i).performClick();
            Host.idle(200);
            assertShown(main, names[i]);
        }
    }

    /** The tab's fragment is added and shows, and the other tabs' fragments are hidden. */
    private static void assertShown(Activity main, String tag) {
        for (Fragment f : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
            if (tag.equals(f.getTag())) {
                assertTrue(tag, f.isAdded() && f.isVisible() && f.getView() != null);
            } else {
                assertFalse(f.getTag(), f.isVisible());
            }
        }
    }
}
