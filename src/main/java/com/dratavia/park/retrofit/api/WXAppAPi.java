/*
 * Declares POST calls for bargain detail, launch, record list, barrage list and order check. Each
 * sends a caller-built RequestBody as the raw body and parses the reply into Model4 rather than
 * Model1.
 */
package com.dratavia.park.retrofit.api;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.park.bargain.model.model.BargainBarrage;
import com.dratavia.park.bargain.model.model.BargainDetail;
import com.dratavia.park.bargain.model.model.BargainLaunchModel;
import com.dratavia.park.bargain.model.model.BargainOrderStatus;
import com.dratavia.park.retrofit.model.Model4;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface WXAppAPi {

  /**
   * Only this path carries the park/bargain prefix; the others start at bargain or barrage.
   */
  @POST("park/bargain/cut/detail")
  Observable<Model4<BargainDetail>> bargainDetail(@Body RequestBody requestBody);


  @POST("bargain/launch")
  Observable<Model4<BargainLaunchModel>>  bargainLaunch(@Body RequestBody requestBody);

  @POST("bargain/record/list")
  Observable<Model4<List<JSONObject>>> bargainRecordList(@Body RequestBody requestBody);

  @POST("barrage/list")
  Observable<Model4<List<BargainBarrage>>> barrageList(@Body RequestBody requestBody);

  @POST("bargain/order/check")
  Observable<Model4<BargainOrderStatus>> orderCheck(@Body RequestBody requestBody);

}
