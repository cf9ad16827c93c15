/*
 * Binds the icon-grid holder's two views by id when constructed and clears them on unbind, so the
 * holder's fields hold live views only between those two calls.
 */
package com.dratavia.park.me.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;

public class AddEvaluateIconAdapter$AddEvaluateIconViewHolder_ViewBinding implements Unbinder {
    private AddEvaluateIconAdapter.AddEvaluateIconViewHolder target;

    @UiThread
    public AddEvaluateIconAdapter$AddEvaluateIconViewHolder_ViewBinding(AddEvaluateIconAdapter.AddEvaluateIconViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or its view has another type, so the
        // item layout must contain both views.
        target.imgAddEvaluate = Utils.findRequiredViewAsType(source, R.id.img_add_evaluate, "field 'imgAddEvaluate'", FrescoImageView.class);
        target.tvAddEvaluateTip = Utils.findRequiredViewAsType(source, R.id.tv_add_evaluate_tip, "field 'tvAddEvaluateTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddEvaluateIconAdapter.AddEvaluateIconViewHolder target = this.target;
        // A second unbind is an error, not a no-op. Because target is cleared before the fields,
        // any repeat call reaches this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgAddEvaluate = null;
        target.tvAddEvaluateTip = null;
    }
}
