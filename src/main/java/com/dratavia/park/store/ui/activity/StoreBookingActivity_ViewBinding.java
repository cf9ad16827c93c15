/*
 * Wires StoreBookingActivity's layout to its fields and its click handler. The constructor looks
 * up each required view under the source view and stores it in the activity. It gives the five
 * clickable views a debouncing listener, and all of them call the same target.onClick, so the
 * activity tells them apart by view id. The superclass binds the navigation base's views first.
 * unbind undoes all of this and may run only once per binding.
 */
package com.dratavia.park.store.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;

/**
 * Binds StoreBookingActivity's views and routes its click ids. unbind reverses it.
 */
public class StoreBookingActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private StoreBookingActivity target;

  /**
   * Each clickable view is kept here, apart from the activity's fields, so unbind can detach its
   * listener even where the activity has no field for it, as with tv_appoint.
   */
  private View tvBookingDateView;
  private View tvBookingTimeView;
  private View viewTvAppointView;
  private View tvContactUsView;
  private View tvAddressView;

  @UiThread
  public StoreBookingActivity_ViewBinding(StoreBookingActivity target) {
    // Binds against the window's decor view, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreBookingActivity_ViewBinding(final StoreBookingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // A view needed both as a field and for clicks is found once, then cast to TextView; a missing
    // id or wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rv_products, "field 'rvProducts'", BaseRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_booking_date, "field 'tvBookingDate' and method 'onClick'");
    target.tvBookingDate = Utils.castView(view, R.id.tv_booking_date, "field 'tvBookingDate'", TextView.class);
    tvBookingDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_booking_time, "field 'tvBookingTime' and method 'onClick'");
    target.tvBookingTime = Utils.castView(view, R.id.tv_booking_time, "field 'tvBookingTime'", TextView.class);
    tvBookingTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.ivBlur = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'ivBlur'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_contact_us, "field 'tvContactUs' and method 'onClick'");
    target.tvContactUs = Utils.castView(view, R.id.tv_contact_us, "field 'tvContactUs'", TextView.class);
    tvContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_appoint is only clickable: no field is set on the activity.
    view = Utils.findRequiredView(source, R.id.tv_appoint, "method 'onClick'");
    viewTvAppointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreBookingActivity target = this.target;
    // A second unbind fails here instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.rvProducts = null;
    target.tvBookingDate = null;
    target.tvBookingTime = null;
    target.etName = null;
    target.etPhone = null;
    target.ivBlur = null;
    target.tvContactUs = null;

    // The listeners capture the activity, so removing them stops the views from keeping it
    // reachable.
    tvBookingDateView.setOnClickListener(null);
    tvBookingDateView = null;
    tvBookingTimeView.setOnClickListener(null);
    tvBookingTimeView = null;
    viewTvAppointView.setOnClickListener(null);
    viewTvAppointView = null;
    tvContactUsView.setOnClickListener(null);
    tvContactUsView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;

    // Runs last, so the base bindings are cleared after this class's own.
    super.unbind();
  }
}
