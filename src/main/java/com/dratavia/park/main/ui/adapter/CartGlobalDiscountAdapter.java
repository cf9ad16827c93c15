/*
 * Supplies a single vlayout section row whose layout holds a nested list, filled by an
 * IncreasePurchaseProductsAdapter built once in the constructor from the discount product and
 * detail lists. Every bind of the row attaches that same inner adapter to the bound rvProducts
 * view.
 */
package com.dratavia.park.main.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.main.model.model.DiscountProduct;
import com.dratavia.park.main.model.model.DiscountProductDetail;
import com.dratavia.park.main.ui.tools.CartViewType;
import com.dratavia.park.widgets.vlayout.BaseSubAdapter;
import com.dratavia.park.widgets.vlayout.BaseSubViewHolder;

import java.util.List;

/**
 * 购物车全场优惠商品
 */
public class CartGlobalDiscountAdapter extends BaseSubAdapter {
    @BindView(R.id.rv_products)
    BaseRecyclerView rvProducts;

    /**
     * Created once per section and reused across every bind, so rebinding the row does not rebuild
     * the inner list's adapter.
     */
    private IncreasePurchaseProductsAdapter mAdapter;

    public CartGlobalDiscountAdapter(Context context, View partView, LayoutHelper helper, List<DiscountProduct> discountProducts, List<DiscountProductDetail> discountProductDetails) {
        // An item count of 1 makes the whole discount block a single row.
        super(context, helper, 1);

        mAdapter = new IncreasePurchaseProductsAdapter(context,partView,discountProducts, discountProductDetails);
    }

    @Override
    public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        partView = mLayoutInflater.inflate(R.layout.layout_item_cart_global_discount, parent, false);
        holder = new BaseSubViewHolder(partView);
        return holder;
    }

    @Override
    protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, int position, int offset) {
        // This must run before the next line, because rvProducts stays null until ButterKnife
        // assigns it from the row's view.
        ButterKnife.bind(this, holder.itemView);
        rvProducts.setAdapter(mAdapter);
    }

    @Override
    public int getItemViewType(int position) {
        return CartViewType.TYPE_CART_GLOBAL_DISCOUNT;
    }


}
