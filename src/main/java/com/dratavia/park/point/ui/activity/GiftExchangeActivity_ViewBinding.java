/*
 * Binds the gift exchange screen's swipe layout, footer, list, empty view and failure view by id,
 * with a type check on each, and clears them in unbind. Views are looked up under the decor view
 * unless another root is passed in. The parent class's views are bound before these and released
 * after them.
 */
package com.dratavia.park.point.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;
import com.dratavia.park.widgets.LoadMoreFooterView;

public class GiftExchangeActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
	private GiftExchangeActivity target;

	@UiThread
	public GiftExchangeActivity_ViewBinding(GiftExchangeActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public GiftExchangeActivity_ViewBinding(GiftExchangeActivity target,
											View source) {
		super(target, source);

		this.target = target;

		target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeToLoadLayout.class);
		target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", LoadMoreFooterView.class);
		// The field is named rvList but is looked up by swipe_target. Renaming that id in the
		// layout means changing this lookup too.
		target.rvList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvList'", BaseRecyclerView.class);
		target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
		target.rlLoadFailed = Utils.findRequiredViewAsType(source, R.id.rl_load_failed, "field 'rlLoadFailed'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		GiftExchangeActivity target = this.target;
		// Because target is cleared right after this check, calling unbind twice throws instead of
		// nulling fields that are already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.swipeLayout = null;
		target.swipeLoadMoreFooter = null;
		target.rvList = null;
		target.llNoData = null;
		target.rlLoadFailed = null;

		super.unbind();
	}
}
