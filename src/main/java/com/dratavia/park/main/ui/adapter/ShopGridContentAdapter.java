/*
 * Shows one grid cell of a virtual-layout section whose view type is fixed at construction. Each
 * bind replaces the item's layout params with a copy of the params given to the constructor, so
 * every cell in the section sizes the same way. The image's click handler is attached by
 * ButterKnife when onBindViewHolderWithOffset binds the adapter to the item view. A tap opens the
 * product card detail screen.
 */
package com.dratavia.park.main.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.main.ui.tools.ShopViewType;
import com.dratavia.park.product.ui.activity.ProductCardDetailActivity;
import com.dratavia.park.widgets.vlayout.BaseSubAdapter;
import com.dratavia.park.widgets.vlayout.BaseSubViewHolder;

/**
 * 热门推荐
 */

public class ShopGridContentAdapter extends BaseSubAdapter {


    @BindView(R.id.iv_image)
    FrescoImageView mImageView;
    /**
     * Kept as a template: a fresh copy is made for each bind, so no two item views share one
     * params object.
     */
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    private Context mContext;
    private int type;
    /**
     * @param context 上下文
     * @param layoutHelper 布局类型
     * @param size 当前数据的条目数量
     * @param type viewType 视图类型
     * @param layoutParams 调用super时传进来的layoutParams一定要保存
     */
    public ShopGridContentAdapter(Context context, LayoutHelper layoutHelper, int size, int type,
                                  @NonNull VirtualLayoutManager.LayoutParams layoutParams) {
        super(context, layoutHelper, size);
        this.type = type;
        mContext = context;
        mLayoutParams = layoutParams;
    }

    @Override
    protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, int position, int offsetTotal) {
        // This binds mImageView and the @OnClick handler to the view being bound. After several
        // binds the handler is attached to each view, but mImageView points at the last one.
        ButterKnife.bind(this, holder.itemView);
        switch (type) {
            case ShopViewType.TYPE_WONDERFUL_TITLE:
                break;
            case ShopViewType.TYPE_WONDERFUL_CONTENT:
                break;
            case ShopViewType.TYPE_TIMES_TITLE:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the constructor's type keeps views from differently typed sections out of each
        // other's recycling pool.
        return type;
    }

    @Override
    public void onBindViewHolder(BaseSubViewHolder holder, int position) {

        // Copying through the LayoutParams constructor gives each item its own instance, so later
        // changes to one view's params do not reach the others.
        holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
    }

    @Override
    public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        partView = mLayoutInflater.inflate(R.layout.shop_grid_content_item, parent, false);
        holder = new BaseSubViewHolder(partView);
        return holder;
    }

    @OnClick(R.id.iv_image)
    public void onClick() {

        // The intent carries no extras, so the detail screen opens without a product id.
        Intent intent = new Intent(mContext, ProductCardDetailActivity.class);
        mContext.startActivity(intent);
    }
}
