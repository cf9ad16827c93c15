package com.dratavia.park.grow.ui.adapter;

import android.content.Context;

import com.dratavia.park.article.model.entity.ArticleListBean;
import com.dratavia.park.article.ui.adapter.ArticleListAdapter;

import java.util.List;

/**
 * A recommender's articles: the article list's rows, each opening its article.
 */
public class VRecommendArticleAdapter extends ArticleListAdapter {

    public VRecommendArticleAdapter(Context context, List<ArticleListBean> data) {
        super(context, data);
    }
}
