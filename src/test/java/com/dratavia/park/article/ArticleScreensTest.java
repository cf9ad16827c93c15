/*
 * Tests article reading and the article lists under Robolectric against StandInServer. The detail
 * is opened by article_id and checked for its title, its page URL, sharing, and the handling of
 * missing ids. The list is opened by article_list_type together with a tag, an activity id or a
 * category id. Paging is driven through Screens.loadMore, whose result the tests assert. One test
 * binds ArticleListAdapter rows directly to check that a reused row keeps nothing of its last
 * item.
 */
package com.dratavia.park.article;

import static com.dratavia.park.grow.Screens.loadMore;
import static com.dratavia.park.Host.open;
import static com.dratavia.park.grow.Screens.rows;
import static com.dratavia.park.grow.Screens.shows;
import static com.dratavia.park.grow.Screens.tap;
import static com.dratavia.park.grow.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.article.model.entity.ArticleListBean;
import com.dratavia.park.article.ui.activity.ArticleDetailActivity;
import com.dratavia.park.article.ui.activity.ArticleListActivity;
import com.dratavia.park.article.ui.adapter.ArticleListAdapter;
import com.dratavia.park.grow.Screens;
import com.dratavia.server.StandInServer;
import com.dratavia.server.Store;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reading an article, and the article lists by tag, activity and category. */
@RunWith(RobolectricTestRunner.class)
public class ArticleScreensTest {

    @Before
    public void setUp() throws Exception {
        Host.startServer();
    }

    @Test
    public void articleShowsItsTitleAndLoadsItsPageFromTheServer() {
        Activity article = open(ArticleDetailActivity.class, "article_id", "2");
        shows(article, "遥控车选购攻略");
        WebView web = article.findViewById(R.id.wv_web);
        // The page URL is built from the server's base URL, the article id and inapp=1.
        assertEquals(StandInServer.url() + "/h5/article.html?article_id=2&inapp=1", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void weiboSharesTheArticleLink() {
        Activity article = open(ArticleDetailActivity.class, "article_id", "2");
        shows(article, "遥控车选购攻略");
        article.findViewById(R.id.iv_more).performClick();
        // The more button opens a share sheet. Its Weibo item starts a chooser whose wrapped send
        // intent must carry the article link.
        Screens.sheet().findViewById(R.id.ll_sina_weibo).performClick();
        android.content.Intent chooser = Screens.started();
        android.content.Intent send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(android.content.Intent.EXTRA_TEXT).contains("article_id=2"));
    }

    @Test
    public void articleWithoutIdClosesAndUnknownOneShowsTheServersError() {
        // An empty id makes the screen finish as soon as it opens.
        assertTrue(open(ArticleDetailActivity.class, "article_id", "").isFinishing());
        // There is no article 99, so the server's error text becomes the toast.
        open(ArticleDetailActivity.class, "article_id", "99");
        Screens.toasts("文章不存在");
    }

    @Test
    public void tagListPagesByTenAndOpensAnArticle() {
        // Ten more tagged articles, added to those already stored, make more than one page of ten.
        for (int i = 0; i < 10; i++) {
            StandInServer.store().insert("articles", Store.obj("title", "亲子 " + i, "introduction", "x",
                    "image", StandInServer.url() + "/file/more.png", "tag", "亲子"));
        }
        Activity list = open(ArticleListActivity.class, "article_list_type", "tag", "article_tag", "亲子");
        // The first page holds ten rows.
        assertTrue(Host.waitFor(5000, x -> rows(list, R.id.swipe_target) == 10));
        assertTrue(loadMore(list));
        // 12 articles of the tag and the end marker
        assertEquals(13, rows(list, R.id.swipe_target));
        // The last page came back shorter than ten, so no further load happens.
        assertFalse(loadMore(list));
        // The tapped article was stored beforehand, so the detail opened next shows its title.
        tap(list, "绘本共读的五个小技巧");
        shows(Screens.next(ArticleDetailActivity.class), "绘本共读的五个小技巧");
    }

    @Test
    public void categoryListPagesOnAfterARefreshBringsAFullPage() {
        Activity list = open(ArticleListActivity.class, "article_list_type", "self_study", "article_tag", "自主学习", "cid", 2);
        shows(list, "拼装模型测评");
        // Category 2 starts with fewer than ten articles, so loading more is refused.
        assertFalse(loadMore(list));
        for (int i = 0; i < 10; i++) {
            StandInServer.store().insert("articles", Store.obj("title", "模型 " + i, "introduction", "x", "cid", 2));
        }
        // After ten more category-2 articles, a refresh fetches a full first page of ten, and that
        // makes paging possible again.
        com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipe = list.findViewById(R.id.swipe_refresh);
        swipe.setRefreshing(true);
        // The refresh counts as done once the layout stops refreshing.
        assertTrue(Host.waitFor(5000, x -> !swipe.isRefreshing()));
        assertTrue(loadMore(list));
    }

    @Test
    public void recycledRowOfAnArticleWithoutTitleOrImageKeepsNoneOfTheLastOne() {
        ArticleListBean first = new ArticleListBean();
        first.setTitle("遥控车选购攻略");
        first.setIntroduction("x");
        first.setImage(StandInServer.url() + "/file/more.png");
        ArticleListAdapter adapter = new ArticleListAdapter(RuntimeEnvironment.getApplication(),
                Arrays.asList(first, new ArticleListBean()));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // One view holder is bound twice, the way a RecyclerView reuses rows: first to the full
        // bean, then to the empty one.
        BaseViewHolder row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.tv_article_title)).getText().toString());
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.tv_article_introduction)).getText().toString());
        SimpleDraweeView image = row.itemView.findViewById(R.id.img_article_list_icon);
        // The image controller must no longer point at the first bean's picture.
        assertFalse(String.valueOf(image.getController()).contains("/file/more.png"));
    }

    @Test
    public void activityAndCategoryListsShowTheirOwnArticles() {
        // The activity list filters by activity_id 1 and the category list by cid 2. Each must
        // show its own article and not the other list's.
        Activity ofActivity = open(ArticleListActivity.class, "article_list_type", "activity",
                "article_tag", "周末亲子手工课", "activity_id", 1);
        shows(ofActivity, "绘本共读的五个小技巧");
        assertFalse(texts(ofActivity).contains("拼装模型测评"));
        Activity ofCategory = open(ArticleListActivity.class, "article_list_type", "self_study",
                "article_tag", "自主学习", "cid", 2);
        shows(ofCategory, "拼装模型测评");
        assertFalse(texts(ofCategory).contains("绘本共读的五个小技巧"));
    }
}
