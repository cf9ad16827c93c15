/*
 * Shows one product image per row in a virtual-layout list section. The section's type decides
 * what a tap does: toy content opens a product detail screen chosen by card_open, while times
 * content and V-recommend rows follow the product's jump_position and log an analytics event.
 * updateData replaces the product list and requests a redraw. Each bind looks up the product by
 * position, loads its cover and attaches a click listener to that row.
 */
package com.dratavia.park.main.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.main.ui.tools.PageJumpUtils;
import com.dratavia.park.main.ui.tools.ShopViewType;
import com.dratavia.park.product.model.model.Product;
import com.dratavia.park.product.ui.activity.ProductCardDetailActivity;
import com.dratavia.park.product.ui.activity.ProductDetailActivity;
import com.dratavia.park.utils.PTDataUtil;
import com.dratavia.park.utils.ViewUtils;
import com.dratavia.park.widgets.vlayout.BaseSubAdapter;
import com.dratavia.park.widgets.vlayout.BaseSubViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品list里面 里面spring the trend
 */

public class ShopLinearContentAdapter extends BaseSubAdapter {
    private List<Product> mProducts = new ArrayList<>();
    private Context mContext;
    /**
     * The type is fixed at construction and only branches the click behaviour. getItemViewType
     * does not read it.
     */
    private int type;
    /**
     * Full device width is used as the image width with half of it as height, so a 1080px-wide
     * device requests 1080×540.
     */
    private int itemWidth;

    public ShopLinearContentAdapter(Context context, LayoutHelper layoutHelper, int size, int type) {
        super(context, layoutHelper, size);
        mContext = context;
        this.type = type;
        mProducts.clear();
        itemWidth = DensityUtils.getDeviceWidth(mContext);
    }

    @Override
    public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        partView = mLayoutInflater.inflate(R.layout.shop_linear_content_times_item, parent, false);
        holder = new BaseSubViewHolder(partView);
        return holder;
    }

    @Override
    protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, int position, int offsetTotal) {
        // Binding is skipped when the position is past the product list or the product is null.
        // The row size comes from the count given to the constructor, not from mProducts.
        if (mProducts.size() > position){
            final Product product = mProducts.get(position);
            if(product == null) return;

            FrescoImageView view = (FrescoImageView) holder.itemView.findViewById(R.id.iv_image);
            if (!StringUtils.isEmpty(product.getCover_pic())) {
                view.resize(itemWidth, itemWidth / 2).setImageURL(product.getCover_pic());
            }

            // setItemViewClick reads the holder field, so it is set to the holder being bound
            // before the listener is attached.
            this.holder = holder;
            setItemViewClick(product , position);
        }
    }

    private void setItemViewClick(final Product product, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Fast repeat taps do nothing. For any type other than the three handled below, a
                // tap also does nothing.
                if (!ViewUtils.isFastClick()) {
                    // TYPE_TOY_CONTENT: card_open 1 opens the card detail page, any other value opens the
                    // normal detail page. Both receive the product code as "product_id".
                    if(type == ShopViewType.TYPE_TOY_CONTENT){ //hotRecommand是点击查看详情
                        int cardStatus = product.getCard_open();
                        if(cardStatus == 1){    //可办理月光宝盒
                            Intent intent = new Intent(mContext , ProductCardDetailActivity.class);
                            intent.putExtra("product_id", product.getCode());
                            mContext.startActivity(intent);
                        }else{
                            Intent intent = new Intent(mContext , ProductDetailActivity.class);
                            intent.putExtra("product_id", product.getCode());
                            mContext.startActivity(intent);
                        }
                    }else if(type == ShopViewType.TYPE_TIMES_CONTENT || type == ShopViewType.TYPE_V_RECOMMEND){ //Spring\V store是点击跳转页面
                        PageJumpUtils.jumpToPage(mContext , product.getJump_position());
                        if(type == ShopViewType.TYPE_TIMES_CONTENT) {
                            MobclickAgent.onEvent(mContext, "ShoppingMall_trend");
                            PTDataUtil.addOpenInfo1("ShoppingMall_trend" , product.getJump_position());
                        }
                        if(type == ShopViewType.TYPE_V_RECOMMEND) {
                            MobclickAgent.onEvent(mContext, "ShoppingMall_v");
                            PTDataUtil.addOpenInfo1("ShoppingMall_v" , product.getJump_position());
                        }
                    }
                }
            }
        });
    }


    /**
     * The list is replaced, not appended to, and the base adapter's item count is not changed
     * here.
     */
    public void updateData(List<Product> data) {
        mProducts.clear();
        mProducts.addAll(data);
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        return ShopViewType.TYPE_V_RECOMMEND;
    }
}
