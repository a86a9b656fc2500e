/*
 * Retrofit service with one GET call to /app/getAds that sends appKey as a query parameter and
 * returns an AdDataResponse call.
 */
package com.privitra.chessclock.datalayers.retrofit;

import com.common.module.model.AdDataResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiInterface {
    @GET("/app/getAds")
    Call<AdDataResponse> getServerAdsUsingAppKey(@Query("appKey") String appKey);
}
