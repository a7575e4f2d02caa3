/*
 * Retrofit contract for sticker requests: a GET of sticker feeds and a POST that fetches sticker
 * data for a material parameter. Both send to URLs the caller supplies and emit
 * BaseResponse-wrapped results as RxJava Observables.
 */
package com.kwai.magic.platform.android.resource.sticker;

import com.kwai.magic.platform.android.resource.model.BaseResponse;
import com.kwai.magic.platform.android.resource.net.api.parameter.MaterialParam;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface StickerApi {
    /**
     * The whole address comes from url, and sdkVersion, gid, offset and size are appended as query
     * parameters.
     */
    @GET
    Observable<BaseResponse<StickerFeeds>> fetchStickerFeeds(@Url String url,
                                                             @Query("sdkVersion") String sdkVersion,
                                                             @Query("gid") String gid,
                                                             @Query("offset") int offset,
                                                             @Query("size") int size);

    @POST
    Observable<BaseResponse<StickerData>> fetchStickerData(@Url String url, @Body MaterialParam param);
}
