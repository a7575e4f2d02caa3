/*
 * Retrofit interface declaring three calls: a banner list, a consulting list and a click-count
 * form post. Each one returns an RxJava Flowable wrapping an HttpResult, with its parameters
 * passed as a query map or form field map.
 */
package com.veltaza.module_mine.api;

import com.veltaza.library.base.net.HttpResult;
import com.veltaza.module_common.ui.mvp.modle.BannerItem;
import com.veltaza.module_common.ui.mvp.modle.ConsultInfoEntity;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface FindServiceRevision {
    /**
     * Because this path starts with "/", Retrofit resolves it from the host root; the other two
     * paths are resolved relative to the base URL.
     */
    @GET("/mall/open-api/basDiscoveryPage/getOpenedStatusAllPage")
    Flowable<HttpResult<List<BannerItem>>> getBannerList(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("member/open-app/consulting/increaseCheckNumber")
    Flowable<HttpResult> clickNum(@FieldMap Map<String, Object> params);


    @GET("member/open-app/consulting/queryList")
    Flowable<HttpResult<ConsultInfoEntity>> getConsultList(@QueryMap Map<String, Object> params);




}
