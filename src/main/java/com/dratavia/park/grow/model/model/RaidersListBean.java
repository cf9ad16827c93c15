package com.dratavia.park.grow.model.model;

import java.util.List;

/**
 * Head of a product's strategy guide: its banner and its link blocks.
 */
public class RaidersListBean {
    private String banner;
    private List<RaidersBlockBean> block;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public List<RaidersBlockBean> getBlock() {
        return block;
    }

    public void setBlock(List<RaidersBlockBean> block) {
        this.block = block;
    }

    /**
     * A link block. link_type says what url holds: 1 an article id, 2 an article block id, 3 a web
     * address, 4 a product id, 5 a page key such as "video_list".
     */
    public static class RaidersBlockBean {
        private String name;
        private String icon;
        private int link_type;
        private String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getLink_type() {
            return link_type;
        }

        public void setLink_type(int link_type) {
            this.link_type = link_type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
