/*
 * Finds the three views the exchange records screen uses and stores them in the activity's fields,
 * then sets those fields back to null on unbind. The one-argument constructor uses the window's
 * decor view as the root, so the content view must already be set. The parent binding runs first,
 * so the base screen's views are bound before these.
 */
package com.dratavia.park.point.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;
import com.dratavia.park.widgets.LoadMoreFooterView;

public class ExchangeRecordsActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
	private ExchangeRecordsActivity target;

	@UiThread
	public ExchangeRecordsActivity_ViewBinding(ExchangeRecordsActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ExchangeRecordsActivity_ViewBinding(ExchangeRecordsActivity target,
											   View source) {
		super(target, source);

		this.target = target;

		target.rvExchangeRecords = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvExchangeRecords'", BaseRecyclerView.class);
		target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", LoadMoreFooterView.class);
		target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeToLoadLayout.class);
	}

	@Override
	public void unbind() {
		ExchangeRecordsActivity target = this.target;
		// Because target is set to null right after this check, a second unbind throws instead of
		// running twice. The parent's bindings are released only after this class's fields are
		// cleared, the reverse of the constructor order.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rvExchangeRecords = null;
		target.swipeLoadMoreFooter = null;
		target.swipeRefresh = null;

		super.unbind();
	}
}
