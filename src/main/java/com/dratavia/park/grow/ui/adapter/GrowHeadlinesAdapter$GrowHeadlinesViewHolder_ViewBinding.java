/*
 * Binds the five views of a headline row in GrowHeadlinesAdapter to GrowHeadlinesViewHolder's
 * fields, searching under the row view passed as source. unbind nulls those fields and the stored
 * holder, after which a second unbind throws IllegalStateException. No listeners are set here; the
 * adapter attaches them in onBindItem.
 */
package com.dratavia.park.grow.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class GrowHeadlinesAdapter$GrowHeadlinesViewHolder_ViewBinding implements Unbinder {
  private GrowHeadlinesAdapter.GrowHeadlinesViewHolder target;

  @UiThread
  public GrowHeadlinesAdapter$GrowHeadlinesViewHolder_ViewBinding(GrowHeadlinesAdapter.GrowHeadlinesViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if iv_image is absent or is not a ParkFrescoImageView, so the layout and
    // the field type must agree.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ParkFrescoImageView.class);
    target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    target.tvArticleIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_article_introduction, "field 'tvArticleIntroduction'", TextView.class);
    target.tvArticleTag = Utils.findRequiredViewAsType(source, R.id.tv_article_tag, "field 'tvArticleTag'", TextView.class);
    target.llGrowTitleParent = Utils.findRequiredViewAsType(source, R.id.ll_grow_title_parent, "field 'llGrowTitleParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowHeadlinesAdapter.GrowHeadlinesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvArticleTitle = null;
    target.tvArticleIntroduction = null;
    target.tvArticleTag = null;
    target.llGrowTitleParent = null;
  }
}
