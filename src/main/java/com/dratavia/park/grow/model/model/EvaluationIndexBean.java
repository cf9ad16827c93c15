/*
 * Models the index of professional evaluations. The banner entries point to articles by id and
 * image. Each article group is one tab, holding a pid, a name and its articles. Only the group and
 * article classes implement Serializable. The index and its banners are not, so the whole index
 * cannot be passed as an argument.
 */
package com.dratavia.park.grow.model.model;

import java.io.Serializable;
import java.util.List;

/**
 * Professional-evaluation index: the top banner articles and one article group per tab. A group
 * is handed to its tab's fragment as an argument, so groups and their articles are Serializable.
 */
public class EvaluationIndexBean {
    /**
     * The banner entries, each linking an image to an article id.
     */
    private List<EvaluationIndexBanner> banner;
    /**
     * The tabs in list order, one group each.
     */
    private List<EvaluationIndexArticleBean> article;

    public List<EvaluationIndexBanner> getBanner() {
        return banner;
    }

    public void setBanner(List<EvaluationIndexBanner> banner) {
        this.banner = banner;
    }

    public List<EvaluationIndexArticleBean> getArticle() {
        return article;
    }

    public void setArticle(List<EvaluationIndexArticleBean> article) {
        this.article = article;
    }

    /**
     * A banner item. Tapping it leads to article_id, and img_url is the picture that is shown.
     */
    public static class EvaluationIndexBanner {
        private int article_id;
        private String img_url;

        public int getArticle_id() {
            return article_id;
        }

        public void setArticle_id(int article_id) {
            this.article_id = article_id;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }
    }

    /**
     * One article group (a tab), identified by pid, with one page of its articles.
     */
    public static class EvaluationIndexArticleBean implements Serializable {
        /**
         * The group's id. As an int it reads 0 if it is never set.
         */
        private int pid;
        private String name;
        /**
         * The articles of one page of this group.
         */
        private List<EvaluationIndexArticle> article;

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<EvaluationIndexArticle> getArticle() {
            return article;
        }

        public void setArticle(List<EvaluationIndexArticle> article) {
            this.article = article;
        }
    }

    /**
     * One article in a group. It is Serializable because it travels inside its group's argument.
     */
    public static class EvaluationIndexArticle implements Serializable {
        private int article_id;
        private String title;
        private String introduction;
        private String image;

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

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
