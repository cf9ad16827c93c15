/*
 * Drives product search. The screen shows keywords from the server, a typed keyword is searched by
 * tapping the start button, and the first result opens ProductDetailActivity with product_id "1".
 * Searched keywords form a local history, newest first and without duplicates, and blank input is
 * refused by toast. searchFor types the keyword, taps and calls Host.idle(20), and every check
 * reads the window's texts through texts().
 */
package com.dratavia.park.search.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.product.ui.activity.ProductDetailActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Product search: the server's keywords and results, the local history, and the input check. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private Activity search;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        search = Host.open(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
    }

    /**
     * Flattens the texts of the whole window from the decor view, so positions in the list follow
     * the view tree.
     */
    private List<String> texts() {
        return Host.texts(search.getWindow().getDecorView());
    }

    private void searchFor(String keyword) {
        ((EditText) search.findViewById(R.id.et_search)).setText(keyword);
        search.findViewById(R.id.tv_start_search).performClick();
        // Host.idle(20) follows every tap so that the next step sees the screen after the search.
        Host.idle(20);
    }

    @Test
    public void searchShowsServerResultsAndTheResultOpensTheProduct() {
        // The keywords 恐龙 and 滑板车 come from the server and appear only after loading.
        assertTrue(Host.waitFor(5000, x -> texts().contains("恐龙") && texts().contains("滑板车")));
        searchFor("恐龙");
        assertTrue(Host.waitFor(5000, x -> texts().contains("乐园恐龙玩偶")));
        // Once results are shown, the hot-search section is no longer among the texts.
        assertFalse(texts().contains("热门搜索"));
        RecyclerView results = search.findViewById(R.id.swipe_target);
        // The first result row is product 1.
        results.getChildAt(0).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("product_id"));
    }

    @Test
    public void historyKeepsNewestFirstOnceEachAndChecksInput() {
        // Input of spaces only counts as empty and is refused by toast.
        searchFor("   ");
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());
        searchFor("滑板车");
        searchFor("恐龙");
        searchFor("滑板车");
        searchFor("没有这种东西");
        // A keyword with no results shows the empty view; the test waits for it before going on.
        assertTrue(Host.waitFor(5000, x -> search.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE));
        search.findViewById(R.id.iv_clear).performClick();
        Host.idle(20);
        List<String> texts = texts();
        int history = texts.indexOf(search.getString(R.string.search_history));
        assertTrue(history >= 0);
        // Four searches of three keywords: 滑板车's second search keeps a single entry and moves it
        // ahead of 恐龙, and the later 没有这种东西 goes first; the blank search adds nothing.
        assertEquals(List.of("没有这种东西", "滑板车", "恐龙"), texts.subList(history + 1, history + 4));
    }
}
