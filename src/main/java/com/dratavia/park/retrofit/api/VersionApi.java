/*
 * Declares a Retrofit GET request to the relative path "upgrade" that returns the parsed upgrade
 * entries as an RxJava Observable.
 */
package com.dratavia.park.retrofit.api;

import com.dratavia.park.main.model.model.VersionUpgrateBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface VersionApi {

	/**
	 * Each map entry is sent as a query parameter on the request.
	 */
	@GET("upgrade")
	Observable<List<VersionUpgrateBean>> versionUpgrate(@QueryMap Map<String, String> map);
}
