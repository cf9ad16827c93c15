/*
 * Shows one article. The id from the intent goes to the presenter, and its onGetArticleSuccess
 * reply fills the title, header image and WebView and builds the share sheet. The scroll container
 * stays invisible behind the loading dialog until the WebView reports the page finished. Scrolling
 * fades the top bar and title in across the header image, and the back and more icons swap once
 * the bar turns opaque; the heights this needs are read when the window gains focus.
 */
package com.dratavia.park.article.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.Logger;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.article.contract.DetailContract;
import com.dratavia.park.article.di.componen.DaggerDetailComponent;
import com.dratavia.park.article.di.module.DetailModule;
import com.dratavia.park.article.model.model.ArticleDetailBean;
import com.dratavia.park.article.persenter.DetailPresenter;
import com.dratavia.park.base.BaseApi;
import com.dratavia.park.base.PTMVPActivity;
import com.dratavia.park.share.ShareBottomFragment;
import com.dratavia.park.share.ShareTools;
import com.dratavia.park.widgets.MyWebView;
import com.dratavia.park.widgets.StickyScrollView;

public class ArticleDetailActivity extends PTMVPActivity<DetailPresenter> implements DetailContract.View {

    @BindView(R.id.iv_image)
    FrescoImageView ivImage;//视频容器
    @BindView(R.id.ssv_container)
    StickyScrollView ssvContainer;
    @BindView(R.id.wv_web)
    MyWebView wvWeb;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.rl_top_bar)
    RelativeLayout rlTopBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_top_bar_bg)
    View llTopBarBg;

    float deviceWidth;
    /**
     * Pixel height of the header image, read in onWindowFocusChanged. It and topBarH stay 0 until
     * then, so before that any positive scroll takes the opaque branch of the scroll listener.
     */
    int videoContainerH;
    int topBarH;
    /**
     * Pending-swap flags. setHeaderIconW true means the white drawables go back on the next scroll
     * into the fade zone, and setHeaderIconB true means the dark ones go on the next scroll past
     * it. Together they make each swap happen once per crossing, not on every scroll event.
     * Because setHeaderIconW starts false, the first scroll inside the fade zone keeps the
     * layout's own icons.
     */
    boolean setHeaderIconW = false;
    boolean setHeaderIconB = true;
    ShareBottomFragment mShareBottomFragment;

    String articleId = "";

    Context mContext;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void injectComponent() {
        // Builds the component around this activity and injects it, which is how mPresenter, used
        // in onViewCreated, gets its DetailPresenter.
        DaggerDetailComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .detailModule(new DetailModule(this))
                .build().inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        setTranslucentStatus(true);
        mContext = this;
        deviceWidth = DensityUtils.getDeviceWidth(mApplication) * 1f;
        // With no extras at all, the check is skipped and the request goes out with the empty
        // default id. With extras but an empty article_id, the screen closes, and the return stops
        // the request from being sent.
        if (getIntent().getExtras() != null) {
            articleId = getIntent().getStringExtra("article_id");
            if (StringUtils.isEmpty(articleId)) {
                ToastUtils.showToastShort(this, "articleId is empty");
                finish();
                return;
            }
        }
        // initViews runs before the request so the WebViewClient is in place before
        // onGetArticleSuccess can load a URL.
        initViews();
        loading.show();
        mPresenter.getArticleDetail(articleId);
    }

    private void initViews() {
        ssvContainer.setVisibility(View.INVISIBLE);
        ssvContainer.setOnScrollListener(new StickyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int y) {
                // Inside the fade zone, alpha is y divided by the full image height, not by the
                // zone, so it stays below 1 and then jumps. Example: with a 600 px image and a 100
                // px bar, y 250 gives 0.42, y 500 gives 0.83, and y 501 takes the else branch and
                // sets 1.
                if (y <= videoContainerH - topBarH) {
                    float s = y * 1f / videoContainerH;
                    llTopBarBg.setAlpha(s);
                    tvTitle.setAlpha(s);
                    if (setHeaderIconW) {
                        setHeaderIconW = false;
                        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.btn_24_back_w_nor));
                        ivMore.setImageDrawable(getResources().getDrawable(R.drawable.btn_24_more_w_nor));
                    }
                    setHeaderIconB = true;
                } else {
                    setHeaderIconW = true;
                    llTopBarBg.setAlpha(1f);
                    tvTitle.setAlpha(1f);
                    if (setHeaderIconB) {
                        setHeaderIconB = false;
                        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.btn_24_back_b_nor));
                        ivMore.setImageDrawable(getResources().getDrawable(R.drawable.btn_24_more_b_nor));
                    }
                }
            }
        });

        wvWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Both checks allow this callback to arrive while those fields are null. This is
                // the only place the container hidden in initViews is made visible.
                if (loading != null && loading.isShowing()){
                    loading.dismiss();
                }

                if (ssvContainer != null){
                    ssvContainer.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This overload also fires for failed subresources, so only a main page failure
                // swaps the page for about:blank. onPageFinished still runs for about:blank and
                // reveals the container.
                if (request.isForMainFrame()) {
                    view.loadUrl("about:blank");
                }
            }

        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Read here rather than in onViewCreated because the views are laid out by the time
            // the window has focus; this runs again each time focus returns.
            videoContainerH = ivImage.getHeight();
            topBarH = rlTopBar.getHeight();
            // Moves the content by one pixel and back so the top bar state is worked out again
            // with the measured heights.
            int scrollY = ssvContainer.getScrollY();
            ssvContainer.scrollBy(0, 1);
            ssvContainer.scrollTo(ssvContainer.getScrollX(), scrollY);
        }
    }


    @OnClick({R.id.iv_back, R.id.iv_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                showShareDialog();
                break;
        }
    }


    //mPresenter Start
    @Override
    public void onGetArticleSuccess(ArticleDetailBean articleDetailBean) {
        // Each field is applied only when non-empty, so a missing title or image leaves what the
        // layout already shows.
        if (!StringUtils.isEmpty(articleDetailBean.getTitle())){
            tvTitle.setText(articleDetailBean.getTitle());
        }

        if (!StringUtils.isEmpty(articleDetailBean.getImage())){
            ivImage.setImageURL(articleDetailBean.getImage());
        }

        if (!StringUtils.isEmpty(articleDetailBean.getArticle_url())) {
            // Appends the article's own id and inapp=1; for example, URL u and id 42 give
            // u?article_id=42&inapp=1. onPageFinished then dismisses the loading dialog.
            wvWeb.loadUrl(articleDetailBean.getArticle_url() + "?article_id="+articleDetailBean.getArticle_id()+"&inapp=1");
            Logger.i(articleDetailBean.getArticle_url() + "?article_id="+articleDetailBean.getArticle_id()+"&inapp=1");
        }else {
            // With no URL there is no page to finish, so the loading dialog is dismissed here
            // instead.
            if (loading != null && loading.isShowing()){
                loading.dismiss();
            }
        }

        //设置分享需要的参数
        initShare(articleDetailBean);
    }

    @Override
    public void showToast(String info) {
        // Dismisses the loading dialog first so a message from the presenter does not leave it
        // spinning.
        if (loading != null && loading.isShowing()){
            loading.dismiss();
        }
        ToastUtils.showToastShort(this,info);
    }
    //mPresenter End

    //分享Start
    public void showShareDialog() {
        // Does nothing before initShare has run, and does not show the sheet again while it is
        // already up.
        if (mShareBottomFragment != null && !mShareBottomFragment.isShowing()) {
            mShareBottomFragment.show(getSupportFragmentManager(), "");
        }
    }


    private void initShare(ArticleDetailBean articleDetailBean) {
        final String shareTitle = articleDetailBean.getTitle();
        final String shareText = articleDetailBean.getIntroduction();
        final String shareIcon = articleDetailBean.getImage();
        // Unlike the loaded page URL, this uses the id taken from the intent and leaves out
        // inapp=1.
        final String shareUrl = articleDetailBean.getArticle_url() + "?article_id="+articleId;

        mShareBottomFragment = new ShareBottomFragment();
        mShareBottomFragment.setOnShareListener(new ShareBottomFragment.OnShareClickListener() {
            @Override
            public void onWechat() {
                // Every share callback passes the same captured title, text, icon and URL to
                // ShareTools. The two WeChat calls differ only in the boolean, as do the two QQ
                // calls, and the Weibo call takes no text. mContext and ArticleDetailActivity.this
                // are the same object here.
                ShareTools.wechatWebShare(ArticleDetailActivity.this, true,
                        shareTitle,shareText, shareIcon, shareUrl);
            }

            @Override
            public void onWechatFriend() {
                ShareTools.wechatWebShare(mContext, false,
                        shareTitle,shareText, shareIcon, shareUrl);
            }

            @Override
            public void onQQFriend() {
                ShareTools.OnQQZShare(mContext, true,
                        shareTitle,shareText, shareIcon, shareUrl);
            }

            @Override
            public void onQQZone() {
                ShareTools.OnQQZShare(mContext, false,
                        shareTitle, shareText,shareIcon, shareUrl);
            }

            @Override
            public void onSinaWeibo() {
                ShareTools.OnWeiboShare(mContext,
                        shareTitle, shareIcon, shareUrl);
            }

            @Override
            public void onCancel() {

            }
        });
    }
    //分享End
}
