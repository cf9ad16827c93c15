package com.dratavia.park.grow.model.model;

import com.dratavia.park.article.model.entity.ArticleListBean;

import java.util.List;

/**
 * One page of a recommender's articles; each item is an article-list item.
 */
public class VRecommendDetailArticleParentBean {
    private List<ArticleListBean> data;

    public List<ArticleListBean> getData() {
        return data;
    }

    public void setData(List<ArticleListBean> data) {
        this.data = data;
    }
}
