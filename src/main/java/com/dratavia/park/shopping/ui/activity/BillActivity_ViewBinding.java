/*
 * Connects `BillActivity`'s annotated fields to the views in its layout and routes clicks to its
 * `onClick`. The constructor looks up each id under a root view and stores it in the activity's
 * field; the required lookups throw if a view is absent or has the wrong type. Each of the seven
 * clickable views gets a debouncing listener that forwards to `target.onClick`, and those views
 * are also kept here so they can be detached later. `unbind` reverses all of this once and then
 * hands off to the parent binding.
 */
package com.dratavia.park.shopping.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.base.PTNavActivity_ViewBinding;

public class BillActivity_ViewBinding extends PTNavActivity_ViewBinding {
  /**
   * Set to null by `unbind`; a second `unbind` call uses that to throw.
   */
  private BillActivity target;

  /**
   * Kept only so `unbind` can remove the click listeners it installed.
   */
  private View llNotNeedBillView;
  private View llNeedBillView;
  private View cbBillUnitView;
  private View imgUnitBillDeleteView;
  private View llPersonalView;
  private View llNeedDetailView;
  private View imgTaxDeleteView;

  @UiThread
  public BillActivity_ViewBinding(BillActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillActivity_ViewBinding(final BillActivity target, View source) {
    // The parent binding runs first so the base activity's own views are bound before these.
    super(target, source);

    this.target = target;

    View view;
    target.cbNotNeedBill = Utils.findRequiredViewAsType(source, R.id.cb_not_need_bill, "field 'cbNotNeedBill'", CheckBox.class);
    // The description string names both the field and the method, so a lookup failure message says
    // what needed the view.
    view = Utils.findRequiredView(source, R.id.ll_not_need_bill, "field 'llNotNeedBill' and method 'onClick'");
    target.llNotNeedBill = Utils.castView(view, R.id.ll_not_need_bill, "field 'llNotNeedBill'", LinearLayout.class);
    llNotNeedBillView = view;
    // ButterKnife's debouncing listener drops further clicks until its posted reset runs, so a
    // rapid double tap reaches `onClick` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbNeedBill = Utils.findRequiredViewAsType(source, R.id.cb_need_bill, "field 'cbNeedBill'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_need_bill, "field 'llNeedBill' and method 'onClick'");
    target.llNeedBill = Utils.castView(view, R.id.ll_need_bill, "field 'llNeedBill'", LinearLayout.class);
    llNeedBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbPersonalBill = Utils.findRequiredViewAsType(source, R.id.cb_personal_bill, "field 'cbPersonalBill'", CheckBox.class);
    // The unit checkbox is both a bound field and a click source, which is why `onClick` sees its
    // already-toggled state.
    view = Utils.findRequiredView(source, R.id.cb_bill_unit, "field 'cbBillUnit' and method 'onClick'");
    target.cbBillUnit = Utils.castView(view, R.id.cb_bill_unit, "field 'cbBillUnit'", CheckBox.class);
    cbBillUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are bound without listeners; the activity only reads or shows and hides them.
    target.tvBillUnit = Utils.findRequiredViewAsType(source, R.id.tv_bill_unit, "field 'tvBillUnit'", TextView.class);
    target.etUnitBill = Utils.findRequiredViewAsType(source, R.id.et_unit_bill, "field 'etUnitBill'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_unit_bill_delete, "field 'imgUnitBillDelete' and method 'onClick'");
    target.imgUnitBillDelete = Utils.castView(view, R.id.img_unit_bill_delete, "field 'imgUnitBillDelete'", ImageView.class);
    imgUnitBillDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbNeedBillDetail = Utils.findRequiredViewAsType(source, R.id.cb_need_bill_detail, "field 'cbNeedBillDetail'", CheckBox.class);
    target.llNeedBillDetail = Utils.findRequiredViewAsType(source, R.id.ll_need_bill_detail, "field 'llNeedBillDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_personal, "field 'llPersonal' and method 'onClick'");
    target.llPersonal = Utils.castView(view, R.id.ll_personal, "field 'llPersonal'", LinearLayout.class);
    llPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_need_detail, "field 'llNeedDetail' and method 'onClick'");
    target.llNeedDetail = Utils.castView(view, R.id.ll_need_detail, "field 'llNeedDetail'", LinearLayout.class);
    llNeedDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etTaxNum = Utils.findRequiredViewAsType(source, R.id.et_tax_num, "field 'etTaxNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_tax_delete, "field 'imgTaxDelete' and method 'onClick'");
    target.imgTaxDelete = Utils.castView(view, R.id.img_tax_delete, "field 'imgTaxDelete'", ImageView.class);
    imgTaxDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlUnit = Utils.findRequiredViewAsType(source, R.id.rl_unit, "field 'rlUnit'", RelativeLayout.class);
    target.llTax = Utils.findRequiredViewAsType(source, R.id.ll_tax, "field 'llTax'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BillActivity target = this.target;
    // Prevents a double unbind from detaching listeners on views that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its view references.
    target.cbNotNeedBill = null;
    target.llNotNeedBill = null;
    target.cbNeedBill = null;
    target.llNeedBill = null;
    target.cbPersonalBill = null;
    target.cbBillUnit = null;
    target.tvBillUnit = null;
    target.etUnitBill = null;
    target.imgUnitBillDelete = null;
    target.cbNeedBillDetail = null;
    target.llNeedBillDetail = null;
    target.llPersonal = null;
    target.llNeedDetail = null;
    target.etTaxNum = null;
    target.imgTaxDelete = null;
    target.rlUnit = null;
    target.llTax = null;

    // Listeners are detached so the views no longer hold anonymous classes that capture the
    // activity.
    llNotNeedBillView.setOnClickListener(null);
    llNotNeedBillView = null;
    llNeedBillView.setOnClickListener(null);
    llNeedBillView = null;
    cbBillUnitView.setOnClickListener(null);
    cbBillUnitView = null;
    imgUnitBillDeleteView.setOnClickListener(null);
    imgUnitBillDeleteView = null;
    llPersonalView.setOnClickListener(null);
    llPersonalView = null;
    llNeedDetailView.setOnClickListener(null);
    llNeedDetailView = null;
    imgTaxDeleteView.setOnClickListener(null);
    imgTaxDeleteView = null;

    // The parent binding is released last, after this class's own references.
    super.unbind();
  }
}
