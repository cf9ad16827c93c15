package com.dratavia.library.commn.okhttp.progress;

/**
 * desc   : 上传监听类
 */
public interface ProgressRequestListener {

    // 输出当前上传进度
    void onRequestProgress(long bytesWritten, long contentLength, boolean done);
}
