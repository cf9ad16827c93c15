package com.dratavia.library.commn.okhttp.progress;

/**
 * desc   : 下载监听类
 */
public interface ProgressResponseListener {

    // 输出当前下载进度
    void onResponseProgress(long bytesRead, long contentLength, boolean done);
}
