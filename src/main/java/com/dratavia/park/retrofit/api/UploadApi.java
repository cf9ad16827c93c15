/*
 * Declares two multipart POSTs: one sends a single part named sha1, the other sends caller-built
 * file parts; both return replies without a Model1 wrapper.
 */
package com.dratavia.park.retrofit.api;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.park.me.model.entity.UploadResultBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface UploadApi {
  @Multipart
  @POST("fileinfo")
  Observable<JSONObject> checkSha1(@Part("sha1") RequestBody sha1);

  @Multipart
  @POST("upload")
  Observable<UploadResultBean> uploadFile(@Part List<MultipartBody.Part> parts);
}
