/*
 * Finds the header image, the two setting items and the header row in PersonalInfoActivity's
 * layout. Clicks on the three clickable views all go to the activity's single onClick, which must
 * tell them apart by the clicked view. Each clickable view is also kept in a field of this
 * binding, so unbind can detach its listener after nulling the activity's fields. The parent
 * binding runs first on bind and last on unbind.
 */
package com.dratavia.park.me.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.SettingItem;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;

/**
 * Binds PersonalInfoActivity's views and routes its click ids. unbind reverses it.
 */
public class PersonalInfoActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private PersonalInfoActivity target;

  /**
   * Held only so unbind can remove the listener; the header row has no matching field on the
   * activity.
   */
  private View viewRlHeaderIconView;
  private View siMemberInfoView;
  private View siNicknameView;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.ivHeaderIcon = Utils.findRequiredViewAsType(source, R.id.iv_header_icon, "field 'ivHeaderIcon'", FrescoImageView.class);
    // Throws if the id is missing from the layout; the description string is what the error
    // message names.
    view = Utils.findRequiredView(source, R.id.si_member_info, "field 'siMemberInfo' and method 'onClick'");
    target.siMemberInfo = Utils.castView(view, R.id.si_member_info, "field 'siMemberInfo'", SettingItem.class);
    siMemberInfoView = view;
    // The clicked view is passed on, so onClick can branch on its id. The debouncing base drops a
    // repeat tap that arrives before it re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.si_nickname, "field 'siNickname' and method 'onClick'");
    target.siNickname = Utils.castView(view, R.id.si_nickname, "field 'siNickname'", SettingItem.class);
    siNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_header_icon, "method 'onClick'");
    viewRlHeaderIconView = view;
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
    PersonalInfoActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderIcon = null;
    target.siMemberInfo = null;
    target.siNickname = null;

    viewRlHeaderIconView.setOnClickListener(null);
    viewRlHeaderIconView = null;
    siMemberInfoView.setOnClickListener(null);
    siMemberInfoView = null;
    siNicknameView.setOnClickListener(null);
    siNicknameView = null;

    super.unbind();
  }
}
