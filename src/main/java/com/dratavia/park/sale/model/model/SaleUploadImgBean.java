/*
 * Follows one picture through its upload: file_path is where it is read, file_name is set once the
 * server names it, and progress with uploadSuccess record how far it got. Every field has a
 * setter, so one object is updated as the upload runs.
 */
package com.dratavia.park.sale.model.model;

import java.io.Serializable;

/**
 * 售后服务的一张图片：本地路径、上传后的文件名和上传进度
 */
public class SaleUploadImgBean implements Serializable {
    private String file_path;
    private String file_name;
    private int progress;
    private boolean uploadSuccess;

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isUploadSuccess() {
        return uploadSuccess;
    }

    public void setUploadSuccess(boolean uploadSuccess) {
        this.uploadSuccess = uploadSuccess;
    }
}
