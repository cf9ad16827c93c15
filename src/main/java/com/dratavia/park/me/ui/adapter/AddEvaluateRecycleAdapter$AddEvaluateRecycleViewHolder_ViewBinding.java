/*
 * Wires the thirteen views of a review row holder from the item view and releases them again on
 * unbind. These are the shop image, three rating choices (each with a container, an icon and a
 * label), the text box with its length counter, and the nested picture grid.
 */
package com.dratavia.park.me.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;

public class AddEvaluateRecycleAdapter$AddEvaluateRecycleViewHolder_ViewBinding implements Unbinder {
    private AddEvaluateRecycleAdapter.AddEvaluateRecycleViewHolder target;

    @UiThread
    public AddEvaluateRecycleAdapter$AddEvaluateRecycleViewHolder_ViewBinding(AddEvaluateRecycleAdapter.AddEvaluateRecycleViewHolder target, View source) {
        this.target = target;

        // Every lookup is required. A missing id, or a view of another class, throws at
        // construction, so the row layout must declare all thirteen ids with matching types.
        target.imgShopEvaluate = Utils.findRequiredViewAsType(source, R.id.img_shop_evaluate, "field 'imgShopEvaluate'", FrescoImageView.class);
        target.llGoodEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_good_evaluate, "field 'llGoodEvaluate'", LinearLayout.class);
        target.llMiddleEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_middle_evaluate, "field 'llMiddleEvaluate'", LinearLayout.class);
        target.llBadEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_bad_evaluate, "field 'llBadEvaluate'", LinearLayout.class);
        target.ivGoodEvaluate = Utils.findRequiredViewAsType(source, R.id.iv_good_evaluate, "field 'ivGoodEvaluate'", ImageView.class);
        target.tvGoodEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_good_evaluate, "field 'tvGoodEvaluate'", TextView.class);
        target.ivMiddleEvaluate = Utils.findRequiredViewAsType(source, R.id.iv_middle_evaluate, "field 'ivMiddleEvaluate'", ImageView.class);
        target.tvMiddleEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_middle_evaluate, "field 'tvMiddleEvaluate'", TextView.class);
        target.ivBadEvaluate = Utils.findRequiredViewAsType(source, R.id.iv_bad_evaluate, "field 'ivBadEvaluate'", ImageView.class);
        target.tvBadEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_bad_evaluate, "field 'tvBadEvaluate'", TextView.class);
        target.etEvaluateContent = Utils.findRequiredViewAsType(source, R.id.et_evaluate_content, "field 'etEvaluateContent'", EditText.class);
        target.tvEvaluateContentLimit = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_content_limit, "field 'tvEvaluateContentLimit'", TextView.class);
        target.rv_add_evaluate_icon = Utils.findRequiredViewAsType(source, R.id.rv_add_evaluate_icon, "field 'rv_add_evaluate_icon'", BaseRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddEvaluateRecycleAdapter.AddEvaluateRecycleViewHolder target = this.target;
        // Unbinding twice throws. Target is nulled before the fields so that a repeat call is
        // caught here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the row's views, including the
        // nested grid, so none of them stay reachable through the holder.
        target.imgShopEvaluate = null;
        target.llGoodEvaluate = null;
        target.llMiddleEvaluate = null;
        target.llBadEvaluate = null;
        target.ivGoodEvaluate = null;
        target.tvGoodEvaluate = null;
        target.ivMiddleEvaluate = null;
        target.tvMiddleEvaluate = null;
        target.ivBadEvaluate = null;
        target.tvBadEvaluate = null;
        target.etEvaluateContent = null;
        target.tvEvaluateContentLimit = null;
        target.rv_add_evaluate_icon = null;
    }
}
