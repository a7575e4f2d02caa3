/*
 * Requests live lists and banners. getLiveList picks one endpoint by LiveCategory and, for some
 * categories, adds fields to the caller's map before sending. getBannerList sends no params, and
 * getBannerListByType forwards the caller's params unchanged.
 */
package com.veltaza.module_live.mvp.model;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import com.veltaza.library.common.Session;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_live.mvp.contract.LiveListContract;

import java.util.Map;

import javax.inject.Inject;

public class LiveListModel implements LiveListContract.Model {

   @Inject
   public LiveListModel(){}

   @Override
   public void getLiveList(Map<String,String> params, int LiveCategory, Lifecycle lifecycle, HttpCallBack callBack) {
      // memberId falls back to "0" when the login result's id is null or empty. getLoginResult()
      // is dereferenced without a null check, so a login result must exist.
      String memberId = TextUtils.isEmpty(Session.INSTANCE.getLoginResult().memberId) ? "0" : Session.INSTANCE.getLoginResult().memberId;
      // The follow category sends params unchanged, with no memberId added.
      if (LiveCategory == 1) {//关注
         HttpHelper.get(TorreLiaApi.LIVE_QUERY_FOLLOW_SOCIAL_LIST, params, lifecycle, callBack);
      } else if (LiveCategory == 2) {//热门
         // The caller's map is changed in place, so the added memberId stays in it after the call.
         params.put("memberId",memberId);
         HttpHelper.get(TorreLiaApi.LIVE_QUERY_HOT_SOCIAL_LIST, params, lifecycle, callBack);
      } else if (LiveCategory == 4) {
          params.put("memberId",memberId);
          // Category 4 also fixes sourceType to "0", overwriting any value the caller put there.
          params.put("sourceType","0");
          HttpHelper.get(TorreLiaApi.LIVE_QUERY_CLASSIFY_SOCIAL_LIST, params, lifecycle, callBack);
      }
   }

    @Override
    public void getBannerList(Lifecycle lifecycle, HttpCallBack callBack) {
        // This overload takes no params map; only the lifecycle and callback are passed.
        HttpHelper.get(TorreLiaApi.LIVE_QUERY_GET_SOCIAL_LIVE_BANNER,lifecycle,callBack);
    }

    @Override
    public void getBannerListByType(Map<String, String> params, Lifecycle lifecycle, HttpCallBack callBack) {
        HttpHelper.get(TorreLiaApi.LIVE_QUERY_GET_BANNER_BY_TYPE,params,lifecycle,callBack);
    }
}
