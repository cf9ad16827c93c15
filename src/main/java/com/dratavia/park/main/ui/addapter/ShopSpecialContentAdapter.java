/*
 * Shows one themed block: a square banner from the first image bean of an ArProductBean, and a
 * horizontal product list driven by a ShopSpecialProductAdapter. The constructor builds that inner
 * adapter once over mProducts. updateData refills mProducts and then notifies both the inner
 * adapter and this section. Each bind reloads the banner. The inner list is wired up only when the
 * holder's RecyclerView differs from the one remembered in rvProducts.
 */
package com.dratavia.park.main.ui.addapter;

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
import com.dratavia.park.main.ui.tools.SpecialBeanUtil;
import com.dratavia.park.product.model.model.Product;
import com.dratavia.park.widgets.vlayout.BaseSubAdapter;
import com.dratavia.park.widgets.vlayout.BaseSubViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ShopSpecialContentAdapter extends BaseSubAdapter {


    /**
     * Created once in the constructor and handed to every RecyclerView this section sets up.
     */
    private ShopSpecialProductAdapter mProductAdapter;
    List<Product> mProducts = new ArrayList<>();
    ArProductBean mSpecialProduct;
    int itemWidth;
    /**
     * Together with rvProducts, records which RecyclerView already has the decoration and the
     * adapter.
     */
    boolean alreadyInit = false;
    private Context mContext;
    private BaseRecyclerView rvProducts;

    public ShopSpecialContentAdapter(Context mContext, LayoutHelper layoutHelper, ArProductBean specialProduct) {
        super(mContext, layoutHelper, 1); //1 children
        this.mContext = mContext;
        mSpecialProduct = specialProduct;
        mProducts.clear();
        // specialProduct and its product list must be non-null, since addAll throws
        // NullPointerException on a null collection.
        mProducts.addAll(specialProduct.getProduct());
        mProductAdapter = new ShopSpecialProductAdapter(mContext, mProducts);
        // Full device width, used for both sides of the square banner.
        itemWidth = DensityUtils.getDeviceWidth(mContext);
    }

    @Override
    public int getItemViewType(int position) {
        // A single fixed view type for this one-item section.
        return 265;
    }

    @Override
    public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        partView = mLayoutInflater.inflate(R.layout.shop_special_content, parent, false);
        holder = new BaseSubViewHolder(partView);
        return holder;
    }

    @Override
    protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, int position, int offsetTotal) {
        // The product list is wired up only on the first bind of each holder. Later binds of the
        // same holder do not add the item decoration again.
        FrescoImageView imageBg = (FrescoImageView) holder.itemView.findViewById(R.id.iv_image);
        // The banner is set only when there is at least one image bean with a non-empty URL.
        // Otherwise the view keeps its previous image and listener.
        if (mSpecialProduct.getImg() != null && mSpecialProduct.getImg().size() > 0 && !StringUtils.isEmpty(mSpecialProduct.getImg().get(0).getImg_url())) {
            final SpecialBean imgBean = mSpecialProduct.getImg().get(0);
            imageBg.resize(itemWidth, itemWidth).setImageURL(imgBean.getImg_url());
            imageBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This uses the image bean taken when the listener was created.
                    SpecialBeanUtil.JumpByBean(mContext, imgBean);
                    MobclickAgent.onEvent(mContext,"ShoppingMall_theme");
                }
            });
        }
        // This block runs on the first bind and again whenever a different RecyclerView is bound.
        // Each new RecyclerView therefore gets the decoration and the adapter once.
        if (!alreadyInit || rvProducts != holder.itemView.findViewById(R.id.rv_products)) {
            rvProducts = (BaseRecyclerView) holder.itemView.findViewById(R.id.rv_products);
            alreadyInit = true;
            RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Pixel insets around each product: 10 on the left, 15 on the right, none
                    // above or below.
                    outRect.set(10, 0, 15, 0);
                }
            };
            rvProducts.addItemDecoration(itemDecoration);
            rvProducts.setAdapter(mProductAdapter);
        }
    }

    /**
     * The list is refilled before the inner adapter is notified, so the inner list redraws from
     * the new products.
     */
    public void updateData(ArProductBean specialProduct) {
        mSpecialProduct = specialProduct;
        mProducts.clear();
        mProducts.addAll(mSpecialProduct.getProduct());
        mProductAdapter.notifyDataSetChanged();
        notifyDataSetChanged();
    }
}
