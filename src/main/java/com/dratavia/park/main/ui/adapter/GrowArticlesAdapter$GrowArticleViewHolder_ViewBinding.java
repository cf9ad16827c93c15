/*
 * Attaches the five views of an article row in GrowArticlesAdapter to a GrowArticleViewHolder
 * through Butter Knife, and detaches them on unbind. The adapter writes the title, introduction,
 * tag and image into these fields. It also hangs click listeners on the title parent and the tag
 * label. Views are looked up inside the given source, so source must be the row's root.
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

public class GrowArticlesAdapter$GrowArticleViewHolder_ViewBinding implements Unbinder {
    private GrowArticlesAdapter.GrowArticleViewHolder target;

    @UiThread
    public GrowArticlesAdapter$GrowArticleViewHolder_ViewBinding(GrowArticlesAdapter.GrowArticleViewHolder target, View source) {
        this.target = target;

        target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
        target.tvArticleIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_article_introduction, "field 'tvArticleIntroduction'", TextView.class);
        // The tag label is also a click target; the adapter stores the row's model on it.
        target.tvArticleTag = Utils.findRequiredViewAsType(source, R.id.tv_article_tag, "field 'tvArticleTag'", TextView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ParkFrescoImageView.class);
        // Parent of the title block, which opens the article detail when tapped.
        target.llGrowTitleParent = Utils.findRequiredViewAsType(source, R.id.ll_grow_title_parent, "field 'llGrowTitleParent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GrowArticlesAdapter.GrowArticleViewHolder target = this.target;
        // Unbinding twice throws here, because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvArticleTitle = null;
        target.tvArticleIntroduction = null;
        target.tvArticleTag = null;
        target.ivImage = null;
        target.llGrowTitleParent = null;
    }
}
