/*
 * Serializable holder for an upgrade notice: a build id, an upgrade flag, upgrade and current
 * version strings, and a url. Every value, the flag included, is a String, and nothing here
 * parses, compares or validates them. Deciding whether an upgrade applies is left to callers.
 */
package com.dratavia.park.main.model.model;

import java.io.Serializable;

public class VersionUpgradeChainModel implements Serializable {

    private String build_id;
    /**
     * Kept as text rather than a boolean, and its accepted values are not checked here.
     */
    private String compulsive_upgrade;
    private String upgrade_version;
    private String url;
    private String version;

    public String getBuild_id() {
        return build_id;
    }

    public void setBuild_id(String build_id) {
        this.build_id = build_id;
    }

    public String getCompulsive_upgrade() {
        return compulsive_upgrade;
    }

    public void setCompulsive_upgrade(String compulsive_upgrade) {
        this.compulsive_upgrade = compulsive_upgrade;
    }

    public String getUpgrade_version() {
        return upgrade_version;
    }

    public void setUpgrade_version(String upgrade_version) {
        this.upgrade_version = upgrade_version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
