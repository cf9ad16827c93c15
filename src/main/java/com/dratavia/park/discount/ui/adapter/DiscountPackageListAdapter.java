/*
 * Shows one row per package group, with the group's currently selected SKU, and keeps the
 * package-wide selection results matched to the checkboxes. onBindItem fills a row and attaches
 * listeners. Ticking a checkbox stores the choice in the SKU, then recomputes the all-selected
 * flag and the price pair and posts both on the event bus under fixed tags. Spec and product taps
 * go to the registered onItemClickListener. changeAllStatus, getSelectPackageSku and isAllSelect
 * read or rewrite the same selection flags, and they count only SKUs marked for display.
 */
package com.dratavia.park.discount.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.discount.model.model.DisPackageSku;
import com.dratavia.park.discount.model.model.DisPackageSkuParent;
import com.dratavia.park.widgets.recycleview.RecycleAdapter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DiscountPackageListAdapter extends RecycleAdapter<DisPackageSkuParent> {

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Optional; the click handlers check it for null when the click happens, so a listener set
     * after binding still receives clicks from rows already shown.
     */
    private onItemClickListener mOnItemClickListener = null;

    /**
     * Main product totals, index 0 the base price and index 1 the price. checkAllPrice starts
     * every sum from these values; they stay zero until setMainProductPrice is called.
     */
    private float[] mainProductPrice = {0f, 0f};

    public DiscountPackageListAdapter(Context context, List<DisPackageSkuParent> itemDataList) {
        super(context, itemDataList);
    }

    @Override
    public ProductViewHolder getViewHolder(View view, int viewType) {
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindItem(BaseViewHolder holder, final DisPackageSkuParent data, final int position) throws ParseException {
        // Groups with no SKUs or a null first SKU return early, so the row keeps whatever views
        // and listeners it had from its previous bind.
        if (data == null || data.getSkus() == null || data.getSkus().size() < 1 || data.getSkus().get(0) == null)
            return;
        // The listeners below capture this SKU, data and position, and act on them until the row
        // is bound again.
        final DisPackageSku packageSku = data.getSelectPackageSku();
        final ProductViewHolder productHolder = (ProductViewHolder) holder;
        if (!StringUtils.isEmpty(packageSku.getIcon())) {
            productHolder.ivImage.setImageURL(packageSku.getIcon());
        }

        productHolder.tvName.setText(packageSku.getTitle());
        productHolder.tvPrice.setText("¥" + packageSku.getPrice());
        productHolder.cbSelect.setChecked(packageSku.isSelect());
        productHolder.tvSpecName.setText(packageSku.getSpec());
        productHolder.llSpecContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onSpecClick(position, data);
                }
            }
        });

        productHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onProductClick(packageSku.getProduct_id() + "");
                }
            }
        });


        productHolder.cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox has already toggled itself when onClick runs, so its new state is
                // copied into the SKU first; both recomputations read the SKU flags, not the
                // views.
                packageSku.setSelect(productHolder.cbSelect.isChecked());
                checkAllStatus();
                checkAllPrice();
            }
        });
    }

    /**
     * Posts true only when no displayed SKU in any group is unselected; hidden SKUs are ignored,
     * and an empty list posts true.
     */
    private void checkAllStatus() {
        boolean allSelect = true;
        for (DisPackageSkuParent disPackageSkuParent : mItems) {
            for (DisPackageSku disPackageSku : disPackageSkuParent.getSkus()) {
                if (disPackageSku.isDisplay() && !disPackageSku.isSelect())
                    allSelect = false;
            }
        }
        EventBusUtils.post(allSelect, "package_product_select_status");
    }

    /**
     * Adds each selected, displayed SKU onto the main pair and posts {base total, price total}.
     * For example, main {100, 80} plus one selected SKU with base price 40 and price 30 posts
     * {140, 110}. The starting values are read into locals, so the stored array itself is never
     * changed.
     */
    private void checkAllPrice() {
        float basePriceTotal = mainProductPrice[0];
        float priceTotal = mainProductPrice[1];
        for (DisPackageSkuParent disPackageSkuParent : mItems) {
            for (DisPackageSku disPackageSku : disPackageSkuParent.getSkus()) {
                if (disPackageSku.isSelect() && disPackageSku.isDisplay()) {
                    priceTotal += disPackageSku.getPrice();
                    basePriceTotal += disPackageSku.getBase_price();
                }
            }
        }
        float[] pricePair = {basePriceTotal, priceTotal};
        EventBusUtils.post(pricePair, "package_product_select_price");
    }

    /**
     * Stores the caller's array itself, index 0 base and 1 price, so later writes to it by the
     * caller affect the next total.
     */
    public void setMainProductPrice(float[] mainProductPrice) {
        this.mainProductPrice = mainProductPrice;
    }

    /**
     * Displayed SKUs take the given state and hidden ones are forced unselected, which keeps
     * hidden SKUs out of every total. notifyDataSetChanged rebinds rows so the checkboxes show the
     * new flags. No status or price event is posted here.
     */
    public void changeAllStatus(boolean status) {
        for (DisPackageSkuParent disPackageSkuParent : mItems) {
            for (DisPackageSku disPackageSku : disPackageSkuParent.getSkus()) {
                if (disPackageSku.isDisplay())
                    disPackageSku.setSelect(status);
                else
                    disPackageSku.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Collects selected, displayed SKUs in group order, then SKU order; the list is empty when
     * none is selected.
     */
    public List<DisPackageSku> getSelectPackageSku() {
        List<DisPackageSku> list = new ArrayList<>();
        for (DisPackageSkuParent disPackageSkuParent : mItems) {
            for (DisPackageSku disPackageSku : disPackageSkuParent.getSkus()) {
                if (disPackageSku.isSelect() && disPackageSku.isDisplay())
                    list.add(disPackageSku);
            }
        }
        return list;
    }

    /**
     * Same rule as checkAllStatus, but it returns the result directly and stops at the first
     * displayed SKU that is not selected.
     */
    public boolean isAllSelect() {
        for (DisPackageSkuParent disPackageSkuParent : mItems) {
            for (DisPackageSku disPackageSku : disPackageSkuParent.getSkus()) {
                if (disPackageSku.isDisplay() && !disPackageSku.isSelect())
                    return false;
            }
        }
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.discount_package_item_list;
    }

    /**
     * Receives spec taps with the row position and its group, and product taps with the selected
     * SKU's product id as text.
     */
    public interface onItemClickListener {
          void onSpecClick(int position, DisPackageSkuParent data);
          void onProductClick(String product_id);
    }

    static class ProductViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_image)
        FrescoImageView ivImage;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_spec_name)
        TextView tvSpecName;
        @BindView(R.id.ll_spec_container)
        LinearLayout llSpecContainer;
        @BindView(R.id.cb_select)
        CheckBox cbSelect;

        public ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
