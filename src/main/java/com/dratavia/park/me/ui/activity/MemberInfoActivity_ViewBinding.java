/*
 * Binds the member profile screen. That means thirteen SettingItem rows (name, birthday,
 * relationship, location, and name, birthday and gender for each of three children), three child
 * LinearLayouts and an add-child text. Every row and the add-child text get a debounced listener
 * that passes the clicked view to the activity's single onClick, so that method has to tell the
 * fourteen sources apart by view id. The base navigation binding runs first over the same root.
 * unbind nulls all seventeen activity fields, detaches the fourteen listeners, then delegates to
 * the base.
 */
package com.dratavia.park.me.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.SettingItem;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;

/**
 * Binds MemberInfoActivity's views and routes its click ids. unbind reverses it.
 */
public class MemberInfoActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  /**
   * Set by the two-argument constructor and nulled by unbind, which treats null as bindings
   * already cleared.
   */
  private MemberInfoActivity target;

  /**
   * These fourteen fields hold each clickable view apart from the activity's fields, because
   * unbind nulls those fields before it removes the listeners.
   */
  private View siNameView;
  private View siRelationshipView;
  private View siBirthdayView;
  private View siLocationView;
  private View siChildOneBirthdayView;
  private View siChildOneNameView;
  private View siChildOneGenderView;
  private View siChildTwoBirthdayView;
  private View siChildTwoGenderView;
  private View siChildTwoNameView;
  private View siChildThreeBirthdayView;
  private View siChildThreeGenderView;
  private View siChildThreeNameView;
  private View tvAddChildView;

  @UiThread
  public MemberInfoActivity_ViewBinding(MemberInfoActivity target) {
    // The decor view root means this constructor works only after the activity's content view is
    // set. Every lookup below is required and throws IllegalStateException when its id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberInfoActivity_ViewBinding(final MemberInfoActivity target, View source) {
    // The base binding resolves its navigation views from the same source before any member field
    // is touched.
    super(target, source);

    this.target = target;

    // One local is reused for each clickable lookup, carrying the found view into castView, the
    // saved field and setOnClickListener in turn.
    View view;
    view = Utils.findRequiredView(source, R.id.si_name, "field 'siName' and method 'onClick'");
    // castView throws if the row is not a SettingItem. The failure message names both the field
    // and the onClick method bound to this id.
    target.siName = Utils.castView(view, R.id.si_name, "field 'siName'", SettingItem.class);
    siNameView = view;
    // The constructor's target parameter is final so these anonymous listeners can capture it;
    // they call the activity directly rather than reading the binding's target field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Birthday is bound before relationship here, while unbind releases them in the other order;
    // each row is handled on its own, so the order has no effect.
    view = Utils.findRequiredView(source, R.id.si_birthday, "field 'siBirthday' and method 'onClick'");
    target.siBirthday = Utils.castView(view, R.id.si_birthday, "field 'siBirthday'", SettingItem.class);
    siBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.si_relationship, "field 'siRelationship' and method 'onClick'");
    target.siRelationship = Utils.castView(view, R.id.si_relationship, "field 'siRelationship'", SettingItem.class);
    siRelationshipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.si_location, "field 'siLocation' and method 'onClick'");
    target.siLocation = Utils.castView(view, R.id.si_location, "field 'siLocation'", SettingItem.class);
    siLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The first child's rows are name, birthday and gender, followed by their container layout.
    // The second and third child blocks below repeat this pattern with their own ids.
    view = Utils.findRequiredView(source, R.id.si_child_one_name, "field 'siChildOneName' and method 'onClick'");
    target.siChildOneName = Utils.castView(view, R.id.si_child_one_name, "field 'siChildOneName'", SettingItem.class);
    siChildOneNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.si_child_one_birthday, "field 'siChildOneBirthday' and method 'onClick'");
    target.siChildOneBirthday = Utils.castView(view, R.id.si_child_one_birthday, "field 'siChildOneBirthday'", SettingItem.class);
    siChildOneBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.si_child_one_gender, "field 'siChildOneGender' and method 'onClick'");
    target.siChildOneGender = Utils.castView(view, R.id.si_child_one_gender, "field 'siChildOneGender'", SettingItem.class);
    siChildOneGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Container layouts are only looked up and cast to LinearLayout. They get no listener, so only
    // the rows inside them report clicks.
    target.llChildOne = Utils.findRequiredViewAsType(source, R.id.ll_child_one, "field 'llChildOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.si_child_two_name, "field 'siChildTwoName' and method 'onClick'");
    target.siChildTwoName = Utils.castView(view, R.id.si_child_two_name, "field 'siChildTwoName'", SettingItem.class);
    siChildTwoNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.si_child_two_birthday, "field 'siChildTwoBirthday' and method 'onClick'");
    target.siChildTwoBirthday = Utils.castView(view, R.id.si_child_two_birthday, "field 'siChildTwoBirthday'", SettingItem.class);
    siChildTwoBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.si_child_two_gender, "field 'siChildTwoGender' and method 'onClick'");
    target.siChildTwoGender = Utils.castView(view, R.id.si_child_two_gender, "field 'siChildTwoGender'", SettingItem.class);
    siChildTwoGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llChildTwo = Utils.findRequiredViewAsType(source, R.id.ll_child_two, "field 'llChildTwo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.si_child_three_name, "field 'siChildThreeName' and method 'onClick'");
    target.siChildThreeName = Utils.castView(view, R.id.si_child_three_name, "field 'siChildThreeName'", SettingItem.class);
    siChildThreeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.si_child_three_birthday, "field 'siChildThreeBirthday' and method 'onClick'");
    target.siChildThreeBirthday = Utils.castView(view, R.id.si_child_three_birthday, "field 'siChildThreeBirthday'", SettingItem.class);
    siChildThreeBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.si_child_three_gender, "field 'siChildThreeGender' and method 'onClick'");
    target.siChildThreeGender = Utils.castView(view, R.id.si_child_three_gender, "field 'siChildThreeGender'", SettingItem.class);
    siChildThreeGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llChildThree = Utils.findRequiredViewAsType(source, R.id.ll_child_three, "field 'llChildThree'", LinearLayout.class);
    // The add-child text is the only clickable view here that is not a SettingItem. It is cast to
    // TextView, yet it shares the same onClick as the rows.
    view = Utils.findRequiredView(source, R.id.tv_add_child, "field 'tvAddChild' and method 'onClick'");
    target.tvAddChild = Utils.castView(view, R.id.tv_add_child, "field 'tvAddChild'", TextView.class);
    tvAddChildView = view;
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
    // Copying the field to a local lets this.target be cleared first, so a repeated unbind hits
    // the null check and throws instead of clearing twice.
    MemberInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all seventeen activity fields, including the three container layouts that never had
    // listeners.
    target.siName = null;
    target.siBirthday = null;
    target.siRelationship = null;
    target.siLocation = null;
    target.siChildOneName = null;
    target.siChildOneBirthday = null;
    target.siChildOneGender = null;
    target.llChildOne = null;
    target.siChildTwoName = null;
    target.siChildTwoBirthday = null;
    target.siChildTwoGender = null;
    target.llChildTwo = null;
    target.siChildThreeName = null;
    target.siChildThreeBirthday = null;
    target.siChildThreeGender = null;
    target.llChildThree = null;
    target.tvAddChild = null;

    // Each listener is removed before its saved view is dropped; skipping this would leave the
    // rows holding listeners that call into the activity.
    siNameView.setOnClickListener(null);
    siNameView = null;
    siRelationshipView.setOnClickListener(null);
    siRelationshipView = null;
    siBirthdayView.setOnClickListener(null);
    siBirthdayView = null;
    siLocationView.setOnClickListener(null);
    siLocationView = null;
    siChildOneBirthdayView.setOnClickListener(null);
    siChildOneBirthdayView = null;
    siChildOneNameView.setOnClickListener(null);
    siChildOneNameView = null;
    siChildOneGenderView.setOnClickListener(null);
    siChildOneGenderView = null;
    siChildTwoBirthdayView.setOnClickListener(null);
    siChildTwoBirthdayView = null;
    siChildTwoGenderView.setOnClickListener(null);
    siChildTwoGenderView = null;
    siChildTwoNameView.setOnClickListener(null);
    siChildTwoNameView = null;
    siChildThreeBirthdayView.setOnClickListener(null);
    siChildThreeBirthdayView = null;
    siChildThreeGenderView.setOnClickListener(null);
    siChildThreeGenderView = null;
    siChildThreeNameView.setOnClickListener(null);
    siChildThreeNameView = null;
    tvAddChildView.setOnClickListener(null);
    tvAddChildView = null;

    // Runs last, after all member bindings are released, so the base binding's own unbind finds
    // this subclass fully cleared.
    super.unbind();
  }
}
