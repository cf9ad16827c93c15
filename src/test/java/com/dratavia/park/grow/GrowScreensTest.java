/*
 * Exercises the growth screens through the helpers in grow.Screens (shows, tap, loadMore, rows,
 * next). Each test opens one screen with Host.open against a freshly started server. It then waits
 * for text, taps a row and checks the screen that opens next. addArticles adds articles to the
 * store so that a list runs past one page, which lets the paging tests see a first page of ten and
 * then one more load. Two tests bind adapters directly to check how a recycled row is reset.
 */
package com.dratavia.park.grow;

import static com.dratavia.park.grow.Screens.loadMore;
import static com.dratavia.park.Host.open;
import static com.dratavia.park.grow.Screens.rows;
import static com.dratavia.park.grow.Screens.shows;
import static com.dratavia.park.grow.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.article.ui.activity.ArticleDetailActivity;
import com.dratavia.park.article.ui.activity.ArticleListActivity;
import com.dratavia.park.grow.model.model.EvaluationIndexBean;
import com.dratavia.park.grow.ui.activity.GrowHeadlinesActivity;
import com.dratavia.park.grow.ui.activity.ProductStrategyActivity;
import com.dratavia.park.grow.ui.activity.ProductStrategyDetailActivity;
import com.dratavia.park.grow.ui.activity.ProfessionalEvaluationActivity;
import com.dratavia.park.grow.ui.activity.SelfStudyActivity;
import com.dratavia.park.grow.ui.activity.VRecommendDetailActivity;
import com.dratavia.park.grow.ui.activity.VRecommenededListActivity;
import com.dratavia.park.grow.ui.adapter.ProfessionalEvaluationAdapter;
import com.dratavia.park.product.ui.activity.ProductDetailActivity;
import com.dratavia.server.StandInServer;
import com.dratavia.server.Store;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The growth screens: headlines, strategy guides, evaluations, self-study and recommenders. */
@RunWith(RobolectricTestRunner.class)
public class GrowScreensTest {

    @Before
    public void setUp() throws Exception {
        Host.startServer();
    }

    /** Adds articles to the server, with the given field set to the value. */
    static void addArticles(int count, String field, Object value) {
        // Each article gets a distinct title, "more 0", "more 1" and so on. Every article shares
        // one placeholder image URL, and the given field decides which list picks it up.
        for (int i = 0; i < count; i++) {
            StandInServer.store().insert("articles", Store.obj("title", "more " + i, "introduction", "x",
                    "image", StandInServer.url() + "/file/more.png", field, value));
        }
    }

    @Test
    public void headlinesOpenTheTappedArticle() {
        Activity headlines = open(GrowHeadlinesActivity.class);
        shows(headlines, "遥控车选购攻略");
        tap(headlines, "遥控车选购攻略");
        shows(Screens.next(ArticleDetailActivity.class), "遥控车选购攻略");
    }

    @Test
    public void headlinesPageByTen() {
        addArticles(10, "headline", true);
        Activity headlines = open(GrowHeadlinesActivity.class);
        // The first page holds 10 rows. The wait is needed because the rows come from an
        // asynchronous request.
        assertTrue(Host.waitFor(5000, x -> rows(headlines, R.id.swipe_target) == 10));
        // loadMore reports true only when the pull-up really started a load.
        assertTrue(loadMore(headlines));
        // 13 headlines (12 articles, 1 activity) and the end marker; no further page is asked for
        assertEquals(14, rows(headlines, R.id.swipe_target));
        // With everything loaded and the end marker shown, a further pull-up starts nothing.
        assertFalse(loadMore(headlines));
    }

