/*
 * Declares a single GET that fetches the current day's ad for a given type.
 */
package com.veltaza.module_common.network.service;

import com.veltaza.library.base.net.HttpResult;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * adType is encoded into the path segment, and a null adType makes Retrofit throw.
 */
public interface MediaService {
    /**
     * 按类型获取当日广告
     */
    @GET("live/open-app/thirdAdConfig/getTodayAdByType/{adType}")
    Flowable<HttpResult> fetchAdType(@Path("adType") String adType);
}
