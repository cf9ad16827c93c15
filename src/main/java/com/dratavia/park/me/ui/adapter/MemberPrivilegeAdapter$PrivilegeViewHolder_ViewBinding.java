/*
 * Connects the privilege row holder's five view fields to the views of an inflated row and later
 * releases them. The constructor fills the fields. unbind clears them and can run only once per
 * binding.
 */
package com.dratavia.park.me.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class MemberPrivilegeAdapter$PrivilegeViewHolder_ViewBinding implements Unbinder {
  private MemberPrivilegeAdapter.PrivilegeViewHolder target;

  @UiThread
  public MemberPrivilegeAdapter$PrivilegeViewHolder_ViewBinding(MemberPrivilegeAdapter.PrivilegeViewHolder target,
      View source) {
    this.target = target;

    // Every lookup throws, naming the field, if the row lacks the id or the view is not of the
    // requested type. A layout that no longer matches the holder therefore fails as soon as the
    // row is bound.
    target.ivPrivilege = Utils.findRequiredViewAsType(source, R.id.iv_privilege, "field 'ivPrivilege'", ImageView.class);
    target.tvPrivilege = Utils.findRequiredViewAsType(source, R.id.tv_privilege, "field 'tvPrivilege'", TextView.class);
    target.tvUsable = Utils.findRequiredViewAsType(source, R.id.tv_usable, "field 'tvUsable'", TextView.class);
    target.llPrivilege = Utils.findRequiredViewAsType(source, R.id.ll_privilege, "field 'llPrivilege'", LinearLayout.class);
    target.rlPrivilege = Utils.findRequiredViewAsType(source, R.id.rl_privilege, "field 'rlPrivilege'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberPrivilegeAdapter.PrivilegeViewHolder target = this.target;
    // A second unbind throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPrivilege = null;
    target.tvPrivilege = null;
    target.tvUsable = null;
    target.llPrivilege = null;
    target.rlPrivilege = null;
  }
}
