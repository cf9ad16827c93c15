/*
 * Looks up the address editor's views under one root view, stores seven of them in the activity's
 * fields, and gives the default checkbox, the area text and the delete text debounced click
 * listeners that all forward to the activity's onClick. The base navigation binding binds its own
 * views from the same root first. The three clickable views are also saved in this binding. That
 * lets unbind detach their listeners after it has nulled the activity's fields, and unbind may run
 * only once.
 */
package com.dratavia.park.me.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;

/**
 * Binds AddressEditActivity's views and routes its click ids. unbind reverses it.
 */
public class AddressEditActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private AddressEditActivity target;

  /**
   * These three fields are held apart from the activity's fields because unbind nulls those first
   * and still needs the views to remove the listeners.
   */
  private View cbAddressDefaultView;
  private View tvAddressAreaView;
  private View tvDeleteView;

  @UiThread
  public AddressEditActivity_ViewBinding(AddressEditActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set; otherwise each required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressEditActivity_ViewBinding(final AddressEditActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cb_address_default, "field 'cbAddressDefault' and method 'onClick'");
    // castView throws if the view with this id is not a CheckBox. A CheckBox toggles before its
    // click listener runs, so onClick sees the new checked state.
    target.cbAddressDefault = Utils.castView(view, R.id.cb_address_default, "field 'cbAddressDefault'", CheckBox.class);
    cbAddressDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
    target.etPostCode = Utils.findRequiredViewAsType(source, R.id.et_post_code, "field 'etPostCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_address_area, "field 'tvAddressArea' and method 'onClick'");
    target.tvAddressArea = Utils.castView(view, R.id.tv_address_area, "field 'tvAddressArea'", TextView.class);
    tvAddressAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAddressPhone = Utils.findRequiredViewAsType(source, R.id.et_address_phone, "field 'etAddressPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    // The delete text is wired last. Like the other two, its clicks reach onClick, which has to
    // tell the three views apart by id.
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
    AddressEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbAddressDefault = null;
    target.etRealName = null;
    target.etAddressDetail = null;
    target.etPostCode = null;
    target.tvAddressArea = null;
    target.etAddressPhone = null;
    target.tvDelete = null;

    cbAddressDefaultView.setOnClickListener(null);
    cbAddressDefaultView = null;
    tvAddressAreaView.setOnClickListener(null);
    tvAddressAreaView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;

    // Runs after this subclass has released everything, so the base binding clears its own fields
    // last.
    super.unbind();
  }
}
