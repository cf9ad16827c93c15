/*
 * Models the self-study index: the featured banner articles in forced, then the plain article list
 * below them. Items link to articles by article_id. The two item classes differ only in that the
 * banner item has an image URL and the list item has an introduction.
 */
package com.dratavia.park.grow.model.model;

import java.util.List;

/**
 * Self-study index: the featured articles of the banner (forced) and the articles below it.
 */
public class LearningIndexBean {
    /**
     * The banner entries, each with a title and a picture.
     */
    private List<LearningIndexForced> forced;
    /**
     * The list entries, each with a title and an introduction but no image.
     */
    private List<LearningIndexArticle> article;

    public List<LearningIndexForced> getForced() {
        return forced;
    }

    public void setForced(List<LearningIndexForced> forced) {
        this.forced = forced;
    }

    public List<LearningIndexArticle> getArticle() {
        return article;
    }

    public void setArticle(List<LearningIndexArticle> article) {
        this.article = article;
    }

    /**
     * A banner item. article_id is the article it opens and img_url is its picture.
     */
    public static class LearningIndexForced {
        private int article_id;
        private String title;
        private String img_url;

        public int getArticle_id() {
            return article_id;
        }

        public void setArticle_id(int article_id) {
            this.article_id = article_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }
    }

    /**
     * A list item. article_id defaults to 0 when it is never set.
     */
    public static class LearningIndexArticle {
        private int article_id;
        private String title;
        private String introduction;

        public int getArticle_id() {
            return article_id;
        }

        public void setArticle_id(int article_id) {
            this.article_id = article_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }
    }
}
