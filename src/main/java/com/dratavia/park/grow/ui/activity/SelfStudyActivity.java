/*
 * Runs the self-study screen: a banner of featured items with up to three title tabs, two article
 * previews, a guide overlay for the first visit, and a slide-up gesture that opens the full
 * article list. onViewCreated hides the banner and the articles, shows the guide if the stored
 * flag allows it, and asks the presenter for the learning index; pull-to-refresh asks again. The
 * presenter replies through getLearningIndexSuccess, which fills the banner through setBanner and
 * then the article rows. Later clicks read the lists back from the presenter, not from the bean.
 * Automatic banner turning is tied to onResume and onPause, and runs only while the second tab is
 * visible.
 */
package com.dratavia.park.grow.ui.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.utils.ListUtils;
import com.dratavia.library.utils.Logger;
import com.dratavia.library.utils.PreferenceUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.viewpager.banner.ConvenientBanner;
import com.dratavia.library.widgets.viewpager.banner.holder.CBViewHolderCreator;
import com.dratavia.park.R;
import com.dratavia.park.article.ui.activity.ArticleDetailActivity;
import com.dratavia.park.article.ui.activity.ArticleListActivity;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.grow.contract.SelfStudyContract;
import com.dratavia.park.grow.di.component.DaggerSelfStudyComponent;
import com.dratavia.park.grow.di.module.SelfStudyModule;
import com.dratavia.park.grow.model.model.LearningIndexBean;
import com.dratavia.park.grow.model.model.SelfStudyBannerBean;
import com.dratavia.park.grow.presenter.SelfStudyPresenter;
import com.dratavia.park.grow.ui.view.SelfStudyBannerHolder;
import com.dratavia.park.widgets.RefreshHeaderView;
import com.dratavia.park.widgets.SlideUpLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * description：自主学习
 */
public class SelfStudyActivity extends PTNavMVPActivity<SelfStudyPresenter> implements SelfStudyContract.View  {

    @BindView(R.id.tv_title_one)
    TextView tvTitleOne;
    @BindView(R.id.tv_title_two)
    TextView tvTitleTwo;
    @BindView(R.id.tv_title_three)
    TextView tvTitleThree;
    @BindView(R.id.sul_container)
    SlideUpLayout sulContainer;
    @BindView(R.id.view_title_one)
    View viewTitleOne;
    @BindView(R.id.view_title_two)
    View viewTitleTwo;
    @BindView(R.id.view_title_three)
    View viewTitleThree;
    @BindView(R.id.cb_banner)
    ConvenientBanner cbBanner;
    @BindView(R.id.ll_article)
    LinearLayout llArticle;
    @BindView(R.id.ll_title_one)
    LinearLayout ll_title_one;
    @BindView(R.id.ll_title_two)
    LinearLayout ll_title_two;
    @BindView(R.id.ll_title_three)
    LinearLayout ll_title_three;
    @BindView(R.id.swipe_refresh)
    SwipeToLoadLayout swipeRefresh;
    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView mRefreshHeaderView;
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;
    @BindView(R.id.tv_article_title_one)
    TextView tvArticleTitleOne;
    @BindView(R.id.tv_article_info_one)
    TextView tvArticleInfoOne;
    @BindView(R.id.tv_article_title_two)
    TextView tvArticleTitleTwo;
    @BindView(R.id.tv_article_info_two)
    TextView tvArticleInfoTwo;
    /**
     * Built in setBanner and given to every banner holder; it opens the article of the tapped
     * item.
     */
    private SelfStudyBannerHolder.OnItemClickListener bannerOnClickListener;
    /**
     * Last position reported by the pager's onPageScrolled; the tab clicks round it down to a
     * multiple of bannerSize.
     */
    private int realPosition;
    /**
     * Set in setBanner from the size of the forced list and used as the modulus in the tab clicks;
     * it keeps its earlier value when a response has no forced items.
     */
    private int bannerSize;
    private final int AUTO_TURNING_TIME = 4000;

