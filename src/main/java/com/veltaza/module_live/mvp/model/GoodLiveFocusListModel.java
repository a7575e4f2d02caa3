/*
 * Fetches the followed video list: getGoodLiveFocusList forwards the caller's params, lifecycle
 * and callback unchanged to HttpHelper.get, and the result reaches only the callback.
 */
package com.veltaza.module_live.mvp.model;

import androidx.lifecycle.Lifecycle;

import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_live.mvp.contract.GoodLiveFocusListContract;

import java.util.Map;

import javax.inject.Inject;

public class GoodLiveFocusListModel implements GoodLiveFocusListContract.Model {

    @Inject
    public GoodLiveFocusListModel() {
    }

    @Override
    public void getGoodLiveFocusList(Map<String, String> params, Lifecycle lifecycle, HttpCallBack callback) {
        // params are not changed here, so any paging fields must come from the caller.
        HttpHelper.get(TorreLiaApi.LIVE_QUERY_FOLLOW_VIDEO_LIST, params, lifecycle, callback);
    }
}
