package com.dratavia.park.retrofit.api;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.park.me.model.entity.BookingManagerBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.shopping.model.bean.StoreListModel;
import com.dratavia.park.store.model.model.BookingResult;
import com.dratavia.park.store.model.model.StoreGroup;
import com.dratavia.park.store.model.model.StoreProduct;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Park store lookup and booking calls, wrapped in Model1. get/store returns stores grouped in a
 * StoreGroup, while v1.3.1/store/list returns a flat list. Adding and cancelling a booking use
 * form POST bodies, and every lookup uses query strings. Booking dates and times come back as raw
 * JSONObject lists, so callers read their fields by name.
 */
public interface StoreBookingApi {
  /**
   * 乐园列表数据获取
   *
   * @param params type 乐园类型 ,province 省 ,city 市
   * @return
   */
  @GET("get/store")
  Observable<Model1<StoreGroup>> getStores(@QueryMap Map<String, String> params);

  /**
   * 获取乐园列表数据
   * @param params
   * @return
   */
  @GET("v1.3.1/store/list")
  Observable<Model1<List<StoreListModel>>> getStoreList(@QueryMap Map<String, String> params);

  /**
   * 预约列表数据获取
   *
   * @param params status 预约状态 ,type 订单状态
   * @return
   */
  @GET("get/booking/list")
  Observable<Model1<List<BookingManagerBean>>> getBookingList(
      @QueryMap Map<String, String> params);

  /**
   * 预约成功
   *
   * @return
   */
  @FormUrlEncoded
  @POST("add/booking")
  Observable<Model1<BookingResult>> bookStore(@FieldMap Map<String, String> params);

  /**
   * 乐园商铺对应商品数据获取
   *
   * @param params store_id 乐园id
   * @return
   */
  @GET("get/store/product")
  Observable<Model1<List<StoreProduct>>> getStoreProduct(@QueryMap Map<String, String> params);

  /**
   * 获取乐园可预约日期
   *
   * @param params
   * @return
   */
  @GET("get/store/bookingdate")
  Observable<Model1<List<JSONObject>>> getStoreBookingDate(@QueryMap Map<String, String> params);

  /**
   * 获取乐园可预约时间
   *
   * @param params
   * @return
   */
  @GET("get/store/bookingtime")
  Observable<Model1<List<JSONObject>>> getStoreBookingTime(@QueryMap Map<String, String> params);

  /**
   * 取消预约
   *
   * @param params
   * @return
   */
  @FormUrlEncoded
  @POST("cancel/booking")
  Observable<Model1<String>> cancelBooking(@FieldMap Map<String, String> params);
}
