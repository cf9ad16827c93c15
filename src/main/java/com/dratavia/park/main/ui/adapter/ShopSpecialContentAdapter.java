/*
 * Shows a single themed block made of a square banner image and a nested product list backed by a
 * ShopSpecialProductAdapter. The products live in mProducts, which the constructor hands to that
 * inner adapter. updateData refills mProducts in place and then notifies both the inner adapter
 * and this one. rvProducts remembers the last list view bound, so binding can tell when a list
 * view is new and needs its decoration and adapter.
 */
package com.dratavia.park.main.ui.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.main.model.model.ArProductBean;
import com.dratavia.park.main.model.model.SpecialBean;
import com.dratavia.park.main.ui.tools.ShopViewType;
import com.dratavia.park.main.ui.tools.SpecialBeanUtil;
import com.dratavia.park.product.model.model.Product;
import com.dratavia.park.utils.PTDataUtil;
import com.dratavia.park.widgets.vlayout.BaseSubAdapter;
import com.dratavia.park.widgets.vlayout.BaseSubViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ShopSpecialContentAdapter extends BaseSubAdapter {
    /**
     * The constructor passes this list to the inner adapter, and updateData refills it in place
     * before notifying that adapter.
     */
    List<Product> mProducts = new ArrayList<>();
    ArProductBean mSpecialProduct;
    private Context mContext;
    private ShopSpecialProductAdapter mProductAdapter;
    private BaseRecyclerView rvProducts;
    int itemWidth;

    /**
     * The bean and its getProduct() list must be non-null, because addAll throws
     * NullPointerException on a null collection.
     */
    public ShopSpecialContentAdapter(Context context, LayoutHelper helper, ArProductBean mSpecialProduct) {
        super(context, helper, 1);
        this.mContext = context;
        this.mSpecialProduct = mSpecialProduct;

        mProducts.clear();
        mProducts.addAll(mSpecialProduct.getProduct());
        mProductAdapter = new ShopSpecialProductAdapter(context, mProducts);

        // The full device width is used for both sides of the square banner.
        itemWidth = DensityUtils.getDeviceWidth(mContext);
    }

    @Override
    public int getItemViewType(int position) {
        return ShopViewType.TYPE_SPECIAL_CONTENT;
    }

    @Override
    public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        partView = mLayoutInflater.inflate(R.layout.shop_special_content, parent, false);
        holder = new BaseSubViewHolder(partView);
        return holder;
    }

    @Override
    protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, int position, int offset) {
        // The theme image is bound on every bind. List setup runs only once per item view, so the
        // item decoration is never added twice to the same list and its offsets never stack.
        FrescoImageView ivImage = (FrescoImageView) holder.itemView.findViewById(R.id.iv_image);
        BaseRecyclerView products = (BaseRecyclerView) holder.itemView.findViewById(R.id.rv_products);
        // Compares by identity with the list view seen last time, not by position.
        boolean newView = products != rvProducts;
        rvProducts = products;

        // With no image entries or an empty URL, the image and its click listener keep what the
        // view last had.
        if (mSpecialProduct.getImg() != null && mSpecialProduct.getImg().size() > 0) {
            // Only the first image entry is used.
            final SpecialBean imgBean = mSpecialProduct.getImg().get(0);
            if (!StringUtils.isEmpty(imgBean.getImg_url())) {
                ivImage.resize(itemWidth, itemWidth).setImageURL(imgBean.getImg_url());


                ivImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SpecialBeanUtil.JumpByBean(mContext, imgBean);
                        MobclickAgent.onEvent(mContext, "ShoppingMall_theme");
                        // The theme event is logged with an empty extra value.
                        PTDataUtil.addOpenInfo1("ShoppingMall_theme", "");
                    }
                });
            }
        }

        if (newView) {
            RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Each product gets 10 px on the left and 15 px on the right. These are raw
                    // pixels, so the gap changes with screen density.
                    outRect.set(10, 0, 15, 0);
                }
            };
            rvProducts.addItemDecoration(itemDecoration);

            // All list views share the same inner adapter instance.
            rvProducts.setAdapter(mProductAdapter);
        }
    }

    public void updateData(ArProductBean bean) {
        this.mSpecialProduct = bean;

        mProducts.clear();
        mProducts.addAll(mSpecialProduct.getProduct());
        mProductAdapter.notifyDataSetChanged();

        // The rebind reuses the same list view, so newView is false and the decoration is not
        // added again. Only the banner is rebound.
        notifyDataSetChanged();
    }
}
