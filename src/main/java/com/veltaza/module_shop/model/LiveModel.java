/*
 * Implements the live model by handing each request straight to HttpHelper.get with an endpoint
 * constant from the shared API class. Params, lifecycle and callback pass through unchanged, and
 * the class keeps no state of its own.
 */
package com.veltaza.module_shop.model;

import androidx.lifecycle.Lifecycle;

import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.mvp.modle.GiftEntity;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LiveModel implements LiveContract.Model {

    /**
     * Empty injectable constructor, so the DI container can build the model without supplying any
     * dependencies.
     */
    @Inject
    public LiveModel() {
    }

    @Override
    public void isLive(Map<String, String> params, Lifecycle composer, HttpCallBack callBack) {
        HttpHelper.get(TorreLiaApi.POST_IS_LIVE, params, composer, callBack);
    }

    @Override
    public void queryGiftList(Map<String, String> params, Lifecycle composer, HttpCallBack<List<GiftEntity>> callBack) {
        HttpHelper.get(TorreLiaApi.GET_GIFT_LIST, params, composer, callBack);
    }
}
