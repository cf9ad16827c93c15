package com.dratavia.park.me.model.entity;

import java.io.Serializable;

/**
 * 文件上传结果
 */
public class UploadResultBean implements Serializable {

    private int error_code;
    private String msg;
    private String hash;
    private String ext;

    public UploadResultBean(String msg, int error_code) {
        this.msg = msg;
        this.error_code = error_code;
    }

    public UploadResultBean(int error_code, String hash, String ext) {
        this.error_code = error_code;
        this.hash = hash;
        this.ext = ext;
    }

    public int getError_code() {
        return error_code;
    }

    public String getMsg() {
        return msg;
    }

    public String getHash() {
        return hash;
    }

    public String getExt() {
        return ext;
    }
}
