package com.veltaza.module_live.mvp.contract;

import androidx.lifecycle.Lifecycle;

import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_live.model.LiveBannerBean;
import com.veltaza.module_live.model.LiveChannelBannerBean;
import com.veltaza.module_live.model.LiveListBean;

import java.util.List;
import java.util.Map;

/**
 * Declares the contract for a paged live list, a fixed banner list and channel banners selected by
 * a parameter map. Each Presenter method pairs with a same-named Model method and a View callback
 * carrying status, code and message.
 */
public class LiveListContract {
    public interface View extends BaseView {
        /**
         * The page is passed to Model.getLiveList and echoed back here.
         */
        void onLiveListCallback(HttpStatus status, int page, String code, String msg, LiveListBean data);
        void onBannerListCallback(HttpStatus status, String code, String msg, List<LiveBannerBean> data);
        void onChannelBannerListCallback(HttpStatus status, String code, String msg, List<LiveChannelBannerBean> data);
    }

    public interface Model {
        void getLiveList(Map<String, String> map, int page, Lifecycle lifecycle, HttpCallBack callBack);
        /**
         * The plain banner request takes no map, while getBannerListByType needs one to choose its
         * banners.
         */
        void getBannerList(Lifecycle lifecycle, HttpCallBack callBack);
        void getBannerListByType(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack);
    }

    public interface Presenter {
        /**
         * type has no slot in the Model or View methods, so only the implementing presenter
         * decides what it does.
         */
        void getLiveList(int page, Map<String, String> map, int type);
        void getBannerList();
        void getBannerListByType(Map<String, String> map);
    }
}
