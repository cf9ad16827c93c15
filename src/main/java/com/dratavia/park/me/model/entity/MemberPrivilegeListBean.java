/*
 * Groups privilege entries by member tier into five independent lists, with the nested
 * MemberPrivilegeBean as the entry type. A tier that was never set leaves its list null rather
 * than empty, so callers must check for null before iterating. Each setter keeps the caller's list
 * reference and does not copy it.
 */
package com.dratavia.park.me.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Description : 每个会员等级的特权集合
 */
public class MemberPrivilegeListBean implements Serializable {

    private List<MemberPrivilegeBean> ordinary;
    private List<MemberPrivilegeBean> brass;
    private List<MemberPrivilegeBean> silver;
    private List<MemberPrivilegeBean> gold;
    private List<MemberPrivilegeBean> diamond;

    public List<MemberPrivilegeBean> getOrdinary() {
        return ordinary;
    }

    public void setOrdinary(List<MemberPrivilegeBean> ordinary) {
        this.ordinary = ordinary;
    }

    public List<MemberPrivilegeBean> getBrass() {
        return brass;
    }

    public void setBrass(List<MemberPrivilegeBean> brass) {
        this.brass = brass;
    }

    public List<MemberPrivilegeBean> getSilver() {
        return silver;
    }

    public void setSilver(List<MemberPrivilegeBean> silver) {
        this.silver = silver;
    }

    public List<MemberPrivilegeBean> getGold() {
        return gold;
    }

    public void setGold(List<MemberPrivilegeBean> gold) {
        this.gold = gold;
    }

    public List<MemberPrivilegeBean> getDiamond() {
        return diamond;
    }

    public void setDiamond(List<MemberPrivilegeBean> diamond) {
        this.diamond = diamond;
    }

    /**
     * This class is static, so entries exist without an enclosing list object. It must itself be
     * Serializable for the outer lists to serialize, because Java serialization writes every
     * reachable element and fails on one that is not serializable.
     */
    public static class MemberPrivilegeBean implements Serializable{

        /**
         * privilege_id is an int, so a missing id reads as 0.
         */
        private int privilege_id;
        private String type;
        private String title;
        private String explain_title;
        private String subtitle;
        private String icon;
        /**
         * status is a free-form string, and the bean does not limit its values.
         */
        private String status;
        /**
         * This is the only boolean field, and it defaults to false when unset, unlike the string
         * fields, which default to null.
         */
        private boolean receive_action;
        private String location_action;

        public int getPrivilege_id() {
            return privilege_id;
        }

        public void setPrivilege_id(int privilege_id) {
            this.privilege_id = privilege_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getExplain_title() {
            return explain_title;
        }

        public void setExplain_title(String explain_title) {
            this.explain_title = explain_title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public boolean isReceive_action() {
            return receive_action;
        }

        public void setReceive_action(boolean receive_action) {
            this.receive_action = receive_action;
        }

        public String getLocation_action() {
            return location_action;
        }

        public void setLocation_action(String location_action) {
            this.location_action = location_action;
        }
    }
}
