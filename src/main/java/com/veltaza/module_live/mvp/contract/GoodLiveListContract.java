/*
 * Declares the contract for a paged shop live list, channel banners fetched by a parameter map,
 * and a shop live banner request. Each Presenter method pairs with a Model method of the same
 * name, and each result reaches its own View callback with status, code and message.
 */
package com.veltaza.module_live.mvp.contract;

import androidx.lifecycle.Lifecycle;

import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_live.model.LiveChannelBannerBean;
import com.veltaza.module_live.model.ShopLiveBannerBean;
import com.veltaza.module_live.model.ShopLiveListBean;

import java.util.List;
import java.util.Map;

public class GoodLiveListContract {
    public interface View extends BaseView {
        void onGoodLiveListCallback(HttpStatus status, int page, String code, String msg, ShopLiveListBean data);
        void onChannelBannerListCallback(HttpStatus status, String code, String msg, List<LiveChannelBannerBean> data);
        void onGoodLiveBannerCallback(HttpStatus status, String code, String msg, List<ShopLiveBannerBean> data);
    }

    public interface Model {
        void getGoodLiveList(Map<String, String> map, int page, Lifecycle lifecycle, HttpCallBack callBack);
        void getBannerListByType(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack);
        /**
         * Unlike the other two requests, this one takes no parameter map, only the Lifecycle and
         * callback.
         */
        void getGoodLiveBanner(Lifecycle lifecycle, HttpCallBack callBack);
    }

    public interface Presenter {
        /**
         * The page goes to both Model.getGoodLiveList and onGoodLiveListCallback. No Model or View
         * method here has a slot for type, so any effect it has on the request depends on the
         * implementing presenter.
         */
        void getGoodLiveList(int page, Map<String, String> map, int type);
        void getBannerListByType(Map<String, String> map);
        void getGoodLiveBanner();
    }
}
