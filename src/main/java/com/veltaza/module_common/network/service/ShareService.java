/*
 * Declares GET calls that fetch live-room info and video-on-demand info from caller-built query
 * maps.
 */
package com.veltaza.module_common.network.service;

import com.veltaza.library.base.net.HttpResult;
import com.veltaza.module_common.ui.mvp.modle.LiveRoomInfoEntity;
import com.veltaza.module_common.ui.mvp.modle.Video;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ShareService {

    /**
     * Each map entry becomes a query parameter, and null keys or values make Retrofit throw.
     */
    @GET("webcast/app/room/getRoomInfo")
    Flowable<HttpResult<LiveRoomInfoEntity>> getLiveInfo(@QueryMap Map<String, Object> params);

    @GET("live/open-api/v3/Vod/getVodInfo")
    Flowable<HttpResult<Video>> getVodInfo(@QueryMap Map<String, Object> hashMap);

    /**
     * Same endpoint, verb and signature as getVodInfo, so the two send identical requests.
     */
    @GET("live/open-api/v3/Vod/getVodInfo")
    Flowable<HttpResult<Video>>getAliyunVodInfo(@QueryMap Map<String, Object> hashMap);
}
