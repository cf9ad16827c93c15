/*
 * A vlayout section of count identical grid cells, each inflated from shop_grid_content_item.
 * Every cell gets its own copy of the layout params given to the constructor, and reports the
 * constructor's type as its view type. A tap on a cell's card opens ProductCardDetailActivity with
 * no extras, whichever cell was tapped.
 */
package com.dratavia.park.main.ui.addapter;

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
import com.dratavia.park.product.ui.activity.ProductCardDetailActivity;
import com.dratavia.park.widgets.vlayout.BaseSubAdapter;
import com.dratavia.park.widgets.vlayout.BaseSubViewHolder;

/**
 * 不带viewpager的Adapter
 */
public class ShopGridContentAdapter extends BaseSubAdapter {

    /**
     * ButterKnife rebinds this on every bind, so it refers to the last bound cell only.
     */
    @BindView(R.id.iv_image)
    FrescoImageView mImageView;

    /**
     * Returned unchanged as the view type for every position.
     */
    private int type;
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    private Context mContext;

    public ShopGridContentAdapter(Context context, LayoutHelper helper, int count, int type,
                                  @NonNull VirtualLayoutManager.LayoutParams layoutParams) {
        super(context, helper, count);
        this.type = type;
        mContext = context;
        mLayoutParams = layoutParams;
    }

    @Override
    public int getItemViewType(int position) {
        return type;
    }

    @Override
    public void onBindViewHolder(BaseSubViewHolder holder, int position) {
        // A fresh copy is made on each bind so that cells do not share one mutable params object.
        holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
    }

    @Override
    public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        partView = mLayoutInflater.inflate(R.layout.shop_grid_content_item, parent, false);
        holder = new BaseSubViewHolder(partView);
        return holder;
    }

    @Override
    protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, int position, int offsetTotal) {
        // Binds the image field and the card's click handler to this cell's view.
        ButterKnife.bind(this, holder.itemView);
        switch (type) {
        }
    }

    @OnClick(R.id.card_view)
    public void onClick() {
        Intent intent = new Intent(mContext, ProductCardDetailActivity.class);
        mContext.startActivity(intent);
    }
}
