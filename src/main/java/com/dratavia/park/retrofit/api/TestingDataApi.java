/*
 * Declares one Retrofit call that loads a store list from a mock route into the same Model1 list
 * type as the real store list.
 */
package com.dratavia.park.retrofit.api;

import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.shopping.model.bean.StoreListModel;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 测试接口
 */

public interface TestingDataApi {
  /**
   * The caller's map entries are appended after the fixed query string already in this path.
   */
  @GET("server/index.php?g=Web&c=Mock&o=success&mockCode=CdSt5rZNehUZAF9yzIqLDFyyv1hHah4k")
  Observable<Model1<List<StoreListModel>>> getStoreList(@QueryMap Map<String, String> map);
}
