/*
 * Subclass of PointExchangeProductAdapter that installs its own click listener in the constructor,
 * so each tapped product opens PointProductDetailActivity.
 */
package com.dratavia.park.point.ui.adapter;

import android.content.Context;
import android.content.Intent;

import com.dratavia.park.point.model.model.PointProductBean;
import com.dratavia.park.point.ui.activity.PointProductDetailActivity;

import java.util.List;

/**
 * The points shop's product grid: PointExchangeProductAdapter's rows, below the shop header; a tap
 * opens the points product.
 */
public class PointShopExchangeAdapter extends PointExchangeProductAdapter {

    /**
     * context is final because the anonymous listener captures it to build and start the Intent.
     */
    public PointShopExchangeAdapter(final Context context, List<PointProductBean> data) {
        super(context, data);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onOptionClick(PointProductBean bean) {
                Intent intent = new Intent(context, PointProductDetailActivity.class);
                // The detail screen must read the product's integral_product_id back under this
                // same key.
                intent.putExtra("point_product_id", bean.getIntegral_product_id());
                context.startActivity(intent);
            }
        });
    }
}
