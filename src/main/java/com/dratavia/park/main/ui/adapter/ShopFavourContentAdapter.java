/*
 * Fills one fixed three-slot row of recommended products for a virtual-layout page. The slots are
 * image, name, description and tappable container, each addressed by index 0 to 2.
 * onCreateViewHolder inflates the row and binds the slot view lists onto the adapter itself.
 * updateData replaces the product list and requests a redraw. Every bind then runs initData, which
 * fills one slot per product up to three and blanks the remaining slots. A tap on a filled slot
 * opens the product's jump target and logs the "ShoppingMall_top" event.
 */
package com.dratavia.park.main.ui.adapter;

import android.content.Context;
import android.support.percent.PercentRelativeLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.ListUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.park.R;
import com.dratavia.park.main.ui.tools.PageJumpUtils;
import com.dratavia.park.main.ui.tools.ShopViewType;
import com.dratavia.park.product.model.model.Product;
import com.dratavia.park.utils.PTDataUtil;
import com.dratavia.park.widgets.ParkFrescoImageView;
import com.dratavia.park.widgets.vlayout.BaseSubAdapter;
import com.dratavia.park.widgets.vlayout.BaseSubViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 新的热门推荐
 */

public class ShopFavourContentAdapter extends BaseSubAdapter {


    @BindViews({R.id.iv_image, R.id.iv_image_two, R.id.iv_image_three})
    List<ParkFrescoImageView> ivImages;

    @BindViews({R.id.tv_name, R.id.tv_name_two, R.id.tv_name_three})
    List<TextView> tvNames;

    @BindViews({R.id.tv_desc, R.id.tv_desc_two, R.id.tv_desc_three})
    List<TextView> tvDescs;

    /**
     * Each slot list has exactly three entries in the same order, so index i in every list refers
     * to the same product slot.
     */
    @BindViews({R.id.rl_container, R.id.rl_container_two, R.id.rl_container_three})
    List<PercentRelativeLayout> rlContainers;

    private Context mContext;
    /**
     * This is the full device width. Slot images are requested at half of it in both directions,
     * so a 1080px-wide device asks for 540×540.
     */
    private int itemWidth;
    private List<Product> mProducts = new ArrayList<>();
    public ShopFavourContentAdapter(Context context, LayoutHelper layoutHelper) {
        // The count passed to the base adapter is 1, so this adapter always yields a single row
        // however many products it holds.
        super(context, layoutHelper, 1);
        itemWidth = DensityUtils.getDeviceWidth(context);
        mContext = context;
    }

    @Override
    protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, int position, int offsetTotal) {
        // The slots are refilled from mProducts on every bind, so updateData followed by its
        // notify is enough to refresh the row.
        initData();
    }

    @Override
    public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        partView = mLayoutInflater.inflate(R.layout.shop_linear_content_favour_item_new, parent, false);
        // The slot views are bound to fields of the adapter, not of the holder. The adapter
        // therefore drives only the most recently created row view.
        ButterKnife.bind(this, partView);
        holder = new BaseSubViewHolder(partView);
        return holder;
    }


    public void updateData(List<Product> data) {
        mProducts.clear();
        mProducts.addAll(data);
        notifyDataSetChanged();
    }

    private void initData() {
        // With no products, every slot is cleared.
        if (ListUtils.isEmpty(mProducts)) {
            clearSlots(0);
            return;
        }
        // Capped at the three bound slots. With 5 products the first 3 are shown. With 2, the
        // third slot is cleared.
        final int min = Math.min(mProducts.size(), 3);
        for (int i = 0; i < min; i++) {
            final Product product = mProducts.get(i);
            ivImages.get(i).setVisibility(View.VISIBLE);
            // When the cover URL is empty the image keeps its previous picture while the name and
            // description still change.
            if (!StringUtils.isEmpty(product.getCover_pic())) {
                ivImages.get(i)
                        .resize(itemWidth / 2, itemWidth / 2)
                        .setImageURL(product.getCover_pic());
            }
            tvNames.get(i).setText(product.getTitle());
            tvDescs.get(i).setText(product.getSubtitle());

            setItemViewClick(product);

            // product is captured per iteration, so each container opens its own product's
            // jump_position. It also records the same event name to both analytics calls.
            rlContainers.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PageJumpUtils.jumpToPage(mContext, product.getJump_position());
                    MobclickAgent.onEvent(mContext, "ShoppingMall_top");
                    PTDataUtil.addOpenInfo1("ShoppingMall_top", product.getJump_position());
                }
            });
        }
        // Blanks the slots from min to the end. With 3 products min is 3 and nothing is cleared.
        clearSlots(min);
    }

    /**
     * Uses INVISIBLE so an empty slot keeps its space in the layout. Removing the listener stops a
     * cleared slot from opening a stale product.
     */
    private void clearSlots(int from) {
        for (int i = from; i < rlContainers.size(); i++) {
            ivImages.get(i).setVisibility(View.INVISIBLE);
            tvNames.get(i).setText("");
            tvDescs.get(i).setText("");
            rlContainers.get(i).setOnClickListener(null);
        }
    }

    private void setItemViewClick(final Product product) {

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return ShopViewType.TYPE_FAVOUR_CONTENT;
    }
}
