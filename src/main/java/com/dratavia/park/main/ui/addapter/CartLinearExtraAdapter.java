/*
 * Shows one row per cart item in a vlayout section, loading each item's icon at a fixed 60dp size.
 * The item count is set from the list size at construction, and the items are copied into a
 * private list.
 */
package com.dratavia.park.main.ui.addapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.park.R;
import com.dratavia.park.main.model.model.CartShopDetailBean;
import com.dratavia.park.widgets.ParkFrescoImageView;
import com.dratavia.park.widgets.vlayout.BaseSubAdapter;
import com.dratavia.park.widgets.vlayout.BaseSubViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CartLinearExtraAdapter extends BaseSubAdapter {
    Context context;
    /**
     * Private copy of the caller's items, so later changes to the caller's list do not affect the
     * rows.
     */
    List<CartShopDetailBean> cartBeanList = new ArrayList<>();

    @BindView(R.id.tv_extra_add)
    TextView tvExtraAdd;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_new_price)
    TextView tvNewPrice;
    @BindView(R.id.iv_image)
    ParkFrescoImageView ivImage;

    public CartLinearExtraAdapter(Context context, LayoutHelper layoutHelper, List<CartShopDetailBean> cartBeanList) {
        // The item count is fixed from the list size at construction.
        super(context, layoutHelper, cartBeanList.size());
        this.context = context;
        this.cartBeanList.addAll(cartBeanList);
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type 515 for every row of this section.
        return 515;
    }

    @Override
    public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        partView = mLayoutInflater.inflate(R.layout.layout_item_cart_extra, parent, false);
        holder = new BaseSubViewHolder(partView);
        return holder;
    }


    @Override
    protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, int position, int offsetTotal) {
        // Rebinds the annotated fields to this row's views on every bind.
        ButterKnife.bind(this, holder.itemView);
        // Skips binding when the position is past the copied list.
        if(cartBeanList.size() > position){
            CartShopDetailBean cartBean = cartBeanList.get(position);
            // A null entry leaves the row's views as they were.
            if(cartBean != null){
                if (!StringUtils.isEmpty(cartBean.getIcon())) {
                    // The image is decoded at 60x60dp before the URL is set. An empty icon leaves
                    // the view cleared.
                    ivImage.resize(DensityUtils.dp2px(context, 60), DensityUtils.dp2px(context, 60)).setImageURL(cartBean.getIcon());
                } else {
                    ivImage.setImageDrawable(null);
                }
            }
        }
    }
}
