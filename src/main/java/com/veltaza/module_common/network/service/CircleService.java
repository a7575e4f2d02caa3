package com.veltaza.module_common.network.service;

import com.veltaza.library.base.net.HttpResult;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Like is a form-encoded POST, while cancelLike and delMyDynamic send their ids as DELETE query
 * parameters. hidden takes memberId before dynamicId, the reverse of the other methods, so check
 * argument order at call sites.
 */
public interface CircleService {
    /**
     * 取消点赞
     *
     * @param dynamicId 动态id
     * @param memberId  用户id
     */
    @DELETE("social/app/tMemberDynamicLike/quit")
    Flowable<HttpResult> cancelLike(@Query("dynamicId") String dynamicId, @Query("memberId") String memberId);

    /**
     * 删除我的动态
     *
     * @param dynamicId 动态id
     */
    @DELETE("social/app/tMemberDynamic/delete")
    Flowable<HttpResult> delMyDynamic(@Query("dynamicId") String dynamicId);

    /**
     * 用户点赞
     *
     * @param dynamicId 动态id
     * @param memberId  用户id
     */
    @FormUrlEncoded
    @POST("social/app/tMemberDynamicLike/like")
    Flowable<HttpResult> dynamicLike(@Field("dynamicId") String dynamicId, @Field("memberId") String memberId);

    /**
     * 不感兴趣
     *
     * @param memberId  用户id
     * @param dynamicId 动态id
     */
    @FormUrlEncoded
    @POST("social/app/memberNotInterestedIn/hidden")
    Flowable<HttpResult> hidden(@Field("memberId") String memberId, @Field("dynamicId") String dynamicId);
}
