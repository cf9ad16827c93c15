/*
 * Binds the three views InviteFriendActivity marks with BindView and releases them again. The
 * constructor lets the parent binding handle the base views first, then finds each id under the
 * source view and casts it; unbind nulls these fields before the parent unbinds, and only the
 * first unbind call succeeds.
 */
package com.dratavia.park.me.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;

public class InviteFriendActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private InviteFriendActivity target;

  @UiThread
  public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendActivity_ViewBinding(InviteFriendActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws when the id is missing or the view has another type; the quoted field name is used in
    // that error.
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rvTask'", BaseRecyclerView.class);
    target.ivBlur = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'ivBlur'", ImageView.class);
  }

  @Override
  public void unbind() {
    InviteFriendActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMain = null;
    target.rvTask = null;
    target.ivBlur = null;

    // The parent's fields are released only after this class has cleared its own.
    super.unbind();
  }
}
