/*
 * Wraps the Retrofit group service in a holder-based singleton so presenters can start requests
 * with a subscriber. Each request method asks the service for a Flowable, hands it to the
 * inherited tocompose together with the caller's subscriber, and returns that same subscriber.
 * Presenters pass the returned subscriber to addSubscribe so it is tracked with their other
 * subscriptions.
 */
package com.veltaza.torrelia.im.component.facetoface_create.api;

import com.veltaza.library.base.net.BaseRtHttpMethod;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.library.net.ApiServiceFactory;
import com.veltaza.library.net.Constants;
import com.veltaza.torrelia.im.component.facetoface_create.bean.InputNumResponse;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Map;

public class MessageSetHttpMethod extends BaseRtHttpMethod {

    MessageSetService messageSetService;
    /**
     * The JVM initializes this holder class on the first getInstance call, so the service proxy is
     * built then and reused by every later caller of getInstance.
     */
    private static class CircleHttpMethodHolder {
        private static final MessageSetHttpMethod INSTANCE = new MessageSetHttpMethod();
    }
    public static MessageSetHttpMethod getInstance() {
        return CircleHttpMethodHolder.INSTANCE;
    }

    /**
     * Builds the Retrofit proxy against the shared HTTP_BASE_URL from Constants.
     */
    public MessageSetHttpMethod() {
        messageSetService = ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL, MessageSetService.class);
    }
    /**
     * The map is sent unchanged as form fields, so the caller decides every key and value.
     */
    public SimpleSubscriber reqSetTransfer(SimpleSubscriber<HttpResult<String>> subscriber, Map<String, Object> map) {
        Flowable<HttpResult<String>> Flowable = messageSetService.reqTransfer(map);
        tocompose(Flowable,subscriber);
        return subscriber;
    }
    /**
     * Latitude and longitude travel as the lat and lon query parameters, next to the member id and
     * the typed number.
     */
    public SimpleSubscriber face2faceInputNum(SimpleSubscriber<HttpResult<InputNumResponse>> subscriber, String memberId,String number,double lat,double lon) {
        Flowable<HttpResult<InputNumResponse>> Flowable = messageSetService.face2faceInputNum(memberId,number,lat,lon);
        tocompose(Flowable,subscriber);
        return subscriber;
    }

    public SimpleSubscriber face2faceJoin(SimpleSubscriber<HttpResult<String>> subscriber, String memberId,String number,long date) {
        Flowable<HttpResult<String>> Flowable = messageSetService.face2faceJoin(memberId,number,date);
        tocompose(Flowable,subscriber);
        return subscriber;
    }

}
