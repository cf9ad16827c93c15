/*
 * Attaches and detaches the single text field of the "see more" title adapter. The constructor
 * requires the id in the row, and unbind clears the field.
 */
package com.dratavia.park.main.ui.addapter;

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
  public GrowSeeMoreArticleTitleAdapter_ViewBinding(GrowSeeMoreArticleTitleAdapter target, View source) {
    this.target = target;

    target.tvSeeMoreArticle = Utils.findRequiredViewAsType(source, R.id.tv_see_more_article, "field 'tvSeeMoreArticle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowSeeMoreArticleTitleAdapter target = this.target;
    // A repeated unbind throws because the target was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSeeMoreArticle = null;
  }
}
