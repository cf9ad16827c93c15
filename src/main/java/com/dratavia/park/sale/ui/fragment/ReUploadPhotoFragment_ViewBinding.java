/*
 * Binds a title and two text buttons to ReUploadPhotoFragment. The title gets no listener and so
 * no private field, while reupload and cancel clicks go through the fragment's onClick. unbind may
 * run once.
 */
package com.dratavia.park.sale.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;

/**
 * Binds ReUploadPhotoFragment's views and routes its click ids. unbind reverses it.
 */
public class ReUploadPhotoFragment_ViewBinding implements Unbinder {
  private ReUploadPhotoFragment target;

  private View tvCancelView;
  private View tvReuploadView;

  @UiThread
  public ReUploadPhotoFragment_ViewBinding(final ReUploadPhotoFragment target, View source) {
    this.target = target;

    View view;
    // Found and cast in one step; it throws if the id is missing or the view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reupload, "field 'tvReupload' and method 'onClick'");
    target.tvReupload = Utils.castView(view, R.id.tv_reupload, "field 'tvReupload'", TextView.class);
    tvReuploadView = view;
    // Debounced, so a second tap before re-enable is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same onClick, which tells them apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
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
    ReUploadPhotoFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvReupload = null;
    target.tvCancel = null;

    // Only the two clickable views had listeners, so only they are cleared here.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvReuploadView.setOnClickListener(null);
    tvReuploadView = null;
  }
}
