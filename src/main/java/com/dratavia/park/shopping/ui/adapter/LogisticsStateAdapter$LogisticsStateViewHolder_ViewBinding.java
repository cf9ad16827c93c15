/*
 * Binds a logistics timeline row's flag icon, state text, time and its two connector dividers onto
 * a LogisticsStateViewHolder, and releases them in unbind. Each lookup throws if the id is absent
 * or the view has the wrong type, and a second call to unbind throws. The dividers are bound as
 * plain View, so any view type in the layout fits them.
 */
package com.dratavia.park.shopping.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class LogisticsStateAdapter$LogisticsStateViewHolder_ViewBinding implements Unbinder {
	private LogisticsStateAdapter.LogisticsStateViewHolder target;

	@UiThread
	public LogisticsStateAdapter$LogisticsStateViewHolder_ViewBinding(
			LogisticsStateAdapter.LogisticsStateViewHolder target, View source) {
		this.target = target;

		target.ivFlag = Utils.findRequiredViewAsType(source, R.id.img_flag, "field 'ivFlag'", ImageView.class);
		target.tvStateInfo = Utils.findRequiredViewAsType(source, R.id.tv_state_info, "field 'tvStateInfo'", TextView.class);
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
		target.logisticsTopDivider = Utils.findRequiredView(source, R.id.logistics_top_divider, "field 'logisticsTopDivider'");
		target.logisticsBottomDivider = Utils.findRequiredView(source, R.id.logistics_bottom_divider, "field 'logisticsBottomDivider'");
	}

	@Override
	@CallSuper
	public void unbind() {
		LogisticsStateAdapter.LogisticsStateViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivFlag = null;
		target.tvStateInfo = null;
		target.tvTime = null;
		target.logisticsTopDivider = null;
		target.logisticsBottomDivider = null;
	}
}
