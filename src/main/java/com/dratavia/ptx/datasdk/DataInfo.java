/*
 * Plain holder for four strings (package name, app version, app type and user id), each read and
 * written through its own getter and setter.
 */
package com.dratavia.ptx.datasdk;

/**
 * 应用信息: what the launch report (PTDataSDK.didFinishLaunched) carries about the app and its user.
 */
public class DataInfo {
    /**
     * All four fields start null and are stored as given, with no checks.
     */
    private String package_name;
    private String app_version;
    private String app_type;
    private String user_id;

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getApp_type() {
        return app_type;
    }

    public void setApp_type(String app_type) {
        this.app_type = app_type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
