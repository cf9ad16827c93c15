/*
 * Wraps the shop's banner list. Each entry gives an image, a description, a link and an int
 * telling whether that link is internal.
 */
package com.dratavia.park.point.model.model;

import java.util.List;

/**
 * The points shop's banner (integral/product/banner).
 */
public class PointShopBannerBean {

    private List<PointShopBanner> banner;

    public List<PointShopBanner> getBanner() {
        return banner;
    }

    /**
     * Static nested, so entries exist without an outer PointShopBannerBean.
     */
    public static class PointShopBanner {

        private String img_url;
        private String desc;
        /**
         * An int flag rather than a boolean; this class does not define which values mean
         * internal.
         */
        private int is_internal_link;
        private String url;

        public String getImg_url() {
            return img_url;
        }

        public String getDesc() {
            return desc;
        }

        public int getIs_internal_link() {
            return is_internal_link;
        }

        public String getUrl() {
            return url;
        }
    }
}
