/*
 * Builds one vlayout section that pages through discount products, three per page, in a ViewPager
 * with dot indicators. A tap on a product either adds it to the cart or lets the user pick among
 * its sub-products in a popup. The constructor builds every page view up front into mViewList and
 * prepares the popup. onBindViewHolderWithOffset then hands that list to the pager and rebuilds
 * one dot per page. A tapped detail is matched to its parent DiscountProduct; if more than one of
 * its SKUs is not yet in the cart, the popup lists them, otherwise the detail is posted on the
 * event bus under "add_global_discount_to_cart".
 */
package com.dratavia.park.main.ui.addapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.common.ViewPagerAdapter;
import com.dratavia.park.main.model.model.DiscountProduct;
import com.dratavia.park.main.model.model.DiscountProductDetail;
import com.dratavia.park.widgets.ParkFrescoImageView;
import com.dratavia.park.widgets.vlayout.BaseSubAdapter;
import com.dratavia.park.widgets.vlayout.BaseSubViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Package：com.dratavia.park.main.ui.addapter<br>
 * PackageName：CartGlobalDiscountAdapter<br>
 * Description：满减产品<br>
 */

public class CartGlobalDiscountAdapter extends BaseSubAdapter {
    /**
     * Filled by ButterKnife inside onBindViewHolderWithOffset, so these stay null until the first
     * bind.
     */
    @BindView(R.id.vp_discount_products)
    ViewPager vpDiscountProducts;
    @BindView(R.id.ll_indicator)
    LinearLayout llIndicator;

    /**
     * One horizontal LinearLayout per row of up to three products, built once in the constructor
     * and reused by every bind.
     */
    List<View> mViewList = new ArrayList<>();
    ViewPagerAdapter mDiscountProductsAdapter;
    /**
     * Parent products searched by getDiscountProduct; the caller's list reference is kept as is.
     */
    List<DiscountProduct> discountProduct;
    /**
     * One dot per page, in page order, so a page index picks its dot directly.
     */
    List<ImageView> indicators = new ArrayList<>();
    /**
     * Overlay of the window root that holds the dimming drawable; set only when the popup is
     * shown.
     */
    private ViewGroupOverlay overlay;
    private CartGlobalDisProductAdapter mCartGlobalDisProductAdapter;
    PopupWindow mPopupWindow;
    /**
     * Index of the dot currently drawn as selected; reset to 0 on every bind.
     */
    int lastPosition = 0;
    private Context mContext;
    /**
     * Anchor view passed to showAtLocation when the popup opens.
     */
    View parent;

