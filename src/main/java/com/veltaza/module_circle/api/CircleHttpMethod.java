/*
 * Single shared entry point for the circle requests. Each public method gets a Flowable from
 * CircleService and passes it, with the caller's subscriber, to the inherited tocompose. It then
 * returns that same subscriber, so the caller keeps a handle to the running request. All methods
 * share one CircleService built against Constants.HTTP_BASE_URL. Results reach the caller only
 * through the subscriber it supplied, since no method returns data directly.
 */
package com.veltaza.module_circle.api;

import com.veltaza.library.base.net.BaseRtHttpMethod;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.library.net.ApiServiceFactory;
import com.veltaza.library.net.Constants;
import com.veltaza.module_common.ui.mvp.modle.DynamicResult;

/**
 * @function:圈子模块网络请求
 */
public class CircleHttpMethod extends BaseRtHttpMethod {

    /**
     * Built when the single instance is constructed, so every request goes through the same
     * Retrofit service object.
     */
    CircleService circleService = ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL, CircleService.class);

    /**
     * Holder idiom: the JVM initializes CircleHttpMethodHolder, and with it the instance, only on
     * the first call. Class-initialization locking makes that first creation thread safe.
     */
    public static CircleHttpMethod getInstance() {
        return CircleHttpMethodHolder.INSTANCE;
    }

    private static class CircleHttpMethodHolder {
        private static final CircleHttpMethod INSTANCE = new CircleHttpMethod();
    }



    /*查询好友发布的动态*/
    public SimpleSubscriber queryDynamicList(SimpleSubscriber<HttpResult<DynamicResult>> subscriber, String memberId,
                                             int pageNum, int pageSize) {
        // Arguments go in service order: memberId, pageNum, pageSize. The nearby methods below
        // take pageSize before pageNum instead.
        tocompose(circleService.queryDynamicList(memberId, pageNum, pageSize), subscriber);
        return subscriber;
    }

    /*动态点赞*/
    public SimpleSubscriber dynamicLike(SimpleSubscriber<HttpResult> subscriber, String dynamicId, String memberId) {
        tocompose(circleService.dynamicLike(dynamicId, memberId), subscriber);
        return subscriber;
    }

    /*取消动态点赞*/
    public SimpleSubscriber cancelLike(SimpleSubscriber<HttpResult> subscriber, String dynamicId, String memberId) {
        tocompose(circleService.cancelLike(dynamicId, memberId), subscriber);
        return subscriber;
    }

    /*删除自己的动态*/
    public SimpleSubscriber delMyDynamic(SimpleSubscriber<HttpResult> subscriber, String dynamicId) {
        tocompose(circleService.delMyDynamic(dynamicId), subscriber);
        return subscriber;
    }

    /**
     * 查询已登录用户附近的好友
     */
    public SimpleSubscriber queryNearbyMemberList2(SimpleSubscriber<HttpResult<DynamicResult>>
                                                           subscriber, String memberId, String city, String lat, String lon, int pageSize, int pageNum) {

        // Logged-in variant, sent to the app nearby path. It takes the same parameters, in the
        // same order, as queryNearbyMemberList3.
        tocompose(circleService.queryNearbyMemberList2(memberId, city, lat, lon, pageSize, pageNum), subscriber);
        return subscriber;
    }

    /**
     * 查询未登录用户附近的好友
     */
    public SimpleSubscriber queryNearbyMemberList3(SimpleSubscriber<HttpResult<DynamicResult>>
                                                           subscriber, String memberId, String city, String lat, String lon, int pageSize, int pageNum) {

        tocompose(circleService.queryNearbyMemberList3(memberId, city, lat, lon, pageSize, pageNum), subscriber);
        return subscriber;
    }

    /**
     * 隐藏动态
     */
    public SimpleSubscriber hidden(SimpleSubscriber<HttpResult> subscriber, String memberId, String dynamicId) {
        // memberId comes first here, the reverse of dynamicLike and cancelLike.
        tocompose(circleService.hidden(memberId, dynamicId), subscriber);
        return subscriber;
    }

}
