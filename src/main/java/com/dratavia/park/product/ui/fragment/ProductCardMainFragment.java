/*
 * Shows the first page of a product card: cover image and video button, subtitle, tags, pre-sale
 * label, price, default spec, points and a promotion summary. refreshMainPager stores the detail
 * and its extras, fills the views, then asks the presenter for specs. updateSpec sets the price
 * and spec line and requests promotions for the default SKU, and updatePromotionActivity fills the
 * discount row. Event-bus handlers react to spec choices, add-to-cart and buy-now events, and they
 * share currentSkuID and selectSuk. Both dialogs are built in initMainPager, and productDetail
 * must be set before updateSpec runs.
 */
package com.dratavia.park.product.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.LoadingHUD;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.login.ui.activity.SignInFragmentActivity;
import com.dratavia.park.product.model.model.IntegralModel;
import com.dratavia.park.product.model.model.ProAddToCar;
import com.dratavia.park.product.model.model.ProAddToCarResult;
import com.dratavia.park.product.model.model.ProductComment;
import com.dratavia.park.product.model.model.ProductDetail;
import com.dratavia.park.product.model.model.ProductExtras;
import com.dratavia.park.product.model.model.ProductPicture;
import com.dratavia.park.product.model.model.ProductRecommend;
import com.dratavia.park.product.model.model.ProductSpec;
import com.dratavia.park.product.model.model.ProductSpecSku;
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
import com.dratavia.park.product.ui.activity.ProductCardDetailActivity;
import com.dratavia.park.shopping.model.bean.ActModel;
import com.dratavia.park.shopping.model.bean.SkuListModel;
import com.dratavia.park.shopping.model.db.CartProductDB;
import com.dratavia.park.shopping.ui.activity.ShopSettleActivity;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.web.ui.NewVideoActivity;
import com.dratavia.park.widgets.SlideUpLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * mPresenter and mApplication are used but not declared here, so they come from the inherited
 * fragment chain.
 */
public class ProductCardMainFragment extends ProductCardFragment {

    @BindView(R.id.cv_image_container) CardView cvImageContainer;
    @BindView(R.id.cv_info_container) CardView cvInfoContainer;
    @BindView(R.id.rl_model) RelativeLayout rlModel;
    @BindView(R.id.tv_model) TextView tvModel;
    @BindView(R.id.tv_notuse_coupon) TextView tvNotuseCoupon;
    @BindView(R.id.tv_price) TextView tvPrice;
    @BindView(R.id.tv_base_price) TextView tvBasePerice;
    @BindView(R.id.tv_desc_title) TextView tvDescTitle;
    @BindView(R.id.iv_play) ImageView ivPlay;
    @BindView(R.id.iv_image) FrescoImageView ivImage;
    @BindView(R.id.rl_bg_container) RelativeLayout rlBgContainer;
    @BindView(R.id.ll_tag) LinearLayout llTag;
    @BindView(R.id.tv_pre_sale) TextView tvPreSale;
    @BindView(R.id.ll_integral) LinearLayout llIntegral;
    @BindView(R.id.tv_integral_num) TextView tvIntegralNum;
    @BindView(R.id.tv_member_rank) TextView tvMemberRank;
    @BindView(R.id.sul_container) SlideUpLayout sulContainer;
    @BindView(R.id.tv_discount_price) TextView tvDiscountPrice;
    @BindView(R.id.tv_sales) TextView tvSales;
    @BindView(R.id.rl_discount) RelativeLayout rlDiscount;
    @BindView(R.id.ll_discount_type) LinearLayout llDiscountType;
    @BindView(R.id.tv_discount_type) TextView tvDiscountType;
    @BindView(R.id.tv_sales_tag) TextView tvSalesTag;
    @BindView(R.id.img_price_arrow) ImageView imgPriceArrow;

    /**
     * Set by refreshMainPager and read by the click handler, updateSpec and the local-cart
     * builder, so it is null until the first refresh.
     */
    ProductDetail productDetail;
    /**
     * Set by updateSpec and read by basePriceToPrice, shopIsUseCoupon and getLocalCarProduct when
     * they look up SKU prices and coupon flags.
     */
    ProductSpec  productSpec;

