/*
 * Retrofit interface for merchant, bonus, card, fan-club and agreement requests. Each method
 * returns an RxJava Flowable wrapping an HttpResult. Arguments go out as path segments, query
 * strings, form fields or a raw RequestBody.
 */
package com.veltaza.module_mine.api;

import com.veltaza.library.base.net.HttpResult;
import com.veltaza.module_common.network.BaseListResponse;
import com.veltaza.module_common.ui.mvp.modle.CardInfoEntity;
import com.veltaza.module_common.ui.mvp.modle.MercgabtBonusBean;
import com.veltaza.module_common.ui.mvp.modle.MerchantInfoBean;
import com.veltaza.module_mine.ui.fans.FansGroupBean;
import com.veltaza.module_mine.ui.merchant.AgreementBean;
import com.veltaza.module_mine.ui.merchant.MerchantSettingBean;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MineService {


    /**
     * 获取商家提交信息
     */
    @POST("/member-ext/app/merchantSigning/getSigning")
    Flowable<HttpResult<MerchantInfoBean>> getSigning();

    /**
     * Same endpoint as getSigning, but without the leading "/", so Retrofit resolves it relative
     * to the base URL's path instead of the host root.
     */
    @POST("member-ext/app/merchantSigning/getSigning")
    Flowable<HttpResult<MerchantInfoBean>> getMerchantInfo();

    /**
     * 获取协议内容
     */
    @GET("/admin/open-app/sysAgreementContent/getDetailByPageType")
    Flowable<HttpResult<AgreementBean>> getDetailByPageType(@Query("pageType") String pageType);

    /**
     * 获取商家积分
     */
    @GET("member-ext/app/merchant/bonus/balance/{merchantId}")
    Flowable<HttpResult<Long>> getBonus(@Path("merchantId") String merchantId);

    /**
     * 获取积分列表
     */
    @GET("member-ext/app/merchant/bonus/log/details")
    Flowable<HttpResult<MercgabtBonusBean>> getBonusDetails(@QueryMap Map<String, String> options);

    /**
     * 积分兑佣金
     */

    @POST("/member-ext/app/merchant/recharge/bonus/commission")
    Flowable<HttpResult> payCommission(@Body RequestBody body);

    /**
     * 积分兑现金
     */
    @POST("/member-ext/app/merchant/recharge/bonus/cash")
    Flowable<HttpResult> payCash(@Body RequestBody body);

    /**
     * 积分支付
     */
    @POST("member-ext/app/merchant/recharge/bonus/pay")
    Flowable<HttpResult<Object>> payBonus(@Body RequestBody body);

    /**
     * 刷新二维码
     */
    @GET("member-ext/app/refreshQrCode")
    Flowable<HttpResult<String>> refreshQrCode(@Query("merchantId") String merchantId);


    /**
     * Both flags are sent as query strings exactly as given; a null argument drops that query
     * parameter.
     */
    @GET("member/app/wallbc/queryWallbcCard")
    Flowable<HttpResult<List<CardInfoEntity>>> queryWallbcCard(@Query("isEnable") String isEnable, @Query("onlyBankCard") String onlyBankCard);



    /**
     * The caller builds the whole JSON or other body as a RequestBody, so its content type and
     * encoding are set on that object.
     */
    @POST("stbz-order/mall/app/pay/authPay")
    Flowable<HttpResult> queryBankAuth(@Body RequestBody body);


    /**
     * 获取充值设置
     */
    @GET("member-ext/app/merchant/recharge/rechargeSetting")
    Flowable<HttpResult<MerchantSettingBean>> rechargeSetting();

    /**
     * 兑换特权卡
     */
    @POST("/member/mall/app/privilegeCard/exchangeCard")
    Flowable<HttpResult<String>> exchangeCard(@Body RequestBody body);

    /**
     * 设置积分二维码面值
     */
    @POST("member-ext/app/setMerchantQrCodeBonus")
    Flowable<HttpResult<String>> setMerchantQrCodeBonus(@Body RequestBody body);

    @POST("/member/app/tMemberBonusPoint/exchange/tsr")
    @FormUrlEncoded
    Flowable<HttpResult<String>> exchange(@Field("cycle") String cycle);
    /**
     * 查找我参加的粉丝团
     */
    @POST("/live/app/liveFanClub/findMeJoinFanClub")
    Flowable<HttpResult<BaseListResponse< List<FansGroupBean>>>> findMeJoinFanClub(@Body RequestBody body);


    /**
     * 退出粉丝团
     */
    @POST("/live/app/liveFanClub/exitFanClub")
    @FormUrlEncoded
    Flowable<HttpResult> exitFanClub(@Field("anchorMemberId") String anchorMemberId);

}
