/*
 * Butter Knife binding for DownloadDialog. It writes two images, a text view and two progress
 * views into the dialog's fields from the window decor view or a given root. unbind nulls them and
 * the stored target.
 */
package com.dratavia.park.main.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.widgets.DownloadProgressView;
import com.dratavia.park.widgets.vlayout.DownLoadProgressView;

/**
 * Binds DownloadDialog's views. unbind reverses it.
 */
public class DownloadDialog_ViewBinding implements Unbinder {
  private DownloadDialog target;

  @UiThread
  public DownloadDialog_ViewBinding(DownloadDialog target) {
    // The one-argument form searches the dialog's window decor view, so the content view must be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownloadDialog_ViewBinding(DownloadDialog target, View source) {
    this.target = target;

    target.ivUpdate = Utils.findRequiredViewAsType(source, R.id.iv_update, "field 'ivUpdate'", ImageView.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    // DownLoadProgressView, from the vlayout package, and DownloadProgressView are separate
    // classes whose names differ only in letter case. The imports decide which class each field
    // gets.
    target.viewProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'viewProgress'", DownLoadProgressView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    // The lookup throws if download_progress is not a DownloadProgressView.
    target.progressView = Utils.findRequiredViewAsType(source, R.id.download_progress, "field 'progressView'", DownloadProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadDialog target = this.target;
    // A second unbind throws, because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUpdate = null;
    target.ivCar = null;
    target.viewProgress = null;
    target.tvProgress = null;
    target.progressView = null;
  }
}