    /**
     * Both dialog fragments are created once in initMainPager and reused, so updateSpec and
     * showCarDialog require onViewCreateFinish to have run first.
     */
    ProductAddToCarFragment mAddToCarFragment;
    ProductDiscountFragment mDiscountFragment;
    /**
     * Null until refreshMainPager, which returns early without requesting specs when the detail
     * carries no extras.
     */
    ProductExtras           productExtras;

    //当前spec id
    int currentSkuID = -1;

    /**
     * Written only by the listener on the cover animator set and read at the top of animEnter.
     */
    private boolean animing = false;

    /**
     * A fresh HUD is created for each add; onAddToCarResult dismisses whichever one is current
     * when a result arrives.
     */
    LoadingHUD  mLoadingHUD;
    /**
     * Last spec received from the select or add events; buy-now and add-default prefer it over the
     * dialog's default spec.
     */
    ProAddToCar selectSuk;         //选择的规格

    /**
     * Forwarded to addProductToCar for logged-in users; it stays null when the no-argument
     * constructor is used.
     */
    String activityID;

    public ProductCardMainFragment() {}

    public ProductCardMainFragment(String activityID) {
        this.activityID = activityID;
    }

    /**
     * Returns -1 until updateSpec or a spec-selection event has set a SKU.
     */
    public int getCurrentSkuID() {
        return currentSkuID;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_card_main;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void onViewCreateFinish(View v, @Nullable Bundle savedInstanceState) {
        // Order matters: the image box is sized and the dialogs are created first, then the slide
        // listener is attached, and finally the three containers are set to alpha 0 so animEnter
        // can fade them in.
        super.onViewCreateFinish(v, savedInstanceState);
        initMainPager(v);
        setSlideListener();
        onUserInvisible();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The main page shows no comments, pictures or recommendations, so these presenter callbacks
     * do nothing here.
     */
    @Override
    public void updateComment(ProductComment productComments) {}

    @Override
    public void updatePictures(ProductPicture productPictureList) {}

    @Override
    public void updateRecommend(List<ProductRecommend> productRecommendList) {}

    /**
     * productExtras and productDetail are read without null checks, so these clicks assume
     * refreshMainPager has already run.
     */
    @OnClick({ R.id.iv_play, R.id.rl_discount, R.id.rl_model }) public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
                if (!StringUtils.isEmpty(productExtras.getVideo_url())) {
                    Intent intent = new Intent(getActivity(), NewVideoActivity.class);
                    // The URL joins the H5 base URL, "/video.html?vid=" and the video id; base B
                    // and id V give "B/video.html?vid=V".
                    intent.putExtra("url", productExtras.getH5_base_url() + "/video.html?vid=" + productExtras.getVideo_url());
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.rl_model:
                //预售
                if (productDetail.isPreSale()) {
                    if (AccountHelper.isLogin()) {
                        showCarDialog(ProductAddToCarFragment.TYPE_BUY_RIGHT_NOW);
                    } else {
                        startActivity(new Intent(getActivity(), SignInFragmentActivity.class));
                    }
                } else {
                    showCarDialog(ProductAddToCarFragment.TYPE_ADD_TO_CART);
                }
                break;
            case R.id.rl_discount:
                showDiscountDialog();
                break;

        }
    }

    //初始化第一页显示信息
    private void initMainPager(View view) {
        // The cover box is 70dp narrower than the screen with a 16:9 ratio; a 1080px screen at
        // density 3 gives width 1080-210=870 and height (int)(870*9/16f)=489.
        int width = DensityUtils.getDeviceWidth(mApplication) - DensityUtils.dp2px(mApplication, 70);
        PercentRelativeLayout.LayoutParams params = new PercentRelativeLayout.LayoutParams(width, (int) (width * 9 / 16f));
        view.findViewById(R.id.cv_image_container).setLayoutParams(params);

        mAddToCarFragment = new ProductAddToCarFragment();
        mDiscountFragment = new ProductDiscountFragment();
    }

    //更新第一页内容
    public void refreshMainPager(ProductDetail productDetail) {
        this.productDetail = productDetail;
        this.productExtras = productDetail.getProduct_extras();
        // Without extras nothing below runs, including the spec request, so price and spec stay
        // unset.
        if (productExtras == null) {return;}

        //封面图
        if (!StringUtils.isEmpty(productExtras.getVideo_cover())) {
            ivImage.setImageURL(productExtras.getVideo_cover());
        }
        //是否包含视频按钮
        if (StringUtils.isEmpty(productExtras.getVideo_url())) {
            ivPlay.setVisibility(View.GONE);
        } else {
            ivPlay.setVisibility(View.VISIBLE);
        }

        //描述
        if (!StringUtils.isEmpty(productExtras.getPlatform_sub_title())) {
            tvDescTitle.setText(productExtras.getPlatform_sub_title());
        }

        //tag
        if (productExtras.getProduct_tag() != null) {
            // Each call adds one inflated tag view per string to llTag.
            for (String s : productExtras.getProduct_tag()) {
                TextView textView = (TextView) LayoutInflater.from(mApplication).inflate(R.layout.product_item_tag, null);
                textView.setText(s);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // setMargins takes pixels, so the gap is 5px on each side whatever the screen
                // density.
                params.setMargins(5, 0, 5, 0);
                llTag.addView(textView, params);
            }
        }
        if (productDetail.isPreSale()) {
            tvPreSale.setText(productDetail.getPre_sale_str());
            tvPreSale.setVisibility(View.VISIBLE);
            // Current time is converted to seconds before it is compared with the pre-sale end
            // time, so that end time is treated as Unix seconds; once it has passed, the label is
            // hidden again.
            long curTime = System.currentTimeMillis() / 1000;
            if (curTime >= productDetail.getPre_sale_end_time()) {
                tvPreSale.setVisibility(View.GONE);
            }
        } else {
            tvPreSale.setVisibility(View.GONE);
        }
        // The product id is turned into a String by concatenation; the response comes back through
        // updateSpec.
        mPresenter.getProductSpec("" + productDetail.getId());
    }

    @Override
    public void updateSpec(ProductSpec spec) {
        this.productSpec = spec;
        ProductSpecSku productSpecSku = productSpec.getDefaultSelectSpec();
        basePriceToPrice();

        // The coupon label appears when no SKU accepts coupons, or when some do but the default
        // SKU has is_use_coupon 0; otherwise its visibility is left as it is.
        if (shopIsUseCoupon()) {
            if (productSpecSku != null && productSpecSku.getIs_use_coupon() == 0) {
                tvNotuseCoupon.setVisibility(View.VISIBLE);
                tvNotuseCoupon.setText(getString(R.string.spec_not_use_coupon));
            }
        } else {
            tvNotuseCoupon.setVisibility(View.VISIBLE);
        }
        String specStr = spec.getDefaultSelectSpecStr();
        // An empty default spec string means no SKU is available, so the line reads "库存不足";
        // otherwise it shows the spec with a count of one, for example "Red x1".
        boolean isOutStock = StringUtils.isEmpty(specStr);
        tvModel.setText(isOutStock ? "库存不足" : specStr + " x1");

        if (productSpecSku != null) {
            //更新优惠,默认加载这个
            mPresenter.getPromotionActivity(productSpecSku.getPid());
            // Same value as productSpecSku.getPid(); showCarDialog passes it to the dialog so the
            // default SKU starts selected.
            currentSkuID = spec.getDefaultSelectSpec().getPid();
            setIntegral(productSpecSku.getPoint_data());
        }

        //设置规格数据
        mAddToCarFragment.setSpecData(productDetail, spec, spec.getPrice());

        //库存不足
        if (isOutStock) {
            // When out of stock the spec row stops taking clicks, and the host, cast to
            // ProductCardDetailActivity, is told there is no spec.
            rlModel.setClickable(false);
            ((ProductCardDetailActivity) getActivity()).setEmptySpec();
        }
    }

    /**
     * A null model leaves the points row as it was. Otherwise getType() must not be null, because
     * a switch on a null String throws NullPointerException.
     */
    private void setIntegral(IntegralModel data) {
        if (data != null) {
            llIntegral.setVisibility(View.VISIBLE);
            switch (data.getType()) {
                case "normal":
                    tvIntegralNum.setText("可获积分" + data.getCurrent_point());
                    break;
                case "time_limit":
                    tvIntegralNum.setText("可获限时积分" + data.getCurrent_point());
                    break;
                // Only "normal" and "time_limit" show the points line; any other type hides the
                // row.
                default:
                    llIntegral.setVisibility(View.GONE);
                    break;
            }
            // A logged-in level 3 member sees "V3会员"; guests have the rank label hidden.
            if (AccountHelper.isLogin()) {
                int level = AccountHelper.getCurrentMemberLevel();
                tvMemberRank.setText("V" + level + "会员");
            } else {
                tvMemberRank.setVisibility(View.GONE);
            }
        }
    }

    //规格选择
    @Subscriber(tag = "select_product_spec=") public void eventSelectProductSpec(ProAddToCar spec) {
        if (spec == null || spec.getQuantity() <= 0) {return;}
        currentSkuID = spec.getSku_id();
        selectSuk = spec;
        tvModel.setText(spec.getSpec_name() + " x" + spec.getQuantity());
        tvPrice.setText("¥ " + spec.getPrice());
        tvBasePerice.setText("¥ " + spec.getBase_price());
        // Promotions are fetched again for the new SKU. Until they arrive the discount-type block
        // is hidden, and the pre-sale label is hidden as well.
        mPresenter.getPromotionActivity(spec.getSku_id());
        //重置优惠信息
        llDiscountType.setVisibility(View.GONE);
        tvPreSale.setVisibility(View.GONE);
        //设置积分
        setIntegral(spec.getPoint_data());
    }

    //添加到购物车
    @Subscriber(tag = "add_product_to_car") public void eventAddProToCar(ProAddToCar spec) {
        // Same guard as spec selection. The HUD stays up until onAddToCarResult dismisses it.
        if (spec == null || spec.getQuantity() <= 0) {return;}
        mLoadingHUD = new LoadingHUD(getContext());
        selectSuk = spec;
        mLoadingHUD.show();
        tvModel.setText(spec.getSpec_name() + " x" + spec.getQuantity());
        tvPrice.setText("¥ " + spec.getPrice());
        tvBasePerice.setText("¥ " + spec.getBase_price());
        // Logged-in users add to the server cart under activityID; guests get a CartProductDB
        // built from the current spec data and stored locally.
        if (AccountHelper.isLogin()) {
            mPresenter.addProductToCar(activityID, spec.getSku_id(), spec.getQuantity());
        } else {
            mPresenter.addProductToLocalCar(getLocalCarProduct(spec));
        }
        //设置积分
        setIntegral(spec.getPoint_data());
    }

    /**
     * 是否使用优惠券
     */
    @Subscriber(tag = "select_product_spec_coupons") public void specCouponsIsUse(int coupons) {
        if (coupons == 1) {
            tvNotuseCoupon.setVisibility(View.GONE);
        } else {
            tvNotuseCoupon.setVisibility(View.VISIBLE);
        }
    }

    //立即购买
    @Subscriber(tag = "event_type_buy_right_now") public void eventBuyRightNow(String t) {
        // The event is broadcast, so only a resumed fragment handles it; other card fragments stay
        // quiet.
        if (!isResumed()) {return;}
        if (selectSuk != null) {
            rightNowBuy(selectSuk);
        } else {
            // With no explicit choice, the dialog's default spec is used, but only when its
            // quantity is positive.
            ProAddToCar car = mAddToCarFragment.getDefaultProductSpec();
            if (car != null && car.getQuantity() > 0) {
                rightNowBuy(car);
            }
        }
    }

    /**
     * Builds a one-item settlement list: a single ActModel with act id 0 and act type 0 holding
     * one SkuListModel with the chosen SKU and quantity, then opens ShopSettleActivity with type
     * 0x01.
     */
    private void rightNowBuy(ProAddToCar car) {
        List<ActModel> shopCarModels = new ArrayList<>();
        ActModel actModel = new ActModel();
        actModel.setAct_id(0);
        actModel.setAct_type(0);
        List<SkuListModel> listModels = new ArrayList<>();
        SkuListModel skuListModel = new SkuListModel();
        skuListModel.setSku_id(car.getSku_id());
        skuListModel.setQuantity(car.getQuantity());
        listModels.add(skuListModel);
        actModel.setSku_list(listModels);
        shopCarModels.add(actModel);
        Intent intent = new Intent(getContext(), ShopSettleActivity.class);
        // The ArrayList is cast to Serializable so the intent stores it as one extra.
        intent.putExtra("shop_settle_act_list", (Serializable) shopCarModels);
        intent.putExtra("shop_settle_type", 0x01);
        getContext().startActivity(intent);
    }

    /**
     * 添加到购物车
     */
    @Subscriber(tag = "add_default_product_to_car") public void eventAddDefaultProToCar(String t) {
        // Uses the same resumed-only guard as buy-now; addProductToCart itself ignores a null spec
        // or one with zero quantity.
        if (!isResumed()) {return;}
        if (selectSuk != null) {
            addProductToCart(selectSuk);
        } else {
            addProductToCart(mAddToCarFragment.getDefaultProductSpec());
        }
    }

    /**
     * 把商品规格信息添加到购物车
     */
    private void addProductToCart(ProAddToCar car) {
        if (car != null && car.getQuantity() > 0) {
            mLoadingHUD = new LoadingHUD(getContext());
            mLoadingHUD.show();
            tvModel.setText(car.getSpec_name() + " x" + car.getQuantity());
            if (AccountHelper.isLogin()) {
                mPresenter.addProductToCar(activityID, car.getSku_id(), car.getQuantity());
            } else {
                mPresenter.addProductToLocalCar(getLocalCarProduct(car));
                EventBusUtils.post("", "update_shop_total");
            }
        }
    }

    //未登录时，商品加入本地
    private CartProductDB getLocalCarProduct(ProAddToCar car) {
        CartProductDB cartProductDB = new CartProductDB();
        cartProductDB.setProduct_id(productExtras.getProduct_id());
        cartProductDB.setSku_id(car.getSku_id());
        float price = 0;
        // Scans every SKU; if several share the pid the last one wins, and with no match the price
        // stays 0. SKU 12 with a price of 59.9 stores 59.9.
        for (ProductSpecSku sku : productSpec.getSku()) {
            if (car.getSku_id() == sku.getPid()) {
                price = sku.getPrice();
            }
        }
        cartProductDB.setPrice(price);
        cartProductDB.setQuantity(car.getQuantity());
        cartProductDB.setSku(car.getSpec_name());
        // The selected spec values are saved as a fastjson string so the local cart row holds them
        // in one column.
        cartProductDB.setSelect_sku(JSONObject.toJSONString(car.getSelect_sku()));
        cartProductDB.setTitle(productDetail.getTitle());
        cartProductDB.setSubtitle(productExtras.getPlatform_sub_title());
        cartProductDB.setIcon(productDetail.getIcon());
        return cartProductDB;
    }

    /**
     * 添加购物车结果
     */
    @Override
    public void onAddToCarResult(ProAddToCarResult result) {
        // The HUD is dismissed before the result is handled, so it closes on failure as well as on
        // success.
        if (mLoadingHUD != null && mLoadingHUD.isShowing()) {mLoadingHUD.dismiss();}
        if (result.isSuccess()) {
            // Success only posts an empty "update_shop_total" event; a failure shows the server's
            // message as a short toast.
            EventBusUtils.post("", "update_shop_total");
        } else {
            ToastUtils.showToast(getContext(), result.getMsg(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * 商品优惠活动
     */
    @Override
    public void updatePromotionActivity(PromoActivityListModel result) {
        // Only the first activity drives the inline summary; the whole list goes to the discount
        // dialog.
        if (result != null) {
            List<PromotionActivityDetailModel> promotionActivityList = result.getActivity();
            if (promotionActivityList != null && promotionActivityList.size() > 0) {
                mDiscountFragment.setDiscountList(promotionActivityList);
                // Nothing in this method makes tvSalesTag visible again; setSalesTag only changes
                // its text.
                tvSalesTag.setVisibility(View.GONE);
                PromotionActivityDetailModel activityDetailModel = promotionActivityList.get(0);
                rlDiscount.setClickable(true);
                if (activityDetailModel != null) {
                    setSalesTag(activityDetailModel);
                }
            } else {
                tvSalesTag.setVisibility(View.GONE);
                // An empty list shows the no_time string and disables the row; a null result keeps
                // the old summary text but also disables the row.
                tvSales.setText(getString(R.string.no_time));
                rlDiscount.setClickable(false);
            }
        } else {
            tvSalesTag.setVisibility(View.GONE);
            rlDiscount.setClickable(false);
        }
    }

    /**
     * Maps the activity type code to a tag label and builds a summary from the first rule in the
     * matching list. Any missing or empty list ends the case early, leaving only the label.
     */
    private void setSalesTag(PromotionActivityDetailModel actDetailModel) {
        PromotionActivityInfoModel actInfo = actDetailModel.getActivity_info();
        // tvSales is made red before the switch, so it stays red even when a case changes no text.
        tvSales.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ED5564));
        switch (actDetailModel.getType()) {
            case 2://赠品
                tvSalesTag.setText(getString(R.string.gifts));
                // The item type name is shown first and is replaced by the first gift, for example
                // "Cup X1(赠完即止)", when a gift list exists.
                tvSales.setText(actDetailModel.getItem_type_name());
                if (actInfo == null) break;
                List<PromotionActivityGift> giftList = actInfo.getGift();
                if (giftList == null || giftList.size() <= 0) break;
                PromotionActivityGift gift = giftList.get(0);
                tvSales.setText(gift.getGift_sku_title() + "X" + gift.getGift_sku_num() + "(赠完即止)");
                break;
            case 3://满减
                tvSalesTag.setText(getString(R.string.full_down));
                if (actInfo == null) break;
                List<PromotionActivityFullDecrease> fulDecreaseList = actInfo.getFull_decrease();
                if (fulDecreaseList == null || fulDecreaseList.size() <= 0) break;
                PromotionActivityFullDecrease dec = fulDecreaseList.get(0);
                // A cost of 200 with a decrease of 30 reads "购满200 ；立减30".
                tvSales.setText("购满" + dec.getCost() + " ；立减" + dec.getDecrease());
                break;
            case 4://满赠
                tvSalesTag.setText(getString(R.string.full_gift));
                if (actInfo != null) {
                    List<List<PromotionActivityFullGift>> fullGiftsList = actInfo.getFull_gift();
                    if (fullGiftsList != null && fullGiftsList.size() > 0) {
                        List<PromotionActivityFullGift> fullGifts = fullGiftsList.get(0);
                        if (fullGifts != null && fullGifts.size() > 0) {
                            PromotionActivityFullGift fullGift = fullGifts.get(0);
                            if (fullGift != null) {
                                tvSales.setText("购满" + fullGift.getCost() + " 赠" + fullGift.getGift_sku_title() + "X" + fullGift.getGift_sku_num() + "(赠完即止)");
                            }
                        }
                    }
                }
                // falls through to the piece gift case
            case 8://多件满赠
                // Reached directly for type 8, or after case 4. When the full-piece-gift list has
                // an entry its text replaces the case-4 text; when it is missing or empty, the
                // break keeps the case-4 text.
                tvSalesTag.setText(getString(R.string.full_gift));
                if (actInfo == null) break;
                List<List<PromotionActivityFullPieceGift>> fullPieceGiftsList = actInfo.getFull_piece_gift();
                if (fullPieceGiftsList == null || fullPieceGiftsList.size() <= 0) break;
                List<PromotionActivityFullPieceGift> fullPieceGifts = fullPieceGiftsList.get(0);
                if (fullPieceGifts == null || fullPieceGifts.size() <= 0) break;
                PromotionActivityFullPieceGift fullPieceGift = fullPieceGifts.get(0);
                if (fullPieceGift == null) break;
                tvSales.setText("购满" + fullPieceGift.getPiece() + "件 赠" + fullPieceGift.getGift_sku_title() + "X" + fullPieceGift.getGift_sku_num() + "(赠完即止)");
                break;
            // Types 5 and 6, like unknown types, clear the tag text and leave tvSales unchanged.
            case 5:
                tvSalesTag.setText("");
                break;
            case 6:
                tvSalesTag.setText("");
                break;
            case 7://多件满减
                tvSalesTag.setText(getString(R.string.full_down));
                if (actInfo == null) break;
                List<PromotionActivityFullPieceDecrease> fullPieceDecreaseList = actInfo.getFull_piece_decrease();
                if (fullPieceDecreaseList == null || fullPieceDecreaseList.size() <= 0) break;
                PromotionActivityFullPieceDecrease fullPieceDecrease = fullPieceDecreaseList.get(0);
                // A piece count of 3 and a decrease of 20 read "购满3件 立减20元".
                tvSales.setText("购满" + fullPieceDecrease.getPiece() + "件 立减" + fullPieceDecrease.getDecrease() + "元");
                break;
            case 9://满额折扣
                tvSalesTag.setText(getString(R.string.full_discount));
                if (actInfo == null) break;
                List<PromotionActivityFullDiscount> fullDiscountList = actInfo.getFull_discount();
                if (fullDiscountList == null || fullDiscountList.size() <= 0) break;
                PromotionActivityFullDiscount fullDiscount = fullDiscountList.get(0);
                if (fullDiscount == null) break;
                // The discount fraction is multiplied by 10.0 to get the Chinese 折 scale; 0.5
                // becomes 5.0, giving "再打5.0折".
                tvSales.setText("购满" + fullDiscount.getCost() + " 再打" + fullDiscount.getDiscount() * 10.0 + "折");
                break;
            case 13://满件折
                tvSalesTag.setText(getString(R.string.full_discount));
                if (actInfo == null) break;
                List<PromotionActivityFullPieceDiscount> fullPieceDiscountList = actInfo.getFull_piece_discount();
                if (fullPieceDiscountList == null || fullPieceDiscountList.size() <= 0) break;
                PromotionActivityFullPieceDiscount fullPieceDiscount = fullPieceDiscountList.get(0);
                if (fullPieceDiscount == null) break;
                // Same scaling as the full-amount discount, but the threshold is a piece count
                // instead of an amount.
                tvSales.setText("购满" + fullPieceDiscount.getPiece() + "件 再打" + fullPieceDiscount.getDiscount() * 10.0 + "折");
                break;
            default://其他直接不显示
                tvSalesTag.setText("");
                break;
        }
    }

    /**
     * 加载动画：背景、描述、封面依次平移并淡入
     */
    public void animEnter() {
        // Returns at once while animing is true.
        if (animing) return;
        // Background, description and cover all start sliding in from the right and fading in
        // together. Offsets of 80, 100 and 120px and durations of 800, 1200 and 1400ms make them
        // settle one after another.
        ObjectAnimator bgTransX = ObjectAnimator.ofFloat(rlBgContainer, "translationX", 80, 0);
        ObjectAnimator bgAlpha = ObjectAnimator.ofFloat(rlBgContainer, "alpha", 0f, 1f);
        AnimatorSet setBg = new AnimatorSet();
        setBg.setInterpolator(new DecelerateInterpolator());
        setBg.play(bgTransX).with(bgAlpha);
        setBg.setDuration(800);
        setBg.start();

        ObjectAnimator desTransX = ObjectAnimator.ofFloat(cvInfoContainer, "translationX", 100, 0);
        ObjectAnimator desAlpha = ObjectAnimator.ofFloat(cvInfoContainer, "alpha", 0f, 1f);
        AnimatorSet setDes = new AnimatorSet();
        setDes.setInterpolator(new DecelerateInterpolator());
        setDes.play(desTransX).with(desAlpha);
        setDes.setDuration(1200);
        setDes.start();

        ObjectAnimator coverTransX = ObjectAnimator.ofFloat(cvImageContainer, "translationX", 120, 0);
        ObjectAnimator coverAlpha = ObjectAnimator.ofFloat(cvImageContainer, "alpha", 0f, 1f);
        AnimatorSet setCover = new AnimatorSet();
        setCover.setInterpolator(new DecelerateInterpolator());
        setCover.play(coverTransX).with(coverAlpha);
        setCover.setDuration(1400);
        setCover.start();
        // Only the cover set, the longest one, updates animing, so the flag follows the whole
        // entrance.
        setCover.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animing = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animing = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animing = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
    }

    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();
        // Alpha 0 hides the containers so the next animEnter fades them in from invisible;
        // onViewCreateFinish also calls this to set that starting state.
        rlBgContainer.setAlpha(0f);
        cvImageContainer.setAlpha(0f);
        cvInfoContainer.setAlpha(0f);
        rlBgContainer.clearAnimation();
        cvImageContainer.clearAnimation();
        cvInfoContainer.clearAnimation();
    }

    private void setSlideListener() {
        sulContainer.setOnSlideUpListener(new SlideUpLayout.OnSlideUpListener() {
            @Override
            public void onSliding(float progress) {
                ((ProductCardDetailActivity) getActivity()).setViewsAlpha(1 - progress);
            }

            @Override
            public void onFinish(boolean success) {
                if (success) {
                    // Only a completed slide-up posts "card_detail_jump"; a cancelled slide does
                    // nothing.
                    EventBusUtils.post("", "card_detail_jump");
                }
            }
        });
    }

    public void showCarDialog(int type) {
        // A dialog that is already showing is not shown twice. The SKU is passed only when it is
        // above 0, so -1 leaves the dialog's own default.
        if (!mAddToCarFragment.isShowing()) {
            mAddToCarFragment.setType(type);
            if (currentSkuID > 0) {mAddToCarFragment.setSelectSpecID(currentSkuID);}
            mAddToCarFragment.show(getActivity().getSupportFragmentManager(), "");
        }
    }

    public void showDiscountDialog() {
        // Same single-show guard; the list it shows was set in updatePromotionActivity.
        if (!mDiscountFragment.isShowing()) {
            mDiscountFragment.show(getActivity().getSupportFragmentManager(), "");
        }
    }

    /**
     * 设置商品价格
     */
    private void basePriceToPrice() {
        // Compares the float forms but shows the string forms. A base price of 99 and a price of
        // 79 show "99" struck through, " 79" in red, and the arrow.
        if (productSpec.getBasePriceFloat() > productSpec.getPriceFloat()) {
            // setFlags replaces the paint's whole flag set, and setFlags(0) on tvPrice clears any
            // strike-through it had.
            tvBasePerice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvBasePerice.setText(productSpec.getBasePrice());
            tvPrice.setText(" " + productSpec.getPrice());
            tvPrice.getPaint().setFlags(0);
            tvPrice.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ED5564));
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            imgPriceArrow.setVisibility(View.VISIBLE);
        } else {
            // When there is no real markdown the base price is hidden rather than shown struck
            // through, and the arrow is hidden too.
            tvBasePerice.setVisibility(View.GONE);
            tvPrice.getPaint().setFlags(0);
            tvPrice.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ED5564));
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tvPrice.setText(productSpec.getPrice());
            imgPriceArrow.setVisibility(View.GONE);
        }
    }

    /**
     * 此商品是否支持优惠券
     */
    private boolean shopIsUseCoupon() {
        // True when at least one SKU has is_use_coupon 1; a null spec or an empty SKU list gives
        // false. The loop runs to the end, but the result is the same as stopping at the first
        // match.
        boolean flag = false;
        if (productSpec != null) {
            List<ProductSpecSku> products = productSpec.getSku();
            if (products != null && products.size() > 0) {
                for (ProductSpecSku product : products) {
                    if (product.getIs_use_coupon() == 1) {flag = true;}
                }
            }
        }
        return flag;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
