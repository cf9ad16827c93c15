/*
 * Fills the seven view fields of a GrowArticlesAdapter.GrowActivityViewHolder from the event row's
 * layout through Butter Knife, and clears them on unbind. The adapter uses these fields to show an
 * event's cover, status badge, title, time span, address, extra line and a row of tag labels. The
 * constructor runs once per holder, and unbind may follow only once.
 */
package com.dratavia.park.main.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class GrowArticlesAdapter$GrowActivityViewHolder_ViewBinding implements Unbinder {
    private GrowArticlesAdapter.GrowActivityViewHolder target;

    @UiThread
    public GrowArticlesAdapter$GrowActivityViewHolder_ViewBinding(GrowArticlesAdapter.GrowActivityViewHolder target, View source) {
        this.target = target;

        // The tag container is a LinearLayout. The adapter relies on this when it casts the layout
        // params of the labels it adds.
        target.llTagContainer = Utils.findRequiredViewAsType(source, R.id.ll_tag_container, "field 'llTagContainer'", LinearLayout.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ParkFrescoImageView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        // Like the other lookups, this one is required: a missing view or a wrong class throws
        // with this field name.
        target.tvExtraInfo = Utils.findRequiredViewAsType(source, R.id.tv_extra_info, "field 'tvExtraInfo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GrowArticlesAdapter.GrowActivityViewHolder target = this.target;
        // A null target means unbind has already run, so this second call fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llTagContainer = null;
        target.ivImage = null;
        target.tvState = null;
        target.tvName = null;
        target.tvDate = null;
        target.tvAddress = null;
        target.tvExtraInfo = null;
    }
}
