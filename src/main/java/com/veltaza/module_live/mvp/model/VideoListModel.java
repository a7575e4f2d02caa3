/*
 * Fetches live video lists and banners, choosing the list endpoint from a category number and
 * passing params, lifecycle and callback straight to HttpHelper GET calls.
 */
package com.veltaza.module_live.mvp.model;

import androidx.lifecycle.Lifecycle;

import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_live.mvp.contract.VideoListContract;

import java.util.Map;

import javax.inject.Inject;

public class VideoListModel implements VideoListContract.Model {
     @Inject
     public VideoListModel(){}

    @Override
    public void getVideoList(Map<String, String> params, int categoryId, Lifecycle composer, HttpCallBack callback) {
        // categoryId only picks the endpoint: -1 uses the followed list, -2 the hot list, and any
        // other value, including 0 or -3, the classify list. categoryId is not put into params, so
        // any category filter must already be in the map.
        if (categoryId==-1){
            // 关注列表接口
            HttpHelper.get(TorreLiaApi.LIVE_QUERY_FOLLOW_VIDEO_LIST, params, composer, callback);
        }else if (categoryId==-2){
            // 热门列表接口
            HttpHelper.get(TorreLiaApi.LIVE_QUERY_HOT_VIDEO_LIST, params, composer, callback);
        }else {
            // 正常分类列表接口
            HttpHelper.get(TorreLiaApi.LIVE_QUERY_CLASSIFY_VIDEO_LIST, params, composer, callback);
        }
    }

    @Override
    public void getBannerListByType(Map<String, String> params, Lifecycle composer, HttpCallBack callback) {
        HttpHelper.get(TorreLiaApi.LIVE_QUERY_GET_BANNER_BY_TYPE, params, composer, callback);
    }
}
