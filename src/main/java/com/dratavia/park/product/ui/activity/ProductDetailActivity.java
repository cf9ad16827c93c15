/*
 * Shows one product's detail page. It reads the product id from a deep-link URI or from intent
 * extras, then sends the detail, comment, video, test-article and recommendation requests through
 * the presenter. Each ProductDetailContract.View callback fills its own section of the scrollable
 * page. The detail callback stores productDetail and only then requests the spec, whose callback
 * sets prices, stock state, coupons, points and the share sheet, and in turn requests promotions
 * and package deals for the default SKU. Spec choice, add-to-cart and picture taps come back
 * through event-bus subscribers keyed by string tags. The content stays invisible until two
 * successful completion events are counted, and a WebView under the native sections shows the HTML
 * description in three tabs switched by a JavaScript call.
 */
package com.dratavia.park.product.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.ListUtils;
import com.dratavia.library.utils.Logger;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.LoadingHUD;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTMVPActivity;
import com.dratavia.park.discount.model.model.DisPackageDetail;
import com.dratavia.park.discount.model.model.DisPackageSku;
import com.dratavia.park.discount.model.model.DisPackageSkuParent;
import com.dratavia.park.discount.ui.activity.DiscountPackageListActivity;
import com.dratavia.park.gallery.GalleryActivity;
import com.dratavia.park.login.ui.activity.SignInFragmentActivity;
import com.dratavia.park.product.contract.ProductDetailContract;
import com.dratavia.park.product.di.component.DaggerProductDetailComponent;
import com.dratavia.park.product.di.module.ProductDetailModule;
import com.dratavia.park.product.model.model.IntegralModel;
import com.dratavia.park.product.model.model.ProAddToCar;
import com.dratavia.park.product.model.model.ProAddToCarResult;
import com.dratavia.park.product.model.model.ProductComReply;
import com.dratavia.park.product.model.model.ProductComment;
import com.dratavia.park.product.model.model.ProductDetail;
import com.dratavia.park.product.model.model.ProductExtras;
import com.dratavia.park.product.model.model.ProductRecommend;
import com.dratavia.park.product.model.model.ProductSpec;
import com.dratavia.park.product.model.model.ProductSpecSku;
import com.dratavia.park.product.model.model.ProductTestArticle;
import com.dratavia.park.product.model.model.ProductVideo;
import com.dratavia.park.product.model.model.PromoActivityListModel;
import com.dratavia.park.product.model.model.PromotionActivityDetailModel;
import com.dratavia.park.product.model.model.PromotionActivityFullDecrease;
import com.dratavia.park.product.model.model.PromotionActivityFullDiscount;
import com.dratavia.park.product.model.model.PromotionActivityFullGift;
import com.dratavia.park.product.model.model.PromotionActivityFullPieceDecrease;
import com.dratavia.park.product.model.model.PromotionActivityFullPieceDiscount;
import com.dratavia.park.product.model.model.PromotionActivityFullPieceGift;
import com.dratavia.park.product.model.model.PromotionActivityGift;
import com.dratavia.park.product.model.model.PromotionActivityInfoModel;
import com.dratavia.park.product.presenter.ProductDetailPresenter;
import com.dratavia.park.product.ui.adapter.ProductCardDetailRecomAdapter;
import com.dratavia.park.product.ui.adapter.ProductPackageItemAdapter;
import com.dratavia.park.product.ui.adapter.ProductPictureAdapter;
import com.dratavia.park.product.ui.adapter.ProductTestAdapter;
import com.dratavia.park.product.ui.fragment.ProductAddToCarFragment;
import com.dratavia.park.product.ui.fragment.ProductDiscountFragment;
import com.dratavia.park.product.ui.fragment.ProductSpecialInfoFragment;
import com.dratavia.park.share.ShareBottomFragment;
import com.dratavia.park.share.ShareTools;
import com.dratavia.park.shopping.model.db.CartProductDB;
import com.dratavia.park.shopping.ui.activity.ShoppingCartActivity;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.utils.DecimalUtil;
import com.dratavia.park.web.ui.NewVideoActivity;
import com.dratavia.park.widgets.MyWebView;
import com.dratavia.park.widgets.StickyScrollView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

public class ProductDetailActivity extends PTMVPActivity<ProductDetailPresenter> implements ProductDetailContract.View {

