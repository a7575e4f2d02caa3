/*
 * Runs a nickname search: searchByNickName forwards the caller's params, lifecycle and callback to
 * HttpHelper.get without change, and the result goes only to the callback.
 */
package com.veltaza.module_live.mvp.model;

import androidx.lifecycle.Lifecycle;

import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_live.mvp.contract.LiveAnchorListContract;

import java.util.Map;

import javax.inject.Inject;

public class LiveAnchorModel implements LiveAnchorListContract.Model {
    @Inject
    public LiveAnchorModel() {
    }

    @Override
    public void searchByNickName(Map<String, String> params, Lifecycle lifecycle, HttpCallBack callback) {
        // The search terms must already be in params; nothing is added here.
        HttpHelper.get(TorreLiaApi.SEARCH_BY_NICK_NAME, params, lifecycle, callback);
    }
}
