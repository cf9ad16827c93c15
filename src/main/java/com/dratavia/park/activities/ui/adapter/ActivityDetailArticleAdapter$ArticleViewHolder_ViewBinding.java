/*
 * Binds the three views of one related-article row to its holder's fields, looked up inside the
 * row view passed in, and clears them in unbind. It implements Unbinder directly, with no base
 * binding to call and no decor-view constructor.
 */
package com.dratavia.park.activities.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.widgets.ParkFrescoImageView;

/**
 * Created per holder by the holder's own binding call; a second unbind throws.
 */
public class ActivityDetailArticleAdapter$ArticleViewHolder_ViewBinding implements Unbinder {
  private ActivityDetailArticleAdapter.ArticleViewHolder target;

  @UiThread
  public ActivityDetailArticleAdapter$ArticleViewHolder_ViewBinding(ActivityDetailArticleAdapter.ArticleViewHolder target, View source) {
    this.target = target;

    // Lookups are relative to the row view, not the activity window.
    target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    target.tvArticleIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_article_introduction, "field 'tvArticleIntroduction'", TextView.class);
    target.imgArticleListIcon = Utils.findRequiredViewAsType(source, R.id.img_article_list_icon, "field 'imgArticleListIcon'", ParkFrescoImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityDetailArticleAdapter.ArticleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target serves as the bound flag, so it is cleared before the fields.
    this.target = null;

    target.tvArticleTitle = null;
    target.tvArticleIntroduction = null;
    target.imgArticleListIcon = null;
  }
}
