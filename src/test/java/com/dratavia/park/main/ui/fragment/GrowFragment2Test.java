/*
 * Opens MainActivity, switches to the second bottom-navigation tab and checks that the fragment
 * tagged "grow" shows the first headline article and the first growth plate from the server's
 * store. It then taps two shortcuts and reads the intents they start: the animation shortcut opens
 * ArticleListActivity filtered by tag, and the welfare shortcut opens ActivitiesListActivity.
 */
package com.dratavia.park.main.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.activities.ui.activity.ActivitiesListActivity;
import com.dratavia.park.article.ui.activity.ArticleListActivity;
import com.dratavia.park.main.ui.activity.MainActivity;
import com.dratavia.server.StandInServer;
import com.dratavia.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Discover tab: the server's headlines and product groups; its shortcuts open their lists. */
@RunWith(RobolectricTestRunner.class)
public class GrowFragment2Test {

    @Test
    public void showsTheServersGrowthContentAndShortcutsOpenTheirLists() throws Exception {
        Host.startServer();
        MainActivity main = (MainActivity) Host.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((ViewGroup) main.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container)).getChildAt(1).performClick();
        // The pause lets the tab's fragment transaction commit before the fragment is looked up by
        // tag.
        Host.idle(20);
        View grow = main.getSupportFragmentManager().findFragmentByTag("grow").getView();
        String headline = Store.str(StandInServer.store().where("articles", "headline", true).get(0), "title");
        String group = Store.str(StandInServer.store().all("growth_plates").get(0), "name");
        // Both texts arrive from the server later, so the test waits until the tab shows each of
        // them.
        assertTrue(Host.waitFor(5000, x -> Host.texts(grow).contains(headline) && Host.texts(grow).contains(group)));

        grow.findViewById(R.id.tv_animation).performClick();
        Host.idle(20);
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleListActivity.class.getName(), list.getComponent().getClassName());
        // The tag sent is the app's animation string, with the list type "tag".
        assertEquals(main.getString(R.string.dratavia_animation), list.getStringExtra("article_tag"));
        assertEquals("tag", list.getStringExtra("article_list_type"));
        grow.findViewById(R.id.tv_welfare).performClick();
        // getNextStartedActivity removes each intent it returns, so this call sees the welfare
        // shortcut's intent.
        assertEquals(ActivitiesListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
