/*
 * Connects a product list item's views to the fields of its view holder. The constructor finds
 * each child of the item view by id and stores it in the matching field, and unbind sets every one
 * of those fields back to null. The constructor needs the inflated item view, and unbind may run
 * once per binding.
 */
package com.dratavia.park.point.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class PointExchangeProductAdapter$ProductViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind knows which holder to clear; it becomes null once unbind has run.
     */
    private PointExchangeProductAdapter.ProductViewHolder target;

    @UiThread
    public PointExchangeProductAdapter$ProductViewHolder_ViewBinding(PointExchangeProductAdapter.ProductViewHolder target, View source) {
        this.target = target;

        // If a view is missing or has another class, the lookup fails with an exception that names
        // the field.
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ParkFrescoImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
        target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
        target.rlDivLayout = Utils.findRequiredViewAsType(source, R.id.rl_div_layout, "field 'rlDivLayout'", RelativeLayout.class);
        target.vLeft = Utils.findRequiredView(source, R.id.view_v_left, "field 'vLeft'");
        target.vRight = Utils.findRequiredView(source, R.id.view_v_right, "field 'vRight'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PointExchangeProductAdapter.ProductViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;
        target.tvTitle = null;
        target.tvOriginPrice = null;
        target.tvPoint = null;
        target.rlDivLayout = null;
        target.vLeft = null;
        target.vRight = null;
    }
}
