package com.privitra.chessclock.datalayers.retrofit;

import com.common.module.model.AdDataResponse;

import retrofit2.d_2;

import w2.f_2;
import w2.t_2;

/**
 * Fetches ads from the /app/getAds path; appKey identifies the app.
 */
public interface ApiInterface {
    @f_2("/app/getAds")
    d_2<AdDataResponse> getServerAdsUsingAppKey(@t_2("appKey") String appKey);
}
