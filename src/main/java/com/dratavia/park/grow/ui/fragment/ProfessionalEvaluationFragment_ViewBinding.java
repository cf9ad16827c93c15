/*
 * Binds the fragment's three views and clears them again. The constructor finds each id in source
 * and casts it to the field's type. unbind nulls the fields so the fragment no longer holds the
 * views.
 */
package com.dratavia.park.grow.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.widgets.LoadMoreFooterView;

public class ProfessionalEvaluationFragment_ViewBinding implements Unbinder {
	private ProfessionalEvaluationFragment target;

	@UiThread
	public ProfessionalEvaluationFragment_ViewBinding(ProfessionalEvaluationFragment target, View source) {
		this.target = target;

		// Throws if the id is missing or the view has another type; the quoted field name goes
		// into the error message.
		target.rvArticles = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvArticles'", BaseRecyclerView.class);
		target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeToLoadLayout.class);
		target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", LoadMoreFooterView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ProfessionalEvaluationFragment target = this.target;
		// A second unbind call throws, because the first one cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// target is cleared before the fields, so any later call hits the check above.
		this.target = null;

		target.rvArticles = null;
		target.swipeRefresh = null;
		target.swipeLoadMoreFooter = null;
	}
}