    /**
     * ButterKnife injects the views below by id from the inflated layout, so none of them can be
     * used before binding.
     */
    @BindView(R.id.wv_web)
    MyWebView wvWeb;
    @BindView(R.id.ssv_container)
    StickyScrollView ssvContainer;
    @BindView(R.id.iv_image)
    FrescoImageView ivImage;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.fl_video_container)
    FrameLayout flVideoContainer;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.rl_discount)
    RelativeLayout rlDiscount;
    @BindView(R.id.tv_discount_type)
    TextView tvDiscountType;
    @BindView(R.id.tv_comment_user_name)
    TextView tvCommentUserName;
    @BindView(R.id.ll_discount_type)
    LinearLayout llDiscountType;
    @BindView(R.id.tv_add_to_car)
    TextView tvAddToCar;
    @BindView(R.id.rv_comment_picture)
    BaseRecyclerView rvCommentPicture;
    @BindView(R.id.rv_recommend)
    BaseRecyclerView rvRecommend;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.rl_top_bar)
    RelativeLayout rlTopBar;
    @BindView(R.id.rv_test)
    BaseRecyclerView rvTest;
    @BindView(R.id.iv_comment_user_image)
    FrescoImageView ivCommentUserImage;
    @BindView(R.id.tv_comment_content)
    TextView tvCommentContent;
    @BindView(R.id.iv_video_image)
    FrescoImageView ivVideoImage;
    @BindView(R.id.tv_video_name)
    TextView tvVideoName;
    @BindView(R.id.tv_video_time)
    TextView tvVideoTime;
    @BindView(R.id.tv_video_size)
    TextView tvVideoSize;
    @BindView(R.id.tv_comment_product_info)
    TextView tvCommentProductInfo;
    @BindView(R.id.tv_comment_reply)
    TextView tvCommentReply;
    @BindView(R.id.ll_tag)
    LinearLayout llTag;
    @BindView(R.id.tv_pre_sale)
    TextView tvPreSale;
    @BindView(R.id.tv_desc_title)
    TextView tvDescTitle;
    @BindView(R.id.tv_right_now_buy)
    TextView tvRightNowBuy;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_top_bar_bg)
    View llTopBarBg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_test_header)
    FrameLayout flTestHeader;
    @BindView(R.id.iv_shop_car)
    ImageView ivShopCar;
    @BindView(R.id.tv_comment_time)
    TextView tvCommentUserTime;
    @BindView(R.id.tv_web_summary)
    TextView tvWebSummary;
    @BindView(R.id.tv_web_param)
    TextView tvWebParam;
    @BindView(R.id.tv_web_picture)
    TextView tvWebPicture;
    @BindView(R.id.tv_base_price)
    TextView tvBasePerice;
    @BindView(R.id.img_price_arrow)
    ImageView imgPriceArrow;
    @BindView(R.id.ll_package)
    LinearLayout llPackage;
    @BindView(R.id.rl_recommend_container)
    RelativeLayout rlRecommendContainer;
    @BindView(R.id.tv_show_all_web)
    TextView tvShowAllweb;
    @BindView(R.id.ll_nouse_coupon)
    LinearLayout llNouseCoupon;
    @BindView(R.id.rl_model)
    RelativeLayout rlModel;
    @BindView(R.id.rl_shop_car)
    RelativeLayout rlShopCar;
    @BindView(R.id.tv_cart_num)
    TextView tvCartNum;
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    @BindView(R.id.tv_integral_num)
    TextView tvIntegralNum;
    @BindView(R.id.tv_member_rank)
    TextView tvMemberRank;
    @BindView(R.id.tv_coupons_tag)
    TextView tvCouponsTag;
    @BindView(R.id.tv_sales_tag)
    TextView tvSalesTag;
    @BindView(R.id.tv_package_discount)
    TextView tvPackageDiscount;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.rv_package_container)
    BaseRecyclerView llPackageContainer;

    /**
     * Rebuilt on every non-empty package update, so it only ever holds the icons of the latest
     * package list.
     */
    private ProductPackageItemAdapter packageItemAdapter;
    /**
     * Indexes 0, 1 and 2 match the summary, parameter and picture tabs in onClick;
     * onWebTabSelected sends the chosen entry to the page script as its type.
     */
    String[] fragmentNames = {"generalization", "parameter", "extras_images"};// - 概述, 规格, 详情图片
    /**
     * The tab last sent to the page; onPageFinished sends it again after every load, so a reload
     * keeps the selected tab.
     */
    String webType = fragmentNames[0];//设置默认参数
    /**
     * Id read from the deep-link JSON; when it is present and not "0" it wins over the product_id
     * extra.
     */
    String h5ProductId;
    ProductCardDetailRecomAdapter mRecommendAdapter;
    ProductTestAdapter mTestAdapter;
    ProductPictureAdapter mPictureAdapter;
    Context mContext;
    /**
     * productID goes into every presenter request and into the page script, where it must parse as
     * an int; activityID stays null unless the product_activity_id extra exists, and it is sent
     * with the server-side add-to-cart call.
     */
    String productID, activityID;
    ProductDetail productDetail;
    ProductSpec productSpec;
    /**
     * Screen width in pixels as a float, read once in initViews; the header video area is width ×
     * 9 / 16 tall.
     */
    float deviceWidth;
    ShareBottomFragment mShareBottomFragment;
    ProductSpecialInfoFragment mProductSpecialInfoFragment;
    PromotionActivityDetailModel promotionActModel;
    List<DisPackageDetail> disPackageDetails; // 产品套餐
    ProductAddToCarFragment mAddToCarFragment;
    ProductDiscountFragment mDiscountFragment;
    /**
     * Set from the product_from_cart extra; the cart icon then finishes this page instead of
     * opening another cart screen.
     */
    private boolean fromCart = false;
    /**
     * These two flags make each icon swap in the scroll listener happen once per crossing of the
     * fade threshold: the W flag is true while dark icons show and white ones must come back, the
     * B flag is true while white icons show.
     */
    private boolean setHeaderIconW = false;
    private boolean setHeaderIconB = true;
    /**
     * Backing list handed to the recommend adapter when it is built in initViews.
     */
    List<ProductRecommend> mProductRecommendList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_detail_2;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void injectComponent() {
        // Dagger builds the component with this activity passed to ProductDetailModule and injects
        // into this activity; the presenter calls in onViewCreated rely on that having happened
        // first.
        DaggerProductDetailComponent
                .builder()
                .appComponent(mApplication.getAppComponent())
                .productDetailModule(new ProductDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        setTranslucentStatus(true);
        mContext = this;
        // initData must run first because every request below uses productID; initViews must
        // create the adapters and the web client before any callback fills them; initDialog must
        // create the fragments that updateSpec and updatePromotionActivity write into.
        initData();
        initViews();
        initDialog();
        // The five requests are issued one after another without waiting; the spec, promotion and
        // package requests follow later from the callbacks, and the cart count is requested in
        // onResume.
        mPresenter.getProductDetail(productID);
        mPresenter.getProductComment(productID);
        mPresenter.getProductVideo("", productID);
        mPresenter.getProductTest("", productID);
        mPresenter.getProductRecommend(productID);
    }

    private void initData() {
        // All id resolution, including the validity check below, runs only when the intent carries
        // extras.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                String str = uri.toString();
                String[] splits = str.split("/");
                if (splits.length >= 4) {
                    String productInfo = splits[3];
                    try {
                        JSONObject jsonObject = new JSONObject(productInfo);
                        h5ProductId = jsonObject.getString("id");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            // An id of "0" after trimming counts as absent and falls back to the product_id extra.
            if (!StringUtils.isEmpty(h5ProductId) && !h5ProductId.trim().equalsIgnoreCase("0")) {
                productID = h5ProductId;
            } else {
                productID = getIntent().getStringExtra("product_id");
            }

            fromCart = getIntent().getBooleanExtra("product_from_cart", false);

            if (getIntent().getExtras().containsKey("product_activity_id")) {
                activityID = getIntent().getStringExtra("product_activity_id");
            }

            // The final id is held to the same rule: empty or "0" shows a toast and closes the
            // page.
            if (StringUtils.isEmpty(productID) || "0".equalsIgnoreCase(productID.trim())) {
                ToastUtils.showToastShort(this, "product id is illegal");
                finish();
            }
        }
    }

    private void initViews() {
        // Multiplying by 1.0f makes the later 9/16 and halving divisions float divisions.
        deviceWidth = DensityUtils.getDeviceWidth(mApplication) * 1.0f;
        // 16:9 header: a 1080 px wide screen gives a 607 px tall video area, since 607.5 is
        // truncated by the int cast.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (deviceWidth * 9.0f / 16.0f));
        flVideoContainer.setLayoutParams(linearParams);

        // The adapter is built over pictures, the same list eventCommentPictures hands to the
        // gallery, and it is given the string detail_comment_picture, which matches that
        // subscriber's tag; the last argument is 65 dp converted to pixels.
        mPictureAdapter = new ProductPictureAdapter(this, "detail_comment_picture", pictures, DensityUtils.dp2px(mApplication, 65));
        rvCommentPicture.setAdapter(mPictureAdapter);

        // Recommend items get half the screen width each, the same half width that updateRecommend
        // uses for the list height.
        mRecommendAdapter = new ProductCardDetailRecomAdapter(this, mProductRecommendList, (int) (deviceWidth / 2));
        rvRecommend.setAdapter(mRecommendAdapter);

        // Starts with no data; updateTestArticle adds the articles later.
        mTestAdapter = new ProductTestAdapter(this, null);
        rvTest.setAdapter(mTestAdapter);

        // The content stays hidden until eventGetProductDetailComplete has counted two successes.
        ssvContainer.setVisibility(View.INVISIBLE);

        wvWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded inside this WebView; returning true tells the WebView the
                // request has been handled here.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After each load the page script is told which product and tab to show, with an
                // object holding id 42 and type generalization for product 42 on the default tab.
                // Integer.parseInt requires productID to be numeric.
                com.alibaba.fastjson.JSONObject data = new com.alibaba.fastjson.JSONObject();
                data.put("id", Integer.parseInt(productID));
                data.put("type", webType);
                view.loadUrl("javascript:pt_dispatch('openProductDetail'," + data.toJSONString() + ")");
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Any load error replaces the page with about:blank.
                view.loadUrl("about:blank");
            }
        });

        ssvContainer.setOnScrollListener(new StickyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // The fade band ends one top-bar height before the header bottom. With a 607 px
                // header and a 150 px bar, scrollY up to 457 sets alpha to scrollY / 607, so
                // scrollY 300 gives about 0.49. The band tops out near 0.75 before the else branch
                // jumps to 1.
                int deviceW = (int) ((deviceWidth) * 9.0f / 16.0f);
                if (scrollY <= deviceW - topBarH) {
                    float editscale = (scrollY * 1.0f / deviceW);
                    llTopBarBg.setAlpha(editscale);
                    tvTitle.setAlpha(editscale);
                    // Coming back into the band after the dark icons were shown restores the white
                    // back and more icons once.
                    if (setHeaderIconW) {
                        setHeaderIconW = false;
                        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.btn_24_back_w_nor));
                        ivMore.setImageDrawable(getResources().getDrawable(R.drawable.btn_24_more_w_nor));
                    }
                    setHeaderIconB = true;
                } else {
                    // Past the band the background is fully opaque and, on the first such scroll
                    // only, the icons switch to the dark drawables.
                    setHeaderIconW = true;
                    llTopBarBg.setAlpha(1.0f);
                    if (setHeaderIconB) {
                        setHeaderIconB = false;
                        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.btn_24_back_b_nor));
                        ivMore.setImageDrawable(getResources().getDrawable(R.drawable.btn_24_more_b_nor));
                    }
                }
            }
        });

        // The discount row only becomes clickable once updatePromotionActivity finds an activity.
        rlDiscount.setClickable(false);

    }

    /**
     * Top bar height in pixels. It is zero until the window first gains focus, and the scroll
     * listener subtracts it from the header height.
     */
    int topBarH;

    /**
     * Counts successful get_product_detail_complete_2 events; nothing here resets it.
     */
    int reqResCount = 0;
    /**
     * Pid of the selected SKU, -1 until the spec or a spec-selection event sets it; showCarDialog
     * preselects it only when it is positive, and initShare puts it in the share URL.
     */
    int currentSkuID = -1;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Heights are known only after layout, so focus is the first point here where rlTopBar
            // has a real height. The one-pixel scroll then moves the container so the scroll
            // listener can apply the top-bar state with that height.
            topBarH = rlTopBar.getHeight();
            ssvContainer.scrollBy(0, 1);
        }
    }

    private void initDialog() {

        // The three sheets are created once and reused for the life of the page; both callbacks of
        // the close listener do nothing.
        mAddToCarFragment = new ProductAddToCarFragment();
        mAddToCarFragment.setCloseListener(new ProductAddToCarFragment.OnFragmentCloseListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {

            }
        });

        mDiscountFragment = new ProductDiscountFragment();

        mProductSpecialInfoFragment = new ProductSpecialInfoFragment();

    }


    @Override
    public void getShopTotalSuccess(int total) {
        // A total of zero or less hides the badge; any positive total is shown as its number.
        if (total > 0) {
            tvCartNum.setVisibility(View.VISIBLE);
            tvCartNum.setText(total + "");
        } else {
            tvCartNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateData(ProductDetail productDetail) {
        // productDetail is stored before the spec request, so updateSpec, initShare and
        // getLocalCarProduct can read it.
        this.productDetail = productDetail;
        mPresenter.getProductSpec(productID);

        // The top-bar title starts transparent and fades in as the scroll listener raises its
        // alpha.
        tvTitle.setText(productDetail.getTitle());

        //自动跳转礼品
        if (productDetail.getPrice() <= 0) {
            // A price of zero or less hands the product to the gift detail page, passing the id as
            // a string extra, and finishes this page.
            Intent intent = new Intent(this, ProductGiftDetailActivity.class);
            intent.putExtra("product_id", "" + productID);
            startActivity(intent);
            finish();
        }


        final ProductExtras product_extras = productDetail.getProduct_extras();
        // Without extras the video, info and web sections stay unfilled, and onClick ignores every
        // tap.
        if (product_extras == null) {
            return;
        }

        initVideo(product_extras);
        initInfo(product_extras);
        initWeb(product_extras);
    }

    private void initVideo(final ProductExtras productExtras) {

        // The cover is set whatever the video state; the play icon shows only when there is a
        // video id.
        ivImage.setImageURL(productExtras.getVideo_cover());

        if (!StringUtils.isEmpty(productExtras.getVideo_url())) {
            ivPlay.setVisibility(View.VISIBLE);
        } else {
            ivPlay.setVisibility(View.GONE);
        }
        //加个判空
        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is checked again at tap time, so a tap with no video does nothing.
                if (!StringUtils.isEmpty(productExtras.getVideo_url())) {
                    Intent mIntent = new Intent(mContext, NewVideoActivity.class);
                    // The player gets a page URL built from the H5 base URL: a base B and video id
                    // v1 give B/video.html?vid=v1.
                    mIntent.putExtra("url", productExtras.getH5_base_url() + "/video.html?vid=" + productExtras.getVideo_url());//视频播放地址
                    mContext.startActivity(mIntent);
                }
            }
        });
    }

    private void initInfo(ProductExtras extras) {
        // Features become one bulleted, newline-separated block through StringListToString.
        tvName.setText(productDetail.getTitle());
        tvDescTitle.setText(extras.getPlatform_sub_title());
        tvDesc.setText(StringListToString(extras.getFeatures()));

        // init product tags
        List<String> tags = extras.getProduct_tag();
        if (tags != null) {
            for (String tagString : tags) {
                // Each tag string gets its own inflated view with 5 px side margins, appended
                // after any views already in llTag.
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.product_item_tag, null);
                textView.setText(tagString);
                LinearLayout.LayoutParams momentLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                momentLP.setMargins(5, 0, 5, 0);
                llTag.addView(textView, momentLP);
            }
        }
        // Pre-sale swaps the add-to-cart button for the buy-now button and turns on the scroll
        // view's tag view; any other product gets the reverse.
        if (productDetail.isPreSale()) {
            tvPreSale.setText(productDetail.getPre_sale_str());
            tvPreSale.setVisibility(View.VISIBLE);
            ssvContainer.setShowTagView(true);
            tvAddToCar.setVisibility(View.GONE);
            tvRightNowBuy.setVisibility(View.VISIBLE);
        } else {
            tvPreSale.setVisibility(View.GONE);
            ssvContainer.setShowTagView(false);
            tvAddToCar.setVisibility(View.VISIBLE);
            tvRightNowBuy.setVisibility(View.GONE);
        }
    }

    private void initWeb(ProductExtras extras) {
        // An empty base URL leaves the WebView unloaded; otherwise the page is the base plus
        // /product_detail.html?inapp=1, and onPageFinished then sends the tab selection.
        String contentUrl = extras.getH5_base_url();
        if (StringUtils.isEmpty(contentUrl)) {
            return;
        }
        contentUrl += "/product_detail.html?inapp=1";
        wvWeb.loadUrl(contentUrl);
        Logger.d("WEB", contentUrl);
    }

    @Override
    public void updateSpec(ProductSpec productSpec) {// 拿到规格信息

        this.productSpec = productSpec;

        // For a default spec string Red the row reads Red x1; an empty string puts the
        // out-of-stock text there instead.
        String showSpecName = productSpec.getDefaultSelectSpecStr();
        boolean isOutStock = StringUtils.isEmpty(showSpecName);// 空为没库存
        tvModel.setText(isOutStock ? "库存不足" : showSpecName + " x1");// 有库存默认选规格
        ProductSpecSku tempSpecSku = productSpec.getDefaultSelectSpec();
        // Promotions and points are looked up for the default SKU only when one exists.
        if (tempSpecSku != null) {
            mPresenter.getPromotionActivity(tempSpecSku.getPid());
            setIntegral(tempSpecSku.getPoint_data());
        }
        // The shown prices come from the spec as a whole, not from the default SKU.
        basePriceToPrice();

        // There are two coupon cases. When no SKU accepts coupons, the banner shows with its
        // layout text. When some SKU accepts them but the default does not, it shows with
        // spec_not_use_coupon. When the default SKU accepts coupons the banner is left as it was.
        if (!shopIsUseCoupon()) {
            llNouseCoupon.setVisibility(View.VISIBLE);
        } else {
            if (tempSpecSku != null && tempSpecSku.getIs_use_coupon() == 0) {
                llNouseCoupon.setVisibility(View.VISIBLE);
                tvCouponsTag.setText(getString(R.string.spec_not_use_coupon));
            }
        }

        // The add-to-cart sheet gets the detail, the spec and the spec's price string before it
        // can be shown.
        mAddToCarFragment.setSpecData(productDetail, productSpec, productSpec.getPrice());

        if (productSpec.getDefaultSelectSpec() != null)
            currentSkuID = productSpec.getDefaultSelectSpec().getPid();

        // The share sheet is built here because its URL needs the currentSkuID set just above;
        // showShareDialog does nothing until this has run.
        if (productDetail != null && productDetail.getProduct_extras() != null) {
            initShare();
        }

        // Out of stock disables the spec row. For pre-sale, buy-now is greyed at once, and
        // add-to-cart only once the pre-sale end time, in epoch seconds, has passed; otherwise
        // add-to-cart is greyed. Neither case requests packages.
        if (isOutStock) {// 库存不足了
            rlModel.setClickable(false);
            if (productDetail.isPreSale()) {// 有预售
                tvRightNowBuy.setTextColor(getResources().getColor(R.color.color_959595));
                tvRightNowBuy.setText("库存不足");
                tvRightNowBuy.setClickable(false);
                if (System.currentTimeMillis() / 1000 >= productDetail.getPre_sale_end_time()) {
                    tvAddToCar.setBackgroundColor(getResources().getColor(R.color.color_959595));
                    tvAddToCar.setTextColor(ContextCompat.getColor(this, R.color.color_white));
                    tvAddToCar.setText("库存不足");
                    tvAddToCar.setClickable(false);
                }
            } else {
                tvAddToCar.setBackgroundColor(getResources().getColor(R.color.color_959595));
                tvAddToCar.setTextColor(ContextCompat.getColor(this, R.color.color_white));
                tvAddToCar.setText("库存不足");
                tvAddToCar.setClickable(false);
            }
        } else {//库存充足的情况下
            // Being in stock implies a default SKU, and its pid selects the package deals.
            mPresenter.getProductPackageList(productSpec.getDefaultSelectSpec().getPid());
        }

    }

    /**
     * 设置积分信息
     *
     * @param integralModel
     */
    private void setIntegral(IntegralModel integralModel) {
        if (null != integralModel) {
            llIntegral.setVisibility(View.VISIBLE);
            // Types time_limit and normal pick the label shown with the current points; any other
            // type hides the points row. A null model leaves the row and the rank label unchanged.
            switch (integralModel.getType()) {
                case "time_limit":// 限时积分
                    tvIntegralNum.setText("可获限时积分" + integralModel.getCurrent_point());
                    break;
                case "normal":// 正常积分
                    tvIntegralNum.setText("可获积分" + integralModel.getCurrent_point());
                    break;
                default:
                    llIntegral.setVisibility(View.GONE);
            }
            // 初始化当前会员级别
            if (AccountHelper.isLogin()) {
                int currentMemberLevel = AccountHelper.getCurrentMemberLevel();
                tvMemberRank.setText("V" + currentMemberLevel + "会员");
            } else {
                tvMemberRank.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置套餐信息
     *
     * @param list
     */
    @Override
    public void updateProductPackage(List<DisPackageDetail> list) {

        // Dismisses the HUD that eventSelectProductSpec shows before asking for packages.
        if (null != loading && loading.isShowing()) {
            loading.dismiss();
        }

        // Only the first package is used. It needs at least one SKU group; otherwise the whole
        // section is hidden and the list is not kept.
        if (null == list || list.isEmpty() || list.get(0).getSku_list() == null || list.get(0).getSku_list().size() < 1) {
            llPackage.setVisibility(View.GONE);
            return;
        }

        this.disPackageDetails = list;
        llPackage.setVisibility(View.VISIBLE);

        // Thumbnails come from the first SKU of each group; null or empty groups add nothing.
        List<DisPackageSkuParent> skuListParent = list.get(0).getSku_list();
        List<String> packageProductUrl = new ArrayList<>();
        for (DisPackageSkuParent parent : skuListParent) {
            if (null != parent) {
                if (!ListUtils.isEmpty(parent.getSkus())) {
                    DisPackageSku disPackageSku = parent.getSkus().get(0);
                    if (null != disPackageSku) {
                        packageProductUrl.add(disPackageSku.getIcon());
                    }
                }
            }
        }
        packageItemAdapter = new ProductPackageItemAdapter(this, packageProductUrl);
        llPackageContainer.setAdapter(packageItemAdapter);

        // The saving is the summed base prices minus the summed prices of those first SKUs: groups
        // at 100/80 and 50/40 give 150 − 120 = 30, formatted by DecimalUtil and shown in red after
        // the prefix.
        float basePriceTotal = 0f;
        float priceTotal = 0f;
        for (int i = 0; i < skuListParent.size(); i++) {
            DisPackageSkuParent parentSku = skuListParent.get(i);
            if (null != parentSku && parentSku.getSkus() != null && parentSku.getSkus().size() > 0) {
                DisPackageSku sku = parentSku.getSkus().get(0);
                basePriceTotal += sku.getBase_price();//原价
                priceTotal += sku.getPrice();//现价
            }
        }
        Spanned htmlSpanned = Html
                .fromHtml("最多优惠 <font color='#ED5564'>¥"
                        + DecimalUtil
                        .priceFormat(basePriceTotal - priceTotal)
                        + "</font>");
        tvPackageDiscount.setText(htmlSpanned);
    }

    @Override
    public void updatePromotionActivity(PromoActivityListModel promotionActivity) {
        // Every activity goes to the discount sheet; only the first one is described in the row.
        if (promotionActivity != null) {
            List<PromotionActivityDetailModel> promotionActListModel = promotionActivity.getActivity();
            if (promotionActListModel != null && promotionActListModel.size() > 0) {
                //存入打折信息集合
                mDiscountFragment.setDiscountList(promotionActListModel);

                tvSalesTag.setVisibility(View.GONE);
                final PromotionActivityDetailModel promotionActivityDetail = promotionActListModel.get(0);
                // The row becomes tappable whenever the list is non-empty, even when its first
                // entry is null.
                rlDiscount.setClickable(true);
                if (promotionActivityDetail != null) {
                    promotionActModel = promotionActivityDetail;
                    //设置促销活动
                    setSalesTag(promotionActivityDetail);
                }
            } else {
                tvSalesTag.setVisibility(View.GONE);
                tvSales.setText(getString(R.string.no_time));
                rlDiscount.setClickable(false);
            }
        } else {
            tvSalesTag.setVisibility(View.GONE);
            rlDiscount.setClickable(false);
        }
    }

    /**
     * 设置促销活动
     */
    private void setSalesTag(PromotionActivityDetailModel promotionActModel) {
        // The type picks which list in activity_info is read. Each case shows the first entry
        // only, and a missing list keeps whatever tvSales held before, except type 2, which first
        // sets the item type name.
        PromotionActivityInfoModel actInfoModel = promotionActModel.getActivity_info();

        tvSales.setTextColor(ContextCompat.getColor(this, R.color.color_ED5564));
        switch (promotionActModel.getType()) {
            case 2:// 赠品
                tvSalesTag.setText(getString(R.string.gifts));
                tvSales.setText(promotionActModel.getItem_type_name());
                if (actInfoModel != null) {
                    List<PromotionActivityGift> giftList = actInfoModel.getGift();
                    if (giftList != null && giftList.size() > 0) {
                        PromotionActivityGift gift = giftList.get(0);
                        // Gift text reads the gift title, X, the count, and a while-supplies-last
                        // note.
                        tvSales.setText(gift.getGift_sku_title() + "X" + gift.getGift_sku_num() + "(赠完即止)");
                    }
                }
                break;
            case 3://每满多少减
                tvSalesTag.setText(getString(R.string.full_down));
                if (actInfoModel != null) {
                    List<PromotionActivityFullDecrease> decreaseTypes = actInfoModel.getFull_decrease();
                    if (decreaseTypes != null && decreaseTypes.size() > 0) {
                        PromotionActivityFullDecrease decrease = decreaseTypes.get(0);
                        // Read as spend the cost, get the decrease off, taken from the first tier
                        // only.
                        tvSales.setText("购满" + decrease.getCost() + " ；立减" + decrease.getDecrease());
                    }
                }
                break;
            case 4://活动满赠产品
                tvSalesTag.setText(getString(R.string.full_gift));
                if (actInfoModel != null) {
                    List<List<PromotionActivityFullGift>> fullGiftList = actInfoModel.getFull_gift();
                    if (fullGiftList != null && fullGiftList.size() > 0) {
                        List<PromotionActivityFullGift> list = fullGiftList.get(0);
                        if (list != null && list.size() > 0) {
                            PromotionActivityFullGift fullGift = list.get(0);
                            if (fullGift != null) {
                                tvSales.setText("购满" + fullGift.getCost() + " 赠" + fullGift.getGift_sku_title() + "X" + fullGift.getGift_sku_num() + "(赠完即止)");
                            }
                        }
                    }
                }
                // 无 break，继续按满件赠处理
            case 8://每满多少件赠
                // Reached by type 8 and by type 4 falling through; when the full-piece-gift list
                // has an entry, its text replaces the type 4 text.
                tvSalesTag.setText(getString(R.string.full_gift));
                if (actInfoModel != null) {
                    List<List<PromotionActivityFullPieceGift>> fullPieceGiftList = actInfoModel.getFull_piece_gift();
                    if (fullPieceGiftList != null && fullPieceGiftList.size() > 0) {
                        List<PromotionActivityFullPieceGift> pieceGiftList = fullPieceGiftList.get(0);
                        if (pieceGiftList != null && pieceGiftList.size() > 0) {
                            PromotionActivityFullPieceGift pieceGift = pieceGiftList.get(0);
                            if (pieceGift != null) {
                                tvSales.setText("购满" + pieceGift.getPiece() + "件 赠" + pieceGift.getGift_sku_title() + "X" + pieceGift.getGift_sku_num() + "(赠完即止)");
                            }
                        }
                    }
                }
                break;
            case 7://每满多少件减多少
                tvSalesTag.setText(getString(R.string.full_down));
                if (actInfoModel != null) {
                    List<PromotionActivityFullPieceDecrease> cutOffsList = actInfoModel.getFull_piece_decrease();
                    if (cutOffsList != null && cutOffsList.size() > 0) {
                        PromotionActivityFullPieceDecrease cutOffs = cutOffsList.get(0);
                        // Shows the piece count and the amount taken off, from the first tier
                        // only.
                        tvSales.setText("购满" + cutOffs.getPiece() + "件 立减" + cutOffs.getDecrease() + "元");
                    }
                }
                break;
            case 9://活动满折
                tvSalesTag.setText(getString(R.string.full_discount));
                if (actInfoModel != null) {
                    List<PromotionActivityFullDiscount> fullDiscountList = actInfoModel.getFull_discount();
                    if (fullDiscountList != null && fullDiscountList.size() > 0) {
                        PromotionActivityFullDiscount fullDiscount = fullDiscountList.get(0);
                        // The discount is a fraction shown in tenths notation, so 0.85 × 10.0
                        // gives 8.5.
                        tvSales.setText("购满" + fullDiscount.getCost() + " 再打" + (fullDiscount.getDiscount() * 10.0) + "折");
                    }
                }
                break;
            case 13://每满多少件打折
                tvSalesTag.setText(getString(R.string.full_discount));
                if (actInfoModel != null) {
                    List<PromotionActivityFullPieceDiscount> fullPieceDiscountList = actInfoModel.getFull_piece_discount();
                    if (fullPieceDiscountList != null && fullPieceDiscountList.size() > 0) {
                        PromotionActivityFullPieceDiscount fullPieceDiscount = fullPieceDiscountList.get(0);
                        tvSales.setText("购满" + fullPieceDiscount.getPiece() + "件 再打" + (fullPieceDiscount.getDiscount() * 10.0) + "折");
                    }
                }
                break;
            // Any other type counts as no promotion: grey text, no tag text, and the row not
            // tappable.
            default:
                tvSalesTag.setVisibility(View.GONE);
                tvSales.setTextColor(ContextCompat.getColor(this, R.color.color_959595));
                tvSales.setText(getString(R.string.no_time));
                rlDiscount.setClickable(false);
        }
    }

    @Override
    public void updateComment(ProductComment productComment) {

        // A null comment hides both the header and the body of the comment section.
        if (null == productComment) {
            findViewById(R.id.ll_comment_container).setVisibility(View.GONE);
            findViewById(R.id.rl_comment_header).setVisibility(View.GONE);
            return;
        }

        findViewById(R.id.ll_comment_container).setVisibility(View.VISIBLE);
        findViewById(R.id.rl_comment_header).setVisibility(View.VISIBLE);

        productComment.setProduct_id(productID);

        // Images go to the picture adapter; a tap later comes back through eventCommentPictures,
        // which looks the URL up in pictures.
        if (productComment.getComment_image() != null && productComment.getComment_image().size() > 0) {
            rvCommentPicture.setVisibility(View.VISIBLE);
            mPictureAdapter.addAll(productComment.getComment_image());
        } else {
            rvCommentPicture.setVisibility(View.GONE);
        }

        // Each field is set only when non-empty, so an empty value leaves whatever text the layout
        // had.
        if (!StringUtils.isEmpty(productComment.getAvatar())) {
            ivCommentUserImage.setImageURL(productComment.getAvatar());
        }

        if (!StringUtils.isEmpty(productComment.getUsername())) {
            tvCommentUserName.setText(productComment.getUsername() + ":");
        }

        if (!StringUtils.isEmpty(productComment.getContent())) {
            tvCommentContent.setText(productComment.getContent());
        }
        // created_at is in seconds and is multiplied by 1000L in long arithmetic before becoming a
        // Date; SimpleDateFormat uses the device's default time zone.
        String result = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(productComment.getCreated_at() * 1000L));
        tvCommentUserTime.setText(result);
        if (!StringUtils.isEmpty(productComment.getSpec())) {
            tvCommentProductInfo.setText(productComment.getSpec());
        }
        List<ProductComReply> replyComment = productComment.getReply_comment();
        if (replyComment != null && replyComment.size() > 0) {
            tvCommentReply.setVisibility(View.VISIBLE);
            // Replies are rendered from the HTML built by getReplayStr, so usernames show in bold.
            tvCommentReply.setText(Html.fromHtml(getReplayStr(replyComment)));
        } else {
            tvCommentReply.setVisibility(View.GONE);
        }

    }

    @Override
    public void updateVideo(List<ProductVideo> videos) {

        // Only the first video is shown; an empty list or a null first entry hides the section.
        if (null == videos || videos.size() < 1) {
            findViewById(R.id.rl_video_container).setVisibility(View.GONE);
            findViewById(R.id.rl_video_header).setVisibility(View.GONE);
            return;
        }

        final ProductVideo productVideo = videos.get(0);

        if (productVideo == null) {
            findViewById(R.id.rl_video_container).setVisibility(View.GONE);
            findViewById(R.id.rl_video_header).setVisibility(View.GONE);
            return;
        }

        findViewById(R.id.rl_video_container).setVisibility(View.VISIBLE);
        findViewById(R.id.rl_video_header).setVisibility(View.VISIBLE);

        if (!StringUtils.isEmpty(productVideo.getImage())) {
            // The thumbnail is requested at 140 × 90 dp converted to pixels.
            ivVideoImage.resize(DensityUtils.dp2px(this, 140), DensityUtils.dp2px(this, 90)).setImageURL(productVideo.getImage());
        }
        if (!StringUtils.isEmpty(productVideo.getVideo_name())) {
            tvVideoName.setText(productVideo.getVideo_name());
        }
        if (!StringUtils.isEmpty(productVideo.getTimes())) {
            tvVideoTime.setText("时长: " + productVideo.getTimes());
        }
        if (!StringUtils.isEmpty(productVideo.getSize())) {
            tvVideoSize.setText("大小: " + productVideo.getSize());
        }
        ivVideoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the header play button, this opens the video's own URL as given.
                if (!StringUtils.isEmpty(productVideo.getVideo_url())) {
                    Intent mIntent = new Intent(mContext, NewVideoActivity.class);
                    mIntent.putExtra("url", productVideo.getVideo_url());//视频播放地址
                    startActivity(mIntent);
                }
            }
        });
    }

    @Override
    public void updateTestArticle(List<ProductTestArticle> articles) {
        if (articles == null || articles.size() < 1) {
            flTestHeader.setVisibility(View.GONE);
            rvTest.setVisibility(View.GONE);
            return;
        }
        flTestHeader.setVisibility(View.VISIBLE);
        rvTest.setVisibility(View.VISIBLE);
        // Two articles per row at 120 dp each, rounded up: 5 articles give 3 rows, 360 dp, which
        // is 1080 px at density 3.
        int testH = (articles.size() / 2 + ((articles.size() % 2 == 0) ? 0 : 1)) * DensityUtils.dp2px(this, 120);

        // Both parameter types are applied in turn; the LinearLayout params set last are the ones
        // the view keeps.
        RelativeLayout.LayoutParams reLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, testH);
        rvTest.setLayoutParams(reLP);
        LinearLayout.LayoutParams linearP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, testH);
        rvTest.setLayoutParams(linearP);

        mTestAdapter.addAll(articles);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart badge is refreshed on every resume, so changes made on the cart page show when
        // returning.
        mPresenter.getShopTotal();
    }

    @Override
    public void updateRecommend(List<ProductRecommend> recommends) {

        if (recommends == null || recommends.size() < 1) {
            findViewById(R.id.fl_recommend_header).setVisibility(View.GONE);
            rlRecommendContainer.setVisibility(View.GONE);
            return;
        }

        // The height is two cards per row, each half the screen width plus 30 dp, rounded up. For
        // example, with 1080 px and density 3, 5 items give 3 × (540 + 90) = 1890 px. The half
        // width matches the item width passed to the adapter.
        int pageH = (int) ((recommends.size() / 2 + ((recommends.size() % 2 == 0) ? 0 : 1)) * (DensityUtils.getDeviceWidth(mApplication) * 1.0f / 2 + DensityUtils.dp2px(this, 30)));

        // The list and its container both get the computed height, the list with RelativeLayout
        // params and the container with LinearLayout params.
        RelativeLayout.LayoutParams reLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pageH);
        rvRecommend.setLayoutParams(reLP);
        LinearLayout.LayoutParams linearP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pageH);
        rlRecommendContainer.setLayoutParams(linearP);

        mRecommendAdapter.addAll(recommends);
    }

    @Override
    public void onAddToCarResult(ProAddToCarResult result) {
        // The HUD shown by eventAddProToCar is dismissed whatever the result.
        if (null != loading && loading.isShowing()) {
            loading.dismiss();
        }
        // result must not be null; success reloads the cart count and failure shows the message
        // carried by the result.
        if (result.isSuccess()) {
            mPresenter.getShopTotal();// 刷新购物车数量
        } else {
            ToastUtils.showToast(this, result.getMsg(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void showToast(String msg) {
        // Presenter error messages also end any running HUD.
        if (null != loading && loading.isShowing()) {
            loading.dismiss();
        }
        ToastUtils.showToastShort(this, msg);
    }

    /**
     * 选择规格重新获取数据
     *
     * @param car
     */
    @Subscriber(tag = "select_product_spec=")
    public void eventSelectProductSpec(ProAddToCar car) {
        // The tag includes the trailing = sign, so senders must post with exactly
        // select_product_spec=. A null event or a quantity of zero or less is ignored.
        if (car != null && car.getQuantity() > 0) {
            // Storing the SKU id makes the next showCarDialog preselect it.
            currentSkuID = car.getSku_id();

            tvModel.setText(car.getSpec_name() + " x" + car.getQuantity());

            tvPrice.setText("¥ " + car.getPrice());
            tvBasePerice.setText("¥ " + car.getBase_price());

            // The HUD stays up until updateProductPackage or showToast dismisses it.
            loading = new LoadingHUD(this);
            loading.show();

            // Packages and promotions are requested again for the chosen SKU, and the discount
            // type row is hidden.
            mPresenter.getProductPackageList(car.getSku_id());// 获取套餐信息
            mPresenter.getPromotionActivity(car.getSku_id());
            llDiscountType.setVisibility(View.GONE);
            setIntegral(car.getPoint_data());

        }

    }

    /**
     * 已登录时加入线上购物车，未登录时加入本地购物车
     *
     * @param car
     */
    @Subscriber(tag = "add_product_to_car")
    public void eventAddProToCar(ProAddToCar car) {
        // The quantity must be positive. The spec row and prices update before the cart call, so
        // they match what was added.
        if (car != null && car.getQuantity() > 0) {
            loading = new LoadingHUD(this);
            loading.show();
            tvModel.setText(car.getSpec_name() + " x" + car.getQuantity());

            tvPrice.setText("¥ " + car.getPrice());
            tvBasePerice.setText("¥ " + car.getBase_price());

            // activityID may be null here when the intent had no activity extra; logged-out users
            // get a local cart row built by getLocalCarProduct.
            if (AccountHelper.isLogin()) {
                mPresenter.addProductToCar(activityID, car.getSku_id(), car.getQuantity());
            } else {
                mPresenter.addProductToLocalCar(getLocalCarProduct(car));
                mPresenter.getShopTotal();
            }
            setIntegral(car.getPoint_data());

        }
    }

    @Subscriber(tag = "select_product_spec_coupons")
    public void specCouponsIsUse(int couponIsUse) {
        // Any value other than 1 counts as not usable.
        if (couponIsUse == 1) {
            //可以使用优惠券
            llNouseCoupon.setVisibility(View.GONE);
        } else {
            //不能使用优惠券
            llNouseCoupon.setVisibility(View.VISIBLE);
        }
    }

    private CartProductDB getLocalCarProduct(ProAddToCar car) {
        CartProductDB cartProductDB = new CartProductDB();
        // Reads the productDetail extras and productSpec, so both the detail and the spec
        // callbacks must have run.
        cartProductDB.setProduct_id(productDetail.getProduct_extras().getProduct_id());
        cartProductDB.setSku_id(car.getSku_id());
        float price = 0;
        // The price comes from the SKU whose pid matches the event's sku_id; with duplicates the
        // last match wins, and no match leaves 0.
        for (ProductSpecSku sku : productSpec.getSku()) {
            if (car.getSku_id() == sku.getPid()) {
                price = sku.getPrice();
            }
        }
        cartProductDB.setPrice(price);
        cartProductDB.setQuantity(car.getQuantity());
        cartProductDB.setSku(car.getSpec_name());
        // The selected spec is stored as a JSON string made by fastjson.
        cartProductDB.setSelect_sku(com.alibaba.fastjson.JSONObject.toJSONString(car.getSelect_sku()));
        cartProductDB.setTitle(productDetail.getTitle());
        cartProductDB.setSubtitle(productDetail.getProduct_extras().getPlatform_sub_title());
        cartProductDB.setIcon(productDetail.getIcon());

        return cartProductDB;
    }

    /**
     * The list handed to the comment-picture adapter; the gallery receives it whole, together with
     * the tapped URL's index.
     */
    ArrayList<String> pictures = new ArrayList<>();

    /**
     * 打开评论图片画廊
     *
     * @param url
     */
    @Subscriber(tag = "detail_comment_picture")
    public void eventCommentPictures(String url) {
        Intent intent = new Intent(this, GalleryActivity.class);
        // indexOf gives -1 when the URL is not in the list.
        intent.putExtra("gallery_pictures_default_select", pictures.indexOf(url));
        intent.putStringArrayListExtra("gallery_pictures", pictures);
        startActivity(intent);
    }

    /**
     * 统计接口网络请求回包
     *
     * @param success
     */
    @Subscriber(tag = "get_product_detail_complete_2")
    public void eventGetProductDetailComplete(boolean success) {
        if (!success) {
            // A failure shows a toast and is never counted toward revealing the page.
            ToastUtils.showToast(mContext, "信息获取失败，请稍后重试！", Toast.LENGTH_SHORT);
            if (null != loading && loading.isShowing()) {
                loading.dismiss();
            }
            return;
        }
        // Two successes reveal the page; later successes only dismiss a HUD if one is showing.
        reqResCount++;
        if (reqResCount >= 2) {
            ssvContainer.setVisibility(View.VISIBLE);
            if (null != loading && loading.isShowing()) {
                loading.dismiss();
            }
        }
    }

    /**
     * 关闭当前页面
     *
     * @param tag
     */
    @Subscriber(tag = "close_product_detail")
    public void closeProductDetail(String tag) {
        finish();
    }

    @OnClick({R.id.iv_back, R.id.tv_all_comment, R.id.iv_more, R.id.iv_play, R.id.tv_web_summary, R.id.tv_web_param, R.id.tv_web_picture, R.id.tv_all_video, R.id.rl_discount, R.id.tv_add_to_car, R.id.tv_show_all_web, R.id.iv_shop_car, R.id.rl_model, R.id.tv_right_now_buy, R.id.ll_package, R.id.tv_all_package})
    public void onClick(View v) {

        // Until the detail with extras has loaded, every listed view, back included, does nothing.
        if (productDetail == null || productDetail.getProduct_extras() == null)
            return;

        final ProductExtras product_extras = productDetail.getProduct_extras();
        switch (v.getId()) {
            case R.id.tv_web_summary:// 概述
                tvWebSummary.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                tvWebParam.setTextColor(mContext.getResources().getColor(R.color.color_646464));
                tvWebPicture.setTextColor(mContext.getResources().getColor(R.color.color_646464));
                // The tab index picks fragmentNames: 0 for the summary, 1 for parameters, 2 for
                // pictures.
                onWebTabSelected(0);
                break;
            case R.id.tv_web_picture:// 详情图片
                onWebTabSelected(2);
                tvWebSummary.setTextColor(mContext.getResources().getColor(R.color.color_646464));
                tvWebParam.setTextColor(mContext.getResources().getColor(R.color.color_646464));
                tvWebPicture.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                break;
            case R.id.tv_web_param:// 规格参数
                onWebTabSelected(1);
                tvWebSummary.setTextColor(mContext.getResources().getColor(R.color.color_646464));
                tvWebParam.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                tvWebPicture.setTextColor(mContext.getResources().getColor(R.color.color_646464));
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:// 分享
                showShareDialog();
                break;
            case R.id.tv_show_all_web:// 完整的网页
                // Expanding to wrap_content shows the whole page; the button is hidden 100 ms
                // later through the view's message queue.
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                wvWeb.setLayoutParams(linearParams);
                wvWeb.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvShowAllweb.setVisibility(View.GONE);
                    }
                }, 100);
                break;
            case R.id.iv_play:// 播放视频
                if (!StringUtils.isEmpty(product_extras.getVideo_url())) {
                    Intent mIntent = new Intent(mContext, NewVideoActivity.class);
                    mIntent.putExtra("url", product_extras.getH5_base_url() + "/video.html?vid=" + product_extras.getVideo_url());//视频播放地址
                    mContext.startActivity(mIntent);
                }
                break;
            case R.id.rl_discount:// 打折信息
                showDiscountDialog();
                break;
            case R.id.rl_model://规格选择框
                // Pre-sale products go through buy-now and need login; others open in add-to-cart
                // mode without login.
                if (productDetail.isPreSale()) {
                    if (AccountHelper.isLogin()) {
                        showCarDialog(ProductAddToCarFragment.TYPE_BUY_RIGHT_NOW);
                    } else {
                        startActivity(new Intent(mContext, SignInFragmentActivity.class));// 登录界面
                    }
                } else {
                    showCarDialog(ProductAddToCarFragment.TYPE_ADD_TO_CART);
                }
                break;
            case R.id.tv_right_now_buy://立即购买
                if (AccountHelper.isLogin()) {
                    showCarDialog(ProductAddToCarFragment.TYPE_BUY_RIGHT_NOW);
                } else {
                    startActivity(new Intent(mContext, SignInFragmentActivity.class));// 登录界面
                }
                break;
            case R.id.iv_shop_car:// 购物车
                // When opened from the cart, finishing returns to the previous screen instead of
                // opening another cart.
                if (fromCart) {
                    finish();// 从购物车进入时直接返回
                } else {
                    startActivity(new Intent(this, ShoppingCartActivity.class));
                }
                break;
            case R.id.tv_add_to_car:// 加入购物车
                showCarDialog(ProductAddToCarFragment.TYPE_ADD_TO_CART);
                break;
            case R.id.tv_all_video:// 全部视频
                // The video list gets the product id as pid and the current title text.
                Intent viodeoIntent = new Intent(this, ProductVideoActivity.class);
                viodeoIntent.putExtra("pid", productID);
                viodeoIntent.putExtra("product_name", tvTitle.getText().toString());
                startActivity(viodeoIntent);
                break;
            case R.id.ll_package:
            case R.id.tv_all_package:// 前往组合套餐页面
                // disPackageDetails stays null until a non-empty package list arrives; the cast
                // requires the list to be Serializable.
                if (null != disPackageDetails) {
                    Intent packageIntent = new Intent(mContext, DiscountPackageListActivity.class);
                    packageIntent.putExtra("package_product_list", (Serializable) disPackageDetails);
                    startActivity(packageIntent);
                }
                break;
            case R.id.tv_all_comment:// 全部评论
                Intent intent = new Intent(mContext, ProductCommentActivity.class);
                intent.putExtra("product_id", productID);
                startActivity(intent);
                break;
        }
    }

    /**
     * 显示产品规格dialog
     */
    public void showCarDialog(int type) {//RightNow or addToCar
        // The isShowing check keeps a second tap from showing the sheet twice; the -1 default of
        // currentSkuID skips preselection.
        if (!mAddToCarFragment.isShowing()) {
            mAddToCarFragment.setType(type);
            if (currentSkuID > 0) {
                mAddToCarFragment.setSelectSpecID(currentSkuID);
            }
            mAddToCarFragment.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * 显示优惠信息dialog
     */
    public void showDiscountDialog() {
        if (!mDiscountFragment.isShowing()) {
            mDiscountFragment.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * 显示分享dialog
     */
    public void showShareDialog() {
        // Null until initShare has run from updateSpec, so taps before the spec loads do nothing.
        if (mShareBottomFragment != null && !mShareBottomFragment.isShowing()) {
            mShareBottomFragment.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * 显示产品详情
     */
    public void showProductSpecialInfoDialog() {
        if (!mProductSpecialInfoFragment.isShowing()) {
            mProductSpecialInfoFragment.show(getSupportFragmentManager(), "");
        }
    }

    private void initShare() {

        final String shareTitle = productDetail.getTitle();
        final String shareText = productDetail.getProduct_extras().getPlatform_sub_title();
        final String shareIcon = productDetail.getIcon();
        // The link uses currentSkuID as it is when updateSpec runs, so product 42 with SKU 7 gives
        // the base plus /wx_product.html?product_id=42&sku_id=7. Selecting another spec later does
        // not rebuild it.
        final String shareUrl = productDetail.getProduct_extras().getH5_base_url() + "/wx_product.html?product_id=" + productID + "&sku_id=" + currentSkuID;

        // A new sheet replaces any earlier one each time updateSpec runs.
        mShareBottomFragment = new ShareBottomFragment();
        mShareBottomFragment.setOnShareListener(new ShareBottomFragment.OnShareClickListener() {
            @Override
            public void onWechat() {
                ShareTools.wechatWebShare(mContext, true, shareTitle, shareText, shareIcon, shareUrl);
            }

            @Override
            public void onWechatFriend() {
                ShareTools.wechatWebShare(mContext, false, shareTitle, shareText, shareIcon, shareUrl);
            }

            @Override
            public void onQQFriend() {
                ShareTools.OnQQZShare(mContext, true, shareTitle, shareText, shareIcon, shareUrl);
            }

            @Override
            public void onQQZone() {
                ShareTools.OnQQZShare(mContext, false, shareTitle, shareText, shareIcon, shareUrl);
            }

            @Override
            public void onSinaWeibo() {
                // This option sends a fixed link rather than shareUrl, and no subtitle.
                ShareTools.OnWeiboShare(mContext, shareTitle, shareIcon, "http://www.shop.example");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public void onWebTabSelected(int position) {
        com.alibaba.fastjson.JSONObject data = new com.alibaba.fastjson.JSONObject();
        // position must be 0, 1 or 2; the stored webType is what onPageFinished sends again after
        // reloads.
        webType = fragmentNames[position];
        data.put("id", Integer.parseInt(productID));
        data.put("type", webType);
        wvWeb.loadUrl("javascript:pt_dispatch('openProductDetail'," + data.toJSONString() + ")");
    }

    private String StringListToString(List<String> stringList) {
        StringBuffer result = new StringBuffer();
        // Each entry becomes a bullet line ending in a newline, so A and B give "• A\n• B\n".
        for (String string : stringList) {
            result.append("• ");
            result.append(string);
            result.append("\n");
        }
        return result.toString();
    }

    private String getReplayStr(List<ProductComReply> replyComment) {
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < replyComment.size(); i++) {
            ProductComReply productComReply = replyComment.get(i);
            if (productComReply != null) {
                // Null replies are skipped and <br> goes only between entries, so two replies give
                // <b>A</b>: hi<br><b>B</b>: ok.
                if (result.length() > 0) result.append("<br>");
                result.append("<b>" + productComReply.getReply_username() + "</b>: ");
                result.append(productComReply.getReply_content());
            }

        }
        return result.toString();
    }

    /**
     * 促销金额显示
     */
    private void basePriceToPrice() {
        // A base price above the price shows the struck-through base, the arrow and the price;
        // otherwise only the price shows, with the base hidden. setFlags replaces the whole paint
        // flag set, and setting 0 on tvPrice clears any strike-through left from before.
        if (productSpec.getBasePriceFloat() > productSpec.getPriceFloat()) {
            tvBasePerice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            tvBasePerice.setText(productSpec.getBasePrice());
            tvPrice.setText(" " + productSpec.getPrice());
            tvPrice.getPaint().setFlags(0);
            tvPrice.setTextColor(ContextCompat.getColor(this, R.color.color_ED5564));
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            imgPriceArrow.setVisibility(View.VISIBLE);
        } else {
            tvBasePerice.setVisibility(View.GONE);
            tvPrice.getPaint().setFlags(0);
            tvPrice.setTextColor(ContextCompat.getColor(this, R.color.color_ED5564));
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tvPrice.setText(productSpec.getPrice());
            imgPriceArrow.setVisibility(View.GONE);
        }
    }

    /**
     * 是否有规格可以使用优惠券
     */
    private boolean shopIsUseCoupon() {
        boolean isUse = false;
        if (productSpec != null) {
            List<ProductSpecSku> productSpecSkuList = productSpec.getSku();
            if (productSpecSkuList != null && productSpecSkuList.size() > 0) {
                for (ProductSpecSku itemSku : productSpecSkuList) {
                    // True as soon as any SKU has is_use_coupon equal to 1; a null spec or an
                    // empty SKU list gives false.
                    if (itemSku.getIs_use_coupon() == 1) {
                        isUse = true;
                    }
                }
            }
        }
        return isUse;
    }

    @Override
    protected void onDestroy() {
        if (wvWeb != null) {
            ViewParent parent = wvWeb.getParent();
            if (parent != null) {// 先从父布局移除再销毁
                ((ViewGroup) parent).removeView(wvWeb);
            }
        }
        wvWeb.onDestroy();
        super.onDestroy();
    }
}