    @Test
    public void strategyGridOpensTheGuideAndItsArticleBlock() {
        Activity grid = open(ProductStrategyActivity.class);
        // findViewById below returns the first iv_product, so the tap opens the first of the two
        // products' guides.
        assertTrue(Host.waitFor(5000, x -> rows(grid, R.id.rv_products) == 2));
        grid.findViewById(R.id.iv_product).performClick();
        ProductStrategyDetailActivity guide = Screens.next(ProductStrategyDetailActivity.class);
        shows(guide, "遥控车");
        shows(guide, "三岁孩子怎么玩积木");
        // Tapping the block title "新手入门" opens that block as an article list.
        tap(guide, "新手入门");
        ArticleListActivity block = Screens.next(ArticleListActivity.class);
        shows(block, "遥控车选购攻略");
    }

    @Test
    public void strategyGuideOfNoProductShowsTheServersError() {
        // Category 99 has no guide, and the server's error text is shown as a toast.
        open(ProductStrategyDetailActivity.class, "category_id", 99, "product_name", "x");
        Screens.toasts("攻略不存在");
    }

    @Test
    public void evaluationTabsListTheirGroupAndPageOn() {
        // The 10 added articles join the first evaluation group, 2 + 10 = 12, which is more than
        // one page of 10.
        addArticles(10, "evaluation_pid", 1);
        Activity evaluation = open(ProfessionalEvaluationActivity.class);
        shows(evaluation, "户外玩具");
        shows(evaluation, "绘本共读的五个小技巧");
        // the first group's fragment: 12 articles, 10 shown, the next page on load-more
        assertTrue(loadMore(evaluation));
        assertEquals(12, rows(evaluation, R.id.swipe_target));
        // The top image opens the group's top article.
        evaluation.findViewById(R.id.iv_top).performClick();
        shows(Screens.next(ArticleDetailActivity.class), "三岁孩子怎么玩积木");
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void recycledEvaluationRowOfAnArticleWithoutImageKeepsNoneOfTheLastOne() {
        EvaluationIndexBean.EvaluationIndexArticle first = new EvaluationIndexBean.EvaluationIndexArticle();
        first.setImage(StandInServer.url() + "/file/more.png");
        RecyclerView.Adapter adapter = new ProfessionalEvaluationAdapter(RuntimeEnvironment.getApplication(),
                Arrays.asList(first, new EvaluationIndexBean.EvaluationIndexArticle()));
        // The row is created with a plain FrameLayout as parent, because only the inflated view is
        // needed, not a list.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 0);
        // The same holder is bound first to the article with an image and then to the one without.
        // This is how a recycled row behaves, so the image must not keep the first article's URL.
        adapter.onBindViewHolder(row, 1);
        SimpleDraweeView image = row.itemView.findViewById(R.id.iv_article);
        assertFalse(String.valueOf(image.getController()).contains("/file/more.png"));
    }

    @Test
    public void selfStudyShowsItsArticlesAndOpensOne() {
        Activity study = open(SelfStudyActivity.class);
        shows(study, "拼装模型测评");
        tap(study, "拼装模型测评");
        shows(Screens.next(ArticleDetailActivity.class), "拼装模型测评");
    }

    @Test
    public void recommendersOpenTheirProfileAndItsProduct() {
        Activity list = open(VRecommenededListActivity.class);
        tap(list, "王老师");
        VRecommendDetailActivity detail = Screens.next(VRecommendDetailActivity.class);
        shows(detail, "十年幼教经验");
        shows(detail, "遥控车选购攻略");
        tap(detail, "锻炼动手能力的好积木");
        // The product screen is read from the started intent without being opened.
        android.content.Intent product = Screens.started();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("1", product.getStringExtra("product_id"));
    }

    @Test
    public void recommenderWithoutIdClosesAndUnknownOneOffersRetry() {
        // Opened without an id, the screen finishes at once and shows "vid is illegal".
        assertTrue(open(VRecommendDetailActivity.class).isFinishing());
        assertEquals("vid is illegal", ShadowToast.getTextOfLatestToast());
        // An unknown id loads and fails, so the screen shows the retry layout instead of closing.
        Activity unknown = open(VRecommendDetailActivity.class, "id", 99);
        assertTrue(Host.waitFor(5000, x -> unknown.findViewById(R.id.rl_load_failed).isShown()));
    }
}
