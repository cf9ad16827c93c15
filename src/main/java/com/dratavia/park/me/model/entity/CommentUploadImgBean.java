/*
 * Pairs a comment image's server file name with its local display path. Both are settable strings
 * kept apart, so one can be set after the other.
 */
package com.dratavia.park.me.model.entity;

import java.io.Serializable;

/**
 * 评价图片：服务器文件名与本地显示路径
 */
public class CommentUploadImgBean implements Serializable {

    private String file_name;
    private String file_path;

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }
}