    @BindView(R.id.viewstub_study_guide_page)
    ViewStub viewStubGuidePage;

    /**
     * Assigned only when the guide stub is inflated, so it stays null on visits where the guide is
     * not shown.
     */
    FrameLayout flGuidePage;
    ImageView imgGuidePage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_self_study;
    }

    @Override
    protected void injectComponent() {
        DaggerSelfStudyComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .selfStudyModule(new SelfStudyModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        //添加滑动监听
        setSlideListener();
        swipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getLearningIndex();
            }
        });
        rlBanner.setVisibility(View.INVISIBLE);
        llArticle.setVisibility(View.INVISIBLE);
        showGuidePage();
        mPresenter.getLearningIndex();

    }

    private void showGuidePage() {
        // The flag is read as a string that defaults to "true", so the guide appears when nothing
        // has been saved yet; Boolean.valueOf gives true only for "true", ignoring case.
        Boolean isShow = Boolean.valueOf(PreferenceUtils.getValue("first_show_study_pages", "true"));
        if (isShow) {
            // A ViewStub can be inflated only once, so this check stops a repeat call from
            // inflating it again.
            if (flGuidePage == null) {
                View view = viewStubGuidePage.inflate();

                flGuidePage = (FrameLayout) view.findViewById(R.id.fl_guide_page);
                imgGuidePage = (ImageView) view.findViewById(R.id.img_guide_page);
                imgGuidePage.setImageResource(R.drawable.anim_pull_up);
                AnimationDrawable animationDrawable = (AnimationDrawable) imgGuidePage.getDrawable();
                animationDrawable.start();
            }
            // Stores false under the same key so that later visits take the else branch and the
            // stub is hidden.
            PreferenceUtils.save("first_show_study_pages", false);
        } else {
            viewStubGuidePage.setVisibility(View.GONE);
        }
        if (flGuidePage != null) {
            // Tapping the overlay stops the pull-up animation and hides the overlay; no listener
            // is set when the guide was never inflated.
            flGuidePage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    imgGuidePage.setImageResource(R.drawable.anim_pull_up);
                    AnimationDrawable animationDrawable = (AnimationDrawable) imgGuidePage.getDrawable();
                    animationDrawable.stop();
                    flGuidePage.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The second tab is made visible only when the banner has two or three items, so a
        // one-item banner never starts turning here.
        if (ll_title_two.getVisibility() == View.VISIBLE) {
            cbBanner.startTurning(AUTO_TURNING_TIME);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (ll_title_two.getVisibility() == View.VISIBLE) {
            cbBanner.stopTurning();
        }
    }

    @Override
    public void getLearningIndexSuccess(LearningIndexBean learningIndexBean) {
        //设置顶部banner
        setBanner(learningIndexBean);
        // Only the first two articles fill the preview rows and any further ones are ignored; an
        // empty list leaves the section invisible, as onViewCreated set it.
        if (!ListUtils.isEmpty(learningIndexBean.getArticle())) {
            llArticle.setVisibility(View.VISIBLE);
            for (int i = 0; i < learningIndexBean.getArticle().size(); i++) {
                LearningIndexBean.LearningIndexArticle article = learningIndexBean.getArticle().get(i);
                if (i == 0) {
                    tvArticleTitleOne.setText(article.getTitle());
                    tvArticleInfoOne.setText(article.getIntroduction());
                } else if (i == 1) {
                    tvArticleTitleTwo.setText(article.getTitle());
                    tvArticleInfoTwo.setText(article.getIntroduction());
                }
            }
        }

    }

    @Override
    public void showErrorToast(String msg) {
        // Falls back to the no-network text when the message is empty.
        ToastUtils.showToastShort(this, StringUtils.isEmpty(msg) ? getString(R.string.no_network_tips) : msg);
    }

    @Override
    public void dismissLoadingView() {
        // Also stops the pull-to-refresh spinner, so the same callback ends both the first load
        // and later refreshes.
        swipeRefresh.setRefreshing(false);
        loading.dismiss();
    }

    @Override
    public void showLoadingView() {
        loading.show();
    }

    @OnClick({R.id.ll_title_one, R.id.ll_title_two, R.id.ll_title_three, R.id.ll_article_one, R.id.ll_article_two})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_one:
                // Jumps to the first page of the current group of bannerSize pages; for example,
                // realPosition 7 with bannerSize 3 gives diff 1 and index 6. It acts only when the
                // second tab is visible, because a one-item banner does not page.
                if (ll_title_two.getVisibility() == View.VISIBLE) {
                    cbBanner.stopTurning();
                    int diff = realPosition % bannerSize;
                    int index = realPosition - diff;
                    cbBanner.setcurrentitem(index);
                    cbBanner.startTurning(AUTO_TURNING_TIME);
                }
                break;
            case R.id.ll_title_two:
                cbBanner.stopTurning();
                // Same rounding as tab one plus 1: realPosition 7 with bannerSize 3 gives diff 1
                // and index 7.
                int diff = realPosition % bannerSize;
                int index = realPosition - diff + 1;
                cbBanner.setcurrentitem(index);
                cbBanner.startTurning(AUTO_TURNING_TIME);
                break;
            case R.id.ll_title_three:
                cbBanner.stopTurning();
                // Same rounding plus 2: realPosition 7 with bannerSize 3 gives diff 1 and index 8.
                int diff2 = realPosition % bannerSize;
                int index2 = realPosition - diff2 + 2;
                cbBanner.setcurrentitem(index2);
                cbBanner.startTurning(AUTO_TURNING_TIME);
                break;
            case R.id.ll_article_one:
                List<LearningIndexBean.LearningIndexArticle> articleList = mPresenter.getArticleList();
                // The size check ensures that index 0 exists before it is read; the id is joined
                // to "" so the extra is passed as a String.
                if (!ListUtils.isEmpty(articleList) && articleList.size() >= 1) {
                    Intent intent = new Intent(this, ArticleDetailActivity.class);
                    intent.putExtra("article_id", "" + articleList.get(0).getArticle_id());
                    startActivity(intent);
                }
                break;
            case R.id.ll_article_two:
                List<LearningIndexBean.LearningIndexArticle> articleList2 = mPresenter.getArticleList();
                // The second row needs at least two articles before it can read index 1.
                if (!ListUtils.isEmpty(articleList2) && articleList2.size() >= 2) {
                    Intent intent = new Intent(this, ArticleDetailActivity.class);
                    intent.putExtra("article_id", "" + articleList2.get(1).getArticle_id());
                    startActivity(intent);
                }
                break;
        }
    }


    private void setBanner(LearningIndexBean learningIndexBean) {
        // When the forced list is empty nothing changes: the banner stays as it was and bannerSize
        // keeps its earlier value.
        if (!ListUtils.isEmpty(learningIndexBean.getForced())) {
            rlBanner.setVisibility(View.VISIBLE);
            //设置顶部自动滑动banner
            List<SelfStudyBannerBean> bannerBeanList = new ArrayList<>();
            bannerSize = learningIndexBean.getForced().size();
            for (int i = 0; i < learningIndexBean.getForced().size(); i++) {
                LearningIndexBean.LearningIndexForced forced = learningIndexBean.getForced().get(i);
                bannerBeanList.add(new SelfStudyBannerBean(forced.getImg_url()));
                // Every forced item becomes a banner page, but only the first three titles go into
                // the tabs.
                if (i == 0) {
                    tvTitleOne.setText(forced.getTitle());
                }
                if (i == 1) {
                    tvTitleTwo.setText(forced.getTitle());
                }
                if (i == 2) {
                    tvTitleThree.setText(forced.getTitle());
                }
            }
            //点击监听
            bannerOnClickListener = new SelfStudyBannerHolder.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Looks up the holder's position in the presenter's forced list, so the banner
                    // pages must be in the same order as that list.
                    List<LearningIndexBean.LearningIndexForced> forcedList = mPresenter.getForcedList();
                    if (!ListUtils.isEmpty(forcedList)) {
                        Intent intent = new Intent(SelfStudyActivity.this, ArticleDetailActivity.class);
                        intent.putExtra("article_id", "" + forcedList.get(position).getArticle_id());
                        startActivity(intent);
                    }
                }
            };
            cbBanner.setPages(new CBViewHolderCreator() {
                @Override
                public Object createHolder() {
                    SelfStudyBannerHolder holder = new SelfStudyBannerHolder();
                    holder.setOnClickListener(bannerOnClickListener);
                    return holder;
                }
            }, bannerBeanList);
            //设置ViewPager切换监听
            cbBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Updating on every scroll callback keeps realPosition in step with the pager
                    // during manual drags too.
                    realPosition = position;
                }

                @Override
                public void onPageSelected(int position) {
                    // Moves the indicator bar under the tab that matches the selected page;
                    // positions above 2 leave the indicators as they are.
                    if (position == 0) {
                        viewTitleOne.setVisibility(View.VISIBLE);
                        viewTitleTwo.setVisibility(View.INVISIBLE);
                        viewTitleThree.setVisibility(View.INVISIBLE);
                    } else if (position == 1) {
                        viewTitleOne.setVisibility(View.INVISIBLE);
                        viewTitleTwo.setVisibility(View.VISIBLE);
                        viewTitleThree.setVisibility(View.INVISIBLE);
                    } else if (position == 2) {
                        viewTitleOne.setVisibility(View.INVISIBLE);
                        viewTitleTwo.setVisibility(View.INVISIBLE);
                        viewTitleThree.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // A single item stops automatic turning, turns off manual paging and shows only the
            // first tab. Two or three items show that many tabs. More than three leave the tab
            // visibility as it was.
            if (learningIndexBean.getForced().size() == 1) {
                cbBanner.stopTurning();
                cbBanner.setManualPageable(false);
                ll_title_one.setVisibility(View.VISIBLE);
                ll_title_two.setVisibility(View.GONE);
                ll_title_three.setVisibility(View.GONE);
            } else if (learningIndexBean.getForced().size() == 2) {
                ll_title_one.setVisibility(View.VISIBLE);
                ll_title_two.setVisibility(View.VISIBLE);
                ll_title_three.setVisibility(View.GONE);
            } else if (learningIndexBean.getForced().size() == 3) {
                ll_title_one.setVisibility(View.VISIBLE);
                ll_title_two.setVisibility(View.VISIBLE);
                ll_title_three.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setSlideListener() {
        sulContainer.setOnSlideUpListener(new SlideUpLayout.OnSlideUpListener() {
            @Override
            public void onSliding(float degrees) {
                // Sliding progress is only logged; only onFinish acts.
                Logger.d(String.valueOf(degrees));
            }

            @Override
            public void onFinish(boolean statu) {
                // A finished slide opens the self-study article list and closes this screen;
                // overridePendingTransition comes right after finish so that the new screen enters
                // from the bottom.
                if (statu) {
                    Intent intent = new Intent(SelfStudyActivity.this, ArticleListActivity.class);
                    // The extra is forwarded only when the launching intent has it, so the default
                    // of 0 is never sent.
                    if (getIntent().hasExtra("cid")) {
                        intent.putExtra("cid", getIntent().getIntExtra("cid", 0));
                    }
                    intent.putExtra("article_tag", getString(R.string.self_study));
                    intent.putExtra("article_list_type", "self_study");
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.activity_hold_same);
                }

            }
        });
    }
}
