/*
 * Shows a list of discounted product SKUs. A tap either posts the tapped SKU on the event bus
 * under "add_global_discount_to_cart", or opens a centered popup listing that product's SKUs still
 * outside the cart when more than one is left. The popup and its inner list adapter are built once
 * in the constructor and reused. showCouponDialog refills the list and darkens the activity's root
 * view through its overlay, and dismissing the popup clears that overlay 200 ms later. A SKU's
 * product is found by matching its parent_product_id against the discountProduct list passed in.
 */
package com.dratavia.park.main.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.main.model.model.DiscountProduct;
import com.dratavia.park.main.model.model.DiscountProductDetail;
import com.dratavia.park.widgets.ParkFrescoImageView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class IncreasePurchaseProductsAdapter extends BaseAdapter<DiscountProductDetail, IncreasePurchaseProductsAdapter.ItemViewHolder> {

    /**
     * Inner adapter for the popup's SKU list, filled anew on each showCouponDialog call.
     */
    private CartGlobalDisProductAdapter mCartGlobalDisProductAdapter;
    PopupWindow mPopupWindow;
    private List<DiscountProduct> discountProduct;
    private View parent;
    /**
     * Set only in showCouponDialog and read by the dismiss listener to remove the dimming.
     */
    private ViewGroupOverlay overlay;

    public IncreasePurchaseProductsAdapter(Context context, View parent, List<DiscountProduct> discountProduct, List<DiscountProductDetail> list) {
        super(context, list);
        this.parent = parent;
        this.discountProduct = discountProduct;
        initCouponDialog();
    }

    @Override
    public ItemViewHolder getViewHolder(View view, int viewType) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItem(ItemViewHolder holder, DiscountProductDetail item, int position) throws ParseException {
        // Only the first item gets a 15 dp left margin. The others reset it to 0 because holders
        // are reused, and a holder that once showed position 0 would otherwise keep the margin.
        if (position == 0) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.leftMargin = DensityUtils.dp2px(context, 15);
            holder.itemView.setLayoutParams(layoutParams);
            holder.itemView.requestFocus();
        } else {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.leftMargin = 0;
            holder.itemView.setLayoutParams(layoutParams);
        }

        if (!StringUtils.isEmpty(item.getIcon())) {
            holder.ivImage.setImageURL(item.getIcon());
        }
        holder.tvName.setText(item.getProduct_title());
        // tvPrice shows the current price, and tvDiscountPrice shows the base price struck
        // through.
        holder.tvPrice.setText("¥" + item.getPrice());
        holder.tvDiscountPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvDiscountPrice.setText("¥" + item.getBase_price());
        // The item is stored as the view tag so the one shared click listener can tell which SKU
        // was tapped.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.layout_item_cart_global_discount_item;
    }

    /**
     * A tapped SKU with no matching parent product does nothing. For example, with 3 SKUs of which
     * 1 is in the cart, 2 remain and the popup opens; with 2 SKUs of which 1 is in the cart, only
     * 1 remains and the tapped SKU is posted directly.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DiscountProductDetail discountProductDetail = (DiscountProductDetail) v.getTag();
            DiscountProduct discountProduct = getDiscountProduct(discountProductDetail);
            if (discountProduct != null) {
                if (getNotAddToCartProduct(discountProduct).size() > 1) {
                    showCouponDialog(getNotAddToCartProduct(discountProduct));
                } else {
                    EventBusUtils.post(discountProductDetail, "add_global_discount_to_cart");
                }
            }
        }
    };

    /**
     * Builds the 280 by 280 dp popup and its list once. It is only shown later by
     * showCouponDialog.
     */
    private void initCouponDialog() {
        int width = DensityUtils.dp2px(context, 280);
        int height = DensityUtils.dp2px(context, 280);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_discount_product_layout, null);

        mPopupWindow = new PopupWindow(view, width, height);
        // The color value 0 gives a fully transparent background, so only the inflated layout
        // shows.
        ColorDrawable dw = new ColorDrawable(0);
        mPopupWindow.setBackgroundDrawable(dw);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing is posted on parent's queue with a 200 ms delay. It uses the overlay
                // saved by the last showCouponDialog.
                parent.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        overlay.clear();
                    }
                }, 200);
            }
        });

        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        // The inner adapter starts with a null list. Picking a SKU in it posts the same cart event
        // as a direct tap and then closes the popup.
        mCartGlobalDisProductAdapter = new CartGlobalDisProductAdapter(context, null,
                new CartGlobalDisProductAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(DiscountProductDetail discountProductDetail) {
                        EventBusUtils.post(discountProductDetail, "add_global_discount_to_cart");
                        mPopupWindow.dismiss();
                    }
                });
        BaseRecyclerView mRvProductList = (BaseRecyclerView) view.findViewById(R.id.rv_product_list);
        mRvProductList.setAdapter(mCartGlobalDisProductAdapter);
    }

    /**
     * The context must be an Activity, or the cast to Activity below fails.
     */
    private void showCouponDialog(List<DiscountProductDetail> discountProductDetails) {
        mCartGlobalDisProductAdapter.replaceAll(discountProductDetails);
        mPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        ViewGroup viewGroup = (ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView();
        // Gives the root view a click listener that does nothing, which makes it clickable with no
        // action.
        viewGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Adds a black drawable with alpha 150 of 255, sized to the root view, to the root overlay
        // to dim the screen behind the popup. Each call adds another drawable, and the dismiss
        // listener clears them all.
        overlay = viewGroup.getOverlay();
        ColorDrawable dw2 = new ColorDrawable(Color.BLACK);
        dw2.setAlpha(150);
        dw2.setBounds(0, 0, viewGroup.getWidth(), viewGroup.getHeight());
        overlay.add(dw2);
    }

    /**
     * Returns a new list of the product's SKUs whose isAlreadyAddToCart is false, in their
     * original order. For example, SKUs A (in cart), B and C give [B, C].
     */
    private List<DiscountProductDetail> getNotAddToCartProduct(DiscountProduct product) {
        List<DiscountProductDetail> temp = new ArrayList<>();
        for (DiscountProductDetail discountProductDetail : product.getSku_list()) {
            if (!discountProductDetail.isAlreadyAddToCart()) {
                temp.add(discountProductDetail);
            }
        }
        return temp;
    }

    /**
     * Linear search that returns the first product whose id equals the SKU's parent id, or null
     * when none matches.
     */
    private DiscountProduct getDiscountProduct(DiscountProductDetail discountProductDetail) {
        for (DiscountProduct product : discountProduct) {
            if (discountProductDetail.getParent_product_id() == product.getProduct_id()) {
                return product;
            }
        }
        return null;
    }


    /**
     * The annotated ids match the lookups done in
     * IncreasePurchaseProductsAdapter$ItemViewHolder_ViewBinding.
     */
    public static class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_image)
        ParkFrescoImageView ivImage;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_discount_price)
        TextView tvDiscountPrice;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
