/*
 * Connects ProductCatalogueActivity's annotated fields and click handler to views in its layout,
 * and undoes that on unbind. The constructor looks up five container views and three clickable
 * views and routes each click to target.onClick. unbind nulls the same fields and detaches the
 * listeners, and can succeed only once.
 */
package com.dratavia.park.product.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class ProductCatalogueActivity_ViewBinding implements Unbinder {
  private ProductCatalogueActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners; they are assigned
   * from iv_left, fl_search and tv_all_product, in that order.
   */
  private View view2131296629;

  private View view2131296499;

  private View view2131297177;

  @UiThread
  public ProductCatalogueActivity_ViewBinding(ProductCatalogueActivity target) {
    // Without an explicit root, lookups search the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductCatalogueActivity_ViewBinding(final ProductCatalogueActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // string names the field in that error.
    target.mContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mContentContainer'", LinearLayout.class);
    target.mTopListView = Utils.findRequiredViewAsType(source, R.id.rv_left_list, "field 'mTopListView'", RecyclerView.class);
    target.recommendLayout = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'recommendLayout'", LinearLayout.class);
    target.recommendContainer = Utils.findRequiredViewAsType(source, R.id.ll_recommend_container, "field 'recommendContainer'", LinearLayout.class);
    target.secondCatalogueContainer = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'secondCatalogueContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view2131296629 = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an earlier one, so a
    // double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_search, "method 'onClick'");
    view2131296499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_product, "method 'onClick'");
    view2131297177 = view;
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
    ProductCatalogueActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentContainer = null;
    target.mTopListView = null;
    target.recommendLayout = null;
    target.recommendContainer = null;
    target.secondCatalogueContainer = null;

    // Listeners are removed so these views no longer hold a reference to the activity.
    view2131296629.setOnClickListener(null);
    view2131296629 = null;
    view2131296499.setOnClickListener(null);
    view2131296499 = null;
    view2131297177.setOnClickListener(null);
    view2131297177 = null;
  }
}
