/*
 * Connects the title adapter's single text field to its view by ID, and clears it again on unbind.
 */
package com.dratavia.park.main.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class GrowSeeMoreArticleTitleAdapter_ViewBinding implements Unbinder {
  private GrowSeeMoreArticleTitleAdapter target;

  @UiThread
  public GrowSeeMoreArticleTitleAdapter_ViewBinding(GrowSeeMoreArticleTitleAdapter target,
      View source) {
    this.target = target;

    target.tvSeeMoreArticle = Utils.findRequiredViewAsType(source, R.id.tv_see_more_article, "field 'tvSeeMoreArticle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowSeeMoreArticleTitleAdapter target = this.target;
    // Unbinding twice throws instead of clearing the field a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSeeMoreArticle = null;
  }
}
