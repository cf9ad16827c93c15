/*
 * Binds and releases the view field of a MemberCenterFragment. The constructor finds rv_privilege
 * in the given root view and assigns it to the fragment. unbind clears that field along with the
 * stored target.
 */
package com.dratavia.park.me.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;

public class MemberCenterFragment_ViewBinding implements Unbinder {
    private MemberCenterFragment target;

    @UiThread
    public MemberCenterFragment_ViewBinding(MemberCenterFragment target, View source) {
        this.target = target;

        target.rvPrivilege = Utils.findRequiredViewAsType(source, R.id.rv_privilege, "field 'rvPrivilege'", BaseRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberCenterFragment target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPrivilege = null;
    }
}
