/*
 * Shows a product detail screen. It takes the product id from a deep-link URI's JSON path segment
 * or from intent extras, asks the presenter for detail, recommendations, spec, packages and cart
 * total, and fills views as the presenter calls back through the ProductDetailContract.View
 * methods. Requests chain: onViewCreated asks for detail and recommendations, updateData then asks
 * for the spec, and updateSpec asks for the package list of the default SKU. The scroll container
 * stays invisible until two successful "get_product_detail_complete_2" events arrive. An embedded
 * web view loads the H5 detail page and, after each page load or tab tap, dispatches a JavaScript
 * call with the product id and the chosen tab type, while spec choices and add-to-cart requests
 * arrive as event bus events.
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
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.utils.DecimalUtil;
import com.dratavia.park.web.ui.NewVideoActivity;
import com.dratavia.park.widgets.MyWebView;
import com.dratavia.park.widgets.StickyScrollView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

public class ProductGiftDetailActivity extends PTMVPActivity<ProductDetailPresenter> implements ProductDetailContract.View {
    @BindView(R.id.ll_top_bar_bg)
    View llTopBarBg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_shop_car)
    ImageView ivShopCar;
    @BindView(R.id.rl_shop_car)
    RelativeLayout rlShopCar;
    @BindView(R.id.tv_cart_num)
    TextView tvCartNum;

    /**
     * Screen width in pixels as a float, set in initViews; the media header and the scroll fade
     * both use deviceWidth * 9 / 16, e.g. 1080 gives 607.5, cast to 607.
     */
    float deviceWidth;
    
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_base_price)
    TextView tvBasePerice;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.tv_pre_sale)
    TextView tvPreSale;
    
    @BindView(R.id.tv_discount_type)
    TextView tvDiscountType;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.img_price_arrow)
    ImageView imgPriceArrow;

    @BindView(R.id.fl_video_container)
    FrameLayout flVideoContainer;
    @BindView(R.id.iv_image)
    FrescoImageView ivImage;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.iv_video_image)
    FrescoImageView ivVideoImage;
    @BindView(R.id.tv_video_name)
    TextView tvVideoName;
    @BindView(R.id.tv_video_size)
    TextView tvVideoSize;
    @BindView(R.id.tv_video_time)
    TextView tvVideoTime;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_desc_title)
    TextView tvDescTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.ll_tag)
    LinearLayout llTag;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.tv_add_to_car)
    TextView tvAddToCar;
    @BindView(R.id.tv_right_now_buy)
    TextView tvRightNowBuy;
    @BindView(R.id.ssv_container)
    StickyScrollView ssvContainer;

    @BindView(R.id.ll_discount_type)
    LinearLayout llDiscountType;
    
    @BindView(R.id.wv_web)
    MyWebView wvWeb;
    /**
     * Indexed by tab position 0 to 2 in onWebTabSelected; webType holds the type last sent to the
     * page and starts at index 0, so the first page load opens the first tab.
     */
    String[] fragmentNames = {"generalization", "parameter", "extras_images"};
    String webType = fragmentNames[0];
    

    /**
     * Stays null until initShare runs from updateSpec, so showShareDialog checks for null before
     * showing it.
     */
    ShareBottomFragment mShareBottomFragment;
    Context mContext;
    ProductPictureAdapter mPictureAdapter;
    ProductCardDetailRecomAdapter mRecommendAdapter;
    ProductTestAdapter mTestAdapter;
    ProductAddToCarFragment mAddToCarFragment;
    private ProductPackageItemAdapter packageItemAdapter;
    ProductDiscountFragment mDiscountFragment;
    ProductSpecialInfoFragment mProductSpecialInfoFragment;

    ProductSpec productSpec;
    String productID;
    String h5ProductId;
    String activityID;
    /**
     * Set in updateData before the spec request goes out, because updateSpec, getLocalCarProduct
     * and initShare all read it.
     */
    ProductDetail productDetail;
    List<DisPackageDetail> disPackageDetails;
    private boolean fromCart = false;
    /**
     * These two flags make the back and more icons swap only once each time the scroll crosses the
     * fade threshold, not on every scroll event; W starts false and B true, so the first pass
     * beyond the threshold switches to the _b_ drawables.
     */
    private boolean setHeaderIconW = false;
    private boolean setHeaderIconB = true;
 
    @BindView(R.id.rv_recommend)
    BaseRecyclerView rvRecommend;
    @BindView(R.id.rl_recommend_container)
    RelativeLayout rlRecommendContainer;
    @BindView(R.id.rv_test)
    BaseRecyclerView rvTest;
    @BindView(R.id.fl_test_header)
    FrameLayout flTestHeader;
 
    @BindView(R.id.iv_comment_user_image)
    FrescoImageView ivCommentUserImage;
    @BindView(R.id.tv_comment_user_name)
    TextView tvCommentUserName;
    @BindView(R.id.tv_comment_time)
    TextView tvCommentUserTime;
    @BindView(R.id.tv_comment_product_info)
    TextView tvCommentProductInfo;
    @BindView(R.id.tv_comment_content)
    TextView tvCommentContent;
    @BindView(R.id.tv_comment_reply)
    TextView tvCommentReply;

    /**
     * Counts successful completion events; eventGetProductDetailComplete reveals the page when it
     * reaches 2, and it is never reset.
     */
    int reqResCount = 0;
    /**
     * -1 means no SKU is known yet; showCarDialog forwards it only when above 0, and initShare
     * puts its current value into the share URL.
     */
    int currentSkuID = -1;
    @BindView(R.id.rv_comment_picture)
    BaseRecyclerView rvCommentPicture;
 
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.rl_model)
    RelativeLayout rlModel;
    @BindView(R.id.rl_discount)
    RelativeLayout rlDiscount;

    
    @BindView(R.id.rl_top_bar)
    RelativeLayout rlTopBar;
    /**
     * Top bar height in pixels, measured in onWindowFocusChanged; it is 0 until the window first
     * gains focus.
     */
    int topBarH;
    
    /**
     * The same list object is given to mPictureAdapter and to the gallery intent in
     * eventCommentPictures.
     */
    ArrayList<String> pictures = new ArrayList<>();

    List<ProductRecommend> mProductRecommendList = new ArrayList<>();
    @BindView(R.id.ll_package)
    LinearLayout llPackage;
    @BindView(R.id.rv_package_container)
    BaseRecyclerView llPackageContainer;
    @BindView(R.id.tv_package_discount)
    TextView tvPackageDiscount;
    
    @BindView(R.id.tv_show_all_web)
    TextView tvShowAllweb;
    @BindView(R.id.tv_web_summary)
    TextView tvWebSummary;
    @BindView(R.id.tv_web_param)
    TextView tvWebParam;
    @BindView(R.id.tv_web_picture)
    TextView tvWebPicture;
    
    @Override
    protected void injectComponent() {
        // Builds the Dagger component from the application's component and a ProductDetailModule
        // given this view, then injects into this activity.
        DaggerProductDetailComponent.builder().appComponent(mApplication.getAppComponent()).productDetailModule(new ProductDetailModule(this)).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_gift_detail;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        setTranslucentStatus(true);
        mContext = this;
        // initData must run before the presenter requests because it sets productID, which they
        // pass on.
        initData();
        initViews();
        initDialog();
        mPresenter.getProductDetail(productID);
        mPresenter.getProductRecommend(productID);
        // Passing null to these three methods hides the comment, video and test-article sections
        // up front.
        updateComment(null);
        updateVideo(null);
        updateTestArticle(null);
    }

    private void initData() {
        if (getIntent().getExtras() != null) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                String uriString = uri.toString();
                String[] routers = uriString.split("/");
                if ((4 <= routers.length) && (routers[3] != null)) {
                    String params = routers[3];
                    try {
                        JSONObject json = new JSONObject(params);
                        h5ProductId = json.getString("id");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            // An id that is empty or "0" (after trimming) counts as absent, so the "product_id"
            // extra is used.
            if(!StringUtils.isEmpty(h5ProductId) && !h5ProductId.trim().equalsIgnoreCase("0")){
                productID = h5ProductId;
            }else{
                productID = getIntent().getStringExtra("product_id");
            }

            fromCart = getIntent().getBooleanExtra("product_from_cart", false);
            // activityID stays null without this extra; eventAddProToCar passes it to the server
            // add-to-cart call either way.
            if (getIntent().getExtras().containsKey("product_activity_id")) {
                activityID = getIntent().getStringExtra("product_activity_id");
            }
            if (StringUtils.isEmpty(productID) || "0".equalsIgnoreCase(productID.trim())) {
                ToastUtils.showToastShort(this, "product id is illegal");
                finish();
            }
        }
    }

    @SuppressWarnings("deprecation")
    private void initViews() {
        deviceWidth = 1.0F * DensityUtils.getDeviceWidth(mApplication);
        
        // Gives the video header a 16:9 box at full screen width, the same height the scroll
        // listener uses as its fade reference.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (deviceWidth * 9 / 16));
        flVideoContainer.setLayoutParams(params);
        
        // Thumbnails are 65dp; the "detail_comment_picture" string given to the adapter matches
        // the tag of the eventCommentPictures subscriber, which opens the gallery.
        mPictureAdapter = new ProductPictureAdapter(this, "detail_comment_picture", pictures, DensityUtils.dp2px(mApplication, 65));
        rvCommentPicture.setAdapter(mPictureAdapter);

        // Each recommendation card is half the screen wide, giving the two-column grid that
        // updateRecommend sizes its height for.
        int width = (int) (deviceWidth / 2.0f);
        mRecommendAdapter = new ProductCardDetailRecomAdapter(this, mProductRecommendList, width);
        rvRecommend.setAdapter(mRecommendAdapter);
        
        mTestAdapter = new ProductTestAdapter(this, null);
        rvTest.setAdapter(mTestAdapter);
        
        // Kept invisible until eventGetProductDetailComplete has counted two successful loads.
        ssvContainer.setVisibility(View.INVISIBLE);

        wvWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String s) {
                view.loadUrl(s);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String s) {
                super.onPageFinished(view, s);
                com.alibaba.fastjson.JSONObject contentMap = new com.alibaba.fastjson.JSONObject();
                contentMap.put("id", Integer.parseInt(productID));
                contentMap.put("type", webType);
                view.loadUrl("javascript:pt_dispatch('openProductDetail'," + contentMap.toJSONString() + ")");
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                view.loadUrl("about:blank");
            }
        });

        ssvContainer.setOnScrollListener(new StickyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                int refH = (int) (deviceWidth * 9 / 16);
                if (scrollY <= refH - topBarH) {
                    float a = 1.0f * scrollY / refH;
                    llTopBarBg.setAlpha(a);
                    tvTitle.setAlpha(a);
                    if (setHeaderIconW) {
                        setHeaderIconW = false;
                        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.btn_24_back_w_nor));
                        ivMore.setImageDrawable(getResources().getDrawable(R.drawable.btn_24_more_w_nor));
                    }
                    setHeaderIconB = true;
                } else {
                    setHeaderIconW = true;
                    llTopBarBg.setAlpha(1);
                    if (setHeaderIconB) {
                        setHeaderIconB = false;
                        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.btn_24_back_b_nor));
                        ivMore.setImageDrawable(getResources().getDrawable(R.drawable.btn_24_more_b_nor));
                    }
                }
            }
        });

        rlDiscount.setClickable(false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // The top bar's height is only known once layout has run, so it is read here; the
            // one-pixel scroll fires onScroll so the fade and icons are recomputed with the real
            // height.
            topBarH = rlTopBar.getHeight();
            ssvContainer.scrollBy(0, 1);
        }
    }

    private void initDialog() {
        // The dialog fragments are created once here and reused by the show* methods, which check
        // isShowing before showing them.
        mAddToCarFragment = new ProductAddToCarFragment();
        mAddToCarFragment.setCloseListener(new ProductAddToCarFragment.OnFragmentCloseListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
            }
        });
        
        mDiscountFragment = new ProductDiscountFragment();

        //产品特殊说明
        mProductSpecialInfoFragment = new ProductSpecialInfoFragment();
    }

    @Override
    public void getShopTotalSuccess(int count) {
        // A count above 0 shows the number on the cart badge; 0 or less hides the badge.
        if (count > 0) {
            tvCartNum.setVisibility(View.VISIBLE);
            tvCartNum.setText("" + count);
        } else {
            tvCartNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void updatePromotionActivity(PromoActivityListModel promoActivityModel) {
    }
    
    @Override
    public void updateData(final ProductDetail productDetail) {
        // The detail is stored before getProductSpec is called because updateSpec reads it; when
        // there are no extras only the title is set, and video, info and web content are skipped.
        this.productDetail = productDetail;
        mPresenter.getProductSpec(productID);
        
        tvTitle.setText(productDetail.getTitle());
        
        final ProductExtras productExtras = productDetail.getProduct_extras();
        if (productExtras == null) {
            return;
        }
        
        initVideo(productExtras);
        initInfo(productExtras);
        initWeb(productExtras);
    }

    private void initVideo(final ProductExtras productExtras) {
        // The play icon is shown only when a video URL exists. setOnClickListener replaces any
        // earlier listener on ivPlay, and the click opens NewVideoActivity with H5 base URL +
        // "/video.html?vid=" + video id.
        ivImage.setImageURL(productExtras.getVideo_cover());
        if (!StringUtils.isEmpty(productExtras.getVideo_url())) {
            ivPlay.setVisibility(View.VISIBLE);
        } else {
            ivPlay.setVisibility(View.GONE);
        }

        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils.isEmpty(productExtras.getVideo_url())) {
                    Intent intent = new Intent(mContext, NewVideoActivity.class);
                    intent.putExtra("url", productExtras.getH5_base_url() +
                            "/video.html?vid=" + productExtras.getVideo_url());
                    mContext.startActivity(intent);
                }
            }
        });
    }

    private void initInfo(final ProductExtras productExtras) {
        tvName.setText(productDetail.getTitle());
        tvDescTitle.setText(productExtras.getPlatform_sub_title());
        // Features become one bullet line each, e.g. ["A", "B"] gives "• A\n• B\n".
        tvDesc.setText(StringListToString(productExtras.getFeatures()));

        // Each tag is inflated as its own TextView and appended with 5px side margins; views added
        // earlier are not removed first.
        List<String> productTag = productExtras.getProduct_tag();
        if (productTag != null) {
            for (String s : productTag) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.product_item_tag, null);
                tv.setText(s);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(5, 0, 5, 0);
                llTag.addView(tv, params);
            }
        }

        // For pre-sale items the add-to-cart text is greyed, the pre-sale label shown, and the
        // sticky scroll view told to show its tag view; otherwise both are hidden.
        if (productDetail.isPreSale()) {
            tvAddToCar.setTextColor(getResources().getColor(R.color.color_959595));
            tvPreSale.setText(productDetail.getPre_sale_str());
            tvPreSale.setVisibility(View.VISIBLE);
            ssvContainer.setShowTagView(true);
        } else {
            tvPreSale.setVisibility(View.GONE);
            ssvContainer.setShowTagView(false);
        }
    }
    
    private void initWeb(ProductExtras extras) {
        // With no H5 base URL the web view loads nothing, so onPageFinished never sends the tab
        // dispatch.
        String baseUrl = extras.getH5_base_url();
        if (StringUtils.isEmpty(baseUrl))
            return;

        String url = baseUrl + "/product_detail.html?inapp=1";
        wvWeb.loadUrl(url);
        Logger.d("WEB", url);
    }

    @Override
    public void updateSpec(ProductSpec productSpec) {
        this.productSpec = productSpec;
        // An empty default spec string is treated as out of stock; otherwise the model row reads
        // the spec plus " x1", e.g. "Red x1".
        String selectSpec = productSpec.getDefaultSelectSpecStr();

        boolean outOfStock = StringUtils.isEmpty(selectSpec);
        tvModel.setText(outOfStock ? "库存不足" : selectSpec + " x1");

        // Prices are shown and the add-to-cart dialog given its data before currentSkuID is taken
        // from the default spec, and initShare runs after that so its share URL carries the new
        // SKU.
        basePriceToPrice();
        mAddToCarFragment.setSpecData(productDetail, productSpec, productSpec.getPrice());
        if (productSpec.getDefaultSelectSpec() != null) {
            currentSkuID = productSpec.getDefaultSelectSpec().getPid();
        }
        if (this.productDetail != null && this.productDetail.getProduct_extras() != null) {
            initShare();
        }
        rlModel.setClickable(false);

        // Out of stock: both bottom buttons are greyed and given empty listeners, which replace
        // any earlier ones so taps do nothing; the fixed label string also goes on the buy button.
        if (outOfStock) {
            tvAddToCar.setTextColor(getResources().getColor(R.color.color_959595));
            tvAddToCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            tvRightNowBuy.setText("库存不足");
            tvRightNowBuy.setBackgroundColor(getResources().getColor(R.color.color_959595));
            tvRightNowBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }else {
            // In stock: packages are requested for the default SKU's pid, and the answer arrives
            // in updateProductPackage.
            mPresenter.getProductPackageList(productSpec.getDefaultSelectSpec().getPid());
        }
    }

    @Override
    public void updateProductPackage(List<DisPackageDetail> discountPackageList) {
        // Dismisses the loading HUD shown by eventSelectProductSpec while it waits for this
        // result.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // Only the first package is used; the section is hidden when there is no package or its
        // SKU list is null or empty.
        if (discountPackageList == null || discountPackageList.isEmpty() || discountPackageList.get(0).getSku_list() == null
                || discountPackageList.get(0).getSku_list().size() < 1) {
            llPackage.setVisibility(View.GONE);
            return;
        }
        disPackageDetails = discountPackageList;
        llPackage.setVisibility(View.VISIBLE);

        List<DisPackageSkuParent> discountPackageSkuList = discountPackageList.get(0).getSku_list();
        List<String> urls = new ArrayList<>();
        // Collects the icon of the first SKU of each entry, skipping null entries, empty SKU lists
        // and a null first SKU.
        for (DisPackageSkuParent discountPackageSkuParent : discountPackageSkuList) {
            if (discountPackageSkuParent == null ||
                    ListUtils.isEmpty(discountPackageSkuParent.getSkus())) {
                continue;
            }

            DisPackageSku disPackageSku = discountPackageSkuParent.getSkus().get(0);
            if (disPackageSku == null) {
                continue;
            }

            urls.add(disPackageSku.getIcon());
        }
        packageItemAdapter = new ProductPackageItemAdapter(this, urls);
        llPackageContainer.setAdapter(packageItemAdapter);

        //最多优惠
        float original_total = 0.0f;
        float actual_total = 0.0f;

        // The most you can save is the sum of base prices minus the sum of actual prices over each
        // entry's first SKU. E.g. (100, 80) and (50, 45) give 150 - 125 = 25, shown in red after
        // the fixed label.
        for (int i = 0; i < discountPackageSkuList.size(); i++) {
            DisPackageSkuParent partentSku = discountPackageSkuList.get(i);

            if (partentSku == null || partentSku.getSkus() == null || partentSku.getSkus().size() <= 0) {
                continue;
            }

            DisPackageSku currentSku = partentSku.getSkus().get(0);
            float original_price = currentSku.getBase_price();
            float discount_price = currentSku.getPrice();
            original_total += original_price;
            actual_total += discount_price;
        }

        float mount_discount = original_total - actual_total;
        Spanned discountText = Html.fromHtml("最多优惠 <font color='#ED5564'>¥" + DecimalUtil.priceFormat(mount_discount) + "</font>");
        tvPackageDiscount.setText(discountText);
    }

    @Override
    public void updateComment(ProductComment comment) {
        // Only a null comment is handled: both comment views are hidden.
        if (comment == null) {
            findViewById(R.id.ll_comment_container).setVisibility(View.GONE);
            findViewById(R.id.rl_comment_header).setVisibility(View.GONE);
            return;
        }
    }

    @Override
    public void updateVideo(List<ProductVideo> videos) {
        // A null or empty list hides the video section and its header.
        if (videos == null || videos.size() < 1) {
            findViewById(R.id.rl_video_container).setVisibility(View.GONE);
            findViewById(R.id.rl_video_header).setVisibility(View.GONE);
            
            return;
        }
    }

    @Override
    public void updateTestArticle(List<ProductTestArticle> articles) {
        // A null or empty list hides the test-article header and list.
        if (articles == null || articles.size() < 1) {
            flTestHeader.setVisibility(View.GONE);
            rvTest.setVisibility(View.GONE);
            
            return;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the cart badge each time the screen comes back to the front, e.g. after the
        // cart was changed elsewhere.
        mPresenter.getShopTotal();
    }

    @Override
    public void updateRecommend(List<ProductRecommend> productRecommends) {
        if ((productRecommends == null) || (productRecommends.size() < 1)) {
            findViewById(R.id.fl_recommend_header).setVisibility(View.GONE);
            rvRecommend.setVisibility(View.GONE);
            rlRecommendContainer.setVisibility(View.GONE);
            return;
        }
        
        // Rows are the item count divided by two, rounded up, and each row is half the screen
        // width plus 30dp. E.g. 5 items, 1080px width and 30dp = 90px gives 3 rows and 3 * (540 +
        // 90) = 1890px, set on both the list and its container.
        int line = productRecommends.size() % 2 == 0 ? 0 : 1;
        line += productRecommends.size() / 2;
        float itemSize = DensityUtils.getDeviceWidth(mApplication) * 1.0F / 2;
        int height = (int) (line * (itemSize + DensityUtils.dp2px(this, 30)));
        
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        rvRecommend.setLayoutParams(p);
        
        LinearLayout.LayoutParams pp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        rlRecommendContainer.setLayoutParams(pp);
        
        // addAll on the adapter appends to what it already holds.
        mRecommendAdapter.addAll(productRecommends);
    }

    @Override
    public void onAddToCarResult(ProAddToCarResult result) {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // A successful add refreshes the cart badge; a failure shows the server's message.
        if (result.isSuccess()) {
            mPresenter.getShopTotal();
        } else {
            ToastUtils.showToast(this, result.getMsg(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void showToast(String msg) {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        ToastUtils.showToastShort(this, msg);
    }

    /**
     * The tag string, trailing "=" included, must match the poster's exactly. A quantity of 0 or
     * less is ignored; otherwise the chosen SKU, spec text and both prices are shown, and packages
     * are reloaded for the new SKU behind a loading HUD.
     */
    @Subscriber(tag = "select_product_spec=")
    public void eventSelectProductSpec(ProAddToCar data) {
        if (data != null && data.getQuantity() > 0) {
            currentSkuID = data.getSku_id();
            tvModel.setText(data.getSpec_name() + " x" + data.getQuantity());
            tvPrice.setText("¥ " + data.getPrice());
            tvBasePerice.setText("¥ " + data.getBase_price());

            loading = new LoadingHUD(this);
            loading.show();
            mPresenter.getProductPackageList(data.getSku_id());
            
            llDiscountType.setVisibility(View.GONE);
        }
    }

    @Subscriber(tag = "add_product_to_car")
    public void eventAddProToCar(ProAddToCar proAddToCar) {
        // Logged-in users add through the server with activityID; guests get a local cart record
        // built from the current detail and spec, then a badge refresh.
        if (proAddToCar == null || proAddToCar.getQuantity() <= 0)
            return;

        loading = new LoadingHUD(this);
        loading.show();

        tvModel.setText(proAddToCar.getSpec_name() + " x" + proAddToCar.getQuantity());
        tvPrice.setText("¥ " + proAddToCar.getPrice());
        tvBasePerice.setText("¥ " + proAddToCar.getBase_price());
        
        if (AccountHelper.isLogin()) {
            mPresenter.addProductToCar(activityID, proAddToCar.getSku_id(), proAddToCar.getQuantity());
        } else {
            mPresenter.addProductToLocalCar(getLocalCarProduct(proAddToCar));
            mPresenter.getShopTotal();
        }
    }

    /**
     * Needs productDetail with extras and productSpec loaded. The price comes from the spec SKU
     * whose pid equals the chosen SKU id; if several match the last one wins, and if none match
     * the price is 0.
     */
    private CartProductDB getLocalCarProduct(ProAddToCar product) {
        CartProductDB cartProductDB = new CartProductDB();
        cartProductDB.setProduct_id(productDetail.getProduct_extras().getProduct_id());
        cartProductDB.setSku_id(product.getSku_id());

        float price = 0f;
        List<ProductSpecSku> productSpecSkuList = productSpec.getSku();
        for (ProductSpecSku productSpecSku : productSpecSkuList) {
            if (product.getSku_id() == productSpecSku.getPid()) {
                price = productSpecSku.getPrice();
            }
        }
        cartProductDB.setPrice(price);

        cartProductDB.setQuantity(product.getQuantity());
        cartProductDB.setSku(product.getSpec_name());
        // The chosen options are stored as a JSON string serialized with fastjson.
        cartProductDB.setSelect_sku(com.alibaba.fastjson.JSONObject.toJSONString(product.getSelect_sku()));
        cartProductDB.setTitle(productDetail.getTitle());
        cartProductDB.setSubtitle(productDetail.getProduct_extras().getPlatform_sub_title());
        cartProductDB.setIcon(productDetail.getIcon());
        return cartProductDB;
    }

    @Subscriber(tag = "detail_comment_picture")
    public void eventCommentPictures(String currentUrl) {
        Intent intent = new Intent(this, GalleryActivity.class);
        // Opens the gallery at the tapped URL's position; indexOf returns -1 when the URL is not
        // in the list.
        intent.putExtra("gallery_pictures_default_select", pictures.indexOf(currentUrl));
        intent.putStringArrayListExtra("gallery_pictures", pictures);
        startActivity(intent);
    }

    @Subscriber(tag = "get_product_detail_complete_2")
    public void eventGetProductDetailComplete(boolean value) {
        // A failure shows a retry toast and dismisses the HUD without counting; each success
        // counts, and the second reveals the content.
        if (!value) {
            ToastUtils.showToast(mContext, "信息获取失败，请稍后重试！", Toast.LENGTH_SHORT);
            if (loading != null && loading.isShowing()) {
                loading.dismiss();
            }
            return;
        }

        reqResCount++;
        if (reqResCount >= 2) {
            ssvContainer.setVisibility(View.VISIBLE);
            if (loading != null && loading.isShowing()) {
                loading.dismiss();
            }
        }
    }

    @Subscriber(tag = "close_product_detail")
    public void closeProductDetail(String value) {
        finish();
    }

    @OnClick({R.id.iv_play, R.id.rl_model, R.id.rl_discount, R.id.tv_web_summary, R.id.tv_web_param, R.id.tv_web_picture, R.id.iv_shop_car, R.id.tv_add_to_car,
            R.id.tv_right_now_buy, R.id.iv_back, R.id.iv_more, R.id.tv_all_comment, R.id.tv_all_video, R.id.tv_show_all_web, R.id.tv_all_package, R.id.ll_package})
    public void onClick(View view) {
        // Every bound click is ignored until a detail with extras has loaded.
        if (productDetail == null || productDetail.getProduct_extras() == null) {
            return;
        }

        final ProductExtras productExtras = productDetail.getProduct_extras();
        
        switch (view.getId()) {
            case R.id.iv_back: //返回
                finish();
                break;
            case R.id.iv_more: //更多
                showShareDialog();
                break;
            case R.id.tv_all_comment:{ //全部用户点评
                Intent intent = new Intent(mContext, ProductCommentActivity.class);
                intent.putExtra("product_id", productID);
                startActivity(intent);
                
            }break;
            case R.id.iv_play: {//video
                if (!StringUtils.isEmpty(productExtras.getVideo_url())) {
                    Intent intent = new Intent(mContext, NewVideoActivity.class);
                    intent.putExtra("url", productExtras.getH5_base_url() +
                            "/video.html?vid=" + productExtras.getVideo_url());
                    mContext.startActivity(intent);
                }
            }break;
            case R.id.ll_package:
            case R.id.tv_all_package: {
                if (disPackageDetails == null)
                    return;
                Intent intent = new Intent(mContext, DiscountPackageListActivity.class);
                // The cast needs the list object to implement Serializable; otherwise it throws
                // ClassCastException.
                intent.putExtra("package_product_list", (Serializable) disPackageDetails);
                startActivity(intent);
            }break;    
            case R.id.rl_discount: {
                showDiscountDialog();
            }break;
            case R.id.tv_all_video:{
                Intent intent = new Intent(this, ProductVideoActivity.class);
                intent.putExtra("pid", productID);
                intent.putExtra("product_name", tvTitle.getText().toString());
                startActivity(intent);
            }break;
            case R.id.tv_right_now_buy: { //立即购买
                // Guests are sent to sign-in instead of the buy dialog.
                if (AccountHelper.isLogin()) {
                    showCarDialog(ProductAddToCarFragment.TYPE_BUY_RIGHT_NOW);
                } else {
                    Intent intent = new Intent(mContext, SignInFragmentActivity.class);
                    startActivity(intent);
                }
            }break;
            case R.id.tv_show_all_web: {
                // Lets the web view grow to its full content height, then hides the show-all
                // button after 100 ms.
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                wvWeb.setLayoutParams(p);
                wvWeb.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvShowAllweb.setVisibility(View.GONE);
                    }
                }, 100);
            }break;
            case R.id.tv_web_summary: {
                // Each tab tap colours its own label with the primary colour and greys the other
                // two, then tells the page to switch through onWebTabSelected.
                tvWebSummary.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                tvWebParam.setTextColor(mContext.getResources().getColor(R.color.color_646464));
                tvWebPicture.setTextColor(mContext.getResources().getColor(R.color.color_646464));
                onWebTabSelected(0);
            }break;
            case R.id.tv_web_param: {
                onWebTabSelected(1);
                
                tvWebSummary.setTextColor(mContext.getResources().getColor(R.color.color_646464));
                tvWebParam.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                tvWebPicture.setTextColor(mContext.getResources().getColor(R.color.color_646464));
            }break;
            case R.id.tv_web_picture: {
                onWebTabSelected(2);
                
                tvWebSummary.setTextColor(mContext.getResources().getColor(R.color.color_646464));
                tvWebParam.setTextColor(mContext.getResources().getColor(R.color.color_646464));
                tvWebPicture.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            }break;
        }
    }

    public void showCarDialog(int type) {
        // Skips the call while the dialog is already showing; the current SKU is pre-selected only
        // when one is known (above 0).
        if (!mAddToCarFragment.isShowing()) {
            mAddToCarFragment.setType(type);
            if (currentSkuID > 0) {
                mAddToCarFragment.setSelectSpecID(currentSkuID);
            }
            mAddToCarFragment.show(getSupportFragmentManager(), "");
        }
    }

    public void showDiscountDialog() {
        if(!mDiscountFragment.isShowing()){
            mDiscountFragment.show(getSupportFragmentManager(),"");
        }
    }
    
    public void showShareDialog(){
        // Does nothing until initShare has created the fragment.
        if(mShareBottomFragment != null && !mShareBottomFragment.isShowing()){
            mShareBottomFragment.show(getSupportFragmentManager(),"");
        }
    }

    public void showProductSpecialInfoDialog(){
        if(!mProductSpecialInfoFragment.isShowing()){
            mProductSpecialInfoFragment.show(getSupportFragmentManager(),"");
        }
    }

    /**
     * The share fields are captured when the fragment is built, so a later SKU change reaches the
     * share URL only when updateSpec runs this again and replaces the fragment. The URL is H5 base
     * + "/wx_product.html?product_id=" + id + "&sku_id=" + currentSkuID.
     */
    private void initShare() {
        final String shareTitle = productDetail.getTitle();
        final String shareText = productDetail.getProduct_extras().getPlatform_sub_title();
        final String shareIcon = productDetail.getIcon();
        final String shareUrl = productDetail.getProduct_extras().getH5_base_url() + "/wx_product.html?product_id=" + productID + "&sku_id=" + currentSkuID;

        mShareBottomFragment = new ShareBottomFragment();
        mShareBottomFragment.setOnShareListener(new ShareBottomFragment.OnShareClickListener() {
            // The first two handlers call the same helper with true and false, and the next two
            // call another helper the same way; the last share handler passes a fixed URL and no
            // text.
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
                ShareTools.OnWeiboShare(mContext, shareTitle, shareIcon, "http://www.shop.example");
            }

            @Override
            public void onCancel() {
            }
        });
    }
    
    /**
     * Position must be 0 to 2 to index fragmentNames. E.g. position 1 with id "42" loads a
     * pt_dispatch call whose JSON has id 42 and type "parameter"; webType is stored so
     * onPageFinished reuses it after a reload.
     */
    public void onWebTabSelected(int position) {
        com.alibaba.fastjson.JSONObject contentMap = new com.alibaba.fastjson.JSONObject();
        webType = fragmentNames[position];
        contentMap.put("id", Integer.parseInt(productID));
        contentMap.put("type", webType);
        wvWeb.loadUrl("javascript:pt_dispatch('openProductDetail'," + contentMap.toJSONString() + ")");
    }

    private String StringListToString(List<String> list) {
        StringBuffer buffer = new StringBuffer();
        for (String string : list) {
            buffer.append("• ");
            buffer.append(string);
            buffer.append("\n");
        }
        return buffer.toString();
    }

    /**
     * Builds one line per non-null reply: the username wrapped in <b> tags, then ": " and the
     * content.
     */
    private String getReplayStr(List<ProductComReply> replys) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < replys.size(); i++) {
            ProductComReply re = replys.get(i);
            if (re == null) {
                continue;
            }
            buffer.append("<b>" + re.getReply_username() + "</b>: ");
            buffer.append(re.getReply_content());
            buffer.append("\n");
        }
        return buffer.toString();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
    
    private void  basePriceToPrice(){
        // When the base price is above the price, the base is struck through and shown, the price
        // is red at 16dp and the arrow shown; otherwise the base and arrow are hidden. E.g. base
        // 199 and price 159 show a struck-through 199. setFlags replaces every paint flag, so 0
        // clears them all.
        if(productSpec.getBasePriceFloat() > productSpec.getPriceFloat()){
            tvBasePerice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvBasePerice.setText(productSpec.getBasePrice());
            tvPrice.setText(" " + productSpec.getPrice());
            tvPrice.getPaint().setFlags(0);
            tvPrice.setTextColor(ContextCompat.getColor(this,R.color.color_ED5564));
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            imgPriceArrow.setVisibility(View.VISIBLE);
        }else{
            tvBasePerice.setVisibility(View.GONE);
            tvPrice.getPaint().setFlags(0);
            tvPrice.setTextColor(ContextCompat.getColor(this,R.color.color_ED5564));
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tvPrice.setText(productSpec.getPrice());
            imgPriceArrow.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is taken out of its parent before it is destroyed.
        if (wvWeb != null) {
            ViewParent parent = wvWeb.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(wvWeb);
            }
        }
        wvWeb.onDestroy();
        super.onDestroy();
    }
}