    public CartGlobalDiscountAdapter(Context context,View parent, LayoutHelper layoutHelper, List<DiscountProduct> productList, List<DiscountProductDetail> globalDiscountList) {
        // The item count given to the superclass is 1, because the whole pager is a single item of
        // this section.
        super(context, layoutHelper, 1);
        this.parent = parent;
        mContext = context;
        discountProduct = productList;
        // 每行三个产品
        int productCount = globalDiscountList.size();
        // Row count is the ceiling of productCount / 3. With 7 products this gives 2 + 1 = 3 rows,
        // with 6 it gives 2, and an empty list gives 0 rows and so no pages.
        int rowCount = productCount/3 + (productCount % 3 == 0 ? 0:1);
        for(int i = 0; i < rowCount; i ++) {
            int count = 3;
            if (i == rowCount - 1) {
                // The last row holds the remainder. With 7 products the last row gets 7 % 3 = 1
                // item; with 6 the remainder is 0, so it stays a full row of 3.
                count = (productCount % 3 == 0) ? 3: productCount % 3;
            }
            LinearLayout rootView = new LinearLayout(mContext);
            rootView.setOrientation(LinearLayout.HORIZONTAL);
            // A weight sum of 3 with weight 1 per item keeps each item at a third of the width,
            // even in a short last row, which left gravity packs to the left.
            rootView.setWeightSum(3.0f);
            rootView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            for(int j = 0;j < count;j ++) {
                // Row-major index: with row i and column j, row 1 column 2 reads element 5.
                DiscountProductDetail bean = globalDiscountList.get(i*3+j);
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_item_cart_global_discount_item, null);
                ParkFrescoImageView parkFrescoImageView = (ParkFrescoImageView)itemView.findViewById(R.id.iv_image);
                TextView tvPrice = (TextView)itemView.findViewById(R.id.tv_price);
                TextView tvName = (TextView)itemView.findViewById(R.id.tv_name);
                TextView tvDiscountPrice = (TextView)itemView.findViewById(R.id.tv_discount_price);

                // The image URL is set only for a non-empty icon, so an empty icon leaves the view
                // as inflated.
                if (!StringUtils.isEmpty(bean.getIcon())) {
                    parkFrescoImageView.setImageURL(bean.getIcon());
                }

                tvName.setText(bean.getProduct_title());
                tvPrice.setText("¥" + bean.getPrice());
                // setFlags replaces every paint flag with strike-through alone, which marks the
                // base price as the old price.
                tvDiscountPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                tvDiscountPrice.setText("¥" + bean.getBase_price());
               
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        DensityUtils.dp2px(mContext, 160));
                params.weight = 1.0f;
                rootView.addView(itemView,params);
                // The tag carries the detail, so the click handler reads back the tapped product
                // from the view.
                itemView.setTag(bean);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DiscountProductDetail tempBean = (DiscountProductDetail)v.getTag();
                        // Null when no parent product matches, and the tap then does nothing.
                        DiscountProduct product = getDiscountProduct(tempBean);
                        if (product != null) {
                            // The popup opens only when two or more SKUs are not yet in the cart;
                            // with one or none, the tapped detail itself is posted.
                            if (getNotAddToCartProduct(product).size() > 1) {
                                showCouponDialog(getNotAddToCartProduct(product));
                            } else{
                                EventBusUtils.post(tempBean, "add_global_discount_to_cart");
                            }
                        }
                    }
                });
            }
            mViewList.add(rootView);

        }
        // Called last, after mContext is set, since building the popup inflates views with it.
        initCouponDialog();
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type 523 for every position of this section.
        return 523;
    }

    @Override
    public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // partView and holder are superclass fields and are overwritten on each create.
        partView = mLayoutInflater.inflate(R.layout.layout_item_cart_global_discount, parent, false);
        holder = new BaseSubViewHolder(partView);
        return holder;
    }

    @Override
    protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, int position, int offsetTotal) {
        // Binds this adapter's @BindView fields to the holder's views, replacing references from
        // any earlier bind.
        ButterKnife.bind(this, holder.itemView);
        // Each bind wraps the same page views built in the constructor in a new pager adapter.
        mDiscountProductsAdapter = new ViewPagerAdapter(mViewList);
        vpDiscountProducts.setAdapter(mDiscountProductsAdapter);
        // Clearing both lists first keeps repeated binds from stacking extra dots; lastPosition 0
        // matches dot 0 being drawn selected below.
        indicators.clear();
        llIndicator.removeAllViews();
        lastPosition = 0;
        // The 8dp size is used for each dot's width and height and for its left and right margins.
        int wh = DensityUtils.dp2px(mContext, 8);
        for(int i = 0;i < mViewList.size();i++) {
            ImageView imageView = new ImageView(mContext);
            if (i == 0) {
                imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.page_control_point_sel));
            } else {
                imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.page_control_point_nor));
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(wh,wh);
            params.setMargins(wh,0,wh,0);
            indicators.add(imageView);
            llIndicator.addView(imageView,params);
        }

        vpDiscountProducts.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The previous dot is reset before the new one is selected; both lookups rely on
                // indicators holding one entry per page.
                indicators.get(lastPosition).setImageDrawable(mContext.getResources().getDrawable(R.drawable.page_control_point_nor));
                indicators.get(position).setImageDrawable(mContext.getResources().getDrawable(R.drawable.page_control_point_sel));
                lastPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 获取未添加至购物车的子产品列表
     * @param product
     * @return
     */
    private List<DiscountProductDetail> getNotAddToCartProduct(DiscountProduct product) {
        // Collects the SKUs not yet marked as added to the cart, keeping sku_list order.
        List<DiscountProductDetail> productDetails = new ArrayList<>();
        for(DiscountProductDetail productDetail : product.getSku_list()) {
            if (!productDetail.isAlreadyAddToCart()) {
                productDetails.add(productDetail);
            }
        }
        return productDetails;
    }

    private DiscountProduct getDiscountProduct(DiscountProductDetail bean) {
        DiscountProduct tempProduct = null;
        for(DiscountProduct product : discountProduct) {
            // The first product whose id equals the detail's parent id wins; a null result tells
            // the caller there is no match.
            if (bean.getParent_product_id() == product.getProduct_id()) {
                tempProduct = product;
                break;
            }
        }
        return tempProduct;
    }

    /**
     * 初始化优惠券弹窗
     */
    private void initCouponDialog() {// 初始化优惠券弹窗宽度为280dp
        // The popup is square: 280dp is used for both its width and height.
        int width = DensityUtils.dp2px(mContext, 280);
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_discount_product_layout, null);
        mPopupWindow = new PopupWindow(rootView, width, width);
        ColorDrawable dw = new ColorDrawable(0); //实例化一个ColorDrawable颜色为透明
        mPopupWindow.setBackgroundDrawable(dw); //设置弹出窗体的背景
        mPopupWindow.setOutsideTouchable(true); //设置点击区域外有效
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The overlay is cleared 200 ms after dismissal, through a runnable posted to the
                // indicator view.
                llIndicator.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        overlay.clear();
                    }
                }, 200);
            }
        });
        View ivClose = rootView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        // The list starts with no data; showCouponDialog fills it. Picking a sub-product posts the
        // same event as a direct tap and then closes the popup.
        mCartGlobalDisProductAdapter = new CartGlobalDisProductAdapter(mContext, null, new CartGlobalDisProductAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(DiscountProductDetail productDetail) {
                EventBusUtils.post(productDetail, "add_global_discount_to_cart");
                mPopupWindow.dismiss();
            }
        });
        BaseRecyclerView rvCouponList = (BaseRecyclerView) rootView.findViewById(R.id.rv_product_list);
        rvCouponList.setAdapter(mCartGlobalDisProductAdapter);
    }

    /**
     * 展示优惠券弹窗
     */
    private void showCouponDialog(List<DiscountProductDetail> detailList) {// 设置优惠券弹窗数据集
        // The data is replaced before showing, so the popup opens with the tapped product's SKUs.
        mCartGlobalDisProductAdapter.replaceAll(detailList);
        mPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        // The context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) mContext;
        // This local parent shadows the anchor field; here it is the window's root view.
        ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        // Setting a listener makes the root clickable, so taps on it are consumed and do nothing.
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // 弹窗显示时给整个窗口加一层半透明黑色遮罩
        overlay = parent.getOverlay();
        Drawable dimDrawable = new ColorDrawable(Color.BLACK);
        // Alpha 150 of 255 gives roughly 59% opaque black over the whole window.
        dimDrawable.setAlpha(150);
        // The bounds come from the root's size at the moment of showing.
        dimDrawable.setBounds(0, 0, parent.getWidth(), parent.getHeight());
        overlay.add(dimDrawable);
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public void updateGlobalDiscount() {
    }

}
