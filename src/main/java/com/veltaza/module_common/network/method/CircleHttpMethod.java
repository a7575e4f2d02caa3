/*
 * Sends circle post actions to the backend: liking, cancelling a like, deleting and hiding. A
 * lazily created shared instance builds a CircleService against Constants.HTTP_BASE_URL. Each
 * method passes the service's request and the caller's subscriber to tocompose from
 * BaseRtHttpMethod, then returns that same subscriber.
 */
package com.veltaza.module_common.network.method;

import com.veltaza.library.base.net.BaseRtHttpMethod;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.library.net.ApiServiceFactory;
import com.veltaza.library.net.Constants;
import com.veltaza.module_common.network.service.CircleService;

/**
 * @description 朋友圈相关接口
 */
public class CircleHttpMethod extends BaseRtHttpMethod {

    /**
     * Assigned once in the constructor and used by every request method.
     */
    CircleService circleService;

    /**
     * The JVM initialises this holder only when getInstance first reads it, so INSTANCE is built
     * once, on demand, without explicit locking.
     */
    private static class CircleHttpMethodHolder {
        private static final CircleHttpMethod INSTANCE = new CircleHttpMethod();
    }

    public static CircleHttpMethod getInstance() {
        return CircleHttpMethod.CircleHttpMethodHolder.INSTANCE;
    }

    public CircleHttpMethod() {
        circleService = ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL, CircleService.class);
    }

    //点赞
    public SimpleSubscriber dynamicLike(SimpleSubscriber<HttpResult> subscriber, String dynamicId
            , String memberId) {
        // Passes dynamicId first and memberId second, matching the parameter order of this method.
        tocompose(circleService.dynamicLike(dynamicId, memberId), subscriber);
        return subscriber;
    }

    //取消点赞
    public SimpleSubscriber cancelLike(SimpleSubscriber<HttpResult> subscriber, String dynamicId
            , String memberId) {
        tocompose(circleService.cancelLike(dynamicId, memberId), subscriber);
        return subscriber;
    }


    //删除朋友圈
    public SimpleSubscriber delMyDynamic(SimpleSubscriber<HttpResult> subscriber, String dynamicId) {
        tocompose(circleService.delMyDynamic(dynamicId), subscriber);
        return subscriber;
    }


    //隐藏动态
    public SimpleSubscriber hidden(SimpleSubscriber<HttpResult> subscriber, String memberId
            , String dynamicId) {
        // Here memberId comes before dynamicId, the reverse of dynamicLike. Both are Strings, so
        // the compiler cannot catch swapped arguments.
        tocompose(circleService.hidden(memberId, dynamicId), subscriber);
        return subscriber;
    }
}
