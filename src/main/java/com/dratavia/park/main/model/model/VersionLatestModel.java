/*
 * Serializable holder of three strings for the newest version. They are set and read through plain
 * accessors, with no parsing.
 */
package com.dratavia.park.main.model.model;

import java.io.Serializable;

/**
 * The newest app version: compulsive_upgrade "1" forces the update; url is the APK to download.
 */
public class VersionLatestModel implements Serializable {

    private String version;
    private String url;
    /**
     * Kept as text, so callers compare strings. It is null until set, so comparing by calling a
     * method on it needs a null check first.
     */
    private String compulsive_upgrade;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCompulsive_upgrade() {
        return compulsive_upgrade;
    }

    public void setCompulsive_upgrade(String compulsive_upgrade) {
        this.compulsive_upgrade = compulsive_upgrade;
    }
}
