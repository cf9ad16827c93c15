/*
 * Wires an ArticleListViewHolder's three view fields to the views found under a row's root view,
 * and clears them again on unbind. The constructor looks up each id under the given source view
 * and fails if a view is missing or of the wrong type. unbind works once only: it nulls the stored
 * target, so a second call throws.
 */
package com.dratavia.park.article.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class ArticleListAdapter$ArticleListViewHolder_ViewBinding implements Unbinder {
  private ArticleListAdapter.ArticleListViewHolder target;

  @UiThread
  public ArticleListAdapter$ArticleListViewHolder_ViewBinding(ArticleListAdapter.ArticleListViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only feeds the error message raised when the id is absent from the
    // source view.
    target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    target.tvArticleIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_article_introduction, "field 'tvArticleIntroduction'", TextView.class);
    target.imgArticleListIcon = Utils.findRequiredViewAsType(source, R.id.img_article_list_icon, "field 'imgArticleListIcon'", ParkFrescoImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleListAdapter.ArticleListViewHolder target = this.target;
    // Nulling the target before clearing the fields makes a repeated unbind fail fast instead of
    // silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArticleTitle = null;
    target.tvArticleIntroduction = null;
    target.imgArticleListIcon = null;
  }
}
