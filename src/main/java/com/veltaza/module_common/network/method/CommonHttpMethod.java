/*
 * Fetches shared resources: a captcha code, gift lists and disguise entries. A lazily created
 * singleton builds a CommonService against Constants.HTTP_BASE_URL, and each method hands the
 * service call and the caller's RxJava ResourceSubscriber to tocompose.
 */
package com.veltaza.module_common.network.method;

import com.veltaza.library.base.net.BaseRtHttpMethod;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.net.ApiServiceFactory;
import com.veltaza.library.net.Constants;
import com.veltaza.module_common.module.DisguiseEntity;
import com.veltaza.module_common.network.service.CommonService;
import com.veltaza.module_common.ui.mvp.modle.GiftEntity;
import com.veltaza.module_common.ui.mvp.modle.GiftListBean;
import com.veltaza.module_common.ui.mvp.modle.VerCode;

import io.reactivex.rxjava3.subscribers.ResourceSubscriber;

import java.util.List;

/**
 * Unlike the other request classes, its methods return void, so the caller must keep its own
 * subscriber reference.
 */
public class CommonHttpMethod extends BaseRtHttpMethod {
    CommonService commonService;

    /**
     * The holder class is initialised on the first getInstance call, so the service is built once.
     */
    private static class CircleHttpMethodHolder {
        private static final CommonHttpMethod INSTANCE = new CommonHttpMethod();
    }

    public static CommonHttpMethod getInstance() {
        return CommonHttpMethod.CircleHttpMethodHolder.INSTANCE;
    }

    public CommonHttpMethod() {
        commonService = ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL, CommonService.class);
    }

    public void getCaptchaCode(ResourceSubscriber<HttpResult<VerCode>> subscriber) {
        tocompose(commonService.getCaptchaCode(), subscriber);
    }

    /**
     * fetchGiftResource delivers a plain list, while fetchGiftAllResource delivers a GiftListBean
     * wrapper.
     */
    public void fetchGiftResource(ResourceSubscriber<HttpResult<List<GiftEntity>>> subscriber) {
        tocompose(commonService.fetchGiftResource(), subscriber);
    }

    public void fetchGiftAllResource(ResourceSubscriber<HttpResult<GiftListBean>> subscriber) {
        tocompose(commonService.fetchGiftAllResource(), subscriber);
    }

    public void fetchDisguiseResource(ResourceSubscriber<HttpResult<List<DisguiseEntity>>> subscriber) {
        tocompose(commonService.fetchDisguiseResource(), subscriber);
    }

}
