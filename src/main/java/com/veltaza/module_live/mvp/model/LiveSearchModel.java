/*
 * Looks up host anchors: getHostAnchor passes params, the Lifecycle and the callback unchanged to
 * one HttpHelper GET on QUERY_LIVE_HOSTANCHOR and keeps no state, so results arrive only through
 * the callback.
 */
package com.veltaza.module_live.mvp.model;

import androidx.lifecycle.Lifecycle;

import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_live.mvp.contract.LiveSearchContract;

import java.util.Map;

import javax.inject.Inject;

public class LiveSearchModel implements LiveSearchContract.Model {
      @Inject
      public LiveSearchModel(){}

    @Override
    public void getHostAnchor(Map<String, String> params, Lifecycle composer, HttpCallBack callback) {
        HttpHelper.get(TorreLiaApi.QUERY_LIVE_HOSTANCHOR,params,composer,callback);
    }
}
