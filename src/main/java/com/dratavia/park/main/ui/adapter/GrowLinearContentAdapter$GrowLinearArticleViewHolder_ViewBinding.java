/*
 * Binds the article-row holder of GrowLinearContentAdapter to the five views of its layout by id,
 * and nulls them on unbind. Each lookup fails if an id is missing or the view has the wrong class,
 * and unbind may run only once.
 */
package com.dratavia.park.main.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class GrowLinearContentAdapter$GrowLinearArticleViewHolder_ViewBinding implements Unbinder {
  private GrowLinearContentAdapter.GrowLinearArticleViewHolder target;

  @UiThread
  public GrowLinearContentAdapter$GrowLinearArticleViewHolder_ViewBinding(GrowLinearContentAdapter.GrowLinearArticleViewHolder target,
                                                                          View source) {
    this.target = target;

    target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    target.tvArticleIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_article_introduction, "field 'tvArticleIntroduction'", TextView.class);
    target.tvArticleTag = Utils.findRequiredViewAsType(source, R.id.tv_article_tag, "field 'tvArticleTag'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ParkFrescoImageView.class);
    // GrowLinearContentAdapter attaches the open-article tap to this view, so its id must exist in
    // grow_linear_content_item.
    target.llGrowTitleParent = Utils.findRequiredViewAsType(source, R.id.ll_grow_title_parent, "field 'llGrowTitleParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowLinearContentAdapter.GrowLinearArticleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what makes a second call throw.
    this.target = null;

    target.tvArticleTitle = null;
    target.tvArticleIntroduction = null;
    target.tvArticleTag = null;
    target.ivImage = null;
    target.llGrowTitleParent = null;
  }
}
