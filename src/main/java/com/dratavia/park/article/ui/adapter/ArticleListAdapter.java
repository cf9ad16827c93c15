/*
 * Shows a list of ArticleListBean items in a RecyclerView through the shared BaseAdapter, choosing
 * each row's kind from the item's state. getItemViewType maps state -1 to a footer, state 0 to an
 * article row and any other state to the code 1. getViewHolder and getLayoutId turn that code into
 * a holder class and a layout. onBindItem fills only article rows, and a tap on one opens
 * ArticleDetailActivity with that article's id.
 */
package com.dratavia.park.article.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.article.model.entity.ArticleListBean;
import com.dratavia.park.article.ui.activity.ArticleDetailActivity;
import com.dratavia.park.widgets.ParkFrescoImageView;

import java.text.ParseException;
import java.util.List;

public class ArticleListAdapter extends BaseAdapter<ArticleListBean, BaseViewHolder> {

  /**
   * These codes are 256 and 257 in decimal, so neither clashes with the fallback code 1 returned
   * for other states.
   */
  private final static int ARTICLE_LIST_FOOTER_VIEW = 0x100;//底部加载
  private final static int ARTICLE_LIST_CONTENT = 0x101;
  public ArticleListAdapter(Context context, List<ArticleListBean> data) {
    super(context, data);
  }

  @Override
  public int getItemViewType(int position) {
    final int viewType;
    // Example: an item with state 2 gets view type 1, a plain BaseViewHolder and the article
    // layout, and onBindItem then leaves it unfilled.
    if (getItem(position).getState() == -1) {
      viewType = ARTICLE_LIST_FOOTER_VIEW;
    } else if (getItem(position).getState() == 0) {
      viewType = ARTICLE_LIST_CONTENT;
    } else {
      viewType = 1;
    }
      return viewType;
  }


  @Override
  public BaseViewHolder getViewHolder(View view, int viewType) {
    if (viewType == ARTICLE_LIST_FOOTER_VIEW) {
      return new ArticleListFooterViewHolder(view);
    } else if (viewType == ARTICLE_LIST_CONTENT) {
      return new ArticleListViewHolder(view);
    } else {
      return new BaseViewHolder(view);
    }
  }

  @Override
  public void onBindItem(BaseViewHolder holder, final ArticleListBean articleListBean, int position) throws ParseException {
    // The type is recomputed from the item at this position, so the cast below holds as long as
    // the holder was created for that same type.
    if (getItemViewType(position) == ARTICLE_LIST_CONTENT) {
      ArticleListViewHolder articleListViewHolder = (ArticleListViewHolder) holder;
      // A null bean leaves the holder's views and click listener as they were from its last bind.
      if (articleListBean != null) {
        // An empty field clears its view, so a recycled holder shows nothing of the previous row
        // there.
        if (!StringUtils.isEmpty(articleListBean.getTitle())) {
          articleListViewHolder.tvArticleTitle.setText(articleListBean.getTitle());
        } else {
          articleListViewHolder.tvArticleTitle.setText("");
        }
        if(!StringUtils.isEmpty(articleListBean.getIntroduction())){
          articleListViewHolder.tvArticleIntroduction.setText(articleListBean.getIntroduction());
        } else {
          articleListViewHolder.tvArticleIntroduction.setText("");
        }
        if (!StringUtils.isEmpty(articleListBean.getImage())) {
          articleListViewHolder.imgArticleListIcon.setImageURL(articleListBean.getImage());
        } else {
          // The cast selects the overload of setImageURI that takes a Uri; passing null clears the
          // picture.
          articleListViewHolder.imgArticleListIcon.setImageURI((Uri) null);
        }
        // The listener captures this row's bean and replaces any earlier one, so a recycled view
        // opens the article it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Intent intent=new Intent(context, ArticleDetailActivity.class);
            // The id is sent as a String extra under "article_id", built by concatenation, so a
            // numeric id 42 arrives as "42" and the detail screen must read it as a String.
            intent.putExtra("article_id",""+articleListBean.getArticle_id());
            context.startActivity(intent);
          }
        });
      }
    }
  }

  @Override
  public int getLayoutId(int viewType) {
    final int resId;
    if (viewType == ARTICLE_LIST_FOOTER_VIEW) {
      resId = R.layout.layout_footer_view;
    } else if (viewType == ARTICLE_LIST_CONTENT) {
      resId = R.layout.layout_article_list_item;
    } else {
      // Unknown view types fall back to the article layout, so the plain BaseViewHolder made for
      // them still gets a valid row view.
      resId = R.layout.layout_article_list_item;
    }
    return resId;
  }

  /**
   * Holds the loading footer row; it has no bound fields, and onBindItem does nothing for it.
   */
  static class ArticleListFooterViewHolder extends BaseViewHolder {

    public ArticleListFooterViewHolder(View view) {
      super(view);
    }
  }

  /**
   * Its fields are package-visible because the
   * ArticleListAdapter$ArticleListViewHolder_ViewBinding constructor assigns them directly from
   * outside the class.
   */
  static class ArticleListViewHolder extends BaseViewHolder {
    @BindView(R.id.tv_article_title)
    TextView tvArticleTitle;
    @BindView(R.id.tv_article_introduction)
    TextView tvArticleIntroduction;
    @BindView(R.id.img_article_list_icon)
    ParkFrescoImageView imgArticleListIcon;

    public ArticleListViewHolder(View view) {
      super(view);
    }
  }
}
