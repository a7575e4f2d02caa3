/*
 * Retrofit declaration of the circle endpoints. Each path comes from CircleContant, and each reply
 * arrives as a Flowable of HttpResult, typed with DynamicResult or CommentResult where a payload
 * is parsed. Feed, nearby and comment-list reads are GET with @Query parameters. Liking,
 * commenting, hiding and browsing are form-encoded POST with @Field parameters. Unliking and
 * deleting are DELETE with query parameters. CircleHttpMethod obtains the implementation through
 * ApiServiceFactory and hands these Flowables to its subscribers.
 */
package com.veltaza.module_circle.api;

import com.veltaza.library.base.net.HttpResult;
import com.veltaza.module_common.ui.mvp.modle.CommentResult;
import com.veltaza.module_common.ui.mvp.modle.DynamicResult;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CircleService {


    /**
     * 圈子-查询好友动态
     */
    @GET(CircleContant.QUERY_LIST_DYNAMIC)
    Flowable<HttpResult<DynamicResult>> queryDynamicList(@Query("memberId") String memberId,
                                                         @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 圈子-动态点赞
     */
    @FormUrlEncoded
    @POST(CircleContant.DYNAMIC_LIKE)
    Flowable<HttpResult> dynamicLike(@Field("dynamicId") String dynamicId, @Field("memberId") String memberId);

    /**
     * 圈子-取消动态点赞
     */
    @DELETE(CircleContant.DYNAMIC_CANCEL_LIKE)
    Flowable<HttpResult> cancelLike(@Query("dynamicId") String dynamicId, @Query("memberId") String memberId);


    /**
     * 圈子-删除自己的动态
     */
    @DELETE(CircleContant.DEL_MY_DYNAMIC)
    Flowable<HttpResult> delMyDynamic(@Query("dynamicId") String dynamicId);


    /**
     * 圈子-获取用户附近的动态
     */
    @GET(CircleContant.QUERY_NEARBY_FRIEND)
    Flowable<HttpResult<DynamicResult>> queryNearbyMemberList(@QueryMap Map<String, Object> maps);

    /**
     * 获取用户附近的好友（已登录）
     */
    @GET(CircleContant.QUERY_NEARBY_FRIEND)
    Flowable<HttpResult<DynamicResult>> queryNearbyMemberList2(@Query("memberId") String memberId,
                                                               @Query("city") String city,
                                                               @Query("lat") String lat,
                                                               @Query("lon") String lon,
                                                               @Query("pageSize") int pageSize,
                                                               @Query("pageNum") int pageNum
    );


    /**
     * 获取用户附近的好友（未登录）
     */
    @GET(CircleContant.QUERY_NEARBY_DYNAMIK)
    Flowable<HttpResult<DynamicResult>> queryNearbyMemberList3(@Query("memberId") String memberId,
                                                               @Query("city") String city,
                                                               @Query("lat") String lat,
                                                               @Query("lon") String lon,
                                                               @Query("pageSize") int pageSize,
                                                               @Query("pageNum") int pageNum
    );

    /**
     * 圈子-查询某人的动态
     */
    @GET(CircleContant.QUERY_MEMBER_LIST_DYNAMIC)
    Flowable<HttpResult<DynamicResult>> queryMemberDynamicList(@Query("memberId") String memberId,
                                                               @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 获取动态的评论列表
     */
    @GET(CircleContant.QUERY_DYNAMIC_COMMONT_LIST)
    Flowable<HttpResult<CommentResult>> getDynamicCommontList(@Query("dynamicId") String dynamicId,
                                                              @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 隐藏动态
     */
    @FormUrlEncoded
    @POST(CircleContant.HIDDEN)
    Flowable<HttpResult> hidden(@Field("memberId") String memberId,
                                @Field("dynamicId") String dynamicId);


    /**
     * 发表评论或者回复
     */
    @FormUrlEncoded
    @POST(CircleContant.DYNAMIC_SEND_COMMENT)
    Flowable<HttpResult> sendComment(@Field("dynamicId") String dynamicId, @Field("content") String content,
                                     @Field("memberId") String memberId, @Field("byMemberId") String byMemberId);

    /**
     * Reports a view of one dynamic by the given member as a form POST to the browse path. The
     * reply is a raw HttpResult with no typed payload to parse.
     */
    @FormUrlEncoded
    @POST(CircleContant.DYNAMIC_BROWSE)
    Flowable<HttpResult> dynamiBrowse(@Field("dynamicId") String dynamicId, @Field("memberId") String memberId);


}
