/*
 * Declares one GET call that sends the caller's query map to the upgrade check path and returns
 * the raw JSON reply.
 */
package com.dratavia.park.retrofit.api;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface VersionUpgradeApi {

  @GET("version/checkupgrade")
  Observable<JSONObject> versionForceUpgrade(@QueryMap Map<String,String> map);

}
