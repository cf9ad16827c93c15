package com.dratavia.park.retrofit.api;

import com.dratavia.park.me.model.entity.CollectModel;
import com.dratavia.park.me.model.entity.FavoriteProduct;
import com.dratavia.park.me.model.entity.HBState;
import com.dratavia.park.retrofit.model.WXModel;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 我的收藏Api
 */
public interface FavoriteApi {
   /* 查询红包 */
   @POST("hb/query") Observable<WXModel<HBState>> cardHBQuery(@Body RequestBody requestBody);

   /*   我的收藏  */
   @POST("card/collect") Observable<CollectModel<List<FavoriteProduct>>> cardCollect(@Body RequestBody requestBody);
}
