/*
 * Declares Retrofit GET calls for shared resources: a captcha image code, a gift list, the full
 * gift catalogue and a disguise list. Each call returns a cold Flowable wrapping the server's
 * HttpResult, so the request is made only when something subscribes.
 */
package com.veltaza.module_common.network.service;

import com.veltaza.library.base.net.HttpResult;
import com.veltaza.module_common.module.DisguiseEntity;
import com.veltaza.module_common.ui.mvp.modle.GiftEntity;
import com.veltaza.module_common.ui.mvp.modle.GiftListBean;
import com.veltaza.module_common.ui.mvp.modle.VerCode;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import retrofit2.http.GET;

/**
 * The captcha path starts with a slash, so Retrofit resolves it from the host root and drops any
 * path in the base URL. The other three paths are relative.
 */
public interface CommonService {
    /**
     * 获取图形验证码
     */
    @GET("/tool/captcha/getCode")
    Flowable<HttpResult<VerCode>> getCaptchaCode();

    /**
     * 获取礼物
     */
    @GET("live/open-app/sign/giftList")
    Flowable<HttpResult<List<GiftEntity>>> fetchGiftResource();

    /**
     * 获取所有礼物
     */
    @GET("webcast/open-app/gift/getAllList")
    Flowable<HttpResult<GiftListBean>> fetchGiftAllResource();

    /**
     * 获取伪装列表
     */
    @GET("live/open-api/getAllLevelDisguiseConfigs")
    Flowable<HttpResult<List<DisguiseEntity>>> fetchDisguiseResource();


}
