/*
 * Fills NewVideoActivity's view fields by id from a source view and forwards clicks on the close
 * button to its onClick. unbind clears what the constructor set, and it can do so only once.
 */
package com.dratavia.park.web.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;

/**
 * Binds NewVideoActivity's views and routes its click ids. unbind reverses it.
 */
public class NewVideoActivity_ViewBinding implements Unbinder {
  private NewVideoActivity target;

  private View viewIvCloseView;

  @UiThread
  public NewVideoActivity_ViewBinding(NewVideoActivity target) {
    // Looks views up in the window's decor view, so it must run after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewVideoActivity_ViewBinding(final NewVideoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the quoted field when the id is absent or the
    // view is of another type.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", FrameLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.videoWebview = Utils.findRequiredViewAsType(source, R.id.video_webview, "field 'videoWebview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    // Only this binding keeps the close view, so that unbind can remove its listener.
    viewIvCloseView = view;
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
    NewVideoActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.tvEmpty = null;
    target.videoWebview = null;

    viewIvCloseView.setOnClickListener(null);
    viewIvCloseView = null;
  }
}
