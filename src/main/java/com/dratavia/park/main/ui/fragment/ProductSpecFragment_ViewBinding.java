/*
 * Binds ProductSpecFragment's image, name, price, spec container and number control to its fields,
 * and sends clicks on the close icon and the confirm button to its onClick. The two clickable
 * views have no fragment field, so this class keeps them for unbind, which removes their listeners
 * and throws if called a second time.
 */
package com.dratavia.park.main.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.widgets.NumControlView;

public class ProductSpecFragment_ViewBinding implements Unbinder {
  private ProductSpecFragment target;

  /**
   * Stored only so that unbind can detach the listeners set on iv_close and btn_confirm.
   */
  private View closeView;
  private View confirmView;

  @UiThread
  public ProductSpecFragment_ViewBinding(final ProductSpecFragment target, View source) {
    this.target = target;

    View view;
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", FrescoImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llSpecParent = Utils.findRequiredViewAsType(source, R.id.ll_spec_parent, "field 'llSpecParent'", LinearLayout.class);
    // view_num must be the project's NumControlView, and findRequiredViewAsType throws if the
    // layout uses another type under that id.
    target.viewNum = Utils.findRequiredViewAsType(source, R.id.view_num, "field 'viewNum'", NumControlView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSpecFragment target = this.target;
    // target is nulled first, so a repeated call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.tvPrice = null;
    target.llSpecParent = null;
    target.viewNum = null;

    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
